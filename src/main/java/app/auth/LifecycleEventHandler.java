/*
 * Lifecycle callback that takes a source and an event and turns one event into startup work for a
 * view model. With type 0 the target is an AuthViewModel that gets OnStartAppIntent for the event
 * mapped to 1 in SwitchMapHolder. With any other type the target is a MainViewModel, and ON_CREATE
 * launches MainStartTask on the IO dispatcher. The online flag is fixed at construction, so every
 * event reports the connectivity known when the handler was made.
 */
package app.auth;

import androidx.lifecycle.Lifecycle;

import app.base.BaseViewModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import coroutines.Builders;
import kotlinx.coroutines.Dispatchers;
import app.main.MainStartTask;
import app.main.MainViewModel;

public final class LifecycleEventHandler implements Function2 {
    public final boolean isOnline;

    public final BaseViewModel target;

    public final int type;

    @Override
    public final Object invoke(Object src, Object args) {
        Lifecycle.Event event = (Lifecycle.Event)args;
        switch(type) {
            case 0: {
                // Both arguments are null-checked even though the source is not used.
                Intrinsics.checkNotNullParameter(src, "<unused var>");
                Intrinsics.checkNotNullParameter(event, "event");
                // The lookup goes through the event's ordinal; every other event falls through
                // with no effect.
                switch(SwitchMapHolder.$SwitchMap$androidx$lifecycle$Lifecycle$Event[event.ordinal()]) {
                    case 1:
                        OnStartAppIntent startIntent = new OnStartAppIntent(isOnline);
                        ((AuthViewModel)target).onIntent(startIntent);
                        break;
                    default:
                }

                return Unit.INSTANCE;
            }
            default: {
                Intrinsics.checkNotNullParameter(src, "<unused var>");
                Intrinsics.checkNotNullParameter(event, "event");
                switch(event) {
                    case ON_CREATE:
                        MainViewModel viewModel = (MainViewModel)target;

                        boolean online = isOnline;
                        // Runs in the view model's scope on the IO dispatcher.
                        Builders.launch(viewModel.scope, Dispatchers.getIO(), null, new MainStartTask(viewModel, online, null), 2);
                        break;
                    default:
                }

                return Unit.INSTANCE;
            }
        }
    }

    public LifecycleEventHandler(BaseViewModel baseViewModel, boolean isOnline, int type) {
        this.type = type;
        this.target = baseViewModel;
        this.isOnline = isOnline;
    }
}
