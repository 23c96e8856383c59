// Stand-in for datastore-core-okio's OkioReadScope (internal there, and its closed flag is private): a scope over one
// file of a file system, reading with the preferences serializer. run(scope, continuation) is readData (decoded as a
// static); execute(value, continuation) is writeData, which subclasses give as write.
package app.file

import androidx.datastore.preferences.core.PreferencesSerializer
import okio.FileSystem
import okio.Path
import java.io.FileNotFoundException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

abstract class OkioReadScope(@JvmField val fileSystem: FileSystem, @JvmField val path: Path) {
    @JvmField
    val closed = AtomicBoolean(false)

    abstract suspend fun write(source: Any?)

    suspend fun readData(): Any? {
        check(!closed.get()) { "This scope has already been closed." }
        return try {
            // Always decodes with PreferencesSerializer and falls back to its defaultValue, where
            // the library's OkioReadScope uses the serializer passed to its constructor.
            fileSystem.read(path) { PreferencesSerializer.readFrom(this) }
        } catch (ex: FileNotFoundException) {
            if (fileSystem.exists(path)) throw ex
            PreferencesSerializer.defaultValue
        }
    }

    fun execute(source: Any?, continuation: Continuation<Any?>): Any? {
        val block: suspend OkioReadScope.() -> Unit = { write(source) }
        return block.startCoroutineUninterceptedOrReturn(this, continuation)
    }

    fun close() = closed.set(true)

    companion object {
        @JvmStatic
        fun run(base: OkioReadScope, continuation: Continuation<Any?>): Any? {
            val block: suspend OkioReadScope.() -> Any? = { readData() }
            return block.startCoroutineUninterceptedOrReturn(base, continuation)
        }
    }
}
