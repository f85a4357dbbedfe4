/*
 * launch builds and sets up the activity before each test and takes the MainGame from its listener
 * field; every helper then drives that one activity. Time passes only through play, which idles
 * the main looper, while tap and pressBack dispatch events at once. field walks up the
 * superclasses to read private state by name, and fixRandom replaces MathUtils.random, which
 * unseedRandom restores after every test.
 */
package mx.calremex.emerald;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import com.badlogic.gdx.math.MathUtils;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Random;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Starts AndroidLauncher as Android does and plays it with taps, keys and frames of the main looper. */
@RunWith(RobolectricTestRunner.class)
public abstract class LauncherTestBase {
    protected AndroidLauncher activity;
    protected MainGame game;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AndroidLauncher.class).setup().get();
        game = (MainGame) field(activity, "listener");
    }

    @After
    public void unseedRandom() {
        // MathUtils.random is static, so a fixed generator left in place would carry into later
        // tests in the same JVM.
        MathUtils.random = new Random();
    }

    protected Object screen() {
        return field(game, "screen");
    }

    protected void play(double seconds) {
        // Seconds are rounded to whole milliseconds: play(0.016) idles 16 ms and play(0.1) 100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
    }

    /** Taps the window where the world point (1280 by 720, y up) is shown. */
    protected void tap(float worldX, float worldY) {
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        int height = activity.getResources().getDisplayMetrics().heightPixels;
        // Example on a 1920 by 1080 window: world 640, 360 maps to pixel 960, 540; y is flipped
        // because touch y grows downwards.
        float x = worldX * width / 1280f;
        float y = height - worldY * height / 720f;
        long now = SystemClock.uptimeMillis();
        // Down and up share one time and one point, so the pair is read as a single tap; scene2d
        // click listeners fire on the release.
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the right half every 0.1 s: the player keeps shooting. */
    protected void shootFor(double seconds) {
        // Shots are counted against seconds × 10 as a double: shootFor(13.5) taps 135 times and
        // shootFor(119) 1190 times.
        for (int shot = 0; shot < seconds * 10; shot++) {
            tap(1000, 300);
            play(0.1);
        }
    }

    protected void pressBack() {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    protected SharedPreferences preferences(String name) {
        return activity.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Every random range answers its low end plus this share of its width. */
    protected static void fixRandom(float share) {
        // Only nextFloat and nextInt are overridden; every other Random method keeps its normal
        // behaviour.
        MathUtils.random = new Random() {
            @Override
            public float nextFloat() {
                return share;
            }

            @Override
            public int nextInt(int bound) {
                // Example: share 0.5 with bound 10 gives 5 and share 0 always gives 0; the share
                // must stay below 1 to keep the result under bound.
                return (int) (share * bound);
            }
        };
    }

    /** The size of a list field of the game's. */
    protected static int count(Object owner, String name) {
        return ((com.badlogic.gdx.utils.a_2<?>) field(owner, name)).b;
    }

    protected static Object field(Object owner, String name) {
        // Starts at the runtime class and climbs, so fields declared in a base class are found; if
        // a name is declared more than once, the nearest declaration wins.
        for (Class<?> type = owner.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                // Access failures become AssertionError, so tests fail without declaring checked
                // exceptions.
                throw new AssertionError(e);
            }
        }
        // Reached only when no class in the chain declares the name, so a renamed field fails the
        // test and reports that name.
        throw new AssertionError("no field " + name);
    }
}
