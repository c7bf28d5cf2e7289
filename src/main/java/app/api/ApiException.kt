package app.api

/** A failed request: the HTTP status (-1 when no answer came) and the server's message. */
class ApiException(val code: Int, message: String?) : Exception(message)
