// Stand-in: a chart data set (entries, colour, line width), written from its callers.
package b.c.a.a.d;

import java.util.ArrayList;
import java.util.List;

/** A labelled list of entries drawn as one line. */
public class h_2 {
    public List<f_2> o;
    public final String label;
    public boolean k = true;
    public boolean I = true;
    public boolean j = true;
    public boolean A = true;
    public int B;
    public int color = 0xFF000000;
    public float lineWidth = 1f;

    public h_2(List<f_2> entries, String label) {
        this.o = entries != null ? entries : new ArrayList<>();
        this.label = label;
    }

    /** The entry count. */
    public int z() {
        return o.size();
    }

    /** Removes the entry at the index. */
    public void g0(int index) {
        o.remove(index);
    }

    /** Sets the line colour. */
    public void h0(int color) {
        this.color = color;
    }

    /** Sets the line width. */
    public void m0(float width) {
        this.lineWidth = width;
    }
}
