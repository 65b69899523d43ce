package ti;

import java.util.ArrayList;
import java.util.List;

/** Collects what a stream says about itself when a call times out (gRPC), as R8 left it: a the entries. */
public final class y0_2 {
    public final List<String> a = new ArrayList<>();

    @Override
    public String toString() {
        return a.toString();
    }
}
