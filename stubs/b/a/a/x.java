// Stand-in: hands offerings to a listener, written from its callers.
package b.a.a;

import b.a.a.a1.f_2;

/** Runnable that calls {@code listener.c(offerings)}. */
public class x implements Runnable {
    private final f_2 listener;
    private final i_2 offerings;

    public x(f_2 listener, i_2 offerings) {
        this.listener = listener;
        this.offerings = offerings;
    }

    @Override
    public void run() {
        listener.c(offerings);
    }
}
