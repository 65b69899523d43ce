/*
 * Immutable IMissingAddress that stores the eight constructor values in final fields. Each getter
 * returns its value unchanged, so equal inputs give equal outputs and no later call can alter
 * them.
 */
package com.zalrilia.routeplanner.data.entity.presentation.missing_address;

import kotlin.jvm.internal.Intrinsics;

/**
 * A class representing the user missing address
 */
public final class MissingAddressUI implements IMissingAddress {
    /**
     * _id and id are separate values; get_id and getId return them independently, and neither is
     * derived from the other.
     */
    private final String _id;
    private final String _type;
    private final String address;
    private final String createdAt;
    private final String id;
    private final String postcode;
    private final String updatedAt;

    private final String url;

    /**
     * _id, _type, createdAt, id and updatedAt must not be null: Intrinsics.checkNotNullParameter
     * throws before any field is assigned if one is null. address, postcode and url may be null
     * and are stored as given, so callers of those three getters must handle null.
     */
    public MissingAddressUI(String _id, String _type, String address, String createdAt, String id, String postcode, String updatedAt, String url) {
        Intrinsics.checkNotNullParameter(_id, "_id");
        Intrinsics.checkNotNullParameter(_type, "_type");
        Intrinsics.checkNotNullParameter(createdAt, "createdAt");
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(updatedAt, "updatedAt");
        this._id = _id;
        this._type = _type;
        this.address = address;
        this.createdAt = createdAt;
        this.id = id;
        this.postcode = postcode;
        this.updatedAt = updatedAt;
        this.url = url;
    }

    @Override
    public String get_id() {
        return this._id;
    }

    @Override
    public String get_type() {
        return this._type;
    }

    @Override
    public String getAddress() {
        return this.address;
    }

    @Override
    public String getCreatedAt() {
        return this.createdAt;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public String getPostcode() {
        return this.postcode;
    }

    @Override
    public String getUpdatedAt() {
        return this.updatedAt;
    }

    @Override
    public String getUrl() {
        return this.url;
    }
}
