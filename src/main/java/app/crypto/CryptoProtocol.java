/*
 * Runs the newer handshake, where the first response byte is a status that picks the next frames
 * to queue. Status 4 queues the certificate and the intermediate certificate in 230-byte chunks.
 * Status 0 queues one signed authentication frame, and a six-byte status 48 reports its reason
 * code. A status-48 reply with reason 0 in state 36, or in state 34 with nothing left pending,
 * ends the session through reset. Every frame carries the five-byte header made by buildFrame.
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

import kotlin.text.CharsKt;
import ru.lanvidex.guest.domain.entity.logs.InfoLogDto;


public final class CryptoProtocol extends BaseCryptoProtocol {

    public CryptoProtocol(Function1 output, Function2 listener, BleCallbackHandler logger, Function1 notifier) {
        super(output, listener, logger, notifier);
    }

    @Override
    public void onReadResponse(byte[] data) {
        try {
            OutgoingQueue queue = outgoing;
            // Each response first drops the oldest pending frame, if there is one.
            queue.poll();

            int status = data[0] & 0xFF;
            logger.log(new InfoLogDto(System.currentTimeMillis(), "CryptoProtocol.onReadResponse ",
                    "0x" + ProtocolHex.hex(data[0]) + " -> [" + data.length + "]"));
            if (status != 0 && status != 4) {
                String statusName = status != 48
                        ? "UNKNOWN(0x" + Integer.toString(status, CharsKt.checkRadix(16)) + ")"
                        : "AUTH_STATUS [" + ProtocolHex.hex(data) + "]";
            }
            Integer.toString(status, CharsKt.checkRadix(16));

            // Auth status 0 at the end of the exchange ends the session.
            boolean sessionDone = false;
            try {
                // A status-48 reply shorter than six bytes throws at data[5]; the catch logs it
                // and leaves sessionDone false.
                if (state == 36 && status == 48 && (data[5] & 0xFF) == 0) {
                    sessionDone = true;
                } else if (state == 34) {
                    int pendingCount;
                    synchronized (queue) {
                        pendingCount = queue.pending.size();
                    }
                    if (pendingCount == 0 && status == 48) {
                        sessionDone = data[5] == 0;
                    }
                }
            }  catch (Exception e){
                logger.log(ProtocolErrorLog.createErrorLog("CryptoProtocolZ5.checkExit",e));
            }
            if (sessionDone) {
                reset(true);
                return;
            }

            if (status == 0) {
                // Signed 0x24 frame: cert id, 2-byte session id, token, timestamp, signature, key id length, key id
                byte[] token = ArraysKt.copyOfRange(data, 1, data.length);
                byte[] ts = timestampBytes();
                byte[] cid = UuidBytes.toBytes(getPassage().getUUIDCertificate());  ArraysKt.reverse(cid);
                int sessionId = this.sessionId;
                ByteOrder order = ByteOrder.LITTLE_ENDIAN;
                // The session id goes low byte first, so 0x1234 becomes 0x34, 0x12, and bits above
                // 16 are dropped.
                byte[] sessionBytes = order.equals(ByteOrder.LITTLE_ENDIAN)
                        ? new byte[]{(byte) sessionId, (byte) (sessionId >> 8)}
                        : new byte[]{(byte) (sessionId >> 8), (byte) sessionId};
                // The token is every byte after the status byte, so a one-byte reply signs an
                // empty token.
                byte[] body = ArraysKt.plus(ArraysKt.plus(ArraysKt.plus(cid, sessionBytes), token), ts);
                // The signature covers the cid, session bytes, token and timestamp, but not the
                // key id that follows.
                byte[] signature = CryptoUtil.sign(getPassage().getPrivateKey(), body);
                byte[] pid = UuidBytes.toBytes(getPassage().getUUIDKey());  ArraysKt.reverse(pid);
                byte[] authCommand = ArraysKt.plus(body, signature);
                int le = pid.length;
                // One length byte precedes the key id bytes.
                byte[] authCommandWithLen = ArraysKt.plus(authCommand, new byte[]{(byte) le});
                byte[] frame = ArraysKt.plus(authCommandWithLen, pid);
                queue.enqueue(buildFrame(36, frame, 0, 1));
            } else if (status == 4) {
                // Cert chunks as 0x21, then intermediate cert chunks as 0x22
                byte[] certBytes = getPassage().getCert().getEncoded();
                byte[] intCertBytes = getPassage().getIntermediateCert().getEncoded();
                Intrinsics.checkNotNull(certBytes);
                // Certificate chunks are queued before any intermediate chunks, so the queue holds
                // them in that order.
                sendChunked(33, certBytes);
                Intrinsics.checkNotNull(intCertBytes);
                sendChunked(34, intCertBytes);
            } else if (status == 48 && data.length == 6) {
                int reason = data[5] & 0xFF;
                reportAuthStatus(reason);
            } else {
                // ignore other statuses
            }

            synchronized (queue) {
                // This point is reached after every handled response except the session-ending
                // one, which returns earlier.
                queue.writing = false;
            }
        } catch (Throwable thrown) {
            // rethrow always throws, so this throw only ends the statement, and the original
            // Throwable propagates unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onHandshakeStart() {
        send(new byte[]{33});
    }

    public final void sendChunked(int opcode, byte[] payload) {
        // Ceiling division: 500 bytes give 3 chunks covering 0-230, 230-460 and 460-500, and an
        // empty payload queues nothing.
        int total = payload.length == 0 ? 0 : (payload.length + 230 - 1) / 230;
        for (int i = 0; i < total; i++) {
            int end = Math.min(payload.length, (i + 1) * 230);
            outgoing.enqueue(buildFrame(opcode, ArraysKt.copyOfRange(payload, i * 230, end), i, total));
        }
    }

    /**
     * The header is the code, chunk index and chunk total, then the payload length as two
     * little-endian bytes. Example: code 36 with 300 bytes gives 0x24, 0x00, 0x01, 0x2C, 0x01.
     * Index and total keep only their low 8 bits.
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
