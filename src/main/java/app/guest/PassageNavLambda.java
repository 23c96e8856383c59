package app.guest;

import app.text.StringConcat;
import common.SharedCode;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import navigation.NavOptionsBuilder;
import navigation.PopUpToBuilder;
import okhttp3.Cookie;

import ru.lanvidex.guest.domain.entity.PassageItem;

/**
 * Each instance runs one branch chosen by kind. Kinds 16 and above, and negative kinds, all take
 * the default branch, which sets inclusive on the PopUpToBuilder it receives.
 */
public final class PassageNavLambda implements Function1 {
    public final int kind;

    public PassageNavLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                PassageItem passageItem = (PassageItem) arg;
                Intrinsics.checkNotNullParameter(passageItem, "it");
                // The "a_" and "i_" prefixes are the only difference between the results of kinds
                // 0 and 1 for the same cid.
                return StringConcat.concat("a_", passageItem.getPass().getCid());
            case 1:
                PassageItem passageItem2 = (PassageItem) arg;
                Intrinsics.checkNotNullParameter(passageItem2, "it");
                return StringConcat.concat("i_", passageItem2.getPass().getCid());
            case 2:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) arg;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                // Kind 5 sets saveState on the popUpTo options for "passage". Then launchSingleTop and
                // restoreState on the builder itself are set true.
                navOptionsBuilder.popUpTo("passage", new PassageNavLambda(5));
                navOptionsBuilder.launchSingleTop = true;
                navOptionsBuilder.restoreState = true;
                return unit;
            case 3:
                NavOptionsBuilder navOptionsBuilder2 = (NavOptionsBuilder) arg;
                Intrinsics.checkNotNullParameter(navOptionsBuilder2, "$this$navOptions");
                // The route checked here is the same literal assigned to popUpToRoute below, so keep
                // the two in step.
                if (StringsKt.isBlank("start")) {
                    throw new IllegalArgumentException("Cannot pop up to an empty route");
                }
                navOptionsBuilder2.popUpToRoute = "start";
                navOptionsBuilder2.popUpToId = -1;
                // inclusive is reset to false and then overwritten from the fresh PopUpToBuilder, so it
                // ends true. saveState takes its value from a PopUpToBuilder where only inclusive was set.
                navOptionsBuilder2.inclusive = false;
                PopUpToBuilder popUpToBuilder = new PopUpToBuilder();
                popUpToBuilder.inclusive = true;
                navOptionsBuilder2.inclusive = popUpToBuilder.inclusive;
                navOptionsBuilder2.saveState = popUpToBuilder.saveState;
                return unit;
            case 4:
                NavOptionsBuilder navOptionsBuilder3 = (NavOptionsBuilder) arg;
                Intrinsics.checkNotNullParameter(navOptionsBuilder3, "$this$navOptions");
                // This matches kind 3 but pops to "update_app". The check and popUpToRoute must
                // name the same route.
                if (StringsKt.isBlank("update_app")) {
                    throw new IllegalArgumentException("Cannot pop up to an empty route");
                }
                navOptionsBuilder3.popUpToRoute = "update_app";
                navOptionsBuilder3.popUpToId = -1;
                navOptionsBuilder3.inclusive = false;
                PopUpToBuilder popUpToBuilder2 = new PopUpToBuilder();
                popUpToBuilder2.inclusive = true;
                navOptionsBuilder3.inclusive = popUpToBuilder2.inclusive;
                navOptionsBuilder3.saveState = popUpToBuilder2.saveState;
                return unit;
            case 5:
                PopUpToBuilder popUpToBuilder3 = (PopUpToBuilder) arg;
                Intrinsics.checkNotNullParameter(popUpToBuilder3, "$this$popUpTo");
                popUpToBuilder3.saveState = true;
                return unit;
            case 6:
                PopUpToBuilder popUpToBuilder4 = (PopUpToBuilder) arg;
                Intrinsics.checkNotNullParameter(popUpToBuilder4, "$this$popUpTo");
                popUpToBuilder4.inclusive = true;
                return unit;
            case 7:
                Cookie cookie = (Cookie) arg;
                Intrinsics.checkNotNullParameter(cookie, "it");
                // The scheme is "https" when cookie.secure() is true, otherwise "http". A tab separates
                // domain and path from the full string form of cookie.
                return SharedCode.builderOf(cookie.secure() ? "https" : "http", "://").append(cookie.domain()).append(cookie.path()).append("\t").append(cookie).toString();
            case 8:
                // Masking with 255 first turns the signed byte into 0..255. So (byte) -1 prints
                // "FF" and 10 prints "0A", always as two upper-case digits.
                return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) arg).byteValue() & 255)}, 1));
            case 9:
                NavOptionsBuilder navOptionsBuilder4 = (NavOptionsBuilder) arg;
                Intrinsics.checkNotNullParameter(navOptionsBuilder4, "$this$navigate");
                // Kinds 9 and 10 both pop to "start" with inclusive set, through kinds 11 and 12, and
                // behave the same.
                navOptionsBuilder4.popUpTo("start", new PassageNavLambda(11));
                return unit;
            case 10:
                NavOptionsBuilder navOptionsBuilder5 = (NavOptionsBuilder) arg;
                Intrinsics.checkNotNullParameter(navOptionsBuilder5, "$this$navigate");
                navOptionsBuilder5.popUpTo("start", new PassageNavLambda(12));
                return unit;
            case 11:
                PopUpToBuilder popUpToBuilder5 = (PopUpToBuilder) arg;
                Intrinsics.checkNotNullParameter(popUpToBuilder5, "$this$popUpTo");
                popUpToBuilder5.inclusive = true;
                return unit;
            case 12:
                PopUpToBuilder popUpToBuilder6 = (PopUpToBuilder) arg;
                Intrinsics.checkNotNullParameter(popUpToBuilder6, "$this$popUpTo");
                popUpToBuilder6.inclusive = true;
                return unit;
            case 13:
                NavOptionsBuilder navOptionsBuilder6 = (NavOptionsBuilder) arg;
                Intrinsics.checkNotNullParameter(navOptionsBuilder6, "$this$navigate");
                // This pops to "auth" with inclusive set, through kind 14.
                navOptionsBuilder6.popUpTo("auth", new PassageNavLambda(14));
                return unit;
            case 14:
                PopUpToBuilder popUpToBuilder7 = (PopUpToBuilder) arg;
                Intrinsics.checkNotNullParameter(popUpToBuilder7, "$this$popUpTo");
                popUpToBuilder7.inclusive = true;
                return unit;
            case 15:
                NavOptionsBuilder navOptionsBuilder7 = (NavOptionsBuilder) arg;
                Intrinsics.checkNotNullParameter(navOptionsBuilder7, "$this$navigate");
                // Kind 16 is not a case label, so "support" gets its popUpTo options from the
                // default branch, which sets inclusive.
                navOptionsBuilder7.popUpTo("support", new PassageNavLambda(16));
                return unit;
            default:
                PopUpToBuilder popUpToBuilder8 = (PopUpToBuilder) arg;
                Intrinsics.checkNotNullParameter(popUpToBuilder8, "$this$popUpTo");
                popUpToBuilder8.inclusive = true;
                return unit;
        }
    }
}
