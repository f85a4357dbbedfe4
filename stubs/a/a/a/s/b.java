// Stand-in for the engine's Sound: checks that the file exists at load; playing is silent.
package a.a.a.s;

public class b {
    public b(String path) {
        if (b.class.getClassLoader().getResource(path) == null) {
            throw new RuntimeException("File not found: " + path);
        }
    }

    public void i() {
    }
}
