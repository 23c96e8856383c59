// Stand-in for okio.BufferedSource (minified name; the okio interface is sealed): holds the real source a datastore
// read scope reads from.
package v3

import okio.BufferedSource

class A_2(@JvmField val source: BufferedSource)
