package app.ui.compose;

import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

import app.compose.func.Action;
import app.compose.func.TernaryFunction;
import app.compose.func.UnaryFunction;
import app.ui.dialog.AppInstallActions;


import java.util.List;


import kotlin.Unit;

import androidx.compose.foundation.layout.ColumnScope;
import material.DropdownMenuKt;

/**
 * TernaryFunction implementation for dropdown menu items.
 * Used for DropdownMenu content composables.
 */
public final class DropdownItems implements TernaryFunction {
    public final List items;
    public final UnaryFunction onSelect;
    public final TernaryFunction content;
    public final int index;
    public final MutableState state;

    public DropdownItems(
            List items,
            UnaryFunction selector,
            TernaryFunction content,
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
        // Skips only when bit 4 is set and bit 0 is clear, and the composer allows it.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // One menu item is drawn per element, in list order. An empty list draws none.
            for (Object item : items) {
                V.a_2 text = V.f_2.b(1632883287, new ProgressText(content, item, index), composer);
                // startReplaceGroup and end(false) must stay paired around the remembered lookup,
                // or the slot table gets out of step.
                composer.startReplaceGroup(-703122853);
                UnaryFunction onSelect = this.onSelect;
                // The non-short-circuit | runs both checks every time, and each check records its
                // value in the composer.
                boolean invalid = composer.changed(onSelect) | composer.changedInstance(item);
                Object remembered = composer.rememberedValue();
                // Reuse the click handler unless the selector or the item changed
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = new AppInstallActions(onSelect, item, state);
                    composer.updateRememberedValue(remembered);
                }
                Action onClick = (Action) remembered;
                composer.endReplaceGroup();
                DropdownMenuKt.DropdownMenuItem(text, onClick, null, null, null, false, null, null, null, composer, 6);
            }
        }

        return Unit.INSTANCE;
    }
}
