/*
 * Functional interface for one-argument functions, callable with plain call syntax.
 */
package functions

fun interface UnaryFunction<P1, R> : Function<R> {
    operator fun invoke(p1: P1): R
}
