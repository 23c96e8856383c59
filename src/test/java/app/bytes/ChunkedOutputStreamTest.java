/*
 * Checks that ChunkedOutputStream yields the same bytes and string as a ByteArrayOutputStream
 * given identical writes, with enough data to cross chunk boundaries.
 */
package app.bytes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

public class ChunkedOutputStreamTest {
    @Test
    public void keepsBytesAcrossChunks() throws Exception {
        ChunkedOutputStream out = new ChunkedOutputStream();
        ByteArrayOutputStream expected = new ByteArrayOutputStream();
        assertEquals(0, out.toByteArray().length);
        byte[] block = new byte[1000];
        for (int i = 0; i < block.length; i++) {
            block[i] = (byte) ('a' + i % 26);
        }
        for (int round = 0; round < 5; round++) {
            out.write(block, round, block.length - round);
            expected.write(block, round, block.length - round);
            out.write('#');
            expected.write('#');
        }
        // Round r writes 1000 - r bytes plus one '#': 1000 + 999 + 998 + 997 + 996 = 4990, plus 5
        // = 4995.
        assertEquals(4995, out.count);
        assertArrayEquals(expected.toByteArray(), out.toByteArray());
        assertEquals(expected.toString(), out.toString());
    }
}
