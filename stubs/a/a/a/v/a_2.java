// Stand-in for the engine's Camera: an orthographic view without zoom or rotation, centred on a_4.
package a.a.a.v;

import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.math.l;

public class a_2 {
    public final l a_4 = new l();
    public float j;
    public float k;
    public final Matrix4 f = new Matrix4();

    /** Nothing to compute: unprojection reads the position and the viewport size directly. */
    public void d() {
    }

    /** Turns window pixels (y down) into world coordinates, within the given screen bounds (y up). */
    public void c(l screenCoords, float viewportX, float viewportY, float viewportWidth, float viewportHeight) {
        float x = screenCoords.f - viewportX;
        float y = a.a.a.i.b.height - screenCoords.g - viewportY;
        screenCoords.f = a_4.f + (2 * x / viewportWidth - 1) * j / 2;
        screenCoords.g = a_4.g + (2 * y / viewportHeight - 1) * k / 2;
    }

    public void b(l screenCoords) {
        c(screenCoords, 0, 0, a.a.a.i.b.width, a.a.a.i.b.height);
    }

    public void b(Vector3 screenCoords) {
        l coords = new l(screenCoords.x, screenCoords.y, screenCoords.z);
        b(coords);
        screenCoords.x = coords.f;
        screenCoords.y = coords.g;
    }
}
