// Stand-in for Realm's Android library (which needs a native library the JVM host can't load): handle of an asynchronous transaction.
package io.realm;

public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
