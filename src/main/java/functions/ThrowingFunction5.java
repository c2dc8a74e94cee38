/*
 * Generic interface with five input type parameters and a result type, declaring no methods.
 */
package functions;

public interface ThrowingFunction5<T1, T2, T3, T4, T5, R> {

}
