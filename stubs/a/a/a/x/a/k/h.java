// Stand-in for the engine's ScissorStack: the window rectangle that an area of the world covers. The
// stand-in's batch transform is always the identity.
package a.a.a.x.a.k;

import a.a.a.v.a_2;
import com.badlogic.gdx.math.Matrix4;
import com.badlogic.gdx.math.j;

public class h {
    public static void a(a_2 camera, float viewportX, float viewportY, float viewportWidth, float viewportHeight,
                         Matrix4 batchTransform, j area, j scissor) {
        float left = camera.a_4.f - camera.j / 2;
        float bottom = camera.a_4.g - camera.k / 2;
        float scaleX = viewportWidth / camera.j;
        float scaleY = viewportHeight / camera.k;
        scissor.f(viewportX + (area.getX() - left) * scaleX);
        scissor.g(viewportY + (area.a() - bottom) * scaleY);
        scissor.e(area.getWidth() * scaleX);
        scissor.d(area.getHeight() * scaleY);
    }
}
