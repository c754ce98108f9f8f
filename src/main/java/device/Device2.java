/*
 * Holds one device record and moves it to and from a field-tagged protocol stream. read walks
 * field headers from a ProtocolSession by id and type code, filling the strings, the two ints, a
 * nested ExInfo with its ExInfoProperties, and a map of InetEndpoint structs, while write emits
 * the same ids through the static TField descriptors. Reference fields count as absent when null,
 * but an int has no null, so issetFlags records whether an int was given; setters and read raise
 * those flags. deviceType is treated as always present by write, deepEquals, hashCode and
 * toString, whereas extProtocolVersion counts only when its flag is set.
 */
package device;

import androidx.datastore.preferences.protobuf.m1_2;

import hashing.HashCodeBuilder;
import protocol.TField;
import protocol.TMap;
import session.ProtocolSession;

import java.io.IOException;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.TException;

/**
 * Instances are mutable: every field is public and non-final apart from the flag array, whose
 * contents still change through setters and read.
 */
public final class Device2 implements Serializable
{
	/**
	 * Each descriptor pairs a type code with a field id; write passes them to writeFieldBegin, and
	 * read's switch accepts the same id only with the same code, e.g. id 3 with code 8, which it
	 * reads via readI32.
	 */
	public static final TField FRIENDLY_NAME_FIELD_DESC = new TField((byte) 11, (short) 1);
	public static final TField UUID_FIELD_DESC = new TField((byte) 11, (short) 2);
	public static final TField DEVICE_TYPE_FIELD_DESC = new TField((byte) 8, (short) 3);
	public static final TField EX_INFO_FIELD_DESC = new TField((byte) 12, (short) 4);
	public static final TField ROUTES_FIELD_DESC = new TField((byte) 13, (short) 5);
	public static final TField ACCOUNT_HINT_FIELD_DESC = new TField((byte) 11, (short) 6);
	public static final TField FAMILY_HINT_FIELD_DESC = new TField((byte) 11, (short) 7);
	public static final TField CDS_ID_FIELD_DESC = new TField((byte) 11, (short) 8);
	public static final TField EXT_PROTOCOL_VERSION_FIELD_DESC = new TField((byte) 8, (short) 9);

	// [0] = deviceType set, [1] = extProtocolVersion set
	public final boolean[] issetFlags;

	/**
	 * Written and compared whether or not issetFlags[0] is set, so on a fresh instance the 0 it
	 * holds is still sent by write.
	 */
	public int deviceType;
	/**
	 * Counts only while issetFlags[1] is true; otherwise write, deepEquals, hashCode and toString
	 * ignore whatever number is stored here.
	 */
	public int extProtocolVersion;
	public ExInfo exInfo;
	/**
	 * Keyed by route name; null means no routes and write omits field 5, while an empty non-null
	 * map is still written as a map of size 0.
	 */
	public Map<String, InetEndpoint> routes;
	/**
	 * Each String field is optional: null means absent, and read, write, deepEquals and hashCode
	 * all decide presence by the null check.
	 */
	public String friendlyName;
	public String uuid;
	public String accountHint;
	public String familyHint;
	public String cdsId;

	/**
	 * Delegates to deepEquals for Device2 instances, so comparison is field by field rather than
	 * by identity; anything else, including null, is unequal.
	 */
	@Override
	public final boolean equals(Object obj)
	{
		if (obj == null)
		{
			return false;
		}
		else if (obj instanceof Device2)
		{
			return deepEquals((Device2) obj);
		}
		else
		{
			return false;
		}

	}

