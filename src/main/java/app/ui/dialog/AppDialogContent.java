/*
 * Renders the body of three dialog layouts as one Compose lambda, and the kind field picks which
 * one. Kind 0 fills a Card with a title, a divider, the caller's content and a row of buttons.
 * Kind 1 shows two labelled text inputs that share one FocusRequester. Any other kind builds a
 * colour picker from a text input, a swatch row, a dial slider, and a preview row with an opacity
 * slider. invoke casts the six Object fields to whatever its branch needs, and callbacks are kept
 * in remembered slots so that later recompositions reuse the same instances.
 */
package app.ui.dialog;

import ru.lanvidex.guest.R;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import app.ui.components.AppHelpers;
import common.SharedCode;
import components.ActionDialogKt;

import graphics.Color;

import app.permission.PermissionStateHandler;
import app.ui.compose2.AppComposeKt;
import app.ui.components.DialSliderKt;
import app.guest.ui.GuestUiUtils;

import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import material.ColorScheme;
import material.ColorSchemeKt;
import material.MaterialComponents;
import material.SliderColors;
import material.SliderDefaults;
import material.SliderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import runtime.Updater;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import app.ui.theme.ThemeKt;
import foundation.FoundationModifiers;
import layout.DpModifiers;

/**
 * Implemented as a Function3 so Compose can call it as a lambda with a receiver scope, the current
 * Composer and the changed-flag int. It holds nothing beyond its final fields, and the mutable
 * values it reads and writes live in the states passed in.
 */
public final class AppDialogContent implements Function3 {
    /**
     * Selects the branch in invoke: 0 for the Card body, 1 for the two-input form, anything else
     * for the colour picker. The second constructor fixes it at 0, and the first takes it from its
     * last argument.
     */
    public final int kind;
    /**
     * The six Object fields change meaning per kind and are cast inside invoke. A value of the
     * wrong type for the chosen kind therefore fails with ClassCastException only when the lambda
     * is composed, not when it is built.
     */
    public final Object title;
    public final Object summary;
    public final Object options;
    public final Object selection;
    public final Object onSelect;
    public final Object extra;

    /**
     * Used for kind 1 and the colour picker. The colour picker later casts selection and onSelect
     * to MutableFloatState, so there those arguments must be both MutableState and MutableFloatState.
     */
    public AppDialogContent(Object title, MutableState summary, Object options, MutableState selection, MutableState onSelect, Object extra, int kind) {
        this.kind = kind;
        this.title = title;
        this.summary = summary;
        this.options = options;
        this.selection = selection;
        this.onSelect = onSelect;
        this.extra = extra;
    }

    /**
     * Builds the kind 0 body. DialogWrapper passes its title, content, mode, onDismiss, message
     * and onConfirm in that order. message therefore lands in summary as the first button's label,
     * onDismiss in onSelect as that button's action, and onConfirm in extra as the cancel action.
     */
    public AppDialogContent(String title, ComposableLambda options, SelectionMode selection, Function0 onSelect, String summary, Function0 extra) {
        this.kind = 0;
        this.title = title;
        this.options = options;
        this.selection = selection;
        this.onSelect = onSelect;
        this.summary = summary;
        this.extra = extra;
    }

