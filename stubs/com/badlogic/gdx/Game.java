// Stand-in for the engine's Game: an application listener that hands each call to its current screen.
package com.badlogic.gdx;

import a.a.a.q;

public abstract class Game implements ApplicationListener {
    private q screen;

    /** Hides the old screen, then shows the new one and sizes it to the window. */
    public void setScreen(q screen) {
        if (this.screen != null) {
            this.screen.f();
        }
        this.screen = screen;
        if (screen != null) {
            screen.g();
            screen.d(a.a.a.i.b.width, a.a.a.i.b.height);
        }
    }

    public q getScreen() {
        return screen;
    }

    @Override
    public void render() {
        if (screen != null) {
            screen.render(a.a.a.i.b.j());
        }
    }

    @Override
    public void resize(int width, int height) {
        if (screen != null) {
            screen.d(width, height);
        }
    }

    @Override
    public void pause() {
        if (screen != null) {
            screen.b();
        }
    }

    @Override
    public void resume() {
        if (screen != null) {
            screen.c();
        }
    }

    @Override
    public void dispose() {
        if (screen != null) {
            screen.f();
        }
    }
}
