/*
 * Runs one of three suspend bodies, chosen by label, and casts owner and input to whatever that
 * body needs. Label 1 runs a request and returns a pair with true, holding either the result or a
 * failure built from the runner's error code. Label 2 emits a held value to a flow collector. Any
 * other label switches the auth screen to login once the connectivity check confirms the input
 * string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.auth

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.flow.updateAndGet
import app.auth.mode.AuthMode
import request.RequestFailure
import request.RequestRunner

class AuthSuspendTask(private val owner: Any?, private val input: Any?, private val label: Int) : suspend () -> Any? {
    /**
     * Builds the label 1 task; owner stays null because only the runner is read.
     */
    constructor(runner: RequestRunner) : this(null, runner, 1)

    override suspend operator fun invoke(): Any? = invokeSuspend(Unit)

    suspend fun invokeSuspend(ignored: Any? = Unit): Any? {
        when (label) {
            1 -> {
                val runner = input as RequestRunner
                // A failed request is reported together with the current error code
                val result = try {
                    runner.execute(true)
                } catch (e: Throwable) {
                    RequestFailure(runner.errorCodeSource().errorCode(), e)
                }
                // The second value is true for both a success and a caught failure.
                return result to true
            }
            2 -> {
                // Emits the pending value, unwrapping the null surrogate, then clears it
                val pending = input as Ref.ObjectRef<Any?>
                val value = pending.element
                (owner as FlowCollector<Any?>).emit(if (value === NULL) null else value)
                // The holder is cleared only after the collector's emit returns.
                pending.element = null
                return Unit
            }
            else -> {
                val viewModel = owner as AuthViewModel
                if (viewModel.connectivityCheck.confirm(input as String)) {
                    viewModel.stateFlow.updateAndGet {
                        it.copy(authScreenMode = AuthMode.LOGIN)
                    }
                }
                return Unit
            }
        }
    }
}
