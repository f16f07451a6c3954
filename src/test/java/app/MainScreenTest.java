/*
 * Robolectric tests of the main screen. Before each test, app state is reset against the shared
 * gift server and MainActivity is started with a bindable VPN service. Clicks go through a helper
 * that drains the main looper, so work the click posted, such as the billing client's answers,
 * runs before the assertions. The tests cover the dashboard's first server, drawer toggling,
 * drawer pages and intents, the premium dialog's two buttons and the restore flow with and without
 * an active entitlement.
 */
package app;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import app.dashboard.DashboardFragment;
import app.ui.web.WebViewFragment;
import app.vpn.core.data.PremiumState;

import b.a.a.d_2;
import b.a.a.p;

import com.utilityapps.flashvpn.R;
import com.utilityapps.flashvpn.ui.main.MainActivity;
import com.utilityapps.flashvpn.ui.offer.OfferActivity;

import java.util.Date;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static app.TestSupport.SERVER;
import static app.TestSupport.app;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity main;

    @Before
    public void setUp() {
        // reset clears the ApiClient and PremiumState singletons and makes billing report no
        // entitlement and refuse purchases, so each test starts not premium whatever ran before.
        TestSupport.reset(SERVER.url());
        // startMain binds VpnStateService into the shadow application before MainActivity is set
        // up, then idles the looper.
        main = TestSupport.startMain();
    }

    /**
     * Looked up by tag each time rather than cached, because navigation can replace the dashboard
     * with a new instance; returns null when none is added.
     */
    private DashboardFragment dashboard() {
        return (DashboardFragment) main.getSupportFragmentManager()
                .findFragmentByTag(DashboardFragment.class.getSimpleName());
    }

    /**
     * Idling after the click runs what it posted; p.h posts billing answers through a main-looper
     * Handler, so without this they would not have arrived yet.
     */
    private void click(int id) {
        main.findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    /**
     * Throws NullPointerException if no dialog has been shown yet.
     */
    private String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText()
                .toString();
    }

    @Test
    public void dashboardShowsTheFirstFreeServerAndTheMenuTogglesTheDrawer() {
        assertEquals("United States", main.selectedServer.getName());
        assertEquals("United States", dashboard().binding.tvName.getText().toString());
        assertEquals("Free", dashboard().binding.tvStatus.getText().toString());
        assertEquals(" Mbps", dashboard().binding.tvDownloadUnit.getText().toString());
        assertEquals(3, main.premiumServers.size());
        assertFalse(main.premiumServers.get(0).isFree());

        // Each tv_menu click flips drawer.n, so the expected values alternate; after a third menu
        // click, the ll_content click must still leave it true.
        b.f.a.d_2 drawer = main.drawer;
        click(R.id.tv_menu);
        assertFalse(drawer.n);
        click(R.id.tv_menu);
        assertTrue(drawer.n);
        click(R.id.tv_menu);
        click(R.id.ll_content);
        assertTrue(drawer.n);
    }

    @Test
    public void drawerPagesAndIntents() {
        // The three arrays are parallel: index i pairs a drawer item with its URL and the fragment
        // tag suffix, e.g. tv_eula with tag "WebViewFragmentEULA".
        int[] ids = {R.id.tv_faq, R.id.tv_eula, R.id.tv_privacy};
        String[] urls = {"https://example.com/faq", "https://example.com/eula",
                "https://example.com/privacy"};
        String[] titles = {"FAQ", "EULA", "Privacy policy"};
        for (int i = 0; i < ids.length; i++) {
            click(ids[i]);
            WebViewFragment page = (WebViewFragment) main.getSupportFragmentManager()
                    .findFragmentByTag("WebViewFragment" + titles[i]);
            assertEquals(urls[i], shadowOf(page.binding.webView).getLastLoadedUrl());
        }

        click(R.id.tv_contact);
        // getNextStartedActivity removes intents from a queue in order, so each click's intent is
        // read before the next click.
        Intent mail = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[]{"support@example.com"},
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("VPN Client", mail.getStringExtra(Intent.EXTRA_SUBJECT));

        click(R.id.tv_rate);
        assertEquals("market://details?id=com.utilityapps.flashvpn",
                shadowOf(app()).getNextStartedActivity().getDataString());

        click(R.id.tv_exit);
        assertTrue(main.isFinishing());
    }

    @Test
    public void premiumAsksToBecomePremiumAndOpensOffersOrTheDashboard() {
        click(R.id.tv_premium);
        assertEquals(main.getString(R.string.warning_become_premium_subscriber), dialogMessage());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        assertEquals(OfferActivity.class.getName(),
                shadowOf(app()).getNextStartedActivity().getComponent().getClassName());

        // The old instance is kept to prove that Cancel adds a new dashboard rather than leaving
        // the old one in place.
        DashboardFragment before = dashboard();
        click(R.id.tv_premium);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        // The button is clicked directly rather than through click(), so the looper is idled here
        // to let the fragment transaction run.
        shadowOf(getMainLooper()).idle();
        assertNotSame(before, dashboard());
        assertTrue(dashboard().isAdded());
    }

    @Test
    public void restoreShowsRestoringThenADialogOnlyForAnActivePurchase() {
        // No idle yet: the billing answer to restore is only posted, so the intermediate
        // "Restoring…" text is still visible.
        main.restoreButton.performClick();
        assertEquals("Restoring…", main.restoreButton.getText().toString());
        shadowOf(getMainLooper()).idle();
        assertEquals("Restore purchases", main.restoreButton.getText().toString());
        // After reset purchaser info reports no "Pro" entitlement, so restore shows no dialog.
        assertNull(ShadowDialog.getLatestDialog());

        // Active entitlement purchased at the epoch and expiring at construction time; later
        // purchaser info, including restore, reports it as "Pro".
        p.o().setEntitlementForTest(new d_2(true, new Date(0), new Date()));
        click(R.id.tv_restore);
        assertTrue(PremiumState.getInstance().premium);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Only the prefix is compared; whatever follows the restore_message text is not asserted.
        assertTrue(dialogMessage().startsWith(main.getString(R.string.restore_message)));
    }
}
