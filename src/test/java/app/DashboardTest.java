/*
 * Robolectric tests of the dashboard inside MainActivity, driven by real view clicks. Work queued
 * on the main looper runs only when a test idles it, so tests idle it before assertions that
 * depend on posted work. setUp resets shared state with SERVER's URL, starts the main screen, and
 * finds the dashboard by its class-name tag, the tag MainActivity shows it under. Tests cover
 * picking from the server sheet, the premium lock, status text, speed charts and the timer,
 * disconnecting from the drawer, and a server without a stored profile.
 */
package app;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.DashboardFragment;
import app.data.DatabaseHelper;
import app.ui.serverlist.ServerListDialogFragment;

import com.utilityapps.flashvpn.R;
import com.utilityapps.flashvpn.ui.main.MainActivity;
import com.utilityapps.flashvpn.ui.offer.OfferActivity;

import java.time.Duration;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.strongswan.android.logic.VpnStateService;

import static android.os.Looper.getMainLooper;
import static app.TestSupport.SERVER;
import static app.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private MainActivity main;
    private DashboardFragment dashboard;

    @Before
    public void setUp() {
        TestSupport.reset(SERVER.url());
        main = TestSupport.startMain();
        dashboard = (DashboardFragment) main.getSupportFragmentManager()
                .findFragmentByTag(DashboardFragment.class.getSimpleName());
    }

    private ServerListDialogFragment openServerList() {
        // Tapping the server row only queues the sheet's transaction, so the looper is idled
        // before the fragment can be found by its tag.
        TestSupport.tap(dashboard.binding.viewServerList);
        shadowOf(getMainLooper()).idle();
        return (ServerListDialogFragment) main.getSupportFragmentManager()
                .findFragmentByTag(ServerListDialogFragment.class.getSimpleName());
    }

    private String status() {
        return dashboard.binding.tvConnectionStatus.getText().toString();
    }

    @Test
    public void serverListPicksAnotherFreeServer() {
        ServerListDialogFragment sheet = openServerList();
        // Rows 0 and 4 are headers, so rows 1 to 3 are premium servers. Row 5, the first free
        // server that MainActivity starts on, is the selected one.
        assertEquals("Premium servers", sheet.servers.get(0).getSectionTitle());
        assertEquals("Free servers", sheet.servers.get(4).getSectionTitle());
        assertTrue(sheet.servers.get(5).isSelected());
        RecyclerView list = sheet.binding.recyclerView;
        View premiumRow = TestSupport.row(list, 1);
        assertEquals(View.VISIBLE, premiumRow.findViewById(R.id.iv_lock).getVisibility());
        assertEquals(View.GONE, TestSupport.row(list, 5).findViewById(R.id.iv_lock).getVisibility());

        // Row 6 is the second free server. The dashboard name changes only after 100 ms of looper
        // time, so the first assertion still sees the old server.
        TestSupport.row(list, 6).performClick();
        assertEquals("United States", dashboard.binding.tvName.getText().toString());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals("Germany", dashboard.binding.tvName.getText().toString());
        assertEquals("Germany", main.selectedServer.getName());
        assertFalse(sheet.isAdded());
    }

    @Test
    public void lockedPremiumServerAsksToBecomePremium() {
        ServerListDialogFragment sheet = openServerList();
        // Row 1 is a locked premium server. Its dialog's OK button leads to OfferActivity and
        // closes the sheet, and the selection stays on the first free server.
        TestSupport.row(sheet.binding.recyclerView, 1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(sheet.isAdded());
        assertEquals(OfferActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("United States", main.selectedServer.getName());
    }

    @Test
    public void connectShowsTheElapsedTimeAndSpeedsUntilDisconnected() {
        // The status reads connecting right after the click and reads connected only once the
        // looper runs the state change.
        dashboard.binding.ivConnect.performClick();
        assertEquals("connecting", status());
        shadowOf(getMainLooper()).idle();
        assertEquals("connected", status());
        assertEquals(View.VISIBLE, dashboard.binding.groupSpeedInfo.getVisibility());

        b.c.a.a.d.h_2 downloads = ((b.c.a.a.d.g_2) dashboard.binding.chartDownload.getData()).c(0);
        b.c.a.a.d.h_2 uploads = ((b.c.a.a.d.g_2) dashboard.binding.chartUpload.getData()).c(0);
        // The timer ticks once at start, then every 10 seconds.
        for (int tick = 2; tick <= 15; tick++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
            // The readouts round to two decimals, so the bounds are checked on the charted values.
            float download = downloads.o.get(downloads.z() - 1).getY();
            float upload = uploads.o.get(uploads.z() - 1).getY();
            assertEquals(String.format(Locale.getDefault(), "%.02f", download),
                    dashboard.binding.tvDownloadSpeedValue.getText().toString());
            assertTrue(download >= 8 && download < 15);
            assertTrue(upload >= 3.2f && upload < 6);
            // After each 10-second pass the timer has ticked once at start plus once per pass, so
            // the count equals tick up to 11. From then on it stays at 11.
            assertEquals(Math.min(tick, 11), downloads.z());
        }
        assertEquals(10f, downloads.o.get(10).b(), 0f);

        // A second click on the same button disconnects and hides the speed group again.
        dashboard.binding.ivConnect.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("not connected", status());
        assertEquals(View.GONE, dashboard.binding.groupSpeedInfo.getVisibility());
    }

    @Test
    public void anotherStateCallbackWhileConnectedKeepsOneTimer() {
        dashboard.binding.ivConnect.performClick();
        shadowOf(getMainLooper()).idle();
        dashboard.stateChanged();
        // The restart ticks at once, then every 10 seconds.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        // With one timer the count is 3: the tick at connect, the restart's immediate tick, and
        // one tick 10 seconds later. A second running timer would push the count higher.
        assertEquals(3, ((b.c.a.a.d.g_2) dashboard.binding.chartDownload.getData()).c(0).z());
    }

    @Test
    public void disconnectFromTheDrawerWhileConnected() {
        dashboard.binding.ivConnect.performClick();
        shadowOf(getMainLooper()).idle();
        // The drawer's disconnect entry sets the status to disconnecting at once, and to not
        // connected after the looper runs.
        main.findViewById(R.id.tv_disconnect).performClick();
        assertEquals("disconnecting", status());
        shadowOf(getMainLooper()).idle();
        assertEquals(VpnStateService.State.DISABLED, main.vpnStateService.getState());
        assertEquals("not connected", status());
    }

    @Test
    public void serverWithoutAProfileDoesNotConnect() {
        new DatabaseHelper(main).getReadableDatabase("").execSQL(
                "DELETE FROM vpn_profiles WHERE _uuid = ?",
                new Object[]{main.selectedServer.getUuid().toString()});
        // After the row is deleted, loadProfile still returns an object, but one with no gateway;
        // the assertion depends on that non-null result.
        assertNull(new DatabaseHelper(main).loadProfile(main.selectedServer.getUuid()).getGateway());

        // Connecting with that empty profile ends DISABLED with GENERIC_ERROR, and the dashboard
        // shows not connected.
        dashboard.binding.ivConnect.performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(VpnStateService.State.DISABLED, main.vpnStateService.getState());
        assertEquals(VpnStateService.ErrorState.GENERIC_ERROR, main.vpnStateService.getErrorState());
        assertEquals("not connected", status());
    }
}
