package ui.listeners.main;

import android.view.View;

import b.f.a.d_2;

import com.utilityapps.flashvpn.ui.main.MainActivity;

public final class DrawerOpenClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public DrawerOpenClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        d_2 drawer = activity.drawer;
        // b is called only while n is false; when n is true the click does nothing.
        if (!drawer.n) drawer.b(true, 0.0f);
    }
}
