/*
 * One-argument function interface whose apply may throw any checked Exception.
 */
package functions;

public interface ThrowingFunction<T, R> {


    R apply(T value) throws Exception;

}
