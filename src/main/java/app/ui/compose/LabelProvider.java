/*
 * Resolves display strings inside composition through two shared instances. localeLabel maps an
 * AppLanguage to its language name resource, and booleanLabel maps a Boolean to the dark or light
 * theme label. Each lookup sits in a replace group with its own key and returns the String. The
 * third argument is only unboxed.
 */
package app.ui.compose;

import ru.lanvidex.guest.R;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;


import kotlin.jvm.functions.Function3;

import kotlin.NoWhenBranchMatchedException;

import locale.AppLanguage;


/**
 * Function3 implementation for label providers.
 * Resolves display labels for languages and boolean values.
 */
public final class LabelProvider implements Function3 {
    /**
     * Type of label provider.
     */
    public static final class type {
        /**
         * Values for kind. invoke treats any value other than LOCALE_LABEL as the boolean case, so
         * BOOLEAN_LABEL only names that default branch.
         */
        public static final int LOCALE_LABEL = 0;
        public static final int BOOLEAN_LABEL = 1;
    }

    public final int kind;

    /**
     * These instances hold no state beyond kind, so callers can share them instead of building new
     * ones.
     */
    public static final LabelProvider localeLabel = new LabelProvider(type.LOCALE_LABEL);
    public static final LabelProvider booleanLabel = new LabelProvider(type.BOOLEAN_LABEL);

    public LabelProvider(int type) {
        super();
        this.kind = type;
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        switch (kind) {
            case type.LOCALE_LABEL: {
                AppLanguage locale = (AppLanguage) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();

                Intrinsics.checkNotNullParameter(locale, "it");
                // The two branches use different group keys, so their slot contents never get
                // mixed.
                composer.startReplaceGroup(-1973035417);
                int resId;
                // The mapping is by enum ordinal, so reordering AppLanguage constants swaps
                // labels. A fourth constant throws NoWhenBranchMatchedException.
                switch (locale.ordinal()) {
                    case 0:
                        resId = R.string.language_system;
                        break;
                    case 1:
                        resId = R.string.language_russian;
                        break;
                    case 2:
                        resId = R.string.language_english;
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Example: an AppLanguage with ordinal 1 resolves R.string.language_russian, read
                // from the resources of the current composition.
                String label = StringResources_androidKt.stringResource(resId, composer, 0);
                composer.endReplaceGroup();
                return label;
            }

            default: {
                // Unboxing throws NullPointerException on a null Boolean. true picks
                // R.string.theme_dark and false picks R.string.theme_light.
                boolean value = (Boolean) p1;
                Composer composer = (Composer) p2;
                ((Number) p3).intValue();

                composer.startReplaceGroup(-2021698230);
                int resId = value ? R.string.theme_dark : R.string.theme_light;
                String label = StringResources_androidKt.stringResource(resId, composer, 0);
                composer.endReplaceGroup();
                return label;
            }
        }
    }
}
