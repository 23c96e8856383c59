/*
 * Handles three unrelated callbacks, with kind choosing how the four stored objects are read.
 * Kinds 0 and 1 follow an activity result: they read whether Bluetooth (0) or location (1) is on,
 * push that into the view model, and then either run the Function0 held in the Ref or clear flag.
 * Kind 2 takes a Float, stores it in the first float state and asks ColorPicker.updateColor to
 * recompute from the three float states and flag.
 */
package app.permission;

import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import androidx.compose.runtime.MutableState;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.ui.components.AppHelpers;
import app.ui.dialog.ColorPicker;

import androidx.activity.result.ActivityResult;

import java.util.ArrayList;

import kotlin.Unit;

public final class PermissionStateHandler implements Function1 {
    public final int kind;
    /**
     * A Context for kinds 0 and 1, a MutableFloatState for kind 2.
     */
    public final Object first;
    /**
     * The PermissionViewModel for kinds 0 and 1, a MutableFloatState for kind 2.
     */
    public final Object second;
    /**
     * A Ref.ObjectRef holding a Function0 for kinds 0 and 1, a MutableFloatState for kind 2.
     */
    public final Object third;
    public final MutableState flag;

    public PermissionStateHandler(MutableFloatState first, MutableFloatState second, MutableFloatState third, MutableState flag) {
        kind = 2;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    /**
     * Constructor for kinds 0 and 1. Any other kind reaches the Float branch, where casting the
     * Context to MutableFloatState throws.
     */
    public PermissionStateHandler(Context context, PermissionViewModel permissionViewModel, MutableState flag, Ref.ObjectRef actionRef, int kind) {
        this.kind = kind;
        this.first = context;
        this.second = permissionViewModel;
        this.flag = flag;
        this.third = actionRef;
    }

    @Override // Function1
    public final Object invoke(Object input) {
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        MutableState flag = this.flag;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((ActivityResult) input, "<unused var>");
                boolean isEnabled = AppHelpers.isBluetoothEnabled((Context) first);
                UpdateBluetoothState action = new UpdateBluetoothState(isEnabled);
                ((PermissionViewModel) second).handleAction(action);
                // If the feature is off, flag becomes false. If it is on but flag is already
                // false, flag stays false. Only when both are true does the stored action run,
                // leaving flag true; the Ref's element is read now, so it may be set after
                // construction.
                if (!isEnabled || !((Boolean) flag.getValue())) {
                    flag.setValue(Boolean.FALSE);
                } else {
                    ((Function0) ((Ref.ObjectRef) third).element).invoke();
                }
                return unit;
            }
            case 1: {
                Intrinsics.checkNotNullParameter((ActivityResult) input, "<unused var>");
                boolean isEnabled = AppHelpers.isLocationEnabled((Context) first);
                UpdateLocationState action = new UpdateLocationState(isEnabled);
                ((PermissionViewModel) second).handleAction(action);
                if (!isEnabled || !((Boolean) flag.getValue())) {
                    flag.setValue(Boolean.FALSE);
                } else {
                    ((Function0) ((Ref.ObjectRef) third).element).invoke();
                }
                return unit;
            }
            default: {
                float value = ((Float) input).floatValue();
                ArrayList pendingItems = ColorPicker.palette;
                MutableFloatState firstState = (MutableFloatState) first;
                firstState.setFloatValue(value);
                MutableFloatState thirdState = (MutableFloatState) third;
                // updateColor receives second, third and first in that order, so the float state
                // just set arrives in third place.
                ColorPicker.updateColor((MutableFloatState) second, thirdState, firstState, flag);
                return unit;
            }
        }
    }
}
