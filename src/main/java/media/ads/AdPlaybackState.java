/*
 * Holds, in final fields, where ads sit in a piece of content: groups of ads, each with a start
 * time and per-ad states, URIs and durations. Groups removed from the front are not stored; only
 * their count is kept, and a shared empty placeholder answers for them so public indices still
 * cover every group. equals and hashCode compare every field by content, and toString prints each
 * stored group with one letter per ad state.
 */
package media.ads;

import android.net.Uri;

import app.callbacks.Bundleable;

import creators.BundleCreators;

import java.util.Arrays;

import util.Assertions;
import util.Util;

public final class AdPlaybackState implements Bundleable {

    /**
     * One ad group: the ads at a single point in the content, with parallel per-ad arrays for
     * state, URI and duration.
     */
    public static final class AdGroup implements Bundleable {

        public final long timeUs;
        public final int adCount;
        public final Uri[] uris;
        public final int[] states;
        public final long[] durationsUs;
        public final long contentResumeOffsetUs;
        public final boolean serverSideInserted;

        public AdGroup(long timeUs, int adCount, int[] states, Uri[] uris, long[] durationsUs, long contentResumeOffsetUs, boolean serverSideInserted) {
            // States and URIs must be the same length or construction fails; toString also reads
            // durationsUs at each state index, so it needs at least that many entries.
            Assertions.checkArgument(states.length == uris.length);
            this.timeUs = timeUs;
            this.adCount = adCount;
            this.states = states;
            this.uris = uris;
            this.durationsUs = durationsUs;
            this.contentResumeOffsetUs = contentResumeOffsetUs;
            this.serverSideInserted = serverSideInserted;
        }

        /**
         * Writes the value in base 36, the largest radix Java supports; 35 gives "z" and 36 gives
         * "10".
         */
        public static String encodeBase36(int value) {
            return Integer.toString(value, Character.MAX_RADIX);
        }

        /**
         * Returns the first slot after index whose state is 0 or 1, or simply the next slot when
         * the group is server-side inserted; with none left it returns states.length. For states
         * {2, 0, 1} and index 0 it returns 1; index -1 starts the scan at 0.
         */
        public int getNextAdIndex(int index) {
            int i = index + 1;
            for (; i < states.length; i++) {
                if (serverSideInserted
                        || states[i] == 0 || states[i] == 1) {
                    return i;
                }
            }
            return i;
        }

        /**
         * An adCount of -1 counts as unplayed without reading states; otherwise only the first
         * adCount states are checked, so adCount must not exceed states.length.
         */
        public boolean hasUnplayedAds() {
            if (adCount == -1) {
                return true;
            }
            for (int i = 0; i < adCount; i++) {
                if (states[i] == 0 || states[i] == 1) {
                    return true;
                }
            }
            return false;
        }


        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Requires exactly the same class, and compares arrays element by element rather than
            // by reference.
            if (null == obj || AdGroup.class != obj.getClass()) {
                return false;
            }
            final AdGroup other = (AdGroup) obj;
            return timeUs == other.timeUs
                    && adCount == other.adCount
                    && Arrays.equals(uris, other.uris)
                    && Arrays.equals(states, other.states)
                    && Arrays.equals(durationsUs, other.durationsUs)
                    && contentResumeOffsetUs == other.contentResumeOffsetUs
                    && serverSideInserted == other.serverSideInserted;
        }

