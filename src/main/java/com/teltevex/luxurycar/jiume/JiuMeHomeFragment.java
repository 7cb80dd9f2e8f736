/*
 * Drives the account tab. Its header shows either a login entry or the user's name, phone, avatar
 * and three counters, and a set of rows each open another activity. onActivityCreated calls
 * initView to look up and wire the views, because getView() only returns the layout after
 * onCreateView has inflated it. The header content depends on UserManger.isLogined and is read
 * from UserInfo.newInstance(). The same kind of refresh runs in initView, in onActivityResult
 * after the login or settings screens return, and on every onResume. When the user is logged out,
 * the three counters fall back to "0".
 */
package com.teltevex.luxurycar.jiume;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.bean.UserInfo;
import com.teltevex.luxurycar.fragment.base.BaseFragment;
import com.teltevex.luxurycar.jiume.activity.BrowseRecordActivity;
import com.teltevex.luxurycar.jiume.activity.MyCollectionActivity;
import com.teltevex.luxurycar.jiume.activity.MyRecavationActivity;
import com.teltevex.luxurycar.jiume.activity.PersonalContract;
import com.teltevex.luxurycar.jiume.activity.PersonalDate;
import com.teltevex.luxurycar.jiume.activity.PersonalFeedBack;
import com.teltevex.luxurycar.jiume.activity.PersonalInformationActivity;
import com.teltevex.luxurycar.jiume.activity.PersonalSetting;
import com.teltevex.luxurycar.jiume.activity.PersonalStaging;
import com.teltevex.luxurycar.jiume.activity.PersonalValuation;
import com.teltevex.luxurycar.jiume.activity.PersonalViolation;
import com.teltevex.luxurycar.jiume.activity.UserLoginActivity;
import com.teltevex.luxurycar.manger.UserManger;
import com.teltevex.luxurycar.utils.ImageLoaderManager;
import com.teltevex.luxurycar.utils.ViewUtils;

import de.hdodenhof.circleimageview.CircleImageView;

public class JiuMeHomeFragment extends BaseFragment implements View.OnClickListener {

	private RelativeLayout mUserInfoRelative;
	private RelativeLayout person_re_contract,person_re_staging,person_re_vio,person_re_val,person_re_feed,person_re_setting,me_data,user_to_login,to_mycoll,to_yuyue,lilanjilu ;
	private TextView d2 ;
	private TextView d1 ;

	/**
	 * Attaches an empty arguments bundle; nothing in this fragment reads arguments.
	 */
	public static JiuMeHomeFragment newInstance(){
		Bundle bundle = new Bundle();
		JiuMeHomeFragment fragment = new JiuMeHomeFragment() ;
		fragment.setArguments(bundle);
		return fragment ;
	}

