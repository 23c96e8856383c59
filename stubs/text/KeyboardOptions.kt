// Stand-in for androidx.compose.foundation.text.KeyboardOptions, whose types are value classes: options is the real
// options. R8 trimmed
// the defaults constructor to (keyboardType, imeAction, mask); those two are the only ones the app sets.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")

package text

import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

class KeyboardOptions(keyboardType: Int, imeAction: Int, mask: Int) {
    // The value classes' constructors are internal and not callable at run time: each is found by its int (its hash).
    @JvmField val options = androidx.compose.foundation.text.KeyboardOptions(
        keyboardType = KeyboardType.run { listOf(Unspecified, Text, Ascii, Number, Phone, Uri, Email, Password, NumberPassword, Decimal) }
            .first { it.hashCode() == keyboardType },
        imeAction = ImeAction.run { listOf(Unspecified, None, Default, Go, Search, Send, Previous, Next, Done) }
            .first { it.hashCode() == imeAction }
    )
}
