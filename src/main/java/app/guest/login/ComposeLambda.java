/*
 * Provides four Compose content bodies through a single Function3 that takes a receiver scope, a
 * Composer and a boxed changed bitmask. The constructor that runs fixes kind and fills four
 * untyped slots, and invoke() casts those slots back according to kind. Kind 2 draws a settings
 * card: a boolean theme row, two dividers around the settings screen, and a send-logs action row.
 * Kind 1 lays out a full-size column with an optional offline banner, a top bar with a refresh
 * action and a lazy list, while kind 0 builds a password-recovery card with a tinted icon tile,
 * title, subtitle, phone field and submit button. Kind 3 goes to the default branch and emits one
 * dropdown item per Entry, and every wrapper object created here for a child composable is cached
 * in the Composer's remembered slots inside a replace group.
 */
package app.guest.login;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.ContentScale;
import app.auth.InvokeCallback;

import app.guest.PassageState;
import app.guest.ScreenBuilder;
import app.guest.TrueSetter;

import app.guest.ui.GuestUiUtils;

import common.SharedCode;
import entries.Entry;

import app.settings.SettingsState;

import app.theme.ThemeState;
import app.ui.theme.AppColors;
import app.ui.theme.ThemeKt;

import app.ui.components.AppHelpers;

import app.ui.components.ToolbarContentLambda;

import app.ui.compose2.AppComposeKt;

import app.ui.dialog.NullableRunner;
import app.ui.dialog.TextStateSetter;

import app.ui.resources.ResourceHelper;

import app.ui.strings.CursorUtil;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import graphics.BlendModeColorFilter;
import graphics.BlendModeColorFilterHelper;

import graphics.BlendModes;
import graphics.Color;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import material.ColorScheme;
import material.ColorSchemeKt;
import material.DropdownMenuKt;
import material.MaterialComponents;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;

import androidx.compose.foundation.layout.ColumnKt;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import ru.lanvidex.guest.R;
import runtime.Updater;
import androidx.compose.foundation.lazy.LazyListStateKt;

import androidx.compose.ui.platform.SoftwareKeyboardController;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import layout.SpacedAligned;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import foundation.FoundationModifiers;
import foundation.RoundedCornerShapes;
import layout.DpModifiers;

// Composable lambda bodies of the guest screens; kind selects which one runs.
public final class ComposeLambda implements Function3 {
    /**
     * kind is fixed by the constructor that ran, and invoke() casts first to fourth according to it. A
     * kind that does not match the stored types fails with ClassCastException. Only 0 to 3 are
     * ever assigned.
     */
    public final int kind;
    /**
     * Its type depends on kind: ThemeState for 2, PassageState for 1, and MutableState for 0 and
     * 3.
     */
    public final Object first;
    /**
     * In kind 2 this Function1 is passed straight to BooleanChoiceRow, in kind 1 it is wrapped in
     * TrueSetter, and in kind 0 it is wrapped in SaveAction. In kind 3 it is a MutableState handed
     * to LoginClickAction.
     */
    public final Object second;
    /**
     * Holds a Function0 for kind 2, a Function1 for kind 1, a SoftwareKeyboardController for kind
     * 0, and the List of Entry that kind 3 iterates.
     */
    public final Object third;
    /**
     * Holds SettingsState for kind 2. For kinds 1, 0 and 3 it is a MutableState, which goes into
     * ScreenBuilder, supplies the text field value, or goes into LoginClickAction respectively.
     */
    public final Object fourth;

