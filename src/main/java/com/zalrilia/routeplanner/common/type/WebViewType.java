/*
 * Names the three web pages and makes them Parcelable. Each constant is written as its name()
 * string and restored with valueOf, so renaming a constant breaks reading parcels written with the
 * old name.
 */
package com.zalrilia.routeplanner.common.type;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

/**
 * The enumeration of WebView types
 */
public enum WebViewType implements Parcelable {
    PrivacyAndPolicy,
    TermsAndConditions,
    ContactUs;

    public static final Creator<WebViewType> CREATOR = new Creator<WebViewType>() {
        public WebViewType createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // An unknown name makes valueOf throw IllegalArgumentException, and a null string
            // makes it throw NullPointerException; neither case falls back to a default page.
            return valueOf(parcel.readString());
        }

        public WebViewType[] newArray(int i) {
            return new WebViewType[i];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(name());
    }
}
