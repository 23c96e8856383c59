/*
 * Callbacks for the press and the release of a watched pointer.
 */
package app.flow

/** Told when a watched pointer goes down and when it is lifted. */
interface WatchHandle {
    fun onPress()

    fun onRelease()
}
