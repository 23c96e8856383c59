/*
 * Runs the older handshake, opened with a single 0x11 byte. A status-0 reply is answered once per
 * session with a direct 0 byte. A status-18 reply supplies a nonce and triggers the certificate
 * chunks plus one signed frame. A six-byte status-48 reply reports its reason. A zero reason in
 * state 35 with nothing pending ends the session through reset, which also clears greeted.
 */
package app.crypto;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import app.ble.BleCallbackHandler;
import app.util.CryptoUtil;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.SecureRandom;

import kotlin.text.CharsKt;
import ru.lanvidex.guest.domain.entity.logs.InfoLogDto;


public final class LegacyCryptoProtocol extends BaseCryptoProtocol {
    /**
     * Holds the last 16 bytes of the latest status-18 reply longer than 16 bytes, and stays null
     * until such a reply arrives.
     */
    public byte[] nonce;
    /**
     * Set by the first status-0 reply, so later ones are not answered again.
     */
    public boolean greeted = false;

    public LegacyCryptoProtocol(Function1 output, Function2 listener, BleCallbackHandler logger, Function1 notifier) {
        super(output, listener, logger, notifier);
    }

    @Override
    public void onReadResponse(byte[] data) {
        try {
            OutgoingQueue queue = outgoing;
            queue.poll();

            int status = data[0] & 0xFF;
            logger.log(new InfoLogDto(System.currentTimeMillis(), "CryptoProtocol.onReadResponse ",
                    "0x" + ProtocolHex.hex(data[0]) + " -> [" + data.length + "]"));
            Integer.toString(status, CharsKt.checkRadix(16));

            // Auth status 0 with nothing left to send ends the session.
            if (state == 35) {
                int pendingCount;
                synchronized (queue) {
                    pendingCount = queue.pending.size();
                }
                if (pendingCount == 0 && status == 48) {
                    boolean sessionDone = false;
                    try {
                        // Reading data[5] throws on a reply shorter than six bytes; the catch logs
                        // it and leaves sessionDone false.
                        sessionDone = data[5] == 0;
                    }  catch (Exception e){
                        logger.log(ProtocolErrorLog.createErrorLog("CryptoProtocolZ5.checkExit",e));
                    }
                    if (sessionDone) {
                        reset(true);
                        return;
                    }
                }
            }

            if (status == 0) {
                if (!greeted) {
                    greeted = true;
                    byte[] ack = {0};
                    // The acknowledgement goes straight to output, not through the outgoing queue.
                    output.invoke(ack);
                }
            } else if (status == 18) {
                if (data.length > 16) {
                    // Example: a 40-byte reply keeps bytes 24 to 39, and a reply of 16 bytes or
                    // fewer keeps the previous nonce.
                    nonce = ArraysKt.copyOfRange(data, data.length - 16, data.length);
                }

                byte[] certBytes     = getPassage().getCert().getEncoded();
                getPassage().getIntermediateCert().getEncoded();
                Intrinsics.checkNotNull(certBytes);

                // Cert chunks
                int certTotal = certBytes.length == 0 ? 0 : (certBytes.length + 230 - 1) / 230;
                for (int i = 0; i < certTotal; i++) {
                    int end = Math.min(certBytes.length, (i + 1) * 230);
                    queue.enqueue(buildFrame(33, ArraysKt.copyOfRange(certBytes, i * 230, end), i, certTotal));
                }

                // Auth data frame
                byte[] nonceBytes = nonce != null ? nonce : new byte[1];
                // The signed data opens with the nonce, or with one zero byte when none has been
                // received yet, then 8 random bytes and the 8-byte timestamp.
                byte[] rand = new byte[8];
                new SecureRandom().nextBytes(rand);
                byte[] ts = timestampBytes();
                byte[] toSign = ArraysKt.plus(ArraysKt.plus(nonceBytes, rand), ts);
                byte[] signature = CryptoUtil.sign(getPassage().getPrivateKey(), toSign);
                // Frame 35 carries the signed data followed by its signature, as a single chunk.
                queue.enqueue(buildFrame(35, ArraysKt.plus(toSign, signature), 0, 1));
            } else if (status == 48) {
                // Reason code in the 6th byte (index 5); only the exact 6-byte frame form.
                if (data.length == 6) {
                    int reason = data[5] & 0xFF;
                    reportAuthStatus(reason);
                }
            } else {
                // ignore other statuses (but still release lock below)
            }

            synchronized (queue) {
                // This point is reached for every response that does not end the session.
                queue.writing = false;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onHandshakeStart() {
        send(new byte[]{0x11});
    }

    @Override
    public final void reset(boolean listener) {
        // Only greeted is reset here; nonce keeps its value.
        super.reset(listener);
        greeted = false;
    }

    /**
     * Same layout as CryptoProtocol.buildFrame: code, index, total, a two-byte little-endian
     * length, then the payload.
     */
    public static byte[] buildFrame(int code, byte[] payload, int  index, int  total) {
        ByteBuffer header = ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN);
        header.put((byte)code);
        header.put((byte)index);
        header.put((byte)total);
        header.putShort((short)payload.length);
        byte[] headerBytes = header.array();
        return ArraysKt.plus(headerBytes, payload);
    }

    // Rethrows checked exceptions (e.g. from getEncoded) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
