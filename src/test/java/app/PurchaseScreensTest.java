/*
 * Tests the offer and gift screens after a full splash start-up against the shared server, so
 * PremiumState already holds the loaded offers. By default the billing client refuses purchases
 * and posts the error on the main looper, so the purchase tests check that the button is disabled
 * right after the click and enabled again after idling. One test turns store approval on and then
 * polls the server until it has counted the click for the stored token.
 */
package app;

import android.preference.PreferenceManager;
import android.widget.TextView;

import app.vpn.core.data.PremiumState;

import b.a.a.p;

import com.utilityapps.flashvpn.R;
import com.utilityapps.flashvpn.ui.gift.GiftActivity;
import com.utilityapps.flashvpn.ui.main.MainActivity;
import com.utilityapps.flashvpn.ui.offer.OfferActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static android.os.Looper.getMainLooper;
import static app.TestSupport.SERVER;
import static app.TestSupport.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The offer and gift screens, after a start-up that loaded the offers.
 */
@RunWith(RobolectricTestRunner.class)
public class PurchaseScreensTest {

    @Before
    public void setUp() throws Exception {
        // startUp resets state, builds SplashActivity and waits up to 10 s for the activity it
        // starts, so the offers are loaded before each test.
        TestSupport.startUp(SERVER.url());
    }

    /**
     * Matches exactly the refusal text that p.s hands to the listener's error callback; true only
     * if that text reached the log verbatim.
     */
    private static boolean errorReported() {
        return ShadowLog.getLogs().stream()
                .anyMatch(log -> log.msg.equals("The store did not approve the purchase"));
    }

    @Test
    public void offerScreenListsTheOffersAndFollowsTheBanner() {
        OfferActivity offer = Robolectric.buildActivity(OfferActivity.class).setup().get();
        // row forces a 1000x5000 layout pass so the RecyclerView binds a holder at position 2;
        // without it the lookup would return null.
        TextView price = TestSupport.row(offer.binding.offerList, 2)
                .findViewById(R.id.tv_price_per_month);
        // The yearly offer is $9.99; 9.99 / 12 = 0.8325, shown as "$0.83/month".
        assertEquals("$0.83/month", price.getText().toString());
        assertTrue(offer.offerAdapter.offers.get(0).selected);

        TestSupport.row(offer.binding.offerList, 2).performClick();
        assertEquals(2, offer.offerAdapter.selectedIndex);
        assertFalse(offer.offerAdapter.offers.get(0).selected);

        // Moving the pager to page 1 of 3 should select only the middle indicator.
        offer.binding.viewPager.setCurrentItem(1);
        app.ui.offers.adapter.IndicatorAdapter dots =
                (app.ui.offers.adapter.IndicatorAdapter) offer.binding.indicatorList.getAdapter();
        assertEquals(java.util.Arrays.asList(false, true, false), dots.selections);
    }

    @Test
    public void offerPurchaseIsRefusedRestoreAndClose() {
        OfferActivity offer = Robolectric.buildActivity(OfferActivity.class).setup().get();
        // Disabled at once because the refusal is only posted; it reaches the listener when the
        // looper is idled.
        offer.binding.purchaseButton.performClick();
        assertFalse(offer.binding.purchaseButton.isEnabled());
        shadowOf(getMainLooper()).idle();
        assertTrue(offer.binding.purchaseButton.isEnabled());
        assertTrue(errorReported());
        assertFalse(PremiumState.getInstance().premium);

        offer.binding.restoreButton.performClick();
        assertEquals("Restoring…", offer.binding.restoreButton.getText().toString());
        shadowOf(getMainLooper()).idle();
        assertEquals("Restore purchases", offer.binding.restoreButton.getText().toString());

        offer.binding.closeButton.performClick();
        assertTrue(offer.isFinishing());
    }

    @Test
    public void mainOpensTheGiftScreenWhoseRefusedPurchaseCanBeRetried() {
        // Bound before MainActivity is set up; with no entitlement, Main then starts GiftActivity.
        TestSupport.bindVpnService();
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(GiftActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        GiftActivity gift = Robolectric.buildActivity(GiftActivity.class).setup().get();
        gift.binding.purchaseButton.performClick();
        assertFalse(gift.binding.purchaseButton.isEnabled());
        shadowOf(getMainLooper()).idle();
        assertTrue(gift.binding.purchaseButton.isEnabled());
        assertTrue(errorReported());
        // A refused purchase keeps the gift screen open so the purchase can be retried.
        assertFalse(gift.isFinishing());

        gift.binding.closeButton.performClick();
        assertTrue(gift.isFinishing());
    }

    @Test
    public void approvedGiftPurchaseSetsPremiumAndReportsTheClick() throws Exception {
        // With approval, p.s adds the product's subscriptionPeriod to now (e.g. "P1Y": 1 year),
        // stores the active entitlement and posts success.
        p.o().setStoreApprovesForTest(true);
        // Read before the purchase to query the server's click count for this user.
        String token = PreferenceManager.getDefaultSharedPreferences(app())
                .getString("USER_TOKEN", null);
        GiftActivity gift = Robolectric.buildActivity(GiftActivity.class).setup().get();
        gift.binding.purchaseButton.performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(PremiumState.getInstance().premium);
        assertTrue(gift.isFinishing());
        // The click report arrives from another thread; waitFor polls every 20 ms and idles the
        // looper, failing after 10 s.
        TestSupport.waitFor(() -> SERVER.clicks(token) == 1);
    }
}
