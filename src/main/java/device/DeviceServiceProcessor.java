/*
 * Serves a device-service interface over Thrift-style messages. process reads one call header,
 * decodes that method's argument struct, calls the matching method on the handler and writes a
 * REPLY that carries the caller's sequence id. Unknown names and protocol errors get an EXCEPTION
 * reply instead. The same handler object receives error reports through onError, so it must
 * implement DeviceServiceIface and ErrorSink for those paths. handleRequest takes a separate
 * route, a binder transaction through a ServiceProxy, and the static helpers encode a ten-limb
 * field element into 32 bytes and read little-endian integers from byte arrays.
 */
package device;

import android.os.Parcel;

import androidx.datastore.preferences.protobuf.m1_2;

import java.io.IOException;
import java.util.Map;

import reporting.ErrorSink;
import reporting.RequestHandler;

import remote.ErrorListener;
import processor.Processor;

import tasks.ResultCallback;

import binder.ClientHolder;
import binder.ServiceProxy;
import binder.CallbackStub;
import binder.TransactionCodes;

import model.ClientInfo;

import math.FieldElement;
import curve.IntArrayElement;

import session.ProtocolSession;
import protocol.FieldDesc;
import protocol.MessageHeader;
import transport.Transport;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TType;

public final class DeviceServiceProcessor implements Processor, ErrorListener, RequestHandler {
  /**
   * Target of every dispatched call and error report. It is cast at each use, so a handler lacking
   * the needed interface fails there with ClassCastException. The no-arg constructor leaves it
   * null until it is assigned.
   */
  public Object handler;
  public DeviceServiceProcessor()
  {
  }

  /**
   * Stores iface as the handler without checking its type.
   */
  public DeviceServiceProcessor(Object iface)
  {
    this.handler = iface;
  }

  /**
   * Passes all five arguments unchanged to the handler viewed as an ErrorSink; nothing is caught,
   * so a failing report propagates to the caller.
   */
  @Override
  public final void onError(final String action, final int code, final Throwable e,
                      byte[] data, final Map params) {
    ((ErrorSink)handler).report(action, code, e, data, params);
  }


  /**
   * Makes one binder call with transaction code 1 carrying an empty ClientInfo and a CallbackStub
   * wrapping callback. Nothing is returned, and callback reaches the remote side only inside that
   * stub.
   */
  @Override
  public final void handleRequest(final com.google.android.gms.common.api.a_2.e_2 client, final ResultCallback callback) {
    ServiceProxy p;
    try {
      // client must be a ClientHolder whose unwrap yields a ServiceProxy; any ClassCastException
      // here is rethrown unchanged below.
      p = (ServiceProxy)((ClientHolder)client).unwrap();
      ClientInfo clientInfo = new ClientInfo(null, null);
      CallbackStub cb = new CallbackStub(callback);
      Parcel _data = Parcel.obtain();
      // The interface token goes first so the receiving stub can check the descriptor before it
      // reads any arguments.
      _data.writeInterfaceToken(p.descriptor);
      // not used further
      int transactionCode = TransactionCodes.transactionCode;
      // The 1 marks a non-null parcelable ahead of clientInfo's fields, as in the usual AIDL
      // layout. The write order (token, flag, ClientInfo, binder) must match the order the
      // receiving side reads.
      _data.writeInt(1);
      clientInfo.writeToParcel(_data, 0);
      _data.writeStrongBinder(cb);
      Parcel _reply = Parcel.obtain();
      try {
        // Flags 0 make this a blocking two-way call, so _reply is filled before readException
        // runs. readException rethrows any exception the remote side recorded in the reply.
        p.remote.transact(1, _data, _reply, 0);
        _reply.readException();
      } finally {
        _data.recycle();
        _reply.recycle();
      }
    } catch (Throwable t) {
      // Any failure, checked or not, leaves through rethrow as the same object. A RemoteException
      // therefore reaches the caller even though this method declares no checked exceptions.
      throw rethrow(t);
    }
  }


