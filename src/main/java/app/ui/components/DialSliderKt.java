/*
 * Builds a composable dial. dialSlider fills the available space, attaches drag and tap pointer
 * handlers, and draws on a Canvas whose draw lambda is rebuilt only when angle, radius or stroke
 * width change. Callers such as AngleChangeHandler use updateDialAngle, which turns a position
 * within the measured size into degrees and a 0..1 distance. It passes both to the newest onChange
 * held in a State, so handlers remembered once still reach the current callback.
 */
package app.ui.components;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import graphics.Color;
import app.ui.components.AppHelpers;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import drawing.Offsets;

public abstract class DialSliderKt {
    /**
     * The list has seven entries, with red first and last, so the sequence ends on the colour it
     * starts with.
     */
    public static final List palette = CollectionsKt.listOf(new Color[]{new Color(Color.Red), new Color(Color.Yellow), new Color(Color.Green), new Color(Color.Cyan), new Color(Color.Blue), new Color(Color.Magenta), new Color(Color.Red)});

    public static final void dialSlider(final Modifier modifier, final float angleDegrees, final float radiusPx, final float strokeWidthPx, final Function2 onChange, Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(onChange, "onChange");
        Composer startRestartGroup = composer.startRestartGroup(11247662);
        int dirty;
        // Each parameter has its own bit field in changed, with masks 6, 48, 384, 3072 and 24576.
        // When a field is 0 the caller gave no information, so the value is compared with the
        // previous composition and the "changed" or "same" code is recorded. Otherwise the
        // caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = changed | (startRestartGroup.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= startRestartGroup.changed(angleDegrees) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= startRestartGroup.changed(radiusPx) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= startRestartGroup.changed(strokeWidthPx) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= startRestartGroup.changedInstance(onChange) ? 16384 : 8192;
        }
        // 9362 = 2+16+128+1024+8192, meaning all five slots are "unchanged". The mask 9363 also
        // covers bit 0, so a set bit 0 in changed prevents skipping.
        if ((dirty & 9363) != 9362 || !startRestartGroup.getSkipping()) {
            // rememberUpdatedState keeps one State whose value is refreshed to the newest onChange
            // on each recomposition. The handlers below read it when an event arrives, so they
            // need not be recreated when only the callback changes.
            State updatedOnChange = SnapshotStateKt.rememberUpdatedState(onChange, startRestartGroup, 0);
            Modifier fillMaxSize = SizeKt.fillMaxSize(modifier, 1.0f);
            Unit unit = Unit.INSTANCE;
            startRestartGroup.startReplaceableGroup(-178054240);
            boolean changed1 = startRestartGroup.changed(updatedOnChange);
            Object rememberedValue = startRestartGroup.rememberedValue();
            // The drag handler is rebuilt only when the State object itself differs or nothing has
            // been remembered yet. The Empty sentinel marks that first composition.
            if (changed1 || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DialDragHandler(updatedOnChange, null);
                startRestartGroup.updateRememberedValue(rememberedValue);
            }
            Function2 binaryFunction = (Function2) rememberedValue;
            startRestartGroup.endReplaceGroup();
            // Both pointerInput modifiers are keyed on Unit, and the remembered handler objects
            // stay the same while updatedOnChange does. Drag handling comes first in the chain,
            // then tap handling.
            Modifier pointerInput = SuspendingPointerInputFilterKt.pointerInput(fillMaxSize, unit, binaryFunction);
            startRestartGroup.startReplaceableGroup(-178051676);
            boolean changed2 = startRestartGroup.changed(updatedOnChange);
            Object rememberedValue2 = startRestartGroup.rememberedValue();
            if (changed2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                rememberedValue2 = new DialTapHandler(updatedOnChange, null);
                startRestartGroup.updateRememberedValue(rememberedValue2);
            }
            Function2 binaryFunction2 = (Function2) rememberedValue2;
            startRestartGroup.endReplaceGroup();
            Modifier pointerInput2 = SuspendingPointerInputFilterKt.pointerInput(pointerInput, unit, binaryFunction2);
            startRestartGroup.startReplaceableGroup(-178044198);
            // Each test asks whether a field holds the "changed" code: mask 7168 equal to 2048 for
            // strokeWidthPx, 112 equal to 32 for angleDegrees, and 896 equal to 256 for radiusPx.
            // For example, a new angle puts 32 in dirty, so the lambda is rebuilt. The
            // non-short-circuit | evaluates all three tests.
            boolean drawInputsChanged = ((dirty & 7168) == 2048) | ((dirty & 112) == 32) | ((dirty & 896) == 256);
            Object rememberedValue3 = startRestartGroup.rememberedValue();
            if (drawInputsChanged || rememberedValue3 == Composer.Companion.getEmpty()) {
                rememberedValue3 = new SpinnerCanvasLambda(strokeWidthPx, angleDegrees, radiusPx);
                startRestartGroup.updateRememberedValue(rememberedValue3);
            }
            startRestartGroup.endReplaceGroup();
            // The remembered lambda holds only the three float draw inputs; onChange plays no part
            // in drawing.
            foundation.CanvasKt.Canvas(pointerInput2, (Function1) rememberedValue3, startRestartGroup, 0);
        } else {
            // This branch runs only when every field reports unchanged and the composer allows
            // skipping, so the previous output stays.
            startRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // A restart reruns dialSlider through ContainerInvoker with the original changed
            // flags, not with dirty.
            endRestartGroup.updateScope(new ContainerInvoker(modifier, angleDegrees, radiusPx, strokeWidthPx, onChange, changed));
        }
    }

    // Converts a pointer position into an angle in degrees and a distance fraction from the centre.
    public static final void updateDialAngle(State updatedOnChange, long position, long packedSize) {
        // For a 200 by 100 size, the high half gives width 200 and the low half, masked to 32
        // bits, gives height 100. That makes min 100 and halfSide 50.
        int width = (int) (packedSize >> 32);
        int height = (int) (packedSize & 4294967295L);
        float min = Math.min(width, height);
        float halfSide = min / 2.0f;
        // A zero-sized dial returns before dividing by halfSide, and onChange is not called.
        if (min <= 0.0f) {
            return;
        }
        float x = Offsets.getX(position) - (width / 2.0f);
        double y = Offsets.getY(position) - (height / 2.0f);
        // Adding 360 and taking the remainder maps atan2's -180..180 range onto 0..360. Example:
        // in a 200 by 100 size, the point (100, 0) gives x 0 and y -50, atan2 gives -90, and the
        // result is 270 degrees. Because screen y grows downward, 0 points right and angles grow
        // clockwise.
        float degrees = (((float) Math.toDegrees((float) Math.atan2(y, (double) x))) + 360.0f) % 360.0f;
        // The distance is measured against half the shorter side and clamped. Example: for a
        // 200x100 size, halfSide = 50, so a point 75 px from the centre gives 1.5, which becomes 1.
        float distanceFraction = AppHelpers.coerceInFloat((float) Math.hypot(x, y) / halfSide, 0.0f, 1.0f);
        ((Function2) updatedOnChange.getValue()).invoke(degrees, distanceFraction);
    }
}
