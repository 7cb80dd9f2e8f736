/*
 * Feeds a list of cities grouped by mark and shows a header on the first row of each group. The
 * constructor walks the rows once and records each group's start row in alphaIndexer and in
 * sections, keyed by the head characters of that row's name. getView repeats the same previous-row
 * test to decide whether a row shows its header. Rows with equal marks need to be adjacent, or a
 * mark gets a new header each time it reappears.
 */
package com.teltevex.luxurycar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.bean.CityBean;
import com.teltevex.luxurycar.jiumicro.util.GetHeadPin;

import java.util.HashMap;
import java.util.List;

public class CityAdapter extends BaseAdapter {

    private List<CityBean> mNameList;
    private Context mContext;
    private ViewHolder mViewHolder;
    private String[] sections;
    /**
     * put replaces earlier values, so if two groups give the same key, the later start row wins.
     * Key A at row 0 and again at row 5 leaves A mapped to 5.
     */
    public HashMap<String, Integer> alphaIndexer = new HashMap<>();

    public CityAdapter(Context context, List<CityBean> nameList) {
        this.mNameList = nameList;
        this.mContext = context;

        // One slot per row. Only rows that start a group get a key; the rest stay null.
        sections = new String[mNameList.size()];

        for (int i = 0; i < mNameList.size(); i++) {
            String currentStr = mNameList.get(i).getMark();
            // Compares the marks of the previous and the current row. A section is recorded wherever
            // the two differ. Row 0 compares against an empty string.
            String previousStr = (i - 1) >= 0 ? mNameList.get(i - 1).getMark() : "";
            if (!previousStr.equals(currentStr)) {
                // The key comes from the city's name through GetHeadPin, not from its mark, so it
                // can differ from the header text that getView shows.
                String name = GetHeadPin.getPinYinHeadChar(GetHeadPin.getPinYin(mNameList.get(i).getB_name()));
                alphaIndexer.put(name, i);
                sections[i] = name;
            }
        }
    }

    @Override
    public int getCount() {
        return mNameList.size();
    }

    @Override
    public Object getItem(int position) {
        return mNameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Recycled rows reuse the holder stored in the view's tag, so findViewById runs only when
        // a row is first inflated.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.contacts_city_item,null);
            mViewHolder.tv_alpha = (TextView) convertView.findViewById(R.id.tv_char);
            mViewHolder.mNameTextView = (TextView) convertView.findViewById(R.id.txt_contact_name);
            mViewHolder.ll_main = (LinearLayout) convertView.findViewById(R.id.ll_main);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        mViewHolder.mNameTextView.setText(mNameList.get(position).getB_name());
        String currentStr = mNameList.get(position).getMark();
        String previousStr = (position - 1) >= 0 ? mNameList.get(position - 1).getMark() : "";
        // Marks A, A, B give headers on rows 0 and 2. A row 0 whose mark is empty matches the
        // empty previous value and gets no header.
        if (!previousStr.equals(currentStr)) {
            mViewHolder.tv_alpha.setText(currentStr);
            mViewHolder.tv_alpha.setVisibility(View.VISIBLE);
        } else {
            mViewHolder.tv_alpha.setVisibility(View.GONE);
        }
        return convertView;
    }

    private class ViewHolder {
        TextView tv_alpha;
        TextView mNameTextView;
        TextView mNumberTextView;
        View view_devide;
        LinearLayout ll_main;
    }

}
