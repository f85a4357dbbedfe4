// Stand-in for the engine's AndroidApplication: an Activity that starts the game's listener, renders a
// frame every 16 ms of the main looper's clock, and hands touches and caught keys to the input processor.
package a.a.a.t.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import com.badlogic.gdx.Application;
import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.GL20;

/**
 * Hosts the game on Android's main thread and renders from a handler every 16 ms, whereas libGDX's
 * AndroidApplication renders on a GL surface's own thread.
 */
public class a_2 extends Activity implements Application {
    private static final long FRAME_MILLIS = 16;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Graphics graphics = new Graphics();
    private final Input input = new Input();
    private ApplicationListener listener;
    private long lastFrameTime;
    private boolean paused;

    private final Runnable frame = new Runnable() {
        @Override
        public void run() {
            long now = SystemClock.uptimeMillis();
            graphics.deltaTime = (now - lastFrameTime) / 1000f;
            lastFrameTime = now;
            listener.render();
            handler.postDelayed(this, FRAME_MILLIS);
        }
    };

    public void E(ApplicationListener listener, c config) {
        this.listener = listener;
        a.a.a.i.a = this;
        a.a.a.i.b = graphics;
        a.a.a.i.d = input;
        a.a.a.i.g = new GL20();
        Gdx.input = input;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        graphics.width = metrics.widthPixels;
        graphics.height = metrics.heightPixels;
        listener.create();
        listener.resize(graphics.width, graphics.height);
        lastFrameTime = SystemClock.uptimeMillis();
        handler.postDelayed(frame, FRAME_MILLIS);
    }

    @Override
    public a.a.a.p k(String name) {
        return new a.a.a.p(getSharedPreferences(name, MODE_PRIVATE));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Touches reach the processor at once on the main thread, whereas libGDX queues them and
        // hands them over just before the next render.
        a.a.a.m processor = input.getInputProcessor();
        if (processor == null) {
            return false;
        }
        int index = event.getActionIndex();
        int x = (int) event.getX(index);
        int y = (int) event.getY(index);
        int pointer = event.getPointerId(index);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                processor.y(x, y, pointer, 0);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_POINTER_UP:
                processor.R(x, y, pointer, 0);
                break;
            // Only the pointer at the action index is reported on a move, whereas libGDX reports a
            // drag for every pointer that is down.
            case MotionEvent.ACTION_MOVE:
                processor.E(x, y, pointer);
                break;
        }
        return true;
    }

    /** A caught key goes to the input processor; any other key is handled by Android. */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        int keycode = event.getKeyCode();
        if (!input.isCatchKey(keycode)) {
            return super.dispatchKeyEvent(event);
        }
        a.a.a.m processor = input.getInputProcessor();
        if (processor != null && event.getAction() == KeyEvent.ACTION_DOWN) {
            processor.x(keycode);
        } else if (processor != null && event.getAction() == KeyEvent.ACTION_UP) {
            processor.O(keycode);
        }
        return true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(frame);
        paused = true;
        listener.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (paused) {
            paused = false;
            listener.resume();
            lastFrameTime = SystemClock.uptimeMillis();
            handler.postDelayed(frame, FRAME_MILLIS);
        }
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(frame);
        listener.dispose();
        super.onDestroy();
    }
}
