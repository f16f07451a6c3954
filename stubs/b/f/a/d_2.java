// Stand-in: a sliding drawer (menu first child, content second child), written from its callers.
package b.f.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Shows the menu (first child) by sliding the content (second child) aside. */
public class d_2 extends FrameLayout {
    /** True while the menu is closed. */
    public boolean n = true;

    public d_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) getChildAt(0).setVisibility(View.GONE);
    }

    /** Offset 0 closes the menu, 1 opens it. */
    public void b(boolean animated, float offset) {
        n = offset == 0f;
        View menu = getChildAt(0);
        View content = getChildAt(1);
        if (menu != null) menu.setVisibility(n ? View.GONE : View.VISIBLE);
        if (content == null) return;
        float shift = offset * getWidth() * 0.75f;
        if (animated) content.animate().translationX(shift);
        else content.setTranslationX(shift);
    }
}
