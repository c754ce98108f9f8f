/*
 * Provides a blocking RPC client for two calls, refreshComplete and servicesUpdate, each returning
 * a boolean. Each public method writes a CALL message with a fresh sequence id, flushes the
 * transport, then reads the reply on the same session and checks its type and sequence id. The
 * reply must carry field 0 as a bool. The factory wires one ProtocolSession as both input and
 * output, so a call's send and receive must run back to back.
 */
package device;

import androidx.datastore.preferences.protobuf.m1_2;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;

import protocol.FieldDesc;
import protocol.ListHeader;
import protocol.MapHeader;
import protocol.MessageHeader;
import rpc.ServiceClient;
import rpc.ServiceClientFactory;
import session.ProtocolSession;
import transport.Transport;
import util.StringBuilderUtil;

public final class EndpointService {

public interface Iface {

public boolean refreshComplete(HashMap attributes);

public boolean servicesUpdate(List services, HashMap attributes);
}
public static final class Client implements ServiceClient, Iface {
/**
 * Builds a Client whose input and output are the same session object.
 */
public static final class ClientFactory implements ServiceClientFactory {
	@Override
	public ServiceClient createClient(ProtocolSession iprot) {
	Client client = new Client();
	client.inputProtocol_ = iprot;
	client.outputProtocol_ = iprot;
	return client;
	}
}
public ProtocolSession inputProtocol_;

public ProtocolSession outputProtocol_;

/**
 * The id is pre-incremented on each send, so the first call uses 1. recv compares the reply to the
 * current value, so a second send before the first reply is read makes the first reply fail as out
 * of sequence.
 */
public int seqid_ = 0;

@Override
public boolean refreshComplete(HashMap attributes){
try
{
	send_refreshComplete(attributes);
	return recv_refreshComplete();

}
	catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
}

private void send_refreshComplete(HashMap attributes) throws IOException, TException{
    // Message type 1 is a Thrift CALL.
    MessageHeader _request_ = new MessageHeader((byte)1, ++seqid_, "refreshComplete");
	outputProtocol_.writeMessageBegin(_request_);
	// write the arguments
	outputProtocol_.writeStructBegin();
	// A null map leaves out field 1 altogether. An empty map writes a map header with count 0 and
	// no entries.
	if (attributes != null) {
		outputProtocol_.writeFieldBegin(RefreshCompleteArgs.attributesField);
		outputProtocol_.writeMapBegin(new MapHeader((byte) 11,(byte) 11,attributes.size()));
		for (Iterator attrIterator = attributes.entrySet().iterator(); attrIterator.hasNext();) {
		// The casts are unchecked. A key or value that is not a String throws ClassCastException
		// on the writeString line, after the map header has already been written.
		Map.Entry<String,String> attrEntry = (Map.Entry<String,String>)attrIterator.next();

				outputProtocol_.writeString((String) attrEntry.getKey());
				outputProtocol_.writeString((String) attrEntry.getValue());

		}
		outputProtocol_.writeMapEnd();
		outputProtocol_.writeFieldEnd();
	}
	// finish the request before flushing
	StringBuilderUtil.finishMessage(outputProtocol_);
	((Transport) outputProtocol_.transport).flush();
}

private boolean recv_refreshComplete() throws IOException, TException{
    MessageHeader _rmsg = inputProtocol_.readMessageBegin();
	// Type 3 is a Thrift EXCEPTION reply. The exception object obtained from
	// TApplicationException.a is thrown only after readMessageEnd.
	if (_rmsg.type == 3) {
		TApplicationException _x = TApplicationException.a(inputProtocol_);
		inputProtocol_.readMessageEnd();
		throw _x;
	}
	// For example, if seqid_ is 2 after two sends and the reply carries 1, the call fails with
	// code 4.
	if (_rmsg.seqid != seqid_) {
		throw new TApplicationException(4,"refreshComplete failed: out of sequence response");
	}
	// The one-slot array records whether field 0 arrived. Without it, a missing result could not
	// be told apart from a false result.
	boolean[] _returnSetPattern = new boolean[1];
	boolean success = false;
	inputProtocol_.readStructBegin();
	while (true) {
		FieldDesc _field = inputProtocol_.readFieldBegin();
		if (_field.type == 0) {
			break;
		}
		switch (_field.id) {
			case 0:
				if (_field.type == 2) {
					success = inputProtocol_.readBool();
					_returnSetPattern[0] = true;
				} else {
					m1_2.j(inputProtocol_, _field.type);
				}
				break;
			default:
				m1_2.j(inputProtocol_, _field.type);
				break;
		}
		inputProtocol_.readFieldEnd();
	}
	inputProtocol_.readStructEnd();
	inputProtocol_.readMessageEnd();
	// Code 5 is raised when the reply struct ends without a bool at id 0.
	if (!_returnSetPattern[0]) {
		throw new TApplicationException(5,"refreshComplete failed: unknown result");
	}
	return success;
}

@Override
public boolean servicesUpdate(List services, HashMap attributes){
try
{
	send_servicesUpdate(services, attributes);
	return recv_servicesUpdate();

}
	catch (Throwable t)
		{
			throw sneakyThrow(t);
		}
}

private void send_servicesUpdate(List services, HashMap attributes) throws IOException, TException{
    // The message is built the same way as refreshComplete, with its own name and the next
    // sequence id.
    MessageHeader _request_ = new MessageHeader((byte)1, ++seqid_, "servicesUpdate");
	outputProtocol_.writeMessageBegin(_request_);
	// write the arguments
	outputProtocol_.writeStructBegin();
	// Attributes (id 1) are written before services (id 2). A null argument leaves out its field.
	if (attributes != null) {
		outputProtocol_.writeFieldBegin(ServicesUpdateArgs.attributesField);
		outputProtocol_.writeMapBegin(new MapHeader((byte) 11,(byte) 11,attributes.size()));
		for (Iterator attrIterator = attributes.entrySet().iterator(); attrIterator.hasNext();) {
		Map.Entry<String,String> attrEntry = (Map.Entry<String,String>)attrIterator.next();

				outputProtocol_.writeString((String) attrEntry.getKey());
				outputProtocol_.writeString((String) attrEntry.getValue());

		}
		outputProtocol_.writeMapEnd();
		outputProtocol_.writeFieldEnd();
	}
	if (services != null) {
		outputProtocol_.writeFieldBegin(ServicesUpdateArgs.servicesField);
		// The element type is 12 (struct). Each element is cast to ServiceEndpointData and written
		// inline with its own field descriptors, not through a write method on the element.
		outputProtocol_.writeListBegin(new ListHeader((byte) 12,services.size()));
		for (Iterator serviceIterator = services.iterator(); serviceIterator.hasNext();) {
		ServiceEndpointData service = (ServiceEndpointData)serviceIterator.next();

				outputProtocol_.writeStructBegin();
				// Each null member of an element is skipped, so an element with all three null
				// becomes an empty struct with only a stop marker.
				if (service.device != null) {
					outputProtocol_.writeFieldBegin(ServiceEndpointData.deviceField);
					service.device.write(outputProtocol_);
					outputProtocol_.writeFieldEnd();
				}
				if (service.serviceDescription != null) {
					outputProtocol_.writeFieldBegin(ServiceEndpointData.serviceDescriptionField);
					service.serviceDescription.write(outputProtocol_);
					outputProtocol_.writeFieldEnd();
				}
				if (service.channelIds != null) {
					outputProtocol_.writeFieldBegin(ServiceEndpointData.channelIdsField);
					// The channel ids go out as a list of strings (type 11). A null entry inside
					// the list is passed to writeString as is.
					outputProtocol_.writeListBegin(new ListHeader((byte) 11,service.channelIds.size()));
					for (String channelId : service.channelIds) {
						outputProtocol_.writeString(channelId);
					}
					outputProtocol_.writeListEnd();
					outputProtocol_.writeFieldEnd();
				}
				// The stop marker closes each element struct so the reader knows where it ends.
				outputProtocol_.writeFieldStop();
				outputProtocol_.writeStructEnd();

		}
		outputProtocol_.writeListEnd();
		outputProtocol_.writeFieldEnd();
	}
	// finish the request before flushing
	StringBuilderUtil.finishMessage(outputProtocol_);
	((Transport) outputProtocol_.transport).flush();
}

private boolean recv_servicesUpdate() throws IOException, TException{
    // Same reply handling as recv_refreshComplete, with messages naming servicesUpdate.
    MessageHeader _rmsg = inputProtocol_.readMessageBegin();
	if (_rmsg.type == 3) {
		TApplicationException _x = TApplicationException.a(inputProtocol_);
		inputProtocol_.readMessageEnd();
		throw _x;
	}
	if (_rmsg.seqid != seqid_) {
		throw new TApplicationException(4,"servicesUpdate failed: out of sequence response");
	}
	boolean[] _returnSetPattern = new boolean[1];
	boolean success = false;
	inputProtocol_.readStructBegin();
	while (true) {
		FieldDesc _field = inputProtocol_.readFieldBegin();
		if (_field.type == 0) {
			break;
		}
		switch (_field.id) {
			case 0:
				if (_field.type == 2) {
					success = inputProtocol_.readBool();
					_returnSetPattern[0] = true;
				} else {
					m1_2.j(inputProtocol_, _field.type);
				}
				break;
			default:
				m1_2.j(inputProtocol_, _field.type);
				break;
		}
		inputProtocol_.readFieldEnd();
	}
	inputProtocol_.readStructEnd();
	inputProtocol_.readMessageEnd();
	if (!_returnSetPattern[0]) {
		throw new TApplicationException(5,"servicesUpdate failed: unknown result");
	}
	return success;
}

// rethrows checked exceptions without declaring them
@SuppressWarnings("unchecked")
private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
	// The cast to T is erased, so the original throwable is thrown unchanged. The RuntimeException
	// return type lets callers write throw sneakyThrow(t) and satisfy the compiler.
	throw (T) thrown;
}
}

/**
 * Field descriptors for the servicesUpdate arguments: a map at id 1 and a list at id 2.
 */
public static final class ServicesUpdateArgs implements Serializable {
	public static final FieldDesc attributesField = new FieldDesc((byte) 13,(short) 1);
	public static final FieldDesc servicesField = new FieldDesc((byte) 15,(short) 2);
}

public static final class RefreshCompleteArgs implements Serializable {
	public static final FieldDesc attributesField = new FieldDesc((byte) 13,(short) 1);
}
}
