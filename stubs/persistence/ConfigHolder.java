// Stands in for datatransport's ClientHealthMetricsStore (newer than the served transport-runtime 3.0.0)
// under the name ServiceProvider uses.
package persistence;

/**
 * Declares none of ClientHealthMetricsStore's methods.
 */
public interface ConfigHolder {
}
