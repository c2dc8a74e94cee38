/*
 * Generic interface with three input type parameters and a result type, declaring no methods.
 */
package functions;

public interface ThrowingFunction3<T1, T2, T3, R> {

}
