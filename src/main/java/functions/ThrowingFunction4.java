/*
 * Generic interface with four input type parameters and a result type, declaring no methods.
 */
package functions;

public interface ThrowingFunction4<T1, T2, T3, T4, R> {

}
