/*
 * Pairs a Device2 and a ServiceDescription with a list of channel id strings. EndpointService's
 * servicesUpdate writes it as one list element per instance. equals, hashCode and toString treat
 * each of the three fields as optional, matching null only with null. Field descriptors give ids 1
 * and 2 to the two structs and id 3 to the string list.
 */
package device;

import java.io.Serializable;
import java.util.List;

import protocol.FieldDesc;
import rpc.HashCodeBuilder;

public final class ServiceEndpointData implements Serializable {
	public Device2 device;
	public static final FieldDesc deviceField = new FieldDesc((byte) 12,(short) 1);

	public ServiceDescription serviceDescription;
	public static final FieldDesc serviceDescriptionField = new FieldDesc((byte) 12,(short) 2);

	public List<String> channelIds;
	public static final FieldDesc channelIdsField = new FieldDesc((byte) 15,(short) 3);

	/**
	 * Leaves every field null.
	 */
	public ServiceEndpointData() {
	}

	/**
	 * Creates a new instance of {@code ServiceEndpointData} from all of its fields.
	 */
	public ServiceEndpointData(
	Device2 device,
	ServiceDescription serviceDescription,
	List<String> channelIds
	) {
		// Stores the given references directly. Later changes to the caller's channelIds list show
		// up in this instance.
		this();
		this.device = device;
		this.serviceDescription = serviceDescription;
		this.channelIds = channelIds;
	}
	/**
	 * @return {@code true} if two object instances are equal in value.
	 */
	@Override
	public boolean equals(Object otherObject) {
		if (otherObject == null) {
			return false;
		}
		if (otherObject instanceof ServiceEndpointData) {
			ServiceEndpointData that = (ServiceEndpointData) otherObject;
			boolean deviceEquality;
			boolean deviceIsSet = (this.device != null);
			boolean deviceOtherIsSet = (that.device != null);
			// For example, both devices null counts as equal, while one null and one set counts as
			// unequal without calling deepEquals.
			if ((deviceIsSet == false && deviceOtherIsSet == false) || (deviceIsSet && deviceOtherIsSet && this.device.deepEquals(that.device))) {
				deviceEquality = true;
			} else {
				deviceEquality = false;
			}
			if (deviceEquality == false) {
				return false;
			}
			boolean serviceDescriptionEquality;
			boolean serviceDescriptionIsSet = (this.serviceDescription != null);
			boolean serviceDescriptionOtherIsSet = (that.serviceDescription != null);
			if ((serviceDescriptionIsSet == false && serviceDescriptionOtherIsSet == false) || (serviceDescriptionIsSet && serviceDescriptionOtherIsSet && this.serviceDescription.isEqualTo(that.serviceDescription))) {
				serviceDescriptionEquality = true;
			} else {
				serviceDescriptionEquality = false;
			}
			if (serviceDescriptionEquality == false) {
				return false;
			}
			boolean channelIdsEquality;
			boolean channelIdsIsSet = (this.channelIds != null);
			boolean channelIdsOtherIsSet = (that.channelIds != null);
			if ((channelIdsIsSet == false && channelIdsOtherIsSet == false) || (channelIdsIsSet && channelIdsOtherIsSet && this.channelIds.equals(that.channelIds))) {
				channelIdsEquality = true;
			} else {
				channelIdsEquality = false;
			}
			if (channelIdsEquality == false) {
				return false;
			}
			return true;
		}
		return false;
	}
	/**
	 * @return a hash code. Useful when the instances are to
	 * be stored in a hash.
	 */
	@Override
	public int hashCode() {
		// A presence flag is appended before each value, so a null field and a set field feed
		// different inputs to the builder.
		HashCodeBuilder hcb = new HashCodeBuilder();
		boolean deviceIsSet = (this.device != null);
		hcb.appendBoolean(deviceIsSet);
		if (deviceIsSet) {
			hcb.appendObject(this.device);
		}
		boolean serviceDescriptionIsSet = (this.serviceDescription != null);
		hcb.appendBoolean(serviceDescriptionIsSet);
		if (serviceDescriptionIsSet) {
			hcb.appendObject(this.serviceDescription);
		}
		boolean channelIdsIsSet = (this.channelIds != null);
		hcb.appendBoolean(channelIdsIsSet);
		if (channelIdsIsSet) {
			hcb.appendObject(this.channelIds);
		}
		return hcb.hash;
	}
	/**
	 * @return a string representation of this instance.
	 */
	@Override
	public String toString() {
		// All three fields always appear, shown as null when unset, for example
		// ServiceEndpointData(device:null, serviceDescription:null, channelIds:[a, b]).
		StringBuffer sb = new StringBuffer("ServiceEndpointData");
		sb.append("(");
		sb.append("device").append(":");
		if (this.device == null) {
			sb.append("null");
		} else {
			sb.append(this.device);
		}
		sb.append(", ");
		sb.append("serviceDescription").append(":");
		if (this.serviceDescription == null) {
			sb.append("null");
		} else {
			sb.append(this.serviceDescription);
		}
		sb.append(", ");
		sb.append("channelIds").append(":");
		if (this.channelIds == null) {
			sb.append("null");
		} else {
			sb.append(this.channelIds);
		}
		sb.append(")");
		return sb.toString();
	}
}
