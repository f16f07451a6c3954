/*
 * Shows the selected VPN server, a connect button and, while connected, a connection timer plus
 * generated download and upload speed figures charted over time. Server data comes in through
 * fragment arguments built by newInstance. The fragment binds to VpnStateService in onCreate and
 * registers as its state listener only between onResume and onPause, or on connect if it is
 * already resumed. Each state change runs updateConnectionState, which swaps icons and text and
 * starts or cancels the CountDownTimer that feeds the speed labels and charts. Picking a server in
 * the list dialog forwards the choice to the hosting activity and recomputes the speed bounds the
 * timer draws from.
 */
package app.dashboard;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.BaseFragment;
import app.ui.binding.DashboardBinding;
import app.ui.serverlist.ServerListDialogFragment;
import app.ui.serverlist.ServerSelectionListener;

import b.c.a.a.d.f_2;
import b.c.a.a.d.g_2;
import b.c.a.a.d.h_2;

import com.utilityapps.flashvpn.R;
import com.utilityapps.flashvpn.model.Server;
import com.utilityapps.flashvpn.model.ServerIcon;
import com.utilityapps.flashvpn.util.AlertDialog;

import java.util.ArrayList;
import java.util.Locale;
import java.util.Random;

import org.strongswan.android.logic.VpnStateService;

