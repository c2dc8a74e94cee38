/*
 * Process-wide event bus built on one PublishSubject: post pushes any object to the current
 * subscribers of observe or toObservable.
 */
package com.dalvobex.util;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public class RxEventBus {

    private static RxEventBus instance;
    private final Subject<Object> subject = PublishSubject.create();

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     */
    public static RxEventBus getInstance() {
        if (instance == null) {
            instance = new RxEventBus();
        }
        return instance;
    }

    // events are only emitted while someone is subscribed
    public void post(Object object) {
        if (subject.hasObservers()) {
            subject.onNext(object);
        }
    }

    /**
     * Returns the subject itself typed as an Observable; subscribers get only events posted after
     * they subscribe, and toObservable returns this same object.
     */
    public Observable<Object> observe() {
        return subject;
    }

    public Observable<Object> toObservable() {
        return observe();
    }

}
