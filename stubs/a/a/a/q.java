// Stand-in for the engine's Screen, under the short names the game uses.
package a.a.a;

public interface q {
    void g();

    void render(float delta);

    void d(int width, int height);

    void b();

    void c();

    void f();

    void a();
}
