/*
 * Marks the BLE connection's transport as ready, then starts the protocol's handshake, in that
 * order.
 */
package app.ui.dialog;

import app.crypto.BaseCryptoProtocol;

import ble.BleConnection;

/**
 * Run by BleGattCallback once notifications are on: the link is ready, so the protocol opens its
 * handshake.
 */
public final class ReadyAction {
    public final int kind;
    public final BleConnection owner;

    public ReadyAction(int kind, BleConnection owner) {
        this.kind = kind;
        this.owner = owner;
    }

    public final void run() {
        // The flag is set first and whether or not a protocol is present; with none, no handshake
        // starts.
        owner.transportReady = true;
        BaseCryptoProtocol protocol = owner.protocol;
        if (protocol != null) protocol.onHandshakeStart();
    }
}
