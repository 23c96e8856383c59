package app.ui.components;

import androidx.compose.ui.geometry.SizeKt;
import drawscope.DrawScope;
import app.ui.compose2.AppComposeKt;
import graphics.BlendModes;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import material.ProgressIndicatorDefaults;
import okhttp3.Cookie;
import drawing.Sizes;

// Draws the end marker of a linear progress indicator, or checks an item against a threshold.
public final class LinearProgressDrawer implements Function1 {
    public final int mode;  // 0 = draw the end marker, anything else = threshold check
    public final long color;

    public LinearProgressDrawer(int mode, long color) {
        this.mode = mode;
        this.color = color;
    }

    @Override
    public Object invoke(Object o1) {
        // With a non-zero mode, color is used as a plain number threshold, and the result is
        // whether the cookie's expiresAt is below it.
        if (this.mode != 0) {
            Cookie it = (Cookie) o1;
            Intrinsics.checkNotNullParameter(it, "it");
            return it.expiresAt() < this.color;
        }
        DrawScope $this$LinearProgressIndicator = DrawScope.of((androidx.compose.ui.graphics.drawscope.DrawScope) o1);

        Intrinsics.checkNotNullParameter($this$LinearProgressIndicator, "$this$LinearProgressIndicator");

        float f = ProgressIndicatorDefaults.LinearTrackStopIndicatorSize;
        long j = this.color;
        float px = $this$LinearProgressIndicator.toPx(f);
        // The marker is no larger than the bar height. height here is the vertical gap above and
        // below the marker, and it is reused as the gap from the right end.
        float min = Math.min(px, Sizes.getHeight($this$LinearProgressIndicator.size()));
        float height = (Sizes.getHeight($this$LinearProgressIndicator.size()) - min) / 2;
        // Example for a 100x8 bar with min 4: the gap is 2, so a round marker is centred at (96,
        // 4), and a square one has its top-left corner at (94, 2).
        if (BlendModes.equals(1, 1)) {
            float f2 = min / 2.0f;
            DrawScope.drawCircle($this$LinearProgressIndicator, j, f2, AppComposeKt.packFloats(
                    (Sizes.getWidth($this$LinearProgressIndicator.size()) - f2) - height, Sizes.getHeight($this$LinearProgressIndicator.size()) / 2.0f),
                    null, 120);
        } else {
            DrawScope.drawRect($this$LinearProgressIndicator, j, AppComposeKt.packFloats(
                            (Sizes.getWidth($this$LinearProgressIndicator.size()) - min) - height, (Sizes.getHeight($this$LinearProgressIndicator.size()) - min) / 2.0f),
                    SizeKt.Size(min, min), 120);
        }
        return Unit.INSTANCE;
    }
}
