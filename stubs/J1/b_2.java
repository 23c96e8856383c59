// Stand-in for androidx.emoji2.text.flatbuffer.MetadataList (minified name): the flatbuffers table position
// (a bb_pos, b vtable_start, c vtable_size) in the buffer d, as the emoji2 metadata reader fills it in.
package J1;

import java.nio.ByteBuffer;

public final class b_2 {
    public int a;
    public int b;
    public int c;
    public ByteBuffer d;
}
