/*
 * Drives level 1 through the real activity: startLevel1 taps the menu's play button at 426.66666,
 * 360 and returns whatever screen results. fixRandom pins the spawn randomness so ghost timings
 * repeat from run to run, and the assertions read the level's private lists and counters through
 * LauncherTestBase. Several tests go back to the menu through the pause dialog (taps at 50, 670
 * then 640, 160) and start again. The texture-count checks depend on each screen that is left
 * behind disposing its textures.
 */
package mx.calremex.emerald;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.k;
import org.junit.Test;

public class Level1Test extends LauncherTestBase {

    private Object startLevel1() {
        // Does not check the screen type; the callers that care assert GameScreen themselves.
        tap(426.66666f, 360);
        return screen();
    }

    private static k sprite(Object entity) {
        return (k) field(entity, "sprite");
    }

    private static Object first(Object owner, String list) {
        return ((com.badlogic.gdx.utils.a_2<?>) field(owner, list)).i(0);
    }

    @Test
    public void playShowsLevel1WithGhostsCrossingFromTheRight() {
        // Share 0 puts every random range at its low end, which here makes the first ghost appear
        // between 2.9 s and 3.1 s.
        fixRandom(0);
        Object level = startLevel1();
        assertTrue(level instanceof GameScreen);
        assertEquals(MainGame.GameState.NIVEL_1, field(game, "gameState"));
        assertTrue(Gdx.input.isCatchKey(Input.Keys.BACK));
        assertSame(field(level, "inputHandler"), Gdx.input.getInputProcessor());

        // At 2.9 s there is no ghost yet but scrollOffset has gone negative; there is one ghost at
        // 3.1 s and two by 6.6 s, and by then the first one's y() is below 0.
        play(2.9);
        assertEquals(0, count(level, "ghosts"));
        assertTrue((float) field(level, "scrollOffset") < 0);
        play(0.2);
        assertEquals(1, count(level, "ghosts"));
        play(3.5);
        assertEquals(2, count(level, "ghosts"));
        assertTrue(sprite(first(level, "ghosts")).y() < 0);
    }

    @Test
    public void tapsOnTheLeftJumpAndOnTheRightShoot() {
        fixRandom(0.9f);
        Object level = startLevel1();
        Player player = (Player) field(level, "player");

        // x 300 is in the left half, so the tap starts a jump: after 0.2 s the player is above 54,
        // and 1.2 s after the tap it is walking again at exactly 54.
        tap(300, 300);
        assertEquals(PlayerState.SALTANDO, player.getState());
        play(0.2);
        assertTrue(player.getY() > 54);
        play(1);
        assertEquals(PlayerState.CAMINANDO, player.getState());
        assertEquals(54, player.getY(), 0);

        // A right-half tap adds one bullet, which moves forward within 0.5 s and is removed within
        // 4.5 s.
        tap(1000, 300);
        assertEquals(1, count(level, "bullets"));
        float start = ((Bullet) first(level, "bullets")).getX();
        play(0.5);
        assertTrue(((Bullet) first(level, "bullets")).getX() > start);
        play(4);
        assertEquals(0, count(level, "bullets"));
    }

    @Test
    public void aShotGhostScores150Or300WithTheBandana() {
        fixRandom(0.5f);
        Object level = startLevel1();
        // With share 0.5 a ghost is out by 3.1 s; the shot fired then destroys it within 3 s for
        // 150 points, and its bullet goes too.
        play(3.1);
        tap(1000, 300);
        play(3);
        assertEquals(150, field(level, "score"));
        assertEquals(0, count(level, "bullets"));

        // The flag is written before returning to the menu and starting a new level, so the new
        // level sees it; the same shot then scores 300.
        preferences("Objetos").edit().putBoolean("bandanaActiva", true).commit();
        // 50, 670 opens the pause dialog and 640, 160 is its button back to the menu.
        tap(50, 670);
        tap(640, 160);
        level = startLevel1();
        play(3.1);
        tap(1000, 300);
        play(3);
        assertEquals(300, field(level, "score"));
    }