	private TextView user_name,text_user_phone,d3;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment framework adds the returned view to container
		// itself.
		return inflater.inflate(R.layout.fragment_me_tab, container, false);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		ViewUtils.getView(getView(),getActivity());
		// initView must run here rather than in the constructor, since every lookup goes through
		// getView(), which is only set once onCreateView has returned.
		initView();
	}

	private void initView() {
		mUserInfoRelative = (RelativeLayout) getView().findViewById(R.id.jiu_user_info_re);
		person_re_contract = (RelativeLayout) getView().findViewById(R.id.person_re_contract);
		person_re_staging = (RelativeLayout) getView().findViewById(R.id.person_re_staging);
		person_re_vio = (RelativeLayout) getView().findViewById(R.id.person_re_vio);
		person_re_val = (RelativeLayout) getView().findViewById(R.id.person_re_val);
		person_re_feed = (RelativeLayout) getView().findViewById(R.id.person_re_feed);
		person_re_setting = (RelativeLayout) getView().findViewById(R.id.person_re_setting);
		me_data = (RelativeLayout) getView().findViewById(R.id.me_data);
		user_name = (TextView) getView().findViewById(R.id.user_name);
		text_user_phone = (TextView) getView().findViewById(R.id.text_user_phone);
		user_to_login = (RelativeLayout) getView().findViewById(R.id.user_to_login);
		d2 = (TextView) getView().findViewById(R.id.d2);
		d1 = (TextView) getView().findViewById(R.id.d1);
		d3 = (TextView) getView().findViewById(R.id.d3);

		// All clickable rows share this fragment as their listener, and onClick tells them apart
		// by view id.
		user_to_login.setOnClickListener(this);
		mUserInfoRelative.setOnClickListener(this);
		person_re_contract.setOnClickListener(this);
		person_re_staging.setOnClickListener(this);
		person_re_vio.setOnClickListener(this);
		person_re_val.setOnClickListener(this);
		person_re_feed.setOnClickListener(this);
		person_re_setting.setOnClickListener(this);
		me_data.setOnClickListener(this);
		jiu_user_head_img = (CircleImageView) getView().findViewById(R.id.jiu_user_head_img) ;

		to_mycoll = (RelativeLayout) getView().findViewById(R.id.to_mycoll);
		to_mycoll.setOnClickListener(this);
		to_yuyue = (RelativeLayout) getView().findViewById(R.id.to_yuyue);
		to_yuyue.setOnClickListener(this);
		lilanjilu = (RelativeLayout) getView().findViewById(R.id.lilanjilu);
		lilanjilu.setOnClickListener(this);
		// userManger and userInfo are field initializers, so both already exist when this runs.
		// Logged in hides the login entry and shows the info row; logged out does the reverse.
		if (userManger.isLogined(userInfo)){
			Log.e("TAG" , "TRUE" + userInfo.getPhone() ) ;
			user_to_login.setVisibility(View.GONE );
			mUserInfoRelative.setVisibility(View.VISIBLE);
			// The displayed texts come from a fresh UserInfo.newInstance() call rather than the
			// userInfo field, and the counter values go to setText unchanged.
			user_name.setText(UserInfo.newInstance().getUsername());
			text_user_phone.setText(UserInfo.newInstance().getPhone());
			d2.setText(UserInfo.newInstance().getCar_sc_count());
			d1.setText(UserInfo.newInstance().getCar_yy_count());
			d3.setText(UserInfo.newInstance().getCar_ll_count());
			ImageLoaderManager.newInstance().displayImageLoaders(getActivity(),UserInfo.newInstance().getUserpic(),jiu_user_head_img);
		}else {
			Log.e("TAGs" , "False" + userInfo.getPhone() ) ;
			user_to_login.setVisibility(View.VISIBLE);
			mUserInfoRelative.setVisibility(View.GONE);
			d2.setText("0");
			d1.setText("0");
			d3.setText("0");
		}
	}
	/**
	 * Created together with the fragment instance, so both are available to initView and every
	 * callback.
	 */
	private UserManger userManger = new UserManger();
	private UserInfo userInfo = UserInfo.newInstance();

	@Override
	public void onClick(View view) {
		// Each listed id opens exactly one activity; an id not listed here does nothing.
		switch (view.getId()){
			case R.id.jiu_user_info_re:
				Intent intent = new Intent(getActivity(), PersonalInformationActivity.class);
				// Only the info row passes an extra: "state" set to "1".
				intent.putExtra("state","1");
				startActivity(intent);
				break;
			case R.id.person_re_contract:
				Intent intentc = new Intent(getActivity(), PersonalContract.class);
				startActivity(intentc);
				break;
			case R.id.person_re_staging:
				Intent intents = new Intent(getActivity(), PersonalStaging.class);
				startActivity(intents);
				break;
			case R.id.person_re_vio:
				Intent intentv = new Intent(getActivity(), PersonalViolation.class);
				startActivity(intentv);
				break;
			case R.id.person_re_val:
				Intent intental = new Intent(getActivity(), PersonalValuation.class);
				startActivity(intental);
				break;
			case R.id.person_re_feed:
				Intent intentf = new Intent(getActivity(), PersonalFeedBack.class);
				startActivity(intentf);
				break;
			case R.id.person_re_setting:
				Intent intentset = new Intent(getActivity() , PersonalSetting.class);
				// Settings and login are started for a result with request code 0, so
				// onActivityResult re-renders the header when they close.
				startActivityForResult(intentset , 0);
				break;
			case  R.id.me_data :
				Intent intentDate = new Intent(getActivity(), PersonalDate.class);
				startActivity(intentDate);
				break;
			case R.id.user_to_login:
				Intent intent_to_login = new Intent(getActivity(), UserLoginActivity.class);
				startActivityForResult(intent_to_login , 0);
				break;
			case R.id.to_mycoll:
				Intent intentColl = new Intent(getActivity(), MyCollectionActivity.class);
				startActivity(intentColl);
				break;
			case R.id.to_yuyue:
				Intent intentyuyue = new Intent(getActivity(), MyRecavationActivity.class);
				startActivity(intentyuyue);
				break;
			case R.id.lilanjilu:
				Intent intentli = new Intent(getActivity(), BrowseRecordActivity.class);
				startActivity(intentli);
				break;
		}
	}
	private CircleImageView jiu_user_head_img ;
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (userManger.isLogined(userInfo)){
			user_to_login.setVisibility(View.GONE );
			mUserInfoRelative.setVisibility(View.VISIBLE);
			user_name.setText(UserInfo.newInstance().getUsername());
			text_user_phone.setText(UserInfo.newInstance().getPhone());
			d2.setText(UserInfo.newInstance().getCar_sc_count());
			d1.setText(UserInfo.newInstance().getCar_yy_count());
			d3.setText(UserInfo.newInstance().getCar_ll_count());
			ImageLoaderManager.newInstance().displayImageLoaders(getActivity(),UserInfo.newInstance().getUserpic(),jiu_user_head_img);
		}else {
			user_to_login.setVisibility(View.VISIBLE);
			mUserInfoRelative.setVisibility(View.GONE);
			d2.setText("0");
			d1.setText("0");
			d3.setText("0");
		}
	}

	/**
	 * This first runs after onActivityCreated, so the views are already found. It reloads name,
	 * phone, counters and avatar from UserInfo every time the tab resumes; logged out, it shows the
	 * login entry and "0" as initView and onActivityResult do.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (!userManger.isLogined(userInfo)) {
			onActivityResult(0, 0, null);
			return;
		}
		// When logged in, only the avatar and texts are refreshed here; the visibility of the
		// login entry and info row stays as initView or onActivityResult last set it.
		ImageLoaderManager.newInstance().displayImage(getActivity(),UserInfo.newInstance().getUserpic(),jiu_user_head_img);
		user_name.setText(UserInfo.newInstance().getUsername());
		text_user_phone.setText(UserInfo.newInstance().getPhone());
		d2.setText(UserInfo.newInstance().getCar_sc_count());
		d1.setText(UserInfo.newInstance().getCar_yy_count());
		d3.setText(UserInfo.newInstance().getCar_ll_count());
	}
}
