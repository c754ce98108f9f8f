/*
 * Describes one service: an id string, an optional display name, access level, security, flags, a
 * version, an optional minimum supported version and optional app data. It moves them to and from
 * a ProtocolSession as an id-tagged struct. read fills fields by id and records in issetFlags
 * which numeric fields it saw. write always emits access level, version, security and flags, but
 * emits the minimum version only when its flag is set and the strings only when non-null. equals,
 * hashCode and toString follow the same presence rules, so a minimum version without its flag
 * counts as absent in all of them.
 */
package device;

import androidx.datastore.preferences.protobuf.m1_2;

import java.io.IOException;
import java.io.Serializable;

import base.HashCodeBuilder;
import org.apache.thrift.TException;
import schema.FieldDesc;
import wire.ProtocolSession;

public final class ServiceDescription implements Serializable {
    public static final FieldDesc SID_FIELD_DESC = new FieldDesc((byte) 11, (short) 1);
    public static final FieldDesc FRIENDLY_NAME_FIELD_DESC = new FieldDesc((byte) 11, (short) 2);
    public static final FieldDesc ACCESS_LEVEL_FIELD_DESC = new FieldDesc((byte) 8, (short) 3);
    public static final FieldDesc SECURITY_FIELD_DESC = new FieldDesc((byte) 8, (short) 6);
    public static final FieldDesc FLAGS_FIELD_DESC = new FieldDesc((byte) 8, (short) 7);
    /**
     * Version and minimum version use type code 6, which read pairs with readI16. The ids are not
     * contiguous: there is no id 5.
     */
    public static final FieldDesc VERSION_FIELD_DESC = new FieldDesc((byte) 6, (short) 4);
    public static final FieldDesc MIN_SUPPORTED_VERSION_FIELD_DESC = new FieldDesc((byte) 6, (short) 8);
    public static final FieldDesc APP_DATA_FIELD_DESC = new FieldDesc((byte) 11, (short) 9);
    public int accessLevel;
    public String appData;
    public int flags;
    /**
     * Slot meanings, as read sets them: 0 accessLevel, 1 security, 2 flags, 3 version, 4
     * minSupportedVersion. Only slot 4 changes behaviour in this class; the fields of slots 0 to 3
     * are always written and compared.
     */
    public final boolean[] issetFlags = new boolean[5];
    public short minSupportedVersion;
    public int security;
    public String sid;
    public String friendlyName;
    public short version;

    /**
     * The explicit zeroes match Java's defaults. No isset slot is marked, so minSupportedVersion
     * starts out absent.
     */
    public ServiceDescription() {
        this.accessLevel = 0;
        this.security = 0;
        this.flags = 0;
        this.version = 0;
    }

    /**
     * Strings match when both are null or both are equal. The three ints and version always
     * compare by value. minSupportedVersion is compared only when slot 4 is set on both sides.
     */
    public boolean isEqualTo(ServiceDescription serviceDescription) {
        if (serviceDescription == null) {
            return false;
        }
        boolean hasSid = this.sid != null;
        boolean otherHasSid = serviceDescription.sid != null;
        if ((hasSid || otherHasSid) && !(hasSid && otherHasSid && this.sid.equals(serviceDescription.sid))) {
            return false;
        }
        boolean hasFriendlyName = this.friendlyName != null;
        boolean otherHasFriendlyName = serviceDescription.friendlyName != null;
        if ((hasFriendlyName || otherHasFriendlyName) && !(hasFriendlyName && otherHasFriendlyName && this.friendlyName.equals(serviceDescription.friendlyName))) {
            return false;
        }
        if (this.accessLevel != serviceDescription.accessLevel) {
            return false;
        }
        if (this.security != serviceDescription.security) {
            return false;
        }
        if (this.flags != serviceDescription.flags) {
            return false;
        }
        if (this.version != serviceDescription.version) {
            return false;
        }
        boolean hasMinVersion = this.issetFlags[4];
        boolean otherHasMinVersion = serviceDescription.issetFlags[4];
        // Worked case: a has slot 4 unset with value 3 and b has slot 4 unset with value 0. The
        // first disjunct holds, so the values are ignored and the comparison moves on to appData.
        // If only one side has slot 4 set, the method returns false below, whatever the other
        // fields hold.
        if ((!hasMinVersion && !otherHasMinVersion) || (hasMinVersion && otherHasMinVersion && this.minSupportedVersion == serviceDescription.minSupportedVersion)) {
            boolean hasAppData = this.appData != null;
            boolean otherHasAppData = serviceDescription.appData != null;
            if (!hasAppData && !otherHasAppData) {
                return true;
            }
            if (hasAppData && otherHasAppData && this.appData.equals(serviceDescription.appData)) {
                return true;
            }
            return false;
        }
        return false;
    }

