// Stand-in for Realm's Android library (which needs a native library the JVM host can't load): flags for copyToRealmOrUpdate (the in-memory store always sets every value).
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
