/*
 * Composable content for a tab item, chosen by kind. Kind 0 loads the item's vector drawable XML
 * into an ImageVector and shows it centred and fitted, tinted with onSurface when tinted is set.
 * Any other kind shows the item's title in onSurface when tinted and in onSurfaceVariant
 * otherwise. The parsed vector is kept in the composer's remembered slot and is loaded again only
 * when the resource id, resources, theme or configuration change. Checked exceptions from parsing
 * pass out unchanged through rethrow.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import graphics.Color;
import kotlin.jvm.functions.Function2;
import app.guest.ui.GuestUiUtils;
import app.ui.components.AppHelpers;
import app.ui.compose2.AppComposeKt;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;
import android.util.TypedValue;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import material.ColorScheme;
import material.ColorSchemeKt;
import org.xmlpull.v1.XmlPullParserException;

import kotlin.Unit;
import androidx.compose.foundation.ImageKt;
import graphics.BlendModeColorFilter;
import graphics.BlendModeColorFilterHelper;
import graphics.BlendModes;
import app.ui.tabs.TabItem;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

public final class XmlIconContent implements Function2 {
    /**
     * 0 selects the icon; any other value selects the title text.
     */
    public final int kind;
    public final TabItem iconRef;
    /**
     * For the icon it turns the tint on; for the text it chooses onSurface over onSurfaceVariant.
     */
    public final boolean tinted;

    public XmlIconContent(TabItem iconRef, boolean tinted, int kind) {
        this.kind = kind;
        this.iconRef = iconRef;
        this.tinted = tinted;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        try {
            switch (kind) {
                case 0:
                    {
                        Composer composer = (Composer) composerArg;
                        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            TabItem iconRef = this.iconRef;
                            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                            Resources resources = AppComposeKt.getLocalResources(composer);
                            Resources.Theme theme = context.getTheme();
                            Configuration configuration = resources.getConfiguration();
                            int resId = iconRef.iconRes;
                            // The non-short-circuit | makes every changed() call run on each
                            // composition; || would skip the later calls once one returned true.
                            boolean changed = composer.changed(resId) | composer.changed(resources) | composer.changed(theme);
                            boolean invalid = composer.changed(configuration) | changed;
                            Object vector = composer.rememberedValue();
                            // The Empty marker means nothing is remembered yet, as on the first
                            // composition.
                            if (invalid || vector == Composer.Companion.getEmpty()) {
                                TypedValue value = new TypedValue();
                                // The resolved value's changingConfigurations are passed to the
                                // loader with the parser.
                                resources.getValue(resId, value, true);
                                // The parser is closed once the vector is read, or when parsing fails.
                                try (XmlResourceParser xml = resources.getXml(resId)) {
                                    int next;
                                    // Advance to the first start tag (2) or the end of the document (1).
                                    for (next = xml.next(); next != 2 && next != 1; next = xml.next()) {}
                                    // A file with no start tag throws XmlPullParserException,
                                    // which leaves this composable by way of rethrow.
                                    if (next != 2) {
                                        throw new XmlPullParserException("No start tag found");
                                    }
                                    vector = AppHelpers.loadVectorResource(theme, resources, xml,
                                            value.changingConfigurations).getImageVector();
                                }
                                // Stored only after a successful parse, so a failure leaves the
                                // slot as it was.
                                composer.updateRememberedValue(vector);
                            }
                            ImageVector imageVector = (ImageVector) vector;
                            // The tint lookup sits in its own group; S here must stay paired with
                            // endReplaceGroup() below.
                            composer.startReplaceGroup(256543187);
                            BlendModeColorFilter colorFilter;
                            if (tinted) {
                                long q = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurface;
                                // On API 29 and up the platform filter comes from
                                // BlendModeColorFilterHelper. Below that, a PorterDuffColorFilter
                                // is built from the same colour's ARGB, with mode 5 mapped through
                                // BlendModes.toPorterDuffMode.
                                colorFilter = new BlendModeColorFilter(q, 5,
                                        Build.VERSION.SDK_INT >= 29 ? BlendModeColorFilterHelper.INSTANCE.BlendModeColorFilter(q, 5)
                                        : new PorterDuffColorFilter(Color.toArgb(q), BlendModes.toPorterDuffMode(5)));
                            } else {
                                // With no filter the vector draws in its own colours.
                                colorFilter = null;
                            }
                            composer.endReplaceGroup();
                            Modifier.Companion modifier = Modifier.Companion;
                            Alignment center = Alignment.Companion.getCenter();
                            ContentScale contentScale = ContentScale.Companion.getFit();
                            ImageKt.Image(VectorPainterKt.rememberVectorPainter(imageVector, composer, 0), null, modifier, center, contentScale, 1.0F,
                                    colorFilter, composer, 56, 0);
                        }
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        Composer composer = (Composer) composerArg;
                        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                            composer.skipToGroupEnd();
                        } else {
                            TabItem iconRef = this.iconRef;
                            long color;
                            if (tinted) {
                                // Each branch opens its own group key; both share the
                                // endReplaceGroup below.
                                composer.startReplaceGroup(256552559);
                                color = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurface;
                            } else {
                                composer.startReplaceGroup(256553878);
                                color = ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).onSurfaceVariant;
                            }
                            composer.endReplaceGroup();
                            GuestUiUtils.StyledText(null, color, null, 0, 0, iconRef.title, 12, null, composer, 1572864, 157);
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw only lets the statement end the method.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked parser exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is,
        // checked or not, without wrapping.
        throw (T) thrown;
    }
}
