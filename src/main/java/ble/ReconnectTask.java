/*
 * A coroutine body that pauses 500 ms and then calls the owner's connect.
 */
package ble;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.DelayKt;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Launched by BleConnection.handleDisconnect after a transient failure before readiness: waits a
 * moment, then connects the same session again.
 */
public final class ReconnectTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BleConnection owner;
    public int label;

    public ReconnectTask(BleConnection owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // A new instance per start gives each run its own label.
        return new ReconnectTask(owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReconnectTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        // label records progress. The first pass sets it to 1 and may suspend in delay. On
        // resumption label is 1, so throwOnFailure rethrows if the delay failed or was cancelled,
        // the delay is skipped, and connect runs once.
        if (label == 0) {
            label = 1;
            if (DelayKt.delay(500L, this) == suspended) return suspended;
        }
        owner.connect();
        return Unit.INSTANCE;
    }
}
