package ui.listeners.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.utilityapps.flashvpn.ui.main.MainActivity;

public final class RateClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public RateClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.drawer.b(true, 0.0f);
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
    }
}
