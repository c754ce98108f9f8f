/*
 * Serves one object, chosen by a constructor, through about ten unrelated interface methods. Each
 * method casts the shared delegate field to the type it needs. The largest path, handle (reached
 * through process), reads one request from in, dispatches on the method name to a
 * DiscoveryListener delegate, and writes a reply or an application exception to out under the
 * request's sequence id. d rewrites the int fields of an ec_2 delegate through a fixed network of
 * bitwise operations. The other methods pass a value or event on to the delegate, and e_4 picks
 * its action from kind.
 */
package device;

import adtasks.AdTaskFactory;

import analytics.AnalyticsLogger;

import android.os.Bundle;

import androidx.datastore.preferences.protobuf.m1_2;

import codec.ProtocolCodec;

import com.google.android.gms.internal.ads.a70;
import com.google.android.gms.internal.ads.a80;
import com.google.android.gms.internal.ads.ch1;
import com.google.android.gms.internal.ads.ec_2;
import com.google.android.gms.internal.ads.fb0;
import com.google.android.gms.internal.ads.ff_2;
import com.google.android.gms.internal.ads.fi1;
import com.google.android.gms.internal.ads.ft;
import com.google.android.gms.internal.ads.g91;
import com.google.android.gms.internal.ads.gf_2;
import com.google.android.gms.internal.ads.ig2;
import com.google.android.gms.internal.ads.nd1;
import com.google.android.gms.internal.ads.os;
import com.google.android.gms.internal.ads.pz;
import com.google.android.gms.internal.ads.qk0;
import com.google.android.gms.internal.ads.re2;
import com.google.android.gms.internal.ads.tl;
import com.google.android.gms.internal.ads.tz;
import com.google.android.gms.internal.ads.vf2;
import com.google.android.gms.internal.ads.xt1;
import com.google.android.gms.internal.ads.y30;
import com.google.android.gms.internal.ads.yb_2;

import events.EventReceiver;

import future.ResultFuture;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import mediation.AdEventForwarder;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocolException;

import rpc.MessageProcessor;

/**
 * Implements several single-method interfaces over one delegate. No method checks kind before
 * casting, so only the methods whose cast matches the delegate's runtime type can be used on a
 * given instance.
 */
