/*
 * Holds the composable bodies for several parts of the guest main screen behind one three-argument
 * function of scope, Composer and change flags. Most branches first fold in whether their scope
 * argument changed, skip when the flags and composer allow, and otherwise draw their part, reading
 * context as the type their kind requires. Click handlers are wrapped in objects stored with
 * rememberedValue and rebuilt only when their inputs change, so children receive stable instances.
 * The bottom bar branch reads the navigation back stack as state, so it redraws when the route
 * changes.
 */
package app.ui.screens;

import ru.lanvidex.guest.R;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import app.guest.BooleanStateSetter;
import app.guest.ui.GuestUiUtils;
import app.permission.PermissionState;
import app.ui.actions.ItemAction;
import app.ui.activity.ActivityAction;
import app.ui.bottombar.ItemIcon;
import app.ui.components.AppHelpers;
import app.ui.navigation.NavGraph;
import app.ui.tabs.TabItem;
import app.ui.tabs.TabType;
import app.ui.theme.AppColors;

import graphics.Color;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import common.SharedCode;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.HorizontalAlignElement;

import material.ColorScheme;
import material.ColorSchemeKt;
import material.MaterialComponents;
import material.NavigationBarItemColors;
import material.NavigationBarKt;
import material.NavigationBarTokens;
import ru.lanvidex.guest.presentation.GuestActivity;

import kotlin.Unit;

import runtime.Updater;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SizeKt;
import layout.DpModifiers;

/**
 * kind selects the content: 0 the three detail rows, 1 the section header, 2 the bottom navigation
 * items, any other value the navigation host. context must then be a PermissionState, MutableState, NavHostController or
 * GuestActivity respectively.
 */
public final class MainScreenContent implements Function3 {
    /**
     * Fixed at construction; a context of the wrong type for it fails with ClassCastException only
     * when invoke runs.
     */
    public final int kind;
    public final Object context;