    /**
     * Builds the kind 2 body. The settings state lands in fourth and the theme state in first, so
     * argument order again differs from slot order.
     */
    public ComposeLambda(SettingsState fourth, ThemeState first, Function1 second, Function0 third) {
        kind = 2;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the kind 1 body, and here each argument fills the slot of the same name in
     * declaration order.
     */
    public ComposeLambda(PassageState first, Function1 second, Function1 third, MutableState fourth) {
        kind = 1;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Parameters arrive in a different order from the slots they fill. Slot names, not argument
     * position, are what invoke() reads back. Here first and fourth are both MutableState, so swapping them
     * still compiles but changes behaviour.
     */
    public ComposeLambda(MutableState fourth, SoftwareKeyboardController third, Function1 second, MutableState first) {
        kind = 0;
        this.fourth = fourth;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * kind 3 has no case of its own and runs the default branch, which casts third to a List of
     * Entry.
     */
    public ComposeLambda(List third, MutableState fourth, MutableState first, MutableState second) {
        kind = 3;
        this.third = third;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
    }

    /**
     * Compose calls this with the receiver scope, the current Composer and the changed bitmask.
     * scopeArg must match the receiver type that the branch for kind casts to, otherwise a
     * ClassCastException is thrown before anything is emitted.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (kind) {
            case 2: {
                ColumnScope receiver = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                // The bitmask arrives boxed, and unboxing through Number accepts any numeric
                // wrapper.
                int flags = ((Number) changedArg).intValue();
                // A null receiver fails here at once with Kotlin's null-parameter exception. The
                // string is only the parameter name reported in that message.
                Intrinsics.checkNotNullParameter(receiver, "$this$CvItemBlockCard");
                // With bit 0x10 set, bit 0x01 clear and getSkipping() true, the body is replaced by skipToGroupEnd(). Any
                // other flags value runs the full body. The other branches use the same test.
                if ((flags & 0x11) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The stored setting wins; otherwise fall back to the current state value
                    Boolean nightMode = ((SettingsState) this.fourth).themeIsDark;
                    // Example: with themeIsDark null and isDark holding true, the row receives
                    // true. With themeIsDark equal to Boolean.FALSE, the row receives false
                    // whatever isDark holds.
                    AppComposeKt.BooleanChoiceRow(nightMode != null ? nightMode.booleanValue()
                            : ((Boolean) ((ThemeState) this.first).isDark.getValue()).booleanValue(),
                            (Function1) this.second, composer, 0);
                    Modifier.Companion modifier = Modifier.Companion;
                    // All three margin arguments of the divider padding read margin_medium, and
                    // only the remaining margin is 0.0F.
                    float dividerTop = ResourceHelper.dimension(R.dimen.margin_medium, composer);
                    Modifier dividerPadding = DpModifiers.padding(modifier,
                            ResourceHelper.dimension(R.dimen.margin_medium, composer), dividerTop,
                            ResourceHelper.dimension(R.dimen.margin_medium, composer), 0.0F, 8);
                    ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.LocalColorScheme;
                    // The colour is consumed from the LocalColorScheme composition local, so the
                    // divider follows whatever scheme an enclosing provider supplies.
                    long dividerColor = ((ColorScheme) composer.consume(colorSchemeLocal)).outlineVariant;
                    float thickness = 1;
                    // Both dividers are 1 unit thick and use field outlineVariant of the color scheme, one
                    // above the settings row and one below it.
                    MaterialComponents.HorizontalDivider(dividerPadding, thickness, dividerColor, composer, 48);
                    // The settings screen content sits between the two dividers and receives 0 as
                    // its changed flags.
                    AppComposeKt.SettingsScreen(0, composer);
                    // The second divider repeats the first one's padding and colour. It re-reads
                    // the dimension and the scheme instead of reusing dividerPadding and
                    // dividerColor.
                    float secondDividerTop = ResourceHelper.dimension(R.dimen.margin_medium, composer);
                    MaterialComponents.HorizontalDivider(DpModifiers.padding(modifier,
                            ResourceHelper.dimension(R.dimen.margin_medium, composer), secondDividerTop,
                            ResourceHelper.dimension(R.dimen.margin_medium, composer), 0.0F, 8), thickness,
                            ((ColorScheme) composer.consume(colorSchemeLocal)).outlineVariant, composer, 48);
                    String sendLogsTitle = CursorUtil.stringResource(R.string.settings_send_logs, composer);
                    String sendLogsSubtitle = CursorUtil.stringResource(R.string.settings_send_logs_subtitle, composer);
                    long subtitleColor = AppColors.subtitle;
                    // The fixed integer key identifies this replace group across recompositions.
                    // Changing it makes Compose treat the cached action as a new slot and rebuild
                    // it.
                    composer.startReplaceGroup(1880046381);
                    Function0 callback = (Function0) this.third;
                    boolean changed = composer.changed(callback);
                    Object rememberedValue = composer.rememberedValue();
                    // The remembered value is rebuilt only when changed(callback) reports true or the
                    // slot still holds the Composer.Companion.getEmpty() marker. Otherwise the value from the previous
                    // pass is reused. Every startReplaceGroup(key) here is closed by endReplaceGroup() before the next
                    // call.
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        // InvokeCallback wraps the stored Function0, so actionRow keeps receiving
                        // the same action instance on each pass while callback is unchanged.
                        rememberedValue = new InvokeCallback(callback, 8);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function0 action = (Function0) rememberedValue;
                    composer.endReplaceGroup();
                    // actionRow receives null first, then the send-logs title, the
                    // AppColors.subtitle colour, the ic_logs icon, the subtitle text and the
                    // cached action.
                    CursorUtil.actionRow(null, sendLogsTitle, subtitleColor, R.drawable.ic_logs, sendLogsSubtitle, action,
                            composer, 384);
                }
                // Every branch returns Unit.INSTANCE, whichever path ran.
                return Unit.INSTANCE;
            }
            // Kind 1 body, whose receiver is a BoxScope.
            case 1: {
                BoxScope receiver2 = (BoxScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int flags2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(receiver2, "$this$PullToRefreshBox");
                if ((flags2 & 0x11) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // fillMaxSize is reused later as the base of the list's padding modifier, so
                    // the lazy list also fills the available size before its margins apply.
                    Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
                    // The background is painted with the brush from ThemeKt.appBackgroundBrush, in
                    // a rectangle shape, at alpha 1.0f.
                    Modifier backgroundOf = BackgroundKt.background(fillMaxSize,
                            ThemeKt.appBackgroundBrush(composer2, 0), RectangleShapeKt.getRectangleShape(), 1.0f);
                    // Children of this column stack from the top and align to the start edge, in
                    // emission order: banner, top bar, then list.
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    // The key hash, the composition locals and the materialized modifier are read
                    // before the node is opened and are applied to it right after.
                    int compositeKeyHash = composer2.getCompoundKeyHash();
                    CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
                    Modifier materialize = ComposedModifierKt.materializeModifier(composer2, backgroundOf);
                    ComposeUiNode.Companion.getClass();
                    Function0 ctor = ComposeUiNode.Companion.getConstructor();
                    // This startReusableNode() is closed by endNode() at the end of the else block. Anything
                    // inserted between them becomes part of this node.
                    composer2.startReusableNode();
                    // On the first composition a new UI node is created from the constructor. On
                    // later passes the existing node is reused and only receives the values set
                    // below.
                    if (composer2.getInserting()) {
                        composer2.createNode(ctor);
                    } else {
                        composer2.useNode();
                    }
                    // The measure policy is pushed onto the node first, then the resolved
                    // composition locals, each through its ComposeUiNode setter.
                    Updater.set(composer2, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(composer2, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // The key hash is written when getInserting() is true, or when the stored value differs
                    // from compositeKeyHash. Policy and locals are set before it and the modifier
                    // after it, matching the order in the other node blocks.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) {
                        SharedCode.setCompositeKeyHash(compositeKeyHash, composer2,
                                compositeKeyHash, setKeyHash);
                    }
                    Updater.set(composer2, materialize, ComposeUiNode.Companion.getSetModifier());
                    composer2.startReplaceGroup(-976700423);
                    // The same PassageState is read here for isOnline and later passed to
                    // changedInstance and to ScreenBuilder.
                    PassageState passageState = (PassageState) this.first;
                    // The banner is emitted only while isOnline is false. The startReplaceGroup/endReplaceGroup() pair
                    // around it keeps the group present whether or not the banner shows.
                    if (!passageState.isOnline) {
                        GuestUiUtils.offlineBanner(0, composer2);
                    }
                    composer2.endReplaceGroup();
                    String title = CursorUtil.stringResource(R.string.tab_passes, composer2);
                    composer2.startReplaceGroup(-976694268);
                    Function1 backCallback = (Function1) this.second;
                    boolean changed2 = composer2.changed(backCallback);
                    Object rememberedValue2 = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (changed2 || rememberedValue2 == empty) {
                        // TrueSetter wraps backCallback into the Function0 that the top bar takes.
                        // It is rebuilt only when changed(backCallback) reports true or the slot
                        // is still empty.
                        rememberedValue2 = new TrueSetter(1, backCallback);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 action2 = (Function0) rememberedValue2;
                    composer2.endReplaceGroup();
                    // The top bar gets the tab_passes title, the cached action and the ic_refresh
                    // drawable, and its other slots receive null.
                    ResourceHelper.topBar(null, title, null, null, action2, R.drawable.ic_refresh, composer2, 0, 13);
                    // The remembered list state starts at item index 0 with offset 0 and keeps the
                    // scroll position across recompositions.
                    LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer2, 0, 3);
                    float itemSpacing = ResourceHelper.dimension(R.dimen.margin_small, composer2);
                    // Items are separated by margin_small through this SpacedAligned, which is
                    // passed to LazyColumn as its spacing.
                    SpacedAligned spacing = new SpacedAligned(itemSpacing);
                    float listTop = ResourceHelper.dimension(R.dimen.margin_default, composer2);
                    // Padding is layered onto fillMaxSize with margin_medium on both sides and
                    // margin_default at the top. The bottom is 0.0F here because margin_default is
                    // applied through paddingValues below instead.
                    Modifier paddingRef = DpModifiers.padding(fillMaxSize,
                            ResourceHelper.dimension(R.dimen.margin_medium, composer2), listTop,
                            ResourceHelper.dimension(R.dimen.margin_medium, composer2), 0.0F, 8);
                    float listBottom = ResourceHelper.dimension(R.dimen.margin_default, composer2);
                    float zero = 0;
                    // Only the last argument, listBottom, is nonzero, so the content padding adds
                    // margin_default on one side only.
                    PaddingValues paddingValues = DpModifiers.PaddingValues(zero, zero, zero, listBottom);
                    composer2.startReplaceGroup(-976672898);
                    boolean stateChanged = composer2.changedInstance(passageState);
                    Function1 itemCallback = (Function1) this.third;
                    // The single | makes both changedInstance(passageState) and changed(itemCallback) run on every
                    // pass. With || the second call would be skipped whenever the first returned
                    // true. The builder is rebuilt if either reports true.
                    boolean changed3 = stateChanged | composer2.changed(itemCallback);
                    Object rememberedValue3 = composer2.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        MutableState mutableState = (MutableState) this.fourth;
                        // ScreenBuilder receives passageState, itemCallback and the fourth-slot
                        // MutableState, and becomes the LazyColumn content block. A new block is
                        // produced whenever either changed check reports true.
                        rememberedValue3 = new ScreenBuilder(passageState, itemCallback, mutableState, 0);
                        composer2.updateRememberedValue(rememberedValue3);
                    }
                    Function1 content = (Function1) rememberedValue3;
                    composer2.endReplaceGroup();
                    // LazyColumn receives the padded modifier, the remembered list state, the
                    // content padding, the spacing and the cached content builder.
                    foundation.LazyDslKt.LazyColumn(paddingRef, listState, paddingValues, false, spacing, null, null, false, content,
                            composer2, 0);
                    // Closes the column node opened above, whose children are the banner, the top
                    // bar and the list.
                    composer2.endNode();
                }
                return Unit.INSTANCE;
            }
            // Kind 0 body, whose receiver is a ColumnScope.
            case 0: {
                ColumnScope receiver3 = (ColumnScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                int flags3 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(receiver3, "$this$CvItemBlockCard");
                if ((flags3 & 0x11) == 16 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    Modifier.Companion modifier = Modifier.Companion;
                    Modifier fillWidth = SizeKt.fillMaxWidth(modifier, 1.0F);
                    // This inner column centres its children vertically and horizontally; they are
                    // the icon tile, the title and the subtitle.
                    MeasurePolicy measurePolicy2 = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getCenter(), Alignment.Companion.getCenterHorizontally(), composer3, 54);
                    int compositeKeyHash2 = composer3.getCompoundKeyHash();
                    CompositionLocalMap locals2 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialize2 = ComposedModifierKt.materializeModifier(composer3, fillWidth);
                    ComposeUiNode.Companion.getClass();
                    Function0 ctor2 = ComposeUiNode.Companion.getConstructor();
                    // This outer node stays open until the endNode() after the subtitle, so the
                    // title and subtitle land inside it. The inner node opened below closes first.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(ctor2);
                    } else {
                        composer3.useNode();
                    }
                    Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    Updater.set(composer3, measurePolicy2, setPolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    Updater.set(composer3, locals2, setLocals);
                    Function2 setKeyHash2 = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), compositeKeyHash2)) {
                        SharedCode.setCompositeKeyHash(compositeKeyHash2, composer3,
                                compositeKeyHash2, setKeyHash2);
                    }
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    Updater.set(composer3, materialize2, setModifier);
                    ProvidableCompositionLocal colorSchemeLocal = ColorSchemeKt.LocalColorScheme;
                    // The tile background is field onSurface of the color scheme with 0.1F passed to
                    // Color.copy. The icon tint and the title use onSurface directly.
                    long color = Color.copy(0.1F, ((ColorScheme) composer3.consume(colorSchemeLocal)).onSurface);
                    // Reading inside out, the modifier chain is: top padding of margin_default,
                    // then an icon_tile_size square, then a clip to a rounded corner of
                    // margin_tiny, then the tinted background.
                    Modifier backgroundRef = FoundationModifiers.background(GuestUiUtils.clip(
                            DpModifiers.size(DpModifiers.padding(modifier,
                                    0.0F, ResourceHelper.dimension(R.dimen.margin_default, composer3), 0.0F, 0.0F, 13),
                                    ResourceHelper.dimension(R.dimen.icon_tile_size, composer3)),
                            RoundedCornerShapes.RoundedCornerShape(ResourceHelper.dimension(R.dimen.margin_tiny, composer3))), color, RectangleShapeKt.getRectangleShape());
                    // The tile is a box aligned top-start with min-constraint propagation off. The
                    // icon inside overrides that alignment with align(Center).
                    MeasurePolicy measurePolicy3 = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int compositeKeyHash3 = composer3.getCompoundKeyHash();
                    CompositionLocalMap locals3 = composer3.getCurrentCompositionLocalMap();
                    Modifier materialize3 = ComposedModifierKt.materializeModifier(composer3, backgroundRef);
                    // The inner node reuses ctor2 and the setters taken for the outer node. It is
                    // closed by the endNode() right after the icon.
                    composer3.startReusableNode();
                    if (composer3.getInserting()) {
                        composer3.createNode(ctor2);
                    } else {
                        composer3.useNode();
                    }
                    Updater.set(composer3, measurePolicy3, setPolicy);
                    Updater.set(composer3, locals3, setLocals);
                    if (composer3.getInserting() || !Intrinsics.areEqual(composer3.rememberedValue(), compositeKeyHash3)) {
                        SharedCode.setCompositeKeyHash(compositeKeyHash3, composer3,
                                compositeKeyHash3, setKeyHash2);
                    }
                    Updater.set(composer3, materialize3, setModifier);
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    // The ic_password_recovery drawable is loaded as a Painter through
                    // GuestUiUtils.
                    androidx.compose.ui.graphics.painter.Painter painter = GuestUiUtils.loadVectorOrImageResource(R.drawable.ic_password_recovery, composer3, 0);
                    long primary = ((ColorScheme) composer3.consume(colorSchemeLocal)).onSurface;
                    ColorFilter filter;
                    // Level 29 and up builds the filter through BlendModeColorFilterHelper; older levels build a
                    // PorterDuffColorFilter from the ARGB int. Both paths use mode value 5.
                    if (Build.VERSION.SDK_INT >= 29) {
                        filter = BlendModeColorFilterHelper.INSTANCE.BlendModeColorFilter(primary, 5);
                    } else {
                        // The older path converts the packed colour to an ARGB int and converts
                        // the same mode value to a PorterDuff.Mode.
                        int argb = Color.toArgb(primary);
                        PorterDuff.Mode mode = BlendModes.toPorterDuffMode(5);
                        filter = new PorterDuffColorFilter(argb, mode);
                    }
                    // BlendModeColorFilter gets the same color and mode value 5 as the filter it wraps. If one is
                    // changed, the other must change with it.
                    BlendModeColorFilter tintFilter = new BlendModeColorFilter(primary, 5, filter);
                    // The image has an empty content description, is sized to button_height, is
                    // centred in the tile, is scaled with ContentScale Crop and is tinted with
                    // tintFilter.
                    ImageKt.Image(painter, "",
                            boxScope.align(DpModifiers.size(modifier,
                                    ResourceHelper.dimension(R.dimen.button_height, composer3)), Alignment.Companion.getCenter()),
                            null, ContentScale.Companion.getCrop(), 0.0F, tintFilter, composer3, 24624, 40);
                    // Closes the icon tile box, so the title and subtitle that follow are emitted
                    // into the centred column.
                    composer3.endNode();
                    Modifier titlePadding = DpModifiers.padding(modifier, 0.0F,
                            ResourceHelper.dimension(R.dimen.margin_default, composer3), 0.0F, 0.0F, 13);
                    String title = CursorUtil.stringResource(R.string.password_recovery_title, composer3);
                    // The title is drawn in onSurface, with margin_default above it.
                    GuestUiUtils.StyledText(titlePadding, ((ColorScheme) composer3.consume(colorSchemeLocal)).onSurface, null, 0, 0, title, 24,
                            null, composer3, 1572864, 156);
                    Modifier subtitlePadding = DpModifiers.padding(modifier, 0.0F,
                            ResourceHelper.dimension(R.dimen.margin_small, composer3), 0.0F, 0.0F, 13);
                    String subtitle = CursorUtil.stringResource(R.string.password_recovery_message, composer3);
                    // The subtitle is drawn in onSurfaceVariant, with margin_small above it.
                    GuestUiUtils.StyledText(subtitlePadding, ((ColorScheme) composer3.consume(colorSchemeLocal)).onSurfaceVariant, null, 3, 0, subtitle,
                            16, null, composer3, 1572864, 148);
                    // Closes the centred column. The phone field and the button below are emitted
                    // directly into the receiver ColumnScope, not inside that column.
                    composer3.endNode();
                    // The field's colour argument comes from surfaceDim of the current scheme.
                    long accent = ((ColorScheme) composer3.consume(colorSchemeLocal)).surfaceDim;
                    float fieldTop = ResourceHelper.dimension(R.dimen.icon_size, composer3);
                    Modifier fieldPadding = DpModifiers.padding(modifier,
                            ResourceHelper.dimension(R.dimen.margin_default, composer3), fieldTop,
                            ResourceHelper.dimension(R.dimen.margin_default, composer3), 0.0F, 8);
                    // The same textState supplies the field's current value here and is captured
                    // by TextStateSetter and SaveAction below.
                    MutableState textState = (MutableState) this.fourth;
                    // The value is cast to String, so the state must hold a String or null,
                    // otherwise a ClassCastException is thrown.
                    String value = (String) textState.getValue();
                    composer3.startReplaceGroup(123043912);
                    Object rememberedValue4 = composer3.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // This setter is built only while the slot holds the Composer.Companion.getEmpty() marker, so it
                    // keeps the first textState it saw. A different textState passed later is not
                    // picked up.
                    if (rememberedValue4 == empty) {
                        rememberedValue4 = new TextStateSetter(textState, 3);
                        composer3.updateRememberedValue(rememberedValue4);
                    }
                    Function1 onValueChange = (Function1) rememberedValue4;
                    composer3.endReplaceGroup();
                    composer3.startReplaceGroup(123047244);
                    SoftwareKeyboardController keyboardController = (SoftwareKeyboardController) this.third;
                    boolean changed4 = composer3.changed(keyboardController);
                    Object rememberedValue5 = composer3.rememberedValue();
                    if (changed4 || rememberedValue5 == empty) {
                        // NullableRunner wraps the keyboard controller as the field's done action.
                        // It is rebuilt when changed(keyboardController) reports true or the slot
                        // is empty.
                        rememberedValue5 = new NullableRunner(keyboardController, 3);
                        composer3.updateRememberedValue(rememberedValue5);
                    }
                    Function0 onDone = (Function0) rememberedValue5;
                    composer3.endReplaceGroup();
                    AppHelpers.PhoneInputField(fieldPadding, onValueChange, value, onDone, accent, composer3, 48);
                    float buttonTop = ResourceHelper.dimension(R.dimen.button_height, composer3);
                    // buttonTop, read from button_height, is the gap above the button. The other
                    // three sides use margin_default.
                    Modifier paddingAll = DpModifiers.padding(modifier,
                            ResourceHelper.dimension(R.dimen.margin_default, composer3), buttonTop,
                            ResourceHelper.dimension(R.dimen.margin_default, composer3),
                            ResourceHelper.dimension(R.dimen.margin_default, composer3));
                    float buttonHeight = ResourceHelper.dimension(R.dimen.button_height, composer3);
                    long background = ((ColorScheme) composer3.consume(colorSchemeLocal)).primary;
                    // AppButton receives Color.White as this colour, on a background of the
                    // scheme's primary colour.
                    long transparent = Color.White;
                    String submitText = CursorUtil.stringResource(R.string.password_recovery_submit, composer3);
                    composer3.startReplaceGroup(123063094);
                    Function1 saveCallback = (Function1) this.second;
                    boolean changed5 = composer3.changed(saveCallback);
                    Object rememberedValue7 = composer3.rememberedValue();
                    if (changed5 || rememberedValue7 == empty) {
                        MutableState otherState = (MutableState) this.first;
                        // SaveAction captures textState, saveCallback and the first-slot state. It
                        // is rebuilt only when changed(saveCallback) is true or the slot is empty,
                        // so it keeps the states it captured on the pass that built it.
                        rememberedValue7 = new SaveAction(textState, saveCallback, otherState, 0);
                        composer3.updateRememberedValue(rememberedValue7);
                    }
                    Function0 action4 = (Function0) rememberedValue7;
                    composer3.endReplaceGroup();
                    AppHelpers.AppButton(paddingAll, action4, submitText, background, transparent, false,
                            buttonHeight, 18, composer3, 12607488, 32);
                }
                return Unit.INSTANCE;
            }
            // Kind 3 and any other kind reach this branch, whose receiver is a ColumnScope.
            default: {
                ColumnScope receiver4 = (ColumnScope) scopeArg;
                Composer composer4 = (Composer) composerArg;
                int flags4 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(receiver4, "$this$DropdownMenu");
                if ((flags4 & 0x11) == 16 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Each entry gets its own remembered click action, keyed on changed(dropdownEntry).
                    // An empty list emits no items.
                    for (Entry dropdownEntry : (List<Entry>) this.third) {
                        // The item content is a ToolbarContentLambda over this entry, held by
                        // rememberComposableLambda under a fixed key so it stays the same lambda
                        // object across passes.
                        Function2 composableLambda = ComposableLambdaKt.rememberComposableLambda(882504951, true, new ToolbarContentLambda(0, dropdownEntry), composer4, 0);
                        // Each iteration reuses the same group key, so Compose tells items apart
                        // by their position. Inserting or removing an entry shifts which
                        // remembered action a later entry meets, and changed(dropdownEntry) then
                        // forces a rebuild.
                        composer4.startReplaceGroup(2142173416);
                        boolean changed6 = composer4.changed(dropdownEntry);
                        Object rememberedValue8 = composer4.rememberedValue();
                        if (changed6 || rememberedValue8 == Composer.Companion.getEmpty()) {
                            MutableState secondState = (MutableState) this.second;
                            MutableState fourthState = (MutableState) this.fourth;
                            MutableState firstState = (MutableState) this.first;
                            // Slots are passed in the order fourth, first, second. This is not the
                            // order they are named in, and all three are MutableState, so a swap still
                            // compiles.
                            rememberedValue8 = new LoginClickAction(dropdownEntry, fourthState, firstState, secondState);
                            composer4.updateRememberedValue(rememberedValue8);
                        }
                        Function0 action5 = (Function0) rememberedValue8;
                        composer4.endReplaceGroup();
                        // Each item gets its remembered content lambda and click action, and the
                        // remaining DropdownMenuItem options are left null or false.
                        DropdownMenuKt.DropdownMenuItem(composableLambda, action5, null, null, null, false, null, null, null, composer4, 6);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
