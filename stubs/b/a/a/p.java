// Stand-in: billing client, written from its callers; billing services are not rebuilt.
// It answers unpaid: no "Pro" entitlement and no approved purchase unless a test's own call sets it.
package b.a.a;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import b.a.a.a1.f_2;
import b.a.a.a1.g_2;
import b.a.a.y0.l;
import b.a.a.y0.m;
import b.a.a.y0.s.a;

import com.android.billingclient.api.Purchase;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Scanner;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/** The shared billing client; offerings come from products.json next to this class. */
public class p {
    private static p instance;

    public final Identity n_2 = new Identity();
    public final a l_2 = new a();
    private final State state = new State();
    private volatile d_2 entitlement;
    private volatile boolean storeApproves;

    /** The shared instance. */
    public static synchronized p o() {
        if (instance == null) instance = new p();
        return instance;
    }

    /** For tests only: the "Pro" entitlement that purchaser info reports (null: none). */
    public void setEntitlementForTest(d_2 pro) {
        entitlement = pro;
    }

    /** For tests only: whether purchases are approved (default false: every purchase fails). */
    public void setStoreApprovesForTest(boolean approves) {
        storeApproves = approves;
    }

    /** Purchaser info, answered on the main thread. */
    public void n(g_2 listener) {
        c_2 info = new c_2(entitlement);
        h(() -> listener.a(info));
    }

    /** Restore: answers the purchaser info on the main thread. */
    public void t(g_2 listener) {
        n(listener);
    }

    /** The app state; {@code f} is true when the app is in the background. */
    public State p() {
        return state;
    }

    /** Runs {@code r} on the main thread. */
    public void h(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Reads the offerings from products.json, caches them and hands them to the listener. */
    public void i(String userId, boolean inBackground, f_2 listener) {
        i_2 offerings;
        try (InputStream in = p.class.getResourceAsStream("products.json")) {
            if (in == null) throw new IllegalStateException("products.json not found");
            JSONArray items = new JSONObject(new Scanner(in, "UTF-8").useDelimiter("\\A").next())
                    .getJSONArray("packages");
            List<j_2> packages = new ArrayList<>();
            for (int k = 0; k < items.length(); k++) {
                JSONObject item = items.getJSONObject(k);
                packages.add(new j_2(j_2.Type.valueOf(item.getString("type")),
                        new j_2.Product(item.getJSONObject("product"))));
            }
            offerings = new i_2(new b_2(packages));
        } catch (Exception e) {
            t0 error = new t0("Could not read the offerings: " + e.getMessage());
            m.a(l.DEBUG, error.a_4);
            if (listener != null) h(() -> listener.b(error));
            return;
        }
        synchronized (l_2) {
            l_2.h.a = offerings;
            l_2.h.b = System.currentTimeMillis();
        }
        if (listener != null) h(new x(listener, offerings));
    }

    /** Buys a package; the store refuses unless a test approved purchases. */
    public void s(Activity activity, j_2 pack, b.a.a.a1.a listener) {
        if (!storeApproves) {
            h(() -> listener.c(new t0("The store did not approve the purchase"), false));
            return;
        }
        Calendar cal = Calendar.getInstance();
        Date now = cal.getTime();
        String period = pack.m.b.optString("subscriptionPeriod");
        cal.add(period.endsWith("Y") ? Calendar.YEAR : Calendar.MONTH,
                Integer.parseInt(period.substring(1, period.length() - 1)));
        d_2 pro = new d_2(true, now, cal.getTime());
        Purchase purchase;
        try {
            purchase = new Purchase(new JSONObject()
                    .put("productId", pack.m.b.optString("productId"))
                    .put("purchaseTime", now.getTime())
                    .put("purchaseState", 1)
                    .put("purchaseToken", UUID.randomUUID().toString()).toString(), "");
        } catch (Exception e) {
            h(() -> listener.c(new t0(e.getMessage()), false));
            return;
        }
        entitlement = pro;
        h(() -> listener.b(purchase, new c_2(pro)));
    }

    /** The app user id, a random id kept for this instance. */
    public static class Identity {
        private final String id = UUID.randomUUID().toString();

        public String c() {
            return id;
        }
    }

    /** App state. */
    public static class State {
        /** The app is in the background (always false here). */
        public boolean f;
    }
}
