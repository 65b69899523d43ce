/*
 * Parcelable address entry whose postcode and coordinates are strings, plus a selected flag that
 * setSelected can change.
 */
package com.zalrilia.routeplanner.data.entity.presentation.address;

import android.os.Parcelable;

/**
 * An interface representing the user addressPostCode
 */
public interface IAddressPostCode extends Parcelable {
    boolean isSelected();

    void setSelected(boolean z);

    String getAddress();

    String getPostcode();

    String getLat();

    String getLon();
}
