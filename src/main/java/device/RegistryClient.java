/*
 * Sends registrar requests over a Thrift protocol session and decodes the replies, one blocking
 * round trip per method. Each method first increments the shared seqId. It then writes a call
 * message named after itself, with its arguments as fields and object arguments left out when
 * null, and flushes the transport. Next it reads from inputProtocol. A reply of type 3 becomes a
 * thrown exception, a reply whose id differs from seqId is rejected, and otherwise the reply
 * struct is walked until its stop field. Methods with a return value take it only from field id 0
 * of the expected type and throw when no such field arrived.
 */
package device;

import androidx.datastore.preferences.protobuf.m1_2;
import client.Client;
import lombok.SneakyThrows;
import protocol.FieldHeader;
import protocol.ListHeader;
import protocol.MessageHeader;
import session.ProtocolSession;
import transport.Transport;
import util.StringBuilderUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.thrift.TApplicationException;

/**
 * Client for the registrar service: each call writes a request message and then reads the
 * reply with the same sequence id, skipping any fields it does not know.
 */
public final class RegistryClient implements Client, DiscoveryListener {
    /**
     * Session every method reads its reply from, and only after its own request has been flushed;
     * ClientFactory sets it to the same object as outputProtocol.
     */
    public ProtocolSession inputProtocol;
    /**
     * Session each request is written to, from writeMessageBegin through the message end; the
     * transport behind it is flushed exactly once per call, after the request is complete.
     */
    public ProtocolSession outputProtocol;
    /**
     * Incremented before each request and kept as the id the reply must carry: starting at 0, the
     * first call sends 1 and the second sends 2. Because the reply check reads this field again
     * after the request is sent, a call on this instance has to finish before another starts.
     * After Integer.MAX_VALUE the increment wraps to Integer.MIN_VALUE, and the check compares
     * that wrapped value as sent.
     */
    public int seqId;

    @Override
    @SneakyThrows
    public void setDiscoverable(int type, List list, boolean enabled) {
        // Message type 1 marks a call; because of the pre-increment, this request's id is the same
        // value the reply check compares against further down.
        MessageHeader messageHeader = new MessageHeader((byte) 1, ++this.seqId, "setDiscoverable");
        ProtocolSession tout = this.outputProtocol;
        tout.writeMessageBegin(messageHeader);
        tout.writeStructBegin();
        tout.writeFieldBegin(SetDiscoverableArgs.ENABLED);
        tout.writeBool(enabled);
        tout.writeFieldEnd();
        tout.writeFieldBegin(SetDiscoverableArgs.TYPE);
        tout.writeI32(type);
        tout.writeFieldEnd();
        // A null list adds no NAMES field at all, which differs from sending an empty list of size
        // 0.
        if (list != null) {
            tout.writeFieldBegin(SetDiscoverableArgs.NAMES);
            // Element type 11 is the Thrift string code. The count comes from list.size() before
            // the loop runs, so the list must not change while it is being written.
            tout.writeListBegin(new ListHeader((byte) 11, list.size()));
            // The raw List is cast to List<String>, so each element is checked only when it is
            // read. A non-String element throws ClassCastException after the list header has
            // already been written.
            for (String value : (List<String>) list) {
                tout.writeString(value);
            }
            tout.writeListEnd();
            tout.writeFieldEnd();
        }
        // finishMessage closes the request here. The argument-free methods such as getAllServices
        // instead write the stop field, the struct end and the message end themselves. The flush
        // that follows sends the request before the blocking read.
        StringBuilderUtil.finishMessage(tout);
        ((Transport) tout.transport).flush();

        ProtocolSession tin = this.inputProtocol;
        // Reading starts only after the flush, because until then the server has not received the
        // request.
        MessageHeader responseHeader = tin.readMessageBegin();
        // Type 3 is an exception reply. The exception built by TApplicationException.a is thrown
        // only after readMessageEnd, so the session has closed this message first. This check runs
        // before the sequence check, so an exception reply is thrown as it is even when its id
        // differs.
        if (responseHeader.type == 3) {
            TApplicationException e = TApplicationException.a(tin);
            tin.readMessageEnd();
            throw e;
        }
        // A reply meant for another request fails here with code 4 before any of its body is read.
        // For example, id 6 arriving while seqId is 7 is rejected.
        if (responseHeader.seqId != this.seqId) {
            throw new TApplicationException(4, "setDiscoverable failed: out of sequence response");
        }
        // Nothing from the body is kept. Each field up to the stop field (type 0) is passed with
        // its type to m1_2.j, and each is followed by readFieldEnd.
        tin.readStructBegin();
        while (true) {
            FieldHeader fieldHeader = tin.readFieldBegin();
            if (fieldHeader.type == 0) {
                break;
            }
            m1_2.j(tin, fieldHeader.type);
            tin.readFieldEnd();
        }
        tin.readStructEnd();
        tin.readMessageEnd();
    }

    /**
     * Sends the service description as one struct field when it is non-null. When it is null, no
     * field is written before finishMessage. A reply that has fields before its stop field still
     * completes normally, because none of them are used.
     */
    @Override
    @SneakyThrows
    public void deregisterDataExporter(ServiceDescription serviceDescription) {
        MessageHeader messageHeader = new MessageHeader((byte) 1, ++this.seqId, "deregisterDataExporter");
        ProtocolSession tout = this.outputProtocol;
        tout.writeMessageBegin(messageHeader);
        tout.writeStructBegin();
        // The field descriptor comes from RequestOwner rather than from an args class named after
        // this call, so changing that constant changes this request as well.
        if (serviceDescription != null) {
            tout.writeFieldBegin(RequestOwner.SERVICE);
            serviceDescription.write(tout);
            tout.writeFieldEnd();
        }
        StringBuilderUtil.finishMessage(tout);
        ((Transport) tout.transport).flush();

        ProtocolSession tin = this.inputProtocol;
        MessageHeader responseHeader = tin.readMessageBegin();
        if (responseHeader.type == 3) {
            TApplicationException e = TApplicationException.a(tin);
            tin.readMessageEnd();
            throw e;
        }
        if (responseHeader.seqId != this.seqId) {
            throw new TApplicationException(4, "deregisterDataExporter failed: out of sequence response");
        }
        tin.readStructBegin();
        while (true) {
            FieldHeader fieldHeader = tin.readFieldBegin();
            if (fieldHeader.type == 0) {
                break;
            }
            m1_2.j(tin, fieldHeader.type);
            tin.readFieldEnd();
        }
        tin.readStructEnd();
        tin.readMessageEnd();
    }

