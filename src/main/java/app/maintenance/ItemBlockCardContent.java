package app.maintenance;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import common.SharedCode;
import ru.lanvidex.guest.R;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function1;
import app.compose.graphics.ColorDefaults;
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
import app.ui.base.CursorUtil;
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
   * The same click handler is used by whichever card the kind selects.
   */
  private final Function0 onClick;
  /**
   * Kinds 0 to 3 pick specific cards. Any other value draws the certificate switch card.
   */
  private final int kind;

  @Override
  public final Unit invoke(ColumnScope clickSkip, Composer composerIn, Integer changedIn) {
    switch (this.kind) {
      case 0:
        // The receiver must be non-null in every branch.
        Intrinsics.checkNotNullParameter(clickSkip, "$this$CvItemBlockCard");
        // When (changedIn & 0x11) equals 16 and the composer is skipping, this group is skipped
        // and nothing is redrawn.
        if ((changedIn & 0x11) != 16 || composerIn.getSkipping() == false) {
          final String clickedItem802_11 = StringResources_androidKt.stringResource(R.string.android_wifi_802_11_wifi, composerIn, 0);
          final String infoDescription_title = StringResources_androidKt.stringResource(R.string.android_verify_es_me_ios_bluetooth_devices_around_you, composerIn, 0);

          // Card for kind 0, drawn in colorPrimary. Both texts come from string resources looked
          // up through the composer.
          AppHelpers.ItemBlock(
            null,
            clickedItem802_11,
            AppColors.colorPrimary,
            R.drawable.android_wifi_faq_category,
            infoDescription_title,
            this.onClick,
            false,
            false,
            null,
            composerIn, 1573248);
        } else {
          // Skipping keeps the output from the previous composition for this group.
          composerIn.skipCurrentGroup();
        }
        return Unit.INSTANCE;
      case 1:
        Intrinsics.checkNotNullParameter(clickSkip, "$this$CvItemBlockCard");
        // Same skip rule as kind 0.
        if ((changedIn & 0x11) != 16 || composerIn.getSkipping() == false) {
          final String clickedItemLoRa = StringResources_androidKt.stringResource(R.string.android_geo_location_lo_ra, composerIn, 0);
          final String infoDescriptionLoRa = StringResources_androidKt.stringResource(R.string.android_verify_es_me_ios_gateway_um, composerIn, 0);

          // Same layout as kind 0, with its own text and icon in colorSecondary.
          AppHelpers.ItemBlock(
            null,
            clickedItemLoRa,
            AppColors.colorSecondary,
            R.drawable.android_geo_location_faq_category,
            infoDescriptionLoRa,
            this.onClick,
            false,
            false,
            null,
            composerIn, 1573248);
        } else {
          composerIn.skipCurrentGroup();
        }
        return Unit.INSTANCE;
      case 2:
        Intrinsics.checkNotNullParameter(clickSkip, "$this$CvItemBlockCard");
        if ((changedIn & 0x11) != 16 || composerIn.getSkipping() == false) {
          final String clickedAMQP = StringResources_androidKt.stringResource(R.string.android_c_amqp, composerIn, 0);
          final String titleDescriptionAMQP = StringResources_androidKt.stringResource(R.string.android_verify_es_me_ios_amqp, composerIn, 0);

          // Same layout again, with its own text and icon in colorTertiary.
          AppHelpers.ItemBlock(
            null,
            clickedAMQP,
            AppColors.colorTertiary,
            R.drawable.android_c_amqp_faq_category,
            titleDescriptionAMQP,
            this.onClick,
            false,
            false,
            null,
            composerIn, 1573248);
        } else {
          composerIn.skipCurrentGroup();
        }
        return Unit.INSTANCE;
      case 3:
        Intrinsics.checkNotNullParameter(clickSkip, "$this$CvItemBlockCard");
        // Kind 3 emits its column node by hand instead of going through ItemBlock.
        if ((changedIn & 0x11) != 16 || composerIn.getSkipping() == false) {
          final Modifier.Companion modifierCompanion = Modifier.Companion;
          final float dimenContainerPadTop = PrimitiveResources_androidKt.dimensionResource(R.dimen.grid_1_5x, composerIn, 0);
          final Modifier paddingModifier = DpModifiers.padding(modifierCompanion,
            PrimitiveResources_androidKt.dimensionResource(R.dimen.grid_3x, composerIn, 0), dimenContainerPadTop,
            PrimitiveResources_androidKt.dimensionResource(R.dimen.grid_3x, composerIn, 0), PrimitiveResources_androidKt.dimensionResource(R.dimen.grid_0_5x, composerIn, 0));

          final MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerIn, 0);
          // The key hash and composition locals are read before the node is emitted, because the
          // setters below write them into it.
          final int currentKeyHash = composerIn.getCompoundKeyHash();
          final CompositionLocalMap localContext = composerIn.getCurrentCompositionLocalMap();
          final Modifier eagerlyApply = ComposedModifierKt.materializeModifier(composerIn, paddingModifier);

          // Emit the column layout node.
          final Function0 nodeConstructor = ComposeUiNode.Companion.getConstructor();
          // A new node is created only while inserting. On recomposition the existing node is
          // reused.
          composerIn.startReusableNode();
          if (composerIn.getInserting()) {
            composerIn.createNode(nodeConstructor);
          } else {
            composerIn.useNode();
          }

          // Measure policy, locals, key hash and modifier are applied in this order on the node
          // just emitted or reused.
          Updater.set(composerIn, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
          Updater.set(composerIn, localContext, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
          final Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
          // The key hash is written only on insert or when it differs from the remembered value.
          if (composerIn.getInserting() || !Intrinsics.areEqual(composerIn.rememberedValue(), currentKeyHash)) {
            SharedCode.setCompositeKeyHash(currentKeyHash, composerIn, currentKeyHash, setKeyHash);
          }
          Updater.set(composerIn, eagerlyApply, ComposeUiNode.Companion.getSetModifier());

          final Modifier resultingModifier = DpModifiers.padding(
            SizeKt.fillMaxWidth(modifierCompanion, 1.0F),
            PrimitiveResources_androidKt.dimensionResource(R.dimen.grid_0_5x, composerIn, 0),
            0.0F,
            PrimitiveResources_androidKt.dimensionResource(R.dimen.grid_0_5x, composerIn, 0),
            0.0F,
            10);

          final String clickedLocator = StringResources_androidKt.stringResource(2131558648, composerIn, 0);
          final CompositionLocal themeColorsLocal = ThemeKt.getLocalThemeColors();

          // Text color is the theme background, read from LocalThemeColors.
          GuestUiUtils.StyledText(
            resultingModifier,
            ((ThemeColors) composerIn.consume(themeColorsLocal)).background,
            null,
            3,
            0,
            clickedLocator,
            18,
            null,
            composerIn,
            1572864,
            148);

          final Modifier modifierSmaller = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
          final float buttonPadTop = PrimitiveResources_androidKt.dimensionResource(R.dimen.grid_0_5x, composerIn, 0);
          final Modifier setButtonCount = DpModifiers.padding(modifierSmaller,
            PrimitiveResources_androidKt.dimensionResource(R.dimen.grid_3x, composerIn, 0), buttonPadTop,
            PrimitiveResources_androidKt.dimensionResource(R.dimen.grid_3x, composerIn, 0), 0.0F, 8);

          // Group key for remembering the click wrapper. It must be paired with the
          // endReplaceableGroup below.
          composerIn.startReplaceableGroup(1719241047);

          Function0 btnTag_2 = this.onClick;
          boolean buttonClick = composerIn.changed(btnTag_2);
          Object buttonTag_2 = composerIn.rememberedValue();

          // The wrapper is rebuilt only when onClick changed or nothing is remembered yet.
          // Otherwise the same instance is reused across recompositions.
          if (buttonClick || buttonTag_2 == Composer.Companion.getEmpty()) {
            buttonTag_2 = new InvokeCallback(btnTag_2, 11);
            composerIn.updateRememberedValue(buttonTag_2);
          }

          final Function0 connect_btnSequence = (Function0) buttonTag_2;
          composerIn.endReplaceGroup();

          // The button color comes from the theme accent, read from the same composition local as
          // the text color.
          AppHelpers.AppButton(
            setButtonCount,
            connect_btnSequence,
            StringResources_androidKt.stringResource(R.string.android_settings_tab_connect, composerIn, 0),
            ((ThemeColors) composerIn.consume(themeColorsLocal)).accent,
            ColorDefaults.contentColor,
            false,
            0.0F,
            0,
            composerIn,
            24576,
            224);

          composerIn.endNode();
        }
        else {
          composerIn.skipCurrentGroup();
        }
        return Unit.INSTANCE;
      default:
        Intrinsics.checkNotNullParameter(clickSkip, "$this$CvItemBlockCard");
        // Default kind: a switch card for certificate authority certificates, using the same skip
        // rule.
        if ((changedIn & 0x11) != 16 || composerIn.getSkipping() == false) {
          final String clickedItemCertificate = StringResources_androidKt.stringResource(R.string.android_info_certificate_authority_certificates, composerIn, 0);
          final long containerColor = AppColors.colorTertiary;

          // Group key for remembering the switch action. It must be paired with the
          // endReplaceableGroup below.
          composerIn.startReplaceableGroup(-1739245251);

          final Function0 clickedNavItem = this.onClick;
          final boolean changedSideEffect = composerIn.changed(clickedNavItem);

          Object remembered = composerIn.rememberedValue();
          // Same remember rule as kind 3: rebuilt only when onClick changed or nothing is
          // remembered yet.
          if (changedSideEffect || remembered == Composer.Companion.getEmpty()) {
            remembered = new KeyboardActionHandler(clickedNavItem, 3);
            composerIn.updateRememberedValue(remembered);
          }
          final Function1 action = (Function1) remembered;
          composerIn.endReplaceGroup();

          // The switch is always drawn with false as its initial value.
          CardSurface.ToggleCard(
            null,
            clickedItemCertificate,
            containerColor,
            R.drawable.android_certificate_authority_certificates,
            false,
            action,
            composerIn, 24960);
        }
        else {
          composerIn.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
  }

  public ItemBlockCardContent(Function0 onClick1, int kind1) {
    super();
    this.onClick = onClick1;
    this.kind = kind1;
  }
}
