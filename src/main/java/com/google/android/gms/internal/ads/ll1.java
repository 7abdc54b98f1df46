/*
 * Rebuilds a kl1 from a parcel of id-tagged fields: id 1 becomes the int value, id 2 the byte
 * array, and any other id is skipped. A field that never appears keeps 0 or null.
 */
package com.google.android.gms.internal.ads;

import android.os.Parcel;
import android.os.Parcelable;

public final class ll1 implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = l6.b_2.o(parcel);
        int value = 0;
        byte[] bytes = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id
            char fieldId = (char) header;
            // A repeated id overwrites the earlier value, so the last occurrence wins.
            if (fieldId != 1) {
                if (fieldId != 2) {
                    l6.b_2.n(parcel, header);
                } else {
                    bytes = l6.b_2.b(parcel, header);
                }
            } else {
                value = l6.b_2.k(parcel, header);
            }
        }
        l6.b_2.h(parcel, end);
        return new kl1(value, bytes);
    }

    @Override
    public final Object[] newArray(int size) {
        return new kl1[size];
    }
}
