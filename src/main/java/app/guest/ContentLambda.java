package app.guest;

import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Composer;
import app.ui.components.AppHelpers;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import material.ColorScheme;
import material.ColorSchemeKt;
import pulltorefresh.PullToRefreshIndicator;

public final class ContentLambda implements Function3 {
    public final int kind;
    public final Object target;
    public final Object extra;

    public ContentLambda(Object target, int kind, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    @Override public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                BoxScope boxScope = (BoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$PullToRefreshBox");
                // When the bits of changed under mask 6 are 0, they are filled from composer.changed: 4
                // if it returns true, else 2. If the bits under 0x13 then equal 18 and
                // composer.getSkipping() holds, composer.skipToGroupEnd() runs instead of drawing. For example, 16 with composer.changed
                // false gives 18 and takes that path. 0 with composer.changed false gives 2 and draws.
                if ((((changed & 6) == 0 ? changed | (composer.changed((Object) boxScope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PullToRefreshIndicator.Indicator((PullToRefreshState) this.target, ((PassageState) this.extra).refreshing, boxScope.align(Modifier.Companion, Alignment.Companion.getTopCenter()), composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(modifier, "trailingModifier");
                if ((changed & 6) == 0) {
                    changed |= composer.changed((Object) modifier) ? 4 : 2;
                }
                if ((changed & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the bits of changed under 0xe are forwarded, with 0x6000 added.
                    AppHelpers.AppButton(modifier, (Function0) this.target, (String) this.extra, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary, Color.White, false, 0.0f, 0, composer, changed & 0xe | 0x6000, 224);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
