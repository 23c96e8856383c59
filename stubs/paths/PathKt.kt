// Stand-in for okio.internal's Path functions (the facade okio.internal.-Path, a name Java cannot write; rootLength is
// private there): rootLength(path), -1 when the path is not absolute.
@file:JvmName("PathKt")

package paths

import okio.Path

fun rootLength(path: Path): Int = path.root?.toString()?.length ?: -1
