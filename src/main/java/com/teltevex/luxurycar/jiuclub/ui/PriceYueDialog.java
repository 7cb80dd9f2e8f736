/*
 * A bottom-anchored price-range picker with two wheels: the left offers 0 to 50000 in steps of
 * 5000 (11 items) and the right offers 5000 to 50000 (10 items). Each wheel's selection listener
 * copies the chosen string into price_l or price_r. On confirm, the pair goes to the hosting
 * Activity through CallBackYue and the dialog closes. The host is captured by casting it in
 * onAttach, and cancel only closes the dialog.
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

public class PriceYueDialog extends BaseCircleDialog implements View.OnClickListener {

    LoopView loopView;
    LoopView loopViews;
    /**
     * The defaults equal item 0 of each wheel's list, which matches the initial position set in
     * createView. Confirming without scrolling therefore sends "0" and "5000".
     */
    private String price_l="0";
    private String price_r="5000";

    private TextView tv_cancel;
    private TextView tv_sure;
    private CallBackYue callBack;
    private Toast toast;


    public static PriceYueDialog getInstance() {
        PriceYueDialog dialogFragment = new PriceYueDialog();
        // Back press cancels the dialog but a touch outside does not; the dialog sits at the
        // bottom at full width (1f).
        dialogFragment.setCanceledBack(true);
        dialogFragment.setCanceledOnTouchOutside(false);
        dialogFragment.setGravity(Gravity.BOTTOM);
        dialogFragment.setWidth(1f);
        return dialogFragment;
    }

    @Override
    public View createView(Context context, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.layout_pecak_dialog, container, false);
        loopView = (LoopView) view.findViewById(R.id.loopView);
        loopViews = (LoopView) view.findViewById(R.id.loopViews);

        final ArrayList<String> list = new ArrayList<String>();
        final  ArrayList<String> lists=new ArrayList<String>();
        // The loop gives 0, 5000, ..., 50000, which is 11 entries. The right list starts at 5000
        // and has 10, so one index means a different price in each wheel: index 2 is "10000" on
        // the left and "15000" on the right.
        for (int i =0; i <=50000; i+=5000) {
            list.add(i+"");
        }

        for (int i = 5000; i <= 50000; i+=5000) {
            lists.add(i+"");
        }

        loopView.setNotLoop();
        loopViews.setNotLoop();

        // 滚动监听
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index refers to the same list passed to setItems below, so the selection and
                // the stored string stay in step.
                price_l=list.get(index);

            }
        });

        loopViews.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                price_r=lists.get(index);

            }
        });

        // 设置原始数据
        loopView.setItems(list);
        loopViews.setItems(lists);
        // 设置初始位置
        loopView.setInitPosition(0);
        loopViews.setInitPosition(0);

        tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        tv_cancel.setOnClickListener(this);
        tv_sure = (TextView) view.findViewById(R.id.tv_sure);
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
            case R.id.tv_sure:
                // The last selected strings are passed unchanged, with no ordering check: a left
                // of "30000" and a right of "10000" reach the host as they are.
                callBack.getStateYUE(price_l,price_r);
               dismiss();
                break;
            default:
                break;
        }

    }

    // 回调接口,由宿主Activity实现
    public interface CallBackYue {
        void getStateYUE(String price_l, String price_r);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host Activity must implement CallBackYue, or this cast throws ClassCastException
        // when the dialog attaches.
        callBack = (CallBackYue) getActivity();
    }
}