    /**
     * Sends the callback struct under DatabaseWrapper.CALLBACK when it is non-null, then reads a
     * reply with no result. removeRegistrarListener has the same shape under
     * QueryInterceptor.CALLBACK.
     */
    @Override
    @SneakyThrows
    public void addRegistrarListener(DeviceCallback deviceCallback) {
        MessageHeader messageHeader = new MessageHeader((byte) 1, ++this.seqId, "addRegistrarListener");
        ProtocolSession tout = this.outputProtocol;
        tout.writeMessageBegin(messageHeader);
        tout.writeStructBegin();
        if (deviceCallback != null) {
            tout.writeFieldBegin(DatabaseWrapper.CALLBACK);
            deviceCallback.write(tout);
            tout.writeFieldEnd();
        }
        StringBuilderUtil.finishMessage(tout);
        ((Transport) tout.transport).flush();

        ProtocolSession tin = this.inputProtocol;
        MessageHeader responseHeader = tin.readMessageBegin();
        if (responseHeader.type == 3) {
            TApplicationException e = TApplicationException.a(tin);
            tin.readMessageEnd();
            throw e;
        }
        if (responseHeader.seqId != this.seqId) {
            throw new TApplicationException(4, "addRegistrarListener failed: out of sequence response");
        }
        tin.readStructBegin();
        while (true) {
            FieldHeader fieldHeader = tin.readFieldBegin();
            if (fieldHeader.type == 0) {
                break;
            }
            m1_2.j(tin, fieldHeader.type);
            tin.readFieldEnd();
        }
        tin.readStructEnd();
        tin.readMessageEnd();
    }

    /**
     * Sends the service struct and the names list, each only when non-null, and returns the
     * ServiceDescription taken from reply field 0. A reply holding only a field with another id,
     * say 1, leaves result null and ends in the code 5 unknown-result exception. A field 0 of any
     * type other than 12 has the same outcome.
     */
    @Override
    @SneakyThrows
    public ServiceDescription registerService(ServiceDescription serviceDescription, List<String> list) {
        MessageHeader messageHeader = new MessageHeader((byte) 1, ++this.seqId, "registerService");
        ProtocolSession tout = this.outputProtocol;
        tout.writeMessageBegin(messageHeader);
        tout.writeStructBegin();
        // The service struct is written before the names list, and each is wrapped in its own
        // field begin and end.
        if (serviceDescription != null) {
            tout.writeFieldBegin(RegisterServiceArgs.SERVICE);
            serviceDescription.write(tout);
            tout.writeFieldEnd();
        }
        if (list != null) {
            tout.writeFieldBegin(RegisterServiceArgs.NAMES);
            tout.writeListBegin(new ListHeader((byte) 11, list.size()));
            for (String value : list) {
                tout.writeString(value);
            }
            tout.writeListEnd();
            tout.writeFieldEnd();
        }
        StringBuilderUtil.finishMessage(tout);
        ((Transport) tout.transport).flush();

        // Starts as null so that the code can tell, after the loop, whether a usable field 0 was
        // seen.
        ServiceDescription result = null;
        ProtocolSession tin = this.inputProtocol;
        MessageHeader responseHeader = tin.readMessageBegin();
        if (responseHeader.type == 3) {
            TApplicationException e = TApplicationException.a(tin);
            tin.readMessageEnd();
            throw e;
        }
        if (responseHeader.seqId != this.seqId) {
            throw new TApplicationException(4, "registerService failed: out of sequence response");
        }
        tin.readStructBegin();
        while (true) {
            FieldHeader fieldHeader = tin.readFieldBegin();
            if (fieldHeader.type == 0) {
                break;
            }
            // Only field id 0 with type 12, the Thrift struct code, is decoded. If field 0 appears
            // twice, the later one replaces the earlier one.
            switch (fieldHeader.id) {
                case 0:
                    if (fieldHeader.type == 12) {
                        result = new ServiceDescription();
                        result.read(tin);
                        break;
                    } else {
                        // A field 0 of the wrong type goes to m1_2.j like any unknown field
                        // instead of failing at once, so the problem shows up only as the
                        // missing-result exception below.
                        m1_2.j(tin, fieldHeader.type);
                        break;
                    }
                default:
                    m1_2.j(tin, fieldHeader.type);
                    break;
            }
            tin.readFieldEnd();
        }
        tin.readStructEnd();
        tin.readMessageEnd();
        // Because of this check, a successful call never returns null to the caller.
        if (result == null) {
            throw new TApplicationException(5, "registerService failed: unknown result");
        }
        return result;
    }

    /**
     * Same request shape as registerService, with an optional service struct and then an optional
     * names list, this time under the SearchArgs constants. The reply returns nothing to the
     * caller.
     */
    @Override
    @SneakyThrows
    public void search(ServiceDescription serviceDescription, List<String> list) {
        MessageHeader messageHeader = new MessageHeader((byte) 1, ++this.seqId, "search");
        ProtocolSession tout = this.outputProtocol;
        tout.writeMessageBegin(messageHeader);
        tout.writeStructBegin();
        if (serviceDescription != null) {
            tout.writeFieldBegin(SearchArgs.SERVICE);
            serviceDescription.write(tout);
            tout.writeFieldEnd();
        }
        if (list != null) {
            tout.writeFieldBegin(SearchArgs.NAMES);
            tout.writeListBegin(new ListHeader((byte) 11, list.size()));
            for (String value : list) {
                tout.writeString(value);
            }
            tout.writeListEnd();
            tout.writeFieldEnd();
        }
        StringBuilderUtil.finishMessage(tout);
        ((Transport) tout.transport).flush();

        ProtocolSession tin = this.inputProtocol;
        MessageHeader responseHeader = tin.readMessageBegin();
        if (responseHeader.type == 3) {
            TApplicationException e = TApplicationException.a(tin);
            tin.readMessageEnd();
            throw e;
        }
        if (responseHeader.seqId != this.seqId) {
            throw new TApplicationException(4, "search failed: out of sequence response");
        }
        tin.readStructBegin();
        while (true) {
            FieldHeader fieldHeader = tin.readFieldBegin();
            if (fieldHeader.type == 0) {
                break;
            }
            m1_2.j(tin, fieldHeader.type);
            tin.readFieldEnd();
        }
        tin.readStructEnd();
        tin.readMessageEnd();
    }

