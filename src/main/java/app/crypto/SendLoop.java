/*
 * The coroutine body that feeds a protocol's outgoing frames one at a time. create makes a copy
 * bound to the launching scope, and invoke starts it. Every 10 ms the loop checks the queue under
 * its monitor. When no write is outstanding and a frame heads the queue, it marks the queue as
 * writing, records the frame's first byte as the protocol state, and then writes the frame outside
 * the lock. peek leaves the frame queued until its answer arrives.
 */
package app.crypto;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.DelayKt;

import kotlin.Unit;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * The sender of a protocol session, started by the first send: while the session lives, it writes
 * the oldest queued frame once the previous one was answered (onReadResponse polls it and clears
 * writing) and records the frame's opcode as the protocol state.
 */
public final class SendLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BaseCryptoProtocol protocol;
    public final Ref.ObjectRef ref;
    public Object scope;

    public SendLoop(BaseCryptoProtocol protocol, Ref.ObjectRef ref, Continuation continuation) {
        super(2, continuation);
        this.protocol = protocol;
        this.ref = ref;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        SendLoop lambda = new SendLoop(protocol, ref, continuation);
        lambda.scope = value;
        return lambda;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SendLoop) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(result);
        OutgoingQueue queue = protocol.outgoing;
        // The loop ends once the scope is cancelled; a cancelled delay also stops it by throwing.
        while (CoroutineScopeKt.isActive((kotlinx.coroutines.CoroutineScope) scope)) {
            byte[] frame = null;
            synchronized (queue) {
                if (!queue.writing) {
                    frame = (byte[]) queue.pending.peek();
                    if (frame != null) {
                        queue.writing = true;
                        protocol.state = frame[0];
                    }
                }
            }
            // The write happens outside the lock, so the reply handler can take the queue monitor
            // while output is running.
            if (frame != null) protocol.output.invoke(frame);
            if (DelayKt.delay(10L, this) == suspended) return suspended;
        }
        return Unit.INSTANCE;
    }
}
