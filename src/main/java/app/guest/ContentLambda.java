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

    @Override public final Object invoke(Object arg0, Object arg1, Object arg2) {
        switch (this.kind) {
            case 0: {
                BoxScope boxScope = (BoxScope) arg0;
                Composer composer = (Composer) arg1;
                int intValue = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(boxScope, "$this$PullToRefreshBox");
                // When the bits of intValue under mask 6 are 0, they are filled from composer.changed: 4
                // if it returns true, else 2. If the bits under 0x13 then equal 18 and
                // composer.getSkipping() holds, composer.skipToGroupEnd() runs instead of drawing. For example, 16 with changed
                // false gives 18 and takes that path. 0 with changed false gives 2 and draws.
                if ((((intValue & 6) == 0 ? intValue | (composer.changed((Object) boxScope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    PullToRefreshIndicator.Indicator((PullToRefreshState) this.target, ((PassageState) this.extra).refreshing, boxScope.align(Modifier.Companion, Alignment.Companion.getTopCenter()), composer, 0);
                }
                return Unit.INSTANCE;
            }
            default: {
                Modifier modifier = (Modifier) arg0;
                Composer composer = (Composer) arg1;
                int intValue = ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(modifier, "trailingModifier");
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed((Object) modifier) ? 4 : 2;
                }
                if ((intValue & 0x13) == 18 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Only the bits of intValue under 0xe are forwarded, with 0x6000 added.
                    AppHelpers.AppButton(modifier, (Function0) this.target, (String) this.extra, ((ColorScheme) composer.consume(ColorSchemeKt.LocalColorScheme)).primary, Color.White, false, 0.0f, 0, composer, intValue & 0xe | 0x6000, 224);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
