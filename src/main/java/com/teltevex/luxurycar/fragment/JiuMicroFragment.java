/*
 * Container for one bottom tab. It inflates the shared layout with fl_container and, only on a
 * fresh start, loads JiuMicroHomeFragment there as the first fragment of this tab's own stack.
 */
package com.teltevex.luxurycar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.fragment.base.BaseFragment;
import com.teltevex.luxurycar.jiumicro.JiuMicroHomeFragment;

/**
 * 底部tab的容器，内容为JiuMicroHomeFragment
 */
public class JiuMicroFragment extends BaseFragment {

    public static JiuMicroFragment newInstance() {
        return new JiuMicroFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_container, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // On restore the saved child fragments come back on their own, so loading here only on a
        // null bundle avoids putting two roots in the container.
        if (savedInstanceState == null) {
            loadRootFragment(R.id.fl_container, JiuMicroHomeFragment.newInstance());
        }
    }
}
