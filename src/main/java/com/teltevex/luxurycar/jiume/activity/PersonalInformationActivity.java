/*
 * Shows and edits the user's profile (name, phone, sex and avatar) for one of two account kinds
 * chosen by the "state" extra: "1" reads UserInfo and the user_info endpoint, and "2" reads
 * BlackUserInfo with no request. Tapping the gender, phone or nickname row opens the matching
 * editor activity and passes the same state along. onResume reapplies the stored values whenever
 * the screen returns to the foreground. Changing the avatar runs a permission check, then a
 * gallery pick, then a system crop. The cropped bitmap is saved as a JPEG whose path goes into
 * head, then uploaded as a multipart form with OkHttp, and a success response stores the returned
 * image URL back into the matching user object.
 */
package com.teltevex.luxurycar.jiume.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.teltevex.luxurycar.R;
import com.teltevex.luxurycar.activity.base.BaseActivity;
import com.teltevex.luxurycar.bean.BlackUserInfo;
import com.teltevex.luxurycar.bean.UserInfo;
import com.teltevex.luxurycar.jiume.bean.UpLoadHeadBean;
import com.teltevex.luxurycar.manger.UserManger;
import com.teltevex.luxurycar.utils.CommonUtils;
import com.teltevex.luxurycar.utils.HttpUtil;
import com.teltevex.luxurycar.utils.ImageLoaderManager;
import com.teltevex.luxurycar.utils.Utils;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

@SuppressLint("Registered")
public class PersonalInformationActivity extends BaseActivity implements View.OnClickListener{
    private RelativeLayout to_gander,tophone,to_nick_name,to_huan_head;
    private TextView text_user_name,text_user_phone,text_user_sex;
    private CircleImageView iv_head;
    /**
     * Instance from BlackUserInfo.newInstance(); in state "2" it supplies name, phone and sex to
     * the views and receives the uploaded picture URL.
     */
    private BlackUserInfo blackUserInfo=BlackUserInfo.newInstance();
    /**
     * Directory under the external storage root that holds the cropped avatar, written as picname
     * plus ".jpg", giving myheader/newpic.jpg.
     */
    private String filepath=Environment.getExternalStorageDirectory()+"/myheader";
    private String picname="newpic";
    private static final int KEY=4;
    private static final int UPDATE_GENDER_KEY=5;
    /**
     * These request codes are matched in onActivityResult, so they must stay distinct from one
     * another.
     */
    private static final int PHOTO_REQUEST_CAMERA = 1;// 拍照
    private static final int PHOTO_REQUEST_ALBUM = 2;// 从相册中选择
    private static final int PHOTO_REQUEST_CUT = 3;// 结果
    /**
     * Path of the last JPEG written by storeImageToSDCARD; it stays null until a write gets past
     * compress, and getImageToView will not upload while it is null.
     */
    private String head;
    /**
     * Account kind from the launching intent, "1" or "2"; any other value makes onCreate and
     * onResume fill nothing.
     */
    private String state;
    private UserInfo userInfo=UserInfo.newInstance();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusTextColor(true,this);
        setContentView(R.layout.activity_personalinformation);
        // Read before any branch below; every later decision, including which upload endpoint and
        // id field to use, keys off this value.
        state = getIntent().getStringExtra("state");
        //状态栏
        View mStatusBar = findViewById(R.id.fillStatusBarView);
        // The cast requires the filler view's parent to be a LinearLayout; its height is set to
        // the real status bar height so the content starts below the bar.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) mStatusBar.getLayoutParams();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = CommonUtils.getStatusBar(this);
        mStatusBar.setLayoutParams(lp);
        initView();

