/*
 * Fills a DropdownMenu with one item per element of items, in list order. For each element it
 * remembers a text lambda, a ProgressText built from the content function, the element and index.
 * It also remembers a click handler built from the selector, the element and the expanded state.
 * When the changed flags allow it and the composer is skipping, the whole body is skipped.
 */
package app.ui.compose;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import app.ui.dialog.AppInstallActions;

import java.util.List;

import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;
import material.DropdownMenuKt;

/**
 * Function3 implementation for dropdown menu items.
 * Used for DropdownMenu content composables.
 */
public final class DropdownItems implements Function3 {
    public final List items;
    public final Function1 onSelect;
    public final Function3 content;
    public final int index;
    public final MutableState state;

    public DropdownItems(
            List items,
            Function1 selector,
            Function3 content,
            int index,
            MutableState expanded
    ) {
        super();
        this.items = items;
        this.onSelect = selector;
        this.content = content;
        this.index = index;
        this.state = expanded;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        ColumnScope scope = (ColumnScope) p1;
        Composer composer = (Composer) p2;
        int changed = ((Number) p3).intValue();

        Intrinsics.checkNotNullParameter(scope, "$this$DropdownMenu");
        // Skipping needs bit 4 set and bit 0 clear. Example: changed 0x10 or 0x12 may skip, while
        // 0x11 or 0x01 always rebuilds the items.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            for (Object item : items) {
                // The text lambda is remembered at this loop position under a fixed key, and it is
                // given a fresh ProgressText each pass. The index goes in as the ProgressText
                // flags.
                Function2 text = ComposableLambdaKt.rememberComposableLambda(1632883287, true, new ProgressText(content, item, index), composer, 0);
                composer.startReplaceGroup(-703122853);
                Function1 onSelect = this.onSelect;
                // Bitwise | instead of || runs both checks on every pass, so each changed call
                // stores its current value in the slot table.
                boolean invalid = composer.changed(onSelect) | composer.changedInstance(item);
                Object remembered = composer.rememberedValue();
                // Reuse the click handler unless the selector or the item changed
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new AppInstallActions(onSelect, item, state);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.endReplaceGroup();
                // Only the text, the click handler and the composer are supplied. The other
                // parameters are null or false, and 6 is passed as the changed flags.
                DropdownMenuKt.DropdownMenuItem(text, onClick, null, null, null, false, null, null, null, composer, 6);
            }
        }

        return Unit.INSTANCE;
    }
}
