/*
 * Shows the club membership screen and lets a member replace their avatar. onCreate sizes a
 * status-bar filler, binds views in initView, then initData asks the server for the current user's
 * black-card record. A response code of "2" switches the layout to the member view, fills the
 * shared BlackUserInfo singleton, sets the tier badge and loads a horizontal activity list; any
 * other code shows the apply-for-membership view. The avatar flow runs ShowPickDialog, then the
 * album picker, then the system crop screen, then getImageToView, which saves a JPEG, records its
 * path in head and uploads it as a multipart form. Tier buttons open ClubAppLiVIPActivity with a
 * "states" extra, and the head and info icons open PersonalInformationActivity.
 */
package com.teltevex.luxurycar.jiuclub.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.adapter.BaseAdapterHelper;
import com.teltevex.luxurycar.adapter.QuickAdapter;
import com.teltevex.luxurycar.bean.BlackUserInfo;
import com.teltevex.luxurycar.bean.UserInfo;
import com.teltevex.luxurycar.jiuclub.bean.VipBean;
import com.teltevex.luxurycar.jiume.activity.PersonalInformationActivity;
import com.teltevex.luxurycar.jiume.activity.PersonalMsgDetail;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.ImageLoaderManager;
import com.teltevex.luxurycar.utils.Utils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("Registered")
public class ClubVIPActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Tier buttons whose clicks send tier codes "1", "2" and "3", the same codes the server
     * returns in b_jb.
     */
    private TextView to_hei, to_huang, to_zuanshi;
    //头像上传
    private static final int PHOTO_REQUEST_CAMERA = 1;// 拍照
    /**
     * Request codes passed to startActivityForResult; onActivityResult switches on them to move
     * from picker to crop to upload.
     */
    private static final int PHOTO_REQUEST_ALBUM = 2;// 从相册中选择
    private static final int PHOTO_REQUEST_CUT = 3;// 结果
    private static final int READ_CODE = 291;
    /**
     * Directory that storeImageToSDCARD creates with a single mkdir and writes the cropped avatar
     * into.
     */
    private String filepath = "/sdcard/myheader";
    /**
     * Base name of the saved avatar; ".jpg" is appended, so every save overwrites the same file.
     */
    private String picname = "newpic";
    private static final int KEY = 4;
    private static final int UPDATE_GENDER_KEY = 5;
    /**
     * Path of the last avatar file written; set only after a successful compress in
     * storeImageToSDCARD and read by getImageToView to build the upload.
     */
    private String head;

    private CircleImageView iv_head;//用户头像

    private TextView user_name,vip_title;
    private ImageView to_user_info;
    private TextView to_black_vip;
    private RelativeLayout vip_state,to_action_vip_re,heika_info_lay;

    /**
     * Pairs of layouts that initData shows or hides together, so the screen is either in the
     * member state or the non-member state.
     */
    private LinearLayout heika_temp,layout_is_vip,layout_no_vip,huiyuanhuodong;
    private com.teltevex.luxurycar.ui.HorizontalListView listView;
    private QuickAdapter adapter;
    /**
     * Starts empty and is replaced by the Gson result in initData; the item click listener indexes
     * into it, so it must be the same list the adapter was built with.
     */
    private ArrayList<VipBean> list = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(false, this);// 设置状态栏黑色字体
        setContentView(R.layout.activity_club_vip);
        /**
         * 设置透明状态栏
         */
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        // The cast requires the filler view's parent in activity_club_vip to be a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        // Height comes from CommonUtils.getStatusBar, so the filler pushes content below a
        // transparent status bar.
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);
        /**
         * 开始初始化控件
         */
        initView();
        // Must come after initView, because the response handler writes into the views that
        // initView binds.
        initData();
        RelativeLayout back  = (RelativeLayout) findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Sends the logged-in user's id with a GET request; the JSON handler then decides between the
     * member and non-member layouts and, for members, fills header, badge and activity list.
     */
    private void initData() {

        String URL = "http://server.example/web/black_user.php?m=black_user_info";
        RequestParams params = new RequestParams();
        params.put("user_id", UserInfo.newInstance().getId());
        Log.e("TAG",params.toString());
        HttpUtil.get(URL, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                Log.e("TAG",response.toString());
                try {
                    String code = response.getString("code");
                    // Only the string "2" counts as a member; every other code, including a
                    // missing membership, falls to the else branch.
                    if(code.equals("2")){
                        layout_is_vip.setVisibility(View.VISIBLE);
                        layout_no_vip.setVisibility(View.GONE);
                        heika_temp.setVisibility(View.GONE);
                        heika_info_lay.setVisibility(View.VISIBLE);
                        to_action_vip_re.setVisibility(View.GONE);
                        huiyuanhuodong.setVisibility(View.VISIBLE);


                        // Each getString throws JSONException when a key is absent; the catch then
                        // leaves the layouts already switched to the member state with partly
                        // filled data.
                        JSONObject data = response.getJSONObject("data");
                        String name = data.getString("black_name");
                        String black_phone = data.getString("black_phone");
                        String sex = data.getString("sex");
                        String black_pic = data.getString("black_pic");
                        String id = data.getString("id");
                        String b_jb = data.getString("b_jb"); // 黑1 黄2 钻石3

                        // Stored in the shared singleton so onResume, and any screen reading
                        // BlackUserInfo, sees the same name, phone, sex and picture.
                        BlackUserInfo dbi = BlackUserInfo.newInstance();
                        dbi.setBlack_name(name);
                        dbi.setBlack_phone(black_phone);
                        dbi.setId(id);
                        dbi.setSex(sex);
                        dbi.setBlack_pic(black_pic);

                        user_name.setText(name);
                        // Maps tier 1, 2 or 3 to a badge background and title; any other value
                        // keeps the layout's default badge and title.
                        switch (b_jb){
                            case "1":
                                vip_state.setBackgroundResource(R.mipmap.vip_state_1);
                                vip_title.setText("黑卡会员");
                                break;
                            case "2":
                                vip_state.setBackgroundResource(R.mipmap.vip_state_2);
                                vip_title.setText("金卡会员");
                                break;
                            case "3":
                                vip_state.setBackgroundResource(R.mipmap.vip_state_3);
                                vip_title.setText("钻石会员");
                                break;
                        }
                        // Reads the picture back from the singleton set just above, the same
                        // source onResume uses.
                        ImageLoaderManager.newInstance().displayImage(ClubVIPActivity.this,BlackUserInfo.newInstance().getBlack_pic(),iv_head);

                        // The activity list is read as text and parsed by Gson into VipBean
                        // objects.
                        String black_hd = response.getString("black_hd");
                        Gson gson = new Gson();
                        // Reassigns the field rather than filling the old list, so the click
                        // listener sees the new items from here on.
                        list = gson.fromJson(black_hd,new TypeToken<ArrayList<VipBean>>() {}.getType());

                        adapter = new QuickAdapter<VipBean>(ClubVIPActivity.this,R.layout.item_vip_h_list,list) {
                            @Override
                            protected void convert(BaseAdapterHelper helper, VipBean item,int position) {
                                super.convert(helper, item,position);
                                // No separator is added, so the path in b_pic is appended to the
                                // host as is.
                                helper.setImageUri(R.id.img,"http://server.example"+item.getB_pic());
                            }
                        };
                        listView.setAdapter(adapter);
                    }else{
                        // Non-member state: hides member info and activities and shows the apply
                        // entry.
                        layout_is_vip.setVisibility(View.GONE);
                        layout_no_vip.setVisibility(View.VISIBLE);
                        heika_temp.setVisibility(View.VISIBLE);
                        heika_info_lay.setVisibility(View.GONE);
                        to_action_vip_re.setVisibility(View.VISIBLE);
                        huiyuanhuodong.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
            }
        });

    }

    /**
     * Binds every view and attaches click listeners; must run before initData touches any of these
     * fields.
     */
    private void initView() {

        to_hei = (TextView) findViewById(R.id.to_hei);
        to_huang= (TextView) findViewById(R.id.to_huang);
        to_zuanshi= (TextView) findViewById(R.id.to_zuanshi);
        to_hei.setOnClickListener(this);
        to_huang.setOnClickListener(this);
        to_zuanshi.setOnClickListener(this);

        vip_title = (TextView)findViewById(R.id.vip_title);
        layout_is_vip= (LinearLayout)findViewById(R.id.layout_is_vip);
        layout_no_vip= (LinearLayout)findViewById(R.id.layout_no_vip);
        vip_state= (RelativeLayout)findViewById(R.id.vip_state);
        listView= (com.teltevex.luxurycar.ui.HorizontalListView)findViewById(R.id.list_vip);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position comes from the horizontal list and maps straight to the same index
                // in list, since the adapter holds that list.
                VipBean vipBean = list.get(i);
                Intent intent = new Intent(ClubVIPActivity.this, PersonalMsgDetail.class);
                intent.putExtra("id",vipBean.getId());
                // Sends the activity id with a fixed state of "0" to the detail screen.
                intent.putExtra("state","0");
                startActivity(intent);
            }
        });

        to_black_vip = (TextView)findViewById(R.id.to_black_vip);
        to_black_vip.setOnClickListener(this);

        //黑卡会员信息
        heika_temp= (LinearLayout)findViewById(R.id.heika_temp);
        heika_info_lay= (RelativeLayout) findViewById(R.id.heika_info_lay);
        to_action_vip_re= (RelativeLayout) findViewById(R.id.to_action_vip_re);
        huiyuanhuodong = (LinearLayout)findViewById(R.id.huiyuanhuodong);
        user_name = (TextView) findViewById(R.id.user_name);
        to_user_info = (ImageView) findViewById(R.id.to_user_info);
        to_user_info.setOnClickListener(this);

        iv_head = (CircleImageView) findViewById(R.id.jiu_user_head_img);
        iv_head.setOnClickListener(this);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the avatar only when a non-empty picture is stored, so returning from the
        // profile screen shows any changed picture.
        if(BlackUserInfo.newInstance().getBlack_pic()==null || BlackUserInfo.newInstance().getBlack_pic().equals("")){

        }else{
            ImageLoaderManager.newInstance().displayImage(ClubVIPActivity.this,BlackUserInfo.newInstance().getBlack_pic(),iv_head);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id; to_black_vip and to_hei both open the apply screen with tier "1".
        switch (view.getId()){

            case R.id.to_user_info:
                Intent intent = new Intent(ClubVIPActivity.this, PersonalInformationActivity.class);
                intent.putExtra("state", "2");
                startActivity(intent);
                break;
            case R.id.to_black_vip:
                Intent intents = new Intent(ClubVIPActivity.this,ClubAppLiVIPActivity.class);
                intents.putExtra("states","1");
                startActivity(intents);
                break;
            case R.id.to_hei:
                Intent intent_1 = new Intent(ClubVIPActivity.this,ClubAppLiVIPActivity.class);
                intent_1.putExtra("states","1");
                startActivity(intent_1);
                break;
            case R.id.to_huang:
                Intent intent_2 = new Intent(ClubVIPActivity.this,ClubAppLiVIPActivity.class);
                intent_2.putExtra("states","2");
                startActivity(intent_2);
                break;
            case R.id.to_zuanshi:
                Intent intent_3 = new Intent(ClubVIPActivity.this,ClubAppLiVIPActivity.class);
                intent_3.putExtra("states","3");
                startActivity(intent_3);
                break;

            case R.id.jiu_user_head_img:
                Intent intent_head_img = new Intent(ClubVIPActivity.this,PersonalInformationActivity.class);
                intent_head_img.putExtra("state", "2");
                startActivity(intent_head_img);
                break;
        }

    }


    private void questNeedPermission(){
        /**
         * 动态权限申请
         */
    }

    /**
     * Offers only one button, the album; choosing it starts an ACTION_PICK for images, whose
     * result arrives under PHOTO_REQUEST_ALBUM.
     */
    protected void ShowPickDialog() {

        new AlertDialog.Builder(this, AlertDialog.THEME_HOLO_LIGHT).setNegativeButton("相册",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intentFromGallery = new Intent();
                intentFromGallery.setType("image/*"); // 设置文件类型
                intentFromGallery.setAction(Intent.ACTION_PICK);
                startActivityForResult(intentFromGallery,PHOTO_REQUEST_ALBUM);
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling at any step of picker, camera or crop ends the flow with no change to the
        // avatar.
        if (resultCode == RESULT_CANCELED)
            return;
        switch (requestCode) {
            case PHOTO_REQUEST_CAMERA:
                // The camera branch expects the photo at newpic.jpg in the public DCIM folder and
                // sends it to crop only when external storage is mounted.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                    File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    File tempFile = new File(path,	"newpic" + ".jpg");
                    startPhotoZoom(Uri.fromFile(tempFile));
                } else {
                    Toast.makeText(getApplicationContext(),"未找到存储卡，无法存储照片！",Toast.LENGTH_SHORT).show();
                }
                break;
            case PHOTO_REQUEST_ALBUM:

                // The picked image's URI goes straight to the crop screen.
                startPhotoZoom(data.getData());
                break;
            case PHOTO_REQUEST_CUT:
                // Only a crop result carrying data reaches getImageToView.
                if (data != null){
                    getImageToView(data);
                }
                break;
        }

    }

    /**
     * Asks the system crop screen for a 1:1 crop scaled to 340 by 340; return-data true makes it
     * send the bitmap back in the "data" extra that getImageToView reads.
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 340);//340 判断头像具体大小
        intent.putExtra("outputY", 340);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    /**
     * Shows the cropped bitmap, saves it so head points at the file, then uploads that file with
     * the user id; the order matters because the upload reads head.
     */
    private void getImageToView(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {

            Bitmap photo = extras.getParcelable("data");
            Drawable drawable = new BitmapDrawable(this.getResources(), photo);
            iv_head.setImageDrawable(drawable);
            // Must run before the upload below, since it is what sets head to the new file's path.
            storeImageToSDCARD(photo, picname, filepath);

            //上传头像
            Log.e("TAGA",head);

            OkHttpClient client = new OkHttpClient();
            MultipartBody.Builder builder = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM);
            File file = new File(head);

            if (file != null) {
                //MediaType.parse() 里面是上传的文件类型。
                RequestBody body = RequestBody.create(MediaType.parse("png"), file);
                String filename = file.getName();
                //参数分别为， 请求key ，文件名称 ， RequestBody
                builder.addFormDataPart("file", filename, body);
                // The server receives the user id as the "uid" form field next to the "file" part.
                builder.addFormDataPart("uid", UserInfo.newInstance().getId());

            }else{
                Log.e("TAG","ASDF");
            }

            MultipartBody multipartBody = builder.build();
            Request request = new Request.Builder()
                    .url("http://server.example/web/made.php?m=black_user_upload")
                    .post(multipartBody)
                    .build();
            Call call = client.newCall(request);
            // enqueue runs the request on an OkHttp background thread; failures are ignored and
            // the screen keeps the new local avatar either way.
            call.enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {

                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {

                    // The body is read on the background thread, then only logged on the UI
                    // thread; nothing on screen changes from the server reply.
                    final String responseStr = response.body().string();
                    ClubVIPActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Log.e("TAG",responseStr);
                        }
                    });
                }
            });

        }
    }


    /**
     * Writes the bitmap as a quality-100 JPEG named ImageName plus ".jpg" under path; mkdir
     * creates only the last folder level, and on an exception head keeps its previous value.
     */
    public void storeImageToSDCARD(Bitmap colorImage, String ImageName, String path) {
        File file = new File(path);
        if (!file.exists()) { // 如果路径中不存在该文件夹就新建一个
            file.mkdir();
        }

        File imagefile = new File(file, ImageName + ".jpg");
        try {
            // createNewFile returns false when the file exists, but the stream below truncates it
            // anyway, so the old avatar is overwritten.
            imagefile.createNewFile();
            FileOutputStream fos = new FileOutputStream(imagefile);

            colorImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            head = imagefile.getPath();

            fos.flush();
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Bitmap转InputStream，超过1MB时以较低质量重新压缩
     */
    public InputStream Bitmap2InputStream(Bitmap bm) {

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        //baos.toByteArray().length 获取图片的大小
        int imgSize = baos.toByteArray().length / 1024;
        if (imgSize > 1024) {
            // Clears the first encoding so the returned stream holds only the smaller quality-30
            // bytes.
            baos.reset();
            bm.compress(Bitmap.CompressFormat.JPEG, 30, baos);
        }
        return new ByteArrayInputStream(baos.toByteArray());

    }

}
