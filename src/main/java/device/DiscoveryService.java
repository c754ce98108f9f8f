/*
 * Defines a four-callback discovery interface and both sides of its wire exchange. DiscoveryClient
 * turns each Iface call into an outgoing message on oprot tagged with a rising sequence number;
 * only discoveryComplete then waits on iprot for a reply and checks its sequence id. Processor
 * reads one incoming message, decodes its arguments with the Args classes or inline loops, and
 * calls the matching method on its iface field. Method names are the dispatch key, and the
 * field-id constants keep the writing and reading sides in step.
 */
package device;

import androidx.datastore.preferences.protobuf.m1_2;

public final class DiscoveryService {
  /**
   * discoveryComplete is the only callback declared without TException; the client implements it
   * as a round trip that waits for a reply.
   */
  public interface Iface
  {
    public void serviceAdded(Device2 service, ServiceDescription endpoint, String name)
        throws org.apache.thrift.TException;


    public void discoveryComplete(String message);


    public void searchComplete(String message)
        throws org.apache.thrift.TException;


    public void serviceRemoved(Device2 service, ServiceDescription endpoint, String name)
        throws org.apache.thrift.TException;

  }
  /**
   * Argument holder that Processor decodes for serviceAdded; its field ids 1, 2 and 3 match the
   * descriptors DiscoveryClient.serviceAdded writes.
   */
  public static final class ServiceAddedArgs implements java.io.Serializable {
    public static final protocol.FieldDesc SERVICE_FIELD = new protocol.FieldDesc( (byte) 12, (short)1);
    public static final protocol.FieldDesc ENDPOINT_FIELD = new protocol.FieldDesc( (byte) 12, (short)2);
    public static final protocol.FieldDesc NAME_FIELD = new protocol.FieldDesc( (byte) 11, (short)3);

    public Device2 service;
    public ServiceDescription endpoint;
    /**
     * Null when field 3 is absent or arrives with a non-string type.
     */
    public String serviceName;

