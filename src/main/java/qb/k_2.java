/*
 * An UnsupportedOperationException that carries the pb.d_2 value it reports.
 */
package qb;

public final class k_2 extends UnsupportedOperationException {
    public final pb.d_2 c;

    public k_2(pb.d_2 feature) {
        this.c = feature;
    }

    @Override
    public String getMessage() {
        // String.valueOf handles a null feature, so the message is then "Missing null" rather than
        // an exception.
        return "Missing ".concat(String.valueOf(this.c));
    }
}
