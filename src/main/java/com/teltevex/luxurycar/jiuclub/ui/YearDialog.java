/*
 * Bottom sheet with two wheels for picking a year and a month. createView fills the year wheel
 * with the current year and the nineteen before it, newest first, and the month wheel with 1 to
 * 12; each wheel's listener stores the selected text. Confirming passes the stored values to the
 * host activity through CallBack and closes the sheet, while cancel only closes it.
 */
package com.teltevex.luxurycar.jiuclub.ui;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.teltevex.luxurycar.R;
import com.mylhyl.circledialog.BaseCircleDialog;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 上牌时间选择：年（今年起往前20年）、月（1-12）
 */
public class YearDialog extends BaseCircleDialog implements View.OnClickListener {
    LoopView loopView;
    LoopView loopViews;
    private CallBack callBack;
    private String year;//默认为年份列表第0项，即今年
    /**
     * Matches the month wheel's initial index 0, so confirming without scrolling returns "1".
     */
    private String month = "1";

    /**
     * Configures the dialog to close on back but not on an outside touch, to sit at the bottom,
     * and to span the full width (1f).
     */
    public static YearDialog getInstance() {
        YearDialog dialogFragment = new YearDialog();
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
        int now = Calendar.getInstance().get(Calendar.YEAR);
        // Runs while i > now - 20, giving exactly twenty entries: now, now-1, down to now-19, with
        // index 0 the newest.
        for (int i = now; i > now - 20; i--) {
            list.add(i + "");
        }
        year = list.get(0);
        final ArrayList<String> lists = new ArrayList<String>();
        for (int i = 1; i <= 12; i++) {
            lists.add(i + "");
        }

        //设置是否循环播放
        loopView.setNotLoop();
        loopViews.setNotLoop();
        //滚动监听
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The listeners index straight into the same lists handed to setItems, so each
                // list and its wheel must hold the same items in the same order.
                year = list.get(index);
            }
        });
        loopViews.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                month = lists.get(index);
            }
        });
        //设置原始数据
        loopView.setItems(list);
        loopViews.setItems(lists);
        //设置初始位置
        loopView.setInitPosition(0);
        loopViews.setInitPosition(0);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_sure).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_sure:
                // Values are plain strings with no zero padding; for example, March arrives as
                // "3".
                callBack.getState(year, month);
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface CallBack {
        void getState(String year, String month);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement CallBack, or this cast throws ClassCastException when
        // the dialog attaches.
        callBack = (CallBack) getActivity();
    }

}