        // State "1" fetches fresh data from the server, while state "2" fills the views from the
        // local BlackUserInfo with no request.
        if (state.equals("1")){
            initDate();
        }else if (state.equals("2")){
            initBlackVIPData();
        }

    }

    /**
     * Sex "1" shows 男 and any other value shows 女. onResume also calls this, so on first show it
     * runs twice.
     */
    private void initBlackVIPData() {
        text_user_name.setText(blackUserInfo.getBlack_name());
        text_user_phone.setText(blackUserInfo.getBlack_phone());
        if (blackUserInfo.getSex().equals("1")){
            text_user_sex.setText("男");
        }else {
            text_user_sex.setText("女");
        }


    }

    /**
     * Sends a GET with the stored phone. The reply is asynchronous, so the views show the values
     * onResume set until it arrives, and then only the views change, not UserInfo.
     */
    private void initDate() {
        String Url = "http://api.example/web/user.php?m=user_info";
        RequestParams params=new RequestParams();
        params.put("phone", UserInfo.newInstance().getPhone());
        HttpUtil.get(Url, params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(JSONObject response) {
                super.onSuccess(response);
                Log.e("TAG",response.toString());
                try {
                    // Only code "2" updates the views. getString throws JSONException when a key
                    // is missing, and that is caught below, leaving the views as they were.
                    if (response.getString("code").equals("2")) {
                        JSONObject data = response.getJSONObject("data");
                        String username = data.getString("username");
                        data.getString("userpic");
                        String sex = data.getString("sex");
                        String phone = data.getString("mobilephone");
                         text_user_name.setText(username);
                         text_user_phone.setText(phone);
                        if (sex.equals("1")){
                            text_user_sex.setText("男");
                        }else {
                            text_user_sex.setText("女");
                        }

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
     * Must run before initDate or initBlackVIPData, because both write into the text views bound
     * here.
     */
    private void initView() {
        RelativeLayout backcar=(RelativeLayout)findViewById(R.id.back);
        backcar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        to_nick_name=(RelativeLayout)findViewById(R.id.to_nick_name);
        tophone=(RelativeLayout)findViewById(R.id.tophone);
        to_gander=(RelativeLayout)findViewById(R.id.to_gender);
        text_user_name=(TextView)findViewById(R.id.text_user_name);
        text_user_phone=(TextView)findViewById(R.id.text_user_phone);
        text_user_sex=(TextView)findViewById(R.id.text_user_sex);
        to_huan_head=(RelativeLayout)findViewById(R.id.to_huan_head);
        iv_head=(CircleImageView)findViewById(R.id.jiu_user_head_img);
        setOnclick();
    }

    private void setOnclick() {
        to_gander.setOnClickListener(this);
        tophone.setOnClickListener(this);
        to_nick_name.setOnClickListener(this);
        to_huan_head.setOnClickListener(this);
    }

    /**
     * Each editor row forwards state so the editor screen targets the same account kind as this
     * one.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.to_gender:
                Intent i=new Intent(this, PersonalGander.class);
                i.putExtra("state", state);
                startActivity(i);
                 break;
            case R.id.tophone:
                Intent intent=new Intent(this, PersonalPhoneNum.class);
                intent.putExtra("state", state);
                startActivity(intent);
                break;
            case R.id.to_nick_name:
                Intent n=new Intent(this, PersonalNickName.class);
                n.putExtra("state",state );
                startActivity(n);
                break;
            case R.id.to_huan_head:
                // On API 21 and above the permissions are checked first; on older releases the
                // picker opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                   questNeedPermission();
                } else {
                    ShowPickDialog();
                }
                break;
            default:
                break;

        }

    }
    /**
     * Request code passed with the permission prompt.
     */
    private static final int READ_CODE = 291;
    private void questNeedPermission() {
        // All three permissions must already be granted to open the picker; otherwise this method
        // only asks for them and does not open the picker itself.
        if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ShowPickDialog();
        } else {
            EasyPermissions.requestPermissions(this, "需要相机和存储权限", READ_CODE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Despite its name, this launches the gallery picker directly with ACTION_PICK, and the result
     * returns as PHOTO_REQUEST_ALBUM.
     */
    protected void ShowPickDialog() {
        Intent intentFromGallery = new Intent();
        intentFromGallery.setType("image/*"); // 设置文件类型
        intentFromGallery.setAction(Intent.ACTION_PICK);
        startActivityForResult(intentFromGallery, PHOTO_REQUEST_ALBUM);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancel from either the picker or the cropper ends the flow here, so nothing is cropped
        // or uploaded.
        if (  resultCode == RESULT_CANCELED)
            return ;

        switch (requestCode) {
            // This branch ignores data and crops a fixed DCIM/newpic.jpg file.
            case PHOTO_REQUEST_CAMERA:// 当选择拍照时调用
                if (Environment.getExternalStorageState().equals(
                        Environment.MEDIA_MOUNTED)) {
                    File path = Environment
                            .getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
                    File tempFile = new File(path, "newpic.jpg");
                    startPhotoZoom(Uri.fromFile(tempFile));
                } else {
                    Toast.makeText(getApplicationContext(), "未找到存储卡，无法存储照片！",
                            Toast.LENGTH_SHORT).show();
                }

                break;
            case PHOTO_REQUEST_ALBUM:// 当选择从相册中选择时调用

                // Hands the picked image's URI to the system cropper, whose result comes back as
                // PHOTO_REQUEST_CUT.
                startPhotoZoom(data.getData());
                break;
            case PHOTO_REQUEST_CUT:// 返回的结果
                // With return-data set, the cropper puts the bitmap in the result's extras.
                if (data != null)
                    getImageToView(data);
                break;
        }
    }

    /**
     * 调用系统的裁剪功能
     * @param uri
     */
    public void startPhotoZoom(Uri uri) {
        // Asks for a 1:1 crop scaled to 340x340 pixels and returned inline as the "data" extra
        // rather than as a file, which is what getImageToView reads.
        Intent intent = new Intent("com.android.camera.action.CROP");

        intent.setDataAndType(uri, "image/*");
        //设置裁剪
        intent.putExtra("crop", "true");
        //aspectX,aspectY是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //outputX,outputY是裁剪图片宽高
        intent.putExtra("outputX", 340);
        intent.putExtra("outputY", 340);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, PHOTO_REQUEST_CUT);
    }

    /**
     * Shows the cropped bitmap, saves it to disk so head is set, then uploads it. State "1" posts
     * to user_upload with the phone, and state "2" posts to black_user_upload with uid set to
     * UserInfo's id.
     */
    private void getImageToView(Intent data) {
        Bundle extras = data.getExtras();
        if (extras != null) {
            Bitmap photo = extras.getParcelable("data");
            Drawable drawable = new BitmapDrawable(this.getResources(), photo);
            iv_head.setImageDrawable(drawable);
            // Must come before the head check, because a successful save is what sets head.
            storeImageToSDCARD(photo, picname, filepath);
            // Null means no save has finished yet in this activity. The file name is fixed, so a
            // later failed save leaves head pointing at the earlier newpic.jpg.
            if (head == null) {
                Toast.makeText(this, "提交失败", Toast.LENGTH_LONG).show();
                return;
            }
            Log.e("TAGA", head);
            String URL="";
            if (state.equals("1")) {
                URL= "http://api.example/web/made.php?m=user_upload";
            }else  if (state.equals("2")){
                URL= "http://api.example/web/made.php?m=black_user_upload";
            }



            OkHttpClient client=new OkHttpClient();
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            File file = new File(head);

            if (file!=null){

                // Both branches attach the same JPEG part named "file"; only the identifying field
                // differs.
                if (state.equals("2")){
                    builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
                    builder.addFormDataPart("uid", UserInfo.newInstance().getId());
                }else if (state.equals("1")){
                    builder.addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file));
                    builder.addFormDataPart("phone", UserInfo.newInstance().getPhone());
                }

            }else {
                Log.e("TAG","ASDF");
            }


            // 创建post提交请求
            MultipartBody multipartBody=builder.build();
            final Request request = new Request.Builder()
                    .url(URL)
                    .post(multipartBody)
                    .build();
            Call call = client.newCall(request);
            // enqueue runs the request off the main thread, and its callbacks arrive on a
            // background thread, which is why UI work below goes through runOnUiThread.
            call.enqueue(new Callback() {
                @Override
                public void onFailure(Call call, final IOException e) {


                }

                @Override
                public void onResponse(Call call,
                                       Response response) throws IOException {
                    // The body is read here on the background thread before switching threads, and
                    // string() consumes it, so it can be read only once.
                    final String responseStr = response.body().string();
                    PersonalInformationActivity.this.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            Log.e("TAG",responseStr);
                            Gson gson=new Gson();
                            UpLoadHeadBean u = null;
                            try {
                                // Malformed JSON leaves u null, which falls through to the failure
                                // toast.
                                u = gson.fromJson(responseStr, UpLoadHeadBean.class);
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                            Log.e("TAG",String.valueOf(u));
                            // Code "2" is success. State "1" also saves UserInfo through
                            // UserManger so the new avatar is stored, while state "2" only updates
                            // the BlackUserInfo object.
                            if (u != null && "2".equals(u.getCode())){
                                if (state.equals("1")) {
                                userInfo.setUserpic(u.getImg_url());
                                    new UserManger().writeData(userInfo);
                                }else if (state.equals("2")){
                                    blackUserInfo.setBlack_pic(u.getImg_url());
                                }
                                // Replaces the locally decoded bitmap with the image at the URL
                                // the server returned.
                                ImageLoaderManager.newInstance().displayImage(PersonalInformationActivity.this,u.getImg_url(),iv_head);
                                Toast.makeText(PersonalInformationActivity.this, "提交成功", Toast.LENGTH_LONG).show();
                            }else {
                                Toast.makeText(PersonalInformationActivity.this, "提交失败", Toast.LENGTH_LONG).show();
                            }

                        }
                    });
                }
            });


        }
    }


    /**
     * 保存方法
     */

    public void storeImageToSDCARD(Bitmap colorImage, String ImageName, String path) {
        File file = new File(path);
        if (!file.exists()) {
            file.mkdir();
        }
        File imagefile = new File(file, ImageName + ".jpg");
        try {
            // Returns false when the file already exists; FileOutputStream then truncates it
            // anyway.
            imagefile.createNewFile();
            FileOutputStream fos = new FileOutputStream(imagefile);
            try {
                colorImage.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                head = imagefile.getPath();
                fos.flush();
            } finally {
                // Closing in finally releases the stream even when compress throws.
                fos.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reapplies the stored values every time the activity returns to the foreground, for example
     * after an editor screen finishes.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (state.equals("1")) {
            //设置头像
            ImageLoaderManager.newInstance().displayImage(this, userInfo.getUserpic(), iv_head);

            text_user_name.setText(userInfo.getUsername());
            text_user_phone.setText(userInfo.getPhone());
            if (userInfo.getSex().equals("1")){
                text_user_sex.setText("男");
            }else {
                text_user_sex.setText("女");
            }
        }else if (state.equals("2")){
            initBlackVIPData();
            // The picture comes from BlackUserInfo.newInstance() rather than the blackUserInfo
            // field.
            ImageLoaderManager.newInstance().displayImage(this, BlackUserInfo.newInstance().getBlack_pic(), iv_head);
        }
    }
}
