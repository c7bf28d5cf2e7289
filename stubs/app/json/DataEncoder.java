// Stands in for firebase-encoders' DataEncoder under the name these copies use.
package app.json;

public interface DataEncoder extends com.google.firebase.encoders.DataEncoder {
}