    /**
     * A field whose type differs from the one its id expects is not decoded, so its target keeps
     * its prior value and its isset slot is left untouched.
     */
    public final void read(ProtocolSession session) throws IOException, TException {
        session.readStructBegin();
        while (true) {
            FieldDesc field = session.readFieldBegin();
            byte type = field.type;
            if (type == 0) {
                session.readStructEnd();
                return;
            }
            short id = field.id;
            // Each numeric case marks its slot only after its value has been read.
            boolean[] isset = this.issetFlags;
            switch (id) {
                case 1:
                    if (type == 11) {
                        this.sid = session.readString();
                        break;
                    } else {
                        m1_2.j(session, type);
                        break;
                    }
                case 2:
                    if (type == 11) {
                        this.friendlyName = session.readString();
                        break;
                    } else {
                        m1_2.j(session, type);
                        break;
                    }
                case 3:
                    if (type == 8) {
                        this.accessLevel = session.readI32();
                        isset[0] = true;
                        break;
                    } else {
                        m1_2.j(session, type);
                        break;
                    }
                case 4:
                    if (type == 6) {
                        this.version = session.readI16();
                        isset[3] = true;
                        break;
                    } else {
                        m1_2.j(session, type);
                        break;
                    }
                // Ids jump from 4 to 6 here, so an id of 5 falls to the default branch.
                case 6:
                    if (type == 8) {
                        this.security = session.readI32();
                        isset[1] = true;
                        break;
                    } else {
                        m1_2.j(session, type);
                        break;
                    }
                case 7:
                    if (type == 8) {
                        this.flags = session.readI32();
                        isset[2] = true;
                        break;
                    } else {
                        m1_2.j(session, type);
                        break;
                    }
                case 8:
                    if (type == 6) {
                        this.minSupportedVersion = session.readI16();
                        isset[4] = true;
                        break;
                    } else {
                        m1_2.j(session, type);
                        break;
                    }
                case 9:
                    if (type == 11) {
                        this.appData = session.readString();
                        break;
                    } else {
                        m1_2.j(session, type);
                        break;
                    }
                default:
                    // unknown field ids are skipped
                    m1_2.j(session, type);
                    break;
            }
            session.readFieldEnd();
        }
    }

