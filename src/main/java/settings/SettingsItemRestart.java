/*
 * Holds every argument of one SettingsItem call, so the Compose runtime can run that call again by
 * itself when the item's scope is invalidated. The runtime invokes it with a composer and a
 * changed mask. The item's values come from the stored arguments, not from the invoke arguments.
 */
package settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import app.ui.compose2.AppComposeKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restart block of AppComposeKt.SettingsItem: runs it again with its stored arguments. */
public final class SettingsItemRestart implements Function2 {
    public final String name;
    public final long color;
    public final int iconRes;
    public final List options;
    public final Object selectedValue;
    public final Function3 labelProvider;
    public final Function1 onChange;
    public final int changed;

    public SettingsItemRestart(String name, long color, int iconRes, List options, Object selectedValue, Function3 labelProvider,
            Function1 onChange, int changed) {
        this.name = name;
        this.color = color;
        this.iconRes = iconRes;
        this.options = options;
        this.selectedValue = selectedValue;
        this.labelProvider = labelProvider;
        this.onChange = onChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        ((Integer) changedArg).intValue();
        // The stored changed mask, with its lowest bit set, goes through updateChangedFlags, which
        // prepares the first call's flags for the rerun.
        AppComposeKt.SettingsItem(name, color, iconRes, options, selectedValue, labelProvider, onChange, (Composer) composerArg,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
