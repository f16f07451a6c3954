/*
 * Tests start-up through the splash screen against the shared server, against an unreachable one,
 * with an active "Pro" entitlement, and via the skip button. Each test resets state before
 * building SplashActivity and, where it matters, checks the activity that splash starts and what
 * start-up left in preferences and PremiumState.
 */
package app;

import android.content.Intent;
import android.preference.PreferenceManager;

import app.ui.offers.model.Offer;
import app.vpn.core.data.PremiumState;

import b.a.a.d_2;
import b.a.a.p;

import com.utilityapps.flashvpn.R;
import com.utilityapps.flashvpn.ui.main.MainActivity;
import com.utilityapps.flashvpn.ui.splash.SplashActivity;

import giftapi.GiftServer;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static app.TestSupport.SERVER;
import static app.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartUpTest {

    @Test
    public void startUpStoresTheTokenLoadsTheOffersAndOpensMain() throws Exception {
        Intent main = TestSupport.startUp(SERVER.url());

        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        String token = PreferenceManager.getDefaultSharedPreferences(app())
                .getString("USER_TOKEN", null);
        // The stored user token is expected to be 32 characters.
        assertEquals(32, token.length());
        PremiumState state = PremiumState.getInstance();
        assertFalse(state.premium);
        assertEquals(3, state.offers.size());
        // Offers keep list order, so index 2 is the yearly one: $9.99 over 12 months gives
        // $0.83/month.
        Offer yearly = state.offers.get(2);
        assertEquals("Yearly", yearly.title);
        assertEquals("1 year", yearly.period);
        assertEquals("$9.99", yearly.price);
        assertEquals("$0.83/month", yearly.pricePerMonth);
    }

    @Test
    public void anActiveProEntitlementMakesPremiumAndMainOffersNoGift() throws Exception {
        TestSupport.reset(SERVER.url());
        // Set before the splash is built so purchaser info during start-up reports an active "Pro"
        // entitlement.
        p.o().setEntitlementForTest(new d_2(true, new Date(0), new Date()));
        Robolectric.buildActivity(SplashActivity.class).setup();
        // Only waits for start-up to finish; the intent it returns is not checked.
        TestSupport.nextStarted();
        assertTrue(PremiumState.getInstance().premium);

        TestSupport.bindVpnService();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Null means a premium user is not sent to the gift screen.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void startUpWithoutTheGiftApiOpensMainWithoutOffers() throws Exception {
        // A server that has been started and then stopped gives a URL where nothing listens, so
        // every API call fails.
        GiftServer gone = GiftServer.start();
        gone.stop();
        Intent main = TestSupport.startUp(gone.url());

        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // Without the API no token is saved and no offers load, yet Main still opens.
        assertNull(PreferenceManager.getDefaultSharedPreferences(app())
                .getString("USER_TOKEN", null));
        assertTrue(PremiumState.getInstance().offers.isEmpty());
    }

    @Test
    public void skipClosesTheSplash() {
        TestSupport.reset(SERVER.url());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Clicked without waiting for start-up answers; skip alone finishes the splash.
        splash.findViewById(R.id.tv_skip).performClick();
        assertTrue(splash.isFinishing());
    }
}
