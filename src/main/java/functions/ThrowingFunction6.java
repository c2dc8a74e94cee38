/*
 * Generic interface with six input type parameters and a result type, declaring no methods.
 */
package functions;

public interface ThrowingFunction6<T1, T2, T3, T4, T5, T6, R> {

}