    /**
     * Takes no arguments, so the request struct holds only a stop field, followed directly by the
     * struct end and message end. The result is a list of DeviceServices read from reply field 0.
     */
    @Override
    @SneakyThrows
    public ArrayList getDevicesAndAllExplorerRoutes() {
        MessageHeader messageHeader = new MessageHeader((byte) 1, ++this.seqId, "getDevicesAndAllExplorerRoutes");
        ProtocolSession tout = this.outputProtocol;
        tout.writeMessageBegin(messageHeader);
        tout.writeStructBegin();
        tout.writeFieldStop();
        tout.writeStructEnd();
        tout.writeMessageEnd();
        ((Transport) tout.transport).flush();

        ArrayList result = null;
        ProtocolSession tin = this.inputProtocol;
        MessageHeader responseHeader = tin.readMessageBegin();
        if (responseHeader.type == 3) {
            TApplicationException e = TApplicationException.a(tin);
            tin.readMessageEnd();
            throw e;
        }
        if (responseHeader.seqId != this.seqId) {
            throw new TApplicationException(4, "getDevicesAndAllExplorerRoutes failed: out of sequence response");
        }
        tin.readStructBegin();
        while (true) {
            FieldHeader fieldHeader = tin.readFieldBegin();
            if (fieldHeader.type == 0) {
                break;
            }
            switch (fieldHeader.id) {
                case 0:
                    // Type 15 is the Thrift list code. The header's element count both sizes the
                    // ArrayList and bounds the loop, so a header with size 3 reads exactly three
                    // DeviceServices structs in the order they were sent.
                    if (fieldHeader.type == 15) {
                        ListHeader listHeader = tin.readListBegin();
                        result = new ArrayList(listHeader.size);
                        for (int i = 0; i < listHeader.size; i++) {
                            DeviceServices deviceServices = new DeviceServices();
                            deviceServices.read(tin);
                            result.add(deviceServices);
                        }
                        // The list is closed here, before the readFieldEnd that follows the
                        // switch.
                        tin.readListEnd();
                        break;
                    } else {
                        m1_2.j(tin, fieldHeader.type);
                        break;
                    }
                default:
                    m1_2.j(tin, fieldHeader.type);
                    break;
            }
            tin.readFieldEnd();
        }
        tin.readStructEnd();
        tin.readMessageEnd();
        // An empty list in field 0 is a valid result and comes back as an empty ArrayList; only a
        // missing field 0 throws.
        if (result == null) {
            throw new TApplicationException(5, "getDevicesAndAllExplorerRoutes failed: unknown result");
        }
        return result;
    }

    /**
     * Sends the callback struct under DeregisterCallbackArgs.CALLBACK when it is non-null and
     * reads back a reply that has no result.
     */
    @Override
    @SneakyThrows
    public void deregisterCallback(DeviceCallback deviceCallback) {
        MessageHeader messageHeader = new MessageHeader((byte) 1, ++this.seqId, "deregisterCallback");
        ProtocolSession tout = this.outputProtocol;
        tout.writeMessageBegin(messageHeader);
        tout.writeStructBegin();
        if (deviceCallback != null) {
            tout.writeFieldBegin(DeregisterCallbackArgs.CALLBACK);
            deviceCallback.write(tout);
            tout.writeFieldEnd();
        }
        StringBuilderUtil.finishMessage(tout);
        ((Transport) tout.transport).flush();

        ProtocolSession tin = this.inputProtocol;
        MessageHeader responseHeader = tin.readMessageBegin();
        if (responseHeader.type == 3) {
            TApplicationException e = TApplicationException.a(tin);
            tin.readMessageEnd();
            throw e;
        }
        if (responseHeader.seqId != this.seqId) {
            throw new TApplicationException(4, "deregisterCallback failed: out of sequence response");
        }
        tin.readStructBegin();
        while (true) {
            FieldHeader fieldHeader = tin.readFieldBegin();
            if (fieldHeader.type == 0) {
                break;
            }
            m1_2.j(tin, fieldHeader.type);
            tin.readFieldEnd();
        }
        tin.readStructEnd();
        tin.readMessageEnd();
    }

    /**
     * Argument-free like getAllServices, but reply field 0 is decoded as a list of
     * ServiceDescription structs instead of DeviceServices.
     */
    @Override
    @SneakyThrows
    public ArrayList getLocalRegisteredServices() {
        MessageHeader messageHeader = new MessageHeader((byte) 1, ++this.seqId, "getLocalRegisteredServices");
        ProtocolSession tout = this.outputProtocol;
        tout.writeMessageBegin(messageHeader);
        tout.writeStructBegin();
        tout.writeFieldStop();
        tout.writeStructEnd();
        tout.writeMessageEnd();
        ((Transport) tout.transport).flush();

        ArrayList result = null;
        ProtocolSession tin = this.inputProtocol;
        MessageHeader responseHeader = tin.readMessageBegin();
        if (responseHeader.type == 3) {
            TApplicationException e = TApplicationException.a(tin);
            tin.readMessageEnd();
            throw e;
        }
        if (responseHeader.seqId != this.seqId) {
            throw new TApplicationException(4, "getLocalRegisteredServices failed: out of sequence response");
        }
        tin.readStructBegin();
        while (true) {
            FieldHeader fieldHeader = tin.readFieldBegin();
            if (fieldHeader.type == 0) {
                break;
            }
            switch (fieldHeader.id) {
                case 0:
                    if (fieldHeader.type == 15) {
                        ListHeader listHeader = tin.readListBegin();
                        result = new ArrayList(listHeader.size);
                        // Each element gets a new ServiceDescription that fills itself from the
                        // session in stream order, so the list keeps the order the server sent.
                        for (int i = 0; i < listHeader.size; i++) {
                            ServiceDescription serviceDescription = new ServiceDescription();
                            serviceDescription.read(tin);
                            result.add(serviceDescription);
                        }
                        tin.readListEnd();
                        break;
                    } else {
                        m1_2.j(tin, fieldHeader.type);
                        break;
                    }
                default:
                    m1_2.j(tin, fieldHeader.type);
                    break;
            }
            tin.readFieldEnd();
        }
        tin.readStructEnd();
        tin.readMessageEnd();
        if (result == null) {
            throw new TApplicationException(5, "getLocalRegisteredServices failed: unknown result");
        }
        return result;
    }

    /**
     * Sends the key string when it is non-null, by passing the descriptor and value to u_2.j, and
     * returns the ConnectionInfo struct from reply field 0. getConnectionInfo2 has the same shape
     * with its own message name and descriptor.
     */
    @Override
    @SneakyThrows
    public ConnectionInfo getConnectionInfo(String key) {
        MessageHeader messageHeader = new MessageHeader((byte) 1, ++this.seqId, "getConnectionInfo");
        ProtocolSession tout = this.outputProtocol;
        tout.writeMessageBegin(messageHeader);
        tout.writeStructBegin();
        if (key != null) {
            // A null key adds no field, so the request carries an argument struct with no fields
            // at all.
            androidx.datastore.preferences.protobuf.u_2.j(tout, GetConnectionInfoArgs.KEY, key);
        }
        StringBuilderUtil.finishMessage(tout);
        ((Transport) tout.transport).flush();

        ConnectionInfo result = null;
        ProtocolSession tin = this.inputProtocol;
        MessageHeader responseHeader = tin.readMessageBegin();
        if (responseHeader.type == 3) {
            TApplicationException e = TApplicationException.a(tin);
            tin.readMessageEnd();
            throw e;
        }
        if (responseHeader.seqId != this.seqId) {
            throw new TApplicationException(4, "getConnectionInfo failed: out of sequence response");
        }
        tin.readStructBegin();
        while (true) {
            FieldHeader fieldHeader = tin.readFieldBegin();
            if (fieldHeader.type == 0) {
                break;
            }
            switch (fieldHeader.id) {
                case 0:
                    if (fieldHeader.type == 12) {
                        result = new ConnectionInfo();
                        result.read(tin);
                        break;
                    } else {
                        m1_2.j(tin, fieldHeader.type);
                        break;
                    }
                default:
                    m1_2.j(tin, fieldHeader.type);
                    break;
            }
            tin.readFieldEnd();
        }
        tin.readStructEnd();
        tin.readMessageEnd();
        if (result == null) {
            throw new TApplicationException(5, "getConnectionInfo failed: unknown result");
        }
        return result;
    }

