package ui.layout;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * A layout node, as R8 left it: r() whether it is placed, j() its children, i2 what it tells about itself
 * by default; it keeps the semantics its modifiers add and its bounds on screen.
 */
public class f_2 {
    public final List<f_2> children = new ArrayList<>();
    public final List<l_2> semantics = new ArrayList<>();
    public final Rect bounds = new Rect();
    public boolean placed = true;
    public l_2 i2 = new l_2();

    public boolean r() {
        return placed;
    }

    public List<f_2> j() {
        return children;
    }
}
