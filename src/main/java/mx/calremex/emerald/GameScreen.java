/*
 * Runs one timed level: g() builds textures, sounds, player, hearts and the input handler, and
 * each render() call advances the world through updateGame() and then draws it. The `state` field
 * is shared by render(), the tap handler and the pause dialog. It decides whether ghosts spawn,
 * collisions count and taps act. The run ends on the death screen once the hearts array is empty.
 * After 120 seconds it instead enters a run-out phase that saves score, coins and item flags, and
 * hands over to LowTimeScreen five seconds later.
 */
package mx.calremex.emerald;

import mx.calremex.emerald.ui.text.GameFont;

public class GameScreen extends BaseScreen{
    private Background background;
    /**
     * Gates the work done in updateGame() and in the tap handler. JUGANDO runs everything, CAMBION
     * runs only drift updates, and PAUSADO runs neither.
     */
    private GameState state = GameState.JUGANDO;
    private InputHandler inputHandler;
    /**
     * Taken from MainGame in the constructor, so it must exist before g() runs any loader. a()
     * passes the same paths back to i0.
     */
    private a.a.a.r.e assets;
    private GameFont font;
    private PauseDialog pauseDialog;
    //Background
    private float scrollOffset = 0;
    /**
     * Subtracted once per updateGame() call rather than scaled by delta. At 60 frames a second
     * that is 240 units per second.
     */
    private static final float SCROLL_SPEED = 4f;
    private MainGame game;
    private a.a.a.v.m backgroundTexture;
    /**
     * Set by checkHeartsEmpty(); render() reacts to it on the same frame.
     */
    private boolean gameOver = false;
    private Player player;
    private a.a.a.v.m playerTexture;
    private SpriteButton pauseButton;
    //Sprites
    private a.a.a.v.m pauseButtonTexture;
    private a.a.a.s.b coinSound;
    private a.a.a.s.b hurtSound;
    com.badlogic.gdx.math.Rectangle hitbox;
    private a.a.a.s.b jumpSound;
    private Background heartHud;
    private a.a.a.v.m heartTexture;
    private a.a.a.s.b laserSound;
    //Fantasmas
    private com.badlogic.gdx.utils.Array<Ghost> ghosts;
    private a.a.a.v.m ghostTexture;
    /**
     * Accumulates delta; a ghost spawns each time it exceeds ghostInterval, after which it
     * restarts at 0.
     */
    private float ghostTimer;
    private final float ghostInterval = 3f;
    private a.a.a.s.b ghostSound;
    /**
     * Both the lives display and the life count. Ghost contact removes entries, collected pickups
     * are appended, and size 0 ends the game.
     */
    private com.badlogic.gdx.utils.Array<Collectible> hearts;
    private int score = 0;
    //Monedas
    private a.a.a.v.m coinTexture;
    private com.badlogic.gdx.utils.Array<Coin> coins;
    private float coinTimer;
    private final float coinInterval = 10f;
    private int coinsCollected = 0;
    private Coin hudCoin;
    //Tiempo restante faltante
    private float timeLeft = 10;

    //booleanos para objetos
    boolean hasExtraLife, hasBandana;

    //Powerups
    private a.a.a.v.m pickupTexture;
    /**
     * Pickups spawn roughly every 45 seconds, so a 120 second phase produces about two (near 45 s
     * and 90 s).
     */
    private com.badlogic.gdx.utils.Array<Collectible> pickups;
    private final float pickupInterval = 45f;
    private float pickupTimer;

    //Bullets
    private a.a.a.v.m bulletTexture;
    private com.badlogic.gdx.utils.Array<Bullet> bullets;

    //timelimit
    private final float phaseDuration = 120;
    private float elapsedTime = 0;
    /**
     * Once true it stays true, and render() runs the run-out branch on every later frame.
     */
    private boolean phaseComplete;

    public GameScreen(MainGame mainGame) {
        super();
        game = mainGame;
        assets = mainGame.getAssets();
    }

