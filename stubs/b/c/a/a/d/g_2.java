// Stand-in: chart data holding data sets, written from its callers.
package b.c.a.a.d;

import java.util.ArrayList;
import java.util.List;

/** The data sets a chart draws. */
public class g_2 {
    public final List<h_2> sets = new ArrayList<>();

    public g_2(h_2 set) {
        sets.add(set);
    }

    /** The data set at the index. */
    public h_2 c(int index) {
        return sets.get(index);
    }

    /** Adds the entry to the data set at setIndex. */
    public void a(f_2 entry, int setIndex) {
        sets.get(setIndex).o.add(entry);
    }
}
