// Stand-in for androidx.compose.foundation.text.KeyboardActions (minified name): a is the real actions. R8 trimmed
// the defaults constructor to (onDone, onNext, mask): mask 58 leaves bits 0 (onDone) and 2 (onNext) set by the app.
@file:Suppress("UNUSED_PARAMETER")

package C

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

class j0_2(onDone: Function1<KeyboardActionScope, Any?>, onNext: Function1<KeyboardActionScope, Any?>, mask: Int) {
    @JvmField val a = KeyboardActions(onDone = { onDone(this) }, onNext = { onNext(this) })
}
