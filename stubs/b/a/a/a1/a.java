// Stand-in: purchase listener, written from its callers.
package b.a.a.a1;

import b.a.a.c_2;
import b.a.a.t0;
import com.android.billingclient.api.Purchase;

/** Receives a completed purchase or an error. */
public interface a {
    void b(Purchase purchase, c_2 info);

    void c(t0 error, boolean userCancelled);
}
