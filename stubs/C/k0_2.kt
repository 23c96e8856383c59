// Stand-in for androidx.compose.foundation.text.KeyboardOptions (minified name): a is the real options. R8 trimmed
// the defaults constructor to (keyboardType, imeAction, mask); those two are the only ones the app sets.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNUSED_PARAMETER")

package C

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

class k0_2(keyboardType: Int, imeAction: Int, mask: Int) {
    @JvmField val a = KeyboardOptions(keyboardType = KeyboardType(keyboardType), imeAction = ImeAction(imeAction))
}
