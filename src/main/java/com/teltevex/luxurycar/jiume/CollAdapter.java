/*
 * Feeds a ListView of saved car entries (MyColl) using three row layouts, one for each car type
 * value "1", "2" or "3". getViewTypeCount and getItemViewType tell the list how many kinds of row
 * exist and which kind each position needs. Because of this, a recycled row handed to getView
 * always carries the holder class that matches its type. getView either inflates the layout and
 * caches its child views in a holder stored as the row's tag, or takes that holder back from the
 * tag. It then fills the views from the entry's car info and loads the main picture through
 * ImageLoaderManager.
 */
package com.teltevex.luxurycar.jiume;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.jiume.bean.MyColl;
import com.teltevex.luxurycar.utils.ImageLoaderManager;

import java.util.List;

public class CollAdapter extends BaseAdapter {

    /**
     * The caller's list is kept by reference, not copied, so a position here is a position in that
     * list.
     */
    private List<MyColl> lists ;
    private Context context;

    /**
     * context is used to reach the layout inflater and is passed to ImageLoaderManager for picture
     * loading.
     */
    public CollAdapter(Context context, List<MyColl> lists) {
        this.context = context;
        this.lists = lists ;
    }

    @Override
    public int getCount() {
        return lists.size() ;
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public int getViewTypeCount() {
        // Must cover every value getItemViewType returns; car types "1" to "3" give 0, 1 and 2.
        return 3;
    }

    @Override
    public int getItemViewType(int i) {
        // Maps the string car type to a zero-based view type; for example "2" parses to 2 and
        // yields 1. A car type that is not an integer makes parseInt throw NumberFormatException.
        return Integer.parseInt(lists.get(i).getCar_type()) - 1;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id, since the entry supplies no id of its own here.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {

        // Only the holder that matches this row's car type gets set; the other two stay null, and
        // the binding switch below never touches them.
        HolderViewJing holderViewJing = null ;
        HolderViewWei holderViewWei = null ;
        HolderViewCD holderViewCD = null ;

        MyColl m = lists.get( i ) ;

        // For a fresh row, inflate the type's layout and look up its child views once, so later
        // binds on the recycled row skip findViewById.
        if (convertView == null){
            switch (m.getCar_type()){
                case "1":
                    convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_quality_list_new, null);
                    holderViewJing = new HolderViewJing() ;
                    holderViewJing.name = (TextView) convertView.findViewById(R.id.textView);
                    holderViewJing.jing_car_xing = (TextView) convertView.findViewById(R.id.jing_car_xing);

                    holderViewJing.Car_detail = (TextView) convertView.findViewById(R.id.textView3);
                    holderViewJing.price = (TextView) convertView.findViewById(R.id.textView4);

                    holderViewJing.hanshui = (TextView) convertView.findViewById(R.id.textView5);
                    holderViewJing.Car_details = (TextView) convertView.findViewById(R.id.textView6);

                    holderViewJing.shoufu = (TextView) convertView.findViewById(R.id.textView7);
                    holderViewJing.yuegong = (TextView) convertView.findViewById(R.id.textView8);

                    holderViewJing.img = (ImageView) convertView.findViewById(R.id.jing_car_img);
                    convertView.setTag(holderViewJing);
                    break;
                case "2":
                    convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_wei_list_new, null);
                    holderViewWei = new HolderViewWei() ;
                    holderViewWei.name = (TextView) convertView.findViewById(R.id.textView);
                    holderViewWei.jing_car_xing = (TextView) convertView.findViewById(R.id.jing_car_xing);

                    holderViewWei.hanshui = (TextView) convertView.findViewById(R.id.textView3);
                    holderViewWei.shoufu = (TextView) convertView.findViewById(R.id.textView5);

                    holderViewWei.yuegong = (TextView) convertView.findViewById(R.id.textView12);
                    holderViewWei.qclx = (TextView) convertView.findViewById(R.id.textView6);
                    holderViewWei.Car_details = (TextView) convertView.findViewById(R.id.textView7);

                    holderViewWei.img = (ImageView) convertView.findViewById(R.id.jing_car_img);
                    convertView.setTag(holderViewWei);
                    break;
                case "3":
                    convertView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_haocar_list_new, null);
                    // This branch keeps its holder only in a local variable; the binding step
                    // reads it back from the tag.
                    HolderViewCD holderViewCD1 = new HolderViewCD() ;
                    holderViewCD1.name = (TextView) convertView.findViewById(R.id.textView);
                    holderViewCD1.jing_car_xing = (TextView) convertView.findViewById(R.id.jing_car_xing);

                    holderViewCD1.num = (TextView) convertView.findViewById(R.id.textView3);
                    holderViewCD1.price = (TextView) convertView.findViewById(R.id.textView4);

                    holderViewCD1.img = (ImageView) convertView.findViewById(R.id.jing_car_img);
                    convertView.setTag(holderViewCD1);
                    break;
            }
        }else{
            // For a reused row, the tag's holder class matches the car type because the list only
            // recycles rows of the same view type.
            switch (m.getCar_type()){
                case "1":
                    holderViewJing = (HolderViewJing)convertView.getTag() ;
                    break;
                case "2":
                    holderViewWei = (HolderViewWei)convertView.getTag() ;
                    break;
                case "3":
                    holderViewCD = (HolderViewCD)convertView.getTag() ;
                    break;

            }
        }
        // Binding runs for fresh and recycled rows alike, overwriting every view the previous
        // entry filled in that row.
        switch (m.getCar_type()){
            case "1":
                holderViewJing.name.setText("" + m.getCar_info().getP_allname());
                holderViewJing.jing_car_xing.setText(m.getCar_info().getP_qclx());

                // In this layout, the same getCar_deal text goes into both Car_detail and
                // Car_details.
                holderViewJing.Car_detail.setText(m.getCar_info().getCar_deal());
                // Values are shown exactly as received, wrapped in a fixed prefix and unit suffix;
                // no number formatting is done here.
                holderViewJing.price.setText("￥" + m.getCar_info().getP_price() + "万元");

                holderViewJing.hanshui.setText("新车含税价：" + m.getCar_info().getP_hanshui() + "万");
                holderViewJing.Car_details.setText(m.getCar_info().getCar_deal());

                holderViewJing.shoufu.setText("首付" + m.getCar_info().getP_shoufu() + "万");
                holderViewJing.yuegong.setText("月供" + m.getCar_info().getP_yuegong() + "万");
                // The image address is a fixed server prefix joined with the relative path from
                // getP_mainpic.
                ImageLoaderManager.newInstance().displayImageLoaders(context, "http://server.example/" + m.getCar_info().getP_mainpic(), holderViewJing.img);

                break;
            case "2":
                holderViewWei.name.setText(m.getCar_info().getP_allname());
                holderViewWei.jing_car_xing.setText(m.getCar_info().getP_qclx());

                holderViewWei.hanshui.setText("厂商指导价：" + m.getCar_info().getP_cj_price() + "万（含税）");
                holderViewWei.shoufu.setText(m.getCar_info().getP_shoufu() + "万");

                holderViewWei.yuegong.setText(m.getCar_info().getP_yuegong() + "元");
                // In this layout the deal text goes into the qclx view, and Car_details is set
                // empty so text from a recycled row cannot linger.
                holderViewWei.qclx.setText(m.getCar_info().getCar_deal());
                holderViewWei.Car_details.setText("") ;

                ImageLoaderManager.newInstance().displayImageLoaders(context, "http://server.example/" + m.getCar_info().getP_mainpic(), holderViewWei.img);

                break;
            case "3":
                // The holder is read from the tag in this case both for rows just inflated above
                // and for recycled ones.
                HolderViewCD holderViewCD1 = (HolderViewCD)convertView.getTag() ;
                holderViewCD1.name.setText(m.getCar_info().getP_allname()) ;
                holderViewCD1.jing_car_xing.setText(m.getCar_info().getP_qclx()) ;

                holderViewCD1.num.setText("") ;
                // num is blanked, and the price view shows getDayprice followed by a per-day
                // suffix.
                holderViewCD1.price.setText(m.getCar_info().getDayprice() + "/日");

                ImageLoaderManager.newInstance().displayImageLoaders(context, "http://server.example/" + m.getCar_info().getP_mainpic(), holderViewCD1.img);

                break;
        }

        return convertView;
    }

    /**
     * Views of a type "1" row: name, jing_car_xing, Car_detail and Car_details (both given the
     * deal text), price, hanshui, shoufu, yuegong and the picture.
     */
    class HolderViewJing{
        TextView name ;
        TextView jing_car_xing ;

        TextView Car_detail ;
        TextView price ;
        TextView hanshui ;
        TextView Car_details ;
        TextView shoufu ;
        TextView yuegong ;
        ImageView img ;
    }

    /**
     * Views of a type "2" row; qclx receives the deal text and Car_details is always emptied
     * during binding.
     */
    class HolderViewWei{
        TextView name ;
        TextView jing_car_xing ;

        TextView hanshui ;
        TextView shoufu ;
        TextView yuegong ;
        TextView Car_details ;

        TextView qclx ;

        ImageView img ;
    }

    /**
     * Views of a type "3" row: name, jing_car_xing, a num view that binding blanks, the daily
     * price and the picture.
     */
    class HolderViewCD{
        TextView name ;

        TextView jing_car_xing ;
        TextView num ;
        TextView price ;
        ImageView img ;
    }
}