  /**
   * Handles exactly one message per call. It returns true after any reply is written, the
   * unknown-method exception reply included, and returns false only after a TProtocolException has
   * been answered with a PROTOCOL_ERROR reply. IOException, other TExceptions and anything the
   * handler throws propagate with no reply.
   */
  @Override
  public final boolean process(ProtocolSession iprot, ProtocolSession oprot) throws IOException, TException
  {
    MessageHeader msg = iprot.readMessageBegin();
    // Read before the try so the catch can echo the caller's sequence id. A protocol error inside
    // readMessageBegin itself is outside the try and propagates.
    int sequence = msg.seqid;
    try
    {
      // Names are compared exactly and case-sensitively. Each branch has the same shape: read the
      // argument struct up to its STOP field, end the message, call the handler, then write a
      // REPLY under the same name and sequence id and flush.
      if (msg.name.equals("getFullDeviceInfo"))
      {
        // getFullDeviceInfo takes no arguments, so every incoming field, whatever its id, is
        // handed to m1_2.j by its type.
        iprot.readStructBegin();
        while (true)
        {
          FieldDesc field = iprot.readFieldBegin();
          if (field.type == TType.STOP) {
            break;
          }
          m1_2.j(iprot, field.type);
          iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        iprot.readMessageEnd();

        DeviceServiceIface iface = (DeviceServiceIface)this.handler;
        Device2 result = iface.getFullDeviceInfo();
        oprot.writeMessageBegin(new MessageHeader(TMessageType.REPLY, sequence, "getFullDeviceInfo"));
        oprot.writeStructBegin();
        // A null result writes no field, so the reply struct holds only the STOP marker.
        if (result != null) {
          oprot.writeFieldBegin(ServiceFieldIds.PRIMARY_FIELD);
          result.write(oprot);
          oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
        oprot.writeMessageEnd();
        ((Transport) oprot.transport).flush();
      }
      else if (msg.name.equals("registerUserListener"))
      {
        iprot.readStructBegin();
        // Both arguments keep these defaults, null listener and false, when their fields are
        // absent or arrive with the wrong type.
        DeviceCallback openIlg = null;
        boolean relLock = false;
        while (true)
        {
          FieldDesc field = iprot.readFieldBegin();
          if (field.type == TType.STOP) {
            break;
          }
          // Fields are matched by id, then checked for type: an id-1 STRUCT becomes the listener
          // and an id-2 BOOL the flag, while any other id or type goes to m1_2.j. A repeated id
          // overwrites the earlier value.
          switch (field.id)
          {
            case 1:
              if (field.type == TType.STRUCT) {
                openIlg = new DeviceCallback();
                openIlg.read(iprot);
              } else {
                m1_2.j(iprot, field.type);
              }
              break;
            case 2:
              if (field.type == TType.BOOL) {
                relLock = iprot.readBool();
              } else {
                m1_2.j(iprot, field.type);
              }
              break;
            default:
              m1_2.j(iprot, field.type);
          }
          iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        iprot.readMessageEnd();

        DeviceServiceIface iface = (DeviceServiceIface)this.handler;
        iface.registerUserListener(openIlg, relLock);
        // The reply to this void call is an empty struct, only a STOP field, and it is sent only
        // after the handler returns without throwing.
        oprot.writeMessageBegin(new MessageHeader(TMessageType.REPLY, sequence, "registerUserListener"));
        oprot.writeStructBegin();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
        oprot.writeMessageEnd();
        ((Transport) oprot.transport).flush();
      }
      else if (msg.name.equals("deregisterUserListener"))
      {
        iprot.readStructBegin();
        // Decoded exactly like registerUserListener's field 1; without that field the handler
        // receives null.
        DeviceCallback openIlg = null;
        while (true)
        {
          FieldDesc field = iprot.readFieldBegin();
          if (field.type == TType.STOP) {
            break;
          }
          switch (field.id)
          {
            case 1:
              if (field.type == TType.STRUCT) {
                openIlg = new DeviceCallback();
                openIlg.read(iprot);
              } else {
                m1_2.j(iprot, field.type);
              }
              break;
            default:
              m1_2.j(iprot, field.type);
          }
          iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        iprot.readMessageEnd();

        DeviceServiceIface iface = (DeviceServiceIface)this.handler;
        iface.deregisterUserListener(openIlg);
        oprot.writeMessageBegin(new MessageHeader(TMessageType.REPLY, sequence, "deregisterUserListener"));
        oprot.writeStructBegin();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
        oprot.writeMessageEnd();
        ((Transport) oprot.transport).flush();
      }
      else if (msg.name.equals("getCurrentUserInfo"))
      {
        iprot.readStructBegin();
        // Defaults to false when field 1 is missing or is not a BOOL.
        boolean relLock = false;
        while (true)
        {
          FieldDesc field = iprot.readFieldBegin();
          if (field.type == TType.STOP) {
            break;
          }
          switch (field.id)
          {
            case 1:
              if (field.type == TType.BOOL) {
                relLock = iprot.readBool();
              } else {
                m1_2.j(iprot, field.type);
              }
              break;
            default:
              m1_2.j(iprot, field.type);
          }
          iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        iprot.readMessageEnd();

        DeviceServiceIface iface = (DeviceServiceIface)this.handler;
        UserInfo result = iface.getCurrentUserInfo(relLock);
        oprot.writeMessageBegin(new MessageHeader(TMessageType.REPLY, sequence, "getCurrentUserInfo"));
        oprot.writeStructBegin();
        // UserInfo is written inline rather than through a write method: a nested struct with
        // userId, firstName and lastName, each emitted only when non-null. For a user with only
        // userId set, the nested struct carries one string field and then STOP.
        if (result != null) {
          oprot.writeFieldBegin(ServiceQueryFields.DEVICE_FIELD);
          oprot.writeStructBegin();
          if (result.userId != null)
          {
            oprot.writeFieldBegin(UserInfo.userIdField);
            oprot.writeString(result.userId);
            oprot.writeFieldEnd();
          }
          if (result.firstName != null)
          {
            oprot.writeFieldBegin(UserInfo.firstNameField);
            oprot.writeString(result.firstName);
            oprot.writeFieldEnd();
          }
          if (result.lastName != null)
          {
            oprot.writeFieldBegin(UserInfo.lastNameField);
            oprot.writeString(result.lastName);
            oprot.writeFieldEnd();
          }
          // Ends the nested UserInfo struct; the STOP further down ends the outer reply struct,
          // and both are needed.
          oprot.writeFieldStop();
          oprot.writeStructEnd();
          oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
        oprot.writeMessageEnd();
        ((Transport) oprot.transport).flush();
      }
      else if (msg.name.equals("getLocalService"))
      {
        // Stays null unless the request carries an id-1 STRING field.
        String id = null;

        iprot.readStructBegin();
        while (true)
        {
          FieldDesc field = iprot.readFieldBegin();
          if (field.type == TType.STOP) {
            break;
          }
          switch (field.id)
          {
            case 1:
              if (field.type == TType.STRING) {
                id = iprot.readString();
              } else {
                m1_2.j(iprot, field.type);
              }
              break;
            default:
              m1_2.j(iprot, field.type);
          }
          iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        iprot.readMessageEnd();

        DeviceServiceIface iface = (DeviceServiceIface)this.handler;
        ServiceDescription result = iface.getLocalService(id);
        oprot.writeMessageBegin(new MessageHeader(TMessageType.REPLY, sequence, "getLocalService"));
        oprot.writeStructBegin();
        if (result != null) {
          oprot.writeFieldBegin(EndpointResultField.resultField);
          result.write(oprot);
          oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
        oprot.writeMessageEnd();
        ((Transport) oprot.transport).flush();
      }
      else if (msg.name.equals("getDeviceServices"))
      {
        // Like getFullDeviceInfo, this call takes no arguments, so every field goes to m1_2.j
        // regardless of id.
        iprot.readStructBegin();
        while (true)
        {
          FieldDesc field = iprot.readFieldBegin();
          if (field.type == TType.STOP) {
            break;
          }
          m1_2.j(iprot, field.type);
          iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        iprot.readMessageEnd();

        DeviceServiceIface iface = (DeviceServiceIface)this.handler;
        DeviceServices result = iface.getDeviceServices();
        oprot.writeMessageBegin(new MessageHeader(TMessageType.REPLY, sequence, "getDeviceServices"));
        oprot.writeStructBegin();
        if (result != null) {
          oprot.writeFieldBegin(RouteListV3ResultFields.ENDPOINT_FIELD);
          result.write(oprot);
          oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
        oprot.writeMessageEnd();
        ((Transport) oprot.transport).flush();
      }
      else if (msg.name.equals("exchangeDeviceServices"))
      {
        // req and unk each default to null when their field is missing or mistyped. The handler
        // receives them exactly as decoded.
        DeviceServices req = null;
        String unk = null;

        iprot.readStructBegin();
        while (true)
        {
          FieldDesc field = iprot.readFieldBegin();
          if (field.type == TType.STOP) {
            break;
          }
          switch (field.id)
          {
            case 1:
              if (field.type == TType.STRUCT) {
                req = new DeviceServices();
                req.read(iprot);
              } else {
                m1_2.j(iprot, field.type);
              }
              break;
            case 2:
              if (field.type == TType.STRING) {
                unk = iprot.readString();
              } else {
                m1_2.j(iprot, field.type);
              }
              break;
            default:
              m1_2.j(iprot, field.type);
          }
          iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        iprot.readMessageEnd();

        DeviceServiceIface iface = (DeviceServiceIface)this.handler;
        DeviceServices result = iface.exchangeDeviceServices(req, unk);
        oprot.writeMessageBegin(new MessageHeader(TMessageType.REPLY, sequence, "exchangeDeviceServices"));
        oprot.writeStructBegin();
        if (result != null) {
          oprot.writeFieldBegin(ServiceResultFields.DEVICE_FIELD);
          result.write(oprot);
          oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
        oprot.writeMessageEnd();
        ((Transport) oprot.transport).flush();
      }
      else if (msg.name.equals("getDeviceServicesBySid"))
      {
        // Stays null unless the request carries an id-1 STRING field.
        String sid = null;

        iprot.readStructBegin();
        while (true)
        {
          FieldDesc field = iprot.readFieldBegin();
          if (field.type == TType.STOP) {
            break;
          }
          switch (field.id)
          {
            case 1:
              if (field.type == TType.STRING) {
                sid = iprot.readString();
              } else {
                m1_2.j(iprot, field.type);
              }
              break;
            default:
              m1_2.j(iprot, field.type);
          }
          iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        iprot.readMessageEnd();

        DeviceServiceIface iface = (DeviceServiceIface)this.handler;
        DeviceServices result = iface.getDeviceServicesBySid(sid);
        oprot.writeMessageBegin(new MessageHeader(TMessageType.REPLY, sequence, "getDeviceServicesBySid"));
        oprot.writeStructBegin();
        if (result != null) {
          oprot.writeFieldBegin(ListFactory.FIRST_FIELD);
          result.write(oprot);
          oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
        oprot.writeMessageEnd();
        ((Transport) oprot.transport).flush();
      }
      else if (msg.name.equals("remoteServicesFound"))
      {
        // Here DeviceServicesRequest.read consumes the whole argument struct, its begin and end
        // included, so only readMessageEnd remains. Its three fields are then passed to the
        // handler separately.
        DeviceServicesRequest req = new DeviceServicesRequest();
        req.read(iprot);
        iprot.readMessageEnd();

        DeviceServiceIface iface = (DeviceServiceIface)this.handler;
        iface.remoteServicesFound(req.device, req.services, req.message);
        oprot.writeMessageBegin(new MessageHeader(TMessageType.REPLY, sequence, "remoteServicesFound"));
        oprot.writeStructBegin();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
        oprot.writeMessageEnd();
        ((Transport) oprot.transport).flush();
      }
      else if (msg.name.equals("remoteServicesLost"))
      {
        // Same pattern as remoteServicesFound, with DeviceServicesReply decoding the argument
        // struct.
        DeviceServicesReply req = new DeviceServicesReply();
        req.read(iprot);
        iprot.readMessageEnd();

        DeviceServiceIface iface = (DeviceServiceIface)this.handler;
        iface.remoteServicesLost(req.device, req.services, req.message);
        oprot.writeMessageBegin(new MessageHeader(TMessageType.REPLY, sequence, "remoteServicesLost"));
        oprot.writeStructBegin();
        oprot.writeFieldStop();
        oprot.writeStructEnd();
        oprot.writeMessageEnd();
        ((Transport) oprot.transport).flush();
      }
      else if (msg.name.equals("getDataExporterFor"))
      {
        // Stays null unless the request carries an id-1 STRING field.
        String desc = null;

        iprot.readStructBegin();
        while (true)
        {
          FieldDesc field = iprot.readFieldBegin();
          if (field.type == TType.STOP) {
            break;
          }
          switch (field.id)
          {
            case 1:
              if (field.type == TType.STRING) {
                desc = iprot.readString();
              } else {
                m1_2.j(iprot, field.type);
              }
              break;
            default:
              m1_2.j(iprot, field.type);
          }
          iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        iprot.readMessageEnd();

        DeviceServiceIface iface = (DeviceServiceIface)this.handler;
        // The returned DeviceCallback is written only when non-null; otherwise the reply holds
        // just STOP.
        DeviceCallback result = iface.getDataExporterFor(desc);
        oprot.writeMessageBegin(new MessageHeader(TMessageType.REPLY, sequence, "getDataExporterFor"));
        oprot.writeStructBegin();
        if (result != null) {
          oprot.writeFieldBegin(ServiceQueryFieldIds.SERVICE_FIELD);
          result.write(oprot);
          oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
        oprot.writeMessageEnd();
        ((Transport) oprot.transport).flush();
      }
      else
      {
        // For an unknown call the arguments are still passed to m1_2.j as one STRUCT, and the
        // message end is read before the exception reply is written.
        m1_2.j(iprot, TType.STRUCT);
        iprot.readMessageEnd();
        // The reply keeps the caller's name and sequence id, with type EXCEPTION. For a call named
        // foo the text is Invalid method name: 'foo'.
        TApplicationException x = new TApplicationException(TApplicationException.UNKNOWN_METHOD, "Invalid method name: '" + msg.name + "'");
        oprot.writeMessageBegin(new MessageHeader(TMessageType.EXCEPTION, msg.seqid, msg.name));
        x.b(oprot);
        oprot.writeMessageEnd();
        ((Transport) oprot.transport).flush();
      }
      return true;
    }
    catch (TProtocolException e)
    {
      // After a malformed field no further argument fields are read here; only readMessageEnd is
      // called before the PROTOCOL_ERROR reply, whose text is the exception's message. A protocol
      // error raised while writing a reply also lands here, after part of that reply may already
      // be out.
      iprot.readMessageEnd();
      TApplicationException x = new TApplicationException(TApplicationException.PROTOCOL_ERROR, e.getMessage());
      oprot.writeMessageBegin(new MessageHeader(TMessageType.EXCEPTION, sequence, msg.name));
      x.b(oprot);
      oprot.writeMessageEnd();
      ((Transport) oprot.transport).flush();
    }
    // false tells the caller this message ended in a protocol error.
    return false;
  }

  /**
   * Brings a field element held as ten signed limbs below 2^255 - 19 and writes it as 32
   * little-endian bytes. operand must be an IntArrayElement whose values array has at least ten
   * entries. Limbs alternate 26 and 25 bits wide, starting at bit offsets 0, 26, 51, 77, 102, 128,
   * 153, 179, 204 and 230.
   */
  public static byte[] encodeFieldElement(FieldElement operand)
  {
    int h0, h1, h2, h3, h4, h5, h6, h7, h8, h9;
    {
      // The limbs are copied into locals, and the array itself is never modified.
      int[] h = ((IntArrayElement) operand).values;
      h0 = h[0];
      h1 = h[1];
      h2 = h[2];
      h3 = h[3];
      h4 = h[4];
      h5 = h[5];
      h6 = h[6];
      h7 = h[7];
      h8 = h[8];
      h9 = h[9];
    }
    // q becomes 1 iff the value is at least 2^255 - 19, else 0.
    int q = (19 * h9 + (1 << 24)) >> 25;
                  // Propagates the estimate through the limbs at their 26/25-bit widths. Worked
                  // case: for the value 2^255 - 19 itself, h0 is 2^26 - 19 and every other limb is
                  // at its maximum. The first step gives 19, h0 + 19 carries exactly 1, and that 1
                  // ripples through all ten limbs, so q ends at 1.
                  q = (h0 + q) >> 26;
                  q = (h1 + q) >> 25;
                  q = (h2 + q) >> 26;
                  q = (h3 + q) >> 25;
                  q = (h4 + q) >> 26;
                  q = (h5 + q) >> 25;
                  q = (h6 + q) >> 26;
                  q = (h7 + q) >> 25;
                  q = (h8 + q) >> 26;
                  q = (h9 + q) >> 25;

                  // Subtract q * (2^255 - 19): add 19 * q and drop the carry out of h9.
                  h0 += 19 * q;
                  // Moves carries upward so each limb lands in 0 to 2^26 - 1 or 0 to 2^25 - 1;
                  // arithmetic shifts floor, so negative limbs borrow from the next limb as well.
                  // In the worked case h0 becomes 2^26, carries 1 into h1, and so on until every
                  // limb is 0.
                  int carry0 = h0 >> 26;
    h1 += carry0;  h0 -= carry0 << 26;
    int carry1 = h1 >> 25;
    h2 += carry1;  h1 -= carry1 << 25;
    int carry2 = h2 >> 26;
    h3 += carry2;  h2 -= carry2 << 26;
    int carry3 = h3 >> 25;
    h4 += carry3;  h3 -= carry3 << 25;
    int carry4 = h4 >> 26;
    h5 += carry4;  h4 -= carry4 << 26;
    int carry5 = h5 >> 25;
    h6 += carry5;  h5 -= carry5 << 25;
    int carry6 = h6 >> 26;
    h7 += carry6;  h6 -= carry6 << 26;
    int carry7 = h7 >> 25;
    h8 += carry7;  h7 -= carry7 << 25;
    int carry8 = h8 >> 26;
    h9 += carry8;  h8 -= carry8 << 26;
    // carry9 is computed only to clear h9's bits above bit 24; it is added nowhere.
    int carry9 = h9 >> 25;               h9 -= carry9 << 25;

                      // Pack the reduced limbs little-endian into 32 bytes.

      byte[] s = new byte[32];
    // Each byte takes 8 bits starting at its limb's bit offset. Where a byte straddles two limbs,
    // the lower limb's top bits are ORed with the next limb shifted into place: s[3] holds bits
    // 24-25 of h0 and bits 0-5 of h1 via h1 << 2. The (byte) cast keeps only the low 8 bits and
    // drops whatever higher bits each shift leaves.
    s[0] = (byte) (h0 >> 0);
    s[1] = (byte) (h0 >> 8);
    s[2] = (byte) (h0 >> 16);
    s[3] = (byte) ((h0 >> 24) | (h1 << 2));
    s[4] = (byte) (h1 >> 6);
    s[5] = (byte) (h1 >> 14);
    s[6] = (byte) ((h1 >> 22) | (h2 << 3));
    s[7] = (byte) (h2 >> 5);
    s[8] = (byte) (h2 >> 13);
    s[9] = (byte) ((h2 >> 21) | (h3 << 5));
    s[10] = (byte) (h3 >> 3);
    s[11] = (byte) (h3 >> 11);
    s[12] = (byte) ((h3 >> 19) | (h4 << 6));
    s[13] = (byte) (h4 >> 2);
    s[14] = (byte) (h4 >> 10);
    s[15] = (byte) (h4 >> 18);
    // h5 starts exactly at bit 128, so s[16] begins a fresh limb and needs no OR.
    s[16] = (byte) (h5 >> 0);
    s[17] = (byte) (h5 >> 8);
    s[18] = (byte) (h5 >> 16);
    s[19] = (byte) ((h5 >> 24) | (h6 << 1));
    s[20] = (byte) (h6 >> 7);
    s[21] = (byte) (h6 >> 15);
    s[22] = (byte) ((h6 >> 23) | (h7 << 3));
    s[23] = (byte) (h7 >> 5);
    s[24] = (byte) (h7 >> 13);
    s[25] = (byte) ((h7 >> 21) | (h8 << 4));
    s[26] = (byte) (h8 >> 4);
    s[27] = (byte) (h8 >> 12);
    s[28] = (byte) ((h8 >> 20) | (h9 << 6));
    s[29] = (byte) (h9 >> 2);
    s[30] = (byte) (h9 >> 10);
    s[31] = (byte) (h9 >> 18);
    // In the worked case above, every byte is 0.
    return s;
  }

    /**
     * Throws t itself and never a wrapper. The unchecked cast to T is erased at runtime, so
     * checked exceptions pass through undeclared. The RuntimeException return type lets callers
     * write throw rethrow(t), and nothing is ever actually returned.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

  /**
   * Assembles three bytes little-endian into a non-negative int from 0 to 16777215; masking each
   * byte with 0xFF stops sign extension. Bytes 01 02 03 give 0x030201, which is 197121. offset + 2
   * must lie inside bytes, or an ArrayIndexOutOfBoundsException results.
   */
  public static int readInt24(int offset, byte[] bytes)
    {
        int var =  ((bytes[offset] & 0xFF));
        var = var | (( (bytes[offset + 1] & 0xFF)) << 8);
        var = var | (( (bytes[offset + 2] & 0xFF)) << 16);
        return var;
    }

    /**
     * Reads four bytes little-endian as an unsigned value in a long, and offset + 3 must lie
     * inside bytes. The top byte is shifted as a signed int, so a byte of 0x80 or more sets the
     * long's upper 32 bits, which the final mask clears. Bytes FF FF FF FF give 4294967295 rather
     * than -1.
     */
    public static long readUint32(int offset, byte[] bytes)
    {
        long var =  ((bytes[offset] & 0xFF));
        var = var | (( (bytes[offset + 1] & 0xFF)) << 8);
        var = var | (( (bytes[offset + 2] & 0xFF)) << 16);
        var = var | (((bytes[offset + 3]) << 24));

        return var & 0xffffffffL;
    }
}