    /**
     * Fields go out in ascending id order: 1, 2, 3, 4, 6, 7, 8, 9. Example:
     * ServiceDescription("x", 2, (short) 1) writes sid, access level 2, version 1, security 0 and
     * flags 0, then the stop marker; it skips the name, the minimum version and appData.
     */
    public final void write(ProtocolSession session) throws TException {
        session.writeStructBegin();
        if (this.sid != null) {
            session.writeFieldBegin(SID_FIELD_DESC);
            session.writeString(this.sid);
            session.writeFieldEnd();
        }
        if (this.friendlyName != null) {
            session.writeFieldBegin(FRIENDLY_NAME_FIELD_DESC);
            session.writeString(this.friendlyName);
            session.writeFieldEnd();
        }
        session.writeFieldBegin(ACCESS_LEVEL_FIELD_DESC);
        session.writeI32(this.accessLevel);
        session.writeFieldEnd();
        session.writeFieldBegin(VERSION_FIELD_DESC);
        session.writeI16(this.version);
        session.writeFieldEnd();
        session.writeFieldBegin(SECURITY_FIELD_DESC);
        session.writeI32(this.security);
        session.writeFieldEnd();
        session.writeFieldBegin(FLAGS_FIELD_DESC);
        session.writeI32(this.flags);
        session.writeFieldEnd();
        // Tests the flag rather than the value. A minSupportedVersion of 0 set by read is still
        // written, while a value assigned directly without setting the flag is not.
        if (this.issetFlags[4]) {
            session.writeFieldBegin(MIN_SUPPORTED_VERSION_FIELD_DESC);
            session.writeI16(this.minSupportedVersion);
            session.writeFieldEnd();
        }
        if (this.appData != null) {
            session.writeFieldBegin(APP_DATA_FIELD_DESC);
            session.writeString(this.appData);
            session.writeFieldEnd();
        }
        session.writeFieldStop();
        session.writeStructEnd();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof ServiceDescription) {
            return isEqualTo((ServiceDescription) obj);
        }
        return false;
    }

    /**
     * Follows isEqualTo field by field. The minimum version contributes only when slot 4 is set,
     * which is exactly the case in which equals compares it.
     */
    @Override
    public final int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean hasSid = this.sid != null;
        builder.appendBoolean(hasSid);
        if (hasSid) {
            builder.appendObject(this.sid);
        }
        boolean hasFriendlyName = this.friendlyName != null;
        builder.appendBoolean(hasFriendlyName);
        if (hasFriendlyName) {
            builder.appendObject(this.friendlyName);
        }
        builder.appendBoolean(true);
        builder.appendInt(this.accessLevel);
        builder.appendBoolean(true);
        builder.appendInt(this.security);
        builder.appendBoolean(true);
        builder.appendInt(this.flags);
        builder.appendBoolean(true);
        // short values are mixed into the hash directly
        builder.hash = builder.hash * 37 + this.version;
        boolean hasMinVersion = this.issetFlags[4];
        builder.appendBoolean(hasMinVersion);
        if (hasMinVersion) {
            // Example: a prior hash h and minSupportedVersion 7 give h*37 + 7. With slot 4 unset,
            // only the false presence marker is added.
            builder.hash = builder.hash * 37 + this.minSupportedVersion;
        }
        boolean hasAppData = this.appData != null;
        builder.appendBoolean(hasAppData);
        if (hasAppData) {
            builder.appendObject(this.appData);
        }
        return builder.hash;
    }

    /**
     * The prefix is Description( rather than the class name. minSupportedVersion and appData
     * appear only when present, so the number of fields in the output varies.
     */
    @Override
    public final String toString() {
        StringBuffer stringBuffer = new StringBuffer("Description(");
        stringBuffer.append("sid:");
        String str = this.sid;
        if (str == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(str);
        }
        stringBuffer.append(", ");
        stringBuffer.append("friendlyName:");
        String str2 = this.friendlyName;
        if (str2 == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(str2);
        }
        stringBuffer.append(", ");
        stringBuffer.append("accessLevel:");
        stringBuffer.append(this.accessLevel);
        stringBuffer.append(", ");
        stringBuffer.append("security:");
        stringBuffer.append(this.security);
        stringBuffer.append(", ");
        stringBuffer.append("flags:");
        stringBuffer.append(this.flags);
        stringBuffer.append(", ");
        stringBuffer.append("version:");
        stringBuffer.append((int) this.version);
        if (this.issetFlags[4]) {
            stringBuffer.append(", ");
            stringBuffer.append("minSupportedVersion:");
            stringBuffer.append((int) this.minSupportedVersion);
        }
        if (this.appData != null) {
            stringBuffer.append(", ");
            stringBuffer.append("appData:");
            String str3 = this.appData;
            if (str3 != null) {
                stringBuffer.append(str3);
            } else {
                stringBuffer.append("null");
            }
        }
        stringBuffer.append(")");
        return stringBuffer.toString();
    }

    /**
     * Marks slots 0 to 3 but not slot 4, so the object has no minimum version until one is read.
     * friendlyName and appData stay null and are not written.
     */
    public ServiceDescription(String sid, int accessLevel, short version) {
        this();
        this.sid = sid;
        this.friendlyName = null;
        this.accessLevel = accessLevel;
        boolean[] isset = this.issetFlags;
        isset[0] = true;
        this.security = 0;
        isset[1] = true;
        this.flags = 0;
        isset[2] = true;
        this.version = version;
        isset[3] = true;
    }

    /**
     * Copies the flags first; both arrays have five slots, because each comes from the same field
     * initializer. minSupportedVersion is copied even when its flag is unset, and in that case it
     * has no effect on equals, hashCode, write or toString.
     */
    public ServiceDescription(ServiceDescription serviceDescription) {
        boolean[] isset = serviceDescription.issetFlags;
        System.arraycopy(isset, 0, this.issetFlags, 0, isset.length);
        String str = serviceDescription.sid;
        if (str != null) {
            this.sid = str;
        }
        String str2 = serviceDescription.friendlyName;
        if (str2 != null) {
            this.friendlyName = str2;
        }
        this.accessLevel = serviceDescription.accessLevel;
        this.security = serviceDescription.security;
        this.flags = serviceDescription.flags;
        this.version = serviceDescription.version;
        this.minSupportedVersion = serviceDescription.minSupportedVersion;
        String str3 = serviceDescription.appData;
        if (str3 != null) {
            this.appData = str3;
        }
    }
}
