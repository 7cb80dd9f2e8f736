/*
 * Shows the club tab layout and turns taps on its text entries into launches of other screens.
 * Views are looked up only after the activity exists, in onActivityCreated. The fragment itself is
 * the one click listener for every entry, and it dispatches on view id to one of four activities.
 */
package com.teltevex.luxurycar.jiuclub;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.fragment.base.BaseFragment;
import com.teltevex.luxurycar.jiuclub.activity.ClubDetailActivity;
import com.teltevex.luxurycar.jiuclub.activity.ClubExperience;
import com.teltevex.luxurycar.jiuclub.activity.ClubVIPActivity;
import com.teltevex.luxurycar.jiuquality.activity.MymadeCar_Activity;
import com.teltevex.luxurycar.utils.ViewUtils;

/**
 * 酒车主页
 */
public class JiuClubHomeFragment extends BaseFragment implements View.OnClickListener {

    private TextView mJiuCar;
    private TextView mJiuClub;
    private TextView mJiuVip;
    private TextView mJiuMade;
    private TextView mJiuLuxury;

    /**
     * Returns a fragment with an empty argument Bundle; nothing in this class reads the arguments,
     * so callers pass no data in.
     */
    public static JiuClubHomeFragment newInstance() {
        Bundle args = new Bundle();
        JiuClubHomeFragment fragment = new JiuClubHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragment_club_tab, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewUtils.getView(getView(), getActivity());
        // initView calls getView().findViewById, so it must run after onCreateView has returned
        // the layout; by this callback getView() is already set.
        initView();
    }

    private void initView() {
        mJiuCar = (TextView) getView().findViewById(R.id.jiu_chen_car);
        mJiuClub = (TextView) getView().findViewById(R.id.jiu_chen_club);
        mJiuVip = (TextView) getView().findViewById(R.id.jiu_chen_vip);
        mJiuMade = (TextView) getView().findViewById(R.id.jiu_chen_made);
        mJiuLuxury = (TextView) getView().findViewById(R.id.jiu_chen_luxury);
        // All five views share this fragment as their listener, so onClick can tell them apart
        // only by view id.
        mJiuCar.setOnClickListener(this);
        mJiuClub.setOnClickListener(this);
        mJiuVip.setOnClickListener(this);
        mJiuMade.setOnClickListener(this);
        mJiuLuxury.setOnClickListener(this);


    }

    @Override
    public void onClick(View view) {
        // Each matching id starts a new activity from the hosting one; an id with no case falls
        // through the switch and does nothing.
        switch (view.getId()) {
//            酒车
            case R.id.jiu_chen_club:
                startActivity(new Intent(getActivity(), ClubDetailActivity.class));
                break;
//            酒车vip
            case R.id.jiu_chen_vip:
                startActivity(new Intent(getActivity(), ClubVIPActivity.class));
                break;
//            酒车定制
            case R.id.jiu_chen_made:
                Intent intent = new Intent(getActivity(), MymadeCar_Activity.class);
                startActivity(intent);
                break;
//              奢侈品定制
            case R.id.jiu_chen_luxury:
                startActivity(new Intent(getActivity(), ClubExperience.class));
                break;
        }
    }
}
