/*
 * Used as the factory for thread-local buffers. Every kind other than 3 gets a byte array, so kind
 * 2 is not checked explicitly.
 */
package app.buffers;

import java.util.function.Supplier;

/**
 * Makes the thread-local scratch buffers of {@link app.io.IoUtils}: 8192 bytes for kind 2, 8192
 * chars for kind 3.
 */
public final class BufferSupplier implements Supplier {
    public final int kind;

    public BufferSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        return kind == 3 ? new char[8192] : new byte[8192];
    }
}
