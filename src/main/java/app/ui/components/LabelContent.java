/*
 * Holds one actionRow call's arguments and replays it when the composition restarts this scope.
 * invoke takes the Composer and discards its Integer, so each replay uses the final fields
 * captured at construction.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import app.ui.strings.CursorUtil;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LabelContent implements Function2 {
    public final Function0 onClick;
    public final int maxLines;
    public final Modifier modifier;
    public final long value;
    public final String title;
    public final String payload;
    public final int index;

    /**
     * The arguments follow CursorUtil.actionRow's order. The last one, index, is not passed through
     * but becomes the flags value.
     */
    public LabelContent(Modifier modifier, String title, long value, int maxLines, String payload, Function0 onClick, int index) {
        this.modifier = modifier;
        this.title = title;
        this.value = value;
        this.maxLines = maxLines;
        this.payload = payload;
        this.onClick = onClick;
        this.index = index;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        Composer $composer = (Composer) o1;
        ((Integer) o2).intValue();
        // index has bit 0 set and goes through updateChangedFlags, and the result is passed last.
        // For example, index 0 becomes input 1.
        int updated = RecomposeScopeImplKt.updateChangedFlags(this.index | 1);
        String flow = this.payload;
        Function0 argAction = this.onClick;
        // payload fills the fifth parameter, held locally as flow, and onClick fills the sixth.
        CursorUtil.actionRow(this.modifier, this.title, this.value, this.maxLines, flow, argAction, $composer, updated);
        return Unit.INSTANCE;
    }
}
