// Stand-in for Realm's Android library (which needs a native library the JVM host can't load): the interface of generated proxies; the in-memory store has none, so no model implements it.
package io.realm.internal;

/**
 * Realm's interface also declares realmGet$proxyState; this declares only this method.
 */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
