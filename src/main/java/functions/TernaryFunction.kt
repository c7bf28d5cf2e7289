/*
 * Functional interface for three-argument functions, callable with plain call syntax.
 */
package functions

fun interface TernaryFunction<P1, P2, P3, R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3): R
}
