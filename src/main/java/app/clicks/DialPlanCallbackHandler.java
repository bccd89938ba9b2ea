/*
 * Serves as two stateless callbacks. fromBundle rebuilds a media metadata object from a Bundle
 * whose keys are field indices rendered with Util.intToStringMaxRadix. onChanged logs an observed
 * country and saves its country code and code to preferences.
 */
package app.clicks;

import android.net.Uri;
import android.os.Bundle;


import androidx.lifecycle.Observer;

import common.PreferenceHolder;
import checks.NullChecks;
import logging.AppLogger;
import app.model.Country;
import com.google.android.exoplayer2.util.Util;
import exoplayer2.Bundleable;
import exoplayer2.MediaMetadata;
import exoplayer2.Rating;

public final class DialPlanCallbackHandler implements Observer, Bundleable.Creator {
    /**
     * Shared instances; neither callback reads or writes fields, so one object can serve any
     * number of callers.
     */
    public static final DialPlanCallbackHandler instance = new DialPlanCallbackHandler();
    public static final DialPlanCallbackHandler secondInstance = new DialPlanCallbackHandler();

    public DialPlanCallbackHandler() {
    }

    @Override
    public Bundleable fromBundle(Bundle bundle) {
        MediaMetadata.Builder builder = new MediaMetadata.Builder();
        // Each text field is read by its index key; an absent key leaves the field null, since
        // getCharSequence returns null for missing keys.
        builder.title = bundle.getCharSequence(Util.intToStringMaxRadix(0));
        builder.artist = bundle.getCharSequence(Util.intToStringMaxRadix(1));
        builder.albumTitle = bundle.getCharSequence(Util.intToStringMaxRadix(2));
        builder.albumArtist = bundle.getCharSequence(Util.intToStringMaxRadix(3));
        builder.displayTitle = bundle.getCharSequence(Util.intToStringMaxRadix(4));
        builder.subtitle = bundle.getCharSequence(Util.intToStringMaxRadix(5));
        builder.description = bundle.getCharSequence(Util.intToStringMaxRadix(6));
        builder.mediaUri = (Uri) bundle.getParcelable(Util.intToStringMaxRadix(7));
        byte[] artworkData = bundle.getByteArray(Util.intToStringMaxRadix(10));
        // Boxed so an absent key stays null instead of the 0 that getInt returns for a missing
        // key.
        Integer artworkDataType = bundle.containsKey(Util.intToStringMaxRadix(29)) ? bundle.getInt(Util.intToStringMaxRadix(29)) : null;
        // Cloned so the built metadata does not share the byte array held by the bundle.
        builder.artworkData = artworkData != null ? (byte[]) artworkData.clone() : null;
        builder.artworkDataType = artworkDataType;
        builder.artworkUri = (Uri) bundle.getParcelable(Util.intToStringMaxRadix(11));
        builder.writer = bundle.getCharSequence(Util.intToStringMaxRadix(22));
        builder.composer = bundle.getCharSequence(Util.intToStringMaxRadix(23));
        builder.conductor = bundle.getCharSequence(Util.intToStringMaxRadix(24));
        builder.genre = bundle.getCharSequence(Util.intToStringMaxRadix(27));
        builder.compilation = bundle.getCharSequence(Util.intToStringMaxRadix(28));
        builder.station = bundle.getCharSequence(Util.intToStringMaxRadix(30));
        // Extras sit under key 1000, apart from the numbered fields; absent extras give null.
        builder.extras = bundle.getBundle(Util.intToStringMaxRadix(1000));
        // A nested bundle is decoded only when its key exists and maps to a non-null bundle.
        // Otherwise userRating and overallRating keep their builder values.
        if (bundle.containsKey(Util.intToStringMaxRadix(8))) {
            Bundle nestedBundle = bundle.getBundle(Util.intToStringMaxRadix(8));
            if (nestedBundle != null) {
                builder.userRating = Rating.CREATOR.fromBundle(nestedBundle);
            }
        }
        if (bundle.containsKey(Util.intToStringMaxRadix(9))) {
            Bundle nestedBundle = bundle.getBundle(Util.intToStringMaxRadix(9));
            if (nestedBundle != null) {
                builder.overallRating = Rating.CREATOR.fromBundle(nestedBundle);
            }
        }
        // Number and boolean fields are set only when their key is present, so a missing key keeps
        // the builder's value rather than the 0 or false getInt and getBoolean would give.
        if (bundle.containsKey(Util.intToStringMaxRadix(12))) {
            builder.trackNumber = bundle.getInt(Util.intToStringMaxRadix(12));
        }
        if (bundle.containsKey(Util.intToStringMaxRadix(13))) {
            builder.totalTrackCount = bundle.getInt(Util.intToStringMaxRadix(13));
        }
        if (bundle.containsKey(Util.intToStringMaxRadix(14))) {
            builder.folderType = bundle.getInt(Util.intToStringMaxRadix(14));
        }
        if (bundle.containsKey(Util.intToStringMaxRadix(15))) {
            builder.isPlayable = bundle.getBoolean(Util.intToStringMaxRadix(15));
        }
        if (bundle.containsKey(Util.intToStringMaxRadix(16))) {
            builder.recordingYear = bundle.getInt(Util.intToStringMaxRadix(16));
        }
        if (bundle.containsKey(Util.intToStringMaxRadix(17))) {
            builder.recordingMonth = bundle.getInt(Util.intToStringMaxRadix(17));
        }
        if (bundle.containsKey(Util.intToStringMaxRadix(18))) {
            builder.recordingDay = bundle.getInt(Util.intToStringMaxRadix(18));
        }
        if (bundle.containsKey(Util.intToStringMaxRadix(19))) {
            builder.releaseYear = bundle.getInt(Util.intToStringMaxRadix(19));
        }
        if (bundle.containsKey(Util.intToStringMaxRadix(20))) {
            builder.releaseMonth = bundle.getInt(Util.intToStringMaxRadix(20));
        }
        if (bundle.containsKey(Util.intToStringMaxRadix(21))) {
            builder.releaseDay = bundle.getInt(Util.intToStringMaxRadix(21));
        }
        if (bundle.containsKey(Util.intToStringMaxRadix(25))) {
            builder.discNumber = bundle.getInt(Util.intToStringMaxRadix(25));
        }
        if (bundle.containsKey(Util.intToStringMaxRadix(26))) {
            builder.totalDiscCount = bundle.getInt(Util.intToStringMaxRadix(26));
        }
        // Example: a bundle holding only the key for 0 with "Song" and the key for 12 with 3
        // yields title Song, trackNumber 3, and every other field as the builder had it.
        return builder.build();
    }

    @Override
    public void onChanged(Object o) {
        // The observed value must be a Country; another type throws ClassCastException and null
        // throws NullPointerException on the field read below.
        Country dialPlan = (Country) o;
        AppLogger.log(new StringBuilder("user cur dial plan = ").append(dialPlan.code).append(", ").append(dialPlan.countryCode)
                .append(", ").append(dialPlan.name).toString());
        String countryCode = dialPlan.countryCode;
        // A null countryCode throws here before either preference is written.
        NullChecks.checkParameter(countryCode, "countryCode");
        // apply saves to disk in the background; the two keys go in separate edits, not one.
        PreferenceHolder.get().prefs.edit().putString("cur_dial_plan_country_code", countryCode).apply();
        String code = dialPlan.code;
        // A null code throws here after the country code is already saved, leaving the two keys
        // out of step.
        NullChecks.checkParameter(code, "code");
        PreferenceHolder.get().prefs.edit().putString("cur_dial_plan_code", code).apply();
    }
}
