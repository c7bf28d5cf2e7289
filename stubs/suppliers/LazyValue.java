// Stands in for a library's lazily made value (the library's name was lost): the value comes from a factory once.
package suppliers;

public class LazyValue {
    public final Factory factory;
    public Object value;

    public LazyValue(Factory factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (value == null) {
            value = factory.fetchValue();
        }
        return value;
    }

    public interface Factory {
        Object fetchValue();
    }
}
