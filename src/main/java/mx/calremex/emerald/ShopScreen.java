/*
 * Tapping the heart or bandana button only sets mode. The buy button then calls buy, which checks
 * mode and price against the coin count read in the constructor, writes the reduced count and the
 * bought flag back, and returns mode to EXPLORANDO. Button textures are recorded in a list so a()
 * disposes them with the background, font and stage, and g() catches the BACK key.
 */
package mx.calremex.emerald;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import mx.calremex.emerald.ui.text.GameFont;

/**
 * Sells what GameScreen reads from the Objetos preferences, paid with the coins saved in Monedas.
 */
public class ShopScreen extends BaseScreen {
    /**
     * buy uses HEART_PRICE when mode is COMPRANDOCORAZON and BANDANA_PRICE for any other mode that
     * gets past its first check.
     */
    private static final int HEART_PRICE = 10;
    private static final int BANDANA_PRICE = 5;

    private Texture backgroundTexture; // Textura del fondo
    private Stage stage; // Stage
    private GameFont font;
    private com.badlogic.gdx.utils.Array<Texture> buttonTextures = new com.badlogic.gdx.utils.Array<>();
    /**
     * Starting at EXPLORANDO means the buy button does nothing until an item button is tapped;
     * MenuScreensTest checks that the coins stay at 12.
     */
    private ShopMode mode = ShopMode.EXPLORANDO;
    /**
     * A copy of contadorMonedas held in memory: buy lowers it and writes it back, and render shows
     * it every frame.
     */
    private int coins;

    public ShopScreen(final MainGame game) {
        backgroundTexture = new Texture("pantallas/tienda.png");
        font = new GameFont("fonts/pirate.fnt");
        coins = a.a.a.i.a.k("Monedas").getInteger("contadorMonedas", 0);
        stage = new Stage(viewport);

        a.a.a.x.a.b heartButton = createButton("botones/botonCorazon.png");
        // The heart sits at one third of 1280 (426.66666) and the bandana at two thirds
        // (853.3333); the tests tap those points at height 400.
        heartButton.X(426.66666f, 400, 1);
        heartButton.i(new ClickListener() {
            @Override
            public void clicked(InputEvent actor, float x, float y) {
                mode = ShopMode.COMPRANDOCORAZON;
            }
        });

        a.a.a.x.a.b bandanaButton = createButton("botones/botonBandana.png");
        bandanaButton.X(853.3333f, 400, 1);
        bandanaButton.i(new ClickListener() {
            @Override
            public void clicked(InputEvent actor, float x, float y) {
                mode = ShopMode.COMPRANDOBANDANA;
            }
        });

        a.a.a.x.a.b buyButton = createButton("botones/botonComprar.png");
        buyButton.X(640, 220, 1);
        buyButton.i(new ClickListener() {
            @Override
            public void clicked(InputEvent actor, float x, float y) {
                buy();
            }
        });

        a.a.a.x.a.b backButton = createButton("botones/botonvolverS.png");
        // The tests leave the shop by tapping world point 50, 30.
        backButton.W(0, 0);
        backButton.i(new ClickListener() {
            @Override
            public void clicked(InputEvent actor, float x, float y) {
                game.setScreen(new MainMenuScreen(game));
            }
        });

        stage.S(heartButton);
        stage.S(bandanaButton);
        stage.S(buyButton);
        stage.S(backButton);
        Gdx.input.setInputProcessor(stage);
    }

    /**
     * Records the texture so a() frees it, then wraps it as the button's only drawable.
     */
    private a.a.a.x.a.j.a_2 createButton(String src) {
        Texture texture = new Texture(src);
        buttonTextures.add(texture);
        return new a.a.a.x.a.j.a_2(new TextureRegionDrawable(texture));
    }

    // Compra el objeto elegido si alcanzan las monedas
    private void buy() {
        // With no item chosen, nothing is charged or written.
        if (mode == ShopMode.EXPLORANDO) {
            return;
        }
        boolean heart = mode == ShopMode.COMPRANDOCORAZON;
        int price = heart ? HEART_PRICE : BANDANA_PRICE;
        // Too few coins returns before mode is reset, so the item stays chosen: with 7 coins the
        // 10-coin heart is refused and mode stays COMPRANDOCORAZON.
        if (coins < price) {
            return;
        }
        // Example: with 12 coins, the bandana leaves 12 − 5 = 7 and the heart leaves 12 − 10 = 2.
        coins -= price;
        a.a.a.p cashLoader = a.a.a.i.a.k("Monedas");
        cashLoader.b("contadorMonedas", coins);
        // MenuScreensTest reads the Android preferences straight after the tap, so each group of
        // writes is flushed here.
        cashLoader.flush();
        a.a.a.p objectsLoader = a.a.a.i.a.k("Objetos");
        // The flag is just set to true, so buying the same item again charges the price again and
        // leaves the flag as it was.
        objectsLoader.c(heart ? "vidaExtra" : "bandanaActiva", true);
        objectsLoader.flush();
        // Resetting mode makes each purchase need its own item tap.
        mode = ShopMode.EXPLORANDO;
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
        // Drawn from the field every frame, so the count shown drops as soon as buy runs.
        font.draw(batch, "Monedas: " + coins, 540, 650);
        batch.d();
        stage.a0();
    }

    @Override
    public void g() {
        // While BACK is caught, the key press goes to the game instead of the system's default
        // handling.
        Gdx.input.setCatchKey(Input.Keys.BACK, true);
    }
}
