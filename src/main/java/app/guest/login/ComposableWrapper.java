package app.guest.login;



import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavHostController;
import app.ui.navigation.NavGraph;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import ru.lanvidex.guest.presentation.GuestActivity;

import kotlin.Unit;

import androidx.compose.foundation.layout.PaddingValues;

import app.ui.compose2.AppComposeKt;

/**
 * One class for three composable calls chosen by variant: 0 RegistrationScreen, 1 ConfirmDialogs, any
 * other value GuestNavHost. Fields are cast per branch, so each constructor's arguments must
 * fit the casts of its variant.
 */
public final class ComposableWrapper implements Function2 {
    public final int $$changed;
    public final int variant;
    public final Object third;
    public final Object second;
    public final Object fourth;
    public final Object first;

    /**
     * Always variant 2; the activity goes in third and the callback in second, matching
     * the casts in the default branch.
     */
    public ComposableWrapper(NavHostController navController, GuestActivity activity, Function1 callback, PaddingValues padding, int changed) {
        this.variant = 2;
        this.first = navController;
        this.third = activity;
        this.second = callback;
        this.fourth = padding;
        this.$$changed = changed;
    }

    /**
     * For variants 0 and 1: action is stored in third and function in fourth.
     * Variant 1 casts first and second to MutableState and function to Function2; variant 0 casts first to
     * Modifier and second to Function1.
     */
    public ComposableWrapper(Object first, Object second, Function0 action, Function function, int changed, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = action;
        this.fourth = function;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // changedArg is only cast, and a non-Integer throws ClassCastException; every
                // branch sets bit 0 of the stored flags before the call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AppComposeKt.RegistrationScreen((Modifier) this.first, (Function1) this.second, (Function0) this.third, (Function0) this.fourth, composer, changed);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                AppComposeKt.ConfirmDialogs((MutableState) this.first, (MutableState) this.second, (Function0) this.third, (Function2) this.fourth, composer2, changed2);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int changed3 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                NavGraph.GuestNavHost((NavHostController) this.first, (GuestActivity) this.third, (Function1) this.second, (PaddingValues) this.fourth, composer3, changed3);
                return Unit.INSTANCE;
            }
        }
    }
}
