package app.guest;

import common.SharedCode;
import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.Cookie;

import ru.lanvidex.guest.domain.entity.PassageItem;
import app.route.Route;

/**
 * Each instance runs one branch chosen by kind. Kinds 16 and above, and negative kinds, all take
 * the default branch, which sets a on the K_2 it receives.
 */
public final class PassageNavLambda implements G2.c_2 {
    public final int kind;

    public PassageNavLambda(int i) {
        this.kind = i;
    }

    @Override
    public final Object h(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                PassageItem passageItem = (PassageItem) obj;
                Intrinsics.checkNotNullParameter(passageItem, "it");
                // The "a_" and "i_" prefixes are the only difference between the results of kinds
                // 0 and 1 for the same cid.
                return c.b_2.k("a_", passageItem.getPass().getCid());
            case 1:
                PassageItem passageItem2 = (PassageItem) obj;
                Intrinsics.checkNotNullParameter(passageItem2, "it");
                return c.b_2.k("i_", passageItem2.getPass().getCid());
            case 2:
                R1.G_2 navOptionsBuilder = (R1.G_2) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
                Route screen = Route.PASSAGE;
                // Kind 5 sets b on the popUpTo options for "passage". Then b and c on the builder
                // itself are set true.
                navOptionsBuilder.a("passage", new PassageNavLambda(5));
                Unit unit2 = Unit.INSTANCE;
                navOptionsBuilder.b = true;
                navOptionsBuilder.c = true;
                return unit2;
            case 3:
                R1.G_2 navOptionsBuilder2 = (R1.G_2) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder2, "$this$navOptions");
                // The route checked here is the same literal assigned to e below, so keep the two
                // in step.
                if (Q2.f_2.m0("start")) {
                    throw new IllegalArgumentException("Cannot pop up to an empty route");
                }
                navOptionsBuilder2.e = "start";
                navOptionsBuilder2.d = -1;
                // f is reset to false and then overwritten from the fresh K_2, so it ends true. g
                // takes whatever b holds on a K_2 where only a was set.
                navOptionsBuilder2.f = false;
                R1.K_2 navOptionsCopy = new R1.K_2();
                navOptionsCopy.a = true;
                navOptionsBuilder2.f = navOptionsCopy.a;
                navOptionsBuilder2.g = navOptionsCopy.b;
                return unit;
            case 4:
                R1.G_2 navOptionsBuilder3 = (R1.G_2) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder3, "$this$navOptions");
                // This matches kind 3 but pops to "update_app". The check and e must name the same
                // route.
                if (Q2.f_2.m0("update_app")) {
                    throw new IllegalArgumentException("Cannot pop up to an empty route");
                }
                navOptionsBuilder3.e = "update_app";
                navOptionsBuilder3.d = -1;
                navOptionsBuilder3.f = false;
                R1.K_2 navOptionsCopy2 = new R1.K_2();
                navOptionsCopy2.a = true;
                navOptionsBuilder3.f = navOptionsCopy2.a;
                navOptionsBuilder3.g = navOptionsCopy2.b;
                return unit;
            case 5:
                R1.K_2 navOptionsCopy3 = (R1.K_2) obj;
                Intrinsics.checkNotNullParameter(navOptionsCopy3, "$this$popUpTo");
                navOptionsCopy3.b = true;
                return unit;
            case 6:
                R1.K_2 navOptionsCopy4 = (R1.K_2) obj;
                Intrinsics.checkNotNullParameter(navOptionsCopy4, "$this$popUpTo");
                navOptionsCopy4.a = true;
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
                R1.G_2 navOptionsBuilder4 = (R1.G_2) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder4, "$this$navigate");
                Route screen2 = Route.PASSAGE;
                // Kinds 9 and 10 both pop to "start" with a set, through kinds 11 and 12, and
                // behave the same.
                navOptionsBuilder4.a("start", new PassageNavLambda(11));
                return unit;
            case 10:
                R1.G_2 navOptionsBuilder5 = (R1.G_2) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder5, "$this$navigate");
                Route screen3 = Route.PASSAGE;
                navOptionsBuilder5.a("start", new PassageNavLambda(12));
                return unit;
            case 11:
                R1.K_2 navOptionsCopy5 = (R1.K_2) obj;
                Intrinsics.checkNotNullParameter(navOptionsCopy5, "$this$popUpTo");
                navOptionsCopy5.a = true;
                return unit;
            case 12:
                R1.K_2 navOptionsCopy6 = (R1.K_2) obj;
                Intrinsics.checkNotNullParameter(navOptionsCopy6, "$this$popUpTo");
                navOptionsCopy6.a = true;
                return unit;
            case 13:
                R1.G_2 navOptionsBuilder6 = (R1.G_2) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder6, "$this$navigate");
                Route screen4 = Route.PASSAGE;
                // This pops to "auth" with a set, through kind 14.
                navOptionsBuilder6.a("auth", new PassageNavLambda(14));
                return unit;
            case 14:
                R1.K_2 navOptionsCopy7 = (R1.K_2) obj;
                Intrinsics.checkNotNullParameter(navOptionsCopy7, "$this$popUpTo");
                navOptionsCopy7.a = true;
                return unit;
            case 15:
                R1.G_2 navOptionsBuilder7 = (R1.G_2) obj;
                Intrinsics.checkNotNullParameter(navOptionsBuilder7, "$this$navigate");
                Route screen5 = Route.PASSAGE;
                // Kind 16 is not a case label, so "support" gets its popUpTo options from the
                // default branch, which sets a.
                navOptionsBuilder7.a("support", new PassageNavLambda(16));
                return unit;
            default:
                R1.K_2 navOptionsCopy8 = (R1.K_2) obj;
                Intrinsics.checkNotNullParameter(navOptionsCopy8, "$this$popUpTo");
                navOptionsCopy8.a = true;
                return unit;
        }
    }
}
