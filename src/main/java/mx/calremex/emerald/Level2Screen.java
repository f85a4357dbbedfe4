/*
 * Runs the second level as a timed side-scroller. Each frame, render calls updateGame, which,
 * while state is JUGANDO, scrolls the background, spawns and moves ghosts, second ghosts, bosses,
 * coins and shields on their own timers, moves bullets and settles every hit, and then render
 * draws everything. InputHandler.y, passed to a.a.a.i.d.e in g(), fires bullets on the right half,
 * jumps on the left and opens PauseDialog; the shared state field decides which work each of them
 * does. When levelTimer reaches 120 s, the level switches to the CAMBION wind-down, saves score
 * and coins, and later opens LevelCompleteScreen, while an empty hearts list opens DeathScreen.
 * g() builds every field and must run before render or the input handler uses them.
 */
package mx.calremex.emerald;

import mx.calremex.emerald.ui.text.GameFont;

public class Level2Screen extends BaseScreen {

    private a.a.a.v.m playerTexture;
    private a.a.a.v.m bulletTexture;
    private a.a.a.v.m pauseButtonTexture;
    private a.a.a.v.m backgroundTexture;
    private a.a.a.v.m coinTexture;
    private a.a.a.v.m shieldTexture;
    private InputHandler inputHandler;
    private Player player;
    private SpriteButton pauseButton;
    private PauseDialog pauseDialog;
    private com.badlogic.gdx.utils.a_2<Bullet> bullets;
    private com.badlogic.gdx.utils.a_2<Collectible> hearts;
    private com.badlogic.gdx.utils.a_2<Ghost> ghosts;
    private com.badlogic.gdx.utils.a_2<Ghost2> ghost2s;
    private com.badlogic.gdx.utils.a_2<Boss> bosses;
    private com.badlogic.gdx.utils.a_2<Coin> coins;
    private com.badlogic.gdx.utils.a_2<Collectible> shields;
    private a.a.a.v.m healthTexture;
    private Background healthBar;
    private MainGame game;
    private a.a.a.r.e assets;
    com.badlogic.gdx.math.j playerBounds;
    private a.a.a.s.b hurtSound;
    private a.a.a.s.b jumpSound;
    private a.a.a.s.b laserSound;
    private a.a.a.s.b ghostSound;
    private a.a.a.s.b coinSound;
    private a.a.a.v.m ghostTexture;
    private a.a.a.v.m ghost2Texture;
    private a.a.a.v.m bossTexture;
    private GameFont font;
    private Coin coinIcon;

    /**
     * Each spawn timer gathers deltaTime only in the states where its update method runs, and it
     * is reset to 0 on a spawn, so the time past the interval on that frame is dropped.
     */
    private float ghostTimer;
    private float ghost2Timer;
    private float bossTimer;
    private float coinTimer;
    private float shieldTimer;
    /**
     * These are spawn gaps in seconds of unpaused play. Over the 120 s level they give roughly 40
     * ghosts, bosses near 30, 60 and 90 s, a coin about every 10 s and shields near 45 and 90 s.
     */
    private final float ghostInterval = 3.0f;
    private final float ghost2Interval = 6.0f;
    private final float bossInterval = 30.0f;
    private final float coinInterval = 10.0f;
    private final float shieldInterval = 45.0f;
    /**
     * Only bullet hits raise the score: 150 for a ghost, 200 for a second ghost and 350 for a
     * boss. coinCount rises by one for each coin touched.
     */
    private int score = 0;
    private int coinCount = 0;
    private float backgroundOffset = 0;
    /**
     * playerDead and levelFinished are only ever set to true, so once set, render acts on them on
     * every later frame.
     */
    private boolean playerDead = false;
    private boolean levelFinished;
    /**
     * Only 7 of these 10 seconds pass before render switches screens at 3.
     */
    private float exitCountdown = 10f; // Cuenta regresiva para pasar a la pantalla de fin de nivel
    private final float levelDuration = 120f;
    /**
     * Counts seconds only in the JUGANDO and CAMBION states, so paused time does not count toward
     * the 120 s level, the speed phases or the 118 s cut-offs that read it.
     */
    private float levelTimer = 0f; // Temporizador global para el nivel
    private GameState state = GameState.JUGANDO;

