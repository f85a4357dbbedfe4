package mx.calremex.emerald.ui.text;

import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.l;

/**
 * The game's bitmap font, read from a .fnt file in the assets.
 */
public class GameFont {
    private BitmapFont font;

    public GameFont(String fntPath) {
        font = new BitmapFont(fntPath);
    }

    public void draw(l batch, String text, float x, float y) {
        font.draw(batch, text, x, y);
    }

    public void dispose() {
        font.dispose();
    }
}
