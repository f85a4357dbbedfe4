package mx.calremex.emerald;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * The settings picture and a back button to a new menu.
 */
public class SettingsScreen extends BaseScreen {

    private Texture backgroundTexture; // Textura del fondo
    private Stage stage; // Stage

    public SettingsScreen(final MainGame game) {
        backgroundTexture = new Texture("pantallas/ajustes.png");
        stage = new Stage(viewport);

        // Botón cerrar
        a.a.a.x.a.b backButton = new a.a.a.x.a.j.a_2(new TextureRegionDrawable(new Texture("botones/botonvolverS.png")));
        backButton.W(0, 0);
        backButton.i(new ClickListener() {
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
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
    }
}
