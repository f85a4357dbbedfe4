/*
 * Checks the state right after launch: the menu is shown and its stage owns input, GameState is
 * MENU and BACK is not caught. Half a second of play gives a positive delta time, and a tap at
 * 853.3333, 220 opens the credits.
 */
package mx.calremex.emerald;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import org.junit.Test;

public class LaunchTest extends LauncherTestBase {

    @Test
    public void launchingShowsTheMenuAndItsButtonsAnswerTaps() {
        assertTrue(screen() instanceof MainMenuScreen);
        assertSame(field(screen(), "stage"), Gdx.input.getInputProcessor());
        assertEquals(MainGame.GameState.MENU, field(game, "gameState"));
        assertFalse(Gdx.input.isCatchKey(Input.Keys.BACK));
        // The display is not 1280 pixels wide, so the tap has to go through tap's world-to-pixel
        // scaling.
        assertNotEquals(1280, activity.getResources().getDisplayMetrics().widthPixels);

        play(0.5);
        assertTrue((float) field(a.a.a.i.b, "deltaTime") > 0);

        tap(853.3333f, 220);
        assertTrue(screen() instanceof CreditsScreen);
    }
}
