package request

/** A failed request: the error code at the time and what was thrown. */
class RequestFailure(val errorCode: Int, val cause: Throwable)