    public Level2Screen(MainGame game) {
        this.game = game;
        this.assets = game.getAssets();
    }

    /**
     * Walks bullets from the last index down, so removing one at i leaves the lower indices in
     * place. Each bullet is moved first; one past x 1280 is dropped without a test. Otherwise the
     * first boss whose sprite test against it passes scores 350, both are removed, and break stops
     * the inner loop so the removed bullet is never tested again. Each of the three bullet passes
     * calls move, so in JUGANDO a bullet's move runs three times a frame.
     */
    private void updateBulletsVsBosses(float deltaTime) {
        for (int i = bullets.b - 1; i >= 0; i--) {
            Bullet bullet = bullets.i(i);
            bullet.move(deltaTime);
            if (bullet.getX() > 1280f) bullets.p(i);
            else {
                for (int j = bosses.b - 1; j >= 0; j--) {
                    Boss boss = bosses.i(j);
                    if (bullet.sprite.q().b(boss.sprite.q())) {
                        score = score + 350;
                        bullets.p(i);
                        ghostSound.i();
                        bosses.p(j);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Spawning and movement are separate: at most one ghost is added per call, then every ghost is
     * moved with a step that grows with levelTimer. Example: at levelTimer 70 the step is 2.5 *
     * deltaTime; from 120 on, ghosts.e() is called instead of any move.
     */
    private void updateGhosts(float deltaTime) {
        ghostTimer += deltaTime;
        if (ghostTimer > ghostInterval) {
            ghostTimer = 0;
            float x = com.badlogic.gdx.math.e.f(1280f, 1920f); // Empieza justo fuera de la vista
            float y = com.badlogic.gdx.math.e.h(30, 210);
            Ghost ghost = new Ghost(ghostTexture, x, y);
            ghosts.a(ghost);
        }

        if (levelTimer < 50) {
            for (Ghost ghost : ghosts) {
                ghost.moveRight(2 * deltaTime);
            }
        } else if (levelTimer < 90){
            for (Ghost ghost : ghosts) {
                ghost.moveRight(2.5f * deltaTime);
            }
        } else if (levelTimer < levelDuration){
            for (Ghost ghost : ghosts) {
                ghost.moveRight(3 * deltaTime);
            }
        } else {
            ghosts.e();
        }
    }

    /**
     * Same shape as updateGhosts with its own phases: 2x deltaTime below 50 s, 3x below 100 s,
     * 3.5x below 110 s, and ghost2s.e() from 110 s on, ten seconds before the level timer ends.
     */
    private void updateGhost2s(float deltaTime) {
        ghost2Timer += deltaTime;
        if (ghost2Timer > ghost2Interval) {
            ghost2Timer = 0;
            float x = com.badlogic.gdx.math.e.f(1280f, 1920f); // Empieza justo fuera de la vista
            float y = com.badlogic.gdx.math.e.h(30, 210);
            Ghost2 ghost2 = new Ghost2(ghost2Texture, x, y);
            ghost2s.a(ghost2);
        }
        if (levelTimer < 50) {
            for (Ghost2 ghost2 : ghost2s) {
                ghost2.moveRight(2 * deltaTime);
            }
        } else if (levelTimer < 100){
            for (Ghost2 ghost2 : ghost2s) {
                ghost2.moveRight(3 * deltaTime);
            }
        } else if (levelTimer < 110){
            for (Ghost2 ghost2 : ghost2s) {
                ghost2.moveRight(3.5f * deltaTime);
            }
        } else {
            ghost2s.e();
        }
    }

    /**
     * Bosses have no speed phases; each boss gets moveRight and bounce with the plain deltaTime on
     * every call.
     */
    private void updateBosses(float deltaTime) {
        bossTimer += deltaTime;
        if (bossTimer > bossInterval) {
            bossTimer = 0;
            float x = com.badlogic.gdx.math.e.f(1280f, 1920f); // Empieza justo fuera de la vista
            float y = com.badlogic.gdx.math.e.h(30, 210);
            Boss boss = new Boss(bossTexture, x, y);
            bosses.a(boss);
        }

        for (Boss boss : bosses) {
            boss.moveRight(deltaTime);
            boss.bounce(deltaTime);
        }
    }

    /**
     * The scroll is 4 px per frame, not scaled by deltaTime, so its speed follows the frame rate:
     * 240 px/s at 60 fps. The wrap at the texture width pairs with the two draws in render. They cover
     * a 1280-wide view only if the texture is at least 1280 px wide.
     */
    private void scrollBackground() {
        backgroundOffset -= 4f; // Scroll left
        if (backgroundOffset <= -backgroundTexture.d0()) {
            backgroundOffset = 0;
        }
    }

    /**
     * Shields start between x 1280 and 1281.5 and move with Collectible.move; picking them up is
     * left to checkShieldsVsPlayer.
     */
    private void updateShields(float deltaTime) {
        shieldTimer += deltaTime;
        if (shieldTimer > shieldInterval) {
            shieldTimer = 0;
            float x = com.badlogic.gdx.math.e.f(1280f, 1281.5f);
            float y = com.badlogic.gdx.math.e.h(80, 210);
            Collectible shield = new Collectible(shieldTexture, x, y);
            shields.a(shield);
        }


        for (Collectible shield : shields) {
            shield.move(deltaTime);
        }
    }

    /**
     * Coins use the same spawn x range as shields but move with moveRight; touches are counted in
     * collectCoins.
     */
    private void updateCoins(float deltaTime) {
        coinTimer += deltaTime;
        if (coinTimer > coinInterval) {
            coinTimer = 0;
            float x = com.badlogic.gdx.math.e.f(1280f, 1281.5f);
            float y = com.badlogic.gdx.math.e.h(30, 210);
            Coin coin = new Coin(coinTexture, x, y);
            coin.sprite.J(1.5f); // make the coin 50% bigger
            coins.a(coin);
        }

        for (Coin coin : coins) {
            coin.moveRight(deltaTime);
        }
    }

    /**
     * Changes playerBounds only while the player is in SALTANDO, passing playerBounds.d the sum of
     * sprite.q().a() and sprite.s(). In other states the bounds keep their last values.
     */
    private void updatePlayerBounds() {
        if (player.getState() == PlayerState.SALTANDO) {
            playerBounds.d(player.sprite.q().a() + player.sprite.s());
        }
    }

    /**
     * Once levelTimer reaches levelDuration, levelFinished latches. render then sets the state to
     * CAMBION, which keeps calling this method, so levelTimer keeps growing past 120.
     */
    private void advanceLevelTimer(float deltaTime) {
        levelTimer += deltaTime;
        if (levelTimer >= levelDuration) {
            levelFinished = true;
        }
    }

    private void createBullets() {
        bullets = new com.badlogic.gdx.utils.a_2<>();
        bulletTexture = (a.a.a.v.m) assets.E("sprites/Bala_Plasma.png");
    }

    /**
     * Builds a button from the texture held by assets under path, through a.a.a.x.a.k.j and
     * a.a.a.x.a.j.a_2. PauseDialog uses it for both of its buttons.
     */
    private a.a.a.x.a.j.a_2 createButton(String path) {
        a.a.a.v.m texture = (a.a.a.v.m) assets.E(path);

        a.a.a.x.a.k.j drawable = new a.a.a.x.a.k.j(texture);

        return new a.a.a.x.a.j.a_2(drawable);
    }

    /**
     * The y of 720 minus the texture's a0() uses the same 720 base as the jump test in
     * InputHandler.y, which keeps touches on the pause button from also causing a jump.
     */
    private void createPauseButton() {
        pauseButtonTexture = (a.a.a.v.m) assets.E("botones/botonPausa.png");
        pauseButton = new SpriteButton(pauseButtonTexture, 0, 720 - pauseButtonTexture.a0());
        pauseButton.sprite.J(0.9f);
    }

    /**
     * The outer loop runs once, giving one row of five hearts at y 612 with x = j * 60 + 50, that
     * is 50, 110, 170, 230 and 290.
     */
    private void createHearts() {
        a.a.a.v.m heartTexture = (a.a.a.v.m) assets.E("sprites/heart.png");
        hearts = new com.badlogic.gdx.utils.a_2<Collectible>(5);
        for (int i = 0; i < 1; i++) {
            for (int j = 0; j < 5; j++) {
                Collectible heart = new Collectible(heartTexture, j * 60 + 50, i * 60 + 612);
                this.hearts.a(heart);
            }
        }
    }

    private void createPlayer() {
        playerTexture = (a.a.a.v.m) assets.E("sprites/edwardRun.png");
        player = new Player(playerTexture, 20f, 50f);
    }

    private void createGhosts() {
        ghosts = new com.badlogic.gdx.utils.a_2<>();
        ghostTexture = (a.a.a.v.m) assets.E("sprites/fantasma1/fantasmaAnimacion.png");
    }

    private void createGhost2s() {
        ghost2s = new com.badlogic.gdx.utils.a_2<>();
        ghost2Texture = (a.a.a.v.m) assets.E("sprites/fantasma2/fantasma2Animacion.png");
    }

    private void createBosses() {
        bosses = new com.badlogic.gdx.utils.a_2<>();
        bossTexture = (a.a.a.v.m) assets.E("sprites/fantasma3/boss_edward.png");
    }

    private void loadBackground() {
        backgroundTexture = (a.a.a.v.m) assets.E("pantallas/Fondo2.png");
    }

    private void createCoinIcon() {
        // The icon sits just left of the screen centre (640), with its top at 684, which lines up
        // with the count drawn at (704, 684) in render.
        coinIcon = new Coin(coinTexture, 640 - coinTexture.d0(), 684 - coinTexture.a0());
        coinIcon.sprite.J(2); // Indicar que se desea el doble del tamaño
    }

    private void createShields() {
        shieldTexture = (a.a.a.v.m) assets.E("sprites/Escudo.png");
        shields = new com.badlogic.gdx.utils.a_2<Collectible>(2);
    }

    private void createCoins() {
        coinTexture = (a.a.a.v.m) assets.E("sprites/coin.png");
        coins = new com.badlogic.gdx.utils.a_2<Coin>(5);
    }

    /**
     * Reads the player's sprite, so it must run after createPlayer; g() calls it near the end.
     */
    private void createPlayerBounds() {
        playerBounds = new com.badlogic.gdx.math.j();
        playerBounds.f(player.sprite.y());
        playerBounds.g(player.sprite.z());
        playerBounds.e(player.getX());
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
     * Uses player.getX and player.getY, so createPlayer must run first.
     */
    private void createHealthBar() {
        healthTexture = (a.a.a.v.m) assets.E("sprites/soloHeart.png");
        healthBar = new Background(healthTexture, player.getX(), player.getY());
    }

    /**
     * Both loops run from the end so removals keep earlier indices valid. For each heart index,
     * the inner loop looks for a ghost whose sprite test against the player passes; on a hit, that
     * heart and that ghost are removed and break ends the inner loop, then the next heart index
     * scans again. So with two ghosts touching the player in one frame, two hearts are lost. Hit
     * checks stop from 118 s on.
     */
    private void checkHeartsVsGhosts() {
        if (levelTimer < 118) {
            for (int i = hearts.b - 1; i >= 0; i--) {
                for (int j = ghosts.b - 1; j >= 0; j--) {
                    Ghost ghost = ghosts.i(j);
                    if (ghost.sprite.q().b(player.sprite.q())) {
                        hurtSound.i();
                        hearts.p(i);
                        ghosts.p(j);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Same as checkHeartsVsGhosts, but against the second ghost list.
     */
    private void checkHeartsVsGhost2s() {
        if (levelTimer < 118) {
            for (int i = hearts.b - 1; i >= 0; i--) {
                for (int j = ghost2s.b - 1; j >= 0; j--) {
                    Ghost2 ghost2 = ghost2s.i(j);
                    if (ghost2.sprite.q().b(player.sprite.q())) {
                        hurtSound.i();
                        hearts.p(i);
                        ghost2s.p(j);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Same as checkHeartsVsGhosts, but against bosses: a boss costs one heart like any ghost and
     * is removed on contact.
     */
    private void checkHeartsVsBosses() {
        if (levelTimer < 118) {
            for (int i = hearts.b - 1; i >= 0; i--) {
                for (int j = bosses.b - 1; j >= 0; j--) {
                    Boss boss = bosses.i(j);
                    if (boss.sprite.q().b(player.sprite.q())) {
                        hurtSound.i();
                        hearts.p(i);
                        bosses.p(j);
                        break;
                    }
                }
            }
        }
    }

    /**
     * A touched shield is passed to hearts.a, the same call createHearts uses to build the row. It
     * is then drawn with the hearts at its own position and becomes one more entry for
     * checkGameOver to count and for the ghost checks to remove.
     */
    private void checkShieldsVsPlayer() {
        for (int i = shields.b - 1; i >= 0; i--) {
            Collectible shield = shields.i(i);
            if (shield.sprite.q().b(player.sprite.q())) {
                hearts.a(shield);
                shields.p(i);
            }
        }
    }

    /**
     * Counts a coin and removes it when its sprite test against the player passes, up to 118 s.
     * The CAMBION branch of updateGame never calls this, so coins still moving after the level
     * ends are not counted.
     */
    private void collectCoins() {
        if (levelTimer < 118) {
            for (int i = coins.b - 1; i >= 0; i--) {
                Coin coin = coins.i(i);
                if (coin.sprite.q().b(player.sprite.q())) {
                    coinCount++;
                    coinSound.i();
                    coins.p(i);
                }
            }
        }
    }

    /**
     * Runs before the shield pickup in updateGame, and playerDead is never cleared, so a shield
     * touched in the frame the last heart goes does not undo the death.
     */
    private void checkGameOver() {
        if (hearts.b == 0) {
            playerDead = true; // endgame
        }
    }

    /**
     * The order matters: bullets move and score before the heart checks, the timer advances before
     * checkGameOver, and the coin and shield checks follow their spawns, so a pickup spawned this
     * frame is tested at once. In PAUSADO neither branch runs, so nothing moves and no timer
     * grows.
     */
    private void updateGame(float deltaTime) {

        if (state == GameState.JUGANDO) {
            scrollBackground();
            updateGhosts(deltaTime);
            updateGhost2s(deltaTime);
            updateBosses(deltaTime);
            updateBulletsVsGhosts(deltaTime); // Handle bullets and ghosts collision
            updateBulletsVsGhost2s(deltaTime);
            updateBulletsVsBosses(deltaTime);
            checkHeartsVsGhosts();
            checkHeartsVsGhost2s();
            checkHeartsVsBosses();
            advanceLevelTimer(deltaTime); // Avanza el temporizador del nivel
            checkGameOver(); // Checar si el juego ha terminado cuando se quedan sin hearts
            updateCoins(deltaTime);
            collectCoins();
            updateShields(deltaTime);
            checkShieldsVsPlayer();
            updatePlayerBounds();
        }

        // During CAMBION, ghosts can still be hit by bullets, and coins and shields keep spawning
        // and moving, but nothing is collected and no heart can be lost.
        if (state == GameState.CAMBION){
            updateBulletsVsGhosts(deltaTime);
            advanceLevelTimer(deltaTime);
            updateCoins(deltaTime);
            updateShields(deltaTime);
        }
    }

    /**
     * Same as updateBulletsVsBosses but against ghosts, for 150 points; it is the only bullet pass
     * that also runs in CAMBION.
     */
    private void updateBulletsVsGhosts(float deltaTime) {
        for (int i = bullets.b - 1; i >= 0; i--) {
            Bullet bullet = bullets.i(i);
            bullet.move(deltaTime);
            if (bullet.getX() > 1280f) bullets.p(i);
            else {
                for (int j = ghosts.b - 1; j >= 0; j--) {
                    Ghost ghost = ghosts.i(j);
                    if (bullet.sprite.q().b(ghost.sprite.q())) {
                        score = score + 150;
                        bullets.p(i);
                        ghostSound.i();
                        ghosts.p(j);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Same as updateBulletsVsBosses but against second ghosts, for 200 points.
     */
    private void updateBulletsVsGhost2s(float deltaTime) {
        for (int i = bullets.b - 1; i >= 0; i--) {
            Bullet bullet = bullets.i(i);
            bullet.move(deltaTime);
            if (bullet.getX() > 1280f) bullets.p(i);
            else {
                for (int j = ghost2s.b - 1; j >= 0; j--) {
                    Ghost2 ghost = ghost2s.i(j);
                    if (bullet.sprite.q().b(ghost.sprite.q())) {
                        score = score + 200;
                        bullets.p(i);
                        ghostSound.i();
                        ghost2s.p(j);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Calls e() on hearts, ghosts and bullets, passes each listed asset path to assets.i0, and
     * disposes the font and any pause dialog still open.
     */
    @Override
    public void a() {
        hearts.e();
        ghosts.e();
        bullets.e();
        assets.i0("sprites/pauseButton.png");
        assets.i0("sprites/edwardRun.png");
        assets.i0("sprites/coin.png");
        assets.i0("sprites/Bala_Plasma.png");
        assets.i0("sprites/heart.png");
        assets.i0("sprites/Escudo.png");
        assets.i0("sprites/fantasma1/fantasmaAnimacion.png");
        assets.i0("sprites/fantasma3/boss_edward.png");
        assets.i0("sprites/soloHeart.png");
        assets.i0("pantallas/pantallaFinNivelOp.png");
        assets.i0("pantallas/P1GameOverAlt.png");
        assets.i0("pantallas/Fondo2.png");
        assets.i0("pausa/botonContinuar.png");
        assets.i0("pausa/botonMenu.png");
        assets.i0("pausa/FondoPPausa.png");
        assets.i0("pausa/botonMenu.png");
        assets.i0("botones/botonPausa.png");
        assets.i0("sprites/fantasma2/fantasma2Animacion.png");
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

    /**
     * updateGame runs before anything is drawn, so each frame shows the state after this frame's
     * moves. The drawing order sets the layering: background first, then player, score, pause
     * button, hearts, enemies, bullets, coins, the coin icon with its count, and shields last.
     */
    @Override
    public void render(float deltaTime) {

        batch.I();
        batch.N(camera.f);

        updateGame(deltaTime);

        batch.q(backgroundTexture, backgroundOffset, 0);
        batch.q(backgroundTexture, backgroundOffset + backgroundTexture.d0(), 0);

        player.draw(batch);
        font.draw(batch, Integer.toString(score), 1062.4f, 684);
        pauseButton.draw(batch);

        for (Collectible heart : hearts) {
            heart.draw(batch);
        }
        for (Ghost ghost : ghosts) {
            ghost.draw(batch);
        }
        for (Ghost2 ghost2 : ghost2s) {
            ghost2.draw(batch);
        }
        for (Boss boss : bosses) {
            boss.draw(batch);
        }

        for (Bullet bullet : bullets) {
            bullet.draw(batch);
        }

        for (Coin coin : coins) {
            coin.draw(batch);
        }

        coinIcon.draw(batch);
        font.draw(batch, Integer.toString(coinCount), 704, 684);

        for (Collectible shield : shields) {
            shield.draw(batch);
        }

        // setScreen is called in the middle of the frame; the rest of this render, including
        // batch.d(), still runs afterwards.
        if(playerDead) {
            game.setScreen(new DeathScreen(game));
        }


        // Runs on every frame after the level ends. It keeps state at CAMBION, moves the player by
        // 2 * deltaTime, passes a negated deltaTime to each enemy's and coin's moveLeft, and moves
        // bullets by -3 * deltaTime. It also writes score and coinCount under puntos2 and
        // contadorMonedas2 and flushes them, once per frame.
        if (levelFinished) {
            state = GameState.CAMBION; // Machetean al jugador al siguiente instante y despues lo paran a la pantalla de sig nivel
            exitCountdown -= deltaTime;
            player.move(2 * deltaTime);
            for (Ghost ghost : ghosts) {
                ghost.moveLeft(-deltaTime);
            }
            for (Ghost2 ghost2 : ghost2s) {
                ghost2.moveLeft(-deltaTime);
            }
            for (Boss boss : bosses) {
                boss.moveLeft(-deltaTime);
            }
            for (Coin coin : coins) {
                coin.moveLeft(-deltaTime);
            }
            for (int i = bullets.b - 1; i >= 0; i--) {
                Bullet bullet = bullets.i(i);
                bullet.move(-deltaTime * 3);
            }
            a.a.a.p preferences = a.a.a.i.a.k("Puntaje2"); // Guarda el puntaje y la cantidad de monedas obtenidas en este nivel
            preferences.b("puntos2", score);
            preferences.b("contadorMonedas2", coinCount);
            preferences.flush();
        }

        // exitCountdown drops only while levelFinished is true, so this fires about seven seconds
        // after the 120 s mark.
        if (exitCountdown <= 3) {
            game.setScreen(new LevelCompleteScreen(game));
        }
        batch.d();


        // The dialog's a0 is called after batch.d(), outside the batch.I() to batch.d() span, and
        // only while the state is PAUSADO.
        if (state == GameState.PAUSADO) {
            if (pauseDialog != null) pauseDialog.a0();
        }

    }

    /**
     * The create calls follow data order: createCoins sets coinTexture before createCoinIcon reads
     * it, and createPlayer comes before createHealthBar and createPlayerBounds, which read the
     * player. inputHandler goes to a.a.a.i.d.e last, after every list it touches exists.
     */
    @Override
    public void g() {
        loadBackground();
        loadFont();
        createPlayer();
        createBullets();
        createHearts();
        createGhosts();
        createGhost2s();
        createBosses();
        createCoins();
        createHealthBar();
        createCoinIcon();
        createShields();
        createPauseButton();
        createPlayerBounds();
        loadSounds();

        inputHandler = new InputHandler();

        a.a.a.i.d.a(com.badlogic.gdx.Input.Keys.BACK, true); // Captura la tecla de regreso

        game.setGameState(MainGame.GameState.NIVEL_2);

        a.a.a.i.d.e(inputHandler);
    }

    /**
     * Built only from InputHandler.y when the pause button is touched in JUGANDO. pauseDialog
     * stays non-null until Continue, which stops a second dialog from being made.
     */
    private class PauseDialog extends a.a.a.x.a.h {
        private a.a.a.v.m background;

        public PauseDialog(com.badlogic.gdx.utils.viewport.Viewport viewport) {
            super(viewport);

            background = (a.a.a.v.m) assets.E("pausa/FondoPPausa.png");

            a.a.a.x.a.b backgroundImage = new a.a.a.x.a.j.e(background);
            backgroundImage.X(
                    640,
                    330,
                    1);

            a.a.a.x.a.b continueButton = createButton("pausa/botonContinuar.png");
            a.a.a.x.a.b menuButton = createButton("pausa/botonMenu.png");
            continueButton.X(
                    640,
                    364,
                    1
            );
            menuButton.X(
                    640,
                    160,
                    1
            );


            S(backgroundImage);
            S(continueButton);
            S(menuButton);

            // Continue restores JUGANDO on both the screen and the player and passes inputHandler
            // to a.a.a.i.d.e again. It then disposes the dialog and clears the field, so the next
            // pause touch can build a fresh one.
            continueButton.i(new a.a.a.x.a.k.c() {
                @Override
                public void l(a.a.a.x.a.f event, float x, float y) {
                    super.l(event, x, y);
                    state = GameState.JUGANDO;
                    player.setGameState(state);
                    a.a.a.i.d.e(inputHandler);
                    pauseDialog.dispose();
                    pauseDialog = null;
                }
            });

            // Menu leaves state as PAUSADO and switches straight to MainMenuScreen.
            menuButton.i(new a.a.a.x.a.k.c() {
                @Override
                public void l(a.a.a.x.a.f event, float x, float y) {
                    super.l(event, x, y);
                    game.setScreen(new MainMenuScreen(game));
                }
            });
        }
    }

    /**
     * Only y does any work; every other override returns false.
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

        /**
         * Touches act only in JUGANDO, and the method returns true in every case.
         */
        @Override
        public boolean y(int screenX, int screenY, int pointer, int button) {
            // Convert to world coordinates
            com.badlogic.gdx.math.l worldCoordinates = new com.badlogic.gdx.math.l(screenX, screenY, 0);
            camera.b(worldCoordinates);

            if (state == GameState.JUGANDO) {

                // Example: a touch at world x 640 passes this test and the jump test below, so it
                // both fires and jumps; x 900 only fires, and x 300 only jumps or pauses. The
                // bullet starts at the sprite's y() plus half its x(), and at player.getY() plus
                // half the sprite's s().
                if (worldCoordinates.f >= 640) {
                    Bullet bullet = new Bullet(bulletTexture, player.sprite.y() + player.sprite.x() / 2, player.getY() + player.sprite.s() / 2);
                    bullets.a(bullet);
                    laserSound.i();
                }


                // A touch over the pause button builds a dialog only when none exists, and passes
                // the dialog to a.a.a.i.d.e, the call that g() and Continue use with inputHandler.
                if (worldCoordinates.f > pauseButton.sprite.y() &&
                        worldCoordinates.f <= pauseButton.sprite.x() &&
                        worldCoordinates.g < pauseButton.sprite.s() + pauseButton.sprite.z() &&
                        worldCoordinates.g > pauseButton.sprite.z()) {
                    if (pauseDialog == null) {
                        pauseDialog = new PauseDialog(viewport);
                        state = GameState.PAUSADO;
                        player.setGameState(state);
                        a.a.a.i.d.e(pauseDialog);
                    }
                }

                if (worldCoordinates.f <= 640 && worldCoordinates.g < 720 - pauseButton.sprite.s()) { // if the touch is in the left side of the screen but not on the pause button
                    // jumpSound plays only from CAMINANDO, but startJump is called in any player
                    // state.
                    if (player.getState() == PlayerState.CAMINANDO) {
                        jumpSound.i();
                    }
                    player.startJump();
                }

            }

            return true;
        }

        @Override
        public boolean R(int screenX, int screenY, int pointer, int button) {
            return false;
        }

        @Override
        public boolean E(int screenX, int screenY, int pointer) {
            return false;
        }

        @Override
        public boolean L(int screenX, int screenY) {
            return false;
        }

        @Override
        public boolean m(float amountX, float amountY) {
            return false;
        }
    }

}