    public MainScreenContent(int kind, Object context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        // Marks a remembered slot that was never written; branches compare against it to decide
        // whether to build their handler.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                // Throws if the column scope is null.
                Intrinsics.checkNotNullParameter(columnScope, "$this$CvItemBlockCard");
                // If bits 2 and 4 are both clear, the scope's own state is folded in as 4 or 2
                // before the skip test. A masked value of 18 skips only when composer.getSkipping() also
                // holds.
                if ((((changed & 6) == 0 ? changed | (composer.changed(columnScope) ? 4 : 2) : changed) & 19) == 18 && composer.getSkipping()) {
                    // Skipping leaves the previous rows in place; the shared return below still
                    // yields Unit.
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion modifier = Modifier.Companion;
                    Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                    HorizontalAlignElement horizontalAlignElement = new HorizontalAlignElement(alignment);
                    // The outer column fills the full width and carries a horizontal-centering
                    // alignment element; its children are stacked from the top and aligned to the
                    // start.
                    Modifier columnModifier = SizeKt.fillMaxWidth(horizontalAlignElement, 1.0f);
                    MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                    int compositeKeyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Emits the column node and applies its measure policy, locals and modifier.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                        SharedCode.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash);
                    }
                    Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    String title = StringResources_androidKt.stringResource(R.string.permission_bluetooth_scan, composer, 0);
                    // Rows come in the order Bluetooth scan, Bluetooth connect, location, with a
                    // divider between each pair.
                    PermissionState permissionState = (PermissionState) this.context;
                    // Each row gets one boolean from permissionState, read on this pass.
                    AppHelpers.PermissionStatusRow(null, title, permissionState.isBluetoothScanGranted, composer, 0, 1);
                    // margin_medium is looked up three times for the divider padding, and the
                    // fourth padding value is 0.
                    float spacing = PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_medium, composer, 0);
                    float spacing2 = PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_medium, composer, 0);
                    // The divider is 1.0f thick in the theme's outlineVariant color, read from
                    // LocalColorScheme at this point in the tree.
                    MaterialComponents.HorizontalDivider(DpModifiers.padding(modifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_medium, composer, 0), spacing, spacing2, 0.0f, 8), 1.0f, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outlineVariant, composer, 48);
                    AppHelpers.PermissionStatusRow(null, StringResources_androidKt.stringResource(R.string.permission_bluetooth_connect, composer, 0), permissionState.isBluetoothConnectGranted, composer, 0, 1);
                    float spacing3 = PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_medium, composer, 0);
                    float spacing4 = PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_medium, composer, 0);
                    MaterialComponents.HorizontalDivider(DpModifiers.padding(modifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.margin_medium, composer, 0), spacing3, spacing4, 0.0f, 8), 1.0f, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).outlineVariant, composer, 48);
                    // The last row has no divider after it.
                    AppHelpers.PermissionStatusRow(null, StringResources_androidKt.stringResource(R.string.permission_location, composer, 0), permissionState.isLocationPermissionGranted, composer, 0, 1);
                    // Closes the column node; it is reached only when the skip check fails.
                    composer.endNode();
                }
                return unit;
            }
            case 1: {
                ColumnScope columnScope = (ColumnScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$CvItemBlockCard");
                // This branch does not fold in the scope's change state; only the raw flags and
                // composer.getSkipping() decide the skip.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                String title = StringResources_androidKt.stringResource(R.string.change_password, composer, 0);
                long color = AppColors.headerColor;
                Integer iconResId = Integer.valueOf(R.drawable.ic_change_password);
                composer.startReplaceGroup(-1873584124);
                // context must be a MutableState here, and the remembered handler is keyed on that
                // instance.
                MutableState state = (MutableState) this.context;
                boolean stateChanged = composer.changed(state);
                Object remembered = composer.rememberedValue();
                if (stateChanged || remembered == empty) {
                    // BooleanStateSetter gets the state and tag 8. A new state instance rebuilds
                    // it; otherwise the stored setter is reused.
                    remembered = new BooleanStateSetter(state, 8);
                    composer.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                composer.endReplaceGroup();
                // The header gets the change_password title, headerColor and icon; the two null
                // arguments are left to SectionHeader.
                GuestUiUtils.SectionHeader(null, title, color, iconResId, null, onClick, composer, 384, 17);
                return unit;
            }
            case 2: {
                RowScope rowScope = (RowScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$NavigationBar");
                // Example: changed 16 with an unchanged scope becomes 18, and 18 & 19 = 18 skips
                // if composer.getSkipping() is true. With a changed scope it becomes 20, 20 & 19 =
                // 16, and the bar is drawn.
                int changedFlags = (changed & 6) == 0 ? changed | (composer.changed(rowScope) ? 4 : 2) : changed;
                if ((changedFlags & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return unit;
                }
                NavHostController navController = (NavHostController) this.context;
                // The current back-stack entry is collected as state with null as its start value,
                // so before any navigation the route is null.
                NavBackStackEntry backStackEntry = (NavBackStackEntry) SnapshotStateKt.collectAsState(navController.getCurrentBackStackEntryFlow(), null, null, composer, 48, 2).getValue();
                NavDestination destination = backStackEntry != null ? backStackEntry.getDestination() : null;
                String route = destination != null ? destination.getRoute() : null;
                // Two tabs with routes "passage" and "settings_app"; a tab shows as selected only
                // when the current route equals its string exactly.
                TabItem[] items = new TabItem[2];
                TabType type = TabType.PASSAGE;
                String passageLabel = StringResources_androidKt.stringResource(R.string.tab_passes, composer, 0);
                items[0] = new TabItem("passage", R.drawable.ic_tab_passes, passageLabel);
                String settingsLabel = StringResources_androidKt.stringResource(R.string.tab_settings, composer, 0);
                items[1] = new TabItem("settings_app", R.drawable.ic_tab_settings, settingsLabel);
                for (TabItem item : (Iterable<TabItem>) CollectionsKt.listOf(items)) {
                    // Intrinsics.areEqual is null-safe, so a null route just leaves every tab
                    // unselected.
                    boolean isSelected = Intrinsics.areEqual(route, item.route);
                    // overrideColor is Unspecified and indicatorColor is Transparent; each is
                    // tested below against 16 before a default is taken.
                    long indicatorColor = Color.Transparent;
                    long overrideColor = Color.Unspecified;
                    ColorScheme colorScheme = (ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme);
                    NavigationBarItemColors defaults = colorScheme.defaultNavigationBarItemColorsCached;
                    // Default item colors are built once and cached on colorScheme.defaultNavigationBarItemColorsCached, so later
                    // items and recompositions reuse them.
                    if (defaults == null) {
                        float tokenValue = NavigationBarTokens.ActiveIndicatorHeight;
                        long selectedIconColor = ColorSchemeKt.fromToken(colorScheme, 15);
                        long selectedTextColor = ColorSchemeKt.fromToken(colorScheme, 18);
                        long selectedIndicatorColor = ColorSchemeKt.fromToken(colorScheme, 32);
                        int unselectedIconRole = NavigationBarTokens.InactiveIconColor;
                        long unselectedIconColor = ColorSchemeKt.fromToken(colorScheme, unselectedIconRole);
                        int unselectedTextRole = NavigationBarTokens.InactiveLabelTextColor;
                        long unselectedTextColor = ColorSchemeKt.fromToken(colorScheme, unselectedTextRole);
                        // The disabled colors are the inactive icon and label colors at 0.38
                        // alpha.
                        long disabledIconColor = Color.copy(0.38f, ColorSchemeKt.fromToken(colorScheme, unselectedIconRole));
                        long disabledTextColor = Color.copy(0.38f, ColorSchemeKt.fromToken(colorScheme, unselectedTextRole));
                        NavigationBarItemColors created = new NavigationBarItemColors(selectedIconColor, selectedTextColor, selectedIndicatorColor, unselectedIconColor, unselectedTextColor, disabledIconColor, disabledTextColor);
                        colorScheme.defaultNavigationBarItemColorsCached = created;
                        defaults = created;
                    }
                    // A color of 16 stands for "not set", so the default is used instead.
                    NavigationBarItemColors itemColors = new NavigationBarItemColors(overrideColor != 16L ? overrideColor : defaults.selectedIconColor, overrideColor != 16L ? overrideColor : defaults.selectedTextColor, indicatorColor != 16L ? indicatorColor : defaults.selectedIndicatorColor, overrideColor != 16L ? overrideColor : defaults.unselectedIconColor, overrideColor != 16L ? overrideColor : defaults.unselectedTextColor, overrideColor != 16L ? overrideColor : defaults.disabledIconColor, overrideColor != 16L ? overrideColor : defaults.disabledTextColor);
                    Modifier.Companion modifier = Modifier.Companion;
                    composer.startReplaceGroup(-248660806);
                    // Bitwise | instead of || makes all three changed calls run, so each input is
                    // recorded in its slot on every pass.
                    boolean inputsChanged = composer.changed(isSelected) | composer.changedInstance(navController) | composer.changed(item);
                    Object remembered = composer.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        // ItemAction receives tag 1, the controller, the tab and its selection.
                        // The selection is stored in the handler, which is why it is one of the
                        // keys above.
                        remembered = new ItemAction(1, navController, item, isSelected);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.endReplaceGroup();
                    // Icon and label are remembered composable lambdas around ItemIcon modes 0 and
                    // 1; changedFlags & 14 passes the scope's change bits on to the item.
                    NavigationBarKt.NavigationBarItem(rowScope, isSelected, onClick, (Function2) ComposableLambdaKt.rememberComposableLambda(1522419720, true, new ItemIcon(item, isSelected, 0), composer, 0), modifier, false, (Function2) ComposableLambdaKt.rememberComposableLambda(400877131, true, new ItemIcon(item, isSelected, 1), composer, 0), false, itemColors, null, composer, (changedFlags & 14) | 0x186c00);
                }
                return unit;
            }
            default: {
                PaddingValues padding = (PaddingValues) arg0;
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(padding, "padding");
                // Same folding as the other scoped branches: when bits 2 and 4 are clear,
                // padding's own change state adds 4 or 2.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(padding) ? 4 : 2;
                }
                if ((changed & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    GuestActivity guestActivity = (GuestActivity) this.context;
                    NavHostController navController = guestActivity.navController;
                    // navController is a late-initialized property of the activity. Reading it
                    // before assignment throws UninitializedPropertyAccessException, so the
                    // activity must set it before this content composes.
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    composer.startReplaceGroup(-188019268);
                    boolean activityChanged = composer.changedInstance(guestActivity);
                    Object remembered = composer.rememberedValue();
                    if (activityChanged || remembered == empty) {
                        // ActivityAction gets tag 4 and the activity; it is rebuilt only when a
                        // different activity instance arrives.
                        remembered = new ActivityAction(4, guestActivity);
                        composer.updateRememberedValue(remembered);
                    }
                    Function1 callback = (Function1) remembered;
                    composer.endReplaceGroup();
                    // Shifting by 9 and masking with 7168 moves padding's three change bits into
                    // the slot of GuestNavHost's fourth parameter; for example, changed 4 gives
                    // 2048.
                    NavGraph.GuestNavHost(navController, guestActivity, callback, padding, composer, (changed << 9) & 7168);
                }
                return unit;
            }
        }
    }
}
