package app.message;

import kotlin.jvm.internal.Intrinsics;

import R1.C_2;
import R1.F_2;
import R1.G_2;
import R1.K_2;
import R1.v_2;

import android.os.Bundle;

import app.guest.PassageNavLambda;

import app.route.Route;

import ru.lanvidex.guest.domain.entity.UpdateInfoDto;

import kotlin.Unit;

import ui.ThemeDialogsKt;

/**
 * Navigation callback; {@code kind} selects which action runs.
 */
public final class NavigationAction implements G2.c_2 {
    /**
     * Fixed at construction: 0 configures a navigate builder, 1 goes to "start", 2 to
     * "update_app", and any other value to "permission".
     */
    public final int kind;
    public final C_2 navController;

    public NavigationAction(C_2 navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object h(Object data) {
        Unit unit = Unit.INSTANCE;
        C_2 navController = this.navController;
        switch (kind) {
            case 0:
                {
                    G_2 builder = (G_2) data;
                    Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                    builder.d = navController.i().f;
                    // f is cleared here but then overwritten from popUpTo, which has a set to true
                    // first, so f ends up true.
                    builder.f = false;
                    K_2 popUpTo = new K_2();
                    popUpTo.a = true;
                    builder.f = popUpTo.a;
                    builder.g = popUpTo.b;
                    builder.b = true;
                    return unit;
                }
            case 1:
                {
                    boolean booleanValue = (Boolean) data;
                    Route passage = Route.PASSAGE;
                    ThemeDialogsKt.navigateTo(navController, booleanValue, "start");
                    return unit;
                }
            case 2:
                {
                    UpdateInfoDto dto = (UpdateInfoDto) data;
                    Intrinsics.checkNotNullParameter(dto, "it");
                    Route passage = Route.PASSAGE;
                    Intrinsics.checkNotNullParameter(navController, "<this>");
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("update", dto);
                    v_2 destination = navController.i().j("update_app");
                    Integer destinationId;
                    if (destination != null) {
                        destinationId = destination.f;
                    } else {
                        destinationId = null;
                    }
                    F_2 navOptions = a.a_2.P(new PassageNavLambda(3));
                    // If no "update_app" destination is found, nothing navigates and the call
                    // still returns normally.
                    if (destinationId != null) {
                        navController.n(destinationId, bundle, navOptions);
                    }
                    return unit;
                }
            default:
                {
                    boolean booleanValue = (Boolean) data;
                    Route passage = Route.PASSAGE;
                    ThemeDialogsKt.navigateTo(navController, booleanValue, "permission");
                    return unit;
                }
        }
    }
}
