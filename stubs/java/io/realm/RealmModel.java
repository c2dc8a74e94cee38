// Stand-in for Realm's Android library (which needs a native library the JVM host can't load): the marker interface of model classes.
package io.realm;

public interface RealmModel {
}
