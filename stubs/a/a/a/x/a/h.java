// Stand-in for the engine's scene2d Stage: an input processor that finds the actor under a touch and
// calls its click listeners after a press and a release on it. Drawing is plain.
package a.a.a.x.a;

import a.a.a.x.a.k.c;
import com.badlogic.gdx.math.k;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.utils.viewport.Viewport;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Calls an actor's click listeners only when a pointer's release lands on the actor it pressed,
 * whereas libGDX's ClickListener also accepts a release within a small tap square.
 */
public class h implements a.a.a.m {
    private final Viewport viewport;
    private final List<b> actors = new ArrayList<>();
    private final Map<Integer, b> pressed = new HashMap<>();

    public h(Viewport viewport) {
        this.viewport = viewport;
    }

    public void S(b actor) {
        actors.add(actor);
    }

    /**
     * Nothing happens here, whereas libGDX's act steps every actor's actions.
     */
    public void a0() {
    }

    public void dispose() {
        actors.clear();
        pressed.clear();
    }

    /** The top-most actor under window pixels, or null. */
    private b hit(k stageCoords) {
        for (int index = actors.size() - 1; index >= 0; index--) {
            if (actors.get(index).hit(stageCoords.d, stageCoords.e)) {
                return actors.get(index);
            }
        }
        return null;
    }

    private k toStage(int screenX, int screenY) {
        k coords = new k();
        coords.a(screenX, screenY);
        return viewport.unproject(coords);
    }

    @Override
    public boolean y(int screenX, int screenY, int pointer, int button) {
        b actor = hit(toStage(screenX, screenY));
        pressed.put(pointer, actor);
        return actor != null;
    }

    @Override
    public boolean R(int screenX, int screenY, int pointer, int button) {
        b actor = pressed.remove(pointer);
        k coords = toStage(screenX, screenY);
        if (actor == null || hit(coords) != actor) {
            return false;
        }
        for (c listener : new ArrayList<>(actor.listeners)) {
            listener.l(new InputEvent(), (coords.d - actor.x) / actor.scale, (coords.e - actor.y) / actor.scale);
        }
        return true;
    }

    @Override
    public boolean E(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean x(int keycode) {
        return false;
    }

    @Override
    public boolean O(int keycode) {
        return false;
    }

    @Override
    public boolean q(char character) {
        return false;
    }

    @Override
    public boolean L(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean m(float amountX, float amountY) {
        return false;
    }
}
