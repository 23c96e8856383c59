// Stand-in for kotlin's AbstractCoroutineContextElement (invented name): a context element under its key's real key.
package app.coroutine

import kotlin.coroutines.AbstractCoroutineContextElement

abstract class CoroutineBase(parent: CoroutineParent) : AbstractCoroutineContextElement(parent.key)
