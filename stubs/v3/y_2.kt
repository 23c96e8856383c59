// Stand-in for okio.Path (minified name; okio.Path is final): holds the real path. a = its bytes (a.o() = utf8()),
// f() = toFile().
package v3

import okio.ByteString.Companion.encodeUtf8
import okio.Path
import java.io.File

class y_2(@JvmField val path: Path) {
    @JvmField
    val a = Bytes(path)

    fun f(): File = path.toFile()

    override fun equals(other: Any?) = other is y_2 && other.path == path
    override fun hashCode() = path.hashCode()
    override fun toString() = path.toString()

    /** okio.ByteString of the path; o() = utf8(). */
    class Bytes(private val path: Path) {
        fun o(): String = path.toString().encodeUtf8().utf8()
    }
}
