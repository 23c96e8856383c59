/*
 * Holds frames in FIFO order. enqueue and poll lock this object, as the protocols do when reading
 * the pending size, clearing it or clearing writing.
 */
package app.crypto;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Frames waiting to be written for one session. */
public final class OutgoingQueue {
    public final ConcurrentLinkedQueue pending = new ConcurrentLinkedQueue<>();
    public volatile boolean writing = false;

    public synchronized void enqueue(byte[] bytes) {
        pending.add(bytes);
    }

    public synchronized void poll() {
        if (pending.size() >= 1) {
            pending.remove();
        }
    }
}
