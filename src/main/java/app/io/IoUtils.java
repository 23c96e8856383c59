/*
 * Shared I/O helpers: an empty byte array, an 8192-byte buffer, a per-thread scratch value, and
 * skipBytes, which discards bytes from a stream by reading them into buffers from a supplier.
 */
package app.io;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.function.Supplier;

import app.buffers.BufferSupplier;
import app.progress.Concat;

public abstract class IoUtils {
   public static final byte[] BUFFER;
   public static final byte[] EMPTY_BYTES;
   public static final ThreadLocal LINE_BUFFER;

   static {
      char separatorChar = File.separatorChar;
      EMPTY_BYTES = new byte[0];
      String lineSeparator = System.lineSeparator();
      // Each thread gets its own value from BufferSupplier(2) on first use.
      ThreadLocal scratch = ThreadLocal.withInitial(new BufferSupplier(2));
      LINE_BUFFER = scratch;
      BUFFER = new byte[8192];
      scratch = ThreadLocal.withInitial(new BufferSupplier(3));
   }

   /**
    * Returns how many bytes were really skipped, which is less than count only when the stream
    * ends first. Example with 8192-byte buffers: count 10000 reads 8192 then 1808 and returns
    * 10000, while a stream holding 5000 bytes reads 5000, then hits the end and returns 5000.
    */
   public static long skipBytes(InputStream inputStream, long count, Supplier supplier) throws IOException {
      if (count < 0L) {
         throw new IllegalArgumentException(Concat.of("Skip count must be non-negative, actual: ", count));
      } else {
         long remaining = count;

         // A count of 0 skips the loop and returns 0 without reading.
         while(remaining > 0L) {
            byte[] buffer = (byte[])supplier.get();
            // Reading at most the buffer length keeps the int cast within range.
            long read = inputStream.read(buffer, 0, (int)Math.min(remaining, (long)buffer.length));
            if (read < 0L) {
               break;
            }

            remaining -= read;
         }

         return count - remaining;
      }
   }
}
