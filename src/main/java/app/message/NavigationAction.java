/*
 * The argument's type depends on kind: a NavOptionsBuilder for 0, an UpdateInfoDto for 2, and a
 * Boolean for 1 and for every kind outside 0 to 2. Kind 0 fills in pop-up and single-top options.
 * Kind 1 and the fallback call NavigationHelper.navigateTo with the route "start" or "permission".
 * Kind 2 navigates to the "update_app" destination with the DTO as an argument. Every branch
 * returns Unit.
 */
package app.message;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;


import android.os.Bundle;

import androidx.navigation.NavDestination;
import androidx.navigation.NavHostController;
import androidx.navigation.NavOptions;
import navigation.NavOptionsBuilders;
import app.guest.PassageNavLambda;

import navigation.NavOptionsBuilder;
import navigation.PopUpToBuilder;


import ru.lanvidex.guest.domain.entity.UpdateInfoDto;

import kotlin.Unit;

import ui.NavigationHelper;

/**
 * Navigation callback; {@code kind} selects which action runs.
 */
public final class NavigationAction implements Function1 {
    public final int kind;
    public final NavHostController navController;

    public NavigationAction(NavHostController navController, int kind) {
        this.kind = kind;
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object data) {
        Unit unit = Unit.INSTANCE;
        NavHostController navController = this.navController;
        switch (kind) {
            case 0:
                {
                    NavOptionsBuilder builder = (NavOptionsBuilder) data;
                    Intrinsics.checkNotNullParameter(builder, "$this$navigate");
                    // The pop target is the id of the whole navigation graph rather than a single
                    // destination.
                    builder.popUpToId = navController.getGraph().getId();
                    // inclusive is cleared here but then overwritten from popUpTo, which has inclusive
                    // set to true first, so it ends up true.
                    builder.inclusive = false;
                    PopUpToBuilder popUpTo = new PopUpToBuilder();
                    popUpTo.inclusive = true;
                    builder.inclusive = popUpTo.inclusive;
                    // saveState is copied from a fresh PopUpToBuilder that never sets it, so it
                    // keeps that builder's default.
                    builder.saveState = popUpTo.saveState;
                    builder.launchSingleTop = true;
                    return unit;
                }
            case 1:
                {
                    // Unboxing means a null argument throws NullPointerException, and any argument
                    // that is not a Boolean fails the cast.
                    boolean popCurrent = (Boolean) data;
                    NavigationHelper.navigateTo(navController, popCurrent, "start");
                    return unit;
                }
            case 2:
                {
                    UpdateInfoDto dto = (UpdateInfoDto) data;
                    Intrinsics.checkNotNullParameter(dto, "it");
                    Intrinsics.checkNotNullParameter(navController, "<this>");
                    Bundle bundle = new Bundle();
                    // The DTO travels in the arguments bundle under the key "update".
                    bundle.putSerializable("update", dto);
                    // Looks up the destination by route in the current graph; if it is missing,
                    // destinationId stays null and no navigation happens.
                    NavDestination destination = navController.getGraph().findNode("update_app");
                    Integer destinationId;
                    if (destination != null) {
                        destinationId = destination.getId();
                    } else {
                        destinationId = null;
                    }
                    NavOptions navOptions = NavOptionsBuilders.navOptions(new PassageNavLambda(3));
                    if (destinationId != null) {
                        navController.navigate(destinationId, bundle, navOptions);
                    }
                    return unit;
                }
            default:
                {
                    // Reached for every kind other than 0, 1 and 2, including negative ones.
                    boolean popCurrent = (Boolean) data;
                    NavigationHelper.navigateTo(navController, popCurrent, "permission");
                    return unit;
                }
        }
    }
}
