/*
 * Traces LimitedInputStream over ten bytes with a limit of 6. Reading '0' makes the count 1; after
 * mark, five more ('12345') reach 6, and from then on reads give -1 and available gives 0. reset
 * goes back to the mark and a count of 1. skip 2 makes it 3, '3' makes it 4, and the buffered read
 * stops after two bytes, at 6.
 */
package app.io;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;

import org.junit.Test;

public class LimitedInputStreamTest {
    @Test
    public void stopsAtLimitAndRewindsOnReset() throws Exception {
        LimitedInputStream in = new LimitedInputStream(new ByteArrayInputStream("0123456789".getBytes()), 6);
        assertEquals('0', in.read());
        in.mark(100);
        byte[] buffer = new byte[10];
        assertEquals(5, in.read(buffer));
        assertArrayEquals("12345".getBytes(), java.util.Arrays.copyOf(buffer, 5));
        assertTrue(in.isLimitReached());
        assertEquals(-1, in.read());
        assertEquals(0, in.available());
        in.reset();
        assertEquals(1, in.getBytesRead());
        assertEquals(2, in.skip(2));
        assertEquals('3', in.read());
        assertEquals(2, in.read(buffer, 0, 10));
        assertEquals(-1, in.read(buffer, 0, 10));
    }
}
