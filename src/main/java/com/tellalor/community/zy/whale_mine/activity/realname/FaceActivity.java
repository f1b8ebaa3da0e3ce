/*
 * Runs the face-verification step of real-name checking. On start it reads the name, ID number and
 * origin from the intent and fetches an access token in the background. Tapping next requests
 * camera and storage permissions, and doSomeThings then launches FaceDetectExpActivity. When that
 * screen returns RESULT_OK, the saved head image is encoded as Base64 and posted with the name and
 * ID number to a verify endpoint using the token. The score decides whether the details are
 * committed through HttpUtil, and the "from" value picks the screen that follows. access_token is
 * set only by the token callback, so verification relies on that request having finished first.
 */
package com.tellalor.community.zy.whale_mine.activity.realname;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.face.Config;
import com.tellalor.community.zy.whale_mine.utils.ImageSaveUtil;
import com.tellalor.community.zy.whale_mine.utils.ImageUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceActivity extends BaseActivity {
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.tv_hint)
    TextView tv_hint;
    @BindView(R.id.rl_next)
    RelativeLayout rl_next;

    private Context mContext;
    private String mName;
    private String mIdNum;
    private String mFrom;
    /**
     * Reused list, cleared on every tap so repeated taps do not pile up duplicate permissions.
     */
    private ArrayList<String> permissions = new ArrayList<>();
    /**
     * Request code that onActivityResult matches to recognise the face-capture result.
     */
    private int REQUEST_TRACK_FACE = 1;
    private String access_token;
    /**
     * Set in onActivityResult from the captured image and read by initAuthentication straight
     * after.
     */
    private String bitmapToBase64;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_face;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        mContext = this;
        // The face SDK is initialised with the license values from Config before any tap can start
        // face capture.
        FaceSDKManager.getInstance().initialize(this, Config.licenseID, Config.licenseFileName);
        titleView.setText("人脸识别");
        Intent intent = getIntent();
        mName = intent.getStringExtra("name");
        mIdNum = intent.getStringExtra("idNum");
        mFrom = intent.getStringExtra("from");
        tv_hint.setText("确认" + mName + "本人操作");
        // The token request starts at once so it can finish while the user reads the hint and
        // grants permissions; verification later appends whatever access_token holds at that
        // moment.
        getAccessToken();
        rl_next.setOnClickListener(v -> {
            permissions.clear();
            permissions.add(android.Manifest.permission.CAMERA);
            permissions.add(android.Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // 201 is the request code handed to BaseActivity's getPermissions; doSomeThings below
            // is the override that starts face capture.
            getPermissions(201, permissions);
        });
    }

    @Override
    public void doSomeThings(int value) {
        super.doSomeThings(value);
        startActivityForResult(new Intent(FaceActivity.this, FaceDetectExpActivity.class), REQUEST_TRACK_FACE);
    }

    //百度实名认证获取AccessToken
    private void getAccessToken() {
        // The client credentials go as query parameters on a GET, and the JSON reply carries
        // access_token unless it has an error key.
        OkGo.<String>get(Config.aipHost + "/oauth/2.0/token?grant_type=client_credentials&client_id=" + Config.apiKey + "&client_secret=" + Config.secretKey)
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // On an error reply or unparsable JSON, access_token keeps its
                            // previous value, which is null if no earlier call succeeded.
                            if (!jsonObject.has("error")) {
                                access_token = jsonObject.getString("access_token");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // A network failure is only passed to the base callback, and no retry is
                        // made.
                        super.onError(response);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TRACK_FACE && resultCode == RESULT_OK) {
            // The captured head image is read back under this file name through ImageSaveUtil.
            String BEST_IMAGE_FILE_NAME = "best_head.jpg";
            Bitmap bitmap = ImageSaveUtil.loadCameraBitmap(this, BEST_IMAGE_FILE_NAME);
            bitmapToBase64= ImageUtils.bitmapToBase64(bitmap);
            initAuthentication();
        }
    }

    private void initAuthentication() {
        // The access token goes in the query string; the image, name and ID number are sent as
        // request params.
        OkGo.<String>post(Config.aipHost + "/rest/2.0/face/v3/person/verify?access_token="+access_token)
                .tag(this)
                .headers("Content-Type", "application/json")
                .params("image", bitmapToBase64)
                .params("image_type", "BASE64")
                .params("quality_control", "LOW")
                .params("name", mName)
                .params("id_card_number", mIdNum)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response.body());
                            // With error_code present and 0 and a result present, the score
                            // decides what happens next. With error_code present and non-zero,
                            // RealResultActivity opens. If error_code or result is missing,
                            // nothing happens and the user stays on this screen.
                            if (jsonObject.has("error_code")) {
                                if (jsonObject.getInt("error_code")==0){
                                    if (jsonObject.has("result")){
                                        JSONObject result = jsonObject.getJSONObject("result");
                                        double score = result.getDouble("score");
                                        // The comparison is strict: a score of exactly 80 goes to
                                        // the failure screen, while 80.5 passes.
                                        if (score>80){
                                            //恭喜您，本人认证通过
                                            HttpUtil.commitRealInfo(mContext, mName, mIdNum, new HttpCallback() {
                                                @Override
                                                public void onSuccess(int code, String msg, String[] info) {
                                                    // Code 200 picks the next screen from mFrom, code
                                                    // 422 shows RealResultActivity, and any other code
                                                    // leaves this screen open.
                                                    if (code == 200) {
                                                        // For realName, the success screen opens with the
                                                        // name and ID number, and this screen closes.
                                                        if (mFrom.equals("realName")){
                                                            Intent intent = new Intent(mContext, RealSucceedActivity.class);
                                                            intent.putExtra("name",mName);
                                                            intent.putExtra("idNum",mIdNum);
                                                            startActivity(intent);
                                                            finish();
                                                        }else if ((mFrom.equals("labor"))){
                                                            // For labor, if getIs_family ends with "1", both
                                                            // screens just close; otherwise the
                                                            // /mine/applayforsociety route opens first.
                                                            // RealNameActivity.mActivity is the static reference
                                                            // that activity sets when it starts.
                                                            if (AppConfig.getInstance().getIs_family(FaceActivity.this).endsWith("1")){
                                                                RealNameActivity.mActivity.finish();
                                                                finish();
                                                            }else {
                                                                ARouter.getInstance().build("/mine/applayforsociety").navigation();
                                                                RealNameActivity.mActivity.finish();
                                                                finish();
                                                            }
                                                        }else if ((mFrom.equals("anchor"))){
                                                            // For anchor, the same pattern applies, using
                                                            // getIs_anchor equal to "1" and the
                                                            // /mine/applayforanchor route.
                                                            if (AppConfig.getInstance().getIs_anchor(FaceActivity.this).equals("1")){
                                                                RealNameActivity.mActivity.finish();
                                                                finish();
                                                            }else {
                                                                ARouter.getInstance().build("/mine/applayforanchor").navigation();
                                                                RealNameActivity.mActivity.finish();
                                                                finish();
                                                            }

                                                        }
                                                    } else if (code == 422) {
                                                        Intent intent = new Intent(mContext, RealResultActivity.class);
                                                        startActivity(intent);
                                                        finish();
                                                    }
                                                }
                                            });
                                        }else {
                                            //认证失败
                                            Intent intent = new Intent(mContext, RealResultActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }
                                    }
                                }else {
                                    //认证失败
                                    Intent intent = new Intent(mContext, RealResultActivity.class);
                                    startActivity(intent);
                                    finish();
                                }
                            }
                        } catch (JSONException e) {
                            // Malformed JSON is only logged, and the screen does not change.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                    }
                });
    }
}
