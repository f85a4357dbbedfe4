/*
 * Player states; Player's draw acts only on CAMINANDO and SALTANDO.
 */
package mx.calremex.emerald;

public enum PlayerState {
    CAMINANDO,
    SALTANDO,
    SUBIENDO,
    BAJANDO
}
