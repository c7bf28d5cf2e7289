/*
 * Signals a data store failure as an IOException, with an optional cause.
 */
package datastore.migration

import java.io.IOException

public class DataStoreException constructor(
    message: String,
    cause: Throwable? = null
) :
    IOException(message, cause)
