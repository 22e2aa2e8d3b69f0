// Stand-in for Realm (its native library does not load on a JVM): the records a query found.
package io.realm;

import java.util.AbstractList;
import java.util.List;

/**
 * Lacks Realm's where, sort and delete methods.
 */
public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final List<E> list;

    RealmResults(List<E> list) {
        this.list = list;
    }

    @Override
    public E get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
