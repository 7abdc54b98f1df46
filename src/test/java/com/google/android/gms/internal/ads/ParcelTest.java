/*
 * Builds a SafeParcel-style object by hand in a Parcel under Robolectric. It checks that ll1 reads
 * fields 1 and 2, skips unknown field 7, and rejects a header size that is too short for the
 * fields.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import android.os.Parcel;
import org.junit.Test;
import org.junit.runner.RunWith;

@RunWith(org.robolectric.RobolectricTestRunner.class)
public class ParcelTest {
    // A SafeParcel object holding field 7 (unknown), 1 and 2; its header claims `shorter` bytes less.
    private static Parcel object(int shorter) {
        Parcel p = Parcel.obtain();
        p.writeInt(0xFFFF4F45);
        // This is a size placeholder, patched once the fields are written.
        p.writeInt(0);
        p.writeInt(4 << 16 | 7);
        p.writeInt(99);
        p.writeInt(4 << 16 | 1);
        p.writeInt(42);
        // Field 2 takes 8 bytes: an int length of 3, then the 3 bytes padded to 4.
        p.writeInt(8 << 16 | 2);
        p.writeByteArray(new byte[] {1, 2, 3});
        // The size excludes the two header ints, leaving 8 + 8 + 12 = 28 bytes of fields. With
        // shorter = 2 the header says 26, which ends inside field 2.
        int size = p.dataPosition() - 8 - shorter;
        p.setDataPosition(4);
        p.writeInt(size);
        // Rewind so the reader starts at the header.
        p.setDataPosition(0);
        return p;
    }

    @Test
    public void readsKnownFieldsSkipsUnknown() {
        kl1 v = (kl1) new ll1().createFromParcel(object(0));
        assertEquals(42, v.a);
        assertArrayEquals(new byte[] {1, 2, 3}, v.b);
        assertEquals(kl1[].class, new ll1().newArray(2).getClass());
    }

    @Test
    public void rejectsReadPastObjectEnd() {
        assertThrows(l6.b_2.ParseException.class, () -> new ll1().createFromParcel(object(2)));
    }
}
