/*
 * Game-wide states; Player.setGameState treats only PAUSADO as stopping play.
 */
package mx.calremex.emerald;

public enum GameState {
    JUGANDO,
    PAUSADO,
    CAMBION
}
