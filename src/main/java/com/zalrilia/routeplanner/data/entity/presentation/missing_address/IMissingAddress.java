/*
 * Read-only view of a reported missing address, with two ids, a type, a postcode, a URL and string
 * timestamps.
 */
package com.zalrilia.routeplanner.data.entity.presentation.missing_address;

public interface IMissingAddress {
    String get_id();

    String get_type();

    String getAddress();

    String getCreatedAt();

    String getId();

    String getPostcode();

    String getUpdatedAt();

    String getUrl();
}
