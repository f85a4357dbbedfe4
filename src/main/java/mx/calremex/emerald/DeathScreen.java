/*
 * Game-over screen that draws a background picture and a tombstone sprite, with one button that
 * returns to a new MainMenuScreen. The constructor loads the three textures, builds the stage and
 * routes input to it. g() records the FINJUEGO state on the game. Render draws the background and
 * then the tombstone inside one batch sequence before calling the stage, and a() disposes the
 * three textures and the stage.
 */
package mx.calremex.emerald;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class DeathScreen extends BaseScreen{
    /**
     * Kept so g() can set the game state; the click listener uses the constructor parameter
     * instead.
     */
    private MainGame game;
    private com.badlogic.gdx.graphics.Texture tombstoneTexture;
    private Background tombstoneActor;
    private com.badlogic.gdx.graphics.Texture backgroundTexture; // Textura del fondo
    private com.badlogic.gdx.graphics.Texture backButtonTexture;
    private Stage stage; // Stage

    public DeathScreen(final MainGame game) {
        this.game = game;
        tombstoneTexture = new com.badlogic.gdx.graphics.Texture("sprites/Tumbstone.png");
        tombstoneActor = new Background(tombstoneTexture, 640, 180);
        tombstoneActor.sprite.J(5.0f);
        backgroundTexture = new com.badlogic.gdx.graphics.Texture("pantallas/pantallaMuerte.png");
        stage = new Stage(viewport);


        // Botón de volver al menú
        a.a.a.x.a.b backButton = createButton("botones/botonVolverMenu.png");
        backButton.W(0, 25);
        // Click en botón
        backButton.i(new ClickListener(){
            @Override
            public void clicked(InputEvent actor, float x, float y) {
                game.setScreen(new MainMenuScreen(game));
            }
        });

        stage.S(backButton);
        Gdx.input.setInputProcessor(stage);
    }

    // Recibe ubicación del botón y devuelve un botón
    private a.a.a.x.a.j.a_2 createButton(String src){
        backButtonTexture = new com.badlogic.gdx.graphics.Texture(src);
        TextureRegionDrawable drawable = new TextureRegionDrawable(backButtonTexture);
        return new a.a.a.x.a.j.a_2(drawable);
    }

    // Dibuja el fondo de la pantalla
    private void dibujarFondo(){
        batch.q(backgroundTexture,0,0);
    }

    @Override
    public void a() {
        tombstoneTexture.dispose();
        backgroundTexture.dispose();
        backButtonTexture.dispose();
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
        // The background goes first so the tombstone, drawn after it in the same batch, sits on
        // top.
        dibujarFondo();
        tombstoneActor.draw(batch);
        batch.d();
        stage.a0();
    }

    @Override
    public void g() {
        game.setGameState(MainGame.GameState.FINJUEGO);
    }
}
