/*
 * Cloneable edge treatment holding left, right, top and bottom values plus a radius size.
 */
package ui.bottomappbar;

public class BarEdgeShape extends com.google.android.material.shape.EdgeTreatment implements Cloneable {

    public float left;
    public float right;
    public float top;
    public float bottom;

    public float radiusSize;
}
