// Stand-in for the engine's AndroidApplicationConfiguration: the game sets nothing on it.
package a.a.a.t.a;

public class c {
}
