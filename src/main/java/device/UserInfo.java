/*
 * Holds a user id with optional first and last names, each described as a string field with ids 1
 * to 3. equals compares the three strings in order and stops at the first difference, treating two
 * nulls as a match. hashCode mixes a presence flag and then each set value. toString always shows
 * userId but shows the names only when they are set.
 */
package device;

import java.io.Serializable;

import protocol.FieldDesc;
import rpc.HashCodeBuilder;

public final class UserInfo implements Serializable {
	public static final FieldDesc userIdField = new FieldDesc((byte) 11,(short) 1);
	public static final FieldDesc firstNameField = new FieldDesc((byte) 11,(short) 2);
	public static final FieldDesc lastNameField = new FieldDesc((byte) 11,(short) 3);
	/**
	 * Fields with no value stay null, which equals, hashCode and toString all treat as unset.
	 */
	public String userId;
	public String firstName;
	public String lastName;
	/**
	 * @return {@code true} if two object instances are equal in value.
	 */
	@Override
	public boolean equals(Object otherObject) {
		if (otherObject == null) {
			return false;
		}
		// Objects of any other type, and null, return false.
		if (otherObject instanceof UserInfo) {
			UserInfo that = (UserInfo) otherObject;
			boolean userIdEquality;
			boolean userIdIsSet = (this.userId != null);
			boolean userIdOtherIsSet = (that.userId != null);
			// Two null userIds match. One null and one set do not, and then String.equals is never
			// called.
			if ((userIdIsSet == false && userIdOtherIsSet == false) || (userIdIsSet && userIdOtherIsSet && this.userId.equals(that.userId))) {
				userIdEquality = true;
			} else {
				userIdEquality = false;
			}
			if (userIdEquality == false) {
				return false;
			}
			boolean firstNameEquality;
			boolean firstNameIsSet = (this.firstName != null);
			boolean firstNameOtherIsSet = (that.firstName != null);
			if ((firstNameIsSet == false && firstNameOtherIsSet == false) || (firstNameIsSet && firstNameOtherIsSet && this.firstName.equals(that.firstName))) {
				firstNameEquality = true;
			} else {
				firstNameEquality = false;
			}
			if (firstNameEquality == false) {
				return false;
			}
			boolean lastNameEquality;
			boolean lastNameIsSet = (this.lastName != null);
			boolean lastNameOtherIsSet = (that.lastName != null);
			if ((lastNameIsSet == false && lastNameOtherIsSet == false) || (lastNameIsSet && lastNameOtherIsSet && this.lastName.equals(that.lastName))) {
				lastNameEquality = true;
			} else {
				lastNameEquality = false;
			}
			if (lastNameEquality == false) {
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
		// Presence flags keep, for example, userId "a" with firstName null from hashing like the
		// same values with the fields shifted.
		HashCodeBuilder hcb = new HashCodeBuilder();
		boolean userIdIsSet = (this.userId != null);
		hcb.appendBoolean(userIdIsSet);
		if (userIdIsSet) {
			hcb.appendObject(this.userId);
		}
		boolean firstNameIsSet = (this.firstName != null);
		hcb.appendBoolean(firstNameIsSet);
		if (firstNameIsSet) {
			hcb.appendObject(this.firstName);
		}
		boolean lastNameIsSet = (this.lastName != null);
		hcb.appendBoolean(lastNameIsSet);
		if (lastNameIsSet) {
			hcb.appendObject(this.lastName);
		}
		return hcb.hash;
	}
	/**
	 * @return a string representation of this instance; optional
	 * names are only included when set.
	 */
	@Override
	public String toString() {
		// For example, userId "u1", firstName null and lastName "L" yields UserInfo(userId:u1,
		// lastName:L), while a null userId prints as userId:null.
		StringBuffer sb = new StringBuffer("UserInfo");
		sb.append("(");
		sb.append("userId").append(":");
		if (this.userId == null) {
			sb.append("null");
		} else {
			sb.append(this.userId);
		}
		if (this.firstName != null) {
			sb.append(", ");
			sb.append("firstName").append(":");
			if (this.firstName == null) {
				sb.append("null");
			} else {
				sb.append(this.firstName);
			}
		}
		if (this.lastName != null) {
			sb.append(", ");
			sb.append("lastName").append(":");
			if (this.lastName == null) {
				sb.append("null");
			} else {
				sb.append(this.lastName);
			}
		}
		sb.append(")");
		return sb.toString();
	}
}
