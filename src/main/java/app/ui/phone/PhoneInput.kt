/*
 * Formats a phone field's display through a VisualTransformation: the field's value stays the
 * typed characters while the shown text gains the mask's separators, with an offset mapping that
 * keeps the cursor in place.
 */
package app.ui.phone

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/** A country of the phone field (its name, dialling code and mask). */
typealias CountryCode = app.phone.PhoneMask

/**
 * Shows the typed digits in the mask: the mask's other characters are put between them up to the last digit, so
 * "999123" with "(###) ###-##-##" shows "(999) 123". Digits beyond the mask's slots follow as they are.
 */
class PhoneMaskTransformation(private val mask: String) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text
        val out = StringBuilder()
        // where each typed character stands in the shown text
        val positions = IntArray(digits.length)
        var next = 0
        for (c in mask) {
            // Stops at the last digit, so later separators are not shown: "999" with "(###) ###"
            // shows "(999".
            if (next == digits.length) break
            if (c == '#') {
                positions[next] = out.length
                out.append(digits[next++])
            } else {
                out.append(c)
            }
        }
        while (next < digits.length) {
            positions[next] = out.length
            out.append(digits[next++])
        }
        val mapping = object : OffsetMapping {
            // E.g. "999123": offset 3 maps to 6, just before the 1, and the end offset 6 maps to
            // out.length 9.
            override fun originalToTransformed(offset: Int): Int = if (offset < digits.length) positions[offset] else out.length
            // Counts the characters shown before the offset: transformed 5 gives 3, and 0 or 1
            // give 0, so the cursor lands before the first digit.
            override fun transformedToOriginal(offset: Int): Int = positions.count { it < offset }
        }
        return TransformedText(AnnotatedString(out.toString()), mapping)
    }
}
