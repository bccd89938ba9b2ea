/*
 * Rebuilds AdManagerAdViewOptions from a Parcel written in the SafeParcelable field layout.
 * createFromParcel reads field headers up to the object's end offset, keeping field 1 as the
 * manual-impressions flag and field 2 as a listener binder, and skips any other id so extra fields
 * do not stop the read.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.AdManagerAdViewOptions;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class AdManagerViewOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        boolean manualImpressionsEnabled = false;
        IBinder delayedBannerAdListener = null;
        // Fields may come in any order or be absent; an absent field keeps its false or null
        // default, and a repeated id keeps the last value read.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header carry the field id
            char fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    SafeParcelReader.skipUnknownField(parcel, header);
                } else {
                    delayedBannerAdListener = SafeParcelReader.readIBinder(parcel, header);
                }
            } else {
                manualImpressionsEnabled = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Fails unless reading stopped exactly at the end offset taken from the object header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AdManagerAdViewOptions(manualImpressionsEnabled, delayedBannerAdListener);
    }

    @Override
    public final Object[] newArray(int size) {
        // Lets Parcel build correctly typed arrays of these options.
        return new AdManagerAdViewOptions[size];
    }
}
