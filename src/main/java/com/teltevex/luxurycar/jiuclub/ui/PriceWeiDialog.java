/*
 * Bottom-anchored two-wheel dialog for a range: the left wheel runs 0 to 100 in steps of 10 and
 * the right wheel 100 to 1000 in steps of 100, each held as text. Each wheel's listener keeps its
 * latest item in price_l or price_r, and confirm hands the pair to the host Activity through
 * CallBack, then dismisses; cancel only dismisses. The left maximum equals the right minimum, so
 * the left value is never above the right one, though both can be "100".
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

public class PriceWeiDialog extends BaseCircleDialog implements View.OnClickListener {
    LoopView loopView;
    LoopView loopViews;
    private TextView tv_cancel,tv_sure;
    private CallBack callBack;
    private String price_l="0";//交易价格，左
    /**
     * Defaults match item 0 of each list and setInitPosition(0), so an unscrolled confirm sends
     * "0" and "100".
     */
    private String price_r="100";//交易价格，右
    private Toast toast;


    public static PriceWeiDialog getInstance() {
        PriceWeiDialog dialogFragment = new PriceWeiDialog();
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

        // Eleven entries, where index i gives i*10, e.g. index 3 gives "30".
        list.add("0");
        list.add("10");
        list.add("20");
        list.add("30");
        list.add("40");
        list.add("50");
        list.add("60");
        list.add("70");
        list.add("80");
        list.add("90");
        list.add("100");

        // Ten entries, where index i gives (i+1)*100, e.g. index 4 gives "500".
        lists.add("100");
        lists.add("200");
        lists.add("300");
        lists.add("400");
        lists.add("500");
        lists.add("600");
        lists.add("700");
        lists.add("800");
        lists.add("900");
        lists.add("1000");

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
                // lists must stay the same list and order passed to setItems, since the listener
                // indexes it directly.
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
                // This getState has the same signature as the one in PriceDialog.CallBack, so an
                // Activity implementing both receives both results in one method, with no way to
                // tell them apart from the call alone.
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
        // Throws ClassCastException unless the host Activity implements this CallBack.
        callBack = (CallBack) getActivity();
    }

}
