/*
 * Bottom-anchored dialog with two scroll wheels for a price range: a left wheel of lower bounds 0
 * to 15000 in steps of 5000 and a right wheel of upper bounds 25000 to 40000. Each wheel's
 * listener stores its current item in price_l or price_r, and the confirm button hands both
 * strings to the host Activity through CallBack, then dismisses. Because the highest left value,
 * 15000, is below the lowest right value, 25000, any pair sent has left under right.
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

public class PriceDialog extends BaseCircleDialog implements View.OnClickListener {
    LoopView loopView;
    LoopView loopViews;
    private TextView tv_cancel,tv_sure;
    private CallBack callBack;
    /**
     * Both defaults equal item 0 of their lists, matching setInitPosition(0), so confirming at
     * once sends "0" and "25000".
     */
    private String price_l="0";//交易价格，左
    private String price_r="25000";//交易价格，右
    private Toast toast;


    public static PriceDialog getInstance() {
        PriceDialog dialogFragment = new PriceDialog();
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
        list.add("0");
        list.add("5000");
        list.add("10000");
        list.add("15000");

        final ArrayList<String> lists = new ArrayList<String>();
        lists.add("25000");
        lists.add("30000");
        lists.add("35000");
        lists.add("40000");


        //设置是否循环播放
        loopView.setNotLoop();
        loopViews.setNotLoop();


        //滚动监听
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Maps the wheel index back into list, e.g. index 2 gives "10000"; the listener
                // reads the same final list given to setItems.
                price_l=list.get(index);

            }
        });
        //滚动监听
        loopViews.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Indexes into lists, e.g. index 3 gives "40000"; with four entries the index runs
                // 0 to 3.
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
                // Sends text values, not numbers, so receivers must parse them.
                callBack.getState(price_l,price_r);
                dismiss();

                break;
            default:
                break;
        }

    }

    public interface CallBack {
        void getState(String price_l,String price_r);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException unless the host Activity implements this class's
        // CallBack, a different interface from the CallBack in the other dialogs despite the same
        // name.
        callBack = (CallBack) getActivity();
    }

}
