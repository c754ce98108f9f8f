/*
 * Holds three optional strings that SimplePlayerClient.getMediaInfo fills from reply fields 1, 2
 * and 3. Equality compares all three strings, and a null matches only another null. toString
 * prints them in a fixed order.
 */
package player;

import java.io.Serializable;

public final class MediaInfo implements Serializable {
    /**
     * Each of the three fields stays null when the reply leaves it out, so every reader here
     * checks for null first.
     */
    public String metadata;
    public String extra;
    public String source;

    @Override
    public final boolean equals(Object other) {
        if (other == null) {
            return false;
        }

        if (other instanceof MediaInfo) {
            MediaInfo mediaInfo = (MediaInfo) other;
            // Each pair passes if both values are null, or if both are non-null and equal; exactly
            // one null fails. For example, source null against "a" returns false before metadata
            // is looked at.
            boolean hasSource = source != null;
            boolean otherHasSource = mediaInfo.source != null;

            if ((hasSource || otherHasSource) &&
                    !(hasSource && otherHasSource && source.equals(mediaInfo.source))) {
                return false;
            }

            boolean hasMetadata = metadata != null;
            boolean otherHasMetadata = mediaInfo.metadata != null;

            if ((hasMetadata || otherHasMetadata) &&
                    !(hasMetadata && otherHasMetadata && metadata.equals(mediaInfo.metadata))) {
                return false;
            }

            boolean hasExtra = extra != null;
            boolean otherHasExtra = mediaInfo.extra != null;

            if ((hasExtra || otherHasExtra) &&
                    !(hasExtra && otherHasExtra && extra.equals(mediaInfo.extra))) {
                return false;
            }

            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Returns the same value for every instance, so equal objects always have equal hashes, as
        // equals requires.
        return 0;
    }

    @Override
    public final String toString() {
        // The label is SimplePlayerMediaInfo, not the class name, and source comes first. With
        // source "a" and the others null, this prints SimplePlayerMediaInfo(source:a,
        // metadata:null, extra:null).
        StringBuffer stringBuffer = new StringBuffer("SimplePlayerMediaInfo(");
        stringBuffer.append("source:");
        if (this.source == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(this.source);
        }
        stringBuffer.append(", ");
        stringBuffer.append("metadata:");
        if (this.metadata == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(this.metadata);
        }
        stringBuffer.append(", ");
        stringBuffer.append("extra:");
        if (this.extra == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(this.extra);
        }
        stringBuffer.append(")");
        return stringBuffer.toString();
    }
}