    @Override
    @SneakyThrows
    public ArrayList getAllServices() {
        MessageHeader messageHeader = new MessageHeader((byte) 1, ++this.seqId, "getAllServices");
        ProtocolSession tout = this.outputProtocol;
        tout.writeMessageBegin(messageHeader);
        tout.writeStructBegin();
        tout.writeFieldStop();
        tout.writeStructEnd();
        tout.writeMessageEnd();
        ((Transport) tout.transport).flush();

        ArrayList result = null;
        ProtocolSession tin = this.inputProtocol;
        MessageHeader responseHeader = tin.readMessageBegin();
        if (responseHeader.type == 3) {
            TApplicationException e = TApplicationException.a(tin);
            tin.readMessageEnd();
            throw e;
        }
        if (responseHeader.seqId != this.seqId) {
            throw new TApplicationException(4, "getAllServices failed: out of sequence response");
        }
        tin.readStructBegin();
        while (true) {
            FieldHeader fieldHeader = tin.readFieldBegin();
            if (fieldHeader.type == 0) {
                break;
            }
            switch (fieldHeader.id) {
                case 0:
                    if (fieldHeader.type == 15) {
                        ListHeader listHeader = tin.readListBegin();
                        // The capacity comes from the count the server sent. A header with size 0
                        // therefore gives an empty but non-null list, which passes the check
                        // below.
                        result = new ArrayList(listHeader.size);
                        for (int i = 0; i < listHeader.size; i++) {
                            DeviceServices deviceServices = new DeviceServices();
                            deviceServices.read(tin);
                            result.add(deviceServices);
                        }
                        tin.readListEnd();
                        break;
                    } else {
                        m1_2.j(tin, fieldHeader.type);
                        break;
                    }
                default:
                    m1_2.j(tin, fieldHeader.type);
                    break;
            }
            tin.readFieldEnd();
        }
        tin.readStructEnd();
        tin.readMessageEnd();
        if (result == null) {
            throw new TApplicationException(5, "getAllServices failed: unknown result");
        }
        return result;
    }

    /**
     * Sends the filter struct under Injector.FILTER when it is non-null and returns reply field 0
     * as a list of Device2 structs. A null filter sends an argument struct with no fields.
     */
    @Override
    @SneakyThrows
    public ArrayList getKnownDevices(DeviceFilter deviceFilter) {
        MessageHeader messageHeader = new MessageHeader((byte) 1, ++this.seqId, "getKnownDevices");
        ProtocolSession tout = this.outputProtocol;
        tout.writeMessageBegin(messageHeader);
        tout.writeStructBegin();
        if (deviceFilter != null) {
            tout.writeFieldBegin(Injector.FILTER);
            deviceFilter.write(tout);
            tout.writeFieldEnd();
        }
        StringBuilderUtil.finishMessage(tout);
        ((Transport) tout.transport).flush();

        ArrayList result = null;
        ProtocolSession tin = this.inputProtocol;
        MessageHeader responseHeader = tin.readMessageBegin();
        if (responseHeader.type == 3) {
            TApplicationException e = TApplicationException.a(tin);
            tin.readMessageEnd();
            throw e;
        }
        if (responseHeader.seqId != this.seqId) {
            throw new TApplicationException(4, "getKnownDevices failed: out of sequence response");
        }
        tin.readStructBegin();
        while (true) {
            FieldHeader fieldHeader = tin.readFieldBegin();
            if (fieldHeader.type == 0) {
                break;
            }
            switch (fieldHeader.id) {
                case 0:
                    if (fieldHeader.type == 15) {
                        ListHeader listHeader = tin.readListBegin();
                        result = new ArrayList(listHeader.size);
                        for (int i = 0; i < listHeader.size; i++) {
                            // A new Device2 is created for each element, so no two returned
                            // elements share an instance.
                            Device2 device2 = new Device2();
                            device2.read(tin);
                            result.add(device2);
                        }
                        tin.readListEnd();
                        break;
                    } else {
                        m1_2.j(tin, fieldHeader.type);
                        break;
                    }
                default:
                    m1_2.j(tin, fieldHeader.type);
                    break;
            }
            tin.readFieldEnd();
        }
        tin.readStructEnd();
        tin.readMessageEnd();
        if (result == null) {
            throw new TApplicationException(5, "getKnownDevices failed: unknown result");
        }
        return result;
    }

    /**
     * Sends name and hint only when they are non-null. Port, mode and timeout are primitives and
     * are always sent: mode as a 16-bit value, port and timeout as 32-bit values. Reply field 0
     * must be a struct, and it becomes the returned DeviceCallback.
     */
    @Override
    @SneakyThrows
    public DeviceCallback registerCallback(String name, String hint, int port, short mode, int timeout) {
        MessageHeader messageHeader = new MessageHeader((byte) 1, ++this.seqId, "registerCallback");
        ProtocolSession tout = this.outputProtocol;
        tout.writeMessageBegin(messageHeader);
        tout.writeStructBegin();
        // The two strings are written through u_2.j with their descriptors, in the same way as the
        // key in getConnectionInfo.
        if (name != null) {
            androidx.datastore.preferences.protobuf.u_2.j(tout, RegisterCallbackArgs.NAME, name);
        }
        if (hint != null) {
            androidx.datastore.preferences.protobuf.u_2.j(tout, RegisterCallbackArgs.HINT, hint);
        }
        tout.writeFieldBegin(RegisterCallbackArgs.PORT);
        tout.writeI32(port);
        tout.writeFieldEnd();
        tout.writeFieldBegin(RegisterCallbackArgs.MODE);
        tout.writeI16(mode);
        tout.writeFieldEnd();
        tout.writeFieldBegin(RegisterCallbackArgs.TIMEOUT);
        tout.writeI32(timeout);
        tout.writeFieldEnd();
        // Like searchAll, this call closes its request with explicit stop, struct-end and
        // message-end calls instead of finishMessage.
        tout.writeFieldStop();
        tout.writeStructEnd();
        tout.writeMessageEnd();
        ((Transport) tout.transport).flush();

        DeviceCallback result = null;
        ProtocolSession tin = this.inputProtocol;
        MessageHeader responseHeader = tin.readMessageBegin();
        if (responseHeader.type == 3) {
            TApplicationException e = TApplicationException.a(tin);
            tin.readMessageEnd();
            throw e;
        }
        if (responseHeader.seqId != this.seqId) {
            throw new TApplicationException(4, "registerCallback failed: out of sequence response");
        }
        tin.readStructBegin();
        while (true) {
            FieldHeader fieldHeader = tin.readFieldBegin();
            if (fieldHeader.type == 0) {
                break;
            }
            switch (fieldHeader.id) {
                case 0:
                    if (fieldHeader.type == 12) {
                        result = new DeviceCallback();
                        result.read(tin);
                        break;
                    } else {
                        m1_2.j(tin, fieldHeader.type);
                        break;
                    }
                default:
                    m1_2.j(tin, fieldHeader.type);
                    break;
            }
            tin.readFieldEnd();
        }
        tin.readStructEnd();
        tin.readMessageEnd();
        if (result == null) {
            throw new TApplicationException(5, "registerCallback failed: unknown result");
        }
        return result;
    }

