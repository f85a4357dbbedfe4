// Stand-in for the engine's Gdx statics (com.badlogic.gdx.Gdx), under the short name the game uses.
package a.a.a;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;

public class i {
    public static Application a;
    public static Graphics b;
    public static Input d;
    public static GL20 g;
}
