package com.teltevex.luxurycar.jiumicro.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.jiumicro.PinPai;
import com.teltevex.luxurycar.jiumicro.util.GetHeadPin;
import com.teltevex.luxurycar.utils.ImageLoaderManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The same sectioned brand adapter as ContactsAdapter, except that sections are keyed by getLz
 * instead of getMark, rows use the contacts_jingpin_item layout, and the image is hidden for ids
 * above 185. The constructor fills alphaIndexer for slider jumps, and getView binds each row and
 * decides, by comparing with the previous item, whether to show the section header.
 */
public class ContactsErAdapter extends BaseAdapter {

    private ViewHolder mViewHolder;
    public HashMap<String, Integer> alphaIndexer = new HashMap<String, Integer>();
    private String[] sections;

    private List<PinPai> mNameList;

    private Context mContext;

    private static final int TYPE_ITEM = 1;
    private static final int TYPE_CATEGORY_ITEM = 0;
    private ArrayList<PinPai> mListData;

    public ContactsErAdapter(Context context, List<PinPai> nameList) {
        this.mNameList = nameList;
        this.mContext = context;

        this.sections = new String[mNameList.size()];
        String currentStr;
        String previewStr;
        for (int i = 0; i < nameList.size(); i++) {//循环遍历联系人的姓名
            // The current item's lz value is compared with the head string GetHeadPin derives from
            // the previous item's name; an entry is recorded only when the two differ. The first
            // item always gets one, because the previous value there is "".
            currentStr = mNameList.get(i).getLz();
            previewStr = (i - 1) >= 0 ? GetHeadPin.getPinYinHeadChar(GetHeadPin.getPinYin(mNameList.get(i - 1).getB_name()))
                    : "";
            if (!previewStr.equals(currentStr)) {
                String name = GetHeadPin.getPinYinHeadChar(GetHeadPin.getPinYin(mNameList.get(i).getB_name()));
                // The key is the current name's derived head, not the lz value, so the slider
                // finds a position only when the two agree; for a repeated key, the last put wins.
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
    public View getView(int position, View convertView, ViewGroup parent) {
        // A null convertView means a new row, so its child views are looked up once and cached in
        // a ViewHolder tag; recycled rows read that tag back instead.
        if (convertView == null) {
            mViewHolder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.contacts_jingpin_item, null);
            mViewHolder.tv_alpha = (TextView) convertView.findViewById(R.id.tv_char);
            mViewHolder.mNameTextView = (TextView) convertView.findViewById(R.id.txt_contact_name);
            mViewHolder.ll_main = (LinearLayout) convertView.findViewById(R.id.ll_main);
            mViewHolder.pinpai_img = (ImageView) convertView.findViewById(R.id.pinpai_img);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        mViewHolder.mNameTextView.setText(mNameList.get(position).getB_name());
        // Integer.valueOf throws NumberFormatException for a non-numeric b_id; the image request
        // is made even when the view is hidden.
        mViewHolder.pinpai_img.setVisibility(Integer.valueOf(mNameList.get(position).getB_id()) > 185 ? View.GONE : View.VISIBLE);
        ImageLoaderManager.newInstance().displayImageLoaders(mContext,"http://api.carbrands.example/"+mNameList.get(position).getPic(),mViewHolder.pinpai_img);

        String currentStr = mNameList.get(position).getLz();
        // Position 0 compares against "", so the first row shows its lz header unless lz is itself
        // empty; later rows show it only where lz changes.
        String previewStr = (position - 1) >= 0 ? mNameList.get(position - 1).getLz() : "";
        if (!previewStr.equals(currentStr)) {
            mViewHolder.tv_alpha.setText(currentStr);
            mViewHolder.tv_alpha.setVisibility(View.VISIBLE);
        } else {
            // Hiding the header explicitly matters, because a recycled row may still carry a
            // header made visible at an earlier position.
            mViewHolder.tv_alpha.setVisibility(View.GONE);
        }
        return convertView;
    }



    private class ViewHolder {
        LinearLayout ll_main;
        TextView tv_alpha;
        TextView mNumberTextView;
        TextView mNameTextView;
        ImageView pinpai_img;
        View view_devide;
    }

}
