// Stand-in for androidx.emoji2.text.flatbuffer.MetadataList (its flatbuffers Table keeps these fields protected and
// private): the table position (bb_pos, vtable_start, vtable_size) in the buffer bb, as the emoji2 metadata reader
// fills it in.
package emoji;

import java.nio.ByteBuffer;

public final class MetadataList {
    public int bb_pos;
    public int vtable_start;
    public int vtable_size;
    public ByteBuffer bb;
}
