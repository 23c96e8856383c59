/*
 * A Runnable that, when it runs, asks the BleGattCallback it holds to drain its queue, so a retry
 * can be posted and delayed as one object.
 */
package tasks;

import ble.BleGattCallback;

/**
 * Posted by BleGattCallback 30 ms after a write that could not start: tries the queue again.
 */
public final class DeferredTask implements Runnable {
    public final int kind;
    public final BleGattCallback owner;

    public DeferredTask(int kind, BleGattCallback owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.drainQueue();
    }
}
