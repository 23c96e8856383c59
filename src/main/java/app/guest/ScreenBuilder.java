/*
 * One-argument builder whose kind picks one of four jobs. Kind 0 fills a lazy column with active
 * and inactive passages. Kind 1 dispatches InstallUpdate after an activity result. Kind 2 filters
 * typed phone input against a mask. Any other kind registers navigation routes on a
 * NavGraphBuilder. The three Object fields hold different types for each kind, so the constructor
 * used must match the kind. The two typed constructors fix kind at 2 and 3; the general one takes
 * any kind.
 */
package app.guest;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;
import androidx.navigation.NavGraphBuilder;
import androidx.navigation.NavHostController;
import app.navigation.NavScreenContent;
import app.navigation.NavScreenContentWithArg;
import app.phone.PhoneMask;
import app.update.InstallUpdate;
import app.update.UpdateViewModel;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lazy.ItemKeyAdapter;
import lazy.LazyListInterval;
import lazy.LazyListIntervalContent;
import navigation.NavGraphBuilders;
import ru.lanvidex.guest.domain.entity.UpdateInfoDto;
import ru.lanvidex.guest.presentation.GuestActivity;

public final class ScreenBuilder implements Function1 {
    public final int kind;
    /**
     * Holds the click or value callback for kinds 0, 2 and 3, and the UpdateInfoDto for kind 1.
     */
    public final Object callback;
    public final Object context;
    public final Object state;

    /**
     * For kind 2, callback gets the prefixed number, context holds the PhoneMask state and state
     * receives the bare digits.
     */
    public ScreenBuilder(Function1 callback, MutableState context, MutableState state) {
        this.kind = 2;
        this.callback = callback;
        this.context = context;
        this.state = state;
    }

    public ScreenBuilder(NavHostController state, GuestActivity context, Function1 callback) {
        this.kind = 3;
        this.state = state;
        this.context = context;
        this.callback = callback;
    }

    /**
     * Parameters come in the order state, callback, context, kind.
     */
    public ScreenBuilder(Object state, Object callback, Object context, int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
        this.context = context;
    }

    @Override public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter((LazyListIntervalContent) arg, "$this$LazyColumn");
                PassageState state = (PassageState) this.state;
                // The active header comes first, then its items, the inactive header and the
                // inactive items, in the order they are added.
                LazyListIntervalContent.item((LazyListIntervalContent) arg, "header_active", new ComposableLambdaImpl(-2093344011, true, new PassageCountContent(state, 0)));
                List active = state.active;
                PassageNavLambda contentTypeFn = new PassageNavLambda(0);
                // The list size is read now, so each interval covers the list as it is when the
                // content is built.
                int size = active.size();
                ItemKeyAdapter source = new ItemKeyAdapter(contentTypeFn, 4, active);
                ItemAccessLambda key = new ItemAccessLambda(0, active);
                // The same click callback and flag are given to the active and inactive sections.
                Function1 onClick = (Function1) this.callback;
                MutableState flag = (MutableState) this.context;
                ((LazyListIntervalContent) arg).intervals.addInterval(size, new LazyListInterval(source, key, new ComposableLambdaImpl(-632812321, true, new PassageListContent(active, onClick, flag, 0))));
                LazyListIntervalContent.item((LazyListIntervalContent) arg, "header_inactive", new ComposableLambdaImpl(1370882028, true, new PassageCountContent(state, 1)));
                PassageNavLambda contentTypeFn2 = new PassageNavLambda(1);
                List inactive = state.inactive;
                int size2 = inactive.size();
                ItemKeyAdapter source2 = new ItemKeyAdapter(contentTypeFn2, 5, inactive);
                // The key lambda reads from the inactive list, paired with the inactive size.
                ItemAccessLambda key2 = new ItemAccessLambda(1, inactive);
                ((LazyListIntervalContent) arg).intervals.addInterval(size2, new LazyListInterval(source2, key2, new ComposableLambdaImpl(-632812321, true, new PassageListContent(inactive, onClick, flag, 1))));
                return unit;
            }
            // Installs the update in callback with the context in context. arg is only passed to
            // Intrinsics.checkNotNullParameter.
            case 1: {
                Intrinsics.checkNotNullParameter((ActivityResult) arg, "it");
                ((UpdateViewModel) this.state).dispatch(new InstallUpdate((UpdateInfoDto) this.callback, (Context) this.context));
                return unit;
            }
            case 2: {
                String value = (String) arg;
                Intrinsics.checkNotNullParameter(value, "value");
                StringBuilder sb = new StringBuilder();
                int length = value.length();
                // Keeps only characters that Character.isDigit accepts, so "(912) 345" becomes
                // "912345".
                for (int i = 0; i < length; i++) {
                    char c = value.charAt(i);
                    if (Character.isDigit(c)) {
                        sb.append(c);
                    }
                }
                String digits = sb.toString();
                Intrinsics.checkNotNullExpressionValue(digits, "toString(...)");
                MutableState maskState = (MutableState) this.context;
                // Accept the digits only while they fit into the mask's '#' slots
                String mask = ((PhoneMask) maskState.getValue()).mask;
                // Counts '#' characters in the mask; "###-####" gives 7 slots.
                int slots = 0;
                for (int j = 0; j < mask.length(); j++) {
                    if (mask.charAt(j) == '#') {
                        slots++;
                    }
                }
                // With 7 slots, 7 digits are stored and the callback gets prefix plus digits, for
                // example "+1" and "5551234" give "+15551234". An eighth digit is rejected with no
                // state change and no callback. Empty input gives "", which is accepted.
                if (digits.length() <= slots) {
                    ((MutableState) this.state).setValue(digits);
                    ((Function1) this.callback).invoke(((PhoneMask) maskState.getValue()).prefix.concat(digits));
                }
                return unit;
            }
            default: {
                // Registers seven routes. "auth" gets the activity and "settings_app" gets the
                // callback through NavScreenContentWithArg; the other five get only the nav
                // controller.
                Intrinsics.checkNotNullParameter((NavGraphBuilder) arg, "$this$NavHost");
                NavHostController navController = (NavHostController) this.state;
                NavGraphBuilders.composable((NavGraphBuilder) arg, "start", new ComposableLambdaImpl(-219492034, true, new NavScreenContent(navController, 0)));
                NavGraphBuilders.composable((NavGraphBuilder) arg, "update_app", new ComposableLambdaImpl(-472690393, true, new NavScreenContent(navController, 1)));
                NavGraphBuilders.composable((NavGraphBuilder) arg, "permission", new ComposableLambdaImpl(-899960122, true, new NavScreenContent(navController, 2)));
                NavGraphBuilders.composable((NavGraphBuilder) arg, "auth", new ComposableLambdaImpl(-1327229851, true, new NavScreenContentWithArg((GuestActivity) this.context, navController, 0)));
                NavGraphBuilders.composable((NavGraphBuilder) arg, "support", new ComposableLambdaImpl(-1754499580, true, new NavScreenContent(navController, 3)));
                NavGraphBuilders.composable((NavGraphBuilder) arg, "passage", new ComposableLambdaImpl(2113197987, true, new NavScreenContent(navController, 4)));
                NavGraphBuilders.composable((NavGraphBuilder) arg, "settings_app", new ComposableLambdaImpl(1685928258, true, new NavScreenContentWithArg((Function1) this.callback, navController, 1)));
                return unit;
            }
        }
    }
}
