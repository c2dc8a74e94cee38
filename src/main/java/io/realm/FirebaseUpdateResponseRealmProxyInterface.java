/*
 * Declares Realm accessor pairs for a response record: a string id, a nullable Boolean error flag
 * and a message string.
 */
package io.realm;

public interface FirebaseUpdateResponseRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public Boolean realmGet$error();
    public void realmSet$error(Boolean value);
    public String realmGet$message();
    public void realmSet$message(String value);
}
