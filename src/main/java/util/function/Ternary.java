/*
 * Generic type with three type parameters that declares no methods.
 */
package util.function;

public interface Ternary<T1, T2, R> {
}
