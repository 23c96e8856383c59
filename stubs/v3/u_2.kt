// Stand-in for okio.FileSystem (minified name): a file system that hands every call on to a real okio one.
package v3

import okio.FileSystem
import okio.ForwardingFileSystem

open class u_2(delegate: FileSystem) : ForwardingFileSystem(delegate)
