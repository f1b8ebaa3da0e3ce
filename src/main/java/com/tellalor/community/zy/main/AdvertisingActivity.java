/*
 * Shows an advert screen for about two seconds and then opens MainHomeActivity. main binds the
 * views, starts the open request and posts a delayed jump on the shared handler. If the request
 * returns code 200 with is_open equal to 1 and a non-empty image URL, the image is loaded into
 * showImg while the timer runs. Tapping goActivity, or the screen being destroyed, clears every
 * pending handler message, so the delayed jump cannot start a second home screen.
 */
package com.tellalor.community.zy.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.TextUtils;
import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.bean.OpenBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.view.IsLogin;

@Route(path = "/main/advertising")
public class AdvertisingActivity extends BaseActivity {


    @BindView(R2.id.goActivity)
    TextView goActivity;
    @BindView(R2.id.showImg)
    ImageView showImg;

    OpenBean openBean;
    /**
     * Starts at 1 and is overwritten only by a code-200 response; it is read only inside that
     * callback.
     */
    int isOpen=1;
    /**
     * Created without a looper argument while the activity is constructed, so posted runnables run
     * on the main thread and may touch views and start activities.
     */
    Handler handler = new Handler();




    @Override
    protected int getLayoutId() {
        return R.layout.activity_advertising;
    }

    @Override
    protected void main() {
        super.main();
        // Binding must come before openActoion, because the response callback writes into showImg.
        ButterKnife.bind(this);


        openActoion();

        // Fires after 2000 ms on the main looper, whether or not the open request succeeded, unless
        // the skip or the screen's end removes it first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(new Intent(AdvertisingActivity.this, MainHomeActivity.class));
            finish();
            }
        }, 2000);

    }

    private void openActoion() {

        HttpUtil.open(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {

                    // Only info[0] is parsed; any further elements of the response are ignored.
                    openBean = JSON.parseObject(info[0], OpenBean.class);
                    isOpen = openBean.getIs_open();
                    if (isOpen == 1) {
                        // With an empty URL no load is started, so showImg keeps whatever the
                        // layout gives it.
                        if (!TextUtils.isEmpty(openBean.getOpen_images())) {
                            ImgLoader.displayShowImg(AdvertisingActivity.this, openBean.getOpen_images(), showImg);
                        }

                    }

                }

            }

        });

    }


    @OnClick(R2.id.goActivity)
    public void onViewClicked() {

        // Passing null removes every callback on this handler, so the 2000 ms runnable cannot open
        // MainHomeActivity again after this tap.
        handler.removeCallbacksAndMessages(null);
        startActivity(new Intent(this, MainHomeActivity.class));

        finish();

    }

    @Override
    protected void onDestroy() {
        // Covers leaving the screen before the timer fires, for example by pressing back, so the
        // home screen is not started from a finished activity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Sends the user to the "/login/login" route when IsLogin.ISLogin returns true, and otherwise
     * hands over to enterHomeActivity.
     */
    private void goHome() {
        if (IsLogin.ISLogin(this)) {
            ARouter.getInstance().build("/login/login").navigation();
        } else {
            enterHomeActivity();
        }
    }

    /**
     * For a VIEW intent with data, reads flag, productId and productType from the URI query and
     * returns on "product", "order" or "app" without opening anything. For any other action it
     * opens MainHomeActivity and finishes.
     */
    private void enterHomeActivity() {
        Intent intent = getIntent();
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            Uri uri = intent.getData();
            if (uri != null) {
                String flag = uri.getQueryParameter("flag");
                String productId = uri.getQueryParameter("productId");
                String productType = uri.getQueryParameter("productType");
                if (flag.equals("product")) {

                    return;
                }

                if (flag.equals("order")) {

                    return;
                }

                if (flag.equals("app")) {

                    return;
                }

            }

        } else {

            startActivity(new Intent(this, MainHomeActivity.class));

            finish();


        }
    }
}
