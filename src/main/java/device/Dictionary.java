/*
 * Compares, hashes and prints a short version together with a string-to-string map. The two
 * descriptors give the version id 1 and the map id 2.
 */
package device;

import java.io.Serializable;
import java.util.Map;

import base.HashCodeBuilder;
import schema.FieldDesc;

public final class Dictionary implements Serializable {
    public static final FieldDesc ENTRIES_FIELD_DESC = new FieldDesc((byte) 13, (short) 2);
    public static final FieldDesc VERSION_FIELD_DESC = new FieldDesc((byte) 6, (short) 1);
    public Map<String, String> entries;
    /**
     * Only the no-argument constructor allocates this one-slot array; the int constructor leaves
     * it null.
     */
    public boolean[] issetFlags;
    public short version;

    public Dictionary() {
        this.issetFlags = new boolean[1];
    }

    /**
     * The version is compared first, then the maps: two null maps match, one null map never
     * matches, and otherwise Map.equals decides by content, whatever the iteration order.
     * issetFlags plays no part.
     */
    public boolean isEqualTo(Dictionary dictionary) {
        if (dictionary == null) {
            return false;
        }
        if (this.version != dictionary.version) {
            return false;
        }
        boolean hasEntries = this.entries != null;
        boolean otherHasEntries = dictionary.entries != null;
        if (!hasEntries && !otherHasEntries) {
            return true;
        }
        if (!hasEntries || !otherHasEntries) {
            return false;
        }
        return this.entries.equals(dictionary.entries);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof Dictionary) {
            return isEqualTo((Dictionary) obj);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        // The true marks the always-present version, like the presence boolean used for the map. A
        // version of -1 then enters as hash*37 - 1, because the short widens to int with its sign.
        builder.appendBoolean(true);
        // the short version is mixed into the hash directly
        builder.hash = builder.hash * 37 + this.version;
        boolean hasEntries = this.entries != null;
        builder.appendBoolean(hasEntries);
        if (hasEntries) {
            builder.appendObject(this.entries);
        }
        return builder.hash;
    }

    @Override
    public final String toString() {
        StringBuffer stringBuffer = new StringBuffer("Dictionary(");
        stringBuffer.append("version:");
        stringBuffer.append((int) this.version);
        stringBuffer.append(", ");
        stringBuffer.append("entries:");
        Map<String, String> map = this.entries;
        if (map != null) {
            stringBuffer.append(map);
        } else {
            stringBuffer.append("null");
        }
        stringBuffer.append(")");
        return stringBuffer.toString();
    }

    /**
     * Sets no fields: issetFlags and entries stay null and version is 0.
     */
    public Dictionary(int i) {
    }
}