    /**
     * render() draws the texture at scrollOffset and again at scrollOffset + d0(). Resetting to 0
     * at -d0() puts the second copy where the first began, so the strip repeats without a gap.
     */
    private void scrollBackground() {
        scrollOffset -= SCROLL_SPEED;
        if (scrollOffset <= -backgroundTexture.d0()) {
            scrollOffset = 0;
        }
    }

    /**
     * Timer reset to 0 discards any overshoot, so spawns are slightly more than 45 s apart. Spawn
     * x falls between 1280 and 1281.5 and y between 80 and 210.
     */
    private void updatePickups(float delta){
        pickupTimer += delta;
        if(pickupTimer > pickupInterval){
            pickupTimer = 0;
            float posX = com.badlogic.gdx.math.MathUtils.random(1280f,1281.5f);
            float posY = com.badlogic.gdx.math.MathUtils.random(80,210);
            Collectible pickup = new Collectible(pickupTexture,posX,posY);
            pickups.add(pickup);
        }
        for(Collectible pickup:pickups){
            pickup.move(delta);
        }
    }

    /**
     * Same spawn pattern as pickups, but every 10 s and with y between 30 and 210. Every coin on
     * the list moves each call, whether or not it was just added.
     */
    private void updateCoins(float delta){
        coinTimer += delta;
        if(coinTimer > coinInterval){
            coinTimer = 0;
            float posX = com.badlogic.gdx.math.MathUtils.random(1280f, 1281.5f);
            float posY = com.badlogic.gdx.math.MathUtils.random(30, 210);
            Coin coin = new Coin(coinTexture, posX, posY);
            coin.sprite.J(1.5f);
            coins.add(coin);
        }
        for(Coin coin : coins) {
            coin.moveRight(delta);
        }
    }

    /**
     * The hitbox is only rewritten while the player is SALTANDO; in other states it keeps its last
     * value.
     */
    private void updateHitbox() {
        PlayerState state = player.getState();
        if(state == PlayerState.SALTANDO  ) {
            float hitboxYOffset = player.sprite.q().a();
            hitbox.d(hitboxYOffset + player.sprite.s());
        }
    }

    /**
     * Uses >= so exactly 120.0 seconds completes the phase.
     */
    private void updateElapsed(float delta) {
        elapsedTime += delta;
        if (elapsedTime >= phaseDuration) {
            phaseComplete = true;
        }
    }

    private void loadBullets() {
        bullets = new com.badlogic.gdx.utils.Array<>();
        bulletTexture = (a.a.a.v.m) assets.E("sprites/Bala_Plasma.png");
    }

    /**
     * Used by PauseDialog, which reaches it through the enclosing instance.
     */
    private a.a.a.x.a.j.a_2 createButton(String path){
        a.a.a.v.m buttonTexture = (a.a.a.v.m) assets.E(path);
        a.a.a.x.a.k.j buttonDrawable = new a.a.a.x.a.k.j(buttonTexture);
        return new a.a.a.x.a.j.a_2(buttonDrawable);
    }

    private void createPauseButton() {
        pauseButtonTexture = (a.a.a.v.m) assets.E("botones/botonPausa.png");
        pauseButton = new SpriteButton(pauseButtonTexture, 0, 720 - pauseButtonTexture.a0());
        pauseButton.sprite.J(0.9f);
    }