    /**
     * Argument-free and returns no result. A normal return only means the server answered with a
     * non-exception reply carrying this request's id.
     */
    @Override
    @SneakyThrows
    public void clearDiscoveredCache() {
        MessageHeader messageHeader = new MessageHeader((byte) 1, ++this.seqId, "clearDiscoveredCache");
        ProtocolSession tout = this.outputProtocol;
        tout.writeMessageBegin(messageHeader);
        tout.writeStructBegin();
        tout.writeFieldStop();
        tout.writeStructEnd();
        tout.writeMessageEnd();
        ((Transport) tout.transport).flush();

        ProtocolSession tin = this.inputProtocol;
        MessageHeader responseHeader = tin.readMessageBegin();
        if (responseHeader.type == 3) {
            TApplicationException e = TApplicationException.a(tin);
            tin.readMessageEnd();
            throw e;
        }
        if (responseHeader.seqId != this.seqId) {
            throw new TApplicationException(4, "clearDiscoveredCache failed: out of sequence response");
        }
        tin.readStructBegin();
        while (true) {
            FieldHeader fieldHeader = tin.readFieldBegin();
            if (fieldHeader.type == 0) {
                break;
            }
            m1_2.j(tin, fieldHeader.type);
            tin.readFieldEnd();
        }
        tin.readStructEnd();
        tin.readMessageEnd();
    }

    /**
     * Reply field 0 is a list whose elements are read directly with readString, so the returned
     * ArrayList holds Strings rather than the structs held by the other list getters.
     */
    @Override
    @SneakyThrows
    public ArrayList getAvailableExplorers() {
        MessageHeader messageHeader = new MessageHeader((byte) 1, ++this.seqId, "getAvailableExplorers");
        ProtocolSession tout = this.outputProtocol;
        tout.writeMessageBegin(messageHeader);
        tout.writeStructBegin();
        tout.writeFieldStop();
        tout.writeStructEnd();
        tout.writeMessageEnd();
        ((Transport) tout.transport).flush();

        ArrayList result = null;
        ProtocolSession tin = this.inputProtocol;
        MessageHeader responseHeader = tin.readMessageBegin();
        if (responseHeader.type == 3) {
            TApplicationException e = TApplicationException.a(tin);
            tin.readMessageEnd();
            throw e;
        }
        if (responseHeader.seqId != this.seqId) {
            throw new TApplicationException(4, "getAvailableExplorers failed: out of sequence response");
        }
        tin.readStructBegin();
        while (true) {
            FieldHeader fieldHeader = tin.readFieldBegin();
            if (fieldHeader.type == 0) {
                break;
            }
            switch (fieldHeader.id) {
                case 0:
                    if (fieldHeader.type == 15) {
                        ListHeader listHeader = tin.readListBegin();
                        result = new ArrayList(listHeader.size);
                        for (int i = 0; i < listHeader.size; i++) {
                            // The loop trusts the header's count. With size 2, exactly two strings
                            // are read before readListEnd.
                            result.add(tin.readString());
                        }
                        tin.readListEnd();
                        break;
                    } else {
                        m1_2.j(tin, fieldHeader.type);
                        break;
                    }
                default:
                    m1_2.j(tin, fieldHeader.type);
                    break;
            }
            tin.readFieldEnd();
        }
        tin.readStructEnd();
        tin.readMessageEnd();
        if (result == null) {
            throw new TApplicationException(5, "getAvailableExplorers failed: unknown result");
        }
        return result;
    }

    /**
     * Sends the devices as a list with element type 12, and each Device2 writes its own struct. A
     * null list leaves the field out, while an empty list sends a zero-length list.
     */
    @Override
    @SneakyThrows
    public void verifyConnectivity(List<Device2> list) {
        MessageHeader messageHeader = new MessageHeader((byte) 1, ++this.seqId, "verifyConnectivity");
        ProtocolSession tout = this.outputProtocol;
        tout.writeMessageBegin(messageHeader);
        tout.writeStructBegin();
        if (list != null) {
            tout.writeFieldBegin(VerifyConnectivityArgs.DEVICES);
            // The count comes from list.size() before the loop, so the list must hold that many
            // elements while the loop writes them.
            tout.writeListBegin(new ListHeader((byte) 12, list.size()));
            for (Device2 device2 : list) {
                device2.write(tout);
            }
            tout.writeListEnd();
            tout.writeFieldEnd();
        }
        StringBuilderUtil.finishMessage(tout);
        ((Transport) tout.transport).flush();

        ProtocolSession tin = this.inputProtocol;
        MessageHeader responseHeader = tin.readMessageBegin();
        if (responseHeader.type == 3) {
            TApplicationException e = TApplicationException.a(tin);
            tin.readMessageEnd();
            throw e;
        }
        if (responseHeader.seqId != this.seqId) {
            throw new TApplicationException(4, "verifyConnectivity failed: out of sequence response");
        }
        tin.readStructBegin();
        while (true) {
            FieldHeader fieldHeader = tin.readFieldBegin();
            if (fieldHeader.type == 0) {
                break;
            }
            m1_2.j(tin, fieldHeader.type);
            tin.readFieldEnd();
        }
        tin.readStructEnd();
        tin.readMessageEnd();
    }

    /**
     * Sends the service struct under Injector.SERVICE when it is non-null. The reply holds nothing
     * that the method returns.
     */
    @Override
    @SneakyThrows
    public void deregisterService(ServiceDescription serviceDescription) {
        MessageHeader messageHeader = new MessageHeader((byte) 1, ++this.seqId, "deregisterService");
        ProtocolSession tout = this.outputProtocol;
        tout.writeMessageBegin(messageHeader);
        tout.writeStructBegin();
        if (serviceDescription != null) {
            tout.writeFieldBegin(Injector.SERVICE);
            serviceDescription.write(tout);
            tout.writeFieldEnd();
        }
        StringBuilderUtil.finishMessage(tout);
        ((Transport) tout.transport).flush();

        ProtocolSession tin = this.inputProtocol;
        MessageHeader responseHeader = tin.readMessageBegin();
        if (responseHeader.type == 3) {
            TApplicationException e = TApplicationException.a(tin);
            tin.readMessageEnd();
            throw e;
        }
        if (responseHeader.seqId != this.seqId) {
            throw new TApplicationException(4, "deregisterService failed: out of sequence response");
        }
        tin.readStructBegin();
        while (true) {
            FieldHeader fieldHeader = tin.readFieldBegin();
            if (fieldHeader.type == 0) {
                break;
            }
            m1_2.j(tin, fieldHeader.type);
            tin.readFieldEnd();
        }
        tin.readStructEnd();
        tin.readMessageEnd();
    }

