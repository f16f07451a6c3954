/*
 * On each click, calls b(true, …) on the activity's drawer, passing 0.0f when its n flag is false
 * and 1.0f when it is true.
 */
package ui.listeners.main;

import android.view.View;

import b.f.a.d_2;

import com.utilityapps.flashvpn.ui.main.MainActivity;

public final class DrawerToggleClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public DrawerToggleClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        d_2 drawer = activity.drawer;
        // Closes the open menu, or opens the closed one.
        if (!drawer.n) drawer.b(true, 0.0f);
        else drawer.b(true, 1.0f);
    }
}
