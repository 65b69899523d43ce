/*
 * Travel modes for routing, each with a display title, a lowercase value, an optional description
 * string resource, an icon and a selected flag. Both constants are built through the mask
 * constructor, which resets chosen arguments to defaults.
 */
package com.zalrilia.routeplanner.common.type;

import com.zalrilia.routeplanner.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum RendaRixMode {
    /**
     * Driving passes mask 16, so isSelected falls back to false and its description is kept.
     * Bicycling passes 20, which is 16 plus 4, so both fall back, giving a null description and
     * false.
     */
    Driving("Driving", "driving", Integer.valueOf(R.string.driving_description), R.drawable.ic_car, false, 16, null),
    Bicycling("Cycling", "bicycling", null, R.drawable.ic_cycle, false, 20, null);

    public static final RendaRixMode.Companion Companion = new RendaRixMode.Companion(null);
    private final Integer description;
    private final int img;
    private final boolean isSelected;
    private final String title;
    private final String value;

    private RendaRixMode(String title, String value, Integer description, int img, boolean isSelected)
    {
        this.title = title;
        this.value = value;
        this.description = description;
        this.img = img;
        this.isSelected = isSelected;
    }

    /**
     * Null for Bicycling, so check the result before using it as a string resource id.
     */
    public final Integer getDescription() {
        return this.description;
    }

    public final int getImg() {
        return this.img;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getValue() {
        return this.value;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    // Arguments whose bit is set in the mask fall back to their default values
    RendaRixMode(String title, String value, Integer description, int img, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        this(title, value, (mask & 4) != 0 ? null : description, img, (mask & 16) != 0 ? false : isSelected);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
