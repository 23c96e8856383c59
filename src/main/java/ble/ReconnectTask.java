package ble;

import G2.e_2;

import kotlinx.coroutines.DelayKt;

import t2.o_2;

import u2.y_2;

import x2.d_2;

import z2.i;

/**
 * Launched by BleConnection.handleDisconnect after a transient failure before readiness: waits a
 * moment, then connects the same session again.
 */
public final class ReconnectTask extends i implements e_2<Object, Object, Object> {
    public final BleConnection owner;
    public int label;

    public ReconnectTask(BleConnection owner, d_2 continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final d_2 n(Object obj, d_2 continuation) {
        return new ReconnectTask(owner, continuation);
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        return ((ReconnectTask) n(scope, (d_2) continuation)).p(o_2.a);
    }

    @Override
    public final Object p(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        y_2.z(result);
        if (label == 0) {
            label = 1;
            if (DelayKt.delay(500L, this) == suspended) return suspended;
        }
        owner.connect();
        return o_2.a;
    }
}