        @Override
        public int hashCode() {
            // Longs fold by xor-ing their high and low halves; the fields mirror equals, so equal
            // groups hash alike.
            int result = adCount * 31 + ((int) (timeUs ^ (timeUs >>>32)));
            result = 31 * result + Arrays.hashCode(uris);
            result = 31 * result + Arrays.hashCode(states);
            result = 31 * result + Arrays.hashCode(durationsUs);
            result = 31 * result + ((int) (contentResumeOffsetUs ^ (contentResumeOffsetUs >>>32)));
            result = 31 * result + (serverSideInserted ? 1 : 0);
            return result;
        }
    }

    public static final AdGroup PLACEHOLDER_GROUP;
    public static final Bundleable.Creator<AdPlaybackState> CREATOR;
    /**
     * No ads id, no stored groups, resume position 0 and nothing removed; its content duration is
     * the same large negative value that fills placeholder durations.
     */
    public static final AdPlaybackState EMPTY = new AdPlaybackState(null, new AdGroup[0], 0, -9223372036854775807L, 0);

    static {
        // Builds the placeholder from empty arrays: each copy and fill spans max(0, 0) = 0 slots,
        // so the group has time 0, no ads and empty arrays.
        final int[] states1 = new int[0];
        final Uri[] uris1 = new Uri[0];
        final long[] durationsUs1 = new long[0];
        Assertions.checkArgument(states1.length == uris1.length);
        final int length = states1.length;
        final int i = Math.max(0, length);
        final int[] copyOf = Arrays.copyOf(states1, i);
        Arrays.fill(copyOf, length, i, (int) 0);
        final int length2 = durationsUs1.length;
        final int max = Math.max(0, length2);
        final long[] copyOf2 = Arrays.copyOf(durationsUs1, max);
        Arrays.fill(copyOf2, length2, max, -9223372036854775807L);
        final Uri[] copyOf3 = Arrays.copyOf(uris1, 0);
        PLACEHOLDER_GROUP = new AdGroup(0L, 0, copyOf, copyOf3, copyOf2, 0L, false);
        CREATOR = BundleCreators.AD_PLAYBACK_STATE;
    }

    public final int adGroupCount;
    public final Object adsId;
    public final int removedAdGroupCount;
    public final long contentDurationUs;
    public final AdGroup[] adGroups;
    public final long adResumePositionUs;

    public AdPlaybackState(Object adsId, AdGroup[] adGroups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
        this.adsId = adsId;
        this.adResumePositionUs = adResumePositionUs;
        this.contentDurationUs = contentDurationUs;
        // Removed groups are added back into the count, so 3 stored groups with 2 removed gives 5.
        this.adGroupCount = adGroups.length + removedAdGroupCount;
        this.adGroups = adGroups;
        this.removedAdGroupCount = removedAdGroupCount;
    }

    public static String encodeBase36(int value) {
        return Integer.toString(value, Character.MAX_RADIX);
    }

    /**
     * Indices below removedAdGroupCount get the shared placeholder; others shift down into the
     * array. With 2 removed, index 1 gives the placeholder and index 4 gives adGroups[2]; an index
     * at or above adGroupCount throws ArrayIndexOutOfBoundsException.
     */
    public AdGroup getAdGroup(int adGroupIndex) {
        if (adGroupIndex < removedAdGroupCount) {
            return PLACEHOLDER_GROUP;
        }
        return adGroups[adGroupIndex - removedAdGroupCount];
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (null == obj || AdPlaybackState.class != obj.getClass()) {
            return false;
        }
        final AdPlaybackState other = (AdPlaybackState) obj;
        return Util.areEqual(adsId, other.adsId)
                && adGroupCount == other.adGroupCount
                && adResumePositionUs == other.adResumePositionUs
                && contentDurationUs == other.contentDurationUs
                && removedAdGroupCount == other.removedAdGroupCount
                && Arrays.equals(adGroups, other.adGroups);
    }

    @Override
    public int hashCode() {
        int result = adGroupCount;
        result = 31 * result + ((null == adsId) ? 0 : adsId.hashCode());
        // Long fields are cast to int, keeping only their low 32 bits; equal states still hash
        // alike.
        result = 31 * result + (int) adResumePositionUs;
        result = 31 * result + (int) contentDurationUs;
        result = 31 * result + removedAdGroupCount;
        result = 31 * result + Arrays.hashCode(adGroups);
        return result;
    }

    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder();
        // Only adsId, the resume position and the stored groups are printed; content duration and
        // removed count are left out.
        builder.append("AdPlaybackState(adsId=").append(adsId).append(", adResumePositionUs=").append(adResumePositionUs).append(", adGroups=[");
        for (int i = 0; i < adGroups.length; i++) {
            builder.append("adGroup(timeUs=").append(adGroups[i].timeUs).append(", ads=[");
            for (int j = 0; j < adGroups[i].states.length; j++) {
                builder.append("ad(state=");
                // Each state prints as one letter: 0 as '_', 1 as 'R', 2 as 'S', 3 as 'P', 4 as
                // '!', any other value as '?'.
                switch (adGroups[i].states[j]) {
                    case 0:
                        builder.append('_');
                        break;
                    case 1:
                        builder.append('R');
                        break;
                    case 2:
                        builder.append('S');
                        break;
                    case 3:
                        builder.append('P');
                        break;
                    case 4:
                        builder.append('!');
                        break;
                    default:
                        builder.append('?');
                        break;
                }
                builder.append(", durationUs=").append(adGroups[i].durationsUs[j]).append(')');
                // Separators go only between items, so a group holding one ad of state 0 and
                // duration 5000 prints ads=[ad(state=_, durationUs=5000)].
                if (j < adGroups[i].states.length - 1) {
                    builder.append(", ");
                }
            }
            builder.append("])");
            if (i < adGroups.length - 1) {
                builder.append(", ");
            }
        }
        builder.append("])");
        return builder.toString();
    }
}
