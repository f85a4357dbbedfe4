/*
 * Main menu with five buttons leading to the game, credits, settings, story and shop screens,
 * where each click builds a fresh screen and hands it to the game. Unlike the other screens,
 * nothing is built in the constructor. Instead g() calls buildButtons, which loads the background,
 * creates a new stage, adds the buttons and routes input to it, then sets the MENU state and
 * releases the back key. Every button texture goes into buttonTextures so a() can dispose them
 * together with the background and the stage.
 */
package mx.calremex.emerald;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class MainMenuScreen extends BaseScreen{

    private com.badlogic.gdx.graphics.Texture backgroundTexture; // Textura del fondo
    private Stage stage; // Stage
    private MainGame game;
    /**
     * Collects every texture made by createTwoStateButton, two per button and so ten after one
     * buildButtons call, so a() can dispose them without a field for each.
     */
    private com.badlogic.gdx.utils.Array<com.badlogic.gdx.graphics.Texture> buttonTextures = new com.badlogic.gdx.utils.Array<>();

    public MainMenuScreen(MainGame game) {
        this.game = game;
    }

    /**
     * Loads the normal and pressed images as separate textures and builds the button from both
     * drawables, normal first.
     */
    private a.a.a.x.a.j.a_2 createTwoStateButton(String src1, String src2){

        // Estado normal
        com.badlogic.gdx.graphics.Texture textura1 = new com.badlogic.gdx.graphics.Texture(src1);
        TextureRegionDrawable drawable1 = new TextureRegionDrawable(textura1);
        // Estado clickado
        com.badlogic.gdx.graphics.Texture textura2 = new com.badlogic.gdx.graphics.Texture(src2);
        TextureRegionDrawable drawable2 = new TextureRegionDrawable(textura2);
        buttonTextures.add(textura1);
        buttonTextures.add(textura2);

        return new a.a.a.x.a.j.a_2(drawable1, drawable2);
    }

    private void buildButtons() {

        // Fondo
        backgroundTexture = new com.badlogic.gdx.graphics.Texture("pantallas/fondoMenuEd.png");
        stage = new Stage(viewport);

        // 2 estados

        // Botón Jugar
        a.a.a.x.a.b playButton = createTwoStateButton("botones/botonJugar.png", "botones/botonJugarS.png");
        // The four X calls share two x values and two y values: play and story use 360, shop and
        // credits use 220, play and shop use 426.67, and story and credits use 853.33.
        playButton.X(426.66666f, 360.0f, 1);

        // Click en botón play
        playButton.i(new ClickListener(){
            @Override
            public void clicked(InputEvent actor, float x, float y) {
                game.setScreen(new GameScreen(game));
            }
        });

        // Botón Creditos
        a.a.a.x.a.b creditsButton = createTwoStateButton("botones/botonCreditosf.png", "botones/botonCreditosfS.png");
        creditsButton.X(853.3333f, 220.0f, 1);
        // Click en botón
        creditsButton.i(new ClickListener(){
            @Override
            public void clicked(InputEvent actor, float x, float y) {
                game.setScreen(new CreditsScreen(game));
            }
        });

        // Botón Ajustes
        a.a.a.x.a.b settingsButton = createTwoStateButton("botones/boton ajustes.png", "botones/boton ajustes.png");
        settingsButton.W(50, 50); // Ajustar posición del botón

        // Click en botón settings
        settingsButton.i(new ClickListener(){
            @Override
            public void clicked(InputEvent actor, float x, float y) {

                game.setScreen(new SettingsScreen(game));
            }
        });

        // Botón Historia
        a.a.a.x.a.b storyButton = createTwoStateButton("botones/botonHistoria.png", "botones/botonHistoriaS.png");
        storyButton.X(853.3333f, 360.0f, 1);

        // Click en botón story
        storyButton.i(new ClickListener(){
            @Override
            public void clicked(InputEvent actor, float x, float y) {
                game.setScreen(new StoryScreen(game));
            }
        });

        // Botón Tienda
        a.a.a.x.a.b shopButton = createTwoStateButton("botones/botonTienda.png", "botones/botonTiendaS.png");
        shopButton.X(426.66666f, 220.0f, 1);

        // Click en botón shop
        shopButton.i(new ClickListener(){
            @Override
            public void clicked(InputEvent actor, float x, float y) {
                game.setScreen(new ShopScreen(game));
            }
        });

        // Añadir botones al Stage
        stage.S(playButton);
        stage.S(creditsButton);
        stage.S(shopButton);
        stage.S(storyButton);
        stage.S(settingsButton);
        // Input is routed here, so the stage only receives clicks once g() has run.
        Gdx.input.setInputProcessor(stage);
    }


    @Override
    public void a() {
        backgroundTexture.dispose();
        for (com.badlogic.gdx.graphics.Texture texture : buttonTextures) {
            texture.dispose();
        }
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
        clearScreen(0, 1, 0);

        batch.I();
        batch.N(camera.f);
        batch.q(backgroundTexture, 0, 0);
        batch.d();

        stage.a0();
    }

    @Override
    public void g() {
        // buildButtons must run before render or a(), since both use the stage and background it
        // creates.
        buildButtons();
        game.setGameState(MainGame.GameState.MENU);
        // False hands the back key back to the platform, undoing the catch set by the credits and
        // story screens.
        Gdx.input.setCatchKey(Input.Keys.BACK,false);

    }
}
