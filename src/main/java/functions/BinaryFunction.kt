/*
 * Functional interface for two-argument functions, callable with plain call syntax.
 */
package functions

fun interface BinaryFunction<P1, P2, R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2): R
}
