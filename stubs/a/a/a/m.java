// Stand-in for the engine's InputProcessor, under the short names the game uses.
package a.a.a;

public interface m {
    boolean x(int keycode);

    boolean O(int keycode);

    boolean q(char character);

    boolean y(int screenX, int screenY, int pointer, int button);

    boolean R(int screenX, int screenY, int pointer, int button);

    boolean E(int screenX, int screenY, int pointer);

    boolean L(int screenX, int screenY);

    boolean m(float amountX, float amountY);
}
