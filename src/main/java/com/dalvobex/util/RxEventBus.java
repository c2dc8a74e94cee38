package com.dalvobex.util;

import io.reactivex.Observable;

public class RxEventBus {

    /**
     * Lazy singleton without synchronization, so two threads calling at first use may create
     * separate instances.
     */
    private static RxEventBus instance;
    private final kd.d_2 subject = kd.b_2.e();

    public static RxEventBus getInstance() {
        if (instance == null) {
            instance = new RxEventBus();
        }
        return instance;
    }

    // events are only emitted while someone is subscribed
    public void post(Object object) {
        // Events posted while there are no subscribers are dropped, not buffered.
        if (subject.b()) {
            subject.onNext(object);
        }
    }

    public Observable<Object> observe() {
        return subject;
    }

}
