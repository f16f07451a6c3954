package ui.listeners.main;

import android.view.View;

import b.f.a.d_2;

import com.utilityapps.flashvpn.ui.main.MainActivity;

public final class DrawerCloseClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public DrawerCloseClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        d_2 drawer = activity.drawer;
        // A click on the content closes the open menu; with the menu closed it does nothing.
        if (!drawer.n) drawer.b(true, 0.0f);
    }
}
