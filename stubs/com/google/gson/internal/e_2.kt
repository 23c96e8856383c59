// Stand-in for an R8 merge class kept in gson's package (minified name). As a type it is
// androidx.compose.ui.graphics.Shape (of(shape) gives a real shape under it); o(hue, saturation, value) is
// Compose Color.hsv (packed); l(path, normalize) is okio's String.toPath(normalize).
package com.google.gson.internal

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import okio.Path
import okio.Path.Companion.toPath

interface e_2 : Shape {
    private class Of(val shape: Shape) : e_2, Shape by shape {
        override fun equals(other: Any?) = shape == (if (other is Of) other.shape else other)
        override fun hashCode() = shape.hashCode()
    }

    companion object {
        @JvmStatic
        fun of(shape: Shape): e_2 = shape as? e_2 ?: Of(shape)

        @JvmStatic
        fun l(path: String, normalize: Boolean): Path = path.toPath(normalize)

        @JvmStatic
        fun o(hue: Float, saturation: Float, value: Float): Long = Color.hsv(hue, saturation, value).value.toLong()
    }
}
