/*
 * Callback interface whose single cancel method may throw any checked Exception.
 */
package functions;

public interface ThrowingAction {

    void cancel() throws Exception;
}
