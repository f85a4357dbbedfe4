// Stand-in for the engine's Preferences: Android SharedPreferences of one name. Puts are kept in an
// editor and reach storage only on flush().
package a.a.a;

import android.content.SharedPreferences;

public class p {
    private final SharedPreferences preferences;
    private SharedPreferences.Editor editor;

    public p(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean a(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public int getInteger(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void b(String key, int value) {
        edit().putInt(key, value);
    }

    public void c(String key, boolean value) {
        edit().putBoolean(key, value);
    }

    public void flush() {
        if (editor != null) {
            editor.commit();
            editor = null;
        }
    }

    private SharedPreferences.Editor edit() {
        if (editor == null) {
            editor = preferences.edit();
        }
        return editor;
    }
}
