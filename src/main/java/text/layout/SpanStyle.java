package text.layout;

/**
 * The style of a span of text: what it draws behind, its colour and its decoration (null where not set).
 */
public final class SpanStyle {
    public final Object background;
    public final Object color;
    public final Object decoration;

    public SpanStyle(Object background, Object color, Object decoration) {
        this.background = background;
        this.color = color;
        this.decoration = decoration;
    }
}
