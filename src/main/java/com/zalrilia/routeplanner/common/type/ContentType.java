package com.zalrilia.routeplanner.common.type;

public enum ContentType {
    VIDEO("video/*"),
    IMAGE("image/*");

    private final String type;

    private ContentType(String contentType) {
        this.type = contentType;
    }

    public final String getType() {
        return this.type;
    }
}
