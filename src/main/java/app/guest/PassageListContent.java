/*
 * Composes one entry of a lazy list or of a navigation host, depending on kind. Kinds 0 and 1 take
 * an index into the captured PassageItem list and compute change flags. They then either skip or
 * draw a PassageItemCard wired to the details callback and to a remembered CertificateSelectLambda
 * that writes the chosen certificate into the state. Any other kind treats its arguments as an
 * animated content scope and a back stack entry. It may resolve the entry against the current
 * entries state, then draws ScreenContent for it through the saveable state holder.
 */
package app.guest;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.saveable.SaveableStateHolder;
import androidx.navigation.NavBackStackEntry;
import java.util.List;
import java.util.ListIterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import navigation.NavHostEntryContent;
import ru.lanvidex.guest.domain.entity.PassageItem;

public final class PassageListContent extends Lambda implements Function4 {
    public final int kind;
    /**
     * For kinds 0 and 1 this is the List of PassageItem that the lazy list index selects from, so
     * the index must be below its size.
     */
    public final Object $certificates;
    /**
     * For kinds 0 and 1 this is the MutableState that the remembered select handler writes the
     * chosen certificate into.
     */
    public final MutableState $certificate$delegate;
    /**
     * For kinds 0 and 1 this is the callback handed unchanged to each PassageItemCard. It is cast
     * to Function1 only at use, so any other type fails there.
     */
    public final Object $onDetails;

    /**
     * In kind 2 the fields hold other things than their names say: $certificates is the saveable state
     * holder, $certificate$delegate is a Boolean state and $onDetails is the entries list state.
     */
    public PassageListContent(SaveableStateHolder stateHolder, MutableState fixedState, State entriesState) {
        super(4);
        this.kind = 2;
        this.$certificates = stateHolder;
        this.$certificate$delegate = fixedState;
        this.$onDetails = entriesState;
    }

    /**
     * The kind selects the list branch. The 0 and 1 branches differ only in their group keys and
     * in the CertificateSelectLambda kind they create.
     */
    public PassageListContent(List certificates, Function1 onDetails, MutableState certificateState, int kind) {
        super(4);
        this.kind = kind;
        this.$certificates = certificates;
        this.$onDetails = onDetails;
        this.$certificate$delegate = certificateState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object itemArg, Object composerArg, Object changedArg) {
        int changed;
        int changed2;
        switch (this.kind) {
            case 0:
                LazyItemScope itemScope = (LazyItemScope) scopeArg;
                int index = ((Number) itemArg).intValue();
                Composer composer = (Composer) composerArg;
                changed = ((Number) changedArg).intValue();
                // Bits 6 and 48 are filled in only when the caller left them unset. For example,
                // starting from 128 with both changed() calls false gives 128 | 2 | 16 = 146.
                if ((changed & 6) == 0) {
                    changed |= composer.changed(itemScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= composer.changed(index) ? 32 : 16;
                }
                // 147 is 128 | 16 | 2 | 1. So this matches 146 only when bit 1 is clear and bits
                // 128, 16 and 2 are set, and then only if getSkipping() is true.
                if ((changed & 147) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    break;
                } else {
                    // The item is read from the list at composition time, each time the group is
                    // not skipped.
                    PassageItem passageItem = (PassageItem) ((List) this.$certificates).get(index);
                    // These group keys differ from those in the kind 1 branch, so the two branches
                    // keep their remembered handlers in separate groups.
                    composer.startReplaceGroup(-1146466078);
                    composer.startReplaceGroup(1902681825);
                    // A new CertificateSelectLambda is built only when rememberedValue() returns Composer.Empty, and it
                    // is then handed to updateRememberedValue. Any other value from rememberedValue() is used as the handler.
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new CertificateSelectLambda(this.$certificate$delegate, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    Function1 onSelect = (Function1) rememberedValue;
                    // The two startReplaceGroup calls are closed by this endReplaceGroup() and the one after the card, so
                    // keep their counts equal.
                    composer.endReplaceGroup();
                    app.guest.ui.GuestUiUtils.PassageItemCard(passageItem, (Function1) this.$onDetails, onSelect, composer, 384);
                    composer.endReplaceGroup();
                    break;
                }
            case 1:
                LazyItemScope itemScope2 = (LazyItemScope) scopeArg;
                int index2 = ((Number) itemArg).intValue();
                Composer composer2 = (Composer) composerArg;
                changed2 = ((Number) changedArg).intValue();
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.changed(itemScope2) ? 4 : 2;
                }
                if ((changed2 & 48) == 0) {
                    changed2 |= composer2.changed(index2) ? 32 : 16;
                }
                if ((changed2 & 147) == 146 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    break;
                } else {
                    PassageItem passageItem2 = (PassageItem) ((List) this.$certificates).get(index2);
                    composer2.startReplaceGroup(-1146098046);
                    composer2.startReplaceGroup(1902693697);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new CertificateSelectLambda(this.$certificate$delegate, 1);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function1 onSelect2 = (Function1) rememberedValue2;
                    composer2.endReplaceGroup();
                    app.guest.ui.GuestUiUtils.PassageItemCard(passageItem2, (Function1) this.$onDetails, onSelect2, composer2, 384);
                    composer2.endReplaceGroup();
                    break;
                }
            default:
                // In this branch the arguments are an AnimatedContentScope and a
                // NavBackStackEntry, not an item scope and an index.
                AnimatedContentScope scope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry entry = (NavBackStackEntry) itemArg;
                Composer composer3 = (Composer) composerArg;
                int changed3 = ((Number) changedArg).intValue();
                // When the Boolean state is true, the incoming entry is drawn as it is. Only when
                // it is false is the entry checked against the latest entries list.
                if (!((Boolean) this.$certificate$delegate.getValue()).booleanValue()) {
                    // Take the last matching entry from the current list, or none
                    List entries = (List) ((State) this.$onDetails).getValue();
                    // Starting the iterator at size() walks from the end, so among several entries
                    // equal to entry the last one is taken. An empty list leaves match null.
                    ListIterator iterator = entries.listIterator(entries.size());
                    NavBackStackEntry match = null;
                    while (iterator.hasPrevious()) {
                        NavBackStackEntry previous = (NavBackStackEntry) iterator.previous();
                        // Equality uses equals() through areEqual, so a different instance that
                        // compares equal still matches and replaces entry.
                        if (Intrinsics.areEqual(entry, previous)) {
                            match = previous;
                            break;
                        }
                    }
                    entry = match;
                }
                // A null entry, meaning no match was found, draws nothing and falls through to
                // return Unit.
                if (entry != null) {
                    // The inner content wraps NavHostEntryContent with this entry and scope inside
                    // rememberComposableLambda. The same lambda object is then kept across
                    // recompositions at this position while its content can change.
                    app.guest.ui.GuestUiUtils.ScreenContent(entry, (SaveableStateHolder) this.$certificates, (Function2) ComposableLambdaKt.rememberComposableLambda(-1263531443, true, new NavHostEntryContent(entry, 6, scope), composer3, 0), composer3, 384);
                    break;
                }
                break;
        }
        // Every branch, including the skipped ones, ends here and returns Unit.
        return Unit.INSTANCE;
    }
}
