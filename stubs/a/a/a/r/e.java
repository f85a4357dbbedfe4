// Stand-in for the engine's AssetManager: textures and sounds by path, loaded from the game's assets.
package a.a.a.r;

import a.a.a.s.b;
import a.a.a.v.m;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class e {
    private final Map<String, Class<?>> queue = new LinkedHashMap<>();
    private final Map<String, Object> loaded = new HashMap<>();

    /** Queues a file that is not loaded yet; finishLoading loads it. */
    public void load(String fileName, Class<?> type) {
        if (!loaded.containsKey(fileName)) {
            queue.put(fileName, type);
        }
    }

    public void finishLoading() {
        for (Map.Entry<String, Class<?>> entry : queue.entrySet()) {
            String fileName = entry.getKey();
            loaded.put(fileName, entry.getValue() == b.class ? new b(fileName) : new m(fileName));
        }
        queue.clear();
    }

    public Object E(String fileName) {
        Object asset = loaded.get(fileName);
        if (asset == null) {
            throw new RuntimeException("Asset not loaded: " + fileName);
        }
        return asset;
    }

    /** Unloads and disposes a loaded file; a name that isn't loaded is ignored. */
    public void i0(String fileName) {
        if (loaded.remove(fileName) instanceof m texture) {
            texture.dispose();
        }
    }
}
