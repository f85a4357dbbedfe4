// Stand-in for the engine's scene2d ImageButton: as large as its up picture; drawing is plain.
package a.a.a.x.a.j;

import a.a.a.x.a.k.j;

public class a_2 extends a.a.a.x.a.b {
    public a_2(j up) {
        width = up.getMinWidth();
        height = up.getMinHeight();
    }

    public a_2(j up, j down) {
        this(up);
    }

    /** Transform only changes how the engine draws the button. */
    public void v0(boolean transform) {
    }
}
