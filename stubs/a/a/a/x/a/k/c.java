// Stand-in for the engine's scene2d ClickListener: the stage calls l after a press and a release on the
// listener's actor.
package a.a.a.x.a.k;

import a.a.a.x.a.f;

public class c {
    public void l(f event, float x, float y) {
    }
}
