/*
 * Functional interface for functions with no arguments, callable with call syntax.
 */
package functions

fun interface NullaryFunction<R> : Function<R> {
    operator fun invoke(): R
}
