/*
 * Abstract Fragment subclass that declares no members or behavior of its own.
 */
package app.base;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

}
