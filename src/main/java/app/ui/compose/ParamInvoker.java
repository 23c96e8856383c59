/*
 * Re-invokes one of two composables with arguments captured at construction. The first constructor
 * sets kind 0 for SettingsItem, and the second sets kind 1 for SectionHeader. Both store their
 * arguments into the same untyped fields with different meanings, and invoke casts them back by
 * kind. Each call takes a Composer and an Integer, forces bit 0 into that kind's flags and returns
 * Unit.
 */
package app.ui.compose;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import app.guest.ui.GuestUiUtils;
import app.ui.compose2.AppComposeKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;

/**
 * Function2 implementation for parameterized invocations.
 * Used for SettingsItem and SectionHeader components.
 */
public final class ParamInvoker implements Function2 {
    /**
     * Only the constructors set this: 0 for SettingsItem, 1 for SectionHeader. Any value other
     * than 0 would take the SectionHeader branch.
     */
    public final int kind;
    public final Object source;
    public final String label;
    public final long timestamp;
    public final Object value;
    /**
     * Holds the content Function3 for kind 0 and the description String for kind 1.
     */
    public final Object extra;
    public final Function callback;
    /**
     * For kind 0 this is the index argument. For kind 1 it holds the changed flags.
     */
    public final int index;
    /**
     * For kind 0 this holds the changed flags. For kind 1 it is the final int passed to
     * SectionHeader unchanged.
     */
    public final int mask;

    /**
     * Constructor for SettingsItem invocation.
     */
    public ParamInvoker(
            String label,
            long timestamp,
            int index,
            List list,
            Object value,
            Function3 content,
            Function1 callback,
            int mask
    ) {
        super();
        this.kind = 0;
        this.label = label;
        this.timestamp = timestamp;
        this.index = index;
        this.source = list;
        this.value = value;
        this.extra = content;
        this.callback = callback;
        this.mask = mask;
    }

    /**
     * Constructor for SectionHeader invocation.
     */
    public ParamInvoker(
            Modifier modifier,
            String label,
            long timestamp,
            Integer position,
            String description,
            Function0 action,
            int flags,
            int extra
    ) {
        super();
        this.kind = 1;
        this.source = modifier;
        this.label = label;
        this.timestamp = timestamp;
        // position is kept boxed and may be null, since it goes back to SectionHeader as an
        // Integer without unboxing.
        this.value = position;
        this.extra = description;
        this.callback = action;
        this.index = flags;
        this.mask = extra;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        int changed = 0;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Kind 0 keeps its changed flags in mask. Example: mask 0x30 becomes 0x31 before
                // updateChangedFlags.
                changed = RecomposeScopeImplKt.updateChangedFlags(mask | 1);
                AppComposeKt.SettingsItem(
                        label,
                        timestamp,
                        index,
                        (List) source,
                        value,
                        (Function3) extra,
                        (Function1) callback,
                        composer,
                        changed
                );
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Kind 1 keeps its changed flags in index and forwards mask as the last argument.
                // The two int fields swap roles between the kinds, so changing one constructor
                // means checking this branch too.
                changed = RecomposeScopeImplKt.updateChangedFlags(index | 1);
                GuestUiUtils.SectionHeader(
                        (Modifier) source,
                        label,
                        timestamp,
                        (Integer) value,
                        (String) extra,
                        (Function0) callback,
                        composer,
                        changed,
                        mask
                );
                return Unit.INSTANCE;
            }
        }
    }
}
