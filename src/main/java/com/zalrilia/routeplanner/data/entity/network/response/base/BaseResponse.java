/*
 * Abstract base for network responses that holds an id string and a type string. Both fields are
 * transient, so Java serialization skips them.
 */
package com.zalrilia.routeplanner.data.entity.network.response.base;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BaseResponse {
    /**
     * These key strings are only declared here; this class does not read them.
     */
    public static final String OBJ_TYPE = "@type";
    public static final String OBJ_ID = "@id";

    private final transient String _type;
    private final transient String _id;

    public static final Companion Companion = new Companion(null);

    /**
     * The id comes first and the type second, which is the reverse of the field order, so swapping
     * the arguments at a call site would quietly mix the two up.
     */
    public BaseResponse(String str, String str2) {
        this._id = str;
        this._type = str2;
    }

    public String get_id() {
        return this._id;
    }

    public String get_type() {
        return this._type;
    }

    /**
     * Companion object
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
