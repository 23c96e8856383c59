// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow (invented name): the real flow, plus emit(unused, value), its emit with
// the parameters swapped, which never suspends (the flow drops its oldest buffered value instead).
package flow

import kotlinx.coroutines.flow.MutableSharedFlow

class ToastFlow(private val flow: MutableSharedFlow<Any?>) : MutableSharedFlow<Any?> by flow, StateStream {
    fun emit(unused: Any?, value: Any?): Any {
        flow.tryEmit(value)
        return Unit
    }

    override fun updateState(unused: Any?, value: Any?): Any = emit(unused, value)
}
