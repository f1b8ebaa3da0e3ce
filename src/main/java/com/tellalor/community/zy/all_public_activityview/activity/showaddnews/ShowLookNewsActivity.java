/*
 * Shows a read-only preview of a news post. The title, author nickname and HTML body arrive as
 * intent extras; the header shows them with the current time, and the body is rendered in a
 * WebView with JavaScript enabled. main() fills the views only after initView() has looked them
 * up, then hands the HTML to initWebView(). Page scripts can call returnAndroid on the object
 * registered as "android" to show a toast, and the back button finishes the activity.
 */
package com.tellalor.community.zy.all_public_activityview.activity.showaddnews;

import android.content.Context;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.xutils.logXutis;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 新闻查看
 */
public class ShowLookNewsActivity extends BaseActivity {
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    TextView nametV;
    TextView timetV;
    TextView titleBiaoTv;
    /**
     * These start empty, but getStringExtra replaces them with null when the extra is absent.
     */
    String titles = "";
    String userNicKnAME = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_show_look_news;
    }


    @Override
    protected void main() {
        super.main();
        initView();
        final String diarys = getIntent().getStringExtra("diarys");
        titles = getIntent().getStringExtra("metitles");
        userNicKnAME = getIntent().getStringExtra("userNicKnAME");
        logXutis.e("预览x", "==>" + diarys);
        setTitle("预览");
        // Appending "" means a missing extra shows as the text "null".
        titleBiaoTv.setText(titles + "");
        nametV.setText(userNicKnAME + "");
        // Stamps the preview with the moment it is opened, formatted as year-month-day and 24-hour
        // time.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);
        timetV.setText(str + "");
        initWebView(diarys);

    }

    private void initView() {
        titleBiaoTv = (TextView) findViewById(R.id.titleBiaoTv);
        nametV = (TextView) findViewById(R.id.nametV);
        timetV = (TextView) findViewById(R.id.timetV);
    }

    public void initWebView(String diarys) {
        final WebView web = (WebView) findViewById(R.id.showdiarys);
        final WebSettings settings = web.getSettings();
        settings.setLoadWithOverviewMode(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);  //允许JS自动打开窗口
        web.setVerticalScrollBarEnabled(false);//取消纵向滚动条
        web.setHorizontalScrollBarEnabled(false);//取消横向滚动条

        settings.setTextSize(WebSettings.TextSize.NORMAL);//设置文字大小
        web.getSettings().setJavaScriptEnabled(true);  //    设置能够解析Javascript
        web.setWebViewClient(new WebViewClient());//在当前WebView内加载链接
        // Script in the page reaches returnAndroid as window.android.returnAndroid(text).
        web.addJavascriptInterface(new AndroidJavaScript(getApplication()), "android"); //这里有一个android 表示JavaScript调用的是android
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);//自适应屏幕
        // With a null base URL the page loads as about:blank. The prepended style forces every
        // image to the full view width so pictures fit the single-column layout.
        web.loadDataWithBaseURL(null, "</Div>" +
                "<head><style>img{ width:100% !important;}</style></head>" + diarys, "text/html", "utf-8", null);
    }


    private class AndroidJavaScript {

        Context mContxt;

        public AndroidJavaScript(Context mContxt) {
            this.mContxt = mContxt;
        }

        @JavascriptInterface
        public void returnAndroid(String str) { // 这里面的 str 参数 就是 JavaScript 传给 android的值
            if (!str.isEmpty() && !str.equals("")) {
                Toast.makeText(getApplication(), str, Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Takes no arguments, so the binding calls it without the clicked view.
     */
    @OnClick(R.id.btn_back)
    public void onViewClicked() {
        finish();
    }

}
