// Stand-in for Google Play services' SafeParcelReader: reads the SafeParcel layout, an object
// header (id 0x4F45 and the object's size) followed by fields that each start with a header int,
// the field id in the low 16 bits and the size in the high 16 (0xFFFF: the size follows as an int).
package com.google.android.gms.common.internal.safeparcel;

import android.os.IBinder;
import android.os.Parcel;

public final class SafeParcelReader {
    private static final int OBJECT_HEADER = 0x4F45;

    private SafeParcelReader() {
    }

    public static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >> 16) & 0xFFFF : parcel.readInt();
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new ParseException("Expected object header. Got 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new ParseException("Size read is invalid start=" + start + " end=" + end, parcel);
        }
        return end;
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        parcel.setDataPosition(parcel.dataPosition() + readSize(parcel, header));
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        if (size != 4) {
            throw new ParseException("Expected size 4 got " + size + " (0x" + Integer.toHexString(size) + ")", parcel);
        }
        return parcel.readInt() != 0;
    }

    public static IBinder readIBinder(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        IBinder binder = parcel.readStrongBinder();
        parcel.setDataPosition(position + size);
        return binder;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParseException("Overread allowed size end=" + end, parcel);
        }
    }

    public static final class ParseException extends RuntimeException {
        public ParseException(String message, Parcel parcel) {
            super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
        }
    }
}
