/*
 * Shows a web page inside the app. main() reads the url and Title extras from the launching
 * Intent, puts Title in the title bar and loads url into the bound WebView. The back button closes
 * the page.
 */
package com.tellalor.community.zy.all_public_activityview.activity.h5Activity;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.all_public_activityview.R2;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.xutils.logXutis;

/**
 * 网页展示（服务协议、隐私政策、外链新闻、banner 链接）：url 在 mWebView 里打开，Title 为标题
 */
@Route(path = "/allpublic/h5show")
public class H5ShowActivity extends BaseActivity {

    @BindView(R2.id.titleView)
    TextView titleView;
    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.iv_right)
    ImageView iv_right;
    @BindView(R2.id.showLay)
    LinearLayout showLay;
    @BindView(R2.id.showCaiZanLay)
    LinearLayout showCaiZanLay;
    @BindView(R2.id.h5show)
    FrameLayout h5show;
    @BindView(R2.id.mWebView)
    WebView mWebView;

    String url;
    String Title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_h5_show;
    }

    @Override
    protected void main() {
        super.main();
        // Binding must run before the views are touched, because every @BindView field is null
        // until this call.
        ButterKnife.bind(this);
        url = getIntent().getStringExtra("url");
        Title = getIntent().getStringExtra("Title");
        logXutis.e("h5url=====>" + url);
        titleView.setText("" + Title);
        // With no url extra nothing is loaded and the WebView stays blank, but the title is still
        // set above.
        if (null != url) {
            // 链接在本页面内打开，不跳到浏览器
            mWebView.setWebViewClient(new WebViewClient());
            mWebView.loadUrl(url);
        }
    }

    /**
     * Clicks on both btn_back and showLay arrive here, but only btn_back has an action, which is
     * to finish the activity.
     */
    @OnClick({R2.id.btn_back, R2.id.showLay})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_back) {
            finish();
        }
    }
}
