/*
 * Bottom-anchored dialog with one scroll wheel of five fixed job labels. getInstance configures
 * the dialog, and createView inflates the shared two-wheel layout, hides the second wheel and
 * wires the first so each scroll stores the chosen label in job. Confirming passes job to the host
 * Activity, which must implement CallBack because onAttach casts it; cancel only dismisses.
 */
package com.teltevex.luxurycar.jiuclub.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.teltevex.luxurycar.R;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;

public class JobDialog  extends BaseCircleDialog implements View.OnClickListener {
    LoopView loopView;
    LoopView loopViews;
    private TextView tv_cancel,tv_sure;
    CallBack callBack;
    /**
     * Starts as the first list entry, matching setInitPosition(0), so confirming without scrolling
     * still returns a real label.
     */
    private String job="服务业";
    private Toast toast;


    /**
     * Back press closes the dialog but a touch outside does not; gravity is bottom and the width
     * factor is 1f.
     */
    public static JobDialog getInstance() {
        JobDialog dialogFragment = new JobDialog();
        dialogFragment.setCanceledBack(true);
        dialogFragment.setCanceledOnTouchOutside(false);
        dialogFragment.setGravity(Gravity.BOTTOM);
        dialogFragment.setWidth(1f);
        return dialogFragment;
    }



    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View  view = inflater.inflate(R.layout.layout_pecak_dialog, container, false);

        loopView = (LoopView)view.findViewById(R.id.loopView);
        loopViews = (LoopView)view.findViewById(R.id.loopViews);
        // The shared layout has two wheels; this dialog uses only one, so the second is set GONE
        // and takes no space.
        loopViews.setVisibility(View.GONE);


        final ArrayList<String> list = new ArrayList<String>();
        list.add("服务业");
        list.add("教育培训");
        list.add("汽车");
        list.add("金融");
        list.add("制药/医疗");
        //设置是否循环播放
        loopView.setNotLoop();
        //滚动监听
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // index comes from the wheel fed by this same list, so the list must not be
                // reordered after setItems or labels would not match.
                job=list.get(index);

            }
        });
        //设置原始数据
        loopView.setItems(list);
        //设置初始位置
        loopView.setInitPosition(0);
        tv_cancel = (TextView)view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        tv_sure = (TextView)view.findViewById(R.id.tv_sure);
        tv_sure.setOnClickListener(this);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case  R.id.tv_sure:
                callBack.getState(job);
                dismiss();
                Log.e("TAG", "asd");
                break;
            default:
                break;
        }

    }

    public interface CallBack {
        void getState(String job);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the host Activity does not implement CallBack; onAttach
        // runs before the view is built, so callBack is set by the time a button is clicked.
        callBack = (CallBack) getActivity();
    }


}