    /**
     * Reads hasExtraLife, so loadSettings() must run first. Hearts sit in one row at y 612, with x
     * = col*60+50. Five hearts give x 50 to 290; the extra life adds a sixth at 350.
     */
    private void createHearts() {
        a.a.a.v.m heartIcon = (a.a.a.v.m) assets.E("sprites/heart.png");
        if(hasExtraLife){
            hearts = new com.badlogic.gdx.utils.Array<>(6);
            for (int row = 0; row < 1; row++) {
                for (int col = 0; col < 6; col++) {
                    Collectible heart = new Collectible(heartIcon, col * 60 + 50, row * 60 + 612);
                    hearts.add(heart);
                }
            }
        } else {
            hearts = new com.badlogic.gdx.utils.Array<>(5);
            for (int row = 0; row < 1; row++) {
                for (int col = 0; col < 5; col++) {
                    Collectible heart = new Collectible(heartIcon, col * 60 + 50, row * 60 + 612);
                    hearts.add(heart);
                }
            }
        }
    }
    //Cargar el sprite del jugador
    private void createPlayer() {
        //Crear jugador
        playerTexture = (a.a.a.v.m) assets.E("sprites/edwardRun.png");
        player = new Player(playerTexture, 20, 50);
    }
    //Cargar las texturas de los fantasmas
    private void createGhostAssets() {
        ghosts = new com.badlogic.gdx.utils.Array<>();
        ghostTexture = (a.a.a.v.m) assets.E("sprites/fantasma1/fantasmaAnimacion.png");
    }
    //Cargar el fondo del nivel
    private void loadBackground() {
        backgroundTexture = (a.a.a.v.m) assets.E("pantallas/P1.png");
    }
    //Cargar el sprite de la moneda
    private void createHudCoin(){
        // Needs coinTexture, so loadCoinAssets() must run before this.
        hudCoin = new Coin(coinTexture, 640 - coinTexture.d0(), 684 - coinTexture.a0());
        hudCoin.sprite.J(2);
    }

    private void loadPickupAssets(){
        pickupTexture = (a.a.a.v.m) assets.E("sprites/Escudo.png");
        pickups = new com.badlogic.gdx.utils.Array<>(2);
    }

    private void loadCoinAssets(){
        coinTexture = (a.a.a.v.m) assets.E("sprites/coin.png");
        coins = new com.badlogic.gdx.utils.Array<>(5);
    }

    //Iniciar hitbox con las dimensiones de player
    private void initHitbox() {
        hitbox = new com.badlogic.gdx.math.Rectangle();
        hitbox.f(player.sprite.y());
        hitbox.g(player.sprite.z());
        hitbox.e(player.getX());
    }

    private void loadSounds() {
        coinSound = (a.a.a.s.b) assets.E("sonidos/moneda.wav");
        ghostSound = (a.a.a.s.b) assets.E("sonidos/ghost.wav");
        hurtSound = (a.a.a.s.b) assets.E("sonidos/hurt.wav");
        jumpSound = (a.a.a.s.b) assets.E("sonidos/jump.wav");
        laserSound = (a.a.a.s.b) assets.E("sonidos/laserpew.wav");
    }

    private void loadFont() {
        font = new GameFont("fonts/pirate.fnt");
    }

    /**
     * Reads the player's position, so createPlayer() must run first.
     */
    private void createHeartHud() {
        heartTexture = (a.a.a.v.m) assets.E("sprites/soloHeart.png");
        heartHud = new Background(heartTexture, player.getX(), player.getY());
    }

    /**
     * Both flags default to false when the "Objetos" store lacks the key. Hearts at the start of
     * the next run follow what render() writes to these keys at the end of a phase.
     */
    private void loadSettings(){
        a.a.a.p objectsLoader = a.a.a.i.a.k("Objetos");
        hasBandana = objectsLoader.a("bandanaActiva", false);
        hasExtraLife = objectsLoader.a("vidaExtra", false);
    }

    /**
     * Both loops run backwards so removeIndex never shifts an element that is still to be visited.
     * A hit removes the current heart and that ghost, then breaks to the next heart. One
     * overlapping ghost therefore costs exactly one heart: with 5 hearts, h=4 finds it, both are
     * removed, and h=3 finds nothing.
     */
    private void checkGhostCollisions() {
        for (int h = hearts.size - 1; h >= 0; h--) {
            for (int g = ghosts.size - 1; g >= 0; g--) {
                Ghost ghost = ghosts.get(g);
                if (ghost.sprite.y() >= player.sprite.y() && ghost.sprite.y() <= player.sprite.y() + player.sprite.x() && ghost.sprite.z() >= player.sprite.z() && ghost.sprite.z() <= player.sprite.z() + player.sprite.s()) {
                    hurtSound.i();
                    hearts.removeIndex(h);
                    ghosts.removeIndex(g);
                    break;
                }
            }
        }
    }

