/*
 * Maps each setting kind to a fixed lowercase snake_case key string, which getType returns
 * unchanged.
 */
package com.zalrilia.routeplanner.common.type;

/**
 * The enumeration of setting types
 */
public enum SettingType {
    ContactUs("contact_us"),
    TermsConditions("terms_conditions"),
    PrivacyPolicy("privacy_policy");

    private final String type;

    SettingType(String type) {
        this.type = type;
    }

    public final String getType() {
        return type;
    }
}
