// Stand-in: purchaser info listener, written from its callers.
package b.a.a.a1;

import b.a.a.c_2;
import b.a.a.t0;

/** Receives purchaser info or an error. */
public interface g_2 {
    void a(c_2 info);

    void b(t0 error);
}
