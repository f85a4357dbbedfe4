/*
 * Names three shop modes: COMPRANDOCORAZON, COMPRANDOBANDANA and EXPLORANDO.
 */
package mx.calremex.emerald;

public enum ShopMode {
    COMPRANDOCORAZON,
    COMPRANDOBANDANA,
    EXPLORANDO
}
