// Stand-in for Realm (its native library does not load on a JVM): keeps the records of each
// database in memory and writes them as JSON to the configured file on every commit.
package io.realm;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Realm {

    static Context applicationContext;
    // One store per database file, shared by every instance opened on it.
    private static final Map<String, Map<String, List<RealmObject>>> STORES = new HashMap<>();
    private static final Gson GSON = new Gson();

    private final File file;
    private final Map<String, List<RealmObject>> store;

    private Realm(File file, Map<String, List<RealmObject>> store) {
        this.file = file;
        this.store = store;
    }

    public static synchronized void init(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static synchronized Realm getInstance(RealmConfiguration configuration) {
        File file = configuration.getFile();
        Map<String, List<RealmObject>> store = STORES.get(file.getPath());
        if (store == null) {
            store = load(file);
            STORES.put(file.getPath(), store);
        }
        return new Realm(file, store);
    }

    public void beginTransaction() {
    }

    public void commitTransaction() {
        synchronized (Realm.class) {
            save();
        }
    }

    // Stores a copy; later changes to the given object do not reach the database.
    public <E extends RealmObject> E copyToRealm(E object) {
        // The returned copy is the stored record itself, so edits to it reach the store at once,
        // without a transaction, and are written at the next commit; the library requires a write
        // transaction for such edits.
        E copy = copy(object);
        synchronized (Realm.class) {
            List<RealmObject> records = store.get(object.getClass().getName());
            if (records == null) {
                records = new ArrayList<>();
                store.put(object.getClass().getName(), records);
            }
            records.add(copy);
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        synchronized (Realm.class) {
            // The list is built now, so records added later are not in it, unlike the library's
            // auto-updating results.
            List<E> records = new ArrayList<>();
            List<RealmObject> stored = store.get(clazz.getName());
            if (stored != null) {
                for (RealmObject record : stored) {
                    records.add((E) record);
                }
            }
            return new RealmQuery<>(records);
        }
    }

    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> copies = new ArrayList<>();
        for (E object : objects) {
            copies.add(copy(object));
        }
        return copies;
    }

    @SuppressWarnings("unchecked")
    private static <E> E copy(E object) {
        return (E) GSON.fromJson(GSON.toJson(object), object.getClass());
    }

    private static Map<String, List<RealmObject>> load(File file) {
        Map<String, List<RealmObject>> store = new LinkedHashMap<>();
        if (!file.exists()) {
            return store;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
                Class<?> clazz = Class.forName(entry.getKey());
                List<RealmObject> records = new ArrayList<>();
                for (JsonElement element : entry.getValue().getAsJsonArray()) {
                    records.add((RealmObject) GSON.fromJson(element, clazz));
                }
                store.put(entry.getKey(), records);
            }
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException("Cannot read " + file, e);
        }
        return store;
    }

    private void save() {
        JsonObject root = new JsonObject();
        for (Map.Entry<String, List<RealmObject>> entry : store.entrySet()) {
            JsonArray records = new JsonArray();
            for (RealmObject record : entry.getValue()) {
                records.add(GSON.toJsonTree(record));
            }
            root.add(entry.getKey(), records);
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            GSON.toJson(root, writer);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + file, e);
        }
    }
}
