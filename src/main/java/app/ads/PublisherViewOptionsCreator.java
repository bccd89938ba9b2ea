/*
 * Rebuilds PublisherAdViewOptions from a SafeParcelable-format Parcel. Field 1 becomes the
 * manual-impressions flag, field 2 the app-event listener binder, and field 3 the delayed-banner
 * listener binder. Any other id is skipped, so a parcel with extra fields still parses.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.formats.PublisherAdViewOptions;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PublisherViewOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        IBinder appEventListener = null;
        boolean manualImpressionsEnabled = false;
        IBinder delayedBannerAdListener = null;
        // Absent fields keep their defaults of false and null, and when an id repeats, the last
        // value read wins.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header carry the field id
            char fieldId = (char) header;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        delayedBannerAdListener = SafeParcelReader.readIBinder(parcel, header);
                    }
                } else {
                    appEventListener = SafeParcelReader.readIBinder(parcel, header);
                }
            } else {
                manualImpressionsEnabled = SafeParcelReader.readBoolean(parcel, header);
            }
        }
        // Rejects the parcel unless the reader sits exactly at the end offset given by the header.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PublisherAdViewOptions(manualImpressionsEnabled, appEventListener, delayedBannerAdListener);
    }

    @Override
    public final Object[] newArray(int size) {
        // Lets Parcel allocate typed arrays of these options.
        return new PublisherAdViewOptions[size];
    }
}
