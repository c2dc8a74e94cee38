/*
 * Lets a scheduler be created or replaced through optional static hooks. createScheduler either
 * calls the supplied Callable directly or passes it to initHandler. decorateScheduler returns the
 * scheduler unchanged or the result of schedulerHandler. Both reject a null argument, and any
 * throwable from a hook or callable is rethrown through ExceptionHelper.wrapOrThrow.
 */
package plugins;

import io.reactivex.functions.Function;
import io.reactivex.Scheduler;

import java.util.concurrent.Callable;

import io.reactivex.internal.util.ExceptionHelper;

public final class SchedulerPlugins {
    // optional hooks; when unset the scheduler is used as given
    private static volatile Function<Callable<Scheduler>, Scheduler> initHandler;
    private static volatile Function<Scheduler, Scheduler> schedulerHandler;


    /**
     * Function.apply may throw checked exceptions, so they are caught here and rethrown unchecked.
     */
    static <T, R> R applyFunction(Function<T, R> f, T t) {
        try {
            return f.apply(t);
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    /**
     * A hook that returns null is refused with a NullPointerException rather than passing a null
     * scheduler on.
     */
    static Scheduler applyCallableHook(Function<Callable<Scheduler>, Scheduler> f, Callable<Scheduler> c) {
        Scheduler sch = applyFunction(f, c);
        if (sch == null) {
            throw new NullPointerException("Scheduler Callable returned null");
        }
        return sch;
    }

    /**
     * The null check sits inside the try, so its NullPointerException also goes through
     * wrapOrThrow.
     */
    static Scheduler callSchedulerOrThrow(Callable<Scheduler> s) {
        try {
            Scheduler sch = s.call();
            if (sch == null) {
                throw new NullPointerException("Scheduler Callable returned null");
            }
            return sch;
        } catch (Throwable ex) {
            throw ExceptionHelper.wrapOrThrow(ex);
        }
    }

    public static Scheduler createScheduler(Callable<Scheduler> s) {
        if (s == null) {
            throw new NullPointerException("scheduler == null");
        }
        // The volatile hook is read once into a local, so the null check and the call use the same
        // value even if the hook changes concurrently.
        Function<Callable<Scheduler>, Scheduler> f = initHandler;
        if (f == null) {
            return callSchedulerOrThrow(s);
        }
        return applyCallableHook(f, s);

    }

    public static Scheduler decorateScheduler(Scheduler sch) {
        if (sch == null) {
            throw new NullPointerException("scheduler == null");
        }
        Function<Scheduler, Scheduler> f = schedulerHandler;
        if (f == null) {
            return sch;
        }
        // Whatever the hook returns is passed back unchecked, including null.
        return applyFunction(f, sch);
    }
}
