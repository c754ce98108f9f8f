/*
 * Decodes a struct from a ProtocolSession with a string-to-string map in field 1 and a nested
 * DeviceCallback in field 2, using the same field ids and handling as AttributeMap. read loops
 * over field headers until the type-0 end marker. It checks each field's wire type against the
 * expected one and passes mismatched or unknown fields to m1_2.j. Only reading is defined, with no
 * write or equality.
 */
package device;

import androidx.datastore.preferences.protobuf.m1_2;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;

import org.apache.thrift.TException;

import descriptor.FieldDesc;
import descriptor.MapDesc;
import protocol.ProtocolSession;

public final class PropertyMap implements Serializable {

    public PropertyMap(){}

    public DeviceCallback metadata;
    public HashMap entries;

    /**
     * Can run on a reused object: fields missing from the stream keep their old values.
     */
    public final void read(ProtocolSession iprot) throws IOException, TException
    {
        iprot.readStructBegin();

        while (true)
        {
            FieldDesc __field = iprot.readFieldBegin();
            
            // field type 0 marks the end of the struct
            if (__field.type == 0)
            {
                break;
            }

            switch (__field.id)
            {
            case 2:
                // struct
                if (__field.type == 12)
                {
                    // Every field 2 builds a new DeviceCallback, so a repeated field keeps only
                    // the last one decoded.
                    this.metadata = new DeviceCallback();
                    this.metadata.read(iprot);
                }
                else
                {
                    m1_2.j(iprot, __field.type);
                }
                break;
            case 1:
                // map of string to string
                if (__field.type == 13)
                {
                    MapDesc __map3 = iprot.readMapBegin();
                    // A negative size fails with TException before allocation, while size 0 gives
                    // an empty, non-null map.
                    if (__map3.size < 0)
                    {
                        throw new TException("Negative map size: " + __map3.size);
                    }
                    this.entries = new HashMap();
                    String __key0 = null;
                    String __val1 = null;

                    for (int __i2 = 0; __i2 < __map3.size; ++__i2)
                    {
                        __key0 = iprot.readString();
                        __val1 = iprot.readString();

                        // A repeated key keeps its last value. entries is a raw HashMap, so
                        // readers must cast the values to String.
                        this.entries.put(__key0, __val1);
                    }

                    iprot.readMapEnd();
                }
                else
                {
                    m1_2.j(iprot, __field.type);
                }
                break;
            default:
                m1_2.j(iprot, __field.type);
                break;
            }

            // Runs after every field, including those passed to m1_2.j, before the next header is
            // read.
            iprot.readFieldEnd();
        }

        iprot.readStructEnd();
    }

}
