// Stand-in for datastore-core-okio's OkioReadScope (invented name): a scope over one file of a file system.
// run(scope, continuation) is readData (decoded as a static); execute(value, continuation) is writeData, which
// subclasses give as write.
package app.file

import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

abstract class FileTaskBase(@JvmField val scope: v3.u_2, @JvmField val file: v3.y_2) {
    @JvmField
    val closed = AtomicBoolean(false)

    abstract suspend fun write(source: Any?)

    suspend fun readData(): Any? {
        check(!closed.get()) { "This scope has already been closed." }
        return try {
            scope.read(file.path) { WriterHolder.read(this) }
        } catch (ex: FileNotFoundException) {
            if (scope.exists(file.path)) throw ex
            WriterHolder.defaultValue
        }
    }

    fun execute(source: Any?, continuation: Continuation<Any?>): Any? {
        val block: suspend FileTaskBase.() -> Unit = { write(source) }
        return block.startCoroutineUninterceptedOrReturn(this, continuation)
    }

    fun close() = closed.set(true)

    companion object {
        @JvmStatic
        fun run(base: FileTaskBase, continuation: Continuation<Any?>): Any? {
            val block: suspend FileTaskBase.() -> Any? = { readData() }
            return block.startCoroutineUninterceptedOrReturn(base, continuation)
        }
    }
}
