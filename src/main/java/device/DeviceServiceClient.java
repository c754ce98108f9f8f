/*
 * Client side of a request/reply protocol. Each interface method writes its arguments as one call
 * message on outputProtocol, flushes the transport, then reads and decodes the reply from
 * inputProtocol. Every call bumps the shared sequenceId and rejects a reply whose seqid differs,
 * so each call must finish reading its reply before the next one starts on the same instance.
 * Reply structs are scanned field by field: field 0 holds the return value, and any other field is
 * handed to m1_2.j with its type. An exception reply, a missing return value or any other
 * throwable reaches the caller unchecked through sneakyThrow.
 */
package device;

import androidx.datastore.preferences.protobuf.m1_2;
import androidx.datastore.preferences.protobuf.u_2;

import java.util.List;

import org.apache.thrift.TApplicationException;

import protocol.ProtocolSession;
import rpc.Client;
import transport.Transport;
import util.MessageWriter;
import wire.FieldDesc;
import wire.ListHeader;
import wire.MessageHeader;

/**
 * Holds no connection of its own and works only through the two protocol fields, which must be
 * set, as Factory does, before any method is called.
 */
public final class DeviceServiceClient implements Client, DeviceServiceIface {

  /**
   * Builds a client bound to one ProtocolSession for both directions, so requests and replies go
   * through the same object and its transport.
   */
  public static final class Factory implements rpc.ClientFactory {
    public Factory() {
    }

    @Override
    public Client create(ProtocolSession proto) {
      DeviceServiceClient client = new DeviceServiceClient();
      client.inputProtocol = proto;
      client.outputProtocol = proto;

      return client;
    }
  }

  /**
   * Counter shared by all calls. It is pre-incremented per request, so the first request carries
   * 1, and it is compared with each reply's seqid. Past Integer.MAX_VALUE it wraps to
   * Integer.MIN_VALUE, and the check still holds because the value sent and the value compared are
   * the same int.
   */
  public int sequenceId;

  /**
   * Reads replies; Factory sets it to the same session as outputProtocol.
   */
  public ProtocolSession inputProtocol;
  public ProtocolSession outputProtocol;

