// Bridge: hands on to material's BottomSheetDialog; its sheet is R.id.design_bottom_sheet.
package b.d.a.c.g;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class d_2 extends BottomSheetDialog {
    public d_2(Context context, int theme) {
        super(context, theme);
    }
}
