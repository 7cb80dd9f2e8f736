/*
 * Shows a list of ItemModel entries in a RecyclerView as text rows, with the row background
 * marking one selected row. replaceAll swaps in a new list and redraws the rows. getItemViewType
 * feeds each item's type to onCreateViewHolder, and onBindViewHolder passes the item's data to the
 * holder's setData. Tapping a row stores its position in lastPressIndex, reports it to the
 * registered OnClickMyTextView and redraws every row, so both the old and the new selection
 * repaint. setOnClickMyTextView must be called before the first tap, because the click handler
 * calls the listener directly.
 */
package com.teltevex.luxurycar.jiume.adapter;

import android.annotation.SuppressLint;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.jiume.bean.ItemModel;

import java.util.ArrayList;

/**
 * 描述 用户反馈
 */

public class RechargeAdapter extends RecyclerView.Adapter<RechargeAdapter.BaseViewHolder> {
    private ArrayList<ItemModel> dataList = new ArrayList<>();
    /**
     * All holders share this field, and each bind overwrites it with the string of the row bound
     * last.
     */
    private String text;//最近绑定的文字
    /**
     * It starts at 0, so before any tap the first row is painted as selected.
     */
    private int lastPressIndex = 0; //  记录上次点击的item的位置

    /**
     * The list is cleared first, so a null or empty list leaves the adapter empty instead of
     * keeping the old rows.
     */
    public void replaceAll(ArrayList<ItemModel> list) {
        dataList.clear();
        if (list != null && list.size() > 0) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public RechargeAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RechargeAdapter.BaseViewHolder viewHolder = null;
        // 1001 is the only type this switch builds a holder for, so every ItemModel passed in must
        // carry that type.
        switch (viewType) {
            case 1001:
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_feed_back, parent, false);
                viewHolder = new RechargeAdapter.OneViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RechargeAdapter.BaseViewHolder holder, int position) {
        // The call dispatches to the concrete holder's setData; the base holder does nothing with
        // the data.
        holder.setData(dataList.get(position).data);
    }

    @Override
    public int getItemViewType(int position) {
        return dataList.get(position).type;
    }

    @Override
    public int getItemCount() {
        return dataList != null ? dataList.size() : 0;
    }

    public class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * This default does nothing; OneViewHolder overrides it to show the text and the selection
         * colour.
         */
        void setData(Object data) {
        }
    }

    private class OneViewHolder extends RechargeAdapter.BaseViewHolder {
        private TextView tt;
        private TextView tv_1, tv;
        private LinearLayout layout_money;

        public OneViewHolder(View view) {
            super(view);
            tv = ((TextView) view.findViewById(R.id.item_fk_name));
            layout_money = ((LinearLayout) view.findViewById(R.id.item_fk_layout));
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("TAG", "OneViewHolder: ");
                    int position = getAdapterPosition();
                    // For example, tapping row 3 sets this to 3; the full refresh then paints row
                    // 3 with app_colors and every other row with bg_colors.
                    lastPressIndex = position;
                    mOnClickMyTextView.myTextViewClick(position);
                    // The whole list is refreshed because the previously selected row, wherever it
                    // is, must also repaint.
                    notifyDataSetChanged();
                }
            });
        }

        @SuppressLint("SetTextI18n")
        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        void setData(Object data) {
            if (data != null) {
                // The data is cast directly, so every item's data must be a String.
                text = (String) data;
                tv.setText(text);
                if (getAdapterPosition() == lastPressIndex) {
                    //  如果此位置和当前选中的位置一样，显示为选中颜色
                    if (lastPressIndex != -1) {
                        layout_money.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.color.app_colors));
                    }
                    Log.e("TAG", lastPressIndex + "");
                } else {
                    if (lastPressIndex != -1) {
                        layout_money.setBackground(ContextCompat.getDrawable(itemView.getContext(), R.color.bg_colors));
                    }
                    Log.e("TAG", lastPressIndex + "");
                }
            }
        }
    }

    //  adapter里点击回调
    public interface OnClickMyTextView {
        void myTextViewClick(int position);
    }

    //  控件点击监听类
    private OnClickMyTextView mOnClickMyTextView;

    //  外部可调用的点击监听对象
    public void setOnClickMyTextView(OnClickMyTextView onClickMyTextView) {
        mOnClickMyTextView = onClickMyTextView;
    }


}
