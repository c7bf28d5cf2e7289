// Stands in for a library's value maker (the library's name was lost).
package values;

public interface ValueCreator {
    Object create();
}
