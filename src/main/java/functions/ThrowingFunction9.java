/*
 * Generic interface with nine input type parameters and a result type, declaring no methods.
 */
package functions;

public interface ThrowingFunction9<T1, T2, T3, T4, T5, T6, T7, T8, T9, R> {

}
