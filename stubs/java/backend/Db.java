// Part of the backend stand-in: the tables it keeps in memory (one per thing the app saves).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Db {

    private final Map<String, Table> tables = new HashMap<>();
    private int nextId = 1;

    Table t(String name) {
        Table t = tables.get(name);
        if (t == null) {
            t = new Table();
            tables.put(name, t);
        }
        return t;
    }

    static String str(JsonObject row, String key) {
        JsonElement e = row.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** Rows kept in insertion order; ids are unique across all tables. */
    final class Table {
        final List<JsonObject> rows = new ArrayList<>();

        JsonObject add(JsonObject row) {
            row.addProperty("id", nextId++);
            rows.add(row);
            return row;
        }

        JsonObject get(String id) {
            for (JsonObject r : rows) {
                if (String.valueOf(str(r, "id")).equals(id)) {
                    return r;
                }
            }
            return null;
        }

        /** Rows whose fields equal the given key/value pairs. */
        List<JsonObject> find(String... kv) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : rows) {
                boolean ok = true;
                for (int i = 0; i < kv.length; i += 2) {
                    if (!String.valueOf(kv[i + 1]).equals(String.valueOf(str(r, kv[i])))) {
                        ok = false;
                        break;
                    }
                }
                if (ok) {
                    out.add(r);
                }
            }
            return out;
        }

        JsonObject first(String... kv) {
            List<JsonObject> l = find(kv);
            return l.isEmpty() ? null : l.get(0);
        }

        boolean remove(JsonObject row) {
            return row != null && rows.remove(row);
        }
    }
}
