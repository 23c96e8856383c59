package app.guest;

import drawscope.DrawScope;
import graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.geometry.SizeKt;
import drawing.Sizes;

public final class DrawBehindModifier implements Function1 {
    public final Color color;
    public final float width;

    // Fills a rectangle width dp wide and as high as the scope with the color, if there is one
    @Override
    public final Object invoke(Object receiver) {
        DrawScope scope = (DrawScope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$drawBehind");
        Color fill = color;
        // A null color draws nothing. The lambda still returns Unit.
        if (fill == null) {
            return Unit.INSTANCE;
        } else {
            // The size depends on both width and the current size of the scope, so it changes when
            // either changes.
            long size = SizeKt.Size(scope.toPx(width), Sizes.getHeight(scope.size()));
            DrawScope.drawRect(scope, fill.value, 0L, size, 122);

            return Unit.INSTANCE;
        }
    }

    public DrawBehindModifier(Color color, float width) {
        this.color = color;
        this.width = width;
    }
}
