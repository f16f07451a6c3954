// Bridge: hands on to material's BottomSheetDialogFragment under the short names that
// ServerListDialogFragment uses.
package b.d.a.c.g;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Each callback calls its short-named hook; the hooks do nothing here, and y0 builds the bottom
 * sheet dialog with the theme i0.
 */
public class e_2 extends BottomSheetDialogFragment {
    /** The arguments. */
    public Bundle q_2;
    /** The dialog theme. */
    public int i0;

    public void r0(Bundle args) {
        setArguments(args);
        q_2 = args;
    }

    public Context l() {
        return getContext();
    }

    public String D(int resId) {
        return getString(resId);
    }

    public void B0(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public void C0() {
        dismiss();
    }

    public void N(Bundle savedInstanceState) {
    }

    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void f0(View view, Bundle savedInstanceState) {
    }

    public Dialog y0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        q_2 = getArguments();
        N(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return Q(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        f0(view, savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        i0 = getTheme();
        return y0(savedInstanceState);
    }
}