    /**
     * A collected pickup is moved into hearts rather than discarded. It then counts as a life and
     * is drawn by the heart loop at its own position.
     */
    private void collectPickups() {
        for (int pickup = pickups.size - 1; pickup >= 0; pickup--) {
            Collectible p = pickups.get(pickup);
            if (p.sprite.q().b(player.sprite.q())) {
                hearts.add(p);
                pickups.removeIndex(pickup);
            }
        }
    }

    /**
     * Iterates backwards so removing a coin does not skip the next one. Each removed coin adds one
     * to coinsCollected.
     */
    private void collectCoins() {
        for(int moneda = coins.size - 1; moneda >= 0; moneda--) {
            Coin coin = coins.get(moneda);
            if(coin.sprite.q().b(player.sprite.q())) {
                coinsCollected++;
                coinSound.i();
                coins.removeIndex(moneda);
            }
        }
    }

    private void checkHeartsEmpty() {
        if (hearts.size == 0) {
            gameOver = true;
        }
    }

    //Actualizar el estado del juego del MVC
    private void updateGame(float delta) {
        // Bullets are resolved before checkGhostCollisions(), so a ghost shot this frame cannot
        // also take a heart. checkHeartsEmpty() follows the collisions, so render() sees gameOver
        // in the same frame.
        if(state == GameState.JUGANDO) {
            // Cálculos
            scrollBackground();
            updateGhosts(delta);
            updateBullets(delta);
            checkGhostCollisions();
            updateElapsed(delta);
            checkHeartsEmpty();
            updateCoins(delta);
            collectCoins();
            updatePickups(delta);
            collectPickups();
            updateHitbox();
        }
        // During the run-out, no ghosts spawn, nothing is collected and no hearts are lost.
        // Bullets, coins and pickups keep moving and the clock keeps running.
        if(state == GameState.CAMBION) {
            updateBullets(delta);
            updateElapsed(delta);
            updateCoins(delta);
            updatePickups(delta);
        }
    }

    /**
     * Bullets beyond x 1280 are dropped without a hit test. Otherwise the first ghost hit removes
     * both, and the break stops that removed bullet from being tested against further ghosts.
     */
    private void updateBullets(float delta) {
        for(int bullet = bullets.size - 1; bullet >= 0; bullet--) {
            Bullet shot = bullets.get(bullet);
            shot.move(delta);
            if(shot.getX() > 1280){
                bullets.removeIndex(bullet);
            } else {
                for(int g = ghosts.size - 1; g >= 0; g--) {
                    Ghost ghost = ghosts.get(g);
                    if(shot.sprite.q().b(ghost.sprite.q())) {
                        // One hit with the bandana takes score from 0 to 300; without it, to 150.
                        score = hasBandana ? score + 300 : score + 150;
                        bullets.removeIndex(bullet);
                        ghostSound.i();
                        ghosts.removeIndex(g);
                        break;
                    }
                }
            }
        }
    }

    /**
     * New ghosts appear at x 1280 to 1920 and y 30 to 210. They move at normal pace until 50 s and
     * at double delta from 50 to 110 s. From 110 s the list is cleared every call, including any
     * ghost spawned in that same call.
     */
    private void updateGhosts(float delta) {
        ghostTimer += delta;
        if (ghostTimer > ghostInterval) {
            ghostTimer = 0;
            float posX = com.badlogic.gdx.math.MathUtils.random(1280f,1920f);
            float posY = com.badlogic.gdx.math.MathUtils.random(30,210);
            Ghost ghost = new Ghost(ghostTexture, posX, posY);
            ghosts.add(ghost);
        }
        if (elapsedTime < 50f) {
            for (Ghost ghost : ghosts) {
                ghost.moveRight(delta);
            }
        } else if (elapsedTime < 110f) {
            for (Ghost ghost : ghosts) {
                ghost.moveRight(delta * 2f);
            }
        } else {
            ghosts.clear();
        }
    }

