/*
 * Supplies a dialog's text slots as a Compose Function3 that receives a scope or modifier, the
 * composer and a changed mask. Kind 0 runs inside a column scope and draws the title in the
 * content style, padded from margin dimension resources. Any other kind draws a title that may be
 * null in the label style on the given modifier, and draws nothing when the title is null.
 */
package app.ui.dialog;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import ru.lanvidex.guest.R;
import theme.TextStyles;
import theme.ThemeLocals;
import androidx.compose.ui.Modifier;
import utils.ComposeUtils;
import app.guest.ui.GuestUiUtils;
import layout.DpModifiers;

public final class DialogContent implements Function3 {
    public final int kind;
    public final String title;

    public DialogContent(String title, int kind) {
        this.kind = kind;
        this.title = title;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        // The changed mask decides whether the call may skip; the second kind first merges in its
        // own check of the modifier.
        int intValue = ((Number) changedArg).intValue();
        switch (kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Intrinsics.checkNotNullParameter(columnScope, "$this$CVDialog");
                // nothing changed and the composer may skip: keep the previous content
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier.Companion arrangement = Modifier.Companion;
                    // Left and right padding use the full margin, top uses the half margin, and
                    // bottom is passed as 0.
                    float topMargin = PrimitiveResources_androidKt.dimensionResource(R.dimen.default_half_margin, composer, 0);
                    Modifier padded = DpModifiers.padding(arrangement, PrimitiveResources_androidKt.dimensionResource(R.dimen.default_margin, composer, 0), topMargin, PrimitiveResources_androidKt.dimensionResource(R.dimen.default_margin, composer, 0), 0.0f, 8);
                    TextStyles typographyConfig = (TextStyles) composer.consume(ThemeLocals.LOCAL_TEXT_STYLES);
                    GuestUiUtils.StyledText(padded, typographyConfig.contentStyle, null, 0, 0, this.title, 16, null, composer, 1572864, 156);
                }
                return Unit.INSTANCE;
            default:
                Modifier trailingModifier = (Modifier) scopeArg;
                Intrinsics.checkNotNullParameter(trailingModifier, "trailingModifier");
                // When the caller passed no change info for the modifier, the composer is asked
                // whether it changed, and the answer is recorded in the mask before the skip test.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(trailingModifier) ? 4 : 2;
                }
                // Without a skip, the title is drawn only when it is non-null, so a null title
                // leaves the slot empty.
                if ((intValue & 19) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else if (this.title != null) {
                    TextStyles typographyConfig2 = (TextStyles) composer.consume(ThemeLocals.LOCAL_TEXT_STYLES);
                    // The modifier's change bits are forwarded to StyledText together with the
                    // fixed flags.
                    GuestUiUtils.StyledText(trailingModifier, typographyConfig2.labelStyle, null, 0, 0, this.title, 18, null, composer, (intValue & 14) | 1572864, 156);
                }
                return Unit.INSTANCE;
        }
    }
}
