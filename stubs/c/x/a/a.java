// Bridge: hands on to androidx PagerAdapter; a() is the page count.
package c.x.a;

import androidx.viewpager.widget.PagerAdapter;

public abstract class a extends PagerAdapter {
    public abstract int a();

    @Override
    public int getCount() {
        return a();
    }
}
