/*
 * Fixed palette of marker colours, each holding a hex string, with lookups by name and by hex in
 * the Companion object. Name lookups compare against the constant name ignoring case and fall back
 * to the hex #ed292b. Hex lookups also ignore case and fall back to DeepCarminePink. The static
 * helpers codeOf, getColorCode, fromCode and fromColorName forward to these lookups, fromColorName
 * trying the name first.
 */
package com.zalrilia.routeplanner.common.type;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.text.StringsKt;

public enum MarkerColors {
    DeepCarminePink("#ed292b"),
    Razzmattazz("#e91d62"),
    UaRed("#de0150"),
    DarkMagenta("#87009f"),
    PurpleHeart("#5320a3"),
    VioletBlue("#2d3aa3"),
    BleuDeFrance("#2081ec"),
    CeruleanBlue("#2c5bd3"),
    PacificBlue("#19adc7"),
    PineGreen("#108573"),
    SeaGreen("#40a03c"),
    YellowGreen("#7bb93e"),
    BananaYellow("#fee830"),
    MikadoYellow("#fdb60e"),
    DarkOrange("#fb8809"),
    RoseEbony("#644439"),
    TaupeGray("#8c8c8c"),
    PayneGrey("#4d6879");

    public static final MarkerColors.Companion Companion = new MarkerColors.Companion(null);
    private final String colorHex;

    private MarkerColors(String colorHex) {
        this.colorHex = colorHex;
    }

    public final String getColorHex() {
        return this.colorHex;
    }

    /** The hex code of the colour with this name (Companion.getColorHexByName). */
    public static String codeOf(String name) {
        return Companion.getColorHexByName(name);
    }

    /** The hex code of the colour with this name (Companion.getColorHexByName). */
    public static String getColorCode(String name) {
        return Companion.getColorHexByName(name);
    }

    /** The colour with this hex code (Companion.findColorByHex). */
    public static MarkerColors fromCode(String hex) {
        return Companion.findColorByHex(hex);
    }

    /** The colour with this name or, failing that, this hex code (DeepCarminePink when neither). */
    public static MarkerColors fromColorName(String value) {
        for (MarkerColors colors : values()) {
            if (colors.name().equalsIgnoreCase(value)) {
                return colors;
            }
        }
        // Unlike codeOf, a miss here yields an enum constant rather than a hex string.
        return Companion.findColorByHex(value);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        /**
         * Example: "seagreen" matches SeaGreen and returns #40a03c. Null or an unknown name leaves
         * obj null and returns the literal #ed292b, the same value DeepCarminePink holds.
         */
        public final String getColorHexByName(String value) {
            MarkerColors obj = null;
            for (MarkerColors colors : MarkerColors.values()) {
                if (StringsKt.equals(colors.name(), value, true)) {
                    obj = colors;
                    break;
                }
            }

            if (obj != null) {
                String colorHex = obj.getColorHex();
                if (colorHex != null) {
                    return colorHex;
                }
            }

            return "#ed292b";
        }

        /**
         * Matching ignores case, so "#ED292B" finds DeepCarminePink, but the leading # is
         * required. A null or unmatched value also ends at DeepCarminePink, so callers cannot tell
         * a miss from a real match.
         */
        public final MarkerColors findColorByHex(String value) {
            for (MarkerColors colors : MarkerColors.values()) {
                if (StringsKt.equals(colors.getColorHex(), value, true)) {
                    return colors;
                }
            }

            return DeepCarminePink;
        }
    }
}
