/*
 * Shows one indented text block for a list entry. lazyLoad sets a vertical layout manager, shows a
 * loading dialog and requests page 1 of HttpUtil.index for listsBean's id. On code 200 the first
 * info string is parsed into HomeSignAtoryBean and its info text is put in signatorTv. Any other
 * code dismisses the dialog and toasts the server message.
 */
package com.tellalor.community.zy.main.fragment.home.homepage;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellalor.community.zy.common.BaseNewsFragment;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.bean.ListsBean;
import com.tellalor.community.zy.main.bean.homebean.HomeSignAtoryBean;

public class SignatoryFragment extends BaseNewsFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.lowRecyView)
    RecyclerView lowRecyView;
    @BindView(R.id.signatorTv)
    TextView signatorTv;
    /**
     * The loading dialog is created in lazyLoad and dismissed in both branches of the request
     * callback.
     */
    Dialog dialog;
    /**
     * Page number sent with the request; nothing in this class changes it from 1.
     */
    int page = 1;
    ListsBean listsBean;

    HomeSignAtoryBean homeSignAtoryBean;

    public SignatoryFragment() {
    }

    /**
     * listsBean must come through this constructor before lazyLoad runs, as SignAtorIndex reads its
     * id; after the no-argument constructor, onInitView takes it back from the arguments.
     */
    public SignatoryFragment(ListsBean listsBean) {
        this.listsBean = listsBean;
        setArguments(listsBean.toArguments());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_signatory;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // a page that the system recreates comes back through the empty constructor
        if (listsBean == null) {
            // ListsBean.from rebuilds the entry from the bundle that the one-argument constructor
            // stored with setArguments.
            listsBean = ListsBean.from(getArguments());
        }

    }

    @Override
    protected void onInitData() {

    }

    @Override
    protected void lazyLoad() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        lowRecyView.setLayoutManager(linearLayoutManager);
        // With no context, such as after detaching, neither the dialog nor the request is started.
        if (getContext() != null) {
            dialog = DialogUitl.loadingDialog(getContext(), "加载中...");
            dialog.show();
            SignAtorIndex();
        }
    }

    private void SignAtorIndex() {
        HttpUtil.index(getContext(), listsBean.getId(), page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    // Only the first element of info is parsed.
                    homeSignAtoryBean = JSON.parseObject(info[0], HomeSignAtoryBean.class);
                    setSignMesssage();
                    // The dialog is dismissed only while the fragment still has a context.
                    if (getContext() != null && dialog != null) {
                        dialog.dismiss();
                    }
                } else {
                    if (getContext() != null && dialog != null) {
                        dialog.dismiss();
                    }
                    showToast(msg);
                }
            }
        });
    }

    private void setSignMesssage() {

        // Four leading spaces indent the first line of the text.
        signatorTv.setText("    " + homeSignAtoryBean.getInfo());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

    }
}