    /**
     * Every branch checks its receiver, returns early when skipping is allowed, and otherwise
     * emits its nodes and closes each one it opened before returning Unit. Kind 0 can instead
     * throw for an unknown SelectionMode ordinal.
     */
    @Override
    public final Object invoke(Object scope, Object composerObject, Object flagsObject) {
        // rememberedValue() returns this sentinel for a slot that has never been written. Each
        // remembered callback below compares against it to tell its first composition from a later
        // one.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        Object extra = this.extra;
        Object onSelect = this.onSelect;
        Object selection = this.selection;
        Object options = this.options;
        Object title = this.title;
        Object summary = this.summary;
        switch (this.kind) {
            case 0: {
                ColumnScope cardScope = (ColumnScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) flagsObject).intValue();
                // Fails fast with Kotlin's null-parameter error when the ColumnScope receiver is
                // null; the label names the Card lambda's receiver.
                Intrinsics.checkNotNullParameter(cardScope, "$this$Card");
                // When composer.getSkipping() is true and the flag bits masked with 17 equal 16, nothing is
                // drawn and composer.skipToGroupEnd() is called instead; each kind opens with this check.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Modifier.Companion base = Modifier.Companion;
                ProvidableCompositionLocal colorKey = ColorSchemeKt.LocalColorScheme;
                // The outer column spans the full width over a rectangle filled with the scheme's
                // surfaceContainer. That colour is read from LocalColorScheme, so a theme change
                // recomposes this content.
                Modifier fill = SizeKt.fillMaxWidth(FoundationModifiers.background(base, ((ColorScheme) composer.consume(colorKey)).surfaceContainer, RectangleShapeKt.getRectangleShape()), 1.0f);
                float pad = PrimitiveResources_androidKt.dimensionResource(R.dimen.dialog_padding, composer, 0);
                // Three padding slots take dialog_padding and the last takes margin_default. pad
                // is just one of the dialog_padding reads hoisted into a local, and every other
                // argument resolves its resource again.
                Modifier padded = DpModifiers.padding(fill, PrimitiveResources_androidKt.dimensionResource(R.dimen.dialog_padding, composer, 0), pad, PrimitiveResources_androidKt.dimensionResource(R.dimen.dialog_padding, composer, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0));
                MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                // compositeKey and the table are read before composer.startReusableNode(). Every nested layout
                // below repeats this sequence in the same order: startReusableNode(), then createNode(factory) when
                // composer.getInserting() is true or useNode() otherwise, then the measure, table, id and modifier
                // setters.
                int compositeKey = composer.getCompoundKeyHash();
                CompositionLocalMap table = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
                ComposeUiNode.Companion.getClass();
                // factory is fetched once and reused for the row node below, since both nodes are
                // built by the same ComposeUiNode constructor.
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
                Updater.set(composer, policy, setMeasure);
                Function2 setTable = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Updater.set(composer, table, setTable);
                Function2 setId = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The id setter runs only when composer.getInserting() is true or composer.rememberedValue() no longer
                // equals compositeKey, so unchanged passes skip it.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                    SharedCode.setCompositeKeyHash(compositeKey, composer, compositeKey, setId);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Updater.set(composer, materialized, setModifier);
                // The title line is full width and start-aligned, with margin_medium in its first
                // three padding slots and none in the last. StyledText then draws the title string
                // in onSurface at weight W400.
                Modifier fill2 = SizeKt.fillMaxWidth(base, 1.0f).then(new HorizontalAlignElement(Alignment.Companion.getStart()));
                float gap = PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_medium, composer, 0);
                Modifier gapped = DpModifiers.padding(fill2, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_medium, composer, 0), gap, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_medium, composer, 0), 0.0f, 8);
                GuestUiUtils.StyledText(gapped, ((ColorScheme) composer.consume(colorKey)).onSurface, FontWeight.Companion.getW400(), 5, 0, (String) title, 22, null, composer, 1573248, 144);
                float gap2 = PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_medium, composer, 0);
                // A one-unit divider in outlineVariant, inset by margin_medium like the title,
                // separates the heading from the caller's content.
                MaterialComponents.HorizontalDivider(DpModifiers.padding(base, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_medium, composer, 0), gap2, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_medium, composer, 0), 0.0f, 8), 1, ((ColorScheme) composer.consume(colorKey)).outlineVariant, composer, 48);
                ((ComposableLambda) options).invoke(ColumnScopeInstance.INSTANCE, composer, 6);
                // The button row is centred horizontally in the column and fills its width, with
                // margin_default as its only non-zero padding.
                Modifier rowFill = SizeKt.fillMaxWidth(DpModifiers.padding(new HorizontalAlignElement(Alignment.Companion.getCenterHorizontally()), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0), 0.0f, 0.0f, 13), 1.0f);
                Alignment.Vertical vertical = Alignment.Companion.getCenterVertically();
                // Buttons are grouped in the middle of the row and vertically centred on each
                // other.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getCenter(), vertical, composer, 54);
                int compositeKey2 = composer.getCompoundKeyHash();
                CompositionLocalMap table2 = composer.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, rowFill);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, rowPolicy, setMeasure);
                Updater.set(composer, table2, setTable);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey2)) {
                    SharedCode.setCompositeKeyHash(compositeKey2, composer, compositeKey2, setId);
                }
                Updater.set(composer, rowMaterialized, setModifier);
                // The first button asks for half of the width offered to it, with dialog_padding
                // in two of its padding slots.
                Modifier halfFill = SizeKt.fillMaxWidth(base, 0.5f);
                float gap3 = PrimitiveResources_androidKt.dimensionResource(R.dimen.dialog_padding, composer, 0);
                Modifier halfPadded = DpModifiers.padding(halfFill, PrimitiveResources_androidKt.dimensionResource(R.dimen.dialog_padding, composer, 0), 0.0f, gap3, 0.0f, 10);
                // Ordinals 0, 1 and 2 pick the first button's style. Any other ordinal closes its
                // group and only then throws NoWhenBranchMatchedException, so each startReplaceGroup call still has a matching endReplaceGroup().
                int ordinal = ((SelectionMode) selection).ordinal();
                // onSelect becomes the click action and summary the label for whichever button
                // style is chosen. Both casts run before the branch, so a wrong type fails here
                // even when the ordinal is unknown.
                Function0 action = (Function0) onSelect;
                String s = (String) summary;
                // Worked case: ordinal 0 passes 0L for both colour arguments of AppButton. Ordinal
                // 1 passes the scheme's primary and Color.White. Ordinal 2 delegates to
                // alternateButton with the same modifier, action and label.
                if (ordinal == 0) {
                    composer.startReplaceGroup(1440818778);
                    AppHelpers.AppButton(halfPadded, action, s, 0L, 0L, false, 0.0f, 0, composer, 0, 248);
                    composer.endReplaceGroup();
                } else if (ordinal == 1) {
                    composer.startReplaceGroup(1440807126);
                    AppHelpers.AppButton(halfPadded, action, s, ((ColorScheme) composer.consume(colorKey)).primary, Color.White, false, 0.0f, 0, composer, 24576, 224);
                    composer.endReplaceGroup();
                } else if (ordinal != 2) {
                    composer.startReplaceGroup(1440797255);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                } else {
                    composer.startReplaceGroup(1440798915);
                    ActionDialogKt.alternateButton(0, 0, action, composer, halfPadded, s);
                    composer.endReplaceGroup();
                }
                // This group opens whether or not extra is null, so the slot table keeps the same
                // shape when the cancel button appears or disappears.
                composer.startReplaceGroup(1440826526);
                Function0 actionB = (Function0) extra;
                if (actionB != null) {
                    // The cancel button follows the half-width first button in the row, asks for
                    // full width, and has dialog_padding in two slots. Its label comes from the
                    // dialog_cancel string resource, and clicking it runs extra.
                    AppHelpers.AppButton(DpModifiers.padding(SizeKt.fillMaxWidth(base, 1.0f), PrimitiveResources_androidKt.dimensionResource(R.dimen.dialog_padding, composer, 0), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.dialog_padding, composer, 0), 0.0f, 10), actionB, StringResources_androidKt.stringResource(R.string.dialog_cancel, composer, 0), 0L, 0L, false, 0.0f, 0, composer, 0, 248);
                }
                composer.endReplaceGroup();
                // One endNode() for each startReusableNode() call above, closing the row first and then the column.
                composer.endNode();
                composer.endNode();
                return unit;
            }
            // Here title and selection hold the two field texts, and summary and onSelect hold
            // Boolean states. options is the FocusRequester shared by both fields, and extra is the SoftwareKeyboardController
            // behind the second field's done action.
            case 1: {
                ColumnScope cardScope = (ColumnScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) flagsObject).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$CVDialog");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Modifier.Companion base = Modifier.Companion;
                float top = PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0);
                // The first header has margin_default in two padding slots and shows the
                // change_password_old string in onSurfaceVariant.
                Modifier topPadded = DpModifiers.padding(base, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0), top, 0.0f, 0.0f, 12);
                String headerText = StringResources_androidKt.stringResource(R.string.change_password_old, composer, 0);
                ProvidableCompositionLocal colorKey = ColorSchemeKt.LocalColorScheme;
                GuestUiUtils.StyledText(topPadded, ((ColorScheme) composer.consume(colorKey)).onSurfaceVariant, null, 0, 0, headerText, 16, null, composer, 1572864, 156);
                float top2 = PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_small, composer, 0);
                Modifier fieldMod = DpModifiers.padding(base, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0), top2, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0), 0.0f, 8);
                // Reading the text through getValue() during composition subscribes this lambda to
                // the state. Each change then recomposes the input with the new text.
                MutableState opcodeState = (MutableState) title;
                String opcodeText = (String) opcodeState.getValue();
                // surfaceDim is passed as the colour argument of both inputs. The placeholder
                // reuses change_password_old, matching the header above.
                long textColor = ((ColorScheme) composer.consume(colorKey)).surfaceDim;
                String placeholder = StringResources_androidKt.stringResource(R.string.change_password_old, composer, 0);
                MutableState textState = (MutableState) summary;
                // The Boolean read from summary goes to OutlinedTextInput next to the
                // error_field_required hint. Reading it here also recomposes the input when it
                // flips.
                boolean focused = ((Boolean) textState.getValue()).booleanValue();
                String inputHint = StringResources_androidKt.stringResource(R.string.error_field_required, composer, 0);
                // StateSync is built on first composition with summary's Boolean state, title's
                // text state and variant 0. The same instance is then handed to the input on every
                // later pass instead of a fresh lambda.
                composer.startReplaceGroup(1514432855);
                Object changeSlot = composer.rememberedValue();
                if (changeSlot == empty) {
                    changeSlot = new StateSync(textState, opcodeState, 0);
                    composer.updateRememberedValue(changeSlot);
                }
                Function1 changeFn = (Function1) changeSlot;
                // The returned value is handled like rememberedValue(): when it is the empty
                // sentinel, a ValueHandler over the shared FocusRequester is created and stored.
                Object doneSlot = common.GroupSteps.endAndStartGroup(composer, false, 1514429241);
                androidx.compose.ui.focus.FocusRequester focusRequester = (androidx.compose.ui.focus.FocusRequester) options;
                if (doneSlot == empty) {
                    doneSlot = new ValueHandler(0, focusRequester);
                    composer.updateRememberedValue(doneSlot);
                }
                Function0 action2 = (Function0) doneSlot;
                composer.endReplaceGroup();
                // The first input shows title's text, writes through the remembered StateSync, and
                // runs the remembered ValueHandler as its done action.
                AppComposeKt.OutlinedTextInput(fieldMod, opcodeText, changeFn, 6, action2, textColor, 7, false, true, placeholder, focused, inputHint, composer, 102264192, 0);
                float top3 = PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_small, composer, 0);
                // The second header mirrors the first with the change_password_new string, using
                // one margin_default slot and one margin_small slot.
                Modifier valueMod = DpModifiers.padding(base, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0), top3, 0.0f, 0.0f, 12);
                String headerText2 = StringResources_androidKt.stringResource(R.string.change_password_new, composer, 0);
                GuestUiUtils.StyledText(valueMod, ((ColorScheme) composer.consume(colorKey)).onSurfaceVariant, null, 0, 0, headerText2, 16, null, composer, 1572864, 156);
                float top4 = PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_small, composer, 0);
                float top5 = PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_small, composer, 0);
                // The same FocusRequester passed to the first field's ValueHandler is attached to this
                // field's modifier.
                Modifier focused2 = FocusRequesterModifierKt.focusRequester(DpModifiers.padding(base, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0), top4, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0), top5), focusRequester);
                // selection holds the second text and onSelect the second Boolean. Both are read
                // during composition for the same recomposition reason as the first pair.
                MutableState valueState = (MutableState) selection;
                String valueText = (String) valueState.getValue();
                long textColor2 = ((ColorScheme) composer.consume(colorKey)).surfaceDim;
                String placeholder2 = StringResources_androidKt.stringResource(R.string.change_password_new, composer, 0);
                MutableState focusState = (MutableState) onSelect;
                boolean focused3 = ((Boolean) focusState.getValue()).booleanValue();
                String inputHint2 = StringResources_androidKt.stringResource(R.string.error_field_required, composer, 0);
                // StateSync variant 1 gets onSelect's Boolean state and then selection's text
                // state, the same argument order as variant 0, and is built only once.
                composer.startReplaceGroup(1514476215);
                Object changeSlot2 = composer.rememberedValue();
                if (changeSlot2 == empty) {
                    changeSlot2 = new StateSync(focusState, valueState, 1);
                    composer.updateRememberedValue(changeSlot2);
                }
                Function1 point = (Function1) changeSlot2;
                composer.endReplaceGroup();
                composer.startReplaceGroup(1514472632);
                SoftwareKeyboardController handler = (SoftwareKeyboardController) extra;
                // changed(handler) stores the handler in the slot table for the next comparison.
                // It must run before rememberedValue() so that slots are read in the same order on
                // each composition.
                boolean point2 = composer.changed(handler);
                Object doneSlot2 = composer.rememberedValue();
                // Unlike the slots above, this one is rebuilt whenever composer.changed(handler) returns
                // true, so a new handler replaces the stored runner.
                if (point2 || doneSlot2 == empty) {
                    doneSlot2 = new NullableRunner(handler, 0);
                    composer.updateRememberedValue(doneSlot2);
                }
                Function0 callback = (Function0) doneSlot2;
                composer.endReplaceGroup();
                // The second input carries the focus-requester modifier, its remembered change
                // callback and the keyboard runner as its done action.
                AppComposeKt.OutlinedTextInput(focused2, valueText, point, 7, callback, textColor2, 7, false, true, placeholder2, focused3, inputHint2, composer, 102239616, 0);
                return unit;
            }
            // Colour picker: summary is the input field's text state, and options holds the chosen
            // colour. selection, onSelect and extra are the three MutableFloatState values fed to the dial
            // slider and the colour builder.
            default: {
                ColumnScope cardScope = (ColumnScope) scope;
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) flagsObject).intValue();
                Intrinsics.checkNotNullParameter(cardScope, "$this$CVDialog");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                Modifier.Companion base = Modifier.Companion;
                // The outer column is painted with the app background brush over a rectangle at
                // alpha 1.0f. Unlike kind 0, it adds no padding of its own.
                Modifier fillBg = BackgroundKt.background(base, ThemeKt.appBackgroundBrush(composer, 0), RectangleShapeKt.getRectangleShape(), 1.0f);
                MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int compositeKey = composer.getCompoundKeyHash();
                CompositionLocalMap table = composer.getCurrentCompositionLocalMap();
                Modifier materializedFill = ComposedModifierKt.materializeModifier(composer, fillBg);
                ComposeUiNode.Companion.getClass();
                Function0 factory = ComposeUiNode.Companion.getConstructor();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Function2 setMeasure = ComposeUiNode.Companion.getSetMeasurePolicy();
                Updater.set(composer, policy, setMeasure);
                Function2 setTable = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                Updater.set(composer, table, setTable);
                Function2 setId = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey)) {
                    SharedCode.setCompositeKeyHash(compositeKey, composer, compositeKey, setId);
                }
                Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                Updater.set(composer, materializedFill, setModifier);
                float top = PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0);
                // The input field has margin_small in two padding slots and margin_default in one.
                Modifier field = DpModifiers.padding(base, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_small, composer, 0), top, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_small, composer, 0), 0.0f, 8);
                MutableState hexState = (MutableState) summary;
                // Reading the text here ties the field's shown value to summary's state and
                // recomposes on each change.
                String value = (String) hexState.getValue();
                composer.startReplaceGroup(-888402182);
                String text = (String) title;
                // When title has length 0, the placeholder comes from the pass_name_hint resource;
                // otherwise title itself is the placeholder. The replace group keeps slot
                // positions stable whether or not stringResource runs.
                String placeholder = text.length() == 0 ? StringResources_androidKt.stringResource(R.string.pass_name_hint, composer, 0) : text;
                composer.endReplaceGroup();
                long textColor = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).surfaceDim;
                // ChangeHandler over summary's state is built once and passed to TextInputField as
                // its change callback.
                composer.startReplaceGroup(-888404892);
                Object changeSlot = composer.rememberedValue();
                if (changeSlot == empty) {
                    changeSlot = new ChangeHandler(hexState, 0);
                    composer.updateRememberedValue(changeSlot);
                }
                Function1 business = (Function1) changeSlot;
                composer.endReplaceGroup();
                AppComposeKt.TextInputField(field, value, business, 0, null, textColor, 0L, 0, false, placeholder, false, null, 0L, composer, 384, 0, 7640);
                // The swatch row fills the width, with margin_default as its only padding. Its
                // children are spread evenly and aligned to the top.
                Modifier divMod = DpModifiers.padding(SizeKt.fillMaxWidth(base, 1.0f), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0), 0.0f, 0.0f, 13);
                MeasurePolicy colPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceEvenly(), Alignment.Companion.getTop(), composer, 6);
                int compositeKey2 = composer.getCompoundKeyHash();
                CompositionLocalMap table2 = composer.getCurrentCompositionLocalMap();
                Modifier divMaterialized = ComposedModifierKt.materializeModifier(composer, divMod);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, colPolicy, setMeasure);
                Updater.set(composer, table2, setTable);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey2)) {
                    SharedCode.setCompositeKeyHash(compositeKey2, composer, compositeKey2, setId);
                }
                Updater.set(composer, divMaterialized, setModifier);
                // This outer group wraps the whole loop, so a palette of a different length only
                // changes slots inside it.
                composer.startReplaceGroup(-2126891666);
                // Each swatch gets its own group. Its slot is rebuilt when composer.changed(opcode)
                // returns true, so the stored ColorPickerSync follows that swatch's value.
                Iterator iterator = CollectionsKt.plus(CollectionsKt.listOf((Object) null), ColorPicker.palette).iterator();
                // Worked case: a palette of three colours gives the list [null, c1, c2, c3]. Four
                // swatches are drawn, and the first one carries null.
                MutableState previewState = (MutableState) options;
                MutableFloatState hueState = (MutableFloatState) selection;
                MutableFloatState satState = (MutableFloatState) onSelect;
                MutableFloatState valState = (MutableFloatState) extra;
                while (iterator.hasNext()) {
                    Integer opcode = (Integer) iterator.next();
                    // Intrinsics.areEqual is null-safe. The null swatch shows as selected when the
                    // preview state holds null, and a colour swatch shows as selected when the
                    // held value equals it.
                    boolean isSelected = Intrinsics.areEqual(opcode, (Integer) previewState.getValue());
                    // All swatches use the same group key, so Compose tells them apart only by
                    // their position in the loop.
                    composer.startReplaceGroup(1825334320);
                    boolean changed = composer.changed(opcode);
                    Object swatchSlot = composer.rememberedValue();
                    if (changed || swatchSlot == empty) {
                        // Each sync captures its swatch value together with the preview state and
                        // the three float states, the same objects the dial and the opacity slider
                        // read.
                        swatchSlot = new ColorPickerSync(opcode, previewState, hueState, satState, valState);
                        composer.updateRememberedValue(swatchSlot);
                    }
                    Function0 action3 = (Function0) swatchSlot;
                    composer.endReplaceGroup();
                    ColorPicker.ColorSwatch(opcode, isSelected, action3, composer, 0);
                }
                composer.endReplaceGroup();
                // Closes the swatch row, so everything after it is laid out in the outer column
                // again.
                composer.endNode();
                // The dial slider is centred, asks for 60% of the width, and has icon_size as its
                // only padding.
                Modifier barMod = SizeKt.fillMaxWidth(DpModifiers.padding(new HorizontalAlignElement(Alignment.Companion.getCenterHorizontally()), 0.0f, PrimitiveResources_androidKt.dimensionResource(R.dimen.icon_size, composer, 0), 0.0f, 0.0f, 13), 0.6f);
                // The three floats are read during composition, so moving any of them redraws the
                // dial and recomputes the slider colours further down.
                float first = hueState.getFloatValue();
                float bl = satState.getFloatValue();
                float color = valState.getFloatValue();
                // UpdateStateHandler is built once over the three float states and the preview
                // state. dialSlider calls it as a Function2 with two arguments.
                composer.startReplaceGroup(-888369862);
                Object updateSlot = composer.rememberedValue();
                if (updateSlot == empty) {
                    updateSlot = new UpdateStateHandler(hueState, satState, valState, previewState, 0);
                    composer.updateRememberedValue(updateSlot);
                }
                Function2 opcode2 = (Function2) updateSlot;
                composer.endReplaceGroup();
                DialSliderKt.dialSlider(barMod, first, bl, color, opcode2, composer, 24576);
                Modifier cardFill = SizeKt.fillMaxWidth(base, 1.0f);
                float bottom = PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0);
                Modifier cardPadded = DpModifiers.padding(cardFill, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0), bottom, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0), 0.0f, 8);
                // The preview row is full width, with margin_default in three padding slots; its
                // children start at the leading edge and are vertically centred.
                MeasurePolicy dialogPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer, 48);
                int compositeKey3 = composer.getCompoundKeyHash();
                CompositionLocalMap table3 = composer.getCurrentCompositionLocalMap();
                Modifier dialogMaterialized = ComposedModifierKt.materializeModifier(composer, cardPadded);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, dialogPolicy, setMeasure);
                Updater.set(composer, table3, setTable);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKey3)) {
                    SharedCode.setCompositeKeyHash(compositeKey3, composer, compositeKey3, setId);
                }
                Updater.set(composer, dialogMaterialized, setModifier);
                RowScope rowScope = RowScopeInstance.INSTANCE;
                // The preview swatch shows whatever value the preview state holds, including null,
                // and is never drawn as selected.
                Integer themeColor = (Integer) previewState.getValue();
                composer.startReplaceGroup(-2126855134);
                Object noopSlot = composer.rememberedValue();
                if (noopSlot == empty) {
                    // AppThemeProvider kind 0 returns Unit with no other effect, so tapping the
                    // preview does nothing. It is remembered so that the swatch keeps one action
                    // instance.
                    noopSlot = new AppThemeProvider(0);
                    composer.updateRememberedValue(noopSlot);
                }
                Function0 action4 = (Function0) noopSlot;
                composer.endReplaceGroup();
                ColorPicker.ColorSwatch(themeColor, false, action4, composer, 432);
                // weight(1f, true) gives the slider all the row width left after the preview
                // swatch, with margin_default as its only padding.
                Modifier sliderPadded = DpModifiers.padding(rowScope.weight(base, 1.0f, true), PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_default, composer, 0), 0.0f, 0.0f, 0.0f, 14);
                // The slider edits valState, and its range runs from 0.1f to 1.0f.
                float opacity = valState.getFloatValue();
                ClosedFloatingPointRange steps = RangesKt.rangeTo(0.1f, 1.0f);
                SliderDefaults sliderDefaults = SliderDefaults.INSTANCE;
                int unspecified = Color.stable;
                // The thumb and the active track both take the colour Color.hsv builds from
                // hueState, satState and valState, so they follow the picker as it moves.
                long colorA = Color.hsv(hueState.getFloatValue(), satState.getFloatValue(), valState.getFloatValue());
                long colorB = Color.hsv(hueState.getFloatValue(), satState.getFloatValue(), valState.getFloatValue());
                long otherColor = Color.Unspecified;
                // The defaults come from the scheme in LocalColorScheme, so every slot that is not
                // tinted follows the theme.
                SliderColors defaults = SliderDefaults.defaultSliderColors((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme));
                // Each colour falls back to the default one when it is unspecified (16L)
                long thumbColor = colorA == 16L ? defaults.thumbColor : colorA;
                long activeTrackColor = colorB == 16L ? defaults.activeTrackColor : colorB;
                long activeTickColor = otherColor != 16L ? otherColor : defaults.activeTickColor;
                long inactiveTrackColor = otherColor != 16L ? otherColor : defaults.inactiveTrackColor;
                long inactiveTickColor = otherColor != 16L ? otherColor : defaults.inactiveTickColor;
                long disabledThumbColor = otherColor != 16L ? otherColor : defaults.disabledThumbColor;
                long disabledActiveTrackColor = otherColor != 16L ? otherColor : defaults.disabledActiveTrackColor;
                long disabledActiveTickColor = otherColor != 16L ? otherColor : defaults.disabledActiveTickColor;
                long disabledInactiveTrackColor = otherColor != 16L ? otherColor : defaults.disabledInactiveTrackColor;
                long disabledInactiveTickColor = otherColor == 16L ? defaults.disabledInactiveTickColor : otherColor;
                // The ten colours go to SliderColors in constructor order: thumb, active track,
                // active tick, inactive track, inactive tick, then the five disabled variants.
                SliderColors overrides = new SliderColors(thumbColor, activeTrackColor, activeTickColor, inactiveTrackColor, inactiveTickColor, disabledThumbColor, disabledActiveTrackColor, disabledActiveTickColor, disabledInactiveTrackColor, disabledInactiveTickColor);
                // PermissionStateHandler is built once over valState, hueState, satState and the
                // preview state, and the slider calls it as a Function1 with each change.
                composer.startReplaceGroup(-2126846947);
                Object sliderSlot = composer.rememberedValue();
                if (sliderSlot == empty) {
                    sliderSlot = new PermissionStateHandler(valState, hueState, satState, previewState);
                    composer.updateRememberedValue(sliderSlot);
                }
                Function1 slider = (Function1) sliderSlot;
                composer.endReplaceGroup();
                SliderKt.Slider(opacity, slider, sliderPadded, false, steps, 0, null, overrides, null, composer, 48);
                // Closes the row and then the outer column, matching the two startReusableNode() calls in this
                // branch.
                composer.endNode();
                composer.endNode();
                return unit;
            }
        }
    }
}
