// Stand-in for Realm (its native library does not load on a JVM): the base of stored model classes.
package io.realm;

/**
 * Empty, unlike Realm's RealmObject, which has isValid and deleteFromRealm.
 */
public abstract class RealmObject {
}
