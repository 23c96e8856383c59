// Stand-in for datastore-core's StorageConnection (invented name): run(block, continuation) is readScope,
// execute(block, continuation) is writeScope; both hand on to the real connection's calls.
package app.file

import androidx.datastore.core.ReadScope
import androidx.datastore.core.StorageConnection
import androidx.datastore.core.WriteScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

@Suppress("UNCHECKED_CAST")
interface StorageOps : StorageConnection<Any?> {
    fun run(block: Any?, continuation: Continuation<Any?>): Any? {
        val read: suspend StorageOps.() -> Any? = { readScope(block as suspend ReadScope<Any?>.(Boolean) -> Any?) }
        return read.startCoroutineUninterceptedOrReturn(this, continuation)
    }

    fun execute(block: Any?, continuation: Continuation<Any?>): Any? {
        val write: suspend StorageOps.() -> Unit = { writeScope(block as suspend WriteScope<Any?>.() -> Unit) }
        return write.startCoroutineUninterceptedOrReturn(this, continuation)
    }
}
