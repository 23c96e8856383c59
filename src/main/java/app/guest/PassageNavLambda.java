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
import app.route.Route;

/**
 * Each instance runs one branch chosen by kind. Kinds 16 and above, and negative kinds, all take
 * the default branch, which sets inclusive on the PopUpToBuilder it receives.
 */
public final class PassageNavLambda implements Function1 {
    public final int kind;

    public PassageNavLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                PassageItem passageItem = (PassageItem) obj;
                Intrinsics.checkNotNullParameter(passageItem, "it");
                // The "a_" and "i_" prefixes are the only difference between the results of kinds
                // 0 and 1 for the same cid.
                return StringConcat.concat("a_", passageItem.getPass().getCid());
            case 1:
                PassageItem passageItem2 = (PassageItem) obj;
                Intrinsics.checkNotNullParameter(passageItem2, "it");
                return StringConcat.concat("i_", passageItem2.getPass().getCid());
            case 2:
                NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                Route screen = Route.PASSAGE;
                // Kind 5 sets saveState on the popUpTo options for "passage". Then launchSingleTop and
                // restoreState on the builder itself are set true.
                navOptionsBuilder.popUpTo("passage", new PassageNavLambda(5));
                Unit unit2 = Unit.INSTANCE;
                navOptionsBuilder.launchSingleTop = true;
                navOptionsBuilder.restoreState = true;
                return unit2;
            case 3:
                NavOptionsBuilder navOptionsBuilder2 = (NavOptionsBuilder) obj;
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
                PopUpToBuilder navOptionsCopy = new PopUpToBuilder();
                navOptionsCopy.inclusive = true;
                navOptionsBuilder2.inclusive = navOptionsCopy.inclusive;
                navOptionsBuilder2.saveState = navOptionsCopy.saveState;
                return unit;
            case 4:
                NavOptionsBuilder navOptionsBuilder3 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder3, "$this$navOptions");
                // This matches kind 3 but pops to "update_app". The check and popUpToRoute must
                // name the same route.
                if (StringsKt.isBlank("update_app")) {
                    throw new IllegalArgumentException("Cannot pop up to an empty route");
                }
                navOptionsBuilder3.popUpToRoute = "update_app";
                navOptionsBuilder3.popUpToId = -1;
                navOptionsBuilder3.inclusive = false;
                PopUpToBuilder navOptionsCopy2 = new PopUpToBuilder();
                navOptionsCopy2.inclusive = true;
                navOptionsBuilder3.inclusive = navOptionsCopy2.inclusive;
                navOptionsBuilder3.saveState = navOptionsCopy2.saveState;
                return unit;
            case 5:
                PopUpToBuilder navOptionsCopy3 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsCopy3, "$this$popUpTo");
                navOptionsCopy3.saveState = true;
                return unit;
            case 6:
                PopUpToBuilder navOptionsCopy4 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsCopy4, "$this$popUpTo");
                navOptionsCopy4.inclusive = true;
                return unit;
            case 7:
                Cookie uri = (Cookie) obj;
                Intrinsics.checkNotNullParameter(uri, "it");
                // The scheme is "https" when uri.secure() is true, otherwise "http". A tab separates
                // domain and path from the full string form of uri.
                return SharedCode.builderOf(uri.secure() ? "https" : "http", "://").append(uri.domain()).append(uri.path()).append("\t").append(uri).toString();
            case 8:
                // Masking with 255 first turns the signed byte into 0..255. So (byte) -1 prints
                // "FF" and 10 prints "0A", always as two upper-case digits.
                return String.format("%02X", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
            case 9:
                NavOptionsBuilder navOptionsBuilder4 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder4, "$this$navigate");
                Route screen2 = Route.PASSAGE;
                // Kinds 9 and 10 both pop to "start" with inclusive set, through kinds 11 and 12, and
                // behave the same.
                navOptionsBuilder4.popUpTo("start", new PassageNavLambda(11));
                return unit;
            case 10:
                NavOptionsBuilder navOptionsBuilder5 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder5, "$this$navigate");
                Route screen3 = Route.PASSAGE;
                navOptionsBuilder5.popUpTo("start", new PassageNavLambda(12));
                return unit;
            case 11:
                PopUpToBuilder navOptionsCopy5 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsCopy5, "$this$popUpTo");
                navOptionsCopy5.inclusive = true;
                return unit;
            case 12:
                PopUpToBuilder navOptionsCopy6 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsCopy6, "$this$popUpTo");
                navOptionsCopy6.inclusive = true;
                return unit;
            case 13:
                NavOptionsBuilder navOptionsBuilder6 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder6, "$this$navigate");
                Route screen4 = Route.PASSAGE;
                // This pops to "auth" with inclusive set, through kind 14.
                navOptionsBuilder6.popUpTo("auth", new PassageNavLambda(14));
                return unit;
            case 14:
                PopUpToBuilder navOptionsCopy7 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsCopy7, "$this$popUpTo");
                navOptionsCopy7.inclusive = true;
                return unit;
            case 15:
                NavOptionsBuilder navOptionsBuilder7 = (NavOptionsBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder7, "$this$navigate");
                Route screen5 = Route.PASSAGE;
                // Kind 16 is not a case label, so "support" gets its popUpTo options from the
                // default branch, which sets inclusive.
                navOptionsBuilder7.popUpTo("support", new PassageNavLambda(16));
                return unit;
            default:
                PopUpToBuilder navOptionsCopy8 = (PopUpToBuilder) obj;
                Intrinsics.checkNotNullParameter(navOptionsCopy8, "$this$popUpTo");
                navOptionsCopy8.inclusive = true;
                return unit;
        }
    }
}
