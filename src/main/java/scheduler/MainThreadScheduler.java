package scheduler;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import io.reactivex.Scheduler;

import plugins.SchedulerPlugins;

import java.util.concurrent.Callable;

/**
 * Static factory methods for creating {@linkplain Scheduler schedulers} which target the specified
 * {@link android.os.Looper}.
 */
public final class MainThreadScheduler {

    /* We defer any initialization until we are called. */
    private static final class MainThreadHolder {
        /**
         * Because this sits in a holder class, the main-looper Handler is created on first use,
         * not when MainThreadScheduler loads.
         */
        static final Scheduler instance =
                new HandlerScheduler(new Handler(Looper.getMainLooper()), false);
    }

    /**
     * Create a scheduler which will execute actions on {@code looper}.
     */
    public static Scheduler from(Looper looper) {
        return from(looper, false);
    }

    /**
     * Create a scheduler which will execute actions on {@code looper}.
     *
     * @param async require async messaging when posting runnables
     */
    public static Scheduler from(Looper looper, boolean async) {
        // Rejects a null looper here so HandlerScheduler never holds a Handler without a looper.
        if (looper == null) throw new NullPointerException("looper == null");
        int sdkInt = Build.VERSION.SDK_INT;
        // Below API 22, probe setAsynchronous; if the method is missing, fall back to synchronous
        // posting. The probe message is recycled either way.
        if (async && sdkInt < 22) {
            Message message = Message.obtain();
            try {
                message.setAsynchronous(true);
            } catch (NoSuchMethodError e) {
                async = false;
            }
            message.recycle();
        }
        return new HandlerScheduler(new Handler(looper), async);
    }

    /**
     * The Callable returns the holder instance, so the main-thread Handler is built only when this
     * is called.
     */
    private static final Scheduler mainThreadScheduler =
            SchedulerPlugins.createScheduler(new Callable<Scheduler>() {
                @Override
                public Scheduler call() throws Exception {
                    return MainThreadHolder.instance;
                }
            });

    /**
     * A {@link Scheduler} which executes actions on the Android main thread.
     */
    public static Scheduler mainThread() {
        return SchedulerPlugins.decorateScheduler(mainThreadScheduler);
    }
}
