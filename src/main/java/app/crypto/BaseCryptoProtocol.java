/*
 * Shared base for a certificate handshake over a byte channel. Subclasses parse each response in
 * onReadResponse and queue frames in outgoing, while send writes bytes through the output
 * callback. When job is null, send starts a SendLoop coroutine on a SupervisorJob scope with the
 * IO dispatcher. reset clears queued frames, cancels that coroutine and can pass the session id
 * and certificate id to the listener. reportAuthStatus turns failure codes into a log entry and a
 * notifier call.
 */
package app.crypto;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import coroutines.Builders;

import kotlin.text.CharsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;


import app.ble.BleCallbackHandler;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

import ru.lanvidex.guest.domain.entity.CertificatePassageDto;
import ru.lanvidex.guest.domain.entity.inner.MessageCode;
import ru.lanvidex.guest.domain.entity.logs.ErrorLogDto;

public abstract class BaseCryptoProtocol {
    public final Function1 output;
    public final Function2 listener;
    public final BleCallbackHandler logger;
    public final Function1 notifier;
    public final CoroutineScope scope;

    public final OutgoingQueue outgoing;
    public int sessionId;
    public CertificatePassageDto passage;
    public volatile byte state = 0;

    public Job job;

    public BaseCryptoProtocol(Function1 output, Function2 listener, BleCallbackHandler logger, Function1 notifier) {
        this.output = output;
        this.listener = listener;
        this.logger = logger;
        this.notifier = notifier;
        this.scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
        this.outgoing = new OutgoingQueue();
    }

    // Sends the opening frame of the handshake.
    public abstract void onHandshakeStart();

    public final CertificatePassageDto getPassage() {
        CertificatePassageDto p = passage;
        // Throws UninitializedPropertyAccessException naming certPass when no passage has been
        // set.
        if (p == null) { Intrinsics.throwUninitializedPropertyAccessException("certPass"); throw null; }
        return p;
    }

    public void reset(boolean listener) {
        synchronized (outgoing) {
            outgoing.pending.clear();
        }
        Job sendJob = this.job;
        if (sendJob != null) sendJob.cancel(null);
        // Clearing job lets the next send launch a fresh loop.
        this.job = null;
        // The passage check keeps reset from throwing through getPassage before a passage is set.
        if (listener && passage != null) {
            this.listener.invoke(sessionId, getPassage().getCid());
        }
    }

    // Subclasses implement their own onReadResponse (different response parsing)
    public abstract void onReadResponse(byte[] data);

    public final void send(byte[] data) {
        Ref.ObjectRef ref = new Ref.ObjectRef();
        // Only the first send after construction or reset launches the loop; the bytes themselves
        // go straight to output either way.
        if (job == null)
            job = Builders.launch(scope, Dispatchers.getIO(), null, new SendLoop(this, ref, null), 2);
        output.invoke(data);
    }

    public final void reportAuthStatus(int status) {
        // Statuses below 1 return without logging or notifying.
        if (status < 1) return;
        MessageCode errorCode;
        switch (status) {
            case 1: errorCode = MessageCode.AUTH_CHAIN_INVALID;      break;
            case 2: errorCode = MessageCode.AUTH_CERT_EXPIRED;       break;
            case 3: errorCode = MessageCode.AUTH_KEY_USAGE;          break;
            case 4: errorCode = MessageCode.AUTH_SIGNATURE_INVALID;  break;
            case 5: errorCode = MessageCode.AUTH_TIMEOUT;            break;
            case 17: errorCode = MessageCode.AUTH_ACCESS_DENIED;     break;
            default: errorCode = MessageCode.AUTH_PROTOCOL_ERROR;    break;
        }
        // Example: status 17 logs AUTH_STATUS 0x11 and notifies AUTH_ACCESS_DENIED, while a status
        // such as 6 falls to AUTH_PROTOCOL_ERROR.
        String code = Integer.toString(status, CharsKt.checkRadix(16));
        logger.log(new ErrorLogDto(System.currentTimeMillis(), "BaseCryptoProtocol.infoToast", "AUTH_STATUS 0x" + code));
        notifier.invoke(errorCode);
    }

    public static byte[] timestampBytes() {
        // Whole seconds since the epoch, written as 8 little-endian bytes with the low byte first.
        long ts = System.currentTimeMillis() / 1000L;
        return ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(ts).array();
    }
}
