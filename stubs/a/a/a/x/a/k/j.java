// Stand-in for the engine's TextureRegionDrawable: a whole texture, as large as it is.
package a.a.a.x.a.k;

import a.a.a.v.m;

public class j {
    private final m texture;

    public j(m texture) {
        this.texture = texture;
    }

    public float getMinWidth() {
        return texture.d0();
    }

    public float getMinHeight() {
        return texture.a0();
    }
}