public final class DiscoveryProcessor
  implements MessageProcessor, a80, xt1, yb_2, y30, qk0, nd1, ch1, g91, EventReceiver
{
  // Which role this instance plays; picks the branch taken in e_4.
  public final int kind;
  /**
   * Set once by a constructor and never reassigned; it is the only target of every interface
   * method. If its runtime type does not match a method's cast, that call throws
   * ClassCastException before doing any work.
   */
  public final Object delegate;

  /**
   * General constructor: the caller pairs kind with a delegate, and e_4 trusts that pairing, so
   * kind 5 needs an ft, 7 an ff_2, 8 a pz and 11 a vf2.
   */
  public DiscoveryProcessor(int kind, Object delegate)
  {
    this.kind = kind;
    this.delegate = delegate;
  }

  /**
   * Fixes kind at 4, which has no case in e_4, so e_4 returns at once on such an instance; d is
   * the method that casts this delegate back to ec_2.
   */
  public DiscoveryProcessor(ec_2 state)
  {
    this.kind = 4;
    this.delegate = state;
  }

  /**
   * Fixes kind at 12, which also has no case in e_4; no method in this class casts the delegate to
   * ig2.
   */
  public DiscoveryProcessor(ig2 source)
  {
    this.kind = 12;
    this.delegate = source;
  }

  /**
   * Builds a task from the AdTaskFactory delegate's own config with the "BANNER" string and three
   * null arguments, starts it, and returns the future that start gives back, so the caller gets
   * the pending result rather than the task.
   */
  @Override
  public final ResultFuture a_8()
  {
    AdTaskFactory factory = (AdTaskFactory)this.delegate;
    return factory.createTask(factory.config, null, "BANNER", null, null).start();
  }

  // Reads one call, runs it on the discovery handler and writes the reply.
  public final boolean handle(ProtocolCodec in, ProtocolCodec out)
    throws IOException, TException
  {
    // The header is read before the try so that its name and seqId stay in scope in the catch
    // block when argument parsing throws TProtocolException.
    wire.MessageHeader header = in.readMessageBegin();
    // Every reply, normal or exception, carries this seqId back, so a client with several calls in
    // flight can match each reply to its request.
    int seqId = header.seqId;
    try
    {
      String methodName = header.name;
      // Dispatch is a chain of exact, case-sensitive string compares; a name that matches none
      // falls through to the unknown-method reply near the end.
      if (methodName.equals("registerService"))
      {
        RegisterServiceArgs serviceArgs = new RegisterServiceArgs();
        // RegisterServiceArgs reads the whole argument struct itself, so readMessageEnd is the
        // only step left before calling the delegate.
        serviceArgs.read(in);
        in.readMessageEnd();
        // The delegate runs only after the request is fully read. Anything it throws other than
        // TProtocolException is not caught here, so handle exits without writing a reply.
        DataExportItem registeredService = ((DiscoveryListener)this.delegate).updateServiceConfig(serviceArgs.service, serviceArgs.options);
        // Message type 2 is Thrift's REPLY; the name repeats the request's method name.
        out.writeMessageBegin(new wire.MessageHeader((byte)2, seqId, "registerService"));
        out.writeStructBegin();
        // A null result writes no field, so the client receives a result struct with only the STOP
        // marker instead of an error reply.
        if (registeredService != null)
        {
          out.writeFieldBegin(RegisterServiceResult.SUCCESS_FIELD);
          registeredService.write(out);
          out.writeFieldEnd();
        }
        out.writeFieldStop();
        out.writeStructEnd();
        out.writeMessageEnd();
        // Each branch flushes its own reply, so the complete response is pushed out before handle
        // returns instead of waiting in a buffered transport.
        out.getTransport().flush();
      }
      else
      {
        if (methodName.equals("deregisterService"))
        {
          // Arguments are parsed inline here: fields are read until one of type 0 (STOP), and only
          // field 1 of type 12 (struct) is decoded.
          in.readStructBegin();
          DataExportItem service = null;
          while (true)
          {
            wire.FieldDesc field = in.readFieldBegin();
            byte fieldType = field.type;
            if (fieldType == 0) {
              break;
            }
            int fieldId = field.id;
            // Any other field id, or field 1 with a type other than struct, is passed with its
            // type to m1_2.j and not decoded. Example: fields (id 2, string), (id 1, struct), STOP
            // send the string to m1_2.j, decode the struct into service, then end the loop.
            if (fieldId != 1) {
              m1_2.j(in, fieldType);
            } else if (fieldType == 12) {
              // A repeated field 1 builds a fresh item each time, so the last one wins. If field 1
              // never arrives, service stays null and removeService receives null.
              service = new DataExportItem();
              service.read(in);
            } else {
              m1_2.j(in, fieldType);
            }
            in.readFieldEnd();
          }
          in.readStructEnd();
          in.readMessageEnd();
          ((DiscoveryListener)this.delegate).removeService(service);
          // removeService returns nothing, so the reply is an empty struct: begin, STOP, end.
          out.writeMessageBegin(new wire.MessageHeader((byte)2, seqId, "deregisterService"));
          out.writeStructBegin();
          out.writeFieldStop();
          out.writeStructEnd();
          out.writeMessageEnd();
          out.getTransport().flush();
          // Returns at once; branches that end inside an else reach the shared return true further
          // down instead, with the same result.
          return true;
        }
        if (methodName.equals("registerCallback"))
        {
          // RegisterCallbackArgs decodes five values, which go to createDataExporter in the order
          // device, service, channel, flags, options.
          RegisterCallbackArgs callbackArgs = new RegisterCallbackArgs();
          callbackArgs.read(in);
          in.readMessageEnd();
          FlattenedService registeredCallback = ((DiscoveryListener)this.delegate).createDataExporter(callbackArgs.device, callbackArgs.service, callbackArgs.channel, callbackArgs.flags, callbackArgs.options);
          out.writeMessageBegin(new wire.MessageHeader((byte)2, seqId, "registerCallback"));
          out.writeStructBegin();
          // Only a non-null FlattenedService is written, under the REGISTER_CALLBACK_SUCCESS field
          // descriptor; null gives an empty result struct.
          if (registeredCallback != null)
          {
            out.writeFieldBegin(CallbackResultFields.REGISTER_CALLBACK_SUCCESS);
            registeredCallback.write(out);
            out.writeFieldEnd();
          }
          out.writeFieldStop();
          out.writeStructEnd();
          out.writeMessageEnd();
          out.getTransport().flush();
        }
        else
        {
          if (methodName.equals("deregisterCallback"))
          {
            // Same inline parse as deregisterService, but field 1 becomes a FlattenedService,
            // which is passed to removeListener, null when it is absent.
            in.readStructBegin();
            FlattenedService callback = null;
            while (true)
            {
              wire.FieldDesc field = in.readFieldBegin();
              byte fieldType = field.type;
              if (fieldType == 0) {
                break;
              }
              int fieldId = field.id;
              if (fieldId != 1) {
                m1_2.j(in, fieldType);
              } else if (fieldType == 12) {
                callback = new FlattenedService();
                callback.read(in);
              } else {
                m1_2.j(in, fieldType);
              }
              in.readFieldEnd();
            }
            in.readStructEnd();
            in.readMessageEnd();
            ((DiscoveryListener)this.delegate).removeListener(callback);
            out.writeMessageBegin(new wire.MessageHeader((byte)2, seqId, "deregisterCallback"));
            out.writeStructBegin();
            out.writeFieldStop();
            out.writeStructEnd();
            out.writeMessageEnd();
            out.getTransport().flush();
            return true;
          }
          if (methodName.equals("getLocalRegisteredServices"))
          {
            // This call takes no arguments: every field up to STOP goes to m1_2.j, so a request
            // that carries extra fields still gets a normal reply.
            in.readStructBegin();
            while (true)
            {
              byte fieldType = in.readFieldBegin().type;
              if (fieldType == 0) {
                break;
              }
              m1_2.j(in, fieldType);
              in.readFieldEnd();
            }
            in.readStructEnd();
            in.readMessageEnd();
            List localServices = ((DiscoveryListener)this.delegate).getLocalRegisteredServices();
            out.writeMessageBegin(new wire.MessageHeader((byte)2, seqId, "getLocalRegisteredServices"));
            out.writeStructBegin();
            // The list field is written only for a non-null result; an empty list still writes a
            // header of size 0 and no elements.
            if (localServices != null)
            {
              out.writeFieldBegin(LocalServicesResult.SUCCESS_FIELD);
              int size = localServices.size();
              // The header gives element type 12 (struct) and the count from size(), taken before
              // iterating. The elements written match that count only if the list does not change
              // during the write. Example: three items give a header of type 12, size 3, followed
              // by three structs.
              out.writeListBegin(new wire.ListHeader((byte)12, size));
              Iterator iterator = localServices.iterator();
              // Each element is cast to DataExportItem, so an element of another type throws
              // ClassCastException after part of the reply has already been written.
              while (iterator.hasNext()) {
                ((DataExportItem)iterator.next()).write(out);
              }
              out.writeListEnd();
              out.writeFieldEnd();
            }
            out.writeFieldStop();
            out.writeStructEnd();
            out.writeMessageEnd();
            out.getTransport().flush();
            return true;
          }
          if (methodName.equals("search"))
          {
            // Argument decoding is left to RiverPickupArguments; only filter and options go to
            // applyServiceConfig, and because nothing is returned the reply is empty.
            RiverPickupArguments searchArgs = new RiverPickupArguments();
            searchArgs.read(in);
            in.readMessageEnd();
            ((DiscoveryListener)this.delegate).applyServiceConfig(searchArgs.filter, searchArgs.options);
            out.writeMessageBegin(new wire.MessageHeader((byte)2, seqId, "search"));
            out.writeStructBegin();
            out.writeFieldStop();
            out.writeStructEnd();
            out.writeMessageEnd();
            out.getTransport().flush();
          }
          else if (methodName.equals("searchAll"))
          {
            // Like search, plus a flags value; all three go to setServicePropertiesAsync, and the
            // reply is sent as soon as that call returns.
            SearchAllArgs searchAllArgs = new SearchAllArgs();
            searchAllArgs.read(in);
            in.readMessageEnd();
            ((DiscoveryListener)this.delegate).setServicePropertiesAsync(searchAllArgs.filter, searchAllArgs.options, searchAllArgs.flags);
            out.writeMessageBegin(new wire.MessageHeader((byte)2, seqId, "searchAll"));
            out.writeStructBegin();
            out.writeFieldStop();
            out.writeStructEnd();
            out.writeMessageEnd();
            out.getTransport().flush();
          }
          else
          {
            if (methodName.equals("cancelSearch"))
            {
              // Field 1 must be a list (type 15). Its entries are read with readString, one for
              // each entry declared in the list header.
              in.readStructBegin();
              ArrayList explorers = null;
              while (true)
              {
                wire.FieldDesc field = in.readFieldBegin();
                byte fieldType = field.type;
                if (fieldType == 0) {
                  break;
                }
                int fieldId = field.id;
                if (fieldId != 1) {
                  m1_2.j(in, fieldType);
                } else if (fieldType == 15) {
                  wire.ListHeader listHeader = in.readListBegin();
                  // Capacity comes from the declared size, so the list does not grow while it is
                  // filled. Only the header's size is used; its element type is not checked.
                  explorers = new ArrayList(listHeader.size);
                  for (int index = 0; index < listHeader.size; index++) {
                    explorers.add(in.readString());
                  }
                  in.readListEnd();
                } else {
                  m1_2.j(in, fieldType);
                }
                in.readFieldEnd();
              }
              // After the struct and message ends, explorers goes to setDevices and is null if no
              // field 1 arrived, then an empty reply is written.
              in.readStructEnd();
              in.readMessageEnd();
              ((DiscoveryListener)this.delegate).setDevices(explorers);
              out.writeMessageBegin(new wire.MessageHeader((byte)2, seqId, "cancelSearch"));
              out.writeStructBegin();
              out.writeFieldStop();
              out.writeStructEnd();
              out.writeMessageEnd();
              out.getTransport().flush();
              return true;
            }
            if (methodName.equals("addRegistrarListener"))
            {
              // Same field-1 struct parse as deregisterCallback; the resulting FlattenedService,
              // or null, goes to addListener.
              in.readStructBegin();
              FlattenedService listener = null;
              while (true)
              {
                wire.FieldDesc field = in.readFieldBegin();
                byte fieldType = field.type;
                if (fieldType == 0) {
                  break;
                }
                int fieldId = field.id;
                if (fieldId != 1) {
                  m1_2.j(in, fieldType);
                } else if (fieldType == 12) {
                  listener = new FlattenedService();
                  listener.read(in);
                } else {
                  m1_2.j(in, fieldType);
                }
                in.readFieldEnd();
              }
              in.readStructEnd();
              in.readMessageEnd();
              ((DiscoveryListener)this.delegate).addListener(listener);
              out.writeMessageBegin(new wire.MessageHeader((byte)2, seqId, "addRegistrarListener"));
              out.writeStructBegin();
              out.writeFieldStop();
              out.writeStructEnd();
              out.writeMessageEnd();
              out.getTransport().flush();
              return true;
            }
            if (methodName.equals("removeRegistrarListener"))
            {
              // Mirrors addRegistrarListener step for step, but the parsed FlattenedService is
              // passed to removeDataListener.
              in.readStructBegin();
              FlattenedService listener = null;
              while (true)
              {
                wire.FieldDesc field = in.readFieldBegin();
                byte fieldType = field.type;
                if (fieldType == 0) {
                  break;
                }
                int fieldId = field.id;
                if (fieldId != 1) {
                  m1_2.j(in, fieldType);
                } else if (fieldType == 12) {
                  listener = new FlattenedService();
                  listener.read(in);
                } else {
                  m1_2.j(in, fieldType);
                }
                in.readFieldEnd();
              }
              in.readStructEnd();
              in.readMessageEnd();
              ((DiscoveryListener)this.delegate).removeDataListener(listener);
              out.writeMessageBegin(new wire.MessageHeader((byte)2, seqId, "removeRegistrarListener"));
              out.writeStructBegin();
              out.writeFieldStop();
              out.writeStructEnd();
              out.writeMessageEnd();
              out.getTransport().flush();
              return true;
            }
            if (methodName.equals("getKnownDevices"))
            {
              // Field 1 is a DeviceFilter struct; when absent, filter stays null and findDevices
              // is called with null.
              in.readStructBegin();
              DeviceFilter filter = null;
              while (true)
              {
                wire.FieldDesc field = in.readFieldBegin();
                byte fieldType = field.type;
                if (fieldType == 0) {
                  break;
                }
                int fieldId = field.id;
                if (fieldId != 1) {
                  m1_2.j(in, fieldType);
                } else if (fieldType == 12) {
                  filter = new DeviceFilter();
                  filter.read(in);
                } else {
                  m1_2.j(in, fieldType);
                }
                in.readFieldEnd();
              }
              in.readStructEnd();
              in.readMessageEnd();
              List knownDevices = ((DiscoveryListener)this.delegate).findDevices(filter);
              out.writeMessageBegin(new wire.MessageHeader((byte)2, seqId, "getKnownDevices"));
              out.writeStructBegin();
              if (knownDevices != null)
              {
                // Elements are written as IdentifiableString structs under KNOWN_DEVICES_SUCCESS,
                // not as the DataExportItem structs that the service queries write.
                out.writeFieldBegin(DeviceListResultFields.KNOWN_DEVICES_SUCCESS);
                int size = knownDevices.size();
                out.writeListBegin(new wire.ListHeader((byte)12, size));
                Iterator iterator = knownDevices.iterator();
                while (iterator.hasNext()) {
                  ((IdentifiableString)iterator.next()).write(out);
                }
                out.writeListEnd();
                out.writeFieldEnd();
              }
              out.writeFieldStop();
              out.writeStructEnd();
              out.writeMessageEnd();
              out.getTransport().flush();
              return true;
            }
            if (methodName.equals("verifyConnectivity"))
            {
              // VerifyConnectivityArgs decodes itself; only its device value goes to
              // updateDevices, and the reply carries no fields.
              VerifyConnectivityArgs connectivityArgs = new VerifyConnectivityArgs();
              connectivityArgs.read(in);
              in.readMessageEnd();
              ((DiscoveryListener)this.delegate).updateDevices(connectivityArgs.device);
              out.writeMessageBegin(new wire.MessageHeader((byte)2, seqId, "verifyConnectivity"));
              out.writeStructBegin();
              out.writeFieldStop();
              out.writeStructEnd();
              out.writeMessageEnd();
              out.getTransport().flush();
            }
            else
            {
              if (methodName.equals("getFilteredServices"))
              {
                // Parses a DeviceFilter exactly as getKnownDevices does, but the lookup goes
                // through queryDevices and the result is a DataExportItem list.
                in.readStructBegin();
                DeviceFilter filter = null;
                while (true)
                {
                  wire.FieldDesc field = in.readFieldBegin();
                  byte fieldType = field.type;
                  if (fieldType == 0) {
                    break;
                  }
                  int fieldId = field.id;
                  if (fieldId != 1) {
                    m1_2.j(in, fieldType);
                  } else if (fieldType == 12) {
                    filter = new DeviceFilter();
                    filter.read(in);
                  } else {
                    m1_2.j(in, fieldType);
                  }
                  in.readFieldEnd();
                }
                in.readStructEnd();
                in.readMessageEnd();
                List filteredServices = ((DiscoveryListener)this.delegate).queryDevices(filter);
                out.writeMessageBegin(new wire.MessageHeader((byte)2, seqId, "getFilteredServices"));
                out.writeStructBegin();
                if (filteredServices != null)
                {
                  out.writeFieldBegin(FilteredServicesResult.SUCCESS_FIELD);
                  int size = filteredServices.size();
                  out.writeListBegin(new wire.ListHeader((byte)12, size));
                  Iterator iterator = filteredServices.iterator();
                  while (iterator.hasNext()) {
                    ((DataExportItem)iterator.next()).write(out);
                  }
                  out.writeListEnd();
                  out.writeFieldEnd();
                }
                out.writeFieldStop();
                out.writeStructEnd();
                out.writeMessageEnd();
                out.getTransport().flush();
                return true;
              }
              if (methodName.equals("getAllServices"))
              {
                // No arguments are read: each field goes to m1_2.j. The result list is written as
                // DeviceServices structs under ALL_SERVICES_SUCCESS.
                in.readStructBegin();
                while (true)
                {
                  byte fieldType = in.readFieldBegin().type;
                  if (fieldType == 0) {
                    break;
                  }
                  m1_2.j(in, fieldType);
                  in.readFieldEnd();
                }
                in.readStructEnd();
                in.readMessageEnd();
                List allServices = ((DiscoveryListener)this.delegate).getAllDevices();
                out.writeMessageBegin(new wire.MessageHeader((byte)2, seqId, "getAllServices"));
                out.writeStructBegin();
                if (allServices != null)
                {
                  out.writeFieldBegin(DeviceListResultFields.ALL_SERVICES_SUCCESS);
                  int size = allServices.size();
                  out.writeListBegin(new wire.ListHeader((byte)12, size));
                  Iterator iterator = allServices.iterator();
                  while (iterator.hasNext()) {
                    ((DeviceServices)iterator.next()).write(out);
                  }
                  out.writeListEnd();
                  out.writeFieldEnd();
                }
                out.writeFieldStop();
                out.writeStructEnd();
                out.writeMessageEnd();
                out.getTransport().flush();
                return true;
              }
              if (methodName.equals("getServicesByDevice"))
              {
                // Field 1 is an IdentifiableString struct naming the device; its DataExportItem
                // list comes from getServicesOf and is written under SERVICES_BY_DEVICE_SUCCESS.
                in.readStructBegin();
                IdentifiableString device = null;
                while (true)
                {
                  wire.FieldDesc field = in.readFieldBegin();
                  byte fieldType = field.type;
                  if (fieldType == 0) {
                    break;
                  }
                  int fieldId = field.id;
                  if (fieldId != 1) {
                    m1_2.j(in, fieldType);
                  } else if (fieldType == 12) {
                    device = new IdentifiableString();
                    device.read(in);
                  } else {
                    m1_2.j(in, fieldType);
                  }
                  in.readFieldEnd();
                }
                in.readStructEnd();
                in.readMessageEnd();
                List deviceServices = ((DiscoveryListener)this.delegate).getServicesOf(device);
                out.writeMessageBegin(new wire.MessageHeader((byte)2, seqId, "getServicesByDevice"));
                out.writeStructBegin();
                if (deviceServices != null)
                {
                  out.writeFieldBegin(ServiceListResultFields.SERVICES_BY_DEVICE_SUCCESS);
                  int size = deviceServices.size();
                  out.writeListBegin(new wire.ListHeader((byte)12, size));
                  Iterator iterator = deviceServices.iterator();
                  while (iterator.hasNext()) {
                    ((DataExportItem)iterator.next()).write(out);
                  }
                  out.writeListEnd();
                  out.writeFieldEnd();
                }
                out.writeFieldStop();
                out.writeStructEnd();
                out.writeMessageEnd();
                out.getTransport().flush();
                return true;
              }
              if (methodName.equals("getDevice"))
              {
                in.readStructBegin();
                // Field 1 must be a string (type 11). A field 1 of another type goes to m1_2.j,
                // which leaves deviceId null, and getDevice is then called with null.
                String deviceId = null;
                while (true)
                {
                  wire.FieldDesc field = in.readFieldBegin();
                  byte fieldType = field.type;
                  if (fieldType == 0) {
                    break;
                  }
                  int fieldId = field.id;
                  if (fieldId != 1) {
                    m1_2.j(in, fieldType);
                  } else if (fieldType == 11) {
                    deviceId = in.readString();
                  } else {
                    m1_2.j(in, fieldType);
                  }
                  in.readFieldEnd();
                }
                in.readStructEnd();
                in.readMessageEnd();
                IdentifiableString device = ((DiscoveryListener)this.delegate).getDevice(deviceId);
                out.writeMessageBegin(new wire.MessageHeader((byte)2, seqId, "getDevice"));
                out.writeStructBegin();
                // A null device gives an empty result struct, not an exception reply, so the
                // client cannot tell "not found" apart from a null return.
                if (device != null)
                {
                  out.writeFieldBegin(GetDeviceResult.SUCCESS_FIELD);
                  device.write(out);
                  out.writeFieldEnd();
                }
                out.writeFieldStop();
                out.writeStructEnd();
                out.writeMessageEnd();
                out.getTransport().flush();
                return true;
              }
              if (methodName.equals("getDevicesAndAllExplorerRoutes"))
              {
                // No arguments are read. The list comes from getLocalServices, and its elements
                // are written as DeviceServices structs under ExplorerRoutesResult.SUCCESS_FIELD.
                in.readStructBegin();
                while (true)
                {
                  byte fieldType = in.readFieldBegin().type;
                  if (fieldType == 0) {
                    break;
                  }
                  m1_2.j(in, fieldType);
                  in.readFieldEnd();
                }
                in.readStructEnd();
                in.readMessageEnd();
                List explorerRoutes = ((DiscoveryListener)this.delegate).getLocalServices();
                out.writeMessageBegin(new wire.MessageHeader((byte)2, seqId, "getDevicesAndAllExplorerRoutes"));
                out.writeStructBegin();
                if (explorerRoutes != null)
                {
                  out.writeFieldBegin(ExplorerRoutesResult.SUCCESS_FIELD);
                  int size = explorerRoutes.size();
                  out.writeListBegin(new wire.ListHeader((byte)12, size));
                  Iterator iterator = explorerRoutes.iterator();
                  while (iterator.hasNext()) {
                    ((DeviceServices)iterator.next()).write(out);
                  }
                  out.writeListEnd();
                  out.writeFieldEnd();
                }
                out.writeFieldStop();
                out.writeStructEnd();
                out.writeMessageEnd();
                out.getTransport().flush();
                return true;
              }
              if (methodName.equals("getConnectionInfo"))
              {
                in.readStructBegin();
                // Reads the string field 1 as getDevice does; the NetworkAddressBook is fetched
                // with getDeviceDetails and written only when non-null.
                String deviceId = null;
                while (true)
                {
                  wire.FieldDesc field = in.readFieldBegin();
                  byte fieldType = field.type;
                  if (fieldType == 0) {
                    break;
                  }
                  int fieldId = field.id;
                  if (fieldId != 1) {
                    m1_2.j(in, fieldType);
                  } else if (fieldType == 11) {
                    deviceId = in.readString();
                  } else {
                    m1_2.j(in, fieldType);
                  }
                  in.readFieldEnd();
                }
                in.readStructEnd();
                in.readMessageEnd();
                NetworkAddressBook connectionInfo = ((DiscoveryListener)this.delegate).getDeviceDetails(deviceId);
                out.writeMessageBegin(new wire.MessageHeader((byte)2, seqId, "getConnectionInfo"));
                out.writeStructBegin();
                if (connectionInfo != null)
                {
                  out.writeFieldBegin(ConnectionInfoResult.SUCCESS_FIELD);
                  connectionInfo.write(out);
                  out.writeFieldEnd();
                }
                out.writeFieldStop();
                out.writeStructEnd();
                out.writeMessageEnd();
                out.getTransport().flush();
                return true;
              }
              if (methodName.equals("getConnectionInfo2"))
              {
                in.readStructBegin();
                // Same wire shape as getConnectionInfo, but the lookup uses getDeviceDetailsById
                // and the result goes under CONNECTION_INFO2_SUCCESS.
                String deviceId = null;
                while (true)
                {
                  wire.FieldDesc field = in.readFieldBegin();
                  byte fieldType = field.type;
                  if (fieldType == 0) {
                    break;
                  }
                  int fieldId = field.id;
                  if (fieldId != 1) {
                    m1_2.j(in, fieldType);
                  } else if (fieldType == 11) {
                    deviceId = in.readString();
                  } else {
                    m1_2.j(in, fieldType);
                  }
                  in.readFieldEnd();
                }
                in.readStructEnd();
                in.readMessageEnd();
                NetworkAddressBook connectionInfo = ((DiscoveryListener)this.delegate).getDeviceDetailsById(deviceId);
                out.writeMessageBegin(new wire.MessageHeader((byte)2, seqId, "getConnectionInfo2"));
                out.writeStructBegin();
                if (connectionInfo != null)
                {
                  out.writeFieldBegin(CallbackResultFields.CONNECTION_INFO2_SUCCESS);
                  connectionInfo.write(out);
                  out.writeFieldEnd();
                }
                out.writeFieldStop();
                out.writeStructEnd();
                out.writeMessageEnd();
                out.getTransport().flush();
                return true;
              }
              if (methodName.equals("clearDiscoveredCache"))
              {
                // No arguments are read; the delegate's connect method runs, and an empty reply
                // follows once it returns.
                in.readStructBegin();
                while (true)
                {
                  byte fieldType = in.readFieldBegin().type;
                  if (fieldType == 0) {
                    break;
                  }
                  m1_2.j(in, fieldType);
                  in.readFieldEnd();
                }
                in.readStructEnd();
                in.readMessageEnd();
                ((DiscoveryListener)this.delegate).connect();
                out.writeMessageBegin(new wire.MessageHeader((byte)2, seqId, "clearDiscoveredCache"));
                out.writeStructBegin();
                out.writeFieldStop();
                out.writeStructEnd();
                out.writeMessageEnd();
                out.getTransport().flush();
                return true;
              }
              if (methodName.equals("getAvailableExplorers"))
              {
                // No arguments are read; the answer comes from getConnectedDevices.
                in.readStructBegin();
                while (true)
                {
                  byte fieldType = in.readFieldBegin().type;
                  if (fieldType == 0) {
                    break;
                  }
                  m1_2.j(in, fieldType);
                  in.readFieldEnd();
                }
                in.readStructEnd();
                in.readMessageEnd();
                List availableExplorers = ((DiscoveryListener)this.delegate).getConnectedDevices();
                out.writeMessageBegin(new wire.MessageHeader((byte)2, seqId, "getAvailableExplorers"));
                out.writeStructBegin();
                if (availableExplorers != null)
                {
                  out.writeFieldBegin(ServiceListResultFields.AVAILABLE_EXPLORERS_SUCCESS);
                  int size = availableExplorers.size();
                  // This list holds strings, so the header uses element type 11 and each element
                  // is written with writeString. A non-String element fails its cast partway
                  // through the reply.
                  out.writeListBegin(new wire.ListHeader((byte)11, size));
                  Iterator iterator = availableExplorers.iterator();
                  while (iterator.hasNext()) {
                    out.writeString((String)iterator.next());
                  }
                  out.writeListEnd();
                  out.writeFieldEnd();
                }
                out.writeFieldStop();
                out.writeStructEnd();
                out.writeMessageEnd();
                out.getTransport().flush();
                return true;
              }
              if (methodName.equals("setDiscoverable"))
              {
                // ServiceQuery decodes itself; explorers, timeout and discoverable go to sendBatch
                // in that order, and the reply is empty.
                ServiceQuery query = new ServiceQuery();
                query.read(in);
                in.readMessageEnd();
                DiscoveryListener listener = (DiscoveryListener)this.delegate;
                boolean discoverable = query.discoverable;
                listener.sendBatch(query.explorers, query.timeout, discoverable);
                out.writeMessageBegin(new wire.MessageHeader((byte)2, seqId, "setDiscoverable"));
                out.writeStructBegin();
                out.writeFieldStop();
                out.writeStructEnd();
                out.writeMessageEnd();
                out.getTransport().flush();
              }
              else if (methodName.equals("registerDataExporter"))
              {
                // RegisterDataExporterArgs decodes itself; its service and exporter both go to
                // setServiceProperties.
                RegisterDataExporterArgs exporterArgs = new RegisterDataExporterArgs();
                exporterArgs.read(in);
                in.readMessageEnd();
                ((DiscoveryListener)this.delegate).setServiceProperties(exporterArgs.service, exporterArgs.exporter);
                out.writeMessageBegin(new wire.MessageHeader((byte)2, seqId, "registerDataExporter"));
                out.writeStructBegin();
                out.writeFieldStop();
                out.writeStructEnd();
                out.writeMessageEnd();
                out.getTransport().flush();
              }
              else
              {
                if (methodName.equals("deregisterDataExporter"))
                {
                  // Field 1 is a DataExportItem struct; the parsed item, or null if absent, is
                  // passed to the delegate's addService before the empty reply.
                  in.readStructBegin();
                  DataExportItem exporter = null;
                  while (true)
                  {
                    wire.FieldDesc field = in.readFieldBegin();
                    byte fieldType = field.type;
                    if (fieldType == 0) {
                      break;
                    }
                    int fieldId = field.id;
                    if (fieldId != 1) {
                      m1_2.j(in, fieldType);
                    } else if (fieldType == 12) {
                      exporter = new DataExportItem();
                      exporter.read(in);
                    } else {
                      m1_2.j(in, fieldType);
                    }
                    in.readFieldEnd();
                  }
                  in.readStructEnd();
                  in.readMessageEnd();
                  ((DiscoveryListener)this.delegate).addService(exporter);
                  out.writeMessageBegin(new wire.MessageHeader((byte)2, seqId, "deregisterDataExporter"));
                  out.writeStructBegin();
                  out.writeFieldStop();
                  out.writeStructEnd();
                  out.writeMessageEnd();
                  out.getTransport().flush();
                  return true;
                }
                if (methodName.equals("cymerenConsumerInit"))
                {
                  in.readStructBegin();
                  // Field 1 is a string; it goes to disconnectDevice, null if absent, and the
                  // reply is empty.
                  String consumerId = null;
                  while (true)
                  {
                    wire.FieldDesc field = in.readFieldBegin();
                    byte fieldType = field.type;
                    if (fieldType == 0) {
                      break;
                    }
                    int fieldId = field.id;
                    if (fieldId != 1) {
                      m1_2.j(in, fieldType);
                    } else if (fieldType == 11) {
                      consumerId = in.readString();
                    } else {
                      m1_2.j(in, fieldType);
                    }
                    in.readFieldEnd();
                  }
                  in.readStructEnd();
                  in.readMessageEnd();
                  ((DiscoveryListener)this.delegate).disconnectDevice(consumerId);
                  out.writeMessageBegin(new wire.MessageHeader((byte)2, seqId, "cymerenConsumerInit"));
                  out.writeStructBegin();
                  out.writeFieldStop();
                  out.writeStructEnd();
                  out.writeMessageEnd();
                  out.getTransport().flush();
                  return true;
                }
                if (methodName.equals("getAppId"))
                {
                  in.readStructBegin();
                  // Field 1 string is looked up with getDeviceName. A non-null answer is written
                  // as a string field under AppIdResult.SUCCESS_FIELD; null gives an empty struct.
                  String lookupId = null;
                  while (true)
                  {
                    wire.FieldDesc field = in.readFieldBegin();
                    byte fieldType = field.type;
                    if (fieldType == 0) {
                      break;
                    }
                    int fieldId = field.id;
                    if (fieldId != 1) {
                      m1_2.j(in, fieldType);
                    } else if (fieldType == 11) {
                      lookupId = in.readString();
                    } else {
                      m1_2.j(in, fieldType);
                    }
                    in.readFieldEnd();
                  }
                  in.readStructEnd();
                  in.readMessageEnd();
                  String appId = ((DiscoveryListener)this.delegate).getDeviceName(lookupId);
                  out.writeMessageBegin(new wire.MessageHeader((byte)2, seqId, "getAppId"));
                  out.writeStructBegin();
                  if (appId != null)
                  {
                    out.writeFieldBegin(AppIdResult.SUCCESS_FIELD);
                    out.writeString(appId);
                    out.writeFieldEnd();
                  }
                  out.writeFieldStop();
                  out.writeStructEnd();
                  out.writeMessageEnd();
                  out.getTransport().flush();
                  return true;
                }
                // Unknown method: the argument struct is passed to m1_2.j as type 12 and the
                // message end is read before replying, the same order the named branches follow.
                m1_2.j(in, (byte)12);
                in.readMessageEnd();
                // TApplicationException type 1 is Thrift's UNKNOWN_METHOD. The text quotes the
                // requested name, so a call named foo gets "Invalid method name: 'foo'".
                TApplicationException error = new TApplicationException(1, "Invalid method name: '" + header.name + "'");
                String failedName = header.name;
                int failedSeqId = header.seqId;
                // Message type 3 is Thrift's EXCEPTION. Name and seqId come from the request
                // header, so the client ties the error to its own call; error.b then receives out.
                out.writeMessageBegin(new wire.MessageHeader((byte)3, failedSeqId, failedName));
                error.b(out);
                out.writeMessageEnd();
                out.getTransport().flush();
              }
            }
          }
        }
      }
      // An unknown method still ends here with true, the same as a successful call; only the
      // protocol-error path below returns false.
      return true;
    }
    catch (TProtocolException protocolError)
    {
      // A malformed argument struct throws TProtocolException during a read and lands here;
      // readMessageEnd is called before the error reply, as on the normal paths.
      in.readMessageEnd();
      // Type 7 is Thrift's PROTOCOL_ERROR; the text is the exception's own message.
      TApplicationException error = new TApplicationException(7, protocolError.getMessage());
      String failedName = header.name;
      out.writeMessageBegin(new wire.MessageHeader((byte)3, seqId, failedName));
      error.b(out);
      out.writeMessageEnd();
      out.getTransport().flush();
      // false is the only failure result handle gives, and process passes it on to its caller
      // unchanged.
      return false;
    }
  }

  // Mixes the delegate's bit-sliced state in place; the byte arrays are not read.
  @Override
  public final void d(byte[] data, byte[] extra)
  {
    // The ec_2 object holds all the state: each step reads its fields into locals and writes
    // results back to its fields. Nothing else persists between calls, so two calls on the same
    // object give different results.
    ec_2 state = (ec_2)this.delegate;
    // Only &, |, ^ and ~ are used, with no shifts or arithmetic, so the 32 bit positions never
    // mix: bit k of every new field depends only on bit k of the fields read. For example, if
    // every input field has bit 0 clear, bit 0 of each output is fixed whatever the other bits
    // hold.
    int i = state.R0 ^ state.N0;
    int r1 = state.r1;
    int i1 = ~(i & ~r1 ^ state.C ^ state.o0) & state.t1 ^ state.v2 ^ state.U;
    int i2 = state.i2;
    int i3 = ~i2;
    int i4 = state.M;
    int i5 = i1 & i3;
    int i6 = i4 & i5;
    int i7 = ~i1;
    int i8 = i4 & i7;
    int i9 = i1 & i2;
    int i10 = ~i9 & i2;
    int i11 = state.B1 ^ i9;
    // Fields are copied into locals before any of them is overwritten. Expressions below rely on
    // these old values, so moving a field read after its write, or a write before a read, changes
    // the output.
    int y0 = state.y0;
    int i12 = i4 & i1 ^ i9;
    int i13 = y0 & i12;
    int i14 = i1 ^ i4 & i9 | y0;
    int i15 = state.r2 ^ i9;
    int i16 = y0 & i15;
    int i17 = i15 | y0;
    int i18 = i12 | y0;
    int i19 = (state.g0 ^ i1) & y0;
    int i20 = state.E;
    int i21 = ~i20;
    int i22 = i1 | i2;
    int i23 = i4 & i22;
    int i24 = i10 ^ i23;
    int i25 = (~i22 & i4 ^ i2) & y0;
    int i26 = state.p1 ^ (y0 | i24);
    int i27 = i3 & i22;
    int i28 = i27 ^ i23 | y0;
    int i29 = ~y0;
    int i30 = i7 & i2;
    int i31 = state.g ^ i30;
    int i32 = i31 & i29;
    int i33 = i20 | i8 ^ i32;
    int i34 = i20 | i1 ^ i32;
    int i35 = i27 ^ i4 & i30;
    int i36 = i1 ^ i2;
    int i37 = ~i36 & i4;
    int c0 = state.c0;
    int i38 = ~(i11 ^ i16 ^ (i31 ^ y0 & (i5 ^ i37)) & i21) & c0;
    int i39 = i4 & i36;
    int i40 = ((~i27 & i4 ^ i5) & i29 ^ i35 | i20) ^ (i10 ^ i37 ^ i28)
            ^ (((i5 ^ i39) & i29 ^ i9) & i21 ^ (i11 ^ i17)) & c0 ^ state.z1;
    int i41 = state.N1;
    int i42 = (i24 ^ i25) & i21;
    int i43 = i41 & i40 ^ state.a0;
    int w1 = state.w1;
    int i44 = state.M0 ^ i40 & w1;
    int i45 = state.X & i40;
    int i46 = state.i ^ i45;
    int f2 = state.f2;
    int i47 = i46 & f2 ^ ((state.i0 | i40) ^ w1) ^ i4;
    // X was already read into i45 above. It now holds i47, and later uses of the new value go
    // through i47 rather than the field.
    state.X = i47;
    int m0 = state.m0;
    int i48 = i47 & m0;
    int i49 = ~i48;
    int i50 = m0 & i49;
    int i51 = ~m0;
    int o = state.o;
    int i52 = o & i47;
    int i53 = i47 ^ m0;
    int i54 = m0 | i47;
    int i55 = ~i47;
    int i56 = m0 & i55;
    int i57 = ~(~state.y1 & i40 ^ state.d) & f2 ^ i43 ^ state.y;
    int i58 = state.I0;
    int i59 = i57 | i58;
    int i60 = i58 ^ i59;
    int i61 = state.S;
    int i62 = ~i61;
    int i63 = ~i57;
    // N1 was read into i41 for i43 before this write; it is replaced with the complement of i57.
    state.N1 = i63;
    int i64 = i61 | i58 & i63;
    int i65 = i58 ^ i57;
    int i66 = i65 & i61;
    int i67 = state.U1 & i40;
    int i68 = ~(state.m2 ^ i67) & f2 ^ (~state.n0 & i40 ^ state.r) ^ state.P0;
    // P0 is the last xor term of i68 and is then replaced by it, so each call folds the previous
    // P0 into the new one.
    state.P0 = i68;
    int s1 = state.s1;
    int i69 = ~s1;
    // The chained assignment gives n0 and U1 the same value, i68 with the bits of s1 cleared; both
    // fields were read into i68 just before. Example: i68 = 0b0110 and s1 = 0b1010 give 0b0100 for
    // both.
    state.n0 = state.U1 = i68 & i69;
    int i70 = state.Q1 & i40;
    int i71 = ~(state.j2 ^ i70) & f2 ^ i44 ^ state.Q;
    int u1 = state.u1;
    int i72 = ~i71;
    int i73 = u1 & i72;
    // a0 fed i43 earlier; it is now overwritten with the complement of i71.
    state.a0 = i72;
    int i74 = i35 ^ (i37 ^ i2 | y0) ^ i42 ^ i38 ^ r1;
    int i75 = state.B2;
    int i76 = ~i74;
    int i77 = i75 & i76 ^ state.x2;
    int i78 = state.K0;
    int i79 = state.v1 ^ (i74 | i78);
    int i80 = state.T0;
    int a = state.a;
    int i81 = i47 & i51;
    int i82 = state.F0;
    int i83 = state.S0 & i76;
    int i84 = a ^ ~i79 & i80 | i82;
    int i85 = ~(state.I1 ^ i83) & i80;
    int i86 = ~state.M1 & i74;
    int h2 = state.h2;
    int i87 = ~((state.O0 | i74) ^ state.y2) & i80;
    int i88 = state.W | i74;
    int i89 = ((state.R ^ i88) & i80 ^ (h2 ^ i78 & i76) | i82) ^ (i87 ^ (i86 ^ h2)) ^ state.C1;
    // C1 is the last xor term of i89 and is replaced by it, the same feedback pattern as P0.
    state.C1 = i89;
    int i90 = i89 & i55;
    int i91 = i90 ^ i47;
    int i92 = i89 & i48;
    int i93 = i53 ^ i92;
    int i94 = o & (i56 ^ i90);
    int i95 = i89 & i49;
    int i96 = i93 ^ i52;
    int i97 = ~o;
    // From here on, many results are stored by chained assignment and also kept in a local,
    // because both the field and later expressions need the same value.
    int i98 = state.M1 = i93 ^ i95 & i97;
    int i99 = state.R = i91 ^ (o | i95);
    int i100 = ~i54 & i89;
    int i101 = state.O0 = i54 ^ i100 | o;
    int i102 = i54 & i89;
    int i103 = i89 & i51;
    int i104 = m0 ^ i103;
    int i105 = i56 ^ i95;
    int i106 = state.B1 = i53 ^ i89 & i47 ^ (i81 ^ i89 & m0) & i97;
    int i107 = state.y2 = i47 ^ i89 ^ o;
    int i108 = state.w1 = ~(i50 ^ i89) & o ^ i92;
    int i109 = state.p1 = m0 ^ i89 & i56 ^ (i100 | o);
    int i110 = state.i0 = o & (m0 ^ i92) ^ i92;
    int z2 = state.z2;
    int i111 = state.s ^ (i74 | z2);
    int i112 = state.L1 ^ i111;
    int i113 = ~i82;
    int i114 = state.A2;
    int i115 = i36 ^ i6 ^ i14;
    int i116 = (i15 ^ i19) & i21;
    int i117 = state.C2;
    int i118 = i117 ^ i114 & i76 ^ i2;
    // K0 was read into i78 earlier. The new value is the complement of i118, and later uses refer
    // to i119, never the field.
    int i119 = state.K0 = ~i118;
    int i120 = i85 ^ (i78 ^ i74);
    int i121 = i112 & i113;
    int i122 = state.J0;
    int f0 = state.f0;
    int i123 = f0 ^ i122 & i74 ^ state.I;
    state.I = i123;
    int i124 = ~i123;
    int i125 = u1 & i124;
    int i126 = i123 & u1;
    int i127 = ~u1;
    int i128 = ~i126;
    int i129 = state.j2 = u1 & i128;
    int i130 = i123 ^ u1;
    int i131 = i130 & i71;
    state.m2 = i124;
    int i132 = i123 | u1;
    int i133 = ((state.b2 | i74) ^ state.k1) & i80;
    int i134 = ~i114 & i74 ^ i117 ^ state.e1;
    state.e1 = i134;
    state.A2 = i134 & s1;
    int i135 = state.k2 | i74;
    int g2 = state.g2;
    int i136 = ~i68;
    // The old u is the last xor term of its own new value; i137 keeps the result for the steps
    // below.
    int i137 = state.u = i121 ^ (i135 ^ g2 ^ state.O1) ^ state.u;
    int i138 = (i77 ^ i80 & ~(state.t & i74 ^ z2)) & i113 ^ i120 ^ state.F1;
    state.F1 = i138;
    int i139 = i138 & i57;
    int i140 = i133 ^ (g2 & i76 ^ state.s0) ^ i84 ^ i1;
    int i141 = state.s0 = ~i140;
    int i142 = f0 ^ (i74 | i122) ^ state.T1;
    // J0 was read into i122 earlier; it becomes the complement of i142, and later uses of the new
    // value go through i143.
    int i143 = state.J0 = ~i142;
    int i144 = i9 ^ i8;
    int i145 = state.j ^ (i115 ^ i116 ^ c0 & ~(i144 ^ i13 ^ (i20 | y0 & (i30 ^ i39) ^ i144)));
    int i146 = state.L0;
    int i147 = i140 & i61;
    int i148 = i145 | i146;
    int i149 = i140 | i61;
    int l1 = state.l1;
    int i150 = state.i1;
    int i151 = i148 & i150;
    int i152 = ~i145 & i146;
    int i153 = state.D1 ^ i152;
    int i154 = ~i150;
    int c2 = state.c2;
    int i155 = i153 & i154 ^ c2;
    int o1 = state.o1;
    int i156 = i145 ^ (l1 | i148) ^ ~i148 & i150;
    int i157 = i123 & i127;
    int i158 = ~i146 & i145;
    int i159 = i132 & i127;
    int i160 = ~i158 & i150 ^ (o1 ^ i152) ^ state.J;
    int i161 = ~i152 & i146 ^ ~(state.X1 ^ i158) & i150;
    int i162 = state.E1;
    int i163 = i145 ^ i146;
    int i164 = ~l1;
    int i165 = i146 | i158;
    int l0 = state.l0;
    int i166 = i163 ^ state.f1;
    int i167 = i166 & i150;
    int i168 = i152 ^ ~i166 & i150;
    int i169 = ~(i158 ^ (l1 | i163)) & i150;
    int i170 = state.A;
    int i171 = ~i161 & i162 ^ (i163 ^ l1 ^ i151);
    int i172 = (~(c2 ^ (i163 ^ i163 & i164) & i150) & i162 ^ i156 | l0) ^ i171 ^ i170;
    // A was read into i170 as part of i172 before this write; the new A drives most of the u1 and
    // i138 combinations that follow.
    state.A = i172;
    int i173 = i172 & i132;
    int i174 = ~i172 & i138;
    int i175 = i172 ^ i138;
    int i176 = i172 & u1;
    int i177 = i123 ^ i176;
    int i178 = i177 & i72;
    int i179 = i172 & i124;
    int i180 = (i130 ^ i172 & i123) & i71;
    int i181 = (i157 ^ i179) & i72;
    int i182 = (i125 ^ ~i159 & i172) & i72;
    int i183 = i132 ^ i172 & i128;
    int i184 = ~i129 & i172;
    int i185 = i130 ^ i184;
    int i186 = i71 | i185;
    int i187 = i71 | u1 ^ i179;
    int i188 = i172 & i138;
    int i189 = ~i188 & i138;
    int b1 = state.b1;
    int i190 = b1 & i188;
    int i191 = i172 | i138;
    int i192 = ~i138;
    int i193 = i172 & i192;
    state.J1 = i193;
    int i194 = b1 & i193;
    int i195 = i132 ^ i184;
    int i196 = state.a = i195 ^ (i71 | i172 & i125);
    int i197 = i71 | ~i132 & i172 ^ i132;
    int i198 = state.u0 = i185 ^ (i71 | i184);
    int i199 = i26 ^ i33;
    int i200 = ~i130 & i172;
    int i201 = i200 & i72;
    int i202 = i200 ^ i131;
    int i203 = state.H = i177 ^ (u1 ^ i172 & i127) & i72;
    int i204 = i130 ^ i179;
    int i205 = i204 ^ i187;
    int i206 = state.Q = i159 ^ i172 & i157 ^ i204 & i72;
    int i207 = state.v2 = i182 ^ i204;
    int i208 = state.Q1 = i126 ^ i173 ^ i73;
    int i209 = i164 & i145;
    int i210 = i166 ^ i166 & i154 ^ i162 & (i209 & i150) | l0;
    int i211 = (i145 & i146 ^ state.K) & i150;
    int i212 = i171 ^ (i168 ^ ~(i163 ^ i209 ^ i169) & i162) & l0 ^ i20;
    // E was read into i20 at the start and is only now replaced, so every earlier use of i20 and
    // i21 saw the old value.
    state.E = i212;
    int i213 = state.g0 = i61 ^ i212;
    int i214 = i61 & i212;
    int i215 = ~i212;
    int i216 = i61 & i215;
    state.f1 = i216;
    int i217 = (i212 | i216) & i141;
    int i218 = i212 & i62;
    int i219 = ~i218 & i212;
    int i220 = i219 & i141;
    int i221 = i140 | i219;
    int i222 = i61 | i212;
    state.h1 = i215;
    int i223 = i165 ^ (l1 | i145);
    int i224 = state.O ^ (i210 ^ (i155 ^ (i209 ^ (i150 | i223)) & i162));
    // O is an input to i224 and then takes its value; i stores the complement, after the old i was
    // used in i46.
    state.O = i224;
    int i225 = ~i224;
    state.i = i225;
    int i226 = i160 ^ ((i223 ^ i211) & i162 ^ (i223 ^ i167)) & ~l0 ^ state.m;
    state.m = i226;
    int i227 = ~i226;
    int i228 = i137 & i227;
    // J gets i228 with the s1 bits cleared. The old J was read into i160 before this write.
    state.J = i228 & i69;
    int i229 = i226 ^ i137;
    int i230 = ~i137 & i226;
    state.r0 = i230;
    int i231 = state.C = i230 | i137;
    state.D1 = i227;
    int i232 = i199 ^ c0 & (i144 ^ i18 ^ i34) ^ state.j0;
    int i233 = state.W0;
    int i234 = state.G1;
    int i235 = ~i233 & i232;
    int i236 = i137 & i226;
    int i237 = state.Q0 = i234 ^ i235;
    int i238 = state.N;
    int b2 = state.b;
    int i239 = i191 & i192;
    int i240 = i60 & i62;
    int i241 = ~i238 & i232;
    int p = state.p;
    int i242 = ~p;
    int i243 = state.D0;
    int i244 = i243 ^ (b2 ^ i241) & i242;
    int i245 = state.F;
    int i246 = state.p2 & i232;
    int i247 = state.Z1;
    int i248 = i247 ^ i246 ^ state.j1;
    int i249 = ~i234 & i232;
    int i250 = b2 ^ i249;
    int x = state.x;
    int i251 = ((i241 ^ i238 | i245) ^ i246) & x;
    int i252 = state.E2;
    int i253 = state.q0 = i238 ^ i232 & i234 ^ (~i252 & i232 | p);
    int i254 = i247 ^ i235;
    int i255 = i245 | i233 ^ i246;
    int i256 = ~state.V1 & i232 ^ state.A1 ^ state.d2;
    int i257 = i58 ^ i256 & i58 & i63;
    int i258 = state.g = i257 ^ i66;
    int i259 = ~i256;
    int i260 = i58 ^ i58 & i259 & i63;
    int i261 = ~i58 & i256;
    int i262 = state.y1 = i261 ^ i261 & i63 ^ i240;
    int i263 = i57 | i261;
    int i264 = i58 ^ i263;
    int i265 = i58 ^ i256 & i63;
    int i266 = i61 | i265;
    int i267 = i58 ^ i265 & i62;
    int i268 = state.B0 = i265 ^ ((i256 | i58) ^ i57) & i61;
    state.c1 = i259;
    int i269 = i256 ^ i58;
    int i270 = i269 ^ i59;
    int i271 = i61 | i270;
    int i272 = i57 | i269;
    int i273 = i61 | i256 ^ i272;
    int i274 = i58 ^ i272;
    int i275 = i274 & i62;
    int i276 = i58 ^ i273;
    int i277 = state.d = i269 ^ i57 ^ i64;
    int i278 = state.D2 = i256 ^ i269 & i63 ^ i270 & i62;
    int i279 = i256 & i62;
    int i280 = i65 ^ i269 & i61;
    int i281 = ~state.S1 & i232;
    int i282 = state.q2 ^ i281 ^ state.c;
    int i283 = i138 & i282;
    int i284 = i174 ^ (i239 | i282);
    int i285 = i282 & i63;
    int i286 = i285 ^ i138;
    int i287 = (i285 ^ i138 & i285) & i142;
    int i288 = ~i282;
    int i289 = i191 & i288;
    int i290 = state.A1 = i193 ^ i289;
    int i291 = i282 | i189;
    int k = state.k;
    int i292 = ~i291 & k;
    int i293 = state.a1 = i175 ^ b1 & i282 ^ ~(i188 ^ i282 ^ i190) & k;
    int i294 = i282 | i191;
    int i295 = i191 ^ i294;
    state.S1 = i295;
    int i296 = k & (i295 ^ i194);
    int i297 = i282 | i57;
    int i298 = state.m1 = i297 ^ i287;
    int i299 = i138 & i297;
    int i300 = i142 | i297;
    int i301 = i297 & i63;
    int i302 = i174 & i288;
    int i303 = i175 ^ i302;
    state.z = i303;
    int i304 = (i57 ^ i299 ^ (i142 | i138 & ~i297 ^ i297)) & i225;
    int i305 = ~i303 & b1;
    int i306 = b1 & i303;
    state.d1 = i288;
    int i307 = i191 ^ (i282 | i138);
    int i308 = ~i307 & b1;
    int i309 = i57 & i288;
    int i310 = i138 & i309;
    int i311 = i310 & i143;
    int i312 = i286 ^ (i142 | i309);
    int i313 = i284 ^ (i189 ^ i294) & b1;
    int i314 = i282 ^ i57;
    int i315 = i57 ^ i138 & ~i314;
    int i316 = i224 | i315 ^ i309 & i142;
    int i317 = (i314 ^ i310 ^ i314 & i143) & i225;
    int i318 = i175 & i288;
    state.f0 = i318;
    int i319 = state.z0 = i318 ^ i306;
    int i320 = i138 ^ i291;
    // Inner assignments set o0, then x0, before T is written. The trailing state.T is still the
    // old value because nothing inside the parentheses assigns T.
    state.T = (state.x0 = ~(i193 & i288) & k ^ (state.o0 = i303 ^ (i320 | b1)) ^ (i123 | i303 ^ b1 & (i175 ^ i289) ^ i292))
            ^ state.T;
    int i321 = i138 ^ i289;
    int i322 = state.o2 = i321 ^ i308;
    int i323 = ~b1;
    int i324 = i282 & i57;
    int i325 = i138 & i324;
    int i326 = i224 | i325;
    int i327 = i139 ^ (i142 | i324) | i224;
    int i328 = ~i324;
    int i329 = i138 & i328;
    int i330 = state.t = i324 ^ i299 ^ (i282 ^ i329) & i143;
    int i331 = i142 | i329;
    int i332 = i312 ^ ((state.q1 = i57 ^ i329) ^ i311) & i225;
    int i333 = state.t2 = i324 ^ i283 ^ (i282 ^ i283) & i143;
    int i334 = i138 ^ i138 & i288;
    // y is stored by the inner assignment first. R1 then xors in i238, which is still the old N
    // because N is rewritten only further down.
    state.R1 = (i123 | i321 & i323 ^ i307 ^ i296) ^ (state.y = i313 ^ k & ~(i295 ^ i323 & i334)) ^ i238;
    // q2 is assigned inside the expression, then e0 becomes the complement of the new q2 xor the
    // old e0.
    state.e0 = ~((state.q2 = i293 ^ (k & (i290 ^ b1 & i334) ^ i322) & i124) ^ state.e0);
    int i335 = state.Y1 = k & ~((state.o1 = i172 ^ i302) ^ i194) ^ (i320 ^ i305);
    int i336 = i314 ^ i283;
    state.P1 = i336;
    int i337 = state.n2 = (state.x1 = i336 ^ i142 & ~(i301 ^ i138 & ~(i57 & i328))) ^ i304;
    int i338 = (i336 ^ i300) & i225;
    int i339 = state.T1 = i330 ^ (i315 ^ i336 & i143 | i224);
    state.E1 = i335 ^ (i123 | i319 ^ k & (i318 ^ b1 & ~(i193 ^ i282))) ^ i162;
    int h = state.h;
    int i340 = i232 & ~h;
    int i341 = x & ~((state.c = i232 ^ i340 & i242) ^ i255);
    int i342 = (i238 ^ i232 & b2) & p;
    // N was read into i238 at its first use; every earlier expression used that old value, and
    // from here the new value is held in i343.
    int i343 = state.N = i253 ^ (i245 | i237 ^ (p | i232 & ~i247 ^ h));
    int i344 = state.Y;
    int i345 = i173 ^ i197;
    int i346 = i195 ^ i186;
    int i347 = i104 ^ i103 & i97;
    int i348 = i81 ^ i102;
    int i349 = x & ~(i250 ^ (i245 | i232 & ~i243 ^ h)) ^ i343 ^ i344;
    // D0 was read into i243 for i244; it becomes the complement of i349, which i350 keeps for the
    // final V update.
    int i350 = state.D0 = ~i349;
    int i351 = i183 ^ i201;
    int i352 = i184 ^ i187;
    // Z1 was read into i247, which several earlier terms use; the new Z1 is that old value xor
    // i232.
    int i353 = state.U0 = (p | i340) ^ (state.Z1 = i247 ^ i232);
    int i354 = i232 & ~state.g1;
    int i355 = (state.g1 = state.A0 ^ i354) ^ state.w;
    state.w = i355;
    int i356 = state.F2 = i98 ^ ~(i89 & i81) & i355;
    // Three writes nest here: W first, then M0, which uses W, then d0, the complement of M0 xor
    // the old d0.
    state.d0 = ~((state.M0 = (state.W = i108 ^ i355 & (i91 ^ i94)) ^ i212 & (i101 ^ ~i96 & i355)) ^ state.d0);
    int i357 = state.v1 = i109 ^ i355 & i105;
    state.D = (state.H0 = i356 ^ i212 & ~(i99 ^ i355 & i56)) ^ state.D;
    state.i1 = (state.w0 = (state.h2 = i107 ^ ~i347 & i355) ^ (i110 ^ ~i92 & i355) & i212) ^ i150;
    state.Z = ~((state.I1 = i357 ^ i212 & ~(i106 ^ i355 & i348)) ^ state.Z);
    int i358 = (state.Y0 = i232 & state.Y0 ^ state.B) ^ state.e;
    state.e = i358;
    int i359 = state.a2 = i198 ^ ~i345 & i358;
    state.h = ~(h ^ (state.r = (i206 ^ i358 & i202 | i349) ^ (state.O1 = i207 ^ ~i346 & i358)));
    state.f2 = ~((state.L1 = i359 ^ (i129 ^ i358 & i351 | i349)) ^ f2);
    state.V = (i208 ^ ~i352 & i358) & i350 ^ (i196 ^ ~i181 & i358) ^ state.V;
    state.v = (i349 | i205 ^ i358 & (i176 ^ i178)) ^ (i203 ^ ~i180 & i358) ^ state.v;
    int i360 = i233 ^ i235;
    int i361 = state.u2 ^ i360;
    int i362 = ~i245;
    int i363 = x & ~(i244 ^ i361 & i362) ^ (i248 ^ (i342 ^ i360 | i245)) ^ c0;
    // c0 was read into the local c0 at the start, so every earlier term used the old value; i363
    // carries the new value into the rest of the method.
    state.c0 = i363;
    int i364 = i61 ^ i363;
    int i365 = i363 | i222;
    int i366 = i140 | i213 ^ i365;
    int i367 = i363 | i212;
    int i368 = state.M = i213 ^ i367 ^ i220;
    int i369 = ~i363;
    int i370 = i218 & i369;
    state.j1 = i370;
    int i371 = i118 | i370 ^ i217;
    int i372 = i363 | i218;
    int i373 = state.v0 = i212 ^ i372;
    int i374 = i61 ^ i365;
    state.s = i374;
    int i375 = state.k2 = i219 ^ i367;
    int i376 = state.S0 = i212 & i369 ^ (i140 | i218 ^ i370);
    int i377 = i216 & i369;
    int i378 = i216 ^ i377;
    state.W0 = i378;
    int i379 = i212 ^ i61 & i369;
    int i380 = state.Y = (state.b = i379 ^ i366) ^ (i118 | i214 & i369 & i141);
    int i381 = ((state.u2 = i370 ^ i140 & i379) ^ (i118 | i374 ^ i149)) & i55;
    int i382 = state.V0 = i218 ^ (i363 | i61) ^ (i140 | i374);
    state.b2 = ~((i118 | i374 ^ i372 & i141) ^ (i213 & i369 ^ (i212 ^ i367) & i141) ^ i381 ^ i232);
    // S was read into i61 for the earlier terms and now becomes the complement of the new c0.
    state.S = i369;
    int i383 = i214 ^ i370;
    int i384 = state.X1 = (i378 ^ (i140 | i383)) & i119 ^ i368;
    int i385 = state.k1 = (i375 ^ i383 & i141) & i119 ^ (i364 ^ (i140 | i378));
    int i386 = i333 ^ i338;
    int i387 = i325 ^ i327;
    int i388 = i298 ^ i316;
    int i389 = i260 ^ i279;
    int i390 = i263 ^ i271;
    int i391 = i213 ^ i377;
    state.z2 = i391;
    state.j = (state.g2 = i384 ^ (i47 | i376 ^ (i118 | i391 ^ i147))) ^ i145;
    // r2 is nested inside r1, and x2 inside r2, so all three are stored in one statement; r1 ends
    // up as r2 xor i74.
    state.r1 = (state.r2 = ((state.x2 = i391 & i141 ^ i373) ^ i371) & i55 ^ i385) ^ i74;
    state.z1 = ~((state.t1 = i380 ^ (i47 | ((state.y0 = i216 ^ i372) ^ i221) & i119 ^ i382)) ^ i40);
    int i392 = (state.n = (state.B2 = i353 ^ (p | i360) & i362) ^ i341) ^ state.G;
    state.G = i392;
    state.L = i339 ^ (i392 | i317) ^ state.L;
    state.L0 = (state.Z0 = i337 ^ (i386 | i392)) ^ i146;
    int i393 = i277 ^ ~(i274 ^ i275) & i392;
    state.I0 = i393;
    // F0 was read into i82 earlier. W1 is stored first, then F0 becomes the complement of W1 xor
    // the old F0.
    state.F0 = ~((state.W1 = (i268 ^ i392 & (i257 ^ i266)) & i119 ^ i393) ^ i82);
    state.H1 = ~(i118 & ~(i258 ^ ~(i264 ^ i273) & i392) ^ i393 ^ i245);
    state.P = (state.d2 = (state.h0 = i278 ^ i392 & i390) ^ (i118 | i392 & i389)) ^ state.P;
    int i394 = ~i392;
    state.p0 = (state.k0 = i332 ^ i388 & i394) ^ state.p0;
    state.G0 = i280 ^ i392 & ~i267 ^ (state.q = i262 ^ ~i276 & i392) & i119 ^ state.G0;
    state.X0 = ~(i387 & i394 ^ (i314 ^ i331 ^ i326) ^ p);
    int i395 = i134 & i136;
    int i396 = i252 ^ i246;
    int i397 = i254 ^ (p | i396) ^ (i249 ^ i396 & i242) & i362 ^ i251 ^ state.K1;
    state.K1 = i397;
    int i398 = ~i397;
    int i399 = i134 & i398;
    int i400 = i68 & i397;
    state.F = i400;
    // p2 fed i246 earlier; its new value needs the new K1 through i400, so it is written only
    // after K1.
    state.p2 = i89 & ~(i134 & (i400 & i69));
    int i401 = i137 ^ i231 & i398;
    int i402 = s1 | i397;
    state.p = i402 | i134;
    int i403 = s1 & ~(i230 ^ i137 & i398);
    int i404 = i397 | i137;
    int i405 = i229 ^ i404;
    int i406 = i405 & i69;
    int i407 = (i137 ^ i236 & i398) & s1 ^ i405 ^ i358 & ~(i229 ^ (s1 | i137 ^ i226 & i398));
    state.j0 = i407;
    int i408 = i68 & i398;
    int i409 = i408 & i69;
    // N0 and R0 were both read at the very start into i; their new values are built from i400,
    // i408, i409 and i134, all computed after the new K1.
    state.N0 = i400 ^ i409 ^ i399;
    state.t0 = i134 & i408;
    state.C2 = (i89 & (i395 ^ i409) ^ i402 & ~i134) & i51;
    state.R0 = i408 ^ s1 ^ i134;
    int i410 = i397 | i229;
    int i411 = state.E2 = i137 ^ i410;
    state.C0 = i397 & i69 ^ i400;
    state.V1 = (state.K = (s1 | i228 & i398) ^ i411) ^ i358 & (i229 ^ s1 & ~(i137 ^ (i397 | i226)));
    int i412 = i226 ^ i410;
    int i413 = i358 & (i412 ^ (i228 ^ i404) & i69) ^ (i401 ^ i406);
    state.l = (state.i2 = i413 & u1 ^ i407) ^ state.l;
    state.T0 = (u1 | i413) ^ i407 ^ i80;
    state.G1 = i358 & ~(i412 ^ i403);
    state.c2 = i402;
    // U was read into i1 at the start and is written last, as the complement of the new K1, so the
    // next call starts from it.
    state.U = i398;
  }

  /**
   * Runs the action chosen by kind on value. A kind without a case, including 4 and 12 from the
   * typed constructors, returns without touching value or the delegate.
   */
  @Override
  public final void e_4(Object value)
  {
    switch (this.kind)
    {
      default:
        return;
      case 5:
      {
        // kind 5 sets target.g to 1 only when status.f() returns true. This path never resets g,
        // so once set it stays 1 here.
        ft target = (ft)this.delegate;
        os status = (os)value;
        if (status.f()) {
          target.g = 1;
        }
        return;
      }
      // kind 7 reverses the roles: value is the receiver, cast to gf_2, and the ff_2 delegate is
      // the argument to its O method.
      case 7:
        ((gf_2)value).O((ff_2)this.delegate);
        return;
      // kind 8 follows the same reversed pattern: tz.r2 is called on value with the pz delegate.
      case 8:
        ((tz)value).r2((pz)this.delegate);
        return;
      case 11:
      {
        // kind 11 passes the vf2 delegate's e field to value's T method, after value is cast to
        // fb0.
        fb0 consumer = (fb0)value;
        int i = re2.V;
        consumer.T(((vf2)this.delegate).e);
        return;
      }
    }
  }

  /**
   * Returns value unchanged. The Boolean from tl.c.f() only decides whether the fi1 delegate's g
   * runs first, and that check is made again on every call.
   */
  @Override
  public final Object e(Object value)
  {
    boolean enabled = ((Boolean)tl.c.f()).booleanValue();
    Object result = value;
    if (enabled) {
      ((fi1)this.delegate).g();
    }
    return result;
  }

  /**
   * Entry point for MessageProcessor. The result is exactly what handle returns: true after any
   * reply, including an unknown-method error, and false after a protocol error.
   */
  @Override
  public final boolean process(ProtocolCodec in, ProtocolCodec out)
    throws IOException, TException
  {
    return handle(in, out);
  }

  /**
   * Passes params unchanged to the AnalyticsLogger delegate's record, together with two fixed
   * strings; this method neither copies nor checks the bundle.
   */
  @Override
  public final void onEvent(Bundle params)
  {
    ((AnalyticsLogger)this.delegate).record("clx", "_ae", params);
  }

  @Override
  public final void i(String label, int code, String detail, boolean flag)
  {
    // All four arguments are ignored. The call only signals the forwarder's current listener, read
    // once into a local so the null check and the call see the same object.
    a70 listener = ((AdEventForwarder)this.delegate).listener;
    // A null listener drops the event without an error.
    if (listener != null) {
      listener.Y();
    }
  }
}
