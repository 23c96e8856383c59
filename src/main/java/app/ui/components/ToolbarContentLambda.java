/*
 * Composable content lambdas that each render one line of styled text from an Entry, with kind
 * choosing the source. Kind 0 joins a fixed entry's label and detail with a space, in the
 * onSurface colour. Any other kind reads an entry from a MutableState and shows its code with each
 * '#' turned into '_', in onSurfaceVariant. Both kinds skip drawing under the same flag check.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import app.guest.ui.GuestUiUtils;

import common.SharedCode;
import kotlin.Unit;
import entries.Entry;
import androidx.compose.runtime.MutableState;
import kotlin.text.StringsKt;
import material.ColorScheme;
import material.ColorSchemeKt;

public final class ToolbarContentLambda implements Function2 {
    public final int kind;
    /**
     * Must be an Entry for kind 0 and a MutableState holding an Entry otherwise, or the cast
     * fails.
     */
    public final Object payload;

    public ToolbarContentLambda(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // When the low two flag bits are 2 and composer.getSkipping() is true, composer.skipToGroupEnd() runs
                    // and nothing is drawn this pass.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Entry entry = (Entry) this.payload;
                        String text = SharedCode.builderOf(entry.label, " ")
                                .append(entry.detail).toString();
                        GuestUiUtils.StyledText(null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurface, null, 0, 0, text,
                                18, null, composer, 1572864, 157);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The state is read during composition, so a new entry there updates the
                        // text; for example code "A#1" shows as "A_1".
                        String text = StringsKt.replace(((Entry) ((MutableState) this.payload).getValue()).code, "#", "_", false);
                        GuestUiUtils.StyledText(null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant, null, 0, 0, text,
                                18, null, composer, 1572864, 157);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
