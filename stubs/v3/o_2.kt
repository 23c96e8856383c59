// Stand-in for a concrete okio FileSystem (minified name), the second argument of OkioStorage's coordinator
// producer; hands every call on to a real okio file system.
package v3

import okio.FileSystem

class o_2(delegate: FileSystem) : u_2(delegate)
