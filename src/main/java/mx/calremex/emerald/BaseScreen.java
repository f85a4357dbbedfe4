/*
 * Shared screen base: sets up a 1280x720 camera centered at (640, 360), wraps it in a
 * StretchViewport of the same size, and owns one batch for subclasses.
 */
package mx.calremex.emerald;

import com.badlogic.gdx.graphics.g2d.l;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.badlogic.gdx.utils.viewport.Viewport;

public abstract class BaseScreen implements a.a.a.q {
    protected a.a.a.v.j camera;
    protected Viewport viewport;
    protected l batch;

    public BaseScreen(){
        camera = new a.a.a.v.j(1280, 720);
        camera.a_4.l(640, 360, 0);
        camera.d();
        viewport = new StretchViewport(1280, 720, camera);
        batch = new l();
    }

    @Override
    public void d(int width, int height) {
        // Resizes without recentering, so the camera keeps the center set in the constructor.
        viewport.update(width, height);
    }

    @Override
    public void f() {
        a();
    }

    // 16384 is the color buffer bit
    protected void clearScreen(){
        a.a.a.i.g.Y(0.0f, 0.0f, 0.0f, 1.0f);
        a.a.a.i.g.H(16384);
    }
    /**
     * Same clear as the black version, but with a caller-chosen color; alpha is always 1.
     */
    protected void clearScreen(float r, float g, float b){
        a.a.a.i.g.Y(r,g,b, 1.0f);
        a.a.a.i.g.H(16384);
    }

}
