/*
 * Declares the contract of a request runner: a suspending execute plus a source for the error
 * code.
 */
package request

/**
 * A request that runs once; a failure is reported with the code errorCodeSource gives.
 */
interface RequestRunner {
    suspend fun execute(retry: Boolean): Any?

    fun errorCodeSource(): ErrorCodeSource
}

/**
 * A fun interface, so a lambda returning an Int can stand in for it.
 */
fun interface ErrorCodeSource {
    fun errorCode(): Int
}
