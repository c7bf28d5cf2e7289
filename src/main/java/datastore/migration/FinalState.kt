/*
 * Data state whose only content is the throwable passed in as finalException.
 */
package datastore.migration

class FinalState<T>(val finalException: Throwable) : DataState<T>()
