// Stands in for androidx.arch.core.util.Function under the name these copies use.
package app.arch;

public interface Mapper extends androidx.arch.core.util.Function<Object, Object> {
}
