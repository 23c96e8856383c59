// Stand-in for okio.internal's -Path facade (minified name): a(path) = rootLength(path), -1 when the path is not
// absolute.
package w3

import v3.y_2

object c_2 {
    @JvmStatic
    fun a(path: y_2): Int = path.path.root?.toString()?.length ?: -1
}