    @Override
    public void a() {
        hearts.clear();
        ghosts.clear();
        bullets.clear();
        assets.i0("sprites/pauseButton.png");
        assets.i0("sprites/edwardRun.png");
        assets.i0("sprites/coin.png");
        assets.i0("sprites/Bala_Plasma.png");
        assets.i0("sprites/heart.png");
        assets.i0("sprites/fantasma1/fantasmaAnimacion.png");
        assets.i0("sprites/soloHeart.png");
        assets.i0("pantallas/pantallaFinNivelOp.png");
        assets.i0("pantallas/P1GameOverAlt.png");
        assets.i0("pantallas/P1.png");
        assets.i0("pausa/botonContinuar.png");
        assets.i0("pausa/botonMenu.png");
        assets.i0("pausa/FondoPPausa.png");
        assets.i0("pausa/botonMenu.png");
        assets.i0("botones/botonPausa.png");
        assets.i0("sprites/Escudo.png");
        assets.i0("sonidos/moneda.wav");
        assets.i0("sonidos/ghost.wav");
        assets.i0("sonidos/hurt.wav");
        assets.i0("sonidos/jump.wav");
        assets.i0("sonidos/laserpew.wav");
        font.dispose();
        if (pauseDialog != null) pauseDialog.dispose();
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
        updateGame(delta);
        // Two copies side by side cover the view while scrollOffset moves from 0 to -d0().
        batch.q(backgroundTexture, scrollOffset, 0);
        batch.q(backgroundTexture, scrollOffset + backgroundTexture.d0(),
                0);
        player.draw(batch);
        //actualiza el valor de los puntos en texto para el juego
        font.draw(batch, Integer.toString(score), 1062.4f,684);
        pauseButton.draw(batch);
        for (Collectible heart : hearts) {
            heart.draw(batch);
        }
        for (Ghost ghost : ghosts) {
            ghost.draw(batch);
        } for (Bullet bullet : bullets) {
            bullet.draw(batch);
        } for (Coin coin : coins) {
            coin.draw(batch);
        }
        hudCoin.draw(batch);
        font.draw(batch,Integer.toString(coinsCollected), 704, 684);
        for(Collectible pickup:pickups){
            pickup.draw(batch);
        }


        // Checked after drawing, so the frame that emptied the hearts is still shown once.
        if(gameOver) {
            game.setScreen(new DeathScreen(game));
        }

        // Si completas el tiempo, acaba el juego
        if(phaseComplete) {
            state = GameState.CAMBION;
            timeLeft -= delta;
            player.move(2*delta);
            for(Ghost ghost:ghosts){
                ghost.moveLeft(-delta);
            }
            for(int bullet = bullets.size - 1; bullet >= 0; bullet--){
                Bullet shot = bullets.get(bullet);
                shot.move(-delta*3);
            }
            for(Coin coin:coins){
                coin.moveLeft(-delta);
            }

            a.a.a.p scoreLoader = a.a.a.i.a.k("Puntaje");
            a.a.a.p objectsLoader = a.a.a.i.a.k("Objetos");
            scoreLoader.b("puntos", score);
            a.a.a.p cashLoader = a.a.a.i.a.k("Monedas");
            cashLoader.b("contadorMonedas",coinsCollected);
            objectsLoader.c("bandanaActiva",false);
            objectsLoader.c("vidaExtra",true);
            scoreLoader.flush();
            cashLoader.flush();
            objectsLoader.flush();
        }
        // timeLeft starts at 10 and only drops inside the branch above. The switch therefore comes
        // about 5 seconds after the phase completes, at roughly 125 s of play.
        if(timeLeft <= 5){
            game.setScreen(new LowTimeScreen(game));
        }

        batch.d();
        // The dialog is only drawn in PAUSADO. The continue button clears pauseDialog, so a closed
        // dialog is never drawn again.
        if(state == GameState.PAUSADO && pauseDialog != null)
            pauseDialog.a0();
    }

    @Override
    public void g() {
        loadBackground();
        loadFont();
        createPlayer();
        loadBullets();
        loadSettings();
        createHearts();
        createGhostAssets();
        loadCoinAssets();
        createHeartHud();
        createHudCoin();
        loadPickupAssets();
        createPauseButton();
        initHitbox();
        loadSounds();
        inputHandler = new InputHandler();
        a.a.a.i.d.a(com.badlogic.gdx.Input.Keys.BACK, true);
        game.setGameState(MainGame.GameState.NIVEL_1);
        // The same call receives the PauseDialog when pausing, and inputHandler again when the
        // continue button is pressed.
        a.a.a.i.d.e(inputHandler);

    }

