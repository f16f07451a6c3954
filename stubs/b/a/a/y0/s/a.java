// Stand-in: offerings cache, written from its callers.
package b.a.a.y0.s;

import b.a.a.i_2;

/** Offerings cache; {@code h} holds the cached offerings and when they were cached. */
public class a {
    /** Age after which the cache is stale (5 minutes). */
    private static final long MAX_AGE_MS = 5 * 60 * 1000;

    public final Entry h = new Entry();

    /** Cached offerings {@code a} (null at first), cached at {@code b} (ms). */
    public static class Entry {
        public i_2 a;
        public long b;
    }

    /** True when offerings cached at {@code cachedAt} are stale. */
    public boolean k(long cachedAt, boolean inBackground) {
        return System.currentTimeMillis() - cachedAt > MAX_AGE_MS;
    }

    public synchronized void put(i_2 offerings, long cachedAt) {
        h.a = offerings;
        h.b = cachedAt;
    }
}
