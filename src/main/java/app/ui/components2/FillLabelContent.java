/*
 * Button content in a RowScope that fills all the space it is given with a rectangle in the
 * background colour and centres one line of styled text in contentColor. It opens a single box
 * layout node with the same steps as ButtonBodyLambda: measure policy, composition locals, key
 * hash when the node is new or changed, then the modifier. It closes the node with endNode after
 * the text. It skips drawing under the same 0x11 flag check.
 */
package app.ui.components2;

import app.ui.components.XmlIconContent;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.graphics.Shape;
import kotlin.jvm.functions.Function3;
import app.guest.ui.GuestUiUtils;

import common.SharedCode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import runtime.Updater;
import androidx.compose.foundation.layout.SizeKt;
import foundation.FoundationModifiers;

public final class FillLabelContent implements Function3 {
    /**
     * Painted over the whole box with a rectangle shape.
     */
    public final long background;
    public final long contentColor;
    public final String text;
    /**
     * Passed to StyledText in the slot right after the text; other callers of StyledText shown
     * here pass a constant there.
     */
    public final int maxLines;

    public FillLabelContent(long background, long contentColor, String text, int maxLines) {
        this.background = background;
        this.contentColor = contentColor;
        this.text = text;
        this.maxLines = maxLines;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Bit 4 set, bit 0 clear and a skipping composer mean the content is left as it was.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Fraction 1.0 takes the full width and height the button gives its content.
            Modifier fill = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            Shape shape = RectangleShapeKt.getRectangleShape();
            Modifier filled = FoundationModifiers.background(fill, background, shape);
            // Alignment.Center is the alignment XmlIconContent names center.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, filled);
            ComposeUiNode.Companion.getClass();
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            // startReusableNode must come after the key hash, locals and modifier have been read.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // Setters run in a fixed order: measure policy, locals, key hash, then modifier.
            Updater.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Updater.set(composer, boxLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                SharedCode.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Updater.set(composer, boxModifier, ComposeUiNode.Companion.getSetModifier());
            // The only child of the box, centred by the box's measure policy.
            GuestUiUtils.StyledText(null, this.contentColor, null, 0, 1, this.text, maxLines, null, composer, 24576, 141);
            // Closes the box node opened by startReusableNode() above.
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
