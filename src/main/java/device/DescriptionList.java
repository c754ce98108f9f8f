/*
 * Carries a list of ServiceDescription structs as field 1 and converts it to and from a
 * ProtocolSession. read and write mirror each other: write emits the field only when the list is
 * non-null and always ends with the stop marker that read's loop waits for as a type-0 header.
 * equals, hashCode and toString all treat a null list as a state of its own, apart from an empty
 * list.
 */
package device;

import androidx.datastore.preferences.protobuf.m1_2;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TException;

import descriptor.FieldDesc;
import descriptor.ListDesc;
import pg.a_2;
import protocol.ProtocolSession;

public final class DescriptionList implements Serializable {

    public DescriptionList()
    {
    }

    /**
     * Null means the field is absent. An empty list is still written as a field with size 0 and is
     * read back as an empty ArrayList, so the two states stay distinct on the wire.
     */
    public List<ServiceDescription> services;

    // field type 15 = list
    public final static FieldDesc SERVICES_FIELD = new FieldDesc((byte)15, (short)1);

    /**
     * Each element is decoded by its own read on the same session, straight after the list header.
     * A field 1 of another wire type leaves services as it was.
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
            case 1:
                if (__field.type == 15)
                {
                    ListDesc __list5 = iprot.readListBegin();
                    // Without this check a negative size would make the loop run zero times and
                    // quietly produce an empty list. Instead the header is rejected with
                    // TException.
                    if (__list5.size < 0)
                    {
                        throw new TException("Negative list size: " + __list5.size);
                    }
                    this.services = new ArrayList<ServiceDescription>();
                    ServiceDescription __elem4 = null;

                    for (int __i6 = 0; __i6 < __list5.size; ++__i6)
                    {
                        __elem4 = new ServiceDescription();
                        __elem4.read(iprot);

                        this.services.add(__elem4);
                    }

                    iprot.readListEnd();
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

            iprot.readFieldEnd();
        }

        iprot.readStructEnd();
    }

    public final void write(ProtocolSession oprot) throws TException 
    {
        oprot.writeStructBegin();

        if (null != this.services)
        {
            oprot.writeFieldBegin(SERVICES_FIELD);

            // list elements are structs (type 12)
            oprot.writeListBegin(new ListDesc((byte)12, this.services.size()));

            // Elements are written in list order, each by calling its own write, so every element
            // must be non-null.
            for (ServiceDescription elem7 : services)
            {
                elem7.write(oprot);
            }

            oprot.writeListEnd();
            oprot.writeFieldEnd();
        }

        // The stop marker is written even when services is null, giving an empty struct that read
        // still terminates on.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public final boolean equals(Object other)
    {
        if (null == other)
        {
            return false;
        }

        boolean ret = other instanceof DescriptionList;

        if (ret)
        {
            DescriptionList obj = (DescriptionList)other;

            boolean op0 = this.services != null;
            boolean op1 = obj.services != null;

            // Two null lists are equal, and a null list never equals a non-null one. Otherwise
            // List.equals compares the sizes and then the elements pairwise in order.
            ret = (!op0 && !op1) || (op0 && op1 && this.services.equals(obj.services));
        }

        return ret;
    }

    @Override
    public final int hashCode()
    {
        a_2 hcb = new a_2();

        boolean op0 = services != null;

        // hcb.c receives the presence flag whether or not the list exists, and hcb.b receives the
        // list only when it is non-null, mirroring the null split in equals. The result is hcb.a.
        hcb.c(op0);

        if (op0)
        {
            hcb.b(services);
        }

        return hcb.a;
    }

    @Override
    public final String toString()
    {
        StringBuffer sb = new StringBuffer("DescriptionList(");
        sb.append("services:");

        if (null == services)
        {
            sb.append("null");
        }
        else
        {
            // The list's own toString formats the elements, giving for example
            // DescriptionList(services:[...]). A null list prints as services:null.
            sb.append(services);
        }

        sb.append(")");
        return sb.toString();
    }
}
