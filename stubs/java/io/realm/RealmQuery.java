// Stand-in for Realm (its native library does not load on a JVM): filters the stored records of one class by field value.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private final List<E> records;

    RealmQuery(List<E> records) {
        this.records = records;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        List<E> kept = new ArrayList<>();
        for (E record : records) {
            Object fieldValue = read(record, fieldName);
            if (value == null ? fieldValue == null : value.equals(fieldValue)) {
                kept.add(record);
            }
        }
        // Returns a new query, unlike Realm, which adds the condition to this query.
        return new RealmQuery<>(kept);
    }

    public RealmResults<E> findAll() {
        // A fixed copy, not live results as in Realm.
        return new RealmResults<>(new ArrayList<>(records));
    }

    public E findFirst() {
        return records.isEmpty() ? null : records.get(0);
    }

    private static Object read(Object record, String fieldName) {
        for (Class<?> c = record.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(record);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'");
    }
}
