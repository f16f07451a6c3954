package com.utilityapps.flashvpn.ui.splash;

import android.content.Intent;
import android.os.Bundle;

import app.base.BaseActivity;
import app.ui.gift.ApiClient;
import app.ui.splash.callbacks.GiftCallback;
import app.ui.splash.callbacks.ProStatusListener;
import app.ui.splash.callbacks.SkipClickListener;

import b.a.a.p;

import com.utilityapps.flashvpn.R;
import com.utilityapps.flashvpn.ui.main.MainActivity;

/**
 * Logs in to the gift API, then reads the purchase status and the offers before the main screen
 * opens. Every failure still opens the main screen.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        findViewById(R.id.tv_skip).setOnClickListener(new SkipClickListener(this));
        ApiClient.getInstance().api.login().J(new GiftCallback(this));
    }

    public void proceedToMain() {
        p.o().n(new ProStatusListener(this));
    }

    public static void proceedWithoutPurchases(SplashActivity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
