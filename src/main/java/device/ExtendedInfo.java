/*
 * Carries descriptive device details as six optional strings plus an optional capabilities
 * Dictionary, with value-based equality, hashing, a readable string form and a copy constructor.
 * Every comparison, hash and copy step checks each field for null first, so unset fields are
 * handled the same way throughout. The copy constructor shares the strings but rebuilds the
 * capabilities Dictionary with its own flags array and entry map, so later changes to one object's
 * capabilities do not reach the other.
 */
package device;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Structure describing the extended information on a device.
 * 
 * OSMajor - major version.
 * 
 * OSMinor - minor version.
 * 
 */
public final class ExtendedInfo implements Serializable {
  /**
   * Ids 1 to 6 carry type 11, TType.STRING, for the six string fields, and id 7 carries type 12,
   * TType.STRUCT, for capabilities.
   */
  public static final protocol.FieldDesc DEVICE_CLASS_MAJOR_FIELD_DESC = new protocol.FieldDesc((byte)11, (short)1);
  public static final protocol.FieldDesc DEVICE_CLASS_MINOR_FIELD_DESC = new protocol.FieldDesc((byte)11, (short)2);
  public static final protocol.FieldDesc MANUFACTURER_FIELD_DESC = new protocol.FieldDesc((byte)11, (short)3);
  public static final protocol.FieldDesc MODEL_FIELD_DESC = new protocol.FieldDesc((byte)11, (short)4);
  public static final protocol.FieldDesc OS_MAJOR_FIELD_DESC = new protocol.FieldDesc((byte)11, (short)5);
  public static final protocol.FieldDesc OS_MINOR_FIELD_DESC = new protocol.FieldDesc((byte)11, (short)6);
  public static final protocol.FieldDesc CAPABILITIES_FIELD_DESC = new protocol.FieldDesc((byte)12, (short)7);
  
  /**
   * The fields are public and mutable, so the results of equals and hashCode change if a field is
   * reassigned after the object has been put in a hashed collection.
   */
  public String deviceClassMajor;
  public String deviceClassMinor;
  public String manufacturer;
  public String model;
  public String osMajor;
  public String osMinor;
  public Dictionary capabilities;
  
  public ExtendedInfo() {
  }
  
  // Field-by-field comparison; two absent (null) fields count as equal.
  public final boolean fieldsEqual(ExtendedInfo other) {
    if (other == null) {
      return false;
    }
    
    // Strings are compared with String.equals and capabilities with Dictionary.isEqualTo, in
    // declaration order; the first mismatch, including one side set and the other null, returns
    // false.
    boolean this_present_deviceClassMajor = deviceClassMajor != null;
    boolean other_present_deviceClassMajor = other.deviceClassMajor != null;
    if (this_present_deviceClassMajor || other_present_deviceClassMajor) {
      if (!(this_present_deviceClassMajor && other_present_deviceClassMajor)) {
        return false;
      }
      if (!deviceClassMajor.equals(other.deviceClassMajor)) {
        return false;
      }
    }
    
    boolean this_present_deviceClassMinor = deviceClassMinor != null;
    boolean other_present_deviceClassMinor = other.deviceClassMinor != null;
    if (this_present_deviceClassMinor || other_present_deviceClassMinor) {
      if (!(this_present_deviceClassMinor && other_present_deviceClassMinor)) {
        return false;
      }
      if (!deviceClassMinor.equals(other.deviceClassMinor)) {
        return false;
      }
    }
    
    boolean this_present_manufacturer = manufacturer != null;
    boolean other_present_manufacturer = other.manufacturer != null;
    if (this_present_manufacturer || other_present_manufacturer) {
      if (!(this_present_manufacturer && other_present_manufacturer)) {
        return false;
      }
      if (!manufacturer.equals(other.manufacturer)) {
        return false;
      }
    }
    
    boolean this_present_model = model != null;
    boolean other_present_model = other.model != null;
    if (this_present_model || other_present_model) {
      if (!(this_present_model && other_present_model)) {
        return false;
      }
      if (!model.equals(other.model)) {
        return false;
      }
    }
    
    boolean this_present_osMajor = osMajor != null;
    boolean other_present_osMajor = other.osMajor != null;
    if (this_present_osMajor || other_present_osMajor) {
      if (!(this_present_osMajor && other_present_osMajor)) {
        return false;
      }
      if (!osMajor.equals(other.osMajor)) {
        return false;
      }
    }
    
    boolean this_present_osMinor = osMinor != null;
    boolean other_present_osMinor = other.osMinor != null;
    if (this_present_osMinor || other_present_osMinor) {
      if (!(this_present_osMinor && other_present_osMinor)) {
        return false;
      }
      if (!osMinor.equals(other.osMinor)) {
        return false;
      }
    }
    
    boolean this_present_capabilities = capabilities != null;
    boolean other_present_capabilities = other.capabilities != null;
    if (this_present_capabilities || other_present_capabilities) {
      if (!(this_present_capabilities && other_present_capabilities)) {
        return false;
      }
      if (!capabilities.isEqualTo(other.capabilities)) {
        return false;
      }
    }
    
    return true;
  }
  
  @Override
  public final boolean equals(Object otherObj) {
    if (otherObj == null) {
      return false;
    }
    // Only another ExtendedInfo can be equal; null or any other type gives false.
    if (otherObj instanceof ExtendedInfo) {
      return fieldsEqual((ExtendedInfo)otherObj);
    }
    return false;
  }
  
