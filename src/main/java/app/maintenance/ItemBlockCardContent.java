/*
 * Compose content for a maintenance card, chosen by kind. Kinds 0, 1 and 2 draw an ItemBlock that
 * differs only in title, description, color and icon. Kind 3 emits a padded column holding a
 * message and a connect button, and any other kind draws a toggle card. Every branch first checks
 * the receiver scope for null, then skips its whole group when Compose reports that nothing has
 * changed, leaving the earlier output in place.
 */
package app.maintenance;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import common.SharedCode;
import ru.lanvidex.guest.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import graphics.Color;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.guest.ui.GuestUiUtils;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import app.permission.KeyboardActionHandler;
import app.ui.base.MaintenanceAction;
import app.auth.InvokeCallback;
import app.ui.theme.AppColors;
import app.ui.components.AppHelpers;
import app.ui.cards.CardSurface;
import app.ui.theme.ThemeKt;
import app.ui.theme.ThemeColors;
import runtime.Updater;
import androidx.compose.foundation.layout.SizeKt;
import layout.DpModifiers;

/**
 * Content of the maintenance item cards; the kind selects which card is drawn.
 */
public final class ItemBlockCardContent implements Function3<ColumnScope, Composer, Integer, Unit> {
  /**
   * This one callback is used by whichever card is drawn; kinds 3 and default wrap it in a
   * remembered adapter, and kinds 0 to 2 pass it through directly.
   */
  private final Function0 onClick;
  /**
   * Fixed at construction; 0 to 3 select specific cards, and any other value falls through to the
   * toggle card.
   */
  private final int kind;

