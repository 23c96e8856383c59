/*
 * Single-argument callback whose behaviour depends on kind: kinds 0 to 2 place a Placeable in a
 * PlacementScope, and any other kind appends a text selection path to an AndroidPath. The two int
 * fields mean something different for each kind: offsets, a box size, or start and end text
 * offsets. The three-argument constructor always sets kind to 1; the four-argument one uses the
 * kind it is given.
 */
package ui.text;

import kotlin.jvm.internal.Lambda;
import android.graphics.Matrix;
import android.graphics.Path;
import androidx.compose.ui.graphics.AndroidPath;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import text.AndroidParagraph;
import text.ParagraphInfo;
import text.TextLayout;
import layout.PlacementScope;
import layout.Placeable;
import androidx.compose.ui.geometry.OffsetKt;
import drawing.Offsets;

public final class CanvasDrawer extends Lambda implements Function1 {
    public final int kind;
    /**
     * Holds a Placeable for kinds 0 to 2 and the target AndroidPath for every other kind; the
     * casts in invoke fail if kind and delegate do not match.
     */
    public final Object $delegate;
    public final int $transformedWidth;
    public final int $transformedX;

    public CanvasDrawer(int transformedWidth, int transformedX, Placeable placeable) {
        super(1);
        this.kind = 1;
        this.$transformedWidth = transformedWidth;
        this.$delegate = placeable;
        this.$transformedX = transformedX;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                PlacementScope scope = (PlacementScope) obj;
                // Places the child at the negated offsets; the handwriting node passes its
                // horizontal and vertical padding here, so its child is moved up and left by that
                // padding.
                PlacementScope.place(scope, (Placeable) this.$delegate, -this.$transformedWidth, -this.$transformedX);
                return Unit.INSTANCE;
            }
            case 1: {
                // Centres the placeable inside the given size
                Placeable placeable = (Placeable) this.$delegate;
                // Example: a width field of 100 and a placeable width of 60 give x = 40 / 2.0 =
                // 20; a difference of 41 gives 20.5, which roundToInt rounds to 21; a placeable
                // larger than the box gets a negative offset.
                PlacementScope.place((PlacementScope) obj, placeable, MathKt.roundToInt((this.$transformedWidth - placeable.width) / 2.0f), MathKt.roundToInt((this.$transformedX - placeable.height) / 2.0f));
                return Unit.INSTANCE;
            }
            case 2:
                PlacementScope.place((PlacementScope) obj, (Placeable) this.$delegate, this.$transformedWidth, this.$transformedX);
                return Unit.INSTANCE;
            default: {
                // Adds the selection path between the two offsets to the target path
                ParagraphInfo layoutResult = (ParagraphInfo) obj;
                AndroidParagraph paragraph = layoutResult.paragraph;
                // toLocalIndex converts both fields into this paragraph's own index range before
                // the range check.
                int start = layoutResult.toLocalIndex(this.$transformedWidth);
                int end = layoutResult.toLocalIndex(this.$transformedX);
                CharSequence text = paragraph.charSequence;
                // Rejects a negative start, a start after end, or an end past the text; start
                // equal to end passes.
                if (start < 0 || start > end || end > text.length()) {
                    String message = "start(" + start + ") or end(" + end + ") is out of range [0.." + text.length()
                            + "], or start > end!";
                    throw new IllegalArgumentException(message.toString());
                }
                Path path = new Path();
                TextLayout layout = paragraph.layout;
                layout.layout.getSelectionPath(start, end, path);
                int topOffset = layout.topPadding;
                // The path is shifted by the layout's top padding here and by the paragraph's top
                // below, so both offsets are applied before it is added to the target.
                if (topOffset != 0 && !path.isEmpty()) {
                    path.offset(0.0F, topOffset);
                }
                long offset = OffsetKt.Offset(0.0F, layoutResult.top);
                Matrix matrix = new Matrix();
                matrix.setTranslate(Offsets.getX(offset), Offsets.getY(offset));
                path.transform(matrix);
                AndroidPath target = (AndroidPath) this.$delegate;
                float x = Offsets.getX(0L);
                float y = Offsets.getY(0L);
                target.getInternalPath().addPath(path, x, y);
                return Unit.INSTANCE;
            }
        }
    }

    public CanvasDrawer(Object delegate, int transformedWidth, int transformedX, int kind) {
        super(1);
        this.kind = kind;
        this.$delegate = delegate;
        this.$transformedWidth = transformedWidth;
        this.$transformedX = transformedX;
    }
}