public class DashboardFragment extends BaseFragment implements VpnStateService.VpnStateListener,
        ServerSelectionListener {
    /**
     * The server lists and the current server are read from the arguments in onCreate;
     * selectedServer must be non-null by onViewCreated, which reads it for the icon, name, speeds
     * and the dialog's uuid.
     */
    public ArrayList<Server> freeServers;
    public ArrayList<Server> premiumServers;
    public Server selectedServer;

    /**
     * Set in onAttach by casting the context, so an activity that does not implement
     * ServerActionListener fails there with ClassCastException.
     */
    public ServerActionListener host;
    public VpnStateService vpnService;
    /**
     * Tracks onResume/onPause so that a service connection arriving while paused does not register
     * the listener.
     */
    public boolean isResumed;
    public DashboardBinding binding;

    /**
     * Bounds for the generated speed values, set by updateSpeedInfo to 1.5 and 0.8 times the
     * server's listed speed.
     */
    public float downloadSpeedHigh;
    public float downloadSpeedLow;
    public float uploadSpeedHigh;
    public float uploadSpeedLow;
    /**
     * Created in onViewCreated, started only on CONNECTED, and cancelled in every other handled
     * state and in onDestroy.
     */
    public CountDownTimer updateTimer;
    public ServerListDialogFragment serverListFragment;

    /**
     * Packs the server and both lists into arguments so they survive fragment recreation; onCreate
     * reads them back under the same keys.
     */
    public static DashboardFragment newInstance(Server pServer, ArrayList<Server> pPremiumServers,
                                                ArrayList<Server> pFreeServers) {
        DashboardFragment fragment = new DashboardFragment();
        Bundle args = new Bundle();
        args.putParcelable("server", pServer);
        args.putParcelableArrayList("server-list-premium", pPremiumServers);
        args.putParcelableArrayList("server-list-free", pFreeServers);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            selectedServer = arguments.getParcelable("server");
            premiumServers = arguments.getParcelableArrayList("server-list-premium");
            freeServers = arguments.getParcelableArrayList("server-list-free");
        }
        // This bind pairs with the unbind in onDestroy, and BIND_AUTO_CREATE starts the service if
        // it is not running; listener registration waits for onResume or onServiceConnected.
        requireContext().bindService(new Intent(requireContext(), VpnStateService.class),
                vpnConnection, Context.BIND_AUTO_CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        binding = DashboardBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        GestureDetector gestureDetector = new GestureDetector(requireContext(),
                new DashboardGestureListener(this));
        binding.viewServerList.setOnTouchListener(new GestureTouchListener(gestureDetector));
        // Fills the icon, name, tier and speed bounds before the charts and timer are built, so
        // the first tick already has bounds.
        updateServerInfo();
        // Moving up and down animation of the arrow
        ObjectAnimator animation = ObjectAnimator.ofFloat(binding.ivArrow,
                "translationY", 50f);
        animation.setDuration(1000);
        animation.start();
        animation.setRepeatCount(ValueAnimator.INFINITE);
        animation.setRepeatMode(ValueAnimator.REVERSE);
        binding.ivConnect.setOnClickListener(new VpnToggleClickListener(this));
        updateSpeedInfo();
        binding.chartDownload.getDescription().a = false;
        binding.chartDownload.setTouchEnabled(false);
        binding.chartDownload.setDragEnabled(false);
        binding.chartDownload.setScaleEnabled(false);
        binding.chartDownload.setPinchZoom(false);
        binding.chartDownload.setDrawGridBackground(false);
        binding.chartDownload.setDrawBorders(false);
        binding.chartDownload.getAxisLeft().a = false;
        binding.chartDownload.getAxisRight().a = false;
        binding.chartDownload.getXAxis().a = false;
        binding.chartDownload.getLegend().a = false;
        binding.chartDownload.setMaxVisibleValueCount(5);
        // Each chart gets a single data set in its own color; the upload chart below repeats the
        // same setup, and the timer later reads each set back at index 0.
        h_2 download = new h_2(null, "Download");
        download.k = false;
        download.I = false;
        download.j = false;
        download.A = false;
        download.h0(getResources().getColor(R.color.color_download));
        download.m0(3f);
        download.B = 4;
        g_2 data = new g_2(download);
        binding.chartDownload.setData(data);
        binding.chartUpload.getDescription().a = false;
        binding.chartUpload.setTouchEnabled(false);
        binding.chartUpload.setDragEnabled(false);
        binding.chartUpload.setScaleEnabled(false);
        binding.chartUpload.setPinchZoom(false);
        binding.chartUpload.setDrawGridBackground(false);
        binding.chartUpload.setDrawBorders(false);
        binding.chartUpload.getAxisLeft().a = false;
        binding.chartUpload.getAxisRight().a = false;
        binding.chartUpload.getXAxis().a = false;
        binding.chartUpload.getLegend().a = false;
        h_2 upload = new h_2(null, "Upload");
        upload.k = false;
        upload.I = false;
        upload.j = false;
        upload.A = false;
        upload.h0(getResources().getColor(R.color.color_upload));
        upload.m0(3f);
        upload.B = 4;
        g_2 upData = new g_2(upload);
        binding.chartUpload.setData(upData);
        // Ticks every 10 seconds over a 100-second run, about ten ticks per cycle; onFinish
        // restarts it, so updates continue until a state change or onDestroy cancels it.
        updateTimer = new CountDownTimer(100000, 10000) {
            public void onTick(long millisUntilFinished) {

                // Generating a new value of download speed
                float randomPointD = new Random().nextFloat();
                // Uniform value in [low, high): with a listed 10 Mbps, low is 8 and high is 15, so
                // a random 0.4 gives 8 + 0.4 × 7 = 10.8, shown as "10.80" with the locale's
                // decimal separator.
                float valD = downloadSpeedLow
                        + randomPointD * (downloadSpeedHigh - downloadSpeedLow);
                binding.tvDownloadSpeedValue.setText(String.format(Locale.getDefault(), "%.02f", valD));
                h_2 downloadSet = binding.chartDownload.getData().c(0);
                // When z() passes 10, g0(0) runs and each entry in o gets c(b() - 1); this step
                // always comes before the new entry is built from z().
                if (downloadSet.z() > 10) {
                    downloadSet.g0(0);
                    for (f_2 entry : downloadSet.o) {
                        entry.c(entry.b() - 1);
                    }
                }

                // Adding entry to chart
                f_2 newDownloadEntry = new f_2(downloadSet.z(), valD);
                // The entry is added at data set index 0, then h() and invalidate() run so the
                // chart redraws with it.
                binding.chartDownload.getData().a(newDownloadEntry, 0);
                binding.chartDownload.h();
                binding.chartDownload.invalidate();

                // Generating a new value of upload speed
                float randomPointU = new Random().nextFloat();
                // Same bounds scheme as the download value, using the upload fields.
                float valU = uploadSpeedLow + randomPointU * (uploadSpeedHigh - uploadSpeedLow);
                binding.tvUploadSpeedValue.setText(String.format(Locale.getDefault(), "%.02f", valU));
                h_2 uploadSet = binding.chartUpload.getData().c(0);
                if (uploadSet.z() > 10) {
                    uploadSet.g0(0);
                    for (f_2 entry : uploadSet.o) {
                        entry.c(entry.b() - 1);
                    }
                }

                // Adding entry to chart
                f_2 newUploadEntry = new f_2(uploadSet.z(), valU);
                binding.chartUpload.getData().a(newUploadEntry, 0);
                binding.chartUpload.h();
                binding.chartUpload.invalidate();
            }

            public void onFinish() {
                // Restarting from onFinish keeps the cycle going with the same timer object.
                updateTimer.start();
            }
        };
        // The dialog is built once per view with the current server's uuid; this dereference fails
        // if no server argument was given.
        String uuid = selectedServer.getUuid().toString();
        serverListFragment = ServerListDialogFragment.newInstance(uuid,
                premiumServers, freeServers);
        // Selections made in the dialog come back through onServerSelected.
        serverListFragment.listener = this;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.host = (ServerActionListener) context;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the bind in onCreate, whether or not the service is connected now.
        requireContext().unbindService(vpnConnection);
        // The timer is null if the view was never created.
        if (updateTimer != null) {
            updateTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set before the null check so that a later onServiceConnected knows to register.
        this.isResumed = true;
        if (this.vpnService != null) {
            this.vpnService.registerListener(this);
            // Refreshes at once because the state may have changed while the fragment was not
            // listening.
            updateConnectionState();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.isResumed = false;
        if (this.vpnService != null) {
            // No state callbacks arrive while paused; onResume re-registers and catches up.
            this.vpnService.unregisterListener(this);
        }
    }

    @Override
    public void onServerSelected(Server pServer) {
        // The activity is told first, then the local copy and views follow; updateServerInfo also
        // resets the speed bounds so the next tick uses the new server's range.
        this.host.onServerSelected(pServer);
        this.selectedServer = pServer;
        updateServerInfo();
    }

    @Override
    public void onPremiumRequired() {
        // OK runs OfferClickListener; cancel has no listener.
        AlertDialog.showDialog(requireContext(),
                getString(R.string.warning_become_premium_subscriber),
                getString(R.string.ok), new OfferClickListener(this),
                getString(R.string.cancel), null);
    }

    /**
     * Also called from onServerSelected; resolves the icon through ServerIcon and picks the tier
     * label from isFree.
     */
    public final void updateServerInfo() {
        binding.ivServer.setImageResource(ServerIcon.getResIdFromCode(selectedServer.getImage()));
        binding.tvName.setText(selectedServer.getName());
        binding.tvStatus.setText(getString(selectedServer.isFree() ? R.string.free : R.string.premium));

        updateSpeedInfo();
    }

    public final void updateSpeedInfo() {
        // Updating download speed information
        float downloadSpeed = Float.parseFloat(selectedServer.getDownloadSpeed()
                .replaceAll("[^0-9.]", ""));
        this.downloadSpeedHigh = downloadSpeed * 1.5f;
        this.downloadSpeedLow = downloadSpeed * 0.8f;
        // The complementary filter keeps only the unit text, " Mbps" for the same example, leading
        // space included.
        binding.tvDownloadUnit.setText(selectedServer.getDownloadSpeed().
                replaceAll("[0-9.]", ""));

        // Updating upload speed information
        float uploadSpeed = Float.parseFloat(selectedServer.getUploadSpeed()
                .replaceAll("[^0-9.]", ""));
        this.uploadSpeedHigh = uploadSpeed * 1.5f;
        this.uploadSpeedLow = uploadSpeed * 0.8f;
        binding.tvUploadUnit.setText(selectedServer.getUploadSpeed().
                replaceAll("[0-9.]", ""));
    }

    @Override
    public void stateChanged() {
        // Only called by the service while this fragment is registered, which happens only after
        // vpnService is set.
        updateConnectionState();
    }

    public final void updateConnectionState() {
        // Callers check vpnService for null first; this method does not.
        VpnStateService.State state = vpnService.getState();
        // Any error state returns before the switch and leaves every view as it was.
        if (vpnService.getErrorState() != VpnStateService.ErrorState.NO_ERROR) {
            return;
        }
        // States with no case here leave the views unchanged. Only CONNECTED shows speed info and
        // runs the timer, and only DISABLED shows the arrow.
        switch (state) {
            case CONNECTING:
                // Setting vpn connection status
                binding.ivConnect.setImageResource(R.drawable.ic_connect);
                binding.tvConnectionStatus.setText(getString(R.string.dashboard_connection_status_connecting));
                binding.ivArrow.setVisibility(View.GONE);

                binding.chronometer.stop();
                binding.groupSpeedInfo.setVisibility(View.GONE);
                if (updateTimer != null) {
                    updateTimer.cancel();
                }
                break;
            case CONNECTED:
                // Setting vpn connection status
                binding.ivConnect.setImageResource(R.drawable.ic_connected);
                binding.tvConnectionStatus.setText(getString(R.string.dashboard_connection_status_connected));
                binding.ivArrow.setVisibility(View.GONE);

                binding.chronometer.start();
                // Setting the base to now makes the displayed time count from zero on each
                // CONNECTED callback.
                binding.chronometer.setBase(SystemClock.elapsedRealtime());
                binding.groupSpeedInfo.setVisibility(View.VISIBLE);
                // Update Speed Info
                if (updateTimer != null) {
                    // start() alone on a running CountDownTimer adds a second tick chain, so the
                    // running one is cancelled first and the full 100-second countdown restarts.
                    updateTimer.cancel();
                    updateTimer.start();
                }
                break;
            case DISCONNECTING:
                // Setting vpn connection status
                binding.ivConnect.setImageResource(R.drawable.ic_connect);
                binding.tvConnectionStatus.setText(getString(R.string.dashboard_connection_status_disconnecting));
                binding.ivArrow.setVisibility(View.GONE);
                binding.chronometer.stop();
                binding.groupSpeedInfo.setVisibility(View.GONE);
                if (updateTimer != null) {
                    updateTimer.cancel();
                }
                break;
            case DISABLED:
                // Setting vpn connection status
                binding.ivConnect.setImageResource(R.drawable.ic_connect);
                binding.tvConnectionStatus.setText(getString(R.string.dashboard_connection_status_not_connected));
                binding.ivArrow.setVisibility(View.VISIBLE);
                binding.chronometer.stop();
                binding.groupSpeedInfo.setVisibility(View.GONE);
                if (updateTimer != null) {
                    updateTimer.cancel();
                }
                break;
        }
    }

    /**
     * Connection to the VPN state service; the listener is registered only while the fragment is resumed.
     */
    public final ServiceConnection vpnConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The LocalBinder cast relies on the same-process binding made in onCreate.
            vpnService = ((VpnStateService.LocalBinder) service).getService();
            // If the fragment is already resumed, onResume ran before vpnService existed, so
            // registration and the first refresh happen here instead.
            if (isResumed) {
                vpnService.registerListener(DashboardFragment.this);
                updateConnectionState();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Cleared so that onResume and onPause skip registration until the service reconnects.
            vpnService = null;
        }
    };
}
