// Stand-ins for the input-session pieces of compose-foundation's CoreTextField (invented names): the text input
// service (ResourceRepository), selection manager (ResourceNavigator) and IME options (UserHolder) of a text field;
// StateReader is the `{ writeable }` block of its snapshotFlow, ResourceStateCollector the collector that starts or
// ends the input session, releaseLifecycle = endInputSession. Sessions are started and ended by CoreTextField's own
// (private) functions, reached through the accessors the Kotlin compiler made for them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package app.flow

import androidx.compose.foundation.text.LegacyTextFieldState
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.runtime.State
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputService
import kotlinx.coroutines.flow.FlowCollector

class ResourceRepository(@JvmField val service: TextInputService)

class ResourceNavigator(@JvmField val manager: TextFieldSelectionManager)

class UserHolder(@JvmField val options: ImeOptions)

class StateReader(private val state: State<*>, kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}

class ResourceStateCollector(
    private val lifecycle: ResourceLifecycle,
    private val repository: ResourceRepository,
    private val navigator: ResourceNavigator,
    private val user: UserHolder,
    kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == true && lifecycle.state.hasFocus) {
            InputSessions.start(repository.service, lifecycle.state, navigator.manager.value, user.options, navigator.manager.offsetMapping)
        } else {
            releaseLifecycle(lifecycle)
        }
    }
}

fun releaseLifecycle(lifecycle: ResourceLifecycle) = InputSessions.end(lifecycle.state)

private object InputSessions {
    private val coreTextField = Class.forName("androidx.compose.foundation.text.CoreTextFieldKt")
    private val startMethod = coreTextField.getMethod(
        "access\$startInputSession", TextInputService::class.java, LegacyTextFieldState::class.java,
        TextFieldValue::class.java, ImeOptions::class.java, OffsetMapping::class.java,
    )
    private val endMethod = coreTextField.getMethod("access\$endInputSession", LegacyTextFieldState::class.java)

    fun start(service: TextInputService, state: LegacyTextFieldState, value: TextFieldValue, options: ImeOptions, offsetMapping: OffsetMapping) {
        startMethod.invoke(null, service, state, value, options, offsetMapping)
    }

    fun end(state: LegacyTextFieldState) {
        endMethod.invoke(null, state)
    }
}
