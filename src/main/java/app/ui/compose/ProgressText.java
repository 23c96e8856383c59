/*
 * Renders one label as text in the onSurface color of the current color scheme. invoke asks the
 * stored content function for the String of data, then draws it with StyledText. DropdownItems
 * builds one for each menu item.
 */
package app.ui.compose;



import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import app.guest.ui.GuestUiUtils;

import kotlin.Unit;
import material.ColorScheme;
import material.ColorSchemeKt;

/**
 * Function2 implementation that renders a label as styled text.
 * Used for the text of dropdown menu items.
 */
public final class ProgressText implements Function2 {
    public final Function3 content;
    public final Object data;
    public final int flags;

    public ProgressText(Function3 content, Object data, int flags)
    {
        this.content = content;
        this.data = data;
        this.flags = flags;
    }

    @Override
    public Object invoke(Object p1, Object p2)
    {
        Composer composer = (Composer) p1;
        int intValue = ((Number) p2).intValue();
        // Skipping needs bits 0 and 1 of changed equal to 2. Example: 2 may skip while the
        // composer is skipping, and 3 always renders.
        if ((intValue & 3) == 2 && composer.getSkipping())
        {
            composer.skipToGroupEnd();
        } else
        {
            // The changed argument is (flags >> 12) & 8, so only bit 15 of flags passes through,
            // as 8. Example: 0x8000 gives 8, and 5 gives 0.
            String text = (String) content.invoke(data, composer, Integer.valueOf((flags >> 12) & 8));
            // Reading onSurface from LocalColorScheme makes the text follow whichever scheme is
            // active.
            GuestUiUtils.StyledText(null, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurface, null, 0, 0, text, 18, null, composer, 1572864, 157);
        }

        return Unit.INSTANCE;
    }
}
