/*
 * Coroutine body that splits a text into a title and picks one of two entries from a list, writing
 * both into MutableState holders. invoke builds a fresh copy through create and runs its
 * invokeSuspend, which never suspends, then returns Unit. A text of four characters or fewer
 * leaves both states unchanged.
 */
package app.ui.components;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import entries.Entry;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

import java.util.List;

public final class TitleStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $text;
    public final List $items;
    public final MutableState $titleState;
    public final MutableState $selectedState;

    public TitleStateUpdater(String text, List items, MutableState titleState, MutableState selectedState,
            Continuation continuation) {
        super(2, continuation);
        this.$text = text;
        this.$items = items;
        this.$titleState = titleState;
        this.$selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The copy bound to the given continuation is what runs here, not this instance.
        TitleStateUpdater updater = (TitleStateUpdater) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        MutableState titleState = this.$titleState;
        MutableState selectedState = this.$selectedState;
        return new TitleStateUpdater($text, $items, titleState, selectedState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result it resumed with holds a failure.
        ResultKt.throwOnFailure(result);
        String text = this.$text;
        // For example "A7Hello" has '7' second, so the title becomes "Hello" and item 0 is
        // selected; "AB12Hello" gives title "Hello" and item 1. The list needs at least two items
        // for the second branch, and they must be Entry objects.
        if (text.length() > 4) {
            char marker = text.charAt(1);
            List items = this.$items;
            MutableState selectedState = this.$selectedState;
            MutableState titleState = this.$titleState;
            // A '7' in the second position selects the first entry and keeps the text after two characters.
            if (marker == '7') {
                String title = text.substring(2);
                Intrinsics.checkNotNullExpressionValue(title, "substring(...)");
                titleState.setValue(title);
                selectedState.setValue((Entry) items.get(0));
            } else {
                String title = text.substring(4);
                Intrinsics.checkNotNullExpressionValue(title, "substring(...)");
                titleState.setValue(title);
                selectedState.setValue((Entry) items.get(1));
            }
        }
        return Unit.INSTANCE;
    }
}
