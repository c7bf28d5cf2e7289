// Stands in for firebase-common's UserAgentPublisher under the name these copies use.
package publishing;

public interface Publisher extends com.google.firebase.platforminfo.UserAgentPublisher {
}
