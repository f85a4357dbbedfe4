/*
 * Reaches level 2 the way a player does: startLevel2 pins the randomness at 0.9, plays level 1 for
 * 126 s to its end screen, then switches to the requested share and taps the next-level button at
 * 640, 300. The tests read the level's ghost, second-ghost and boss lists, its hearts, score and
 * timers by reflection. x returns y() of a list's first sprite, which the step measurements
 * compare.
 */
package mx.calremex.emerald;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.g2d.k;
import org.junit.Test;

public class Level2Test extends LauncherTestBase {

    /** Plays level 1 to its end and takes the end screen's button to level 2. */
    private Object startLevel2(float randomShare) {
        // At 0.9 level 1 runs its full length without input, which the LowTimeScreen assertion
        // confirms before the test goes on.
        fixRandom(0.9f);
        tap(426.66666f, 360);
        play(126);
        assertTrue(screen() instanceof LowTimeScreen);
        // The share is switched only after level 1, so it shapes level 2's spawns alone.
        fixRandom(randomShare);
        tap(640, 300);
        return screen();
    }

    private static float x(Object owner, String list) {
        Object entity = ((com.badlogic.gdx.utils.a_2<?>) field(owner, list)).i(0);
        return ((k) field(entity, "sprite")).y();
    }

    @Test
    public void level2SendsGhostsSecondGhostsAndBouncingBossesFasterAsItGoes() {
        Object level = startLevel2(0.9f);
        assertTrue(level instanceof Level2Screen);
        assertEquals(MainGame.GameState.NIVEL_2, field(game, "gameState"));
        assertTrue(Gdx.input.isCatchKey(Input.Keys.BACK));
        assertSame(field(level, "inputHandler"), Gdx.input.getInputProcessor());
        // getAssets hands back the same object every time, so the level's background must be the
        // very instance it holds for pantallas/Fondo2.png.
        assertSame(game.getAssets().E("pantallas/Fondo2.png"), field(level, "backgroundTexture"));

        // After 30.2 s at share 0.9 with no shots, 10 ghosts, 5 second ghosts and 1 boss are
        // alive, and the boss's z() changes within 0.1 s as it bounces.
        play(30.2);
        assertEquals(10, count(level, "ghosts"));
        assertEquals(5, count(level, "ghost2s"));
        assertEquals(1, count(level, "bosses"));
        Object boss = ((com.badlogic.gdx.utils.a_2<?>) field(level, "bosses")).i(0);
        float bossY = ((k) field(boss, "sprite")).z();
        play(0.1);
        assertNotEquals(bossY, ((k) field(boss, "sprite")).z(), 0);

        // The first ghost's step is measured over one 16 ms frame now and again 30 s later, and
        // the later step must be larger.
        float before = x(level, "ghosts");
        play(0.016);
        float earlyStep = before - x(level, "ghosts");
        play(30);
        before = x(level, "ghosts");
        play(0.016);
        assertTrue(before - x(level, "ghosts") > earlyStep);
    }

    @Test
    public void shotsScore150AGhost200ASecondGhostAnd350ABoss() {
        Object level = startLevel2(0);
        // Share 0 with a shot every 0.1 s for 31 s destroys every spawn: 10 × 150 + 5 × 200 + 350
        // = 2850, and no heart is lost.
        shootFor(31);
        assertEquals(10 * 150 + 5 * 200 + 350, field(level, "score"));
        assertEquals(0, count(level, "ghosts"));
        assertEquals(0, count(level, "ghost2s"));
        assertEquals(0, count(level, "bosses"));
        assertEquals(5, count(level, "hearts"));
    }

    @Test
    public void hitsCostHeartsAShieldJoinsThemAndTheLastOneEndsTheGame() {
        Object level = startLevel2(0);
        // At share 0 a hit lands within 4.8 s; 43 s of shooting then ends with 5 hearts, and 20 s
        // more without shots ends the game.
        play(4.8);
        assertEquals(4, count(level, "hearts"));
        shootFor(43);
        assertEquals(5, count(level, "hearts"));
        play(20);
        assertTrue(screen() instanceof DeathScreen);
        assertEquals(MainGame.GameState.FINJUEGO, field(game, "gameState"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void twoGhostsReachingThePlayerInOneFrameCostAHeartEach() {
        Object level = startLevel2(0.9f);
        com.badlogic.gdx.utils.a_2<Ghost> ghosts = (com.badlogic.gdx.utils.a_2<Ghost>) field(level, "ghosts");
        // Both ghosts are placed at 40, 60 and both hit in the next 20 ms frame, leaving 3 hearts
        // and no ghosts.
        ghosts.a(new Ghost((a.a.a.v.m) field(level, "ghostTexture"), 40, 60));
        ghosts.a(new Ghost((a.a.a.v.m) field(level, "ghostTexture"), 40, 60));
        play(0.02);
        assertEquals(3, count(level, "hearts"));
        assertEquals(0, count(level, "ghosts"));
    }

    @Test
    public void coinsJumpAndPauseWorkAsInLevel1() {
        Object level = startLevel2(0);
        // 13.5 s of shooting at share 0 collects one coin, which level 2 counts in coinCount
        // rather than coinsCollected.
        shootFor(13.5);
        assertEquals(1, field(level, "coinCount"));

        Player player = (Player) field(level, "player");
        tap(300, 300);
        assertEquals(PlayerState.SALTANDO, player.getState());

        tap(50, 670);
        assertSame(field(level, "pauseDialog"), Gdx.input.getInputProcessor());
        // levelTimer stays frozen over 3 s of pause and runs again after the continue button at
        // 640, 364.
        float timer = (float) field(level, "levelTimer");
        play(3);
        assertEquals(timer, (float) field(level, "levelTimer"), 0);
        tap(640, 364);
        assertSame(field(level, "inputHandler"), Gdx.input.getInputProcessor());
        play(0.5);
        assertTrue((float) field(level, "levelTimer") > timer);
    }

    @Test
    public void after120SecondsScoreAndCoinsAreSavedAndTheLevelEndShowsThem() {
        Object level = startLevel2(0);
        // Even after 121 s of shooting the level is still showing; 7 s more brings
        // LevelCompleteScreen.
        shootFor(121);
        int score = (int) field(level, "score");
        int coins = (int) field(level, "coinCount");
        assertTrue(score > 0 && coins > 0);
        assertSame(level, screen());
        play(7);

        Object end = screen();
        assertTrue(end instanceof LevelCompleteScreen);
        // Both values go to the Puntaje2 preferences, under puntos2 and contadorMonedas2, and
        // LevelCompleteScreen shows them back.
        assertEquals(score, preferences("Puntaje2").getInt("puntos2", -1));
        assertEquals(coins, preferences("Puntaje2").getInt("contadorMonedas2", -1));
        assertEquals(score, field(end, "score"));
        assertEquals(coins, field(end, "coins"));

        tap(125, 65);
        assertTrue(screen() instanceof MainMenuScreen);
    }
}
