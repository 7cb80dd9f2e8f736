/*
 * Bottom-anchored two-wheel dialog whose values are built by loops instead of fixed entries: the
 * left wheel lists 0 to 10 and the right wheel 1 to 50. Scrolling stores the selected text in
 * price_l or price_r, and confirm passes both to the host Activity through CallBackShou before
 * dismissing; cancel only dismisses. The two wheels are independent, and no comparison is made
 * between them.
 */
package com.teltevex.luxurycar.jiuclub.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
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

public class PriceShouDialog  extends BaseCircleDialog implements View.OnClickListener {
    LoopView loopView;
    LoopView loopViews;
    private TextView tv_cancel,tv_sure;
    private CallBackShou callBack;
    private String price_l="0";//交易价格，左
    /**
     * Default "1" is lists.get(0), so an unscrolled confirm sends "0" and "1".
     */
    private String price_r="1";//交易价格，右
    private Toast toast;


    public static PriceShouDialog getInstance() {
        PriceShouDialog dialogFragment = new PriceShouDialog();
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

        final ArrayList<String> list = new ArrayList<String>();

        final ArrayList<String> lists = new ArrayList<String>();

        // i<=10 includes the end, giving 11 entries, so index i selects the text of i.
        for (int i=0;i<=10;i++){
            list.add(i+"");
        }

        // Starts at 1 and runs to 50 inclusive, 50 entries, so index i selects i+1, e.g. index 4
        // gives "5".
        for (int i=1;i<=50;i++){
            lists.add(i+"");
        }

        //设置是否循环播放
        loopView.setNotLoop();
        loopViews.setNotLoop();


        //滚动监听
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                price_l=list.get(index);

            }
        });
        //滚动监听
        loopViews.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                price_r=lists.get(index);

            }
        });
        //设置原始数据
        loopView.setItems(list);
        loopViews.setItems(lists);
        //设置初始位置
        loopView.setInitPosition(0);
        loopViews.setInitPosition(0);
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
                // Because the method is named getStateSHOU rather than getState, an Activity
                // implementing this and the other dialogs' callbacks gets a separate method for
                // this dialog's result.
                callBack.getStateSHOU(price_l,price_r);
                dismiss();

                break;
            default:
                break;
        }

    }

    public interface CallBackShou {
        void getStateSHOU(String price_l,String price_r);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException unless the host Activity implements CallBackShou; it is set in
        // onAttach, ahead of any click.
        callBack = (CallBackShou) getActivity();
    }

}
