/*
 * Function2 that passes a protocol's completion counter and id to onProtocolFinished. Kind 0
 * (legacy protocol) passes the counter unchanged, while other kinds add one, so a counter of 7
 * from CryptoProtocol is reported as 8.
 */
package ble;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProtocolFinishCallback implements Function2 {
    public final int kind;
    public final BleConnection owner;

    public ProtocolFinishCallback(BleConnection bleConnection, int kind) {
        this.kind = kind;
        this.owner = bleConnection;
    }

    @Override
    public final Object invoke(final Object counter, final Object cid) {
        switch (kind) {
            case 0: {
                int counterValue = (Integer) counter;
                String cidValue = (String) cid;
                owner.onProtocolFinished(counterValue, cidValue);
                return Unit.INSTANCE;
            }
            default: {
                int counterValue = (Integer) counter;
                String cidValue = (String) cid;
                owner.onProtocolFinished(counterValue + 1, cidValue);
                return Unit.INSTANCE;
            }
        }
    }
}
