// Bridge: hands on to com.google.gson.Gson (final, so held rather than extended).
package b.d.c;

import com.google.gson.Gson;

/** JSON mapper. */
public class i_2 {
    public final Gson gson = new Gson();
}
