package mx.calremex.emerald;

/**
 * The settings picture and a back button to a new menu; BACK is caught as on the credits.
 */
public class SettingsScreen extends CreditsScreen {
    public SettingsScreen(MainGame game) {
        super(game, "pantallas/ajustes.png");
    }
}
