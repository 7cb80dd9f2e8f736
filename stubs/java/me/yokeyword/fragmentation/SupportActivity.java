// Stand-in for the unserved library me.yokeyword:fragmentation: tab roots shown one at a time, back handed to the shown fragment.
package me.yokeyword.fragmentation;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;

public class SupportActivity extends AppCompatActivity {

    private SupportFragment shown;

    /** Adds every fragment to the container and shows only the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, SupportFragment... fragments) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            ft.add(containerId, fragments[i], fragments[i].getClass().getName());
            if (i != showPosition) {
                ft.hide(fragments[i]);
            }
        }
        ft.commitAllowingStateLoss();
        shown = fragments[showPosition];
    }

    /** Shows this fragment and hides the one shown before. */
    public void showHideFragment(SupportFragment show) {
        if (show == shown) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction().show(show);
        if (shown != null) {
            ft.hide(shown);
        }
        ft.commitAllowingStateLoss();
        shown = show;
    }

    /** Back goes to the shown fragment, deepest child first; unhandled, the activity finishes. */
    @Override
    public void onBackPressed() {
        if (!dispatchBack(getSupportFragmentManager())) {
            // When no fragment handles back, this stub finishes at once; Fragmentation's
            // SupportActivity instead calls its own onBackPressedSupport, which first pops the
            // fragment back stack when it holds more than one entry.
            finish();
        }
    }

    private static boolean dispatchBack(FragmentManager fm) {
        java.util.List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && f.isAdded() && !f.isHidden()) {
                return dispatchBack(f.getChildFragmentManager()) || ((SupportFragment) f).onBackPressedSupport();
            }
        }
        return false;
    }
}
