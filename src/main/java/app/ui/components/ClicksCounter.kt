/*
 * Mutable click-tracking state kept between presses, alongside the ViewConfiguration given at
 * construction.
 */
package app.ui.components

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.platform.ViewConfiguration

/**
 * Click count of a mouse selection gesture (mouseSelection in AppHelpers), in place of foundation's
 * ClicksCounter, which is not public: the previous press and how many quick clicks led up to it.
 */
class ClicksCounter(val viewConfiguration: ViewConfiguration) {
    /**
     * Starts at 0 with no previous press, so the first press has nothing to compare against.
     */
    var clicks = 0
    var prevClick: PointerInputChange? = null
}