  @Override
  public final Unit invoke(ColumnScope scope, Composer composer, Integer changed) {
    switch (this.kind) {
      case 0:
        // checkNotNullParameter throws NullPointerException when the scope is null, naming the
        // Kotlin receiver label.
        Intrinsics.checkNotNullParameter(scope, "$this$CvItemBlockCard");
        // When (changed & 0x11) equals 16 and the composer is skipping, this group is skipped
        // and nothing is redrawn.
        if ((changed & 0x11) != 16 || composer.getSkipping() == false) {
          final String title = StringResources_androidKt.stringResource(R.string.android_wifi_802_11_wifi, composer, 0);
          final String description = StringResources_androidKt.stringResource(R.string.android_verify_es_me_ios_bluetooth_devices_around_you, composer, 0);

          // Kinds 1 and 2 call ItemBlock with the same argument shape; only the strings, color and
          // drawable differ, so a change to the shape must be made in all three.
          AppHelpers.ItemBlock(
            null,
            title,
            AppColors.colorPrimary,
            R.drawable.android_wifi_faq_category,
            description,
            this.onClick,
            false,
            false,
            null,
            composer, 1573248);
        } else {
          // Skipping leaves the card composed on the previous pass in place, including its click
          // handler.
          composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
      case 1:
        Intrinsics.checkNotNullParameter(scope, "$this$CvItemBlockCard");
        if ((changed & 0x11) != 16 || composer.getSkipping() == false) {
          final String title = StringResources_androidKt.stringResource(R.string.android_geo_location_lo_ra, composer, 0);
          final String description = StringResources_androidKt.stringResource(R.string.android_verify_es_me_ios_gateway_um, composer, 0);

          AppHelpers.ItemBlock(
            null,
            title,
            AppColors.colorSecondary,
            R.drawable.android_geo_location_faq_category,
            description,
            this.onClick,
            false,
            false,
            null,
            composer, 1573248);
        } else {
          composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
      case 2:
        Intrinsics.checkNotNullParameter(scope, "$this$CvItemBlockCard");
        if ((changed & 0x11) != 16 || composer.getSkipping() == false) {
          final String title = StringResources_androidKt.stringResource(R.string.android_c_amqp, composer, 0);
          final String description = StringResources_androidKt.stringResource(R.string.android_verify_es_me_ios_amqp, composer, 0);

          AppHelpers.ItemBlock(
            null,
            title,
            AppColors.colorTertiary,
            R.drawable.android_c_amqp_faq_category,
            description,
            this.onClick,
            false,
            false,
            null,
            composer, 1573248);
        } else {
          composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
      case 3:
        Intrinsics.checkNotNullParameter(scope, "$this$CvItemBlockCard");
        if ((changed & 0x11) != 16 || composer.getSkipping() == false) {
          final Modifier.Companion modifierCompanion = Modifier.Companion;
          // The dimensions are read through resources during composition, so the spacing follows
          // the current configuration.
          final float paddingTop = PrimitiveResources_androidKt.dimensionResource(R.dimen.grid_1_5x, composer, 0);
          final Modifier columnModifier = DpModifiers.padding(modifierCompanion,
            PrimitiveResources_androidKt.dimensionResource(R.dimen.grid_3x, composer, 0), paddingTop,
            PrimitiveResources_androidKt.dimensionResource(R.dimen.grid_3x, composer, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.grid_0_5x, composer, 0));

          // The column places its children from the top down, aligned to the start edge, so the
          // message always sits above the button.
          final MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
          // The key hash, composition locals and materialized modifier are captured before the
          // node is emitted, then written into it by the updaters below.
          final int currentKeyHash = composer.getCompoundKeyHash();
          final CompositionLocalMap localContext = composer.getCurrentCompositionLocalMap();
          final Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, columnModifier);

          // Emit the column layout node.
          final Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
          // startReusableNode opens the column node, and it must be paired with endNode below;
          // everything composed between the two calls becomes a child of this column.
          composer.startReusableNode();
          // On first insertion a new layout node is created from the constructor; on later passes
          // the existing node is reused and only its properties are updated.
          if (composer.getInserting()) {
            composer.createNode(nodeConstructor);
          } else {
            composer.useNode();
          }

          Updater.set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
          Updater.set(composer, localContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
          final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
          // The key hash is written on insertion or when it differs from the remembered one, so an
          // unchanged node is not updated again.
          if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), currentKeyHash)) {
            SharedCode.setCompositeKeyHash(currentKeyHash, composer, currentKeyHash, setKeyHash);
          }
          Updater.set(composer, materializedModifier, ComposeUiNode.Companion.getSetModifier());

          // The message fills the column width with a small horizontal inset taken from grid_0_5x.
          final Modifier textModifier = DpModifiers.padding(
            SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
            PrimitiveResources_androidKt.dimensionResource(R.dimen.grid_0_5x, composer, 0),
            0.0F,
            PrimitiveResources_androidKt.dimensionResource(R.dimen.grid_0_5x, composer, 0),
            0.0F,
            10);

          final String message = StringResources_androidKt.stringResource(R.string.maintenance_connect_message, composer, 0);
          // The theme colors local is read twice: background for the message text and accent for
          // the button.
          final CompositionLocal themeColorsLocal = ThemeKt.getLocalThemeColors();

          GuestUiUtils.StyledText(
            textModifier,
            ((ThemeColors) composer.consume(themeColorsLocal)).background,
            null,
            3,
            0,
            message,
            18,
            null,
            composer,
            1572864,
            148);

          final Modifier fillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
          final float buttonPaddingTop = PrimitiveResources_androidKt.dimensionResource(R.dimen.grid_0_5x, composer, 0);
          final Modifier buttonModifier = DpModifiers.padding(fillWidth,
            PrimitiveResources_androidKt.dimensionResource(R.dimen.grid_3x, composer, 0), buttonPaddingTop,
            PrimitiveResources_androidKt.dimensionResource(R.dimen.grid_3x, composer, 0), 0.0F, 8);

          // This group must be closed by endReplaceGroup before the button is drawn, so the
          // remembered slot stays at the same position across passes.
          composer.startReplaceableGroup(1719241047);

          Function0 onClickAction = this.onClick;
          boolean onClickChanged = composer.changed(onClickAction);
          Object remembered = composer.rememberedValue();

          // The adapter is rebuilt only when onClick has changed or nothing is stored yet;
          // otherwise the stored one is reused, so the button receives the same instance across
          // passes.
          if (onClickChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new InvokeCallback(onClickAction, 11);
            composer.updateRememberedValue(remembered);
          }

          final Function0 onConnect = (Function0) remembered;
          composer.endReplaceGroup();

          // The button is filled with the theme accent color and given Color.White, and it runs
          // the remembered wrapper rather than onClick directly.
          AppHelpers.AppButton(
            buttonModifier,
            onConnect,
            StringResources_androidKt.stringResource(R.string.android_settings_tab_connect, composer, 0),
            ((ThemeColors) composer.consume(themeColorsLocal)).accent,
            Color.White,
            false,
            0.0F,
            0,
            composer,
            24576,
            224);

          // Closes the column opened by startReusableNode; the message and button above are its
          // children.
          composer.endNode();
        }
        else {
          composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
      default:
        Intrinsics.checkNotNullParameter(scope, "$this$CvItemBlockCard");
        if ((changed & 0x11) != 16 || composer.getSkipping() == false) {
          final String title = StringResources_androidKt.stringResource(R.string.android_info_certificate_authority_certificates, composer, 0);
          // Uses the same tertiary color as kind 2.
          final long containerColor = AppColors.colorTertiary;

          composer.startReplaceableGroup(-1739245251);

          final Function0 onClickAction = this.onClick;
          final boolean onClickChanged = composer.changed(onClickAction);

          Object remembered = composer.rememberedValue();
          if (onClickChanged || remembered == Composer.Companion.getEmpty()) {
            // ToggleCard takes a one-argument action, so onClick is wrapped here and cast to
            // Function1 below.
            remembered = new KeyboardActionHandler(onClickAction, 3);
            composer.updateRememberedValue(remembered);
          }
          final Function1 action = (Function1) remembered;
          // Closes the replaceable group opened for the remembered action before ToggleCard is
          // composed.
          composer.endReplaceGroup();

          CardSurface.ToggleCard(
            null,
            title,
            containerColor,
            R.drawable.android_certificate_authority_certificates,
            false,
            action,
            composer, 24960);
        }
        else {
          composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
  }

  public ItemBlockCardContent(Function0 onClick, int kind) {
    super();
    this.onClick = onClick;
    this.kind = kind;
  }
}