  @Override
  public UserInfo getCurrentUserInfo(boolean expand) {
    try {
      /*
       * SEND THE MESSAGE
       */
      MessageHeader request = new MessageHeader((byte) 1, ++sequenceId, "getCurrentUserInfo");
      // The header names the remote method and carries the new sequenceId that the reply must
      // echo.
      outputProtocol.writeMessageBegin(request);
      outputProtocol.writeStructBegin();
      // expand is always sent, whether true or false, unlike object arguments elsewhere, which are
      // left out when null.
      outputProtocol.writeFieldBegin(GetCurrentUserInfoArgs.EXPAND_FIELD_DESC);
      outputProtocol.writeBool(expand);
      outputProtocol.writeFieldEnd();
      outputProtocol.writeFieldStop();
      outputProtocol.writeStructEnd();
      outputProtocol.writeMessageEnd();
      ((Transport) outputProtocol.transport).flush();

      // The flush just above sends the buffered request; only then is the reply read from the same
      // session.
      MessageHeader response = inputProtocol.readMessageBegin();
      // An exception reply is read up to its message end before it is thrown, so none of it is
      // left unread on the input.
      if (response.type == 3) { // exception reply
        TApplicationException application = TApplicationException.a(inputProtocol);
        inputProtocol.readMessageEnd();
        throw application;
      }

      // This check runs only after the exception branch, so a server exception is thrown even when
      // its seqid does not match. Example: after two calls sequenceId is 2, so a reply stamped 1
      // is rejected.
      if (response.seqid != sequenceId) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getCurrentUserInfo failed: out of sequence response");
      }

      // The reply struct is read until its stop field; only field 0 is kept.
      inputProtocol.readStructBegin();
      UserInfo success = null;
      while (true) {
        FieldDesc field = inputProtocol.readFieldBegin();
        if (field.type == 0) { // STOP
          break;
        }
        switch (field.id) {
          case 0: // SUCCESS
            // Only type code 12 is decoded as the user. Any other type under id 0 is skipped,
            // success stays null, and the call ends in MISSING_RESULT.
            if (field.type == 12) {
              success = new UserInfo();
              // the user info struct is read in place
              inputProtocol.readStructBegin();
              // Fields 1, 2 and 3 with type code 11 fill userId, userName and accountId. A wrong
              // type or unknown id goes to m1_2.j and leaves that property unset. Example: a
              // struct with fields 1 and 9 yields a UserInfo with only userId set.
              while (true) {
                FieldDesc userField = inputProtocol.readFieldBegin();
                if (userField.type == 0) { // STOP
                  // The inner struct end is read here before leaving, so the outer readFieldEnd
                  // below closes field 0 itself.
                  inputProtocol.readStructEnd();
                  break;
                }
                switch (userField.id) {
                  case 1:
                    if (userField.type == 11) {
                      success.userId = inputProtocol.readString();
                    } else {
                      m1_2.j(inputProtocol, userField.type);
                    }
                    break;
                  case 2:
                    if (userField.type == 11) {
                      success.userName = inputProtocol.readString();
                    } else {
                      m1_2.j(inputProtocol, userField.type);
                    }
                    break;
                  case 3:
                    if (userField.type == 11) {
                      success.accountId = inputProtocol.readString();
                    } else {
                      m1_2.j(inputProtocol, userField.type);
                    }
                    break;
                  default:
                    m1_2.j(inputProtocol, userField.type);
                    break;
                }
                // Ends each inner field, including the skipped ones, before the next
                // readFieldBegin.
                inputProtocol.readFieldEnd();
              }
            } else {
              m1_2.j(inputProtocol, field.type);
            }
            break;
          default:
            m1_2.j(inputProtocol, field.type);
            break;
        }
        inputProtocol.readFieldEnd();
      }

      inputProtocol.readStructEnd();
      inputProtocol.readMessageEnd();

      // success is null when field 0 never arrived or had the wrong type; both cases raise
      // MISSING_RESULT instead of returning null.
      if (success != null) {
        return success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getCurrentUserInfo failed: unknown result");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends an empty argument struct (only a stop field); field 0 of the reply is decoded by
   * DeviceServices.read.
   */
  @Override
  public DeviceServices getDeviceServices() {
    try {
      /*
       * SEND THE MESSAGE
       */
      MessageHeader request = new MessageHeader((byte) 1, ++sequenceId, "getDeviceServices");
      outputProtocol.writeMessageBegin(request);
      outputProtocol.writeStructBegin();
      outputProtocol.writeFieldStop();
      outputProtocol.writeStructEnd();
      outputProtocol.writeMessageEnd();
      ((Transport) outputProtocol.transport).flush();

      MessageHeader response = inputProtocol.readMessageBegin();
      if (response.type == 3) { // exception reply
        TApplicationException application = TApplicationException.a(inputProtocol);
        inputProtocol.readMessageEnd();
        throw application;
      }

      if (response.seqid != sequenceId) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getDeviceServices failed: out of sequence response");
      }

      inputProtocol.readStructBegin();
      DeviceServices success = null;
      while (true) {
        FieldDesc field = inputProtocol.readFieldBegin();
        if (field.type == 0) { // STOP
          break;
        }
        switch (field.id) {
          case 0: // SUCCESS
            if (field.type == 12) {
              success = new DeviceServices();
              // The nested struct is handed to DeviceServices.read, whereas getCurrentUserInfo
              // parses its result inline.
              success.read(inputProtocol);
            } else {
              m1_2.j(inputProtocol, field.type);
            }
            break;
          default:
            m1_2.j(inputProtocol, field.type);
            break;
        }
        inputProtocol.readFieldEnd();
      }

      inputProtocol.readStructEnd();
      inputProtocol.readMessageEnd();

      if (success != null) {
        return success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getDeviceServices failed: unknown result");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Takes up to two arguments, and a null service or uuid is simply not sent; the result is
   * decoded as in getDeviceServices.
   */
  @Override
  public DeviceServices exchangeDeviceServices(DeviceServices service, String uuid) {
    try {
      /*
       * SEND THE MESSAGE
       */
      MessageHeader request = new MessageHeader((byte) 1, ++sequenceId, "exchangeDeviceServices");
      outputProtocol.writeMessageBegin(request);
      outputProtocol.writeStructBegin();
      if (service != null) {
        outputProtocol.writeFieldBegin(ExchangeDeviceServicesArgs.SERVICE_FIELD_DESC);
        service.write(outputProtocol);
        outputProtocol.writeFieldEnd();
      }
      if (uuid != null) {
        // uuid is written through u_2.j with its field descriptor rather than through the explicit
        // begin, write and end calls used for the struct above.
        u_2.j(outputProtocol, ExchangeDeviceServicesArgs.UUID_FIELD_DESC, uuid);
      }
      // The request is completed by MessageWriter.finish before the flush; the methods without
      // optional trailing fields call writeFieldStop, writeStructEnd and writeMessageEnd directly
      // instead.
      MessageWriter.finish(outputProtocol);
      ((Transport) outputProtocol.transport).flush();

      MessageHeader response = inputProtocol.readMessageBegin();
      if (response.type == 3) { // exception reply
        TApplicationException application = TApplicationException.a(inputProtocol);
        inputProtocol.readMessageEnd();
        throw application;
      }

      if (response.seqid != sequenceId) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "exchangeDeviceServices failed: out of sequence response");
      }

      inputProtocol.readStructBegin();
      DeviceServices success = null;
      while (true) {
        FieldDesc field = inputProtocol.readFieldBegin();
        if (field.type == 0) { // STOP
          break;
        }
        switch (field.id) {
          case 0: // SUCCESS
            if (field.type == 12) {
              success = new DeviceServices();
              success.read(inputProtocol);
            } else {
              m1_2.j(inputProtocol, field.type);
            }
            break;
          default:
            m1_2.j(inputProtocol, field.type);
            break;
        }
        inputProtocol.readFieldEnd();
      }

      inputProtocol.readStructEnd();
      inputProtocol.readMessageEnd();

      if (success != null) {
        return success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "exchangeDeviceServices failed: unknown result");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends listener when it is non-null, plus the success flag; the reply carries no return value.
   */
  @Override
  public void registerUserListener(DeviceCallback listener, boolean success) {
    try {
      /*
       * SEND THE MESSAGE
       */
      MessageHeader request = new MessageHeader((byte) 1, ++sequenceId, "registerUserListener");
      outputProtocol.writeMessageBegin(request);
      outputProtocol.writeStructBegin();
      if (listener != null) {
        outputProtocol.writeFieldBegin(RegisterUserListenerArgs.LISTENER_FIELD_DESC);
        listener.write(outputProtocol);
        outputProtocol.writeFieldEnd();
      }
      // The flag is written even when listener is null, so the argument struct always holds at
      // least this field.
      outputProtocol.writeFieldBegin(RegisterUserListenerArgs.SUCCESS_FIELD_DESC);
      outputProtocol.writeBool(success);
      outputProtocol.writeFieldEnd();
      outputProtocol.writeFieldStop();
      outputProtocol.writeStructEnd();
      outputProtocol.writeMessageEnd();
      ((Transport) outputProtocol.transport).flush();

      MessageHeader response = inputProtocol.readMessageBegin();
      if (response.type == 3) { // exception reply
        TApplicationException application = TApplicationException.a(inputProtocol);
        inputProtocol.readMessageEnd();
        throw application;
      }

      if (response.seqid != sequenceId) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "registerUserListener failed: out of sequence response");
      }

      // The reply carries no return value: every field, whatever its id, goes to m1_2.j, and a
      // reply with no fields ends the loop at once.
      inputProtocol.readStructBegin();
      while (true) {
        FieldDesc field = inputProtocol.readFieldBegin();
        if (field.type == 0) { // STOP
          break;
        }
        m1_2.j(inputProtocol, field.type);
        inputProtocol.readFieldEnd();
      }

      inputProtocol.readStructEnd();
      inputProtocol.readMessageEnd();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * A null uuid sends an empty argument struct, but a result is still required, so a reply without
   * field 0 throws MISSING_RESULT.
   */
  @Override
  public ServiceDescription getLocalService(String uuid) {
    try {
      /*
       * SEND THE MESSAGE
       */
      MessageHeader request = new MessageHeader((byte) 1, ++sequenceId, "getLocalService");
      outputProtocol.writeMessageBegin(request);
      outputProtocol.writeStructBegin();
      if (uuid != null) {
        u_2.j(outputProtocol, GetLocalServiceArgs.UUID_FIELD_DESC, uuid);
      }
      MessageWriter.finish(outputProtocol);
      ((Transport) outputProtocol.transport).flush();

      MessageHeader response = inputProtocol.readMessageBegin();
      if (response.type == 3) { // exception reply
        TApplicationException application = TApplicationException.a(inputProtocol);
        inputProtocol.readMessageEnd();
        throw application;
      }

      if (response.seqid != sequenceId) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getLocalService failed: out of sequence response");
      }

      inputProtocol.readStructBegin();
      ServiceDescription success = null;
      while (true) {
        FieldDesc field = inputProtocol.readFieldBegin();
        if (field.type == 0) { // STOP
          break;
        }
        switch (field.id) {
          case 0: // SUCCESS
            if (field.type == 12) {
              success = new ServiceDescription();
              success.read(inputProtocol);
            } else {
              m1_2.j(inputProtocol, field.type);
            }
            break;
          default:
            m1_2.j(inputProtocol, field.type);
            break;
        }
        inputProtocol.readFieldEnd();
      }

      inputProtocol.readStructEnd();
      inputProtocol.readMessageEnd();

      if (success != null) {
        return success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getLocalService failed: unknown result");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Sends the listener only when it is non-null; the reply fields are all skipped, as in
   * registerUserListener.
   */
  @Override
  public void deregisterUserListener(DeviceCallback listener) {
    try {
      /*
       * SEND THE MESSAGE
       */
      MessageHeader request = new MessageHeader((byte) 1, ++sequenceId, "deregisterUserListener");
      outputProtocol.writeMessageBegin(request);
      outputProtocol.writeStructBegin();
      if (listener != null) {
        outputProtocol.writeFieldBegin(DeregisterUserListenerArgs.LISTENER_FIELD_DESC);
        listener.write(outputProtocol);
        outputProtocol.writeFieldEnd();
      }
      MessageWriter.finish(outputProtocol);
      ((Transport) outputProtocol.transport).flush();

      MessageHeader response = inputProtocol.readMessageBegin();
      if (response.type == 3) { // exception reply
        TApplicationException application = TApplicationException.a(inputProtocol);
        inputProtocol.readMessageEnd();
        throw application;
      }

      if (response.seqid != sequenceId) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "deregisterUserListener failed: out of sequence response");
      }

      inputProtocol.readStructBegin();
      while (true) {
        FieldDesc field = inputProtocol.readFieldBegin();
        if (field.type == 0) { // STOP
          break;
        }
        m1_2.j(inputProtocol, field.type);
        inputProtocol.readFieldEnd();
      }

      inputProtocol.readStructEnd();
      inputProtocol.readMessageEnd();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Each of the three arguments is optional: a null device, list or message leaves that field out
   * of the request.
   */
  @Override
  public void remoteServicesFound(Device device, List<ServiceDescription> services, String message) {
    try {
      /*
       * SEND THE MESSAGE
       */
      MessageHeader request = new MessageHeader((byte) 1, ++sequenceId, "remoteServicesFound");
      outputProtocol.writeMessageBegin(request);
      outputProtocol.writeStructBegin();
      if (device != null) {
        outputProtocol.writeFieldBegin(RemoteServicesFoundArgs.DEVICE_FIELD_DESC);
        device.write(outputProtocol);
        outputProtocol.writeFieldEnd();
      }
      if (services != null) {
        outputProtocol.writeFieldBegin(RemoteServicesFoundArgs.SERVICES_FIELD_DESC);
        // The list header gives element type code 12 and services.size() ahead of the elements. An
        // empty list still sends the header with count 0, so the field is present with no
        // elements. Example: three services give count 3, then three write calls.
        outputProtocol.writeListBegin(new ListHeader((byte) 12, services.size()));
        for (ServiceDescription service : services) {
          service.write(outputProtocol);
        }
        outputProtocol.writeListEnd();
        outputProtocol.writeFieldEnd();
      }
      if (message != null) {
        u_2.j(outputProtocol, RemoteServicesFoundArgs.MESSAGE_FIELD_DESC, message);
      }
      MessageWriter.finish(outputProtocol);
      ((Transport) outputProtocol.transport).flush();

      MessageHeader response = inputProtocol.readMessageBegin();
      if (response.type == 3) { // exception reply
        TApplicationException application = TApplicationException.a(inputProtocol);
        inputProtocol.readMessageEnd();
        throw application;
      }

      if (response.seqid != sequenceId) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "remoteServicesFound failed: out of sequence response");
      }

      inputProtocol.readStructBegin();
      while (true) {
        FieldDesc field = inputProtocol.readFieldBegin();
        if (field.type == 0) { // STOP
          break;
        }
        m1_2.j(inputProtocol, field.type);
        inputProtocol.readFieldEnd();
      }

      inputProtocol.readStructEnd();
      inputProtocol.readMessageEnd();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Same shape as getLocalService, but the result is decoded as DeviceServices.
   */
  @Override
  public DeviceServices getDeviceServicesBySid(String sid) {
    try {
      /*
       * SEND THE MESSAGE
       */
      MessageHeader request = new MessageHeader((byte) 1, ++sequenceId, "getDeviceServicesBySid");
      outputProtocol.writeMessageBegin(request);
      outputProtocol.writeStructBegin();
      if (sid != null) {
        u_2.j(outputProtocol, GetDeviceServicesBySidArgs.SID_FIELD_DESC, sid);
      }
      MessageWriter.finish(outputProtocol);
      ((Transport) outputProtocol.transport).flush();

      MessageHeader response = inputProtocol.readMessageBegin();
      if (response.type == 3) { // exception reply
        TApplicationException application = TApplicationException.a(inputProtocol);
        inputProtocol.readMessageEnd();
        throw application;
      }

      if (response.seqid != sequenceId) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getDeviceServicesBySid failed: out of sequence response");
      }

      inputProtocol.readStructBegin();
      DeviceServices success = null;
      while (true) {
        FieldDesc field = inputProtocol.readFieldBegin();
        if (field.type == 0) { // STOP
          break;
        }
        switch (field.id) {
          case 0: // SUCCESS
            if (field.type == 12) {
              success = new DeviceServices();
              success.read(inputProtocol);
            } else {
              m1_2.j(inputProtocol, field.type);
            }
            break;
          default:
            m1_2.j(inputProtocol, field.type);
            break;
        }
        inputProtocol.readFieldEnd();
      }

      inputProtocol.readStructEnd();
      inputProtocol.readMessageEnd();

      if (success != null) {
        return success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getDeviceServicesBySid failed: unknown result");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Encodes its arguments exactly as remoteServicesFound does, differing only in the method name
   * and the RemoteServicesLostArgs descriptors.
   */
  @Override
  public void remoteServicesLost(Device device, List<ServiceDescription> services, String message) {
    try {
      /*
       * SEND THE MESSAGE
       */
      MessageHeader request = new MessageHeader((byte) 1, ++sequenceId, "remoteServicesLost");
      outputProtocol.writeMessageBegin(request);
      outputProtocol.writeStructBegin();
      if (device != null) {
        outputProtocol.writeFieldBegin(RemoteServicesLostArgs.DEVICE_FIELD_DESC);
        device.write(outputProtocol);
        outputProtocol.writeFieldEnd();
      }
      if (services != null) {
        outputProtocol.writeFieldBegin(RemoteServicesLostArgs.SERVICES_FIELD_DESC);
        outputProtocol.writeListBegin(new ListHeader((byte) 12, services.size()));
        for (ServiceDescription service : services) {
          service.write(outputProtocol);
        }
        outputProtocol.writeListEnd();
        outputProtocol.writeFieldEnd();
      }
      if (message != null) {
        u_2.j(outputProtocol, RemoteServicesLostArgs.MESSAGE_FIELD_DESC, message);
      }
      MessageWriter.finish(outputProtocol);
      ((Transport) outputProtocol.transport).flush();

      MessageHeader response = inputProtocol.readMessageBegin();
      if (response.type == 3) { // exception reply
        TApplicationException application = TApplicationException.a(inputProtocol);
        inputProtocol.readMessageEnd();
        throw application;
      }

      if (response.seqid != sequenceId) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "remoteServicesLost failed: out of sequence response");
      }

      inputProtocol.readStructBegin();
      while (true) {
        FieldDesc field = inputProtocol.readFieldBegin();
        if (field.type == 0) { // STOP
          break;
        }
        m1_2.j(inputProtocol, field.type);
        inputProtocol.readFieldEnd();
      }

      inputProtocol.readStructEnd();
      inputProtocol.readMessageEnd();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * A null name leaves the argument struct empty; the DeviceCallback result is decoded from field
   * 0 by DeviceCallback.read.
   */
  @Override
  public DeviceCallback getDataExporterFor(String name) {
    try {
      /*
       * SEND THE MESSAGE
       */
      MessageHeader request = new MessageHeader((byte) 1, ++sequenceId, "getDataExporterFor");
      outputProtocol.writeMessageBegin(request);
      outputProtocol.writeStructBegin();
      if (name != null) {
        u_2.j(outputProtocol, GetDataExporterForArgs.NAME_FIELD_DESC, name);
      }
      MessageWriter.finish(outputProtocol);
      ((Transport) outputProtocol.transport).flush();

      MessageHeader response = inputProtocol.readMessageBegin();
      if (response.type == 3) { // exception reply
        TApplicationException application = TApplicationException.a(inputProtocol);
        inputProtocol.readMessageEnd();
        throw application;
      }

      if (response.seqid != sequenceId) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getDataExporterFor failed: out of sequence response");
      }

      inputProtocol.readStructBegin();
      DeviceCallback success = null;
      while (true) {
        FieldDesc field = inputProtocol.readFieldBegin();
        if (field.type == 0) { // STOP
          break;
        }
        switch (field.id) {
          case 0: // SUCCESS
            if (field.type == 12) {
              success = new DeviceCallback();
              success.read(inputProtocol);
            } else {
              m1_2.j(inputProtocol, field.type);
            }
            break;
          default:
            m1_2.j(inputProtocol, field.type);
            break;
        }
        inputProtocol.readFieldEnd();
      }

      inputProtocol.readStructEnd();
      inputProtocol.readMessageEnd();

      if (success != null) {
        return success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getDataExporterFor failed: unknown result");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Takes no arguments, so the request holds only a stop field; the result is decoded by
   * Device.read.
   */
  @Override
  public Device getFullDeviceInfo() {
    try {
      /*
       * SEND THE MESSAGE
       */
      MessageHeader request = new MessageHeader((byte) 1, ++sequenceId, "getFullDeviceInfo");
      outputProtocol.writeMessageBegin(request);
      outputProtocol.writeStructBegin();
      outputProtocol.writeFieldStop();
      outputProtocol.writeStructEnd();
      outputProtocol.writeMessageEnd();
      ((Transport) outputProtocol.transport).flush();

      MessageHeader response = inputProtocol.readMessageBegin();
      if (response.type == 3) { // exception reply
        TApplicationException application = TApplicationException.a(inputProtocol);
        inputProtocol.readMessageEnd();
        throw application;
      }

      if (response.seqid != sequenceId) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getFullDeviceInfo failed: out of sequence response");
      }

      inputProtocol.readStructBegin();
      Device success = null;
      while (true) {
        FieldDesc field = inputProtocol.readFieldBegin();
        if (field.type == 0) { // STOP
          break;
        }
        switch (field.id) {
          case 0: // SUCCESS
            if (field.type == 12) {
              success = new Device();
              success.read(inputProtocol);
            } else {
              m1_2.j(inputProtocol, field.type);
            }
            break;
          default:
            m1_2.j(inputProtocol, field.type);
            break;
        }
        inputProtocol.readFieldEnd();
      }

      inputProtocol.readStructEnd();
      inputProtocol.readMessageEnd();

      if (success != null) {
        return success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getFullDeviceInfo failed: unknown result");
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked and erased at runtime, so the throwable leaves as is. At the call site
    // T is inferred as RuntimeException, and the declared return type lets callers write throw
    // sneakyThrow(...) so the compiler sees that path end.
    throw (T) thrown;
  }

}
