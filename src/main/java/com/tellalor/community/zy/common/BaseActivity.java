/*
 * Base screen that every activity extends. onCreate records the activity in a shared static list,
 * injects routing parameters, sets the subclass layout and then calls the main() hook. onDestroy
 * takes the activity out of that list again. Permission requests all end in
 * doSomeThings(requestCode): either at once when everything is already granted, or after the
 * system dialog returns with every permission granted. killAll finishes every screen still listed,
 * and unreadNumAction broadcasts the fetched unread count over EventBus.
 */
package com.tellalor.community.zy.common;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.bean.MessageNumBean;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 所有界面的基类：设置布局、注入路由参数、标题、提示、权限申请，并记住打开的界面以便一次全部关闭
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * 当前打开（未销毁）的界面，killAll 时全部关闭
     */
    private static final List<Activity> sActivities = new ArrayList<>();

    /**
     * This holds the same object as this. It is assigned first in onCreate, so main() and
     * subclasses can use it as a Context.
     */
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The activity is added before main() runs, so killAll also reaches a screen that is still
        // initialising.
        sActivities.add(this);
        // 路由参数（@Autowired）在 main() 之前注入
        ARouter.getInstance().inject(this);
        // Order matters here: the layout must be set before main(), so that findViewById and
        // setTitle can find their views.
        setContentView(getLayoutId());
        main();
    }

    /**
     * 界面布局
     */
    protected abstract int getLayoutId();

    /**
     * 布局设置好之后的初始化
     */
    protected void main() {

    }

    /**
     * 设置标题栏（R.id.titleView）的文字
     */
    public void setTitle(String title) {
        // This is null on screens whose layout has no R.id.titleView, and then the call does
        // nothing.
        TextView titleView = findViewById(R.id.titleView);
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 申请权限：全部已授予时直接执行 doSomeThings(requestCode)，否则先向用户申请未授予的权限
     */
    public void getPermissions(int requestCode, ArrayList<String> permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            // A permission that appears twice in the input is requested only once, because one
            // already in denied is skipped.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED
                    && !denied.contains(permission)) {
                denied.add(permission);
            }
        }
        // Example: for [CAMERA, CAMERA] with the camera already granted, denied is empty and
        // doSomeThings runs synchronously. Otherwise the answer arrives later in
        // onRequestPermissionsResult with the same requestCode.
        if (denied.isEmpty()) {
            doSomeThings(requestCode);
        } else {
            ActivityCompat.requestPermissions(this, denied.toArray(new String[0]), requestCode);
        }
    }

    /**
     * 权限都授予之后要做的事，子类按 requestCode 处理
     */
    public void doSomeThings(int requestCode) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // One denied entry is enough to show the toast and skip doSomeThings for the whole
        // request.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                showToast("权限被拒绝，无法使用该功能");
                return;
            }
        }
        // An empty result array leads to neither the toast nor doSomeThings.
        if (grantResults.length > 0) {
            doSomeThings(requestCode);
        }
    }

    /**
     * 未读消息数：标题栏有消息角标的界面回到前台时调用，取到后发 MessageNumBean 给它们的角标
     */
    protected void unreadNumAction() {
        HttpUtil.unreadNum(this, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 200 posts an event, parsing info[0] into MessageNumBean. Any other
                // code is ignored without a message.
                if (200 == code) {
                    EventBus.getDefault().post(JSON.parseObject(info[0], MessageNumBean.class));
                }
            }
        });
    }

    /**
     * 关闭所有打开的界面
     */
    public static void killAll() {
        // The loop runs over a snapshot of the list, and screens that are already finishing are
        // left alone.
        List<Activity> activities = new ArrayList<>(sActivities);
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is emptied here, so later onDestroy calls find nothing left to remove.
        sActivities.clear();
    }

    @Override
    protected void onDestroy() {
        // Removing the activity before super.onDestroy keeps a destroyed screen out of any later
        // killAll.
        sActivities.remove(this);
        super.onDestroy();
    }
}
