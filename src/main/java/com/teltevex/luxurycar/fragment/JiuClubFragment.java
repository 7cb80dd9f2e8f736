/*
 * Container for one bottom tab. It inflates a layout holding fl_container and, only on first
 * creation, loads JiuClubHomeFragment there as the root of the tab's own fragment stack.
 */
package com.teltevex.luxurycar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.fragment.base.BaseFragment;
import com.teltevex.luxurycar.jiuclub.JiuClubHomeFragment;

/**
 * 底部tab的容器，内容为JiuClubHomeFragment
 */
public class JiuClubFragment extends BaseFragment {

    public static JiuClubFragment newInstance() {
        return new JiuClubFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_container, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When state is being restored, the framework brings back the child fragments itself, so
        // loading again would add a second root.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, JiuClubHomeFragment.newInstance());
        }
    }
}
