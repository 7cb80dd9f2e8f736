// Stand-in for the unserved library me.yokeyword:fragmentation: a support Fragment that takes back presses.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class SupportFragment extends Fragment {

    protected FragmentActivity _mActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        _mActivity = (FragmentActivity) context;
    }

    /** Returns true when this fragment has handled the back press. */
    public boolean onBackPressedSupport() {
        return false;
    }

    /** Puts the given fragment into this fragment's container as its first child. */
    public void loadRootFragment(int containerId, SupportFragment toFragment) {
        getChildFragmentManager().beginTransaction().add(containerId, toFragment).commitAllowingStateLoss();
    }

    protected void popChild() {
        getChildFragmentManager().popBackStack();
    }
}
