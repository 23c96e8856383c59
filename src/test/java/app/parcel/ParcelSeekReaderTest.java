/*
 * Writes three keyed blocks (1, 2 and 5) into one Parcel, rewinds it, and has a second
 * ParcelSeekReader seek by key. seekKey(2) moves past block 1 and leaves the parcel at the string;
 * seekKey(5) then moves on to the int, in ascending key order.
 */
package app.parcel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelSeekReaderTest {
    @Test
    public void seeksToAField() {
        Parcel parcel = Parcel.obtain();
        ParcelSeekReader writer = new ParcelSeekReader(parcel);
        writer.beginBlock(1);
        parcel.writeInt(10);
        writer.beginBlock(2);
        parcel.writeString("two");
        writer.beginBlock(5);
        parcel.writeInt(50);

        parcel.setDataPosition(0);
        ParcelSeekReader reader = new ParcelSeekReader(parcel);
        assertTrue(reader.seekKey(2));
        assertEquals("two", parcel.readString());
        assertTrue(reader.seekKey(5));
        assertEquals(50, parcel.readInt());
        parcel.recycle();
    }
}
