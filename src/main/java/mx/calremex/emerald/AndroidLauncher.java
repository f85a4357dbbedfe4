/*
 * Android entry activity: after the superclass setup it hands a new MainGame and a fresh
 * configuration to E.
 */
package mx.calremex.emerald;

import android.os.Bundle;

public class AndroidLauncher extends a.a.a.t.a.a_2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a.a.a.t.a.c config = new a.a.a.t.a.c();
        E(new MainGame(), config);
    }
}
