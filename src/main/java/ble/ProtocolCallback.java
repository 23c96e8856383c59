/*
 * Function1 that BleConnection creates with a kind number to pick its behavior. Kinds 0 and 2 pass
 * protocol bytes to writeToGatt, kinds 1 and 3 report a protocol MessageCode to failListener, kind
 * 4 feeds notification bytes into the current protocol, and any other kind (5 is used) hands an
 * integer GATT status to handleDisconnect. Each kind returns Unit.
 */
package ble;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import ru.lanvidex.guest.domain.entity.inner.MessageCode;

import kotlin.Unit;


public final class ProtocolCallback implements Function1 {
    public final int kind;
    public final BleConnection owner;

    public ProtocolCallback(BleConnection bleConnection, int kind) {
        this.kind = kind;
        this.owner = bleConnection;
    }

    @Override
    public final Object invoke(final Object value) {
        switch (kind) {
            case 0: {
                byte[] it = (byte[]) value;
                owner.writeToGatt(it);
                return Unit.INSTANCE;
            }
            case 1: {
                MessageCode it = (MessageCode) value;
                BleConnection owner = this.owner;
                // Reports straight to failListener with an empty detail list, so failSession's
                // logging is skipped; nothing is sent after release or finish.
                if (!owner.released.get() && !owner.finished) {
                    owner.failListener.onFailed(it, CollectionsKt.emptyList());
                }
                return Unit.INSTANCE;
            }
            case 2: {
                byte[] it = (byte[]) value;
                owner.writeToGatt(it);
                return Unit.INSTANCE;
            }
            case 3: {
                MessageCode it = (MessageCode) value;
                BleConnection owner = this.owner;
                if (!owner.released.get() && !owner.finished) {
                    owner.failListener.onFailed(it, CollectionsKt.emptyList());
                }
                return Unit.INSTANCE;
            }
            case 4: {
                BleConnection owner = this.owner;
                byte[] it = (byte[]) value;
                // Null bytes are dropped, and so is a notification that arrives while no protocol
                // is set, for example between retries.
                if (!owner.released.get() && it != null) {
                    app.crypto.BaseCryptoProtocol protocol = owner.protocol;
                    if (protocol != null) protocol.onReadResponse(it);
                }
                return Unit.INSTANCE;
            }
            default: {
                int it = (Integer) value;
                owner.handleDisconnect(it);
                return Unit.INSTANCE;
            }
        }
    }
}
