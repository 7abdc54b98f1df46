// Stand-in for play-services-basement's SafeParcelReader (obfuscated name): the reads ll1 uses.
package l6;

import android.os.Parcel;

public final class b_2 {
    // A field header holds the id in its low 16 bits and the size in its high 16 bits, or 0xFFFF
    // there and the size in the next int.
    private static int size(Parcel p, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : p.readInt();
    }

    // validateObjectHeader: returns the position where the object ends.
    public static int o(Parcel p) {
        int header = p.readInt();
        int size = size(p, header);
        int start = p.dataPosition();
        if ((header & 0xFFFF) != 0x4F45) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), p);
        }
        int end = start + size;
        if (end < start || end > p.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, p);
        }
        return end;
    }

    // skipUnknownField
    public static void n(Parcel p, int header) {
        int size = size(p, header);
        p.setDataPosition(p.dataPosition() + size);
    }

    // createByteArray
    public static byte[] b(Parcel p, int header) {
        int size = size(p, header);
        int pos = p.dataPosition();
        if (size == 0) {
            return null;
        }
        byte[] bytes = p.createByteArray();
        p.setDataPosition(pos + size);
        return bytes;
    }

    // readInt
    public static int k(Parcel p, int header) {
        int size = size(p, header);
        if (size != 4) {
            throw new ParseException("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")", p);
        }
        return p.readInt();
    }

    // ensureAtEnd
    public static void h(Parcel p, int end) {
        if (p.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, p);
        }
    }

    public static final class ParseException extends RuntimeException {
        public ParseException(String message, Parcel p) {
            super(message + " Parcel: pos=" + p.dataPosition() + " size=" + p.dataSize());
        }
    }
}