  @Override
  public final int hashCode() {
    support.HashCodeBuilder hcb = new support.HashCodeBuilder();
    
    // Each of the seven fields adds a presence flag and then, only when set, its value, always in
    // declaration order, so the total depends on which fields are null as well as on their
    // contents.
    boolean present_deviceClassMajor = deviceClassMajor != null;
    hcb.append(present_deviceClassMajor);
    if (present_deviceClassMajor)
      hcb.append(deviceClassMajor);
    boolean present_deviceClassMinor = deviceClassMinor != null;
    hcb.append(present_deviceClassMinor);
    if (present_deviceClassMinor)
      hcb.append(deviceClassMinor);
    boolean present_manufacturer = manufacturer != null;
    hcb.append(present_manufacturer);
    if (present_manufacturer)
      hcb.append(manufacturer);
    boolean present_model = model != null;
    hcb.append(present_model);
    if (present_model)
      hcb.append(model);
    boolean present_osMajor = osMajor != null;
    hcb.append(present_osMajor);
    if (present_osMajor)
      hcb.append(osMajor);
    boolean present_osMinor = osMinor != null;
    hcb.append(present_osMinor);
    if (present_osMinor)
      hcb.append(osMinor);
    boolean present_capabilities = capabilities != null;
    hcb.append(present_capabilities);
    if (present_capabilities)
      hcb.append(capabilities);
    return hcb.total;
  }

  @Override
  public final String toString() {
    StringBuffer ret = new StringBuffer("ExtendedInfo(");
    
    ret.append("deviceClassMajor:");
    if (this.deviceClassMajor == null) {
      ret.append("null");
    } else {
      ret.append(this.deviceClassMajor);
    }
    ret.append(", ");
    ret.append("deviceClassMinor:");
    if (this.deviceClassMinor == null) {
      ret.append("null");
    } else {
      ret.append(this.deviceClassMinor);
    }
    ret.append(", ");
    ret.append("manufacturer:");
    if (this.manufacturer == null) {
      ret.append("null");
    } else {
      ret.append(this.manufacturer);
    }
    ret.append(", ");
    ret.append("model:");
    if (this.model == null) {
      ret.append("null");
    } else {
      ret.append(this.model);
    }
    ret.append(", ");
    // The labels OSMajor and OSMinor differ in case from the fields osMajor and osMinor, so text
    // searches over this output must use the printed form.
    ret.append("OSMajor:");
    if (this.osMajor == null) {
      ret.append("null");
    } else {
      ret.append(this.osMajor);
    }
    ret.append(", ");
    ret.append("OSMinor:");
    if (this.osMinor == null) {
      ret.append("null");
    } else {
      ret.append(this.osMinor);
    }
    // capabilities appears only when set, while the six string fields always print and show null
    // when unset.
    if (this.capabilities != null) {
      ret.append(", ");
      ret.append("capabilities:");
      if (this.capabilities == null) {
        ret.append("null");
      } else {
        ret.append(this.capabilities);
      }
    }
    
    ret.append(")");
    return ret.toString();
  }
  
  /**
   * other must not be null, because every branch dereferences it; the string fields are assigned
   * directly because strings are immutable.
   */
  public ExtendedInfo(ExtendedInfo other) {
    if (other.deviceClassMajor != null) {
      deviceClassMajor = other.deviceClassMajor;
    }
    if (other.deviceClassMinor != null) {
      deviceClassMinor = other.deviceClassMinor;
    }
    if (other.manufacturer != null) {
      manufacturer = other.manufacturer;
    }
    if (other.model != null) {
      model = other.model;
    }
    if (other.osMajor != null) {
      osMajor = other.osMajor;
    }
    if (other.osMinor != null) {
      osMinor = other.osMinor;
    }
    if (other.capabilities != null) {
      // The capabilities copy is assembled by hand from the source's issetFlags, version and
      // entries.
      Dictionary __this__capabilities = new Dictionary(0);
      // The flags go into a new array, so setting a flag on the copy leaves the source's flags
      // unchanged; the number of flags copied comes from the source array's length.
      boolean[] __this__capabilities__isset_flags = new boolean[1];
      System.arraycopy(other.capabilities.issetFlags, 0, __this__capabilities__isset_flags, 0, other.capabilities.issetFlags.length);
      __this__capabilities.issetFlags = __this__capabilities__isset_flags;
      
      __this__capabilities.version = other.capabilities.version;
      // If the source has no entries map, no map is assigned, and the copy's entries is left as
      // Dictionary(0) set it.
      if (other.capabilities.entries != null) {
        // A new HashMap holds the same key and value strings, so adding or removing entries in one
        // map leaves the other alone; for example, a source holding a=1 and b=2 yields a separate
        // map that also holds a=1 and b=2.
        HashMap<String,String> __this__capabilities__entries = new HashMap<String,String>();
        for (Map.Entry<String, String> other_element : other.capabilities.entries.entrySet()) {
          
          String __this__capabilities__entries_copy_key = other_element.getKey();
          
          String __this__capabilities__entries_copy_value = other_element.getValue();
          
          __this__capabilities__entries.put(__this__capabilities__entries_copy_key, __this__capabilities__entries_copy_value);
        }
        __this__capabilities.entries = __this__capabilities__entries;
      }
      capabilities = __this__capabilities;
    }
  }

}
