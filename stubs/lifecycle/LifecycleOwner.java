// Stands in for androidx.lifecycle.LifecycleOwner under the name these copies use.
package lifecycle;

public interface LifecycleOwner extends androidx.lifecycle.LifecycleOwner {
}
