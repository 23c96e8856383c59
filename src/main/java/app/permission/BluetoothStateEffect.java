/*
 * Coroutine body that, when enabled is set and bluetoothState holds true, resets that flag to
 * false and passes state.networkState to callback. invoke builds a fresh instance through create
 * and runs invokeSuspend once, which finishes without suspending. create copies the captured flag,
 * state holder, callback and PermissionState into the new instance.
 */
package app.permission;

import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class BluetoothStateEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final MutableState bluetoothState;
    public final Function1 callback;
    public final PermissionState state;

    public BluetoothStateEffect(boolean enabled, MutableState bluetoothState, Function1 callback, PermissionState state, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.bluetoothState = bluetoothState;
        this.callback = callback;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        BluetoothStateEffect bluetoothStateEffect = (BluetoothStateEffect) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        bluetoothStateEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Function1 callback = this.callback;
        PermissionState state = this.state;
        return new BluetoothStateEffect(this.enabled, this.bluetoothState, callback, state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any state is
        // touched.
        ResultKt.throwOnFailure(result);
        if (this.enabled) {
            MutableState bluetoothState = this.bluetoothState;
            // The held value must be a non-null Boolean; the cast or the unboxing throws
            // otherwise.
            if (((Boolean) bluetoothState.getValue()).booleanValue()) {
                // Clearing the flag before the callback means a later run finds false and skips
                // the callback until the flag is set true again.
                bluetoothState.setValue(Boolean.FALSE);
                Function1 callback = this.callback;
                callback.invoke(Boolean.valueOf(this.state.networkState));
            }
        }
        return Unit.INSTANCE;
    }
}
