// Stand-in for the engine's scene2d InputEvent.
package a.a.a.x.a;

public class f {
}
