// Stand-in for an R8 merge class (minified name) holding statics of several libraries: B is ui.draw clip(shape),
// M is the runtime immutable map's indexSegment(hash, shift), Y is runtime.saveable rememberSaveable(inputs, init),
// a0 foundation visibleBounds, S ui.res painterResource; p and d are the app's own composables R8 put here.
@file:JvmName("d_2")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package p3

import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import app.guest.ui.StyledText
import ru.lanvidex.guest.R
import components.actionDialog
import app.ui.dialog.SelectionMode
import app.ui.dialog.AppDialogContent
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

fun B(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)

fun M(hash: Int, shift: Int): Int = (hash shr shift) and 31

@Suppress("UNCHECKED_CAST")
@Composable
fun Y(inputs: Array<Any?>, saver: Saver<Any, out Any>? = null, init: Function0<Any>): Any =
    rememberSaveable(*inputs, saver = saver ?: autoSaver(), init = init)

// foundation.text.selection visibleBounds(LayoutCoordinates): the part of the coordinates' bounds that is visible
fun a0(coordinates: w0.p_2): f0.d_2 = f0.d_2(coordinates.a.visibleBounds())

// ui.res painterResource(id)
@Composable
fun S(id: Int): l0.b_2 {
    val painter = painterResource(id)
    return remember(painter) { l0.b_2(painter) }
}

// the app's text (GuestUiUtils.StyledText) with a text decoration
@Composable
fun p(
    modifier: Modifier = Modifier,
    color: Long,
    fontWeight: FontWeight? = null,
    textAlign: Int = 0,
    maxLines: Int = 0,
    text: String,
    fontSize: Int,
    textDecoration: TextDecoration? = null,
) {
    StyledText(modifier, color, fontWeight, textAlign, maxLines, text, fontSize,
        MaterialTheme.typography.bodyLarge.copy(textDecoration = textDecoration))
}

// the app's change-password dialog: an action dialog (components.actionDialog) around AppDialogContent kind 1, the
// current and the new password fields; confirming hands both to onSubmit, or, as the sign-in form's LoginClickAction
// does, raises the error flag of each empty field and sends nothing
@Composable
fun d(onSubmit: Function2<Any?, Any?, Any?>, onDismiss: Function0<Any?>) {
    val old = remember { mutableStateOf("", structuralEqualityPolicy()) }
    val oldError = remember { mutableStateOf(false, structuralEqualityPolicy()) }
    val new = remember { mutableStateOf("", structuralEqualityPolicy()) }
    val newError = remember { mutableStateOf(false, structuralEqualityPolicy()) }
    val focus = remember { FocusRequester() }
    val keyboard = LocalSoftwareKeyboardController.current
    val content = V.f_2.b(-1318207214, AppDialogContent(old, oldError, focus, new, newError, keyboard, 1), currentComposer)
    actionDialog(stringResource(R.string.change_password), G2.a_2<Any?> {
        val current = old.value as String
        val next = new.value as String
        if (current.isNotEmpty() && next.isNotEmpty()) {
            onSubmit(current, next)
        } else {
            if (current.isEmpty()) oldError.value = true
            if (next.isEmpty()) newError.value = true
        }
    },
        G2.a_2<Any?> { onDismiss() }, stringResource(android.R.string.ok), SelectionMode.PRIMARY, content)
}
