// Stand-in: offerings listener, written from its callers.
package b.a.a.a1;

import b.a.a.i_2;
import b.a.a.t0;

/** Receives the offerings or an error. */
public interface f_2 {
    void c(i_2 offerings);

    void b(t0 error);
}