    /**
     * Sends the device id under DatabaseWrapper.DEVICE_ID when it is non-null and returns the
     * Device2 struct from reply field 0. When no such field arrives, the code 5 exception is
     * thrown instead of returning null.
     */
    @Override
    @SneakyThrows
    public Device2 getDevice(String deviceId) {
        MessageHeader messageHeader = new MessageHeader((byte) 1, ++this.seqId, "getDevice");
        ProtocolSession tout = this.outputProtocol;
        tout.writeMessageBegin(messageHeader);
        tout.writeStructBegin();
        if (deviceId != null) {
            androidx.datastore.preferences.protobuf.u_2.j(tout, DatabaseWrapper.DEVICE_ID, deviceId);
        }
        StringBuilderUtil.finishMessage(tout);
        ((Transport) tout.transport).flush();

        Device2 result = null;
        ProtocolSession tin = this.inputProtocol;
        MessageHeader responseHeader = tin.readMessageBegin();
        if (responseHeader.type == 3) {
            TApplicationException e = TApplicationException.a(tin);
            tin.readMessageEnd();
            throw e;
        }
        if (responseHeader.seqId != this.seqId) {
            throw new TApplicationException(4, "getDevice failed: out of sequence response");
        }
        tin.readStructBegin();
        while (true) {
            FieldHeader fieldHeader = tin.readFieldBegin();
            if (fieldHeader.type == 0) {
                break;
            }
            switch (fieldHeader.id) {
                case 0:
                    if (fieldHeader.type == 12) {
                        result = new Device2();
                        result.read(tin);
                        break;
                    } else {
                        m1_2.j(tin, fieldHeader.type);
                        break;
                    }
                default:
                    m1_2.j(tin, fieldHeader.type);
                    break;
            }
            tin.readFieldEnd();
        }
        tin.readStructEnd();
        tin.readMessageEnd();
        if (result == null) {
            throw new TApplicationException(5, "getDevice failed: unknown result");
        }
        return result;
    }

    /**
     * Counterpart of addRegistrarListener: it sends the callback struct under
     * QueryInterceptor.CALLBACK when it is non-null and reads an empty reply.
     */
    @Override
    @SneakyThrows
    public void removeRegistrarListener(DeviceCallback deviceCallback) {
        MessageHeader messageHeader = new MessageHeader((byte) 1, ++this.seqId, "removeRegistrarListener");
        ProtocolSession tout = this.outputProtocol;
        tout.writeMessageBegin(messageHeader);
        tout.writeStructBegin();
        if (deviceCallback != null) {
            tout.writeFieldBegin(QueryInterceptor.CALLBACK);
            deviceCallback.write(tout);
            tout.writeFieldEnd();
        }
        StringBuilderUtil.finishMessage(tout);
        ((Transport) tout.transport).flush();

        ProtocolSession tin = this.inputProtocol;
        MessageHeader responseHeader = tin.readMessageBegin();
        if (responseHeader.type == 3) {
            TApplicationException e = TApplicationException.a(tin);
            tin.readMessageEnd();
            throw e;
        }
        if (responseHeader.seqId != this.seqId) {
            throw new TApplicationException(4, "removeRegistrarListener failed: out of sequence response");
        }
        tin.readStructBegin();
        while (true) {
            FieldHeader fieldHeader = tin.readFieldBegin();
            if (fieldHeader.type == 0) {
                break;
            }
            m1_2.j(tin, fieldHeader.type);
            tin.readFieldEnd();
        }
        tin.readStructEnd();
        tin.readMessageEnd();
    }

    /**
     * Returns reply field 0 as a list of ServiceDescription. The device struct is sent under
     * GetServicesByDeviceArgs.DEVICE only when it is non-null.
     */
    @Override
    @SneakyThrows
    public List<ServiceDescription> getServicesByDevice(Device2 device2) {
        MessageHeader messageHeader = new MessageHeader((byte) 1, ++this.seqId, "getServicesByDevice");
        ProtocolSession tout = this.outputProtocol;
        tout.writeMessageBegin(messageHeader);
        tout.writeStructBegin();
        if (device2 != null) {
            tout.writeFieldBegin(GetServicesByDeviceArgs.DEVICE);
            device2.write(tout);
            tout.writeFieldEnd();
        }
        StringBuilderUtil.finishMessage(tout);
        ((Transport) tout.transport).flush();

        List<ServiceDescription> result = null;
        ProtocolSession tin = this.inputProtocol;
        MessageHeader responseHeader = tin.readMessageBegin();
        if (responseHeader.type == 3) {
            TApplicationException e = TApplicationException.a(tin);
            tin.readMessageEnd();
            throw e;
        }
        if (responseHeader.seqId != this.seqId) {
            throw new TApplicationException(4, "getServicesByDevice failed: out of sequence response");
        }
        tin.readStructBegin();
        while (true) {
            FieldHeader fieldHeader = tin.readFieldBegin();
            if (fieldHeader.type == 0) {
                break;
            }
            switch (fieldHeader.id) {
                case 0:
                    if (fieldHeader.type == 15) {
                        ListHeader listHeader = tin.readListBegin();
                        // The list is built in a local and assigned to result only after
                        // readListEnd, so result stays null until the whole list has been read.
                        ArrayList services = new ArrayList(listHeader.size);
                        for (int i = 0; i < listHeader.size; i++) {
                            ServiceDescription serviceDescription = new ServiceDescription();
                            serviceDescription.read(tin);
                            services.add(serviceDescription);
                        }
                        tin.readListEnd();
                        result = services;
                        break;
                    } else {
                        m1_2.j(tin, fieldHeader.type);
                        break;
                    }
                default:
                    m1_2.j(tin, fieldHeader.type);
                    break;
            }
            tin.readFieldEnd();
        }
        tin.readStructEnd();
        tin.readMessageEnd();
        if (result == null) {
            throw new TApplicationException(5, "getServicesByDevice failed: unknown result");
        }
        return result;
    }

