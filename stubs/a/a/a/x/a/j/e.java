// Stand-in for the engine's scene2d Image: as large as its texture; drawing is plain.
package a.a.a.x.a.j;

import a.a.a.v.m;

public class e extends a.a.a.x.a.b {
    public e(m texture) {
        width = texture.d0();
        height = texture.a0();
    }
}
