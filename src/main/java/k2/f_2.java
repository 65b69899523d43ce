package k2;


/**
 * A child node with where it lies, as R8 left it, ordered for reading: y = 1 orders top to bottom then left to
 * right; y = 2 left to right then top to bottom. d is the node.
 */
public final class f_2 implements Comparable<f_2> {
    public static int y = 1;
    public final ui.layout.f_2 root;
    public final ui.layout.f_2 d;

    public f_2(ui.layout.f_2 root, ui.layout.f_2 node) {
        this.root = root;
        this.d = node;
    }

    @Override
    public int compareTo(f_2 other) {
        int byTop = Integer.compare(d.bounds.top, other.d.bounds.top);
        int byLeft = Integer.compare(d.bounds.left, other.d.bounds.left);
        if (y == 1) return byTop != 0 ? byTop : byLeft;
        return byLeft != 0 ? byLeft : byTop;
    }
}
