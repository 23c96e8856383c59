/*
 * Supplies the composable body of a permission card as a three-argument function taking the column
 * scope, the Composer and change flags. kind picks the card: 0 a Bluetooth toggle, any other value
 * a location toggle. Each branch either skips, or opens a column node, remembers a ChangeCallback
 * around onClick and draws CardSurface.ToggleCard with a switch state taken from uiState, then
 * closes the node. uiState is read on every pass, so the switch shows that object's flag at the
 * moment of composition.
 */
package app.ui.screens;

import ru.lanvidex.guest.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.res.StringResources_androidKt;
import app.permission.ChangeCallback;
import app.permission.PermissionState;
import app.ui.cards.CardSurface;
import app.ui.theme.AppColors;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import common.SharedCode;
import kotlin.jvm.internal.Intrinsics;


import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import runtime.Updater;

public final class BluetoothItemContent implements Function3 {
    public final int kind;
    /**
     * Read on every invoke; each branch reads only its own flag from it.
     */
    public final PermissionState uiState;
    /**
     * Never called here directly; it is wrapped in a ChangeCallback that ToggleCard receives as
     * its checked-change handler.
     */
    public final Function0 onClick;

    public BluetoothItemContent(PermissionState uiState, Function0 onClick, int kind) {
        this.kind = kind;
        this.uiState = uiState;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                ColumnScope columnScope = (ColumnScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                // Throws if the column scope is null; beyond this check the scope is not used.
                Intrinsics.checkNotNullParameter(columnScope, "$this$CvItemBlockCard");
                // When the masked bits equal 16 and composer.getSkipping() is true, the card is not rebuilt
                // and the method returns before the column is opened.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier.Companion modifier = Modifier.Companion;
                // The card sits in a Column stacked from the top and aligned to the start, with a
                // plain Modifier.
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                // The key hash and composition locals are read before the node starts, then
                // written into it below.
                int compositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // Emits the column node and applies its measure policy, locals and modifier.
                composer.startReusableNode();
                // A node is created only while the composer is inserting; on later passes the
                // existing node is reused.
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Updater.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The hash is written only for a new node or when the remembered value differs
                // from it, so unchanged recompositions skip the write.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                    SharedCode.setCompositeKeyHash(compositeKeyHash, composer, compositeKeyHash, setHash);
                }
                Updater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                // The Bluetooth color is used here. Group key 722764317 keeps this branch's
                // remembered callback in its own slot, apart from the location branch.
                long color = AppColors.bluetoothCardColor;
                PermissionState state = this.uiState;
                composer.startReplaceGroup(722764317);
                Function0 click = this.onClick;
                // The ChangeCallback is rebuilt only when click changed or the slot still holds
                // Composer.Companion.getEmpty(). Otherwise the stored one is reused, so ToggleCard gets the same instance
                // across recompositions.
                boolean clickChanged = composer.changed(click);
                Object remembered = composer.rememberedValue();
                if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                    // ChangeCallback gets tag 1 here; the location branch wraps the same onClick
                    // with tag 2.
                    remembered = new ChangeCallback(click, 1);
                    composer.updateRememberedValue(remembered);
                }
                Function1 onCheckedChange = (Function1) remembered;
                // Closes the group opened just above; the start and end calls must pair.
                composer.endReplaceGroup();
                // The switch reflects uiState.isBluetoothEnabled. The title is a fixed literal, not
                // a resource.
                CardSurface.ToggleCard(null, "Bluetooth", color, R.drawable.ic_bluetooth, state.isBluetoothEnabled, onCheckedChange, composer, 432);
                // Closes the node opened by startReusableNode; every path past the skip check
                // reaches it.
                composer.endNode();
                return Unit.INSTANCE;
            }
            default: {
                ColumnScope columnScope = (ColumnScope) arg0;
                Composer composer = (Composer) arg1;
                int changed = ((Number) arg2).intValue();
                // As in the Bluetooth branch, a null scope throws here.
                Intrinsics.checkNotNullParameter(columnScope, "$this$CvItemBlockCard");
                // Same skip rule as the Bluetooth branch: masked bits 16 together with
                // composer.getSkipping() return before the column is opened.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier.Companion modifier = Modifier.Companion;
                MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                int compositeKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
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
                // Unlike the Bluetooth title, this one comes from a string resource and so follows
                // the app's locale.
                String title = StringResources_androidKt.stringResource(R.string.location_card_title, composer, 0);
                long color = AppColors.locationCardColor;
                PermissionState state = this.uiState;
                // A different group key from the Bluetooth branch, so each branch keeps its own
                // remembered callback slot.
                composer.startReplaceGroup(722788648);
                Function0 click = this.onClick;
                boolean clickChanged = composer.changed(click);
                Object remembered = composer.rememberedValue();
                if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                    // Tag 2 marks the location callback.
                    remembered = new ChangeCallback(click, 2);
                    composer.updateRememberedValue(remembered);
                }
                Function1 onCheckedChange = (Function1) remembered;
                composer.endReplaceGroup();
                // The switch reflects uiState.isLocationEnabled.
                CardSurface.ToggleCard(null, title, color, R.drawable.ic_location, state.isLocationEnabled, onCheckedChange, composer, 384);
                // Closes the location column node.
                composer.endNode();
                return Unit.INSTANCE;
            }
        }
    }
}
