/*
 * Shows a background, a saved score and coin count, and buttons on a scene2d Stage. The public
 * constructor reads Puntaje/puntos and Monedas/contadorMonedas and adds the next-level button. The
 * protected one lets a subclass pass other preferences and keys and leave that button out. Every
 * button texture is recorded in a list, so a() can dispose it along with the background, font and
 * stage.
 */
package mx.calremex.emerald;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import mx.calremex.emerald.ui.text.GameFont;

/**
 * End of level 1: the score and coins that GameScreen saved, a button to level 2 and one to the menu.
 */
public class LowTimeScreen extends BaseScreen {
    private Texture backgroundTexture; // Textura del fondo
    private Stage stage; // Stage
    private GameFont font;
    /**
     * Only textures created through buttonTexture end up here, and a() disposes exactly these.
     */
    private com.badlogic.gdx.utils.Array<Texture> buttonTextures = new com.badlogic.gdx.utils.Array<>();
    private int score;
    private int coins;

    public LowTimeScreen(MainGame game) {
        // Level1Test reads these same preference names and keys after a full level and expects the
        // screen's fields to match them.
        this(game, a.a.a.i.a.k("Puntaje"), "puntos", a.a.a.i.a.k("Monedas"), "contadorMonedas", true);
    }

    /**
     * scoreLoader and cashLoader may be the same preferences object: LevelCompleteScreen passes
     * Puntaje2 for both, and only the keys then tell the two values apart.
     */
    protected LowTimeScreen(final MainGame game, a.a.a.p scoreLoader, String scoreKey,
                            a.a.a.p cashLoader, String coinsKey, boolean toLevel2) {
        backgroundTexture = new Texture("pantallas/pantallaFinNivelOp.png");
        font = new GameFont("fonts/pirate.fnt");
        // Both values are read once, here, so render keeps showing the numbers saved at the moment
        // the screen was built.
        score = scoreLoader.getInteger(scoreKey, 0);
        coins = cashLoader.getInteger(coinsKey, 0);
        stage = new Stage(viewport);

        if (toLevel2) {
            // Botón siguiente nivel
            a.a.a.x.a.b nextButton = new a.a.a.x.a.j.a_2(
                    new TextureRegionDrawable(buttonTexture("botones/botonJugar.png")),
                    new TextureRegionDrawable(buttonTexture("botones/botonJugarS.png")));
            // The tests reach this button by tapping world point 640, 300.
            nextButton.X(640, 300, 1);
            nextButton.i(new ClickListener() {
                @Override
                public void clicked(InputEvent actor, float x, float y) {
                    game.setScreen(new Level2Screen(game));
                }
            });
            stage.S(nextButton);
        }

        // Botón de volver al menú
        a.a.a.x.a.b menuButton = new a.a.a.x.a.j.a_2(new TextureRegionDrawable(buttonTexture("botones/botonVolverMenu.png")));
        // The tests reach this button by tapping world point 125, 65.
        menuButton.W(0, 25);
        menuButton.i(new ClickListener() {
            @Override
            public void clicked(InputEvent actor, float x, float y) {
                game.setScreen(new MainMenuScreen(game));
            }
        });
        stage.S(menuButton);
        // The stage becomes the input processor as soon as the screen is built, so taps reach the
        // buttons without waiting for any other call.
        Gdx.input.setInputProcessor(stage);
    }

    /**
     * Creates the texture and records it, so each button image loaded through here is freed when
     * the screen is disposed.
     */
    private Texture buttonTexture(String src) {
        Texture texture = new Texture(src);
        buttonTextures.add(texture);
        return texture;
    }

    @Override
    public void a() {
        backgroundTexture.dispose();
        for (Texture texture : buttonTextures) {
            texture.dispose();
        }
        font.dispose();
        stage.dispose();
    }

    @Override
    public void b() {

    }

    @Override
    public void c() {

    }

    @Override
    public void render(float delta) {
        batch.I();
        batch.N(camera.f);
        batch.q(backgroundTexture, 0, 0);
        // Fixed world positions: the score at 540, 500 and the coins 60 units lower, at 540, 440.
        font.draw(batch, "Puntos: " + score, 540, 500);
        font.draw(batch, "Monedas: " + coins, 540, 440);
        batch.d();
        stage.a0();
    }

    @Override
    public void g() {

    }
}
