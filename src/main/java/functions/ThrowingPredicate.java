/*
 * Predicate interface whose test may throw any checked Exception.
 */
package functions;

public interface ThrowingPredicate<T> {

    boolean test(T value) throws Exception;
}
