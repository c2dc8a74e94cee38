package com.dalvobex.util;

import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class RxSchedulers {

    /**
     * Get a {@link ObservableTransformer<T,T>} which applies the correct scheduling to emit on
     * the main thread, but run operations on a worker thread
     *
     * @param <T> The type of the data passed through the transformer
     *
     * @return A new {@link ObservableTransformer<T,T>} factory which can be passed to observables as a transformer
     */
    public static <T> ObservableTransformer<T,T> observableSchedulerTransformer() {
        // The io scheduler runs the subscription, including the blocking cursor queries, and
        // results are delivered on the Android main thread.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Get a {@link SingleTransformer<T,T>} which applies the correct scheduling to emit on
     * the main thread, but run operations on a worker thread
     *
     * @param <T> The type of the data passed through the transformer
     *
     * @return A new {@link SingleTransformer<T,T>} factory which can be passed to single objects as a transformer
     */
    public static <T> SingleTransformer<T,T> singleSchedulerTransformer() {
        // Single counterpart of the observable transformer, with the same thread split.
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