    /**
     * Same optional service struct and names list as registerService, under the
     * RegisterDataExporterArgs constants, but no value is read from the reply.
     * deregisterDataExporter sends only the service struct.
     */
    @Override
    @SneakyThrows
    public void registerDataExporter(ServiceDescription serviceDescription, List<String> list) {
        MessageHeader messageHeader = new MessageHeader((byte) 1, ++this.seqId, "registerDataExporter");
        ProtocolSession tout = this.outputProtocol;
        tout.writeMessageBegin(messageHeader);
        tout.writeStructBegin();
        if (serviceDescription != null) {
            tout.writeFieldBegin(RegisterDataExporterArgs.SERVICE);
            serviceDescription.write(tout);
            tout.writeFieldEnd();
        }
        if (list != null) {
            tout.writeFieldBegin(RegisterDataExporterArgs.NAMES);
            tout.writeListBegin(new ListHeader((byte) 11, list.size()));
            for (String value : list) {
                tout.writeString(value);
            }
            tout.writeListEnd();
            tout.writeFieldEnd();
        }
        StringBuilderUtil.finishMessage(tout);
        ((Transport) tout.transport).flush();

        ProtocolSession tin = this.inputProtocol;
        MessageHeader responseHeader = tin.readMessageBegin();
        if (responseHeader.type == 3) {
            TApplicationException e = TApplicationException.a(tin);
            tin.readMessageEnd();
            throw e;
        }
        if (responseHeader.seqId != this.seqId) {
            throw new TApplicationException(4, "registerDataExporter failed: out of sequence response");
        }
        tin.readStructBegin();
        while (true) {
            FieldHeader fieldHeader = tin.readFieldBegin();
            if (fieldHeader.type == 0) {
                break;
            }
            m1_2.j(tin, fieldHeader.type);
            tin.readFieldEnd();
        }
        tin.readStructEnd();
        tin.readMessageEnd();
    }

    /**
     * Sends an optional service struct and an optional names list, then enabled, which is always
     * sent because it is a primitive. The request is closed with explicit stop, struct-end and
     * message-end calls.
     */
    @Override
    @SneakyThrows
    public void searchAll(ServiceDescription serviceDescription, List<String> list, boolean enabled) {
        MessageHeader messageHeader = new MessageHeader((byte) 1, ++this.seqId, "searchAll");
        ProtocolSession tout = this.outputProtocol;
        tout.writeMessageBegin(messageHeader);
        tout.writeStructBegin();
        if (serviceDescription != null) {
            tout.writeFieldBegin(SearchAllArgs.SERVICE);
            serviceDescription.write(tout);
            tout.writeFieldEnd();
        }
        if (list != null) {
            tout.writeFieldBegin(SearchAllArgs.NAMES);
            tout.writeListBegin(new ListHeader((byte) 11, list.size()));
            for (String value : list) {
                tout.writeString(value);
            }
            tout.writeListEnd();
            tout.writeFieldEnd();
        }
        // enabled is written last, after both optional fields, whereas setDiscoverable writes its
        // boolean first.
        tout.writeFieldBegin(SearchAllArgs.ENABLED);
        tout.writeBool(enabled);
        tout.writeFieldEnd();
        tout.writeFieldStop();
        tout.writeStructEnd();
        tout.writeMessageEnd();
        ((Transport) tout.transport).flush();

        ProtocolSession tin = this.inputProtocol;
        MessageHeader responseHeader = tin.readMessageBegin();
        if (responseHeader.type == 3) {
            TApplicationException e = TApplicationException.a(tin);
            tin.readMessageEnd();
            throw e;
        }
        if (responseHeader.seqId != this.seqId) {
            throw new TApplicationException(4, "searchAll failed: out of sequence response");
        }
        tin.readStructBegin();
        while (true) {
            FieldHeader fieldHeader = tin.readFieldBegin();
            if (fieldHeader.type == 0) {
                break;
            }
            m1_2.j(tin, fieldHeader.type);
            tin.readFieldEnd();
        }
        tin.readStructEnd();
        tin.readMessageEnd();
    }

    /**
     * Same request and reply shape as getConnectionInfo, but under its own message name and
     * GetConnectionInfo2Args.KEY.
     */
    @Override
    @SneakyThrows
    public ConnectionInfo getConnectionInfo2(String key) {
        MessageHeader messageHeader = new MessageHeader((byte) 1, ++this.seqId, "getConnectionInfo2");
        ProtocolSession tout = this.outputProtocol;
        tout.writeMessageBegin(messageHeader);
        tout.writeStructBegin();
        if (key != null) {
            androidx.datastore.preferences.protobuf.u_2.j(tout, GetConnectionInfo2Args.KEY, key);
        }
        StringBuilderUtil.finishMessage(tout);
        ((Transport) tout.transport).flush();

        ConnectionInfo result = null;
        ProtocolSession tin = this.inputProtocol;
        MessageHeader responseHeader = tin.readMessageBegin();
        if (responseHeader.type == 3) {
            TApplicationException e = TApplicationException.a(tin);
            tin.readMessageEnd();
            throw e;
        }
        if (responseHeader.seqId != this.seqId) {
            throw new TApplicationException(4, "getConnectionInfo2 failed: out of sequence response");
        }
        tin.readStructBegin();
        while (true) {
            FieldHeader fieldHeader = tin.readFieldBegin();
            if (fieldHeader.type == 0) {
                break;
            }
            switch (fieldHeader.id) {
                case 0:
                    if (fieldHeader.type == 12) {
                        result = new ConnectionInfo();
                        result.read(tin);
                        break;
                    } else {
                        m1_2.j(tin, fieldHeader.type);
                        break;
                    }
                default:
                    m1_2.j(tin, fieldHeader.type);
                    break;
            }
            tin.readFieldEnd();
        }
        tin.readStructEnd();
        tin.readMessageEnd();
        if (result == null) {
            throw new TApplicationException(5, "getConnectionInfo2 failed: unknown result");
        }
        return result;
    }

    /**
     * Takes the same filter argument as getKnownDevices, under GetFilteredServicesArgs.FILTER, but
     * reply field 0 is decoded as ServiceDescription structs instead of Device2.
     */
    @Override
    @SneakyThrows
    public ArrayList getFilteredServices(DeviceFilter deviceFilter) {
        MessageHeader messageHeader = new MessageHeader((byte) 1, ++this.seqId, "getFilteredServices");
        ProtocolSession tout = this.outputProtocol;
        tout.writeMessageBegin(messageHeader);
        tout.writeStructBegin();
        if (deviceFilter != null) {
            tout.writeFieldBegin(GetFilteredServicesArgs.FILTER);
            deviceFilter.write(tout);
            tout.writeFieldEnd();
        }
        StringBuilderUtil.finishMessage(tout);
        ((Transport) tout.transport).flush();

        ArrayList result = null;
        ProtocolSession tin = this.inputProtocol;
        MessageHeader responseHeader = tin.readMessageBegin();
        if (responseHeader.type == 3) {
            TApplicationException e = TApplicationException.a(tin);
            tin.readMessageEnd();
            throw e;
        }
        if (responseHeader.seqId != this.seqId) {
            throw new TApplicationException(4, "getFilteredServices failed: out of sequence response");
        }
        tin.readStructBegin();
        while (true) {
            FieldHeader fieldHeader = tin.readFieldBegin();
            if (fieldHeader.type == 0) {
                break;
            }
            switch (fieldHeader.id) {
                case 0:
                    if (fieldHeader.type == 15) {
                        ListHeader listHeader = tin.readListBegin();
                        result = new ArrayList(listHeader.size);
                        for (int i = 0; i < listHeader.size; i++) {
                            ServiceDescription serviceDescription = new ServiceDescription();
                            serviceDescription.read(tin);
                            result.add(serviceDescription);
                        }
                        tin.readListEnd();
                        break;
                    } else {
                        m1_2.j(tin, fieldHeader.type);
                        break;
                    }
                default:
                    m1_2.j(tin, fieldHeader.type);
                    break;
            }
            tin.readFieldEnd();
        }
        tin.readStructEnd();
        tin.readMessageEnd();
        if (result == null) {
            throw new TApplicationException(5, "getFilteredServices failed: unknown result");
        }
        return result;
    }

