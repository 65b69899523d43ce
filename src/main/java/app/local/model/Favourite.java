/*
 * Holds one saved location for a user in seven string fields: owner, address, postcode,
 * coordinates and two timestamps. equals and hashCode are value-based over all seven fields, and
 * toString gives a readable form. Only userId is rejected when null at construction; the other
 * fields may be null, and every field stays public and mutable afterwards.
 */
package app.local.model;

import android.support.v4.media.f_2;

import textutil.StringBuilderUtils;

public final class Favourite {
    public String address;
    public String createdAt;
    public String latitude;
    public String longitude;
    public String postcode;
    public String updatedAt;
    public String userId;

    /**
     * Builds an instance whose seven fields are all the empty string, so it passes the userId
     * check.
     */
    public Favourite() {
        this("", "", "", "", "", "", "");
    }

    public Favourite(String userId, String address, String postcode,
                     String latitude, String longitude,
                     String createdAt, String updatedAt) {
        // The check runs before any field is assigned, so a null userId throws here while a null
        // for any other argument is stored as it is.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(userId, "userId");
        this.userId = userId;
        this.address = address;
        this.postcode = postcode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Two favourites are equal only when all seven fields match; areEqual treats two nulls as
     * equal, and a null never equals the empty string.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Favourite)) {
            return false;
        }
        Favourite other = (Favourite) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.userId, other.userId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.address, other.address)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.postcode, other.postcode)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.latitude, other.latitude)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.longitude, other.longitude)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.createdAt, other.createdAt)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.updatedAt, other.updatedAt)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // userId is hashed directly because it is the one field the constructor requires to be
        // non-null. Each later field adds its hash, or 0 when null, and the total is then
        // multiplied by 31. For the no-argument instance every field is the empty string, whose
        // hash is 0, so the result is 0.
        int result = this.userId.hashCode();
        int i = 0;
        // A null field and an empty one both add 0, so they hash alike even though equals tells
        // them apart.
        int hashCode = ((result * 31) + (this.address == null ? 0 : this.address.hashCode())) * 31;
        if (this.postcode == null) {
            result = 0;
        } else {
            result = this.postcode.hashCode();
        }
        hashCode = (hashCode + result) * 31;
        if (this.latitude == null) {
            result = 0;
        } else {
            result = this.latitude.hashCode();
        }
        hashCode = (hashCode + result) * 31;
        if (this.longitude == null) {
            result = 0;
        } else {
            result = this.longitude.hashCode();
        }
        hashCode = (hashCode + result) * 31;
        if (this.createdAt == null) {
            result = 0;
        } else {
            result = this.createdAt.hashCode();
        }
        int hashCode2 = (hashCode + result) * 31;
        // i stays 0 when updatedAt is null, and it is added last without a further multiply by 31.
        if (this.updatedAt != null) {
            i = this.updatedAt.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        return StringBuilderUtils.appendAndClose(f_2.b("Favourite(userId=").append(this.userId)
                .append(", address=").append(this.address)
                .append(", postcode=").append(this.postcode)
                .append(", latitude=").append(this.latitude)
                .append(", longitude=").append(this.longitude)
                .append(", createdAt=").append(this.createdAt)
                .append(", updatedAt="), this.updatedAt, ')');
    }
}
