package k2;

/** A leaf's semantics: what a layout node that takes focus tells about itself, as R8 left it. */
public class x_2 extends ui.layout.l_2 {
}
