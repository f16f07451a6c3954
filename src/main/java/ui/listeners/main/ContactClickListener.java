/*
 * Opens an email app addressed to the R.string.mail address with the app name as subject, after
 * first calling b(true, 0.0f) on the activity's drawer.
 */
package ui.listeners.main;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.utilityapps.flashvpn.R;
import com.utilityapps.flashvpn.ui.main.MainActivity;

public final class ContactClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public ContactClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.drawer.b(true, 0.0f);

        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setData(Uri.parse("mailto:"));
        // EXTRA_EMAIL takes a String array, so the single address is wrapped in one.
        intent.putExtra(Intent.EXTRA_EMAIL, new String[]{activity.getString(R.string.mail)});
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        activity.startActivity(intent);
    }
}
