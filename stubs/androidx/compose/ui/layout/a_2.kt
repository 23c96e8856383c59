// Stand-in for androidx.compose.ui.layout.LayoutIdKt (minified name); a is layoutId.
@file:JvmName("a_2")

package androidx.compose.ui.layout

fun a(measurable: Measurable): Any? = measurable.layoutId
