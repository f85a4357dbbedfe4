// Stand-in for the engine's scene2d Actor: a rectangle on the stage with click listeners; the scale
// grows it from its bottom-left corner.
package a.a.a.x.a;

import a.a.a.x.a.k.c;
import java.util.ArrayList;
import java.util.List;

public class b {
    protected float x;
    protected float y;
    protected float width;
    protected float height;
    protected float scale = 1;
    final List<c> listeners = new ArrayList<>();

    public void W(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The callers pass Align.center (1): the actor's middle goes to x, y. */
    public void X(float x, float y, int alignment) {
        W(x - width / 2, y - height / 2);
    }

    public void Y(float scale) {
        this.scale = scale;
    }

    public void i(c listener) {
        listeners.add(listener);
    }

    boolean hit(float stageX, float stageY) {
        float localX = (stageX - x) / scale;
        float localY = (stageY - y) / scale;
        return localX >= 0 && localX < width && localY >= 0 && localY < height;
    }
}
