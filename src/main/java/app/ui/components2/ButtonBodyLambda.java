/*
 * Button content in a RowScope that lays out a box holding a full-width row and, when enabled, a
 * centred label over that row. The row holds an icon area built by ScreenBackground from the
 * content colour and icon id, then a column with secondaryText and an optional supportingText
 * line, then, when showIcon is set, a trailing chevron image. Each layout node is opened by the
 * same steps on the composer and closed with endNode. Each optional part sits in its own replace
 * group, so nodes and groups must stay nested in the order shown.
 */
package app.ui.components2;

import ru.lanvidex.guest.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import kotlin.jvm.functions.Function3;
import app.guest.ui.GuestUiUtils;
import app.message.Dimens;
import app.ui.compose2.AppComposeKt;

import common.SharedCode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.ImageKt;
import effects.EdgeTreatment;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import material.ColorScheme;
import material.ColorSchemeKt;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import runtime.Updater;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import layout.DpModifiers;

public final class ButtonBodyLambda implements Function3 {
    /**
     * When true, the row gets a graphics layer with EdgeTreatment and label is drawn over it; when
     * false the row is plain and label is not shown.
     */
    public final boolean enabled;
    public final String label;
    /**
     * Only passed to ScreenBackground for the icon area.
     */
    public final long contentColor;
    public final int iconResId;
    public final boolean showIcon;
    /**
     * Always shown, as the main line of the column in onSurface.
     */
    public final String secondaryText;
    /**
     * Null skips the line; its replace group still opens and closes either way.
     */
    public final String supportingText;

    public ButtonBodyLambda(boolean enabled, String label, long contentColor, int iconResId, boolean showIcon,
            String secondaryText, String supportingText) {
        this.enabled = enabled;
        this.label = label;
        this.contentColor = contentColor;
        this.iconResId = iconResId;
        this.showIcon = showIcon;
        this.secondaryText = secondaryText;
        this.supportingText = supportingText;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.foundation.layout.RowScope buttonScope = (androidx.compose.foundation.layout.RowScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(buttonScope, "$this$Button");
        // Mask 0x11 keeps bits 0 and 4; drawing is skipped only when bit 4 is set, bit 0 is clear
        // and the composer allows skipping.
        if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier.Companion modifier = Modifier.Companion;
            // Outer box: holds the row and, when enabled, the centred label on top of it.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            // The key hash, locals and modifier are read before startReusableNode() opens the node. The same order
            // repeats below for the row and the column.
            int boxKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            // This constructor and the setters fetched below are reused for the row and column
            // nodes.
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // When getInserting() is true, a new node is built from constructor; otherwise useNode is called on the
            // existing one.
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Updater.set(composer, boxPolicy, setMeasurePolicy);
            Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Updater.set(composer, boxLocals, setLocalMap);
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written when the node is new or when it differs from the remembered
            // value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                SharedCode.setCompositeKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
            }
            Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Updater.set(composer, boxModifier, setModifier);
            BoxScope boxScope = BoxScopeInstance.INSTANCE;
            float spacing = Dimens.ITEM_SPACING;
            boolean enabled = this.enabled;
            Modifier rowBase;
            if (enabled) {
                float zero = 0;
                float itemSpacing = Dimens.ITEM_SPACING;
                if (Float.compare(itemSpacing, zero) > 0) {
                    Float.compare(itemSpacing, zero);
                }
                // The graphics layer's effect comes from EdgeTreatment, built here with 0 and
                // true.
                rowBase = GraphicsLayerModifierKt.graphicsLayer(modifier, new EdgeTreatment(0, true));
            } else {
                rowBase = modifier;
            }
            Modifier rowWidth = SizeKt.fillMaxWidth(rowBase, 1.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            // SpaceBetween spreads the icon area, column and chevron across the row's width, and
            // each child is centred vertically.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), centerVertically, composer, 54);
            int rowKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, rowWidth);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, rowPolicy, setMeasurePolicy);
            Updater.set(composer, rowLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
                SharedCode.setCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            Updater.set(composer, rowModifier, setModifier);
            RowScope row = RowScopeInstance.INSTANCE;
            // Weights 0.1 here and 0.6 for the column split the width left after the unweighted
            // chevron in a 1 to 6 ratio; for example 350 px left gives 50 and 300.
            Modifier iconModifier = DpModifiers.padding(row.weight(modifier, 0.1F, true),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_large, composer, 0),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_small, composer, 0), 0.0F,
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_small, composer, 0), 4);
            int iconResId = this.iconResId;
            AppComposeKt.ScreenBackground(iconModifier, this.contentColor, iconResId, composer, 0);
            // The column wraps its height, centred vertically, with margin_default padding applied
            // through DpModifiers.padding.
            Modifier columnBase = DpModifiers.padding(SizeKt.wrapContentHeight(
                    row.weight(modifier, 0.6F, true), centerVertically, false),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0), 0.0F, 0.0F, 0.0F, 14);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int columnKeyHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, columnBase);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(composer, columnPolicy, setMeasurePolicy);
            Updater.set(composer, columnLocals, setLocalMap);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                SharedCode.setCompositeKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash);
            }
            Updater.set(composer, columnModifier, setModifier);
            ProvidableCompositionLocal localColorScheme = ColorSchemeKt.LocalColorScheme;
            GuestUiUtils.StyledText(null, ((ColorScheme) composer.consume(localColorScheme)).onSurface, null, 0, 0, this.secondaryText,
                    18, null, composer, 1572864, 157);
            // The group around the optional line keeps the slot layout the same whether or not it
            // is drawn.
            composer.startReplaceGroup(-411696854);
            String supportingText = this.supportingText;
            if (supportingText != null) {
                GuestUiUtils.StyledText(DpModifiers.padding(modifier, 0.0F,
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_tiny, composer, 0), 0.0F, 0.0F, 13),
                        ((ColorScheme) composer.consume(localColorScheme)).onSurfaceVariant, null, 0, 0, supportingText, 12, null, composer,
                        1572864, 156);
            }
            composer.endReplaceGroup();
            // endReplaceGroup() closes the group; endNode() closes the column node opened above.
            composer.endNode();
            // Same grouping for the optional chevron, which belongs to the row that is still open.
            composer.startReplaceGroup(-1682999325);
            if (showIcon) {
                Modifier trailingModifier = DpModifiers.size(
                        DpModifiers.padding(modifier, 0.0F, 0.0F,
                                PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_large, composer, 0), 0.0F, 11), 15);
                // Loads ic_chevron_right with an empty content description and crops it to the
                // size set above.
                ImageKt.Image(GuestUiUtils.loadVectorOrImageResource(R.drawable.ic_chevron_right, composer, 0), "", trailingModifier, null,
                        ContentScale.Companion.getCrop(), 0.0F, null, composer, 24624, 104);
            }
            composer.endReplaceGroup();
            // Closes the row node; only the outer box stays open.
            composer.endNode();
            // Group for the optional label, emitted in the box after the row.
            composer.startReplaceGroup(1762240843);
            if (enabled) {
                // The label is emitted after the row, so it is drawn on top of it. It is aligned
                // within the box by boxScope.align with Alignment.Center.
                GuestUiUtils.StyledText(boxScope.align(modifier, Alignment.Companion.getCenter()), ((ColorScheme) composer.consume(localColorScheme)).onSurface,
                        null, 0, 0, label, 18, null, composer, 1572864, 156);
            }
            composer.endReplaceGroup();
            // Closes the label group, then the outer box node. Every startReusableNode() above must be matched by
            // an endNode().
            composer.endNode();
        }
        return Unit.INSTANCE;
    }
}
