/*
 * Functional interface for four-argument functions, callable with plain call syntax.
 */
package functions

fun interface QuaternaryFunction<P1, P2, P3, P4, R> : Function<R> {
    operator fun invoke(p1: P1, p2: P2, p3: P3, p4: P4): R
}
