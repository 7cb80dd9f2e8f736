/*
 * Container for one bottom tab. It inflates a layout with fl_container and, only when not
 * restoring, loads JiuMeHomeFragment there as the root of the tab's nested fragment stack.
 */
package com.teltevex.luxurycar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.fragment.base.BaseFragment;
import com.teltevex.luxurycar.jiume.JiuMeHomeFragment;

/**
 * 底部tab的容器，内容为JiuMeHomeFragment
 */
public class JiuMeFragment extends BaseFragment {

    public static JiuMeFragment newInstance() {
        return new JiuMeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_container, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Skipped on restore because the framework recreates the child fragments from saved state,
        // and a second load would add another root.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, JiuMeHomeFragment.newInstance());
        }
    }
}