    @Test
    public void levelStartsWith5HeartsOr6WithTheExtraLife() {
        assertEquals(5, count(startLevel1(), "hearts"));

        preferences("Objetos").edit().putBoolean("vidaExtra", true).commit();
        tap(50, 670);
        tap(640, 160);
        assertEquals(6, count(startLevel1(), "hearts"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aGhostThatReachesThePlayerCostsOneHeart() {
        fixRandom(0.5f);
        Object level = startLevel1();
        // With share 0.5 the first ghost has not reached the player by 6.5 s but has by 7.5 s,
        // which costs one heart and leaves one ghost on screen.
        play(6.5);
        assertEquals(5, count(level, "hearts"));
        play(1);
        assertEquals(4, count(level, "hearts"));
        assertEquals(1, count(level, "ghosts"));

        // two that reach it in the same frame cost one heart each
        com.badlogic.gdx.utils.Array<Ghost> ghosts = (com.badlogic.gdx.utils.Array<Ghost>) field(level, "ghosts");
        // Both are placed at 40, 60 so they collide in the next frame: hearts go from 4 to 2 and
        // the ghost count goes back to 1, which shows both were removed.
        ghosts.add(new Ghost((a.a.a.v.m) field(level, "ghostTexture"), 40, 60));
        ghosts.add(new Ghost((a.a.a.v.m) field(level, "ghostTexture"), 40, 60));
        play(0.02);
        assertEquals(2, count(level, "hearts"));
        assertEquals(1, count(level, "ghosts"));
    }

    @Test
    public void touchedCoinsCountAndATouchedShieldJoinsTheHearts() {
        fixRandom(0);
        Object level = startLevel1();
        // With share 0 and no shots, 47.5 s brings 4 coins and a touched shield that raises the
        // hearts to 6.
        play(47.5);
        assertEquals(4, field(level, "coinsCollected"));
        assertEquals(6, count(level, "hearts"));
    }

    @Test
    public void pauseFreezesTheLevelUntilContinueAndItsMenuButtonLeaves() {
        Object level = startLevel1();
        play(1);
        tap(50, 670);
        Object dialog = field(level, "pauseDialog");
        assertSame(dialog, Gdx.input.getInputProcessor());
        // Over 5 s of pause, elapsedTime and ghostTimer must stay exactly equal and no ghost may
        // spawn.
        float elapsed = (float) field(level, "elapsedTime");
        float ghostTimer = (float) field(level, "ghostTimer");
        play(5);
        assertEquals(elapsed, (float) field(level, "elapsedTime"), 0);
        assertEquals(ghostTimer, (float) field(level, "ghostTimer"), 0);
        assertEquals(0, count(level, "ghosts"));

        // 640, 364 is the continue button: input returns to the level and time runs again.
        tap(640, 364);
        assertSame(field(level, "inputHandler"), Gdx.input.getInputProcessor());
        play(0.5);
        assertTrue((float) field(level, "elapsedTime") > elapsed);

        tap(50, 670);
        // Each pause builds a new dialog object instead of reusing the first one.
        assertNotSame(dialog, field(level, "pauseDialog"));
        tap(640, 160);
        assertTrue(screen() instanceof MainMenuScreen);
    }

    @Test
    public void losingTheLastHeartShowsDeathAndPlayStartsAFreshLevel() {
        fixRandom(0.5f);
        startLevel1();
        // 25 s without shots at share 0.5 is enough for the ghosts to take every heart.
        play(25);
        assertTrue(screen() instanceof DeathScreen);
        assertEquals(MainGame.GameState.FINJUEGO, field(game, "gameState"));

        // 125, 65 is the death screen's button back to the menu.
        tap(125, 65);
        assertTrue(screen() instanceof MainMenuScreen);
        // The baseline is taken with a menu showing, and the final count is also taken with a menu
        // showing, so both counts cover the same kinds of screens.
        int textures = Texture.getNumManagedTextures();
        Object level = startLevel1();
        assertTrue(level instanceof GameScreen);
        // The restarted level is fresh: 5 hearts, score 0, and its ghost timer again spawns one
        // ghost by 3.1 s.
        assertEquals(5, count(level, "hearts"));
        assertEquals(0, field(level, "score"));
        play(3.1);
        assertEquals(1, count(level, "ghosts"));

        // the level, the death screen and the menu left behind free their textures
        play(25);
        tap(125, 65);
        assertEquals(textures, Texture.getNumManagedTextures());
    }

    @Test
    public void after120SecondsScoreAndCoinsAreSavedAndShownAtTheEnd() {
        fixRandom(0);
        Object level = startLevel1();
        // Shooting every 0.1 s for 119 s at share 0 keeps the player alive while score and coins
        // build up.
        shootFor(119);
        int score = (int) field(level, "score");
        int coins = (int) field(level, "coinsCollected");
        assertTrue(score > 0 && coins > 0);
        // Two more seconds leave the level on screen with the player sprite's y() above 20; the
        // end screen appears within the next 5 s.
        play(2);
        assertTrue(screen() == level);
        assertTrue(sprite(field(level, "player")).y() > 20);
        play(5);

        Object end = screen();
        assertTrue(end instanceof LowTimeScreen);
        assertEquals(score, preferences("Puntaje").getInt("puntos", -1));
        assertEquals(coins, preferences("Monedas").getInt("contadorMonedas", -1));
        assertEquals(score, field(end, "score"));
        assertEquals(coins, field(end, "coins"));

        // The test never writes vidaExtra, yet expects it to be true once the end screen is
        // showing.
        assertTrue(preferences("Objetos").getBoolean("vidaExtra", false));

        tap(125, 65);
        assertTrue(screen() instanceof MainMenuScreen);
        int textures = Texture.getNumManagedTextures();
        // With share 0.9, 126 s of play without input reaches the end screen, and its button at
        // 125, 65 returns to a menu for the texture comparison.
        fixRandom(0.9f);
        startLevel1();
        play(126);
        tap(125, 65);
        assertEquals(textures, Texture.getNumManagedTextures());
    }
}
