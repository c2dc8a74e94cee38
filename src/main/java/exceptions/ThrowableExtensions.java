/*
 * Finds Throwable's public addSuppressed and getSuppressed methods by reflection, once, when the
 * nested holder class is first loaded. Callers can then attach a suppressed exception through that
 * cached Method. If no matching method was found, the call does nothing. Any failure from the
 * reflective call is rethrown as it is, without wrapping; this includes the
 * InvocationTargetException that Method.invoke raises.
 */
package exceptions;

import java.lang.reflect.Method;

import collections.CollectionsKt;

import strategy.DefaultStackTraceStrategy;
import strategy.StackTraceStrategy;

public class ThrowableExtensions {

    public StackTraceStrategy createStrategy() {

        return new DefaultStackTraceStrategy();
    }

    public void addSuppressed(Throwable cause,
                              Throwable exception) {

        try {
            // The first read of this field runs SuppressedMethods' static initializer, so the
            // lookup happens only once.
            Method addSuppressedMethod = ThrowableExtensions.SuppressedMethods.addSuppressedMethod;
            if (addSuppressedMethod != null) {
                addSuppressedMethod.invoke(cause, exception);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }

    }

    // rethrows the throwable as it is, without declaring or wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable leaves
        // unchanged while the compiler sees no checked exception. The declared RuntimeException
        // return lets callers write throw rethrow(x).
        throw (T) thrown;
    }

    private static final class SuppressedMethods {

        public static final ThrowableExtensions.SuppressedMethods INSTANCE = new ThrowableExtensions.SuppressedMethods();
        public static final Method addSuppressedMethod;
        public static final Method getSuppressedMethod;

        static {

            Method[] throwableMethods = Throwable.class.getMethods();

            // first addSuppressed taking a single Throwable
            Method found = null;
            for (Method it : throwableMethods) {
                if ("addSuppressed".equals(it.getName())
                        && CollectionsKt.singleOrNull(it.getParameterTypes()) == Throwable.class) {
                    found = it;
                    break;
                }
            }
            addSuppressedMethod = found;

            found = null;
            for (Method it : throwableMethods) {
                // Matches by name only and keeps the first getSuppressed among Throwable's public
                // methods.
                if ("getSuppressed".equals(it.getName())) {
                    found = it;
                    break;
                }
            }
            getSuppressedMethod = found;
        }
    }
}
