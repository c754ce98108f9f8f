/*
 * Defines named flag values, each a distinct power of two except ALL at zero, and maps a name
 * string back to its shared constant. getValue exposes the int to code that works through
 * MessageElement.
 */
package device;

import java.io.Serializable;

import base.MessageElement;

public final class DescriptionFlag implements MessageElement, Serializable {
    public static final DescriptionFlag ACCOUNT = new DescriptionFlag(32);
    public static final DescriptionFlag ALL = new DescriptionFlag(0);
    public static final DescriptionFlag VENDOR = new DescriptionFlag(64);
    public static final DescriptionFlag APPLICATION = new DescriptionFlag(128);
    public static final DescriptionFlag FAMILY = new DescriptionFlag(16);
    public static final DescriptionFlag GUEST = new DescriptionFlag(8);
    public static final DescriptionFlag HIDDEN = new DescriptionFlag(1);
    public static final DescriptionFlag LOCAL = new DescriptionFlag(2);
    public final int value;

    /**
     * The constructor is public and the class does not override equals, so new DescriptionFlag(2)
     * is not equal to LOCAL even though both carry 2.
     */
    public DescriptionFlag(int value) {
        this.value = value;
    }

    @Override
    public final int getValue() {
        return this.value;
    }

    /**
     * Matching is exact and case-sensitive, and null or any other name yields null. VENDOR is
     * returned for a name that differs from its own field name.
     */
    public static DescriptionFlag fromName(String name) {
        if ("ALL".equals(name)) {
            return ALL;
        }
        if ("HIDDEN".equals(name)) {
            return HIDDEN;
        }
        if ("LOCAL".equals(name)) {
            return LOCAL;
        }
        if ("GUEST".equals(name)) {
            return GUEST;
        }
        if ("FAMILY".equals(name)) {
            return FAMILY;
        }
        if ("ACCOUNT".equals(name)) {
            return ACCOUNT;
        }
        if ("AMAZON".equals(name)) {
            return VENDOR;
        }
        if ("APPLICATION".equals(name)) {
            return APPLICATION;
        }
        return null;
    }
}
