// Stand-in for Realm's Android library (which needs a native library the JVM host can't load): sort order of queries.
package io.realm;

public enum Sort {
    ASCENDING, DESCENDING
}