    public final void read(codec.ProtocolSession iprot) throws java.io.IOException, org.apache.thrift.TException
    {
      // Fields are read until STOP; ids are dispatched in any order, and an id or type this class
      // does not expect is handed to m1_2.j.
      for (iprot.readStructBegin(); ;)
      {
        protocol.FieldDesc schemeField__ = iprot.readFieldBegin();
        if (schemeField__.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        switch (schemeField__.id)
        {
          case 1: // SERVICE
            if (schemeField__.type == org.apache.thrift.protocol.TType.STRUCT)
            {
              // A new Device2 is created for each occurrence of field 1, so a repeated field keeps
              // only the last one.
              this.service = new Device2();
              this.service.read(iprot);
            } else
            {
              m1_2.j(iprot, schemeField__.type);
            }
            break;
          case 2: // ENDPOINT
            if (schemeField__.type == org.apache.thrift.protocol.TType.STRUCT)
            {
              this.endpoint = new ServiceDescription();
              this.endpoint.read(iprot);
            } else
            {
              m1_2.j(iprot, schemeField__.type);
            }
            break;
          case 3: // NAME
            if (schemeField__.type == org.apache.thrift.protocol.TType.STRING)
            {
              this.serviceName = iprot.readString();
            } else
            {
              m1_2.j(iprot, schemeField__.type);
            }
            break;
          default:
            m1_2.j(iprot, schemeField__.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }
  }

  /**
   * Processor reads this argument by the literal id 1, so changing the id here alone would put the
   * client and Processor out of step.
   */
  public static final class DiscoveryCompleteFieldIds implements java.io.Serializable {
    public static final protocol.FieldDesc MESSAGE_FIELD = new protocol.FieldDesc( (byte) 11, (short)1);
  }

  /**
   * Processor also reads this argument by the literal id 1, so the two must change together.
   */
  public static final class SearchCompleteFieldIds implements java.io.Serializable {
    public static final protocol.FieldDesc MESSAGE_FIELD = new protocol.FieldDesc( (byte) 11, (short)1);
  }

  /**
   * Same layout and decoding rules as ServiceAddedArgs, used for the serviceRemoved message.
   */
  public static final class ServiceRemovedArgs implements java.io.Serializable {
    public static final protocol.FieldDesc SERVICE_FIELD = new protocol.FieldDesc( (byte) 12, (short)1);
    public static final protocol.FieldDesc ENDPOINT_FIELD = new protocol.FieldDesc( (byte) 12, (short)2);
    public static final protocol.FieldDesc NAME_FIELD = new protocol.FieldDesc( (byte) 11, (short)3);

    public Device2 service;
    public ServiceDescription endpoint;
    public String serviceName;

    public final void read(codec.ProtocolSession iprot) throws java.io.IOException, org.apache.thrift.TException
    {
      for (iprot.readStructBegin(); ;)
      {
        protocol.FieldDesc schemeField__ = iprot.readFieldBegin();
        if (schemeField__.type == org.apache.thrift.protocol.TType.STOP) {
          break;
        }
        switch (schemeField__.id)
        {
          case 1: // SERVICE
            if (schemeField__.type == org.apache.thrift.protocol.TType.STRUCT)
            {
              this.service = new Device2();
              this.service.read(iprot);
            } else
            {
              m1_2.j(iprot, schemeField__.type);
            }
            break;
          case 2: // ENDPOINT
            if (schemeField__.type == org.apache.thrift.protocol.TType.STRUCT)
            {
              this.endpoint = new ServiceDescription();
              this.endpoint.read(iprot);
            } else
            {
              m1_2.j(iprot, schemeField__.type);
            }
            break;
          case 3: // NAME
            if (schemeField__.type == org.apache.thrift.protocol.TType.STRING)
            {
              this.serviceName = iprot.readString();
            } else
            {
              m1_2.j(iprot, schemeField__.type);
            }
            break;
          default:
            m1_2.j(iprot, schemeField__.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }
  }

  /**
   * Writes requests to oprot and reads the only reply it ever waits for from iprot; ClientFactory
   * points both at the same session.
   */
  public static final class DiscoveryClient implements rpc.ServiceClient, Iface {
    public codec.ProtocolSession iprot;
    public codec.ProtocolSession oprot;

    /**
     * Sequence number of the last message sent; incremented before each send.
     */
    public int seqid = 0;

    /**
     * One-way send: writes a header with type byte 1 and the pre-incremented seqid, then only the
     * non-null arguments, then finishes and flushes; no reply is read. The counter starts at 0, so
     * the first request carries 1.
     */
    @Override
    public final void serviceAdded(Device2 service, ServiceDescription endpoint, String name)
        throws org.apache.thrift.TException
    {
      protocol.MessageHeader request = new protocol.MessageHeader( (byte) 1, ++seqid, "serviceAdded");
      this.oprot.writeMessageBegin(request);
      this.oprot.writeStructBegin();
      // A null argument is left out of the message entirely, and on the Processor side the
      // matching Args field then stays null.
      if (service != null) {
        this.oprot.writeFieldBegin(ServiceAddedArgs.SERVICE_FIELD);
        service.write(this.oprot);
        this.oprot.writeFieldEnd();
      }
      if (endpoint != null) {
        this.oprot.writeFieldBegin(ServiceAddedArgs.ENDPOINT_FIELD);
        endpoint.write(this.oprot);
        this.oprot.writeFieldEnd();
      }
      if (name != null) {
        // The name goes through u_2.j with its descriptor, unlike the begin/write/end sequence
        // used for the two struct arguments above.
        androidx.datastore.preferences.protobuf.u_2.j(this.oprot, ServiceAddedArgs.NAME_FIELD, name);
      }
      util.StringBuilderUtil.finishMessage(this.oprot);
      ((transport.Transport) this.oprot.transport).flush();
    }

    /**
     * Round trip: sends like the others, then blocks on iprot for the reply. An EXCEPTION reply is
     * decoded and thrown, a reply with another seqId raises BAD_SEQUENCE_ID, and otherwise each
     * field of the result struct goes to m1_2.j until STOP; the Processor in this file writes that
     * struct with no fields.
     */
    @Override
    public final void discoveryComplete(String message)
    {
      // Every throwable, including the checked exceptions raised below, passes through rethrow
      // unchanged, which lets this method keep a signature without throws.
      try {
        protocol.MessageHeader request = new protocol.MessageHeader( (byte) 1, ++seqid, "discoveryComplete");
        this.oprot.writeMessageBegin(request);
        this.oprot.writeStructBegin();
        if (message != null) {
          androidx.datastore.preferences.protobuf.u_2.j(this.oprot, DiscoveryCompleteFieldIds.MESSAGE_FIELD, message);
        }
        util.StringBuilderUtil.finishMessage(this.oprot);
        ((transport.Transport) this.oprot.transport).flush();
        protocol.MessageHeader msg = iprot.readMessageBegin();
        if (msg.type == org.apache.thrift.protocol.TMessageType.EXCEPTION) {
          org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.a(iprot);
          iprot.readMessageEnd();
          throw x;
        }
        // Example: after two earlier sends, seqid is 3 here; a reply carrying 2 answers an older
        // request and is rejected. Equality is all that is checked, so a counter that has wrapped
        // past the int maximum still matches.
        if (msg.seqId != seqid) {
          throw new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.BAD_SEQUENCE_ID, "discoveryComplete failed: out of sequence response");
        }
        iprot.readStructBegin();
        for (;;) {
          protocol.FieldDesc field = iprot.readFieldBegin();
          if (field.type == org.apache.thrift.protocol.TType.STOP) { 
            break;
          }
          // Each field of the reply goes to m1_2.j, so no result value is kept.
          m1_2.j(iprot, field.type);
          iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        iprot.readMessageEnd();
        return;
      } catch (Throwable tx) {
        // rethrow never returns normally; this throw is never reached and only lets the catch
        // block end without a return.
        throw rethrow(tx);
      }
    }

    /**
     * Rethrows any throwable, checked or not, without declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable undeclaredThrowable) throws T
    {
      // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
      // exception object propagates with its own type and stack trace.
      throw (T) undeclaredThrowable;
    }

    /**
     * One-way like serviceAdded; the Processor writes nothing back for searchComplete, so waiting
     * for a reply here would block.
     */
    @Override
    public final void searchComplete(String message)
        throws org.apache.thrift.TException
    {
      protocol.MessageHeader request = new protocol.MessageHeader( (byte) 1, ++seqid, "searchComplete");
      this.oprot.writeMessageBegin(request);
      this.oprot.writeStructBegin();
      if (message != null) {
        androidx.datastore.preferences.protobuf.u_2.j(this.oprot, SearchCompleteFieldIds.MESSAGE_FIELD, message);
      }
      util.StringBuilderUtil.finishMessage(this.oprot);
      ((transport.Transport) this.oprot.transport).flush();
    }

    /**
     * Same steps as serviceAdded, under the method name serviceRemoved and with the
     * ServiceRemovedArgs descriptors.
     */
    @Override
    public final void serviceRemoved(Device2 service, ServiceDescription endpoint, String name)
        throws org.apache.thrift.TException
    {
      protocol.MessageHeader request = new protocol.MessageHeader( (byte) 1, ++seqid, "serviceRemoved");
      this.oprot.writeMessageBegin(request);
      this.oprot.writeStructBegin();
      if (service != null) {
        this.oprot.writeFieldBegin(ServiceRemovedArgs.SERVICE_FIELD);
        service.write(this.oprot);
        this.oprot.writeFieldEnd();
      }
      if (endpoint != null) {
        this.oprot.writeFieldBegin(ServiceRemovedArgs.ENDPOINT_FIELD);
        endpoint.write(this.oprot);
        this.oprot.writeFieldEnd();
      }
      if (name != null) {
        androidx.datastore.preferences.protobuf.u_2.j(this.oprot, ServiceRemovedArgs.NAME_FIELD, name);
      }
      util.StringBuilderUtil.finishMessage(this.oprot);
      ((transport.Transport) this.oprot.transport).flush();
    }

    /**
     * Uses one session for both directions, so replies are read from the same session that
     * requests are written to.
     */
    public static final class ClientFactory implements rpc.ServiceClientFactory
    {
      @Override
      public final rpc.ServiceClient getClient(codec.ProtocolSession prot)
      {
        DiscoveryClient client = new DiscoveryClient();
        client.iprot = prot;
        client.oprot = prot;
        return client;
      }
    }
  }

  /**
   * process() reads iface on every known call, so iface must be assigned first; a null iface fails
   * with NullPointerException after the arguments have already been consumed.
   */
  public static final class Processor<I extends Iface> implements rpc.MessageProcessor
  {
    public Processor()
    {
    }

    /**
     * Handles exactly one message per call. Returns true once a message is handled, unknown names
     * included, and false only when a TProtocolException is caught; any other exception, including
     * one thrown by an iface callback, propagates to the caller.
     */
    @Override
    public final boolean process(codec.ProtocolSession iprot, codec.ProtocolSession oprot)
        throws java.io.IOException, org.apache.thrift.TException
    {
      protocol.MessageHeader msg = iprot.readMessageBegin();
      // Captured before dispatch so that both the discoveryComplete reply and the error reply echo
      // the caller's number.
      int seqid = msg.seqId;
      try {
        if (msg.name.equals("serviceAdded")) {
          ServiceAddedArgs args = new ServiceAddedArgs();
          args.read(iprot);
          // readMessageEnd comes before the callback, so the message is fully consumed even if the
          // callback throws.
          iprot.readMessageEnd();
          // No reply is written, which matches the client: it does not wait after sending
          // serviceAdded.
          this.iface.serviceAdded(args.service, args.endpoint, args.serviceName);
          return true;
        } else if (msg.name.equals("serviceRemoved")) {
          ServiceRemovedArgs args = new ServiceRemovedArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          this.iface.serviceRemoved(args.service, args.endpoint, args.serviceName);
          return true;
        } else if (msg.name.equals("searchComplete")) {
          // Stays null when field 1 is absent or is not a string.
          String message = null;
          iprot.readStructBegin();
          for (;;) {
            protocol.FieldDesc field = iprot.readFieldBegin();
            if (field.type == org.apache.thrift.protocol.TType.STOP) { 
              break;
            }
            switch (field.id)
            {
            case 1:
              if (field.type == org.apache.thrift.protocol.TType.STRING) {
                message = iprot.readString();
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
          // As with serviceAdded, nothing is sent back for searchComplete.
          this.iface.searchComplete(message);
          return true;
        } else if (msg.name.equals("discoveryComplete")) {
          String message = null;
          iprot.readStructBegin();
          for (;;) {
            protocol.FieldDesc field = iprot.readFieldBegin();
            if (field.type == org.apache.thrift.protocol.TType.STOP) { 
              break;
            }
            switch (field.id)
            {
            case 1:
              if (field.type == org.apache.thrift.protocol.TType.STRING) {
                message = iprot.readString();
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
          // The reply is sent only after the callback returns; if the callback throws, the client
          // waiting in discoveryComplete gets no reply to this request.
          this.iface.discoveryComplete(message);
          // The reply carries type byte 2 and the request's seqid, which the client compares with
          // its own counter. Its struct holds only a field stop, so the client's result loop ends
          // at once.
          protocol.MessageHeader reply = new protocol.MessageHeader( (byte) 2, seqid, "discoveryComplete");
          oprot.writeMessageBegin(reply);
          oprot.writeStructBegin();
          oprot.writeFieldStop();
          oprot.writeStructEnd();
          oprot.writeMessageEnd();
          ((transport.Transport) oprot.transport).flush();
          return true;
        } else {
          // The unread arguments of the unknown method go to m1_2.j as one struct before the error
          // reply is built.
          m1_2.j(iprot, org.apache.thrift.protocol.TType.STRUCT);
          iprot.readMessageEnd();
          String errMessage = "Invalid method name: '" + msg.name + "'";
          org.apache.thrift.TApplicationException x = new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.UNKNOWN_METHOD, errMessage);
          // The error header reuses the incoming seqId and name with type byte 3.
          msg = new protocol.MessageHeader( (byte) 3, msg.seqId, msg.name);
          oprot.writeMessageBegin(msg);
          x.b(oprot);
          oprot.writeMessageEnd();
          ((transport.Transport) oprot.transport).flush();
          // An unknown name still counts as a handled message, so true is returned.
          return true;
        }
      } catch (org.apache.thrift.protocol.TProtocolException e) {
        iprot.readMessageEnd();
        String errMessage = e.getMessage();
        org.apache.thrift.TApplicationException x = new org.apache.thrift.TApplicationException(org.apache.thrift.TApplicationException.PROTOCOL_ERROR, errMessage);
        // msg is still the incoming header here, so the error reply echoes its name along with the
        // seqid captured before dispatch.
        msg = new protocol.MessageHeader( (byte) 3, seqid, msg.name);
        oprot.writeMessageBegin(msg);
        x.b(oprot);
        oprot.writeMessageEnd();
        ((transport.Transport) oprot.transport).flush();
        // false tells the caller that this message failed to decode; the PROTOCOL_ERROR reply has
        // already been flushed.
        return false;
      }
    }

    /**
     * Receives every dispatched call; it has to be assigned after construction because the
     * constructor takes no arguments.
     */
    public Iface iface;
  }
}
