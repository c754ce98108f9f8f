/*
 * Holds a service id, a Device2 and an optional unavailable flag, and encodes or decodes them as
 * struct fields 1, 2 and 3 through a ProtocolSession. A primitive boolean cannot be null, so the
 * one-slot unavailableSet array records whether unavailable was given. read sets that slot, and
 * write, equals, hashCode and toString consult it before looking at the value. sid and device use
 * null for absence instead.
 */
package device;

import androidx.datastore.preferences.protobuf.m1_2;

import java.io.IOException;
import java.io.Serializable;

import org.apache.thrift.TException;

import descriptor.FieldDesc;
import pg.a_2;
import protocol.ProtocolSession;

public class DeviceFilter implements Serializable {

    /**
     * The slot starts false, so unavailable counts as absent until read finds field 3 or a caller
     * sets the slot.
     */
    public DeviceFilter()
    {
        this.unavailableSet = new boolean[1];
    }

    /**
     * Leaves unavailable unset, so a filter built here writes at most fields 1 and 2.
     */
    public DeviceFilter(
        Device2 device,
        String sid)
    {
        this();

        this.sid = sid;
        this.device = device;
    }

    public String sid;
    public Device2 device;
    public boolean unavailable;

    /**
     * The array reference is final but its slot is mutable. Assigning unavailable without setting
     * unavailableSet[0] to true leaves the value out of write, equals, hashCode and toString.
     */
    public final boolean[] unavailableSet;

    // field type 11 = string, 12 = struct, 2 = bool
    public final static FieldDesc SID_FIELD = new FieldDesc((byte)11, (short)1);
    public final static FieldDesc DEVICE_FIELD = new FieldDesc((byte)12, (short)2);
    public final static FieldDesc UNAVAILABLE_FIELD = new FieldDesc((byte)2, (short)3);

    /**
     * Absent fields keep their prior values, including an already set unavailable slot, because
     * nothing is cleared before the loop.
     */
    public final void read(ProtocolSession oprot) throws IOException, TException
    {
        oprot.readStructBegin();

        while (true)
        {
            FieldDesc __field = oprot.readFieldBegin();
            
            // field type 0 marks the end of the struct
            if (__field.type == 0)
            {
                break;
            }

            switch (__field.id)
            {
            case 1:
                if (__field.type == 11)
                {
                    this.sid = oprot.readString();
                }
                else
                {
                    m1_2.j(oprot, __field.type);
                }
                break;
            case 2:
                if (__field.type == 12)
                {
                    this.device = new Device2();
                    this.device.read(oprot);
                }
                else
                {
                    m1_2.j(oprot, __field.type);
                }
                break;
            case 3:
                // A field 3 that is not a bool never marks the slot, so unavailable stays absent.
                if (__field.type == 2)
                {
                    this.unavailable = oprot.readBool();
                    this.unavailableSet[0] = true;
                }
                else
                {
                    m1_2.j(oprot, __field.type);
                }
                break;
            default:
                m1_2.j(oprot, __field.type);
                break;
            }

            oprot.readFieldEnd();
        }

        oprot.readStructEnd();
    }

    public final void write(ProtocolSession oprot) throws TException 
    {
        oprot.writeStructBegin();

        // Fields go out in id order 1, 2, 3, each only when present. A null sid or device is
        // omitted rather than written empty.
        if (null != this.sid)
        {
            oprot.writeFieldBegin(SID_FIELD);
            oprot.writeString(sid);
            oprot.writeFieldEnd();
        }
        if (null != this.device)
        {
            oprot.writeFieldBegin(DEVICE_FIELD);
            this.device.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.unavailableSet[0])
        {
            oprot.writeFieldBegin(UNAVAILABLE_FIELD);
            oprot.writeBool(unavailable);
            oprot.writeFieldEnd();
        }

        // The stop marker is always written, because the reader's loop only ends on a type-0
        // header.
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

        boolean ret = other instanceof DeviceFilter;

        if (ret)
        {
            DeviceFilter obj = (DeviceFilter)other;

            boolean op0 = this.sid != null;
            boolean op1 = obj.sid != null;
			
            ret = (!op0 && !op1) || (op0 && op1 && this.sid.equals(obj.sid));

            if (ret)
            {
                op0 = this.device != null;
                op1 = obj.device != null;
				
                // device is compared with deepEquals, and only when both sides are non-null.
                ret = (!op0 && !op1) || (op0 && op1 && this.device.deepEquals(obj.device));

                if (ret)
                {
                    op0 = this.unavailableSet[0];
                    op1 = obj.unavailableSet[0];

					
                    // If the slot is unset on both sides, the values are ignored. If it is set on
                    // one side only, the filters differ: slot set with false against slot unset
                    // with false is unequal.
                    ret = (!op0 && !op1) || ((op0 && op1) && (this.unavailable == obj.unavailable));
                }
            }
        }

        return ret;
    }

    @Override
    public final int hashCode()
    {
        a_2 hcb = new a_2();

        boolean op0 = sid != null;

        hcb.c(op0);

        if (op0)
        {
            hcb.b(sid);
        }

        op0 = device != null;

        hcb.c(op0);

        if (op0)
        {
            hcb.b(device);
        }

        // unavailable reaches hcb only when its slot is set, the same condition under which equals
        // compares the value.
        op0 = this.unavailableSet[0];

        hcb.c(op0);

        if (op0)
        {
            hcb.c(unavailable);
        }

        return hcb.a;
    }

    @Override
    public final String toString()
    {
        // Prints, for example, DescriptionFilter(sid:abc, device:null), and appends ,
        // unavailable:true or false only when the slot is set.
        StringBuffer sb = new StringBuffer("DescriptionFilter(");
        sb.append("sid:");

        if (null == sid)
        {
            sb.append("null");
        }
        else
        {
            sb.append(sid);
        }

        sb.append(", ");

        sb.append("device:");

        if (null == device)
        {
            sb.append("null");
        }
        else
        {
            sb.append(device);
        }

        if (this.unavailableSet[0])
        {
            sb.append(", ");
            sb.append("unavailable:");
            sb.append(unavailable);
        }

        sb.append(")");
        return sb.toString();
    }
}
