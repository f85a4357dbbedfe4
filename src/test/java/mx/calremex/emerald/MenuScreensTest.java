/*
 * Checks the menu's screens through real taps: story at 853.3333, 360, credits at 853.3333, 220,
 * settings at 100, 100 and shop at 426.66666, 220, each left by the back button at 50, 30.
 * visitAndReturn also checks that BACK is swallowed on the visited screen but finishes the
 * activity on the menu. The shop tests set contadorMonedas to 12 before opening the shop, because
 * the shop reads the count when it is built.
 */
package mx.calremex.emerald;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import com.badlogic.gdx.graphics.Texture;
import org.junit.Test;

public class MenuScreensTest extends LauncherTestBase {

    /** Opens a screen from the menu, presses BACK there, then its back button, then BACK on the menu. */
    private void visitAndReturn(float buttonX, float buttonY, Class<?> screenType) {
        tap(buttonX, buttonY);
        Object shown = screen();
        assertTrue(screenType.isInstance(shown));
        // BACK on the visited screen must neither finish the activity nor change the screen.
        pressBack();
        assertFalse(activity.isFinishing());
        assertSame(shown, screen());

        tap(50, 30);
        assertTrue(screen() instanceof MainMenuScreen);
        // The menu does not catch BACK, as LaunchTest checks, so the key finishes the activity.
        pressBack();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void storyButtonShowsTheStoryAndItsBackButtonTheMenu() {
        visitAndReturn(853.3333f, 360, StoryScreen.class);
    }

    @Test
    public void creditsButtonShowsTheCreditsAndItsBackButtonTheMenu() {
        visitAndReturn(853.3333f, 220, CreditsScreen.class);
    }

    @Test
    public void settingsButtonShowsTheSettingsAndItsBackButtonTheMenu() {
        visitAndReturn(100, 100, SettingsScreen.class);
    }

    @Test
    public void screensLeftForTheMenuFreeTheirTexturesAndSoDoesTheMenu() {
        // The baseline is taken on the first menu; after each round trip a new menu is showing and
        // the count must match, so every visited screen and every replaced menu freed what it
        // loaded.
        int textures = Texture.getNumManagedTextures();
        // In order: story, credits, settings, shop.
        float[][] buttons = {{853.3333f, 360}, {853.3333f, 220}, {100, 100}, {426.66666f, 220}};
        for (float[] button : buttons) {
            tap(button[0], button[1]);
            assertFalse(screen() instanceof MainMenuScreen);
            tap(50, 30);
            assertTrue(screen() instanceof MainMenuScreen);
            assertEquals(textures, Texture.getNumManagedTextures());
        }
    }

    @Test
    public void shopSellsTheExtraHeartThatTheNextLevelGives() {
        preferences("Monedas").edit().putInt("contadorMonedas", 12).commit();
        tap(426.66666f, 220);
        assertTrue(screen() instanceof ShopScreen);

        // Choosing the heart and buying it leaves 12 − 10 = 2 coins, sets vidaExtra and returns
        // mode to EXPLORANDO.
        tap(426.66666f, 400);
        tap(640, 220);
        assertEquals(2, preferences("Monedas").getInt("contadorMonedas", -1));
        assertTrue(preferences("Objetos").getBoolean("vidaExtra", false));
        assertEquals(ShopMode.EXPLORANDO, field(screen(), "mode"));

        tap(50, 30);
        assertTrue(screen() instanceof MainMenuScreen);
        // Starting level 1 afterwards gives 6 hearts, so the purchase carries through to the
        // level.
        tap(426.66666f, 360);
        assertEquals(6, count(screen(), "hearts"));
    }

    @Test
    public void buyingNeedsAChosenItemAndEnoughCoins() {
        preferences("Monedas").edit().putInt("contadorMonedas", 12).commit();
        tap(426.66666f, 220);
        SharedPreferences objects = preferences("Objetos");

        // Buying with nothing chosen leaves the count at 12.
        tap(640, 220);
        assertEquals(12, preferences("Monedas").getInt("contadorMonedas", -1));

        // The bandana costs 5, so 12 becomes 7.
        tap(853.3333f, 400);
        tap(640, 220);
        assertEquals(7, preferences("Monedas").getInt("contadorMonedas", -1));
        assertTrue(objects.getBoolean("bandanaActiva", false));

        // The 10-coin heart is refused with 7 coins: vidaExtra stays false and the heart stays
        // chosen.
        tap(426.66666f, 400);
        tap(640, 220);
        assertEquals(7, preferences("Monedas").getInt("contadorMonedas", -1));
        assertFalse(objects.getBoolean("vidaExtra", false));
        assertEquals(ShopMode.COMPRANDOCORAZON, field(screen(), "mode"));
    }
}
