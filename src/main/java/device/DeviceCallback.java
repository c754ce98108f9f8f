/*
 * Holds a device, its callback service and two optional strings for reaching it, and moves them to
 * and from a ProtocolSession in Thrift's field-tagged form. write emits each non-null field under
 * its fixed id and ends with a stop marker. read consumes fields until that marker and assigns
 * them by id, so the two methods must keep the same ids and types. Equality, hashing and copying
 * all treat a null field as absent, and deepCopy hands nested objects to their own copy
 * constructors.
 */
package device;

import androidx.datastore.preferences.protobuf.m1_2;

import java.io.IOException;
import java.io.Serializable;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TType;

import transport.ProtocolSession;

/**
 * Structure describing the callback.
 * 
 * callbackService - callback service for this device.
 * 
 * commChannelId - communication channel for this device.
 * 
 * connInfo - the identification information for a connection with this device.
 * 
 */
public final class DeviceCallback implements Serializable {
  /**
   * Each descriptor pairs a wire type with a field id: 12 is TType.STRUCT and 11 is TType.STRING,
   * the same types read checks before it accepts fields 1 to 4.
   */
  public static final protocol.FieldDesc DEVICE_FIELD_DESC = new protocol.FieldDesc((byte)12, (short)1);
  public static final protocol.FieldDesc CALLBACK_SERVICE_FIELD_DESC = new protocol.FieldDesc((byte)12, (short)2);
  public static final protocol.FieldDesc COMM_CHANNEL_ID_FIELD_DESC = new protocol.FieldDesc((byte)11, (short)3);
  public static final protocol.FieldDesc CONN_INFO_FIELD_DESC = new protocol.FieldDesc((byte)11, (short)4);
  
  /**
   * All four fields are optional on the wire: write skips any field that is null, and read leaves
   * a field untouched when its id never arrives.
   */
  public Device2 device;
  public ServiceDescription callbackService;
  public String commChannelId;
  public String connInfo;
  
  public DeviceCallback() {
  }
  
  /**
   * Parameters come in the order callbackService, device, which is the reverse of their field ids;
   * commChannelId and connInfo stay null.
   */
  public DeviceCallback(
    ServiceDescription callbackService,
    Device2 device)
  {
    this();
    this.device = device;
    this.callbackService = callbackService;
  }
  
  /**
   * The int argument is ignored; deepCopy uses this form to get an empty instance to fill.
   */
  public DeviceCallback(int i) {
  }
  
  /**
   * device and callbackService are rebuilt through their copy constructors, while the strings are
   * shared, which is harmless because Java strings are immutable; null fields stay null in the
   * copy.
   */
  public final DeviceCallback deepCopy() {
    DeviceCallback ret = new DeviceCallback(0);
    if (device != null) {
      ret.device = new Device2(device);
    }
    if (callbackService != null) {
      ret.callbackService = new ServiceDescription(callbackService);
    }
    if (commChannelId != null) {
      ret.commChannelId = commChannelId;
    }
    if (connInfo != null) {
      ret.connInfo = connInfo;
    }
    return ret;
  }
  
  // Field-by-field comparison; two absent (null) fields count as equal.
  public final boolean fieldsEqual(DeviceCallback other) {
    if (other == null) {
      return false;
    }
    
    // device is compared with deepEquals, callbackService with isEqualTo and the two strings with
    // String.equals; the first mismatch returns false without checking later fields, and a field
    // set on one side but null on the other counts as a mismatch.
    boolean this_present_device = device != null;
    boolean other_present_device = other.device != null;
    if (this_present_device || other_present_device) {
      if (!(this_present_device && other_present_device)) {
        return false;
      }
      if (!device.deepEquals(other.device)) {
        return false;
      }
    }
    
    boolean this_present_callbackService = callbackService != null;
    boolean other_present_callbackService = other.callbackService != null;
    if (this_present_callbackService || other_present_callbackService) {
      if (!(this_present_callbackService && other_present_callbackService)) {
        return false;
      }
      if (!callbackService.isEqualTo(other.callbackService)) {
        return false;
      }
    }
    
    boolean this_present_commChannelId = commChannelId != null;
    boolean other_present_commChannelId = other.commChannelId != null;
    if (this_present_commChannelId || other_present_commChannelId) {
      if (!(this_present_commChannelId && other_present_commChannelId)) {
        return false;
      }
      if (!commChannelId.equals(other.commChannelId)) {
        return false;
      }
    }
    
    boolean this_present_connInfo = connInfo != null;
    boolean other_present_connInfo = other.connInfo != null;
    if (this_present_connInfo || other_present_connInfo) {
      if (!(this_present_connInfo && other_present_connInfo)) {
        return false;
      }
      if (!connInfo.equals(other.connInfo)) {
        return false;
      }
    }
    
    return true;
  }
  
