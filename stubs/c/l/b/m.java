// Bridge: hands on to androidx Fragment under the short names the app's fragments use.
package c.l.b;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/**
 * Each lifecycle callback calls its short-named hook; the hooks do nothing here.
 */
public class m extends Fragment {
    /** The arguments. */
    public Bundle q_2;
    /** The host, null while detached. */
    public z D;

    public void r0(Bundle args) {
        setArguments(args);
        q_2 = args;
    }

    public Context l0() {
        return requireContext();
    }

    public Resources z() {
        return getResources();
    }

    public String D(int resId) {
        return getString(resId);
    }

    public FragmentManager k() {
        return requireFragmentManager();
    }

    public void K(Context context) {
    }

    public void N(Bundle savedInstanceState) {
    }

    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void f0(View view, Bundle savedInstanceState) {
    }

    public void d0() {
    }

    public void e0() {
    }

    public void R() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        D = new z(context);
        K(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
        D = null;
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
    public void onResume() {
        super.onResume();
        d0();
    }

    @Override
    public void onPause() {
        super.onPause();
        e0();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        R();
    }
}
