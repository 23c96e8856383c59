/*
 * Exposes a tab's icon or label as a plain two-argument function of the composer and changed
 * flags, so it can fill a composable slot from code that only sees untyped functions.
 */
package app.ui.bottombar

import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource
import app.ui.tabs.TabItem

/** A bottom-bar tab's icon (kind 0) or label (kind 1). */
class ItemIcon(private val item: TabItem, private val isSelected: Boolean, private val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Any kind other than 0 shows the label.
     */
    private val content: @Composable () -> Unit = {
        if (kind == 0) Icon(painterResource(item.iconRes), item.title) else Text(item.title)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        (content as (Composer, Int) -> Unit)(p1 as Composer, p2 as Int)
        return kotlin.Unit
    }
}
