// Stand-in: a chart entry (x, y), written from its callers.
package b.c.a.a.d;

/** One chart point. */
public class f_2 {
    private float x;
    private final float y;

    public f_2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    /** The x value. */
    public float b() {
        return x;
    }

    /** Sets the x value. */
    public void c(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }
}
