/*
 * Result pair for HttpRequest. HttpRequest always passes a non-null ApiException to onError, even
 * though the type allows null.
 */
package app.network

import app.api.ApiException

/** Outcome of an [HttpRequest]; both methods run on the main thread. */
interface RequestCallback {
    fun onSuccess(response: String)
    fun onError(exception: ApiException?)
}
