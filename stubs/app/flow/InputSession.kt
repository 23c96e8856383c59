// Stand-ins for the input-session pieces of compose-foundation's CoreTextField: StateReader is the `{ writeable }`
// block of its snapshotFlow, InputSessionCollector the collector that starts or ends the input session (with the
// text field's input service, selection manager and IME options), endInputSession ends it. Sessions are started and ended by CoreTextField's own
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

class StateReader(private val state: State<*>, kind: Int) : () -> Any? {
    override fun invoke(): Any? = state.value
}

class InputSessionCollector(
    private val lifecycle: selection.LegacyTextFieldState,
    private val service: TextInputService,
    private val manager: TextFieldSelectionManager,
    private val options: ImeOptions,
    kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value == true && lifecycle.state.hasFocus) {
            InputSessions.start(service, lifecycle.state, manager.value, options, manager.offsetMapping)
        } else {
            endInputSession(lifecycle)
        }
    }
}

fun endInputSession(lifecycle: selection.LegacyTextFieldState) = InputSessions.end(lifecycle.state)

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
