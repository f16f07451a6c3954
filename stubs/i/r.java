// Stand-in: platform of the HTTP client stand-in (package i).
package i;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** a() is the callback executor: posts to the main thread. b (Java 8 extras) is false. */
public class r {
    public static final r a = new r();

    public final boolean b = false;

    public Executor a() {
        return new Handler(Looper.getMainLooper())::post;
    }
}
