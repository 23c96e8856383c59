/*
 * Holds a button or selection action for a color dialog, reusing the same fields for both kinds.
 * In kind 0 the two inputs are text states and flagA and flagB are their error flags. In kind 1,
 * inputA receives the picked color and inputB holds it. In the same kind, flagA, flagB and
 * callback are the hue, saturation and value float states.
 */
package app.ui.dialog;

import android.graphics.Color;

import androidx.compose.runtime.MutableFloatState;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;

/**
 * One Function0 with two behaviours chosen by kind: 0 checks two text states before calling back,
 * 1 copies a picked color into three HSV float states.
 */
public final class ColorPickerSync implements Function0 {
    public final int kind;
    public final MutableState inputA;
    public final Object inputB;
    public final Object callback;
    public final MutableState flagA;
    public final MutableState flagB;

    /**
     * Builds kind 1. The color goes into inputB, and the hue, saturation and value states go into
     * flagA, flagB and callback, in that order.
     */
    public ColorPickerSync(Integer color, MutableState pickedColor, MutableFloatState hue, MutableFloatState saturation, MutableFloatState value) {
        this.kind = 1;
        this.inputB = color;
        this.inputA = pickedColor;
        this.flagA = hue;
        this.flagB = saturation;
        this.callback = value;
    }

    public ColorPickerSync(MutableState inputA, MutableState inputB, Function2 callback, MutableState flagA, MutableState flagB) {
        this.kind = 0;
        this.inputA = inputA;
        this.inputB = inputB;
        this.callback = callback;
        this.flagA = flagA;
        this.flagB = flagB;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object target = this.callback;
        MutableState secondFlag = this.flagB;
        MutableState firstFlag = this.flagA;
        Object second = this.inputB;
        MutableState first = this.inputA;
        switch (this.kind) {
            case 0:
                // Submits only when both texts are non-empty. Otherwise each empty field's flag is
                // set to true; this branch never resets a flag to false.
                if (((CharSequence) first.getValue()).length() <= 0 || ((CharSequence) ((MutableState) second).getValue()).length() <= 0) {
                    if (((CharSequence) first.getValue()).length() == 0) {
                        firstFlag.setValue(Boolean.TRUE);
                    }
                    if (((CharSequence) ((MutableState) second).getValue()).length() == 0) {
                        secondFlag.setValue(Boolean.TRUE);
                    }
                } else {
                    ((Function2) target).invoke(first.getValue(), ((MutableState) second).getValue());
                }
                return unit;
            default:
                // touches ColorPicker so that its static state is initialized
                ArrayList palette = ColorPicker.palette;
                Integer num = (Integer) second;
                // The picked state is set even when color is null, which clears the selection
                // while the HSV states keep their last values.
                first.setValue(num);
                if (num != null) {
                    int intValue = num.intValue();
                    float[] hsv = new float[3];
                    // colorToHSV gives hue in degrees from 0 to 360 and saturation and value from
                    // 0 to 1; for example, opaque pure red gives 0, 1, 1.
                    Color.colorToHSV(intValue, hsv);
                    ((MutableFloatState) firstFlag).setFloatValue(hsv[0]);
                    ((MutableFloatState) secondFlag).setFloatValue(hsv[1]);
                    ((MutableFloatState) target).setFloatValue(hsv[2]);
                }
                return unit;
        }
    }
}
