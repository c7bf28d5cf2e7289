// Stands in for firebase-common's HeartBeatConsumer under the name these copies use.
package reporting;

public interface ReportConsumer extends com.google.firebase.heartbeatinfo.HeartBeatConsumer {
}
