// Stand-in for androidx.compose.ui.focus.FocusRequesterModifierKt (minified name); a is focusRequester.
@file:JvmName("a_2")

package androidx.compose.ui.focus

import androidx.compose.ui.Modifier

fun a(modifier: Modifier, focusRequester: FocusRequester): Modifier = modifier.focusRequester(focusRequester)
