/*
 * Consumer interface whose accept returns nothing and may throw any checked Exception.
 */
package functions;

public interface ThrowingConsumer<T> {

    void accept(T value) throws Exception;
}
