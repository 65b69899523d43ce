package app.util.text;

import k2.x_2;
import ui.layout.f_2;
import ui.layout.l_2;

/** Looks up what a layout node's modifiers tell, as R8 left it: p the first semantics, q the first focus leaf. */
public final class c0_2 {
    public static l_2 p(f_2 node) {
        return node.semantics.isEmpty() ? null : node.semantics.get(0);
    }

    public static x_2 q(f_2 node) {
        for (l_2 s : node.semantics) {
            if (s instanceof x_2) return (x_2) s;
        }
        return null;
    }
}