	/**
	 * Checks fields in wire-id order and returns at the first mismatch; for each optional field
	 * two absent values match and one absent against one present fails, e.g. both friendlyName
	 * null passes, "tv" against null fails.
	 */
	public final boolean deepEquals(Device2 other)
	{
		if (other == null)
		{
			return false;
		}
		{
			boolean thisPresent = this.friendlyName != null;
			boolean thatPresent = other.friendlyName != null;
			if (thisPresent || thatPresent)
			{
				if (!thisPresent || !thatPresent || !this.friendlyName.equals(other.friendlyName))
				{
					return false;
				}
			}
		}
		{
			boolean thisPresent = this.uuid != null;
			boolean thatPresent = other.uuid != null;
			if (thisPresent || thatPresent)
			{
				if (!thisPresent || !thatPresent || !this.uuid.equals(other.uuid))
				{
					return false;
				}
			}
		}
		// Compared outright without consulting issetFlags[0], so an unset 0 equals an explicitly
		// set 0.
		if (this.deviceType != other.deviceType)
		{
			return false;
		}
		{
			boolean thisPresent = this.exInfo != null;
			boolean thatPresent = other.exInfo != null;
			if (thisPresent || thatPresent)
			{
				// ExInfo is compared through its own deepEquals rather than equals.
				if (!thisPresent || !thatPresent || !this.exInfo.deepEquals(other.exInfo))
				{
					return false;
				}
			}
		}
		{
			boolean thisPresent = this.routes != null;
			boolean thatPresent = other.routes != null;
			if (thisPresent || thatPresent)
			{
				// Uses Map.equals, so both maps need the same key set and each pair of values must
				// match through InetEndpoint's equals.
				if (!thisPresent || !thatPresent ||
						!this.routes.equals(other.routes))
				{
					return false;
				}
			}
		}
		{
			boolean thisPresent = this.accountHint != null;
			boolean thatPresent = other.accountHint != null;
			if (thisPresent || thatPresent)
			{
				if (!thisPresent || !thatPresent || !this.accountHint.equals(other.accountHint))
				{
					return false;
				}
			}
		}
		{
			boolean thisPresent = this.familyHint != null;
			boolean thatPresent = other.familyHint != null;
			if (thisPresent || thatPresent)
			{
				if (!thisPresent || !thatPresent || !this.familyHint.equals(other.familyHint))
				{
					return false;
				}
			}
		}
		{
			boolean thisPresent = this.cdsId != null;
			boolean thatPresent = other.cdsId != null;
			if (thisPresent || thatPresent)
			{
				if (!thisPresent || !thatPresent || !this.cdsId.equals(other.cdsId))
				{
					return false;
				}
			}
		}
		{
			// Presence comes from the flag rather than null: with both flags false, stored values
			// 3 and 5 still compare equal, while one flag set and one not fails.
			boolean thisPresent = this.issetFlags[1];
			boolean thatPresent = other.issetFlags[1];
			if (thisPresent || thatPresent)
			{
				if (!thisPresent || !thatPresent || this.extProtocolVersion != other.extProtocolVersion)
				{
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Reports 0 for both a null map and an empty one, so the count alone cannot tell those apart.
	 */
	public final int getRoutesSize()
	{
		if (this.routes == null)
		{
			return 0;
		}
		return this.routes.size();
	}

	/**
	 * Argument order is value then key: putRoute(ep, "wifi") stores ep under "wifi". The map is
	 * created lazily, so on a null routes the first call leaves size 1, and an existing key is
	 * overwritten.
	 */
	public final void putRoute(InetEndpoint inetEndpoint, String str)
	{
		if (this.routes == null)
		{
			this.routes = new HashMap();
		}
		this.routes.put(str, inetEndpoint);
	}

	/**
	 * Consumes one struct: loops over field headers until type 0, dispatching on id and accepting
	 * a field only when its type code matches the one write uses; a wrong type or unknown id is
	 * passed to m1_2.j with its type before readFieldEnd. Fields absent from the input keep
	 * whatever this object already held.
	 */
	public final void read(ProtocolSession tProtocol) throws IOException, TException
	{
		tProtocol.readStructBegin();
		while (true)
		{
			TField tField = tProtocol.readFieldBegin();
			byte fieldType = tField.type;
			// Type 0 marks the end of the struct; readStructEnd runs and the method returns
			// without calling readFieldEnd.
			if (fieldType == 0)
			{
				tProtocol.readStructEnd();
				return;
			}
			short fieldId = tField.id;
			// Local alias so the int cases can raise presence: case 3 sets flags[0], case 9 sets
			// flags[1].
			boolean[] flags = this.issetFlags;
			switch (fieldId)
			{
				case 1:
					if (fieldType == 11)
					{
						this.friendlyName = tProtocol.readString();
						break;
					}
					m1_2.j(tProtocol, fieldType);
					break;
				case 2:
					if (fieldType == 11)
					{
						this.uuid = tProtocol.readString();
						break;
					}
					m1_2.j(tProtocol, fieldType);
					break;
				case 3:
					if (fieldType == 8)
					{
						this.deviceType = tProtocol.readI32();
						flags[0] = true;
						break;
					}
					m1_2.j(tProtocol, fieldType);
					break;
				case 4:
					if (fieldType == 12)
					{
						// A fresh ExInfo replaces any previous one before its body is parsed; the
						// inner loop mirrors the outer one with its own type-0 stop, and the break
						// after it leaves the outer switch.
						ExInfo exInfo = new ExInfo();
						this.exInfo = exInfo;
						tProtocol.readStructBegin();
						while (true)
						{
							TField exInfoField = tProtocol.readFieldBegin();
							byte exInfoFieldType = exInfoField.type;
							if (exInfoFieldType == 0)
							{
								tProtocol.readStructEnd();
								break;
							}
							switch (exInfoField.id)
							{
								case 1:
									if (exInfoFieldType == 11)
									{
										exInfo.text1 = tProtocol.readString();
										break;
									}
									m1_2.j(tProtocol, exInfoFieldType);
									break;
								case 2:
									if (exInfoFieldType == 11)
									{
										exInfo.text2 = tProtocol.readString();
										break;
									}
									m1_2.j(tProtocol, exInfoFieldType);
									break;
								case 3:
									if (exInfoFieldType == 11)
									{
										exInfo.text3 = tProtocol.readString();
										break;
									}
									m1_2.j(tProtocol, exInfoFieldType);
									break;
								case 4:
									if (exInfoFieldType == 11)
									{
										exInfo.text4 = tProtocol.readString();
										break;
									}
									m1_2.j(tProtocol, exInfoFieldType);
									break;
								case 5:
									if (exInfoFieldType == 11)
									{
										exInfo.text5 = tProtocol.readString();
										break;
									}
									m1_2.j(tProtocol, exInfoFieldType);
									break;
								case 6:
									if (exInfoFieldType == 11)
									{
										exInfo.text6 = tProtocol.readString();
										break;
									}
									m1_2.j(tProtocol, exInfoFieldType);
									break;
								case 7:
									if (exInfoFieldType == 12)
									{
										// Properties are parsed inline the same way one level
										// deeper; the boolean is accepted only under type code 6
										// and records presence in its own issetFlags[0].
										ExInfoProperties exInfoProperties = new ExInfoProperties();
										exInfo.properties = exInfoProperties;
										tProtocol.readStructBegin();
										while (true)
										{
											TField propertiesField = tProtocol.readFieldBegin();
											byte propertiesFieldType = propertiesField.type;
											if (propertiesFieldType == 0)
											{
												tProtocol.readStructEnd();
												break;
											}
											switch (propertiesField.id)
											{
												case 1:
													if (propertiesFieldType == 6)
													{
														exInfoProperties.flag = tProtocol.readBool();
														exInfoProperties.issetFlags[0] = true;
														break;
													}
													m1_2.j(tProtocol, propertiesFieldType);
													break;
												case 2:
													if (propertiesFieldType == 13)
													{
														TMap tMap2 = tProtocol.readMapBegin();
														// checkedMapSize rejects a negative count first; the
														// map is then replaced and each entry reads a key
														// string then a value string, so a count of 2
														// consumes four strings.
														int valuesSize = checkedMapSize(tMap2);
														exInfoProperties.values = new HashMap<>();
														for (int i = 0; i < valuesSize; ++i)
														{
															String string = tProtocol.readString();
															String string2 = tProtocol.readString();
															exInfoProperties.values.put(string, string2);
														}
														tProtocol.readMapEnd();
														break;
													}
													m1_2.j(tProtocol, propertiesFieldType);
													break;
												default:
													m1_2.j(tProtocol, propertiesFieldType);
													break;
											}
											tProtocol.readFieldEnd();
										}
										break;
									}
									m1_2.j(tProtocol, exInfoFieldType);
									break;
								default:
									m1_2.j(tProtocol, exInfoFieldType);
									break;
							}
							tProtocol.readFieldEnd();
						}
						break;
					}
					m1_2.j(tProtocol, fieldType);
					break;
				case 5:
					if (fieldType == 13)
					{
						TMap tMap = tProtocol.readMapBegin();
						int routesSize = checkedMapSize(tMap);
						// Replaces any existing routes; index advances only when an endpoint's
						// stop field is reached, so with size 2 the loop reads key, struct, key,
						// struct, then readMapEnd.
						this.routes = new HashMap<>();
						int index = 0;
						while (index < routesSize)
						{
							String string = tProtocol.readString();
							InetEndpoint inetEndpoint = new InetEndpoint();
							tProtocol.readStructBegin();
							while (true)
							{
								TField endpointField = tProtocol.readFieldBegin();
								byte endpointFieldType = endpointField.type;
								if (endpointFieldType == 0)
								{
									tProtocol.readStructEnd();
									// The entry is stored only once its struct is complete; a
									// duplicate key overwrites the earlier endpoint, so the map
									// can end smaller than the declared size.
									this.routes.put(string, inetEndpoint);
									++index;
									break;
								}
								short endpointFieldId = endpointField.id;
								// number1 and number2 record presence in the endpoint's flags [0]
								// and [1], which write consults before emitting them.
								boolean[] endpointFlags = inetEndpoint.issetFlags;
								switch (endpointFieldId)
								{
									case 1:
										if (endpointFieldType == 11)
										{
											inetEndpoint.text1 = tProtocol.readString();
											break;
										}
										m1_2.j(tProtocol, endpointFieldType);
										break;
									case 2:
										if (endpointFieldType == 11)
										{
											inetEndpoint.text2 = tProtocol.readString();
											break;
										}
										m1_2.j(tProtocol, endpointFieldType);
										break;
									case 3:
										if (endpointFieldType == 11)
										{
											inetEndpoint.text3 = tProtocol.readString();
											break;
										}
										m1_2.j(tProtocol, endpointFieldType);
										break;
									case 4:
										if (endpointFieldType == 11)
										{
											inetEndpoint.text4 = tProtocol.readString();
											break;
										}
										m1_2.j(tProtocol, endpointFieldType);
										break;
									case 5:
										if (endpointFieldType == 8)
										{
											inetEndpoint.number1 = tProtocol.readI32();
											endpointFlags[0] = true;
											break;
										}
										m1_2.j(tProtocol, endpointFieldType);
										break;
									case 6:
										if (endpointFieldType == 8)
										{
											inetEndpoint.number2 = tProtocol.readI32();
											endpointFlags[1] = true;
											break;
										}
										m1_2.j(tProtocol, endpointFieldType);
										break;
									default:
										m1_2.j(tProtocol, endpointFieldType);
										break;
								}
								tProtocol.readFieldEnd();
							}
						}
						tProtocol.readMapEnd();
						break;
					}
					m1_2.j(tProtocol, fieldType);
					break;
				case 6:
					if (fieldType == 11)
					{
						this.accountHint = tProtocol.readString();
						break;
					}
					m1_2.j(tProtocol, fieldType);
					break;
				case 7:
					if (fieldType == 11)
					{
						this.familyHint = tProtocol.readString();
						break;
					}
					m1_2.j(tProtocol, fieldType);
					break;
				case 8:
					if (fieldType == 11)
					{
						this.cdsId = tProtocol.readString();
						break;
					}
					m1_2.j(tProtocol, fieldType);
					break;
				case 9:
					if (fieldType == 8)
					{
						this.extProtocolVersion = tProtocol.readI32();
						flags[1] = true;
						break;
					}
					m1_2.j(tProtocol, fieldType);
					break;
				default:
					m1_2.j(tProtocol, fieldType);
					break;
			}
			// Closes every non-stop field, including ones handed to m1_2.j, keeping begin and end
			// calls paired.
			tProtocol.readFieldEnd();
		}
	}

	/**
	 * Guards the map-read loops: a size of -1 throws TException with the message "Negative map
	 * size: -1", while 0 is allowed and yields an empty map.
	 */
	private static int checkedMapSize(TMap tMap) throws TException
	{
		if (tMap.size < 0)
		{
			throw new TException("Negative map size: " + tMap.size);
		}
		return tMap.size;
	}

	/**
	 * Sets the value together with issetFlags[0], the same pair read sets for field 3.
	 */
	public final void setDeviceType(int n)
	{
		this.deviceType = n;
		this.issetFlags[0] = true;
	}

	/**
	 * Prefer this to assigning the field: setExtProtocolVersion(0) makes write emit field 9 as 0,
	 * whereas assigning 0 directly on a fresh object leaves it unsent.
	 */
	public final void setExtProtocolVersion(int n)
	{
		this.extProtocolVersion = n;
		this.issetFlags[1] = true;
	}

	/**
	 * Emits fields in id order 1 to 9, skipping null references and an unset extProtocolVersion;
	 * every struct, top level and nested, closes with writeFieldStop then writeStructEnd, the stop
	 * marker read's type-0 check looks for.
	 */
	public final void write(ProtocolSession tProtocol) throws TException
	{
		Object object;
		tProtocol.writeStructBegin();
		boolean present = this.friendlyName != null;
		if (present)
		{
			tProtocol.writeFieldBegin(FRIENDLY_NAME_FIELD_DESC);
			tProtocol.writeString(this.friendlyName);
			tProtocol.writeFieldEnd();
		}
		if (this.uuid != null)
		{
			tProtocol.writeFieldBegin(UUID_FIELD_DESC);
			tProtocol.writeString(this.uuid);
			tProtocol.writeFieldEnd();
		}
		// Field 3 is written unconditionally, so a never-set deviceType goes out as 0.
		tProtocol.writeFieldBegin(DEVICE_TYPE_FIELD_DESC);
		tProtocol.writeI32(this.deviceType);
		tProtocol.writeFieldEnd();
		if (this.exInfo != null)
		{
			tProtocol.writeFieldBegin(EX_INFO_FIELD_DESC);
			// object is reused: here it refers to the ExInfo, but the properties branch reassigns
			// it to ExInfoProperties, so any ExInfo field added later must be written before that
			// branch or through this.exInfo.
			object = this.exInfo;
			tProtocol.writeStructBegin();
			if (((ExInfo) object).text1 != null)
			{
				tProtocol.writeFieldBegin(ExInfo.TEXT1_FIELD_DESC);
				tProtocol.writeString(((ExInfo) object).text1);
				tProtocol.writeFieldEnd();
			}
			if (((ExInfo) object).text2 != null)
			{
				tProtocol.writeFieldBegin(ExInfo.TEXT2_FIELD_DESC);
				tProtocol.writeString(((ExInfo) object).text2);
				tProtocol.writeFieldEnd();
			}
			if (((ExInfo) object).text3 != null)
			{
				tProtocol.writeFieldBegin(ExInfo.TEXT3_FIELD_DESC);
				tProtocol.writeString(((ExInfo) object).text3);
				tProtocol.writeFieldEnd();
			}
			if (((ExInfo) object).text4 != null)
			{
				tProtocol.writeFieldBegin(ExInfo.TEXT4_FIELD_DESC);
				tProtocol.writeString(((ExInfo) object).text4);
				tProtocol.writeFieldEnd();
			}
			if (((ExInfo) object).text5 != null)
			{
				tProtocol.writeFieldBegin(ExInfo.TEXT5_FIELD_DESC);
				tProtocol.writeString(((ExInfo) object).text5);
				tProtocol.writeFieldEnd();
			}
			if (((ExInfo) object).text6 != null)
			{
				tProtocol.writeFieldBegin(ExInfo.TEXT6_FIELD_DESC);
				tProtocol.writeString(((ExInfo) object).text6);
				tProtocol.writeFieldEnd();
			}
			if (((ExInfo) object).properties != null)
			{
				tProtocol.writeFieldBegin(ExInfo.PROPERTIES_FIELD_DESC);
				object = ((ExInfo) object).properties;
				tProtocol.writeStructBegin();
				// The boolean goes out regardless of its issetFlags entry; only the values map is
				// conditional on being non-null.
				tProtocol.writeFieldBegin(ExInfoProperties.FLAG_FIELD_DESC);
				tProtocol.writeBool(((ExInfoProperties) object).flag);
				tProtocol.writeFieldEnd();
				if (((ExInfoProperties) object).values != null)
				{
					tProtocol.writeFieldBegin(ExInfoProperties.VALUES_FIELD_DESC);
					// The header carries key code, value code and entry count; the count must
					// equal the entries written, since read loops exactly that many times.
					tProtocol.writeMapBegin(new TMap((byte) 11, (byte) 11, ((ExInfoProperties) object).values.size()));
					for (Map.Entry entry : ((ExInfoProperties) object).values.entrySet())
					{
						tProtocol.writeString((String) entry.getKey());
						tProtocol.writeString((String) entry.getValue());
					}
					tProtocol.writeMapEnd();
					tProtocol.writeFieldEnd();
				}
				tProtocol.writeFieldStop();
				tProtocol.writeStructEnd();
				tProtocol.writeFieldEnd();
			}
			tProtocol.writeFieldStop();
			tProtocol.writeStructEnd();
			tProtocol.writeFieldEnd();
		}
		if (this.routes != null)
		{
			tProtocol.writeFieldBegin(ROUTES_FIELD_DESC);
			// The count is routes.size(), and each entry below writes its key then a complete
			// endpoint struct, matching the key-then-struct order read expects.
			tProtocol.writeMapBegin(new TMap((byte) 11, (byte) 12, this.routes.size()));
			for (Map.Entry entry : this.routes.entrySet())
			{
				tProtocol.writeString((String) entry.getKey());
				object = (InetEndpoint) entry.getValue();
				tProtocol.writeStructBegin();
				if (((InetEndpoint) object).text1 != null)
				{
					tProtocol.writeFieldBegin(InetEndpoint.TEXT1_FIELD_DESC);
					tProtocol.writeString(((InetEndpoint) object).text1);
					tProtocol.writeFieldEnd();
				}
				if (((InetEndpoint) object).text2 != null)
				{
					tProtocol.writeFieldBegin(InetEndpoint.TEXT2_FIELD_DESC);
					tProtocol.writeString(((InetEndpoint) object).text2);
					tProtocol.writeFieldEnd();
				}
				if (((InetEndpoint) object).text3 != null)
				{
					tProtocol.writeFieldBegin(InetEndpoint.TEXT3_FIELD_DESC);
					tProtocol.writeString(((InetEndpoint) object).text3);
					tProtocol.writeFieldEnd();
				}
				if (((InetEndpoint) object).text4 != null)
				{
					tProtocol.writeFieldBegin(InetEndpoint.TEXT4_FIELD_DESC);
					tProtocol.writeString(((InetEndpoint) object).text4);
					tProtocol.writeFieldEnd();
				}
				// Endpoint ints are written only when their flags are set, mirroring how read
				// raises them.
				if (((InetEndpoint) object).issetFlags[0])
				{
					tProtocol.writeFieldBegin(InetEndpoint.NUMBER1_FIELD_DESC);
					tProtocol.writeI32(((InetEndpoint) object).number1);
					tProtocol.writeFieldEnd();
				}
				if (((InetEndpoint) object).issetFlags[1])
				{
					tProtocol.writeFieldBegin(InetEndpoint.NUMBER2_FIELD_DESC);
					tProtocol.writeI32(((InetEndpoint) object).number2);
					tProtocol.writeFieldEnd();
				}
				tProtocol.writeFieldStop();
				tProtocol.writeStructEnd();
			}
			tProtocol.writeMapEnd();
			tProtocol.writeFieldEnd();
		}
		if (this.accountHint != null)
		{
			tProtocol.writeFieldBegin(ACCOUNT_HINT_FIELD_DESC);
			tProtocol.writeString(this.accountHint);
			tProtocol.writeFieldEnd();
		}
		if (this.familyHint != null)
		{
			tProtocol.writeFieldBegin(FAMILY_HINT_FIELD_DESC);
			tProtocol.writeString(this.familyHint);
			tProtocol.writeFieldEnd();
		}
		if (this.cdsId != null)
		{
			tProtocol.writeFieldBegin(CDS_ID_FIELD_DESC);
			tProtocol.writeString(this.cdsId);
			tProtocol.writeFieldEnd();
		}
		// Field 9 depends on the flag, not on the stored value.
		if (this.issetFlags[1])
		{
			tProtocol.writeFieldBegin(EXT_PROTOCOL_VERSION_FIELD_DESC);
			tProtocol.writeI32(this.extProtocolVersion);
			tProtocol.writeFieldEnd();
		}
		tProtocol.writeFieldStop();
		tProtocol.writeStructEnd();
	}

	/**
	 * Both flags start false, so extProtocolVersion counts as absent until set.
	 */
	public Device2()
	{
		this.issetFlags = new boolean[2];
	}

	/**
	 * Requires a non-null source, since a null argument throws NullPointerException at the flag
	 * copy. Strings are shared references, while exInfo and each endpoint go through their own
	 * copy constructors into a new map, so adding or removing routes on the copy leaves the source
	 * map untouched.
	 */
	public Device2(Device2 other)
	{
		this.issetFlags = new boolean[2];
		// Copies both presence flags, so the copy writes and compares extProtocolVersion exactly
		// when the source would.
		System.arraycopy(other.issetFlags, 0, this.issetFlags, 0, other.issetFlags.length);
		if (other.friendlyName != null)
		{
			this.friendlyName = other.friendlyName;
		}
		if (other.uuid != null)
		{
			this.uuid = other.uuid;
		}
		this.deviceType = other.deviceType;
		if (other.exInfo != null)
		{
			this.exInfo = new ExInfo(other.exInfo);
		}
		if (other.routes != null)
		{
			HashMap<String, InetEndpoint> hashMap = new HashMap<>();
			Set<Map.Entry<String, InetEndpoint>> set = other.routes.entrySet();
			for (Map.Entry<String, InetEndpoint> entry : set)
			{
				String string = entry.getKey();
				InetEndpoint inetEndpoint = entry.getValue();
				hashMap.put(string, new InetEndpoint(inetEndpoint));
			}
			this.routes = hashMap;
		}
		if (other.accountHint != null)
		{
			this.accountHint = other.accountHint;
		}
		if (other.familyHint != null)
		{
			this.familyHint = other.familyHint;
		}
		if (other.cdsId != null)
		{
			this.cdsId = other.cdsId;
		}
		// Copied even when unset; the copied flag still decides whether it counts.
		this.extProtocolVersion = other.extProtocolVersion;
	}

	/**
	 * Mirrors deepEquals: each field adds a presence boolean, then its value only when present.
	 * deviceType always adds true plus its value, and extProtocolVersion's value is skipped while
	 * its flag is false, so objects differing only in an unset version hash alike. For a fresh
	 * object the appends are false, false, true, 0, then six more false.
	 */
	@Override
	public final int hashCode()
	{
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		boolean present = this.friendlyName != null;
		hashCodeBuilder.appendBoolean(present);
		if (present)
		{
			hashCodeBuilder.appendObject(this.friendlyName);
		}
		present = this.uuid != null;
		hashCodeBuilder.appendBoolean(present);
		if (present)
		{
			hashCodeBuilder.appendObject(this.uuid);
		}
		hashCodeBuilder.appendBoolean(true);
		hashCodeBuilder.appendInt(this.deviceType);
		present = this.exInfo != null;
		hashCodeBuilder.appendBoolean(present);
		if (present)
		{
			hashCodeBuilder.appendObject(this.exInfo);
		}
		present = this.routes != null;
		hashCodeBuilder.appendBoolean(present);
		if (present)
		{
			hashCodeBuilder.appendObject(this.routes);
		}
		present = this.accountHint != null;
		hashCodeBuilder.appendBoolean(present);
		if (present)
		{
			hashCodeBuilder.appendObject(this.accountHint);
		}
		present = this.familyHint != null;
		hashCodeBuilder.appendBoolean(present);
		if (present)
		{
			hashCodeBuilder.appendObject(this.familyHint);
		}
		present = this.cdsId != null;
		hashCodeBuilder.appendBoolean(present);
		if (present)
		{
			hashCodeBuilder.appendObject(this.cdsId);
		}
		present = this.issetFlags[1];
		hashCodeBuilder.appendBoolean(present);
		if (present)
		{
			hashCodeBuilder.appendInt(this.extProtocolVersion);
		}
		return hashCodeBuilder.result;
	}

	/**
	 * friendlyName, uuid and deviceType always appear; later fields are appended only when
	 * present, so a fresh object prints Device(friendlyName:null, uuid:null, deviceType:0).
	 */
	@Override
	public final String toString()
	{
		StringBuffer stringBuffer = new StringBuffer("Device(");
		stringBuffer.append("friendlyName:");
		if (this.friendlyName == null)
		{
			stringBuffer.append("null");
		} else
		{
			stringBuffer.append(this.friendlyName);
		}
		stringBuffer.append(", ");
		stringBuffer.append("uuid:");
		if (this.uuid == null)
		{
			stringBuffer.append("null");
		} else
		{
			stringBuffer.append(this.uuid);
		}
		stringBuffer.append(", ");
		stringBuffer.append("deviceType:");
		stringBuffer.append(this.deviceType);
		boolean present = this.exInfo != null;
		if (present)
		{
			stringBuffer.append(", ");
			stringBuffer.append("exInfo:");
			if (this.exInfo == null)
			{
				stringBuffer.append("null");
			} else
			{
				// ExInfo and the routes map are rendered through their own toString, the map
				// showing each key with its endpoint.
				stringBuffer.append(this.exInfo);
			}
		}
		if (this.routes != null)
		{
			stringBuffer.append(", ");
			stringBuffer.append("routes:");
			if (this.routes == null)
			{
				stringBuffer.append("null");
			} else
			{
				stringBuffer.append(this.routes);
			}
		}
		present = this.accountHint != null;
		if (present)
		{
			stringBuffer.append(", ");
			stringBuffer.append("accountHint:");
			if (this.accountHint == null)
			{
				stringBuffer.append("null");
			} else
			{
				stringBuffer.append(this.accountHint);
			}
		}
		boolean isSet = this.familyHint != null;
		if (isSet)
		{
			stringBuffer.append(", ");
			stringBuffer.append("familyHint:");
			if (this.familyHint == null)
			{
				stringBuffer.append("null");
			} else
			{
				stringBuffer.append(this.familyHint);
			}
		}
		isSet = this.cdsId != null;
		if (isSet)
		{
			stringBuffer.append(", ");
			stringBuffer.append("cdsId:");
			if (this.cdsId == null)
			{
				stringBuffer.append("null");
			} else
			{
				stringBuffer.append(this.cdsId);
			}
		}
		// Shown only when the flag is set, matching write and deepEquals.
		isSet = this.issetFlags[1];
		if (isSet)
		{
			stringBuffer.append(", ");
			stringBuffer.append("extProtocolVersion:");
			stringBuffer.append(this.extProtocolVersion);
		}
		stringBuffer.append(")");
		return stringBuffer.toString();
	}
}