  @Override
  public final boolean equals(Object otherObj) {
    // Only another DeviceCallback can be equal; null or any other type gives false.
    if (otherObj == null) {
      return false;
    }
    if (otherObj instanceof DeviceCallback) {
      return fieldsEqual((DeviceCallback)otherObj);
    }
    return false;
  }
  
  @Override
  public final int hashCode() {
    support.HashCodeBuilder hcb = new support.HashCodeBuilder();
    
    // Each field adds a presence flag and then, only when set, its value, always in the same
    // order, so the total depends on which fields are null as well as on their contents.
    boolean present_device = device != null;
    hcb.append(present_device);
    if (present_device)
      hcb.append(device);
    boolean present_callbackService = callbackService != null;
    hcb.append(present_callbackService);
    if (present_callbackService)
      hcb.append(callbackService);
    boolean present_commChannelId = commChannelId != null;
    hcb.append(present_commChannelId);
    if (present_commChannelId)
      hcb.append(commChannelId);
    boolean present_connInfo = connInfo != null;
    hcb.append(present_connInfo);
    if (present_connInfo)
      hcb.append(connInfo);
    return hcb.total;
  }

  @Override
  public final String toString() {
    StringBuffer ret = new StringBuffer("DeviceCallback(");
    
    ret.append("device:");
    if (this.device == null) {
      ret.append("null");
    } else {
      ret.append(this.device);
    }
    ret.append(", ");
    ret.append("callbackService:");
    if (this.callbackService == null) {
      ret.append("null");
    } else {
      ret.append(this.callbackService);
    }
    // commChannelId and connInfo are printed only when set, so they are left out rather than shown
    // as null, while device and callbackService always appear.
    if (this.commChannelId != null) {
      ret.append(", ");
      ret.append("commChannelId:");
      if (this.commChannelId == null) {
        ret.append("null");
      } else {
        ret.append(this.commChannelId);
      }
    }
    if (this.connInfo != null) {
      ret.append(", ");
      ret.append("connInfo:");
      if (this.connInfo == null) {
        ret.append("null");
      } else {
        ret.append(this.connInfo);
      }
    }
    
    ret.append(")");
    return ret.toString();
  }
  
  public final void read(ProtocolSession iprot) throws TException, IOException {
    protocol.FieldDesc __field = null;
    // Fields are read until a header of type STOP arrives; an unknown id, or a known id whose wire
    // type differs from the expected one, goes to m1_2.j instead of being assigned, so that field
    // keeps its previous value.
    iprot.readStructBegin();
    while (true)
    {
      __field = iprot.readFieldBegin();
      if (__field.type == TType.STOP) { 
        break;
      }
      switch (__field.id)
      {
        case 1:
          if (__field.type == TType.STRUCT) {
            // A fresh Device2 is created before reading, so incoming data never merges into an
            // object this instance held before.
            device = new Device2();
            device.read(iprot);
          } else { 
            m1_2.j(iprot, __field.type);
          }
          break;
        case 2:
          if (__field.type == TType.STRUCT) {
            callbackService = new ServiceDescription();
            callbackService.read(iprot);
          } else { 
            m1_2.j(iprot, __field.type);
          }
          break;
        case 3:
          if (__field.type == TType.STRING) {
            commChannelId = iprot.readString();
          } else { 
            m1_2.j(iprot, __field.type);
          }
          break;
        case 4:
          if (__field.type == TType.STRING) {
            connInfo = iprot.readString();
          } else { 
            m1_2.j(iprot, __field.type);
          }
          break;
        default:
          m1_2.j(iprot, __field.type);
          break;
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public final void write(ProtocolSession oprot) throws TException {
    
    // Null fields are left out entirely rather than written as empty values; the writeFieldStop
    // call at the end is what lets the loop in read terminate.
    oprot.writeStructBegin();
    if (device != null) {
      oprot.writeFieldBegin(DEVICE_FIELD_DESC);
      device.write(oprot);
      oprot.writeFieldEnd();
    }
    if (callbackService != null) {
      oprot.writeFieldBegin(CALLBACK_SERVICE_FIELD_DESC);
      callbackService.write(oprot);
      oprot.writeFieldEnd();
    }
    if (commChannelId != null) {
      oprot.writeFieldBegin(COMM_CHANNEL_ID_FIELD_DESC);
      oprot.writeString(commChannelId);
      oprot.writeFieldEnd();
    }
    if (connInfo != null) {
      oprot.writeFieldBegin(CONN_INFO_FIELD_DESC);
      oprot.writeString(connInfo);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

}
