/*
 * Hosts the dashboard fragment under the drawer menu and holds the state that the dashboard and
 * menu listeners read: the selected server, both server lists and the bound VpnStateService.
 * onCreate loads both lists from the database, starts on the first free server, shows the
 * dashboard, wires each drawer entry to a listener that receives this activity, and binds the VPN
 * service. The service field is filled only once the binding connects, so it stays null until
 * then. onReset connects to the stored profile of the selected server and depends on that field
 * being set.
 */
package com.utilityapps.flashvpn.ui.main;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.base.BaseActivity;
import app.dashboard.DashboardFragment;
import app.dashboard.ServerActionListener;
import app.data.DatabaseHelper;
import app.vpn.core.data.PremiumState;

import b.f.a.d_2;

import com.utilityapps.flashvpn.R;
import com.utilityapps.flashvpn.model.Server;
import com.utilityapps.flashvpn.ui.gift.GiftActivity;

import java.util.ArrayList;

import org.strongswan.android.logic.VpnStateService;

import ui.listeners.main.ContactClickListener;
import ui.listeners.main.DisconnectClickListener;
import ui.listeners.main.DrawerCloseClickListener;
import ui.listeners.main.DrawerToggleClickListener;
import ui.listeners.main.EulaClickListener;
import ui.listeners.main.ExitClickListener;
import ui.listeners.main.FaqClickListener;
import ui.listeners.main.PrivacyClickListener;
import ui.listeners.main.PurchaseClickListener;
import ui.listeners.main.RateClickListener;
import ui.listeners.main.RestoreClickListener;

/**
 * The dashboard of the selected server under a drawer menu.
 */
public class MainActivity extends BaseActivity implements ServerActionListener {
    /**
     * drawer, selectedServer and both server lists are public because the listener classes read
     * them directly through the activity they hold.
     */
    public d_2 drawer;
    public VpnStateService vpnStateService;
    public TextView restoreButton;
    /**
     * Replaced by onServerSelected. onReset and the dashboard-showing listeners read whichever
     * server is current.
     */
    public Server selectedServer;
    public ArrayList<Server> premiumServers;
    public ArrayList<Server> freeServers;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        drawer = findViewById(R.id.drawer);
        restoreButton = findViewById(R.id.tv_restore);
        DatabaseHelper database = new DatabaseHelper(this);
        // loadServers(false) fills the premium list and loadServers(true) fills the free one.
        premiumServers = database.loadServers(false);
        freeServers = database.loadServers(true);
        // get(0) throws IndexOutOfBoundsException if no free server is stored, so the database
        // must hold at least one.
        selectedServer = freeServers.get(0);
        showFragment(DashboardFragment.newInstance(selectedServer, premiumServers, freeServers),
                DashboardFragment.class.getSimpleName());

        findViewById(R.id.tv_menu).setOnClickListener(new DrawerToggleClickListener(this));
        findViewById(R.id.ll_content).setOnClickListener(new DrawerCloseClickListener(this));
        findViewById(R.id.tv_premium).setOnClickListener(new PurchaseClickListener(this));
        restoreButton.setOnClickListener(new RestoreClickListener(this));
        findViewById(R.id.tv_faq).setOnClickListener(new FaqClickListener(this));
        findViewById(R.id.tv_eula).setOnClickListener(new EulaClickListener(this));
        findViewById(R.id.tv_privacy).setOnClickListener(new PrivacyClickListener(this));
        findViewById(R.id.tv_contact).setOnClickListener(new ContactClickListener(this));
        findViewById(R.id.tv_rate).setOnClickListener(new RateClickListener(this));
        findViewById(R.id.tv_disconnect).setOnClickListener(new DisconnectClickListener(this));
        findViewById(R.id.tv_exit).setOnClickListener(new ExitClickListener(this));

        // onDestroy unbinds with this same connection object, which is why vpnConnection is one
        // final field and not created per call.
        bindService(new Intent(this, VpnStateService.class), vpnConnection,
                Context.BIND_AUTO_CREATE);
        // The gift offer shows once, when the app starts, to a user who is not premium.
        PremiumState premiumState = PremiumState.getInstance();
        // savedInstanceState is null only on a fresh start, so recreating the activity does not
        // reopen the gift. The empty check keeps GiftActivity's subList(0, 1) in range.
        if (savedInstanceState == null && !premiumState.premium && !premiumState.offers.isEmpty()) {
            startActivity(new Intent(this, GiftActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindService(vpnConnection);
    }

    /**
     * Shows the fragment in the content area under the tag and closes the drawer.
     */
    public void showFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content, fragment, tag)
                .commit();
        drawer.b(true, 0.0f);
    }

    @Override
    public void onServerSelected(Server server) {
        selectedServer = server;
    }

    @Override
    public void onReset() {
        // The profile is loaded by uuid on every call rather than cached. vpnStateService is null
        // until onServiceConnected runs, so a call before that throws NullPointerException.
        vpnStateService.connect(new DatabaseHelper(this).loadProfile(selectedServer.getUuid()));
    }

    public final ServiceConnection vpnConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works only because binding to VpnStateService hands back its LocalBinder.
            vpnStateService = ((VpnStateService.LocalBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Android calls this when the connection is lost, not on unbindService. After it runs,
            // vpnStateService stays null until onServiceConnected runs again.
            vpnStateService = null;
        }
    };
}
