package ui.layout;

/** What a layout node tells about itself (its semantics), as R8 left it. */
public class l_2 {
}
