/*
 * Starts on MainMenuScreen and holds a single shared object for loading, plus the current
 * GameState, which the tests read by reflection. getAssets passes each of the 15 texture paths
 * (with a.a.a.v.m.class) and each of the 5 sound paths (with a.a.a.s.b.class) to load, then calls
 * finishLoading before returning that same object.
 */
package mx.calremex.emerald;

import com.badlogic.gdx.Game;

public class MainGame extends Game {

    public enum GameState {
        MENU,
        NIVEL_1,
        NIVEL_2,
        FINJUEGO
    }

    // Texturas y sonidos que las pantallas de nivel piden con assets.E(...)
    private static final String[] TEXTURES = {
            "pantallas/P1.png", "pantallas/Fondo2.png", "botones/botonPausa.png", "pausa/FondoPPausa.png",
            "sprites/edwardRun.png", "sprites/Bala_Plasma.png", "sprites/heart.png", "sprites/soloHeart.png",
            "sprites/coin.png", "sprites/Escudo.png", "sprites/fantasma1/fantasmaAnimacion.png",
            "sprites/fantasma2/fantasma2Animacion.png", "sprites/fantasma3/boss_edward.png",
            "pausa/botonContinuar.png", "pausa/botonMenu.png"
    };
    private static final String[] SOUNDS = {
            "sonidos/moneda.wav", "sonidos/ghost.wav", "sonidos/hurt.wav", "sonidos/jump.wav", "sonidos/laserpew.wav"
    };

    private final a.a.a.r.e assets = new a.a.a.r.e();
    /**
     * Nothing in this class sets a starting value; LaunchTest expects MENU right after launch.
     */
    private GameState gameState;

    @Override
    public void create() {
        setScreen(new MainMenuScreen(this));
    }

    /**
     * Loads again whatever an earlier level screen unloaded when it was disposed.
     */
    public a.a.a.r.e getAssets() {
        // The paths are queued again on every call, so any caller gets them after finishLoading
        // has run.
        for (String texture : TEXTURES) {
            assets.load(texture, a.a.a.v.m.class);
        }
        for (String sound : SOUNDS) {
            assets.load(sound, a.a.a.s.b.class);
        }
        assets.finishLoading();
        return assets;
    }

    public void setGameState(GameState gameState) {
        this.gameState = gameState;
    }
}