    /**
     * Built on a pause tap. It centres a background at (640, 330), the continue button at (640,
     * 364) and the menu button at (640, 160).
     */
    private class PauseDialog extends a.a.a.x.a.h {
        private a.a.a.v.m backgroundTexture;

        public PauseDialog(com.badlogic.gdx.utils.viewport.Viewport viewport) {
            super(viewport);
            backgroundTexture = (a.a.a.v.m) assets.E("pausa/FondoPPausa.png");

            a.a.a.x.a.b backgroundDrawable = new a.a.a.x.a.j.e(backgroundTexture);
            backgroundDrawable.X(640, 330, 1);

            a.a.a.x.a.b continueButton = createButton("pausa/botonContinuar.png");
            a.a.a.x.a.b menuButton = createButton("pausa/botonMenu.png");
            continueButton.X(640, 364, 1);
            menuButton.X(640, 160, 1);

            S(backgroundDrawable);
            S(continueButton);
            S(menuButton);

            // listener
            continueButton.i(new a.a.a.x.a.k.c(){
                @Override
                public void l(a.a.a.x.a.f event, float x, float y) {
                    super.l(event, x, y);
                    // Restores JUGANDO on both the screen and the player, so updateGame() and taps
                    // resume on the next frame.
                    state = GameState.JUGANDO;
                    player.setGameState(state);
                    a.a.a.i.d.e(inputHandler);
                    pauseDialog.dispose();
                    // Clearing the reference lets the next pause tap build a new dialog and stops
                    // render() from drawing this one.
                    pauseDialog = null; //para que se borre el dialog
                }
            });

            menuButton.i(new a.a.a.x.a.k.c(){
                @Override
                public void l(a.a.a.x.a.f event, float x, float y) {
                    super.l(event, x, y);
                    // Leaves the level without writing score or coins to storage.
                    game.setScreen(new MainMenuScreen(game));
                }
            });
        }
    }

    /**
     * Only the tap handler y() acts; every other callback returns false.
     */
    private class InputHandler implements a.a.a.m {

        @Override
        public boolean x(int keycode) {
            return false;
        }

        @Override
        public boolean O(int keycode) {
            return false;
        }

        @Override
        public boolean q(char character) {
            return false;
        }

        @Override
        public boolean E(int pointer, int button, int x) {
            return false;
        }

        @Override
        public boolean L(int x, int y) {
            return false;
        }

        @Override
        public boolean m(float amountX, float amountY) {
            return false;
        }

        @Override
        public boolean y(int x, int y, int pointer, int button) {
            com.badlogic.gdx.math.Vector3 coordenadas = new com.badlogic.gdx.math.Vector3(x, y, 0);
            camera.b(coordenadas);
            if (state == GameState.JUGANDO) {
                //se dispara la bala
                if (coordenadas.x >= 640) {
                    Bullet bullet = new Bullet(bulletTexture, player.sprite.y() + player.sprite.x() / 2, player.getY() + player.sprite.s() / 2);
                    bullets.add(bullet);
                    laserSound.i();
                }
                //PAUSA
                if (coordenadas.x > pauseButton.sprite.y() && coordenadas.x <= pauseButton.sprite.x()
                        && coordenadas.y < (pauseButton.sprite.z()
                        + pauseButton.sprite.s()) && coordenadas.y > (pauseButton.sprite.z()) && pauseDialog == null) {
                    pauseDialog = new PauseDialog(viewport);
                    state = GameState.PAUSADO;
                    player.setGameState(state);
                    a.a.a.i.d.e(pauseDialog);
                }
                //SALTO
                if (coordenadas.x <= 640 && coordenadas.y < 720 - pauseButton.sprite.s()) {
                    //Reproducir el sonido
                    if (player.getState() == PlayerState.CAMINANDO) {
                        jumpSound.i();
                    }
                    player.startJump();
                }
            }
            // Reports the tap as handled even when the state is not JUGANDO and nothing happened.
            return true;
        }

        @Override
        public boolean R(int pointer, int x, int y, int button) {
            return false;
        }
    }
}
