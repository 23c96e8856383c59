/*
 * A suspend lambda that launches four coroutines in the scope it receives, each bound to the same
 * PassageViewModel: passage observation, network toasts, device collection and opening toasts.
 * invoke builds a fresh copy that holds the scope and runs its invokeSuspend once. invokeSuspend
 * has no suspension point, so it only launches the jobs and returns Unit without waiting for any
 * of them.
 */
package app.guest;

import coroutines.Builders;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchJobsContinuation extends SuspendLambda
        implements Function2<Object, Object, Object> {

    public Object scope;
    public final PassageViewModel viewModel;

    public LaunchJobsContinuation(PassageViewModel viewModel, Continuation cont) {
        super(2, cont);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object scope, Object cont) {
        // create gives each call its own instance holding that call's scope, so this instance's
        // scope field is not overwritten.
        LaunchJobsContinuation continuation = (LaunchJobsContinuation) create((CoroutineScope) scope, (Continuation) cont);
        Unit unit = Unit.INSTANCE;
        continuation.invokeSuspend(unit);

        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The copy keeps the same view model but takes the new completion continuation.
        LaunchJobsContinuation copy = new LaunchJobsContinuation(this.viewModel, continuation);
        copy.scope = value;
        return copy;
    }

    // Starts the four background jobs of the view model in the given scope
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown here, before any job is launched.
        ResultKt.throwOnFailure(result);
        CoroutineScope launchScope = (CoroutineScope) scope;
        ObservePassagesJob observeJob = new ObservePassagesJob(viewModel);
        Function2 observeBlock = observeJob;
        // Each launch returns without waiting, so the four jobs run concurrently in launchScope
        // and end with it.
        Builders.launch(launchScope, null, null, observeBlock, 3);

        CollectNetToastsJob netToastsJob = new CollectNetToastsJob(viewModel);
        Function2 netToastsBlock = netToastsJob;
        Builders.launch(launchScope, null, null, netToastsBlock, 3);

        CollectDevicesJob devicesJob = new CollectDevicesJob(viewModel);
        Function2 devicesBlock = devicesJob;
        Builders.launch(launchScope, null, null, devicesBlock, 3);

        CollectOpeningToastsJob openingToastsJob = new CollectOpeningToastsJob(viewModel);
        Function2 openingToastsBlock = openingToastsJob;
        Builders.launch(launchScope, null, null, openingToastsBlock, 3);

        return Unit.INSTANCE;
    }
}
