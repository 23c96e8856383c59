/*
 * Draws a colour wheel with a knob into a Canvas DrawScope. It paints a sweep-gradient disc, then
 * a white-to-transparent radial overlay from the centre, then a black veil when progress is below
 * 1, and last a ringed knob placed by angle and radius. All three inputs are final fields, so a
 * different knob position or progress needs a new instance.
 */
package app.ui.components;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import app.ui.compose2.AppComposeKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import drawing.Offsets;
import drawing.Sizes;
import drawscope.DrawScope;
import drawscope.Stroke;
import graphics.Color;
import graphics.RadialGradient;
import graphics.SweepGradient;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class SpinnerCanvasLambda implements Function1 {
    /**
     * Used both as the knob's HSV value and to set how dark the veil is; values of 1 or more draw
     * no veil.
     */
    public final float progress;
    /**
     * In degrees; used as the knob's polar angle and as its HSV hue.
     */
    public final float angle;
    /**
     * Fraction of the wheel radius used for the knob's distance from the centre, and also the HSV
     * saturation; for example 0.5 on a wheel of radius 100 puts the knob 50 px out.
     */
    public final float radius;

    public SpinnerCanvasLambda(float progress, float angle, float radius) {
        this.progress = progress;
        this.angle = angle;
        this.radius = radius;
    }

    @Override
    public final Object invoke(Object receiver) {
        DrawScope scope = (DrawScope) receiver;
        Intrinsics.checkNotNullParameter(scope, "$this$Canvas");
        // halfSize is the wheel radius, e.g. a value of 200 from Sizes.getMinDimension gives 100.
        float halfSize = Sizes.getMinDimension(scope.size()) / 2.0F;
        long center = scope.center();
        DrawScope.drawCircle(scope, new SweepGradient(center, DialSliderKt.palette), halfSize);
        Color[] colors = new Color[2];
        long firstColor = Color.White;
        colors[0] = new Color(firstColor);
        long secondColor = Color.Transparent;
        colors[1] = new Color(secondColor);
        List list = CollectionsKt.listOf(colors);
        long gradientCenter = scope.center();
        // The radial gradient spans the full radius, so the centre comes out white and the sweep
        // colours show fully only at the rim.
        DrawScope.drawCircle(scope, new RadialGradient(list, gradientCenter, halfSize, 0), halfSize);
        float progress = this.progress;
        // Dim the wheel as progress drops below full.
        if (progress < 1.0F) {
            // The black copy gets 1 - progress; for example progress 0.25 gives 0.75, so lower
            // progress darkens the wheel more.
            DrawScope.drawCircle(scope, Color.copy(1.0F - progress, Color.Black), halfSize, 0L, null, 124);
        }
        float angle = this.angle;
        // Angle 0 points along +x; with angle 90, radius 0.5 and halfSize 100 the knob sits 50 px
        // below the centre, since screen y grows downward.
        double radians = Math.toRadians(angle);
        long origin = scope.center();
        double cos = Math.cos(radians);
        float radius = this.radius;
        double distance = radius;
        double scale = halfSize;
        // Knob position on the wheel, relative to its centre.
        long knob = Offsets.plus(origin,
                AppComposeKt.packFloats((float) (cos * distance * scale), (float) (Math.sin(radians) * distance * scale)));
        // Hue comes from angle, saturation from radius and value from progress, so the knob shows
        // the colour its place on the wheel selects.
        long knobColor = Color.hsv(angle, radius, progress);
        float knobSize = 8;
        // A filled knob of radius 8 dp, then a 2 dp white ring on the same circle, then a 1 dp
        // translucent black ring at 9 dp that outlines it.
        DrawScope.drawCircle(scope, knobColor, scope.toPx(knobSize), knob, null, 120);
        DrawScope.drawCircle(scope, firstColor, scope.toPx(knobSize), knob, new Stroke(scope.toPx(2), 0.0F, 0, 0, 30), 104);
        DrawScope.drawCircle(scope, Color.copy(0.4F, Color.Black), scope.toPx(9), knob, new Stroke(scope.toPx(1), 0.0F, 0, 0, 30), 104);
        return Unit.INSTANCE;
    }
}
