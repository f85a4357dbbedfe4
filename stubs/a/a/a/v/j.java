// Stand-in for the engine's OrthographicCamera: its position starts at the middle of its viewport.
package a.a.a.v;

public class j extends a_2 {
    public j(float viewportWidth, float viewportHeight) {
        j = viewportWidth;
        k = viewportHeight;
        a_4.l(viewportWidth / 2, viewportHeight / 2, 0);
        d();
    }
}
