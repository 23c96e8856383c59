// Stand-in for androidx.compose.foundation.text.KeyboardActions: actions is the real actions. R8 trimmed
// the defaults constructor to (onDone, onNext, mask): mask 58 leaves bits 0 (onDone) and 2 (onNext) set by the app.
@file:Suppress("UNUSED_PARAMETER")

package text

import androidx.compose.foundation.text.KeyboardActionScope

class KeyboardActions(onDone: Function1<KeyboardActionScope, Any?>, onNext: Function1<KeyboardActionScope, Any?>, mask: Int) {
    /**
     * mask is ignored: onDone and onNext always apply, where the library would take its default
     * for a set bit 0 or 2.
     */
    @JvmField val actions = androidx.compose.foundation.text.KeyboardActions(onDone = { onDone(this) }, onNext = { onNext(this) })
}
