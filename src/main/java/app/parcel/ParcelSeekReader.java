/*
 * Reads and writes keyed, size-prefixed blocks in an Android Parcel. Each block starts with an int
 * size, counted from the size field itself, followed by an int key. beginBlock writes these
 * headers and back-fills the previous block's size, while seekKey walks the headers to find a key.
 * fork makes a nested reader over the region from the parcel's current position, passing on the
 * parcel and this reader's three base-class maps.
 */
package app.parcel;

import app.ui.dialog.CodeHelpers;

import android.os.Parcel;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

public final class ParcelSeekReader extends ParcelBase {
   public final Parcel parcel;
   public final int start;
   public final int end;
   public int position;
   public final String indent;
   /**
    * Maps each opened block's key to the parcel offset of its size slot.
    */
   public final SparseIntArray positions = new SparseIntArray();
   /**
    * -1 means no block has been opened yet.
    */
   public int openMarker = -1;
   /**
    * Key of the block most recently passed by seekKey; -1 before any is read.
    */
   public int currentKey = -1;

   public ParcelSeekReader(Parcel parcel) {
      this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap(0), new ArrayMap(0), new ArrayMap(0));
   }

   public ParcelSeekReader(Parcel parcel, int start, int end, String indent, ArrayMap currentIndex, ArrayMap currentSize, ArrayMap lastId) {
      super(currentIndex, currentSize, lastId);
      this.parcel = parcel;
      this.start = start;
      this.end = end;
      this.position = start;
      this.indent = indent;
   }

   @Override
   public final ParcelSeekReader fork() {
      Parcel parcel = this.parcel;
      int start = parcel.dataPosition();
      // A reader that has not moved bounds the child by its own end; otherwise the child ends
      // where this reader's position stands.
      int end = this.position == this.start ? this.end : this.position;
      String childIndent = CodeHelpers.appendStrings(new StringBuilder(), this.indent, "  ");
      return new ParcelSeekReader(parcel, start, end, childIndent, this.first, this.second, this.third);
   }

   // Skips forward block by block until the block with the given key is reached.
   @Override
   public final boolean seekKey(int targetKey) {
      // On success the parcel sits just past the found block's key, ready for its contents, while
      // position already points at the next block.
      while (this.position < this.end) {
         if (this.currentKey == targetKey) {
            return true;
         }
         // Keys are compared as decimal text, and the search stops once the current key's text
         // sorts after the target's.
         int cmp = String.valueOf(this.currentKey).compareTo(String.valueOf(targetKey));
         if (cmp > 0) {
            return false;
         }
         int blockPosition = this.position;
         Parcel parcel = this.parcel;
         parcel.setDataPosition(blockPosition);
         int blockSize = parcel.readInt();
         this.currentKey = parcel.readInt();
         // For example, a block at offset 100 with size 20 moves position to 120.
         this.position += blockSize;
      }
      return this.currentKey == targetKey;
   }

   // Writes the size of the previously opened block, then opens a new one with a size placeholder and the key.
   @Override
   public final void beginBlock(int key) {
      SparseIntArray positions = this.positions;
      Parcel parcel = this.parcel;
      if (this.openMarker >= 0) {
         int prevSizePos = positions.get(this.openMarker);
         int currentPos = parcel.dataPosition();
         parcel.setDataPosition(prevSizePos);
         // The size spans from the size slot to the current position: a block opened at 100 with
         // the parcel now at 120 writes 20 at offset 100.
         parcel.writeInt(currentPos - prevSizePos);
         parcel.setDataPosition(currentPos);
      }

      this.openMarker = key;
      positions.put(key, parcel.dataPosition());
      parcel.writeInt(0);
      parcel.writeInt(key);
   }
}