    /**
     * The only call whose result is a bare string. Reply field 0 must have type 11, the Thrift
     * string code, and is read with readString.
     */
    @Override
    @SneakyThrows
    public String getAppId(String key) {
        MessageHeader messageHeader = new MessageHeader((byte) 1, ++this.seqId, "getAppId");
        ProtocolSession tout = this.outputProtocol;
        tout.writeMessageBegin(messageHeader);
        tout.writeStructBegin();
        if (key != null) {
            androidx.datastore.preferences.protobuf.u_2.j(tout, GetAppIdArgs.KEY, key);
        }
        StringBuilderUtil.finishMessage(tout);
        ((Transport) tout.transport).flush();

        String result = null;
        ProtocolSession tin = this.inputProtocol;
        MessageHeader responseHeader = tin.readMessageBegin();
        if (responseHeader.type == 3) {
            TApplicationException e = TApplicationException.a(tin);
            tin.readMessageEnd();
            throw e;
        }
        if (responseHeader.seqId != this.seqId) {
            throw new TApplicationException(4, "getAppId failed: out of sequence response");
        }
        tin.readStructBegin();
        while (true) {
            FieldHeader fieldHeader = tin.readFieldBegin();
            if (fieldHeader.type == 0) {
                break;
            }
            switch (fieldHeader.id) {
                case 0:
                    if (fieldHeader.type == 11) {
                        result = tin.readString();
                        break;
                    } else {
                        m1_2.j(tin, fieldHeader.type);
                        break;
                    }
                default:
                    m1_2.j(tin, fieldHeader.type);
                    break;
            }
            tin.readFieldEnd();
        }
        tin.readStructEnd();
        tin.readMessageEnd();
        // An empty string read from field 0 is non-null and is returned; only a missing or
        // mistyped field 0 leads to this code 5 exception.
        if (result == null) {
            throw new TApplicationException(5, "getAppId failed: unknown result");
        }
        return result;
    }

    /**
     * Sends the key string under CymerenConsumerInitArgs.KEY when it is non-null and returns once
     * a reply with no result has been read.
     */
    @Override
    @SneakyThrows
    public void cymerenConsumerInit(String key) {
        MessageHeader messageHeader = new MessageHeader((byte) 1, ++this.seqId, "cymerenConsumerInit");
        ProtocolSession tout = this.outputProtocol;
        tout.writeMessageBegin(messageHeader);
        tout.writeStructBegin();
        if (key != null) {
            androidx.datastore.preferences.protobuf.u_2.j(tout, CymerenConsumerInitArgs.KEY, key);
        }
        StringBuilderUtil.finishMessage(tout);
        ((Transport) tout.transport).flush();

        ProtocolSession tin = this.inputProtocol;
        MessageHeader responseHeader = tin.readMessageBegin();
        if (responseHeader.type == 3) {
            TApplicationException e = TApplicationException.a(tin);
            tin.readMessageEnd();
            throw e;
        }
        if (responseHeader.seqId != this.seqId) {
            throw new TApplicationException(4, "cymerenConsumerInit failed: out of sequence response");
        }
        tin.readStructBegin();
        while (true) {
            FieldHeader fieldHeader = tin.readFieldBegin();
            if (fieldHeader.type == 0) {
                break;
            }
            m1_2.j(tin, fieldHeader.type);
            tin.readFieldEnd();
        }
        tin.readStructEnd();
        tin.readMessageEnd();
    }

    /**
     * Takes a raw ArrayList and writes it as a string list with element type 11 under
     * QueryInterceptor.NAMES. A null list sends no field.
     */
    @Override
    @SneakyThrows
    public void cancelSearch(ArrayList names) {
        MessageHeader messageHeader = new MessageHeader((byte) 1, ++this.seqId, "cancelSearch");
        ProtocolSession tout = this.outputProtocol;
        tout.writeMessageBegin(messageHeader);
        tout.writeStructBegin();
        if (names != null) {
            tout.writeFieldBegin(QueryInterceptor.NAMES);
            tout.writeListBegin(new ListHeader((byte) 11, names.size()));
            // The raw type yields Object elements, so each one is cast to String as it is written.
            // A non-String element throws ClassCastException partway through the request.
            Iterator it = names.iterator();
            while (it.hasNext()) {
                tout.writeString((String) it.next());
            }
            tout.writeListEnd();
            tout.writeFieldEnd();
        }
        StringBuilderUtil.finishMessage(tout);
        ((Transport) tout.transport).flush();

        ProtocolSession tin = this.inputProtocol;
        MessageHeader responseHeader = tin.readMessageBegin();
        if (responseHeader.type == 3) {
            TApplicationException e = TApplicationException.a(tin);
            tin.readMessageEnd();
            throw e;
        }
        if (responseHeader.seqId != this.seqId) {
            throw new TApplicationException(4, "cancelSearch failed: out of sequence response");
        }
        tin.readStructBegin();
        while (true) {
            FieldHeader fieldHeader = tin.readFieldBegin();
            if (fieldHeader.type == 0) {
                break;
            }
            m1_2.j(tin, fieldHeader.type);
            tin.readFieldEnd();
        }
        tin.readStructEnd();
        tin.readMessageEnd();
    }

    /**
     * Builds a client from one ProtocolSession. Each create call returns a new RegistryClient
     * whose seqId starts at 0.
     */
    public static final class ClientFactory implements client.ClientFactory {
        @Override
        public final Client create(ProtocolSession protocol) {
            // A new instance per call keeps seqId counts separate, so clients built on different
            // sessions never compare against each other's ids.
            RegistryClient registryClient = new RegistryClient();
            // One protocol serves both requests and replies.
            registryClient.inputProtocol = protocol;
            registryClient.outputProtocol = protocol;
            return registryClient;
        }
    }
}
