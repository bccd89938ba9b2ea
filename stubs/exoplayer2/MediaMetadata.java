// Stand-in for ExoPlayer's MediaMetadata as the app's DialPlanCallbackHandler rebuilds it from a
// Bundle: the served class keeps its Builder's fields private.
package exoplayer2;

import android.net.Uri;
import android.os.Bundle;

public final class MediaMetadata implements Bundleable {
    public final Builder fields;

    /**
     * Keeps the Builder itself, so later builder changes show here, whereas ExoPlayer copies each
     * field at build.
     */
    MediaMetadata(Builder fields) {
        this.fields = fields;
    }

    public static final class Builder {
        public CharSequence title, artist, albumTitle, albumArtist, displayTitle, subtitle, description, writer,
                composer, conductor, genre, compilation, station;
        public Uri mediaUri, artworkUri;
        public Rating userRating, overallRating;
        public byte[] artworkData;
        public Integer artworkDataType, trackNumber, totalTrackCount, folderType, recordingYear, recordingMonth,
                recordingDay, releaseYear, releaseMonth, releaseDay, discNumber, totalDiscCount;
        public Boolean isPlayable;
        public Bundle extras;

        public MediaMetadata build() {
            return new MediaMetadata(this);
        }
    }
}
