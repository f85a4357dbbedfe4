// Stand-in for the engine's TextureRegion: a rectangle of a texture, and its split into cells.
package com.badlogic.gdx.graphics.g2d;

import a.a.a.v.m;

public class n {
    final int regionX;
    final int regionY;
    final int width;
    final int height;

    public n(m texture) {
        this(0, 0, texture.d0(), texture.a0());
    }

    private n(int regionX, int regionY, int width, int height) {
        this.regionX = regionX;
        this.regionY = regionY;
        this.width = width;
        this.height = height;
    }

    /** Cuts the region into whole cells, rows from the top; a partial cell at an edge is left out. */
    public n[][] o(int cellWidth, int cellHeight) {
        int rows = height / cellHeight;
        int cols = width / cellWidth;
        n[][] cells = new n[rows][cols];
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                cells[row][col] = new n(regionX + col * cellWidth, regionY + row * cellHeight, cellWidth, cellHeight);
            }
        }
        return cells;
    }
}
