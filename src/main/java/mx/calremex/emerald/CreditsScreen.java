/*
 * Shows one full-screen picture with a single back button that opens a new MainMenuScreen. The
 * constructor loads both textures, builds the stage on the viewport and routes input to it. Render
 * draws the picture through the batch with the camera before calling the stage, and a() disposes
 * both textures and the stage.
 */
package mx.calremex.emerald;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class CreditsScreen extends BaseScreen{

    private Texture backgroundTexture; // Textura del fondo
    private Stage stage; // Stage
    private Texture backButtonTexture; // Textura del botón cerrar

    public CreditsScreen(final MainGame game){
        this(game, "pantallas/creditos.png");
    }

    // The same screen with another picture serves the settings
    protected CreditsScreen(final MainGame game, String backgroundPath){
        backgroundTexture = new Texture(backgroundPath);
        stage = new Stage(viewport);

        // Botón cerrar
        backButtonTexture = new Texture("botones/botonvolverS.png");
        TextureRegionDrawable backButtonDrawable = new TextureRegionDrawable(backButtonTexture);
        a.a.a.x.a.b backButton = new a.a.a.x.a.j.a_2(backButtonDrawable);
        backButton.W(0, 0); // Ajustar posición del botón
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

    @Override
    public void a() {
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
        batch.q(backgroundTexture, 0, 0);
        batch.d();
        stage.a0();
    }

    @Override
    public void g() {
        // Catches the platform back key so it is not passed on to the system; MainMenuScreen sets
        // it back to false.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);

    }
}
