/*
 * Declares paired getter and setter methods for three string fields: id, imageUrl and name.
 */
package io.realm;

public interface VideoRealmRealmProxyInterface {

    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$imageUrl();

    void realmSet$imageUrl(String value);

    String realmGet$name();

    void realmSet$name(String value);
}
