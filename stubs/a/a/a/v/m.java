// Stand-in for the engine's Texture: reads its size from the PNG file in the game's assets; nothing is
// uploaded to a GPU.
package a.a.a.v;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public class m {
    private static int managedTextures;
    private final int width;
    private final int height;
    private boolean disposed;

    public m(String path) {
        try (InputStream in = m.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) {
                throw new RuntimeException("File not found: " + path);
            }
            // A PNG file starts with an 8-byte signature and the IHDR chunk's length and type; the
            // width and height follow.
            DataInputStream data = new DataInputStream(in);
            data.skipBytes(16);
            width = data.readInt();
            height = data.readInt();
        } catch (IOException e) {
            throw new RuntimeException("Couldn't load file: " + path, e);
        }
        managedTextures++;
    }

    /** How many textures are made and not yet disposed. */
    public static int getNumManagedTextures() {
        return managedTextures;
    }

    public void dispose() {
        if (!disposed) {
            disposed = true;
            managedTextures--;
        }
    }

    public int d0() {
        return width;
    }

    public int a0() {
        return height;
    }
}
