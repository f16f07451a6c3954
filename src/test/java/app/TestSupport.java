package app;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.gift.ApiClient;
import app.vpn.core.data.PremiumState;

import b.a.a.p;

import com.utilityapps.flashvpn.ui.main.MainActivity;
import com.utilityapps.flashvpn.ui.splash.SplashActivity;

import giftapi.GiftServer;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.strongswan.android.logic.VpnStateService;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Does the host's part for the tests: the gift API stand-in on this machine, the app's api.url
 * setting, a bindable VPN service, and waits for answers that come from other threads.
 */
public final class TestSupport {
    public static final GiftServer SERVER = GiftServer.start();

    /** Fresh app state against that API: not premium, no offers, a store that refuses. */
    public static void reset(String apiUrl) {
        System.setProperty("api.url", apiUrl);
        ApiClient.instance = null;
        PremiumState.instance = null;
        p.o().setEntitlementForTest(null);
        p.o().setStoreApprovesForTest(false);
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static VpnStateService bindVpnService() {
        VpnStateService service = Robolectric.setupService(VpnStateService.class);
        shadowOf(app()).setComponentNameAndServiceForBindService(
                new ComponentName(app(), VpnStateService.class), service.onBind(null));
        return service;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        shadowOf(getMainLooper()).idle();
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
    }

    /** The next activity that the app started, waited for. */
    public static Intent nextStarted() throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Start-up through the splash screen; returns what it opened. */
    public static Intent startUp(String apiUrl) throws InterruptedException {
        reset(apiUrl);
        Robolectric.buildActivity(SplashActivity.class).setup();
        return nextStarted();
    }

    public static MainActivity startMain() {
        bindVpnService();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return main;
    }

    public static void tap(View view) {
        long time = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The row at the position, after a layout pass. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
