package mx.calremex.emerald;

/**
 * End of level 2, the last level: the score and coins that Level2Screen saved, and a button to the menu.
 */
public class LevelCompleteScreen extends LowTimeScreen {
    public LevelCompleteScreen(MainGame game) {
        super(game, a.a.a.i.a.k("Puntaje2"), "puntos2", a.a.a.i.a.k("Puntaje2"), "contadorMonedas2", false);
    }
}
