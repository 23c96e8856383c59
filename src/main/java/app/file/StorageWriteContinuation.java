/*
 * Carries the suspended state of RandomAccessFileWriter.execute: two file handle references, a
 * buffered sink, the last result and the label. invokeSuspend stores the result, flags the label
 * as resumed and re-enters execute with a null first argument.
 */
package app.file;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import okio.BufferedSink;
import okio.FileHandle;

public final class StorageWriteContinuation extends ContinuationImpl {
    public final RandomAccessFileWriter owner;
    public FileHandle firstRef;
    public FileHandle secondRef;
    public BufferedSink fileRef;
    public Object valueHolder;
    public int labelBits;

    public StorageWriteContinuation(RandomAccessFileWriter writer, ContinuationImpl completion) {
        super(completion);
        this.owner = writer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.valueHolder = value;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
