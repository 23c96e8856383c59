/*
 * Two-argument callback with two uses chosen by kind. Kind 0 receives two floats, stores them in
 * two float states, and asks ColorPicker to recompute the color from those and a third state. Any
 * other kind reacts to lifecycle events: it sends an InstallUpdate event to the view model on
 * create and makes the dialog visible on resume. For that kind, hueState holds the view model,
 * info the update info and context the Android context.
 */
package app.ui.dialog;

import android.content.Context;

import androidx.compose.runtime.MutableFloatState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import app.update.InstallUpdate;
import app.update.UpdateViewModel;

import java.util.ArrayList;

import ru.lanvidex.guest.domain.entity.UpdateInfoDto;

public final class UpdateStateHandler implements Function2 {
    public final int kind;
    public final Object hueState;
    public final Object info;
    public final Object context;
    public final MutableState visible;

    public UpdateStateHandler(Object hueState, Object info, Object context, MutableState visible, int kind) {
        this.kind = kind;
        this.hueState = hueState;
        this.info = info;
        this.context = context;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Object hueState = this.hueState;
        Object context = this.context;
        Object info = this.info;
        MutableState visible = this.visible;
        switch (this.kind) {
            case 0:
                // Both floats are written before updateColor reads them; for example, (0.5, 0.8)
                // stores 0.5 in hueState and 0.8 in info, then recomputes.
                float firstValue = ((Float) first).floatValue();
                float secondValue = ((Float) second).floatValue();
                // touches ColorPicker so that its static state is initialized
                ArrayList palette = ColorPicker.palette;
                MutableFloatState firstState = (MutableFloatState) hueState;
                firstState.setFloatValue(firstValue);
                MutableFloatState secondState = (MutableFloatState) info;
                secondState.setFloatValue(secondValue);
                ColorPicker.updateColor(firstState, secondState, (MutableFloatState) context, visible);
                return unit;
            default:
                LifecycleOwner owner = (LifecycleOwner) first;
                Lifecycle.Event event = (Lifecycle.Event) second;
                // Only the event is used; the owner is checked for null and then ignored.
                Intrinsics.checkNotNullParameter(owner, "<unused var>");
                Intrinsics.checkNotNullParameter(event, "event");
                switch (event) {
                    // Each ON_CREATE the owner emits sends one new InstallUpdate built from the
                    // stored info and context.
                    case ON_CREATE:
                        InstallUpdate downloadEvent = new InstallUpdate((UpdateInfoDto) info, (Context) context);
                        ((UpdateViewModel) hueState).onEvent(downloadEvent);
                        break;
                    // Each resume sets visible to true again; every other event is ignored.
                    case ON_RESUME:
                        visible.setValue(Boolean.TRUE);
                        break;
                    default:
                        break;
                }
                return unit;
        }
    }
}
