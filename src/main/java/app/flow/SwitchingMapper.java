/*
 * Stateless mapper whose shared instances each pick one of three conversions by kind.
 */
package app.flow;

public final class SwitchingMapper implements p.a_2 {
    public static final SwitchingMapper LIST_MAPPER = new SwitchingMapper(0);
    public static final SwitchingMapper VIEW_MAPPER = new SwitchingMapper(1);
    public static final SwitchingMapper DATA_MAPPER = new SwitchingMapper(2);

    public final int kind;

    public SwitchingMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object input) {
        // Kind 0 returns null for any input, kind 1 calls v() on a q4.a_2, and any other kind
        // calls Z0() on a q4.e_2. An input of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                // The list is ignored.
                return null;
            case 1:
                return ((q4.a_2) input).v();
            default:
                return ((q4.e_2) input).Z0();
        }
    }
}
