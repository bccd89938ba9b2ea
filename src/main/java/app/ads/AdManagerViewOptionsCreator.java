package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;

import parcels.ParcelReader;

/**
 * Rebuilds AdManagerAdViewOptions field by field. Field 1 is a boolean and field 2 a binder. An
 * absent field keeps false or null. Unknown ids are skipped, so extra fields still parse.
 */
public final class AdManagerViewOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader.readHeader(parcel);
        boolean flag = false;
        IBinder iBinder = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header carry the field id
            char fieldId = (char) readInt;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    ParcelReader.skipField(parcel, readInt);
                } else {
                    iBinder = ParcelReader.readBinder(parcel, readInt);
                }
            } else {
                flag = ParcelReader.readBoolean(parcel, readInt);
            }
        }
        // Fails if reading stopped short of or ran past the declared end.
        ParcelReader.ensureAtEnd(parcel, end);
        return new AdManagerAdViewOptions(flag, iBinder);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AdManagerAdViewOptions[size];
    }
}
