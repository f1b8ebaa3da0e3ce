/*
 * Shows the user's VIP status, a list of VIP prices and a grid of privileges, and starts payment
 * for a chosen price. main registers with EventBus and the pay listener, fills in the avatar and
 * name, sets up the price list, then requests VIP data. The response is parsed into a VipBean, and
 * getVipMessage fills the status text and both lists. Tapping a row's buy image is allowed only
 * when is_family is "1". A dialog then picks the payment method and a recharge request is sent.
 * The server's reply chooses between Alipay and WeChat through PayUtils, and the results arrive in
 * callbacks that only log. onDestroy undoes both registrations.
 */
package com.tellalor.community.zy.whale_mine.activity.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tellalor.community.zy.all_public_activityview.payUtils.PayListenerUtils;
import com.tellalor.community.zy.all_public_activityview.payUtils.PayResultListener;
import com.tellalor.community.zy.all_public_activityview.payUtils.PayUtils;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.bean.MessageNumBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.interfaces.PayCallback;
import com.tellalor.community.zy.common.payxutis.WxPayBuilder;
import com.tellalor.community.zy.common.view.ItemDecoration;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.R2;
import com.tellalor.community.zy.whale_mine.adapter.vip.VipMoneyAdapter;
import com.tellalor.community.zy.whale_mine.adapter.vip.VipTqAdapter;
import com.tellalor.community.zy.whale_mine.bean.VipBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * vip
 */
@Route(path = "/mine/minevip")
public class MineVip extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, PayResultListener {

    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.titleView)
    TextView titleView;
    @BindView(R2.id.messageNum)
    TextView messageNum;
    @BindView(R2.id.m22)
    RelativeLayout m22;
    @BindView(R2.id.numLay)
    LinearLayout numLay;
    @BindView(R2.id.headImg)
    RoundedImageView headImg;
    @BindView(R2.id.nameTv)
    TextView nameTv;
    @BindView(R2.id.styleTY)
    TextView styleTY;
    @BindView(R2.id.teRecyView)
    RecyclerView teRecyView;
    @BindView(R2.id.vipRecyView)
    RecyclerView vipRecyView;
    /**
     * Holds "0" when the user has no membership. Any other value is shown as part of the expiry
     * text.
     */
    String is_vip;
    /**
     * This one list is shared with the price adapter. It is refilled in place so the adapter keeps
     * pointing at the same object.
     */
    List<VipBean.VipMoneyBean> vip_money = new ArrayList<>();
    VipMoneyAdapter adapter;
    /**
     * The logged-in user's id, sent as the account to credit in each recharge request.
     */
    int toUid;
    VipBean vipBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_vip;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        // Needed for RightTopNum to receive unread counts. It is paired with the unregister call
        // in onDestroy.
        EventBus.getDefault().register(this);
        unreadNumAction();
        setTitle("VIP");
        toUid = AppConfig.getInstance().getUserLoginBean(MineVip.this).getId();
        // Registers for pay results. The listener is removed again in onDestroy.
        PayListenerUtils.getInstance(MineVip.this).addListener(this);

        // The null check only covers showing the avatar and name.
        if (AppConfig.getInstance().getUserLoginBean(this) != null) {
            ImgLoader.display(this, AppConfig.getInstance().getUserLoginBean(this).getAvatar(), headImg);
            nameTv.setText(AppConfig.getInstance().getUserLoginBean(this).getUser_nicename());
        }

        LinearLayoutManager manager = new LinearLayoutManager(MineVip.this, LinearLayoutManager.VERTICAL, false);
        vipRecyView.setLayoutManager(manager);
        // The adapter starts on the empty list, and rows appear once getVipMessage fills it.
        adapter = new VipMoneyAdapter(R.layout.resume_item, vip_money);
        vipRecyView.setAdapter(adapter);
        // Taps on child views inside the price rows go to onItemChildClick.
        adapter.setOnItemChildClickListener(this);

        vipAction();
    }

    private void vipAction() {
        HttpUtil.vip(this, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    // Only the first element of info is parsed, and it must be a JSON object
                    // matching VipBean.
                    vipBean = JSON.parseObject(info[0], VipBean.class);
                    getVipMessage();
                } else {
                    showToast(msg);
                }
            }
        });
    }

    /**
     * vip信息
     */
    private void getVipMessage() {
        is_vip = vipBean.getIs_vip();
        // "0" shows the not-yet-a-member text. Any other value is placed directly into the expiry
        // line.
        if ("0".equals(is_vip)) {
            styleTY.setText("还没有开通会员");
        } else {
            styleTY.setText("有效期：" + is_vip + "到期");
        }
        List<VipBean.VipPrivilegeBean> vip_privilege = vipBean.getVip_privilege();
        // Clearing before addAll means a repeated load replaces the rows instead of adding more.
        vip_money.clear();
        vip_money.addAll(vipBean.getVip_money());
        adapter.notifyDataSetChanged();

        //特权
        GridLayoutManager manager = new GridLayoutManager(this, 4);
        teRecyView.setLayoutManager(manager);
        ItemDecoration decoration1 = new ItemDecoration(this, getResources().getColor(R.color.white), 6.0F, 0.0F);
        teRecyView.addItemDecoration(decoration1);
        VipTqAdapter adapter = new VipTqAdapter(R.layout.vip_tq_item, vip_privilege);
        teRecyView.setAdapter(adapter);
    }

    @OnClick({R2.id.btn_back, R2.id.m22})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.m22) {
            // The m22 area opens the message screen through its ARouter path.
            ARouter.getInstance().build("/allpublic/messageactivity").navigation();
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, so the badge views can be changed
     * directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RightTopNum(MessageNumBean bean) {
        int unreadNum = bean.getUnreadNum();
        if (unreadNum > 0) {
            numLay.setVisibility(View.VISIBLE);
            // Counts above 99 show as "99". For example, 150 shows "99", 7 shows "7", and 0 or
            // less hides the badge.
            if (unreadNum > 99) {
                messageNum.setText("99");
            } else {
                messageNum.setText("" + bean.getUnreadNum());
            }
        } else {
            numLay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the row's goMaiImg child starts a purchase. Other child clicks are ignored.
        if (view.getId() == R.id.goMaiImg) {
            // Only when is_family is "1" can the user buy. Everyone else gets a toast saying only
            // the leader can buy VIP.
            if (AppConfig.getInstance().getIs_family(this).equals("1")) {
                DialogUitl.PayNumWhoDialog(this, new DialogUitl.ImagesShow() {
                    @Override
                    public void onItemClick(int pay_pos) {
                        // position is the tapped price row, and pay_pos is the method chosen in
                        // the dialog.
                        getrechargeAction(position, pay_pos);
                    }
                });
            } else {
                showToast("只有会长才能购买VIP哦");
            }
        }
    }

    /**
     * 拉起支付
     */
    private void getrechargeAction(int itemPosition, int pay_pos) {
        // pay_pos 1 means WeChat and 2 means Alipay. Any other value sends an empty payType.
        String payType = "";
        if (1 == pay_pos) {
            payType = "weixin_app";
        } else if (2 == pay_pos) {
            payType = "alipay_app";
        }
        // The amount, id and name all come from the selected row, so itemPosition must still be a
        // valid index into vip_money.
        HttpUtil.recharge(this,payType, vip_money.get(itemPosition).getMoney(),
                vip_money.get(itemPosition).getId(), toUid, vip_money.get(itemPosition).getName(),
                1, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        if (200 == code) {
                            try {
                                JSONObject object = new JSONObject(info[0]);
                                // The branch follows the pay_type in the server's reply, not the
                                // one requested. An unknown type does nothing.
                                String pay_type = object.getString("pay_type");
                                if ("alipay_app".equals(pay_type)) {
                                    String alipay_params = object.getString("alipay_params");
                                    PayUtils.getInstance(MineVip.this);
                                    PayUtils.payAli("", alipay_params);
                                } else if ("weixin_app".equals(pay_type)) {
                                    JSONObject jsonObject = object.getJSONObject("weixin_params");
                                    PayUtils.getInstance(MineVip.this);
                                    PayUtils.payWX("", jsonObject);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            showToast(msg);
                        }
                    }
                });
    }

    /**
     * The three pay callbacks only write to the log. The VIP status on screen is not reloaded.
     */
    @Override
    public void onPaySuccess() {
        logXutis.e("充值vip", "msg===>支付成功");
    }

    @Override
    public void onPayError() {
        logXutis.e("充值vip", "msg===>支付失败");
    }

    @Override
    public void onPayCancel() {
        logXutis.e("充值vip", "msg===>取消支付");
    }

    @Override
    protected void onDestroy() {
        // Unregistering here stops events and pay results from reaching the destroyed activity.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        PayListenerUtils.getInstance(MineVip.this).removeListener(this);
    }

    public void getWxOrderAction(int itemPosition) {


        HttpUtil.getWxOrder(this,
                toUid + "",
                1 + "",
                vip_money.get(itemPosition).getId() + "",
                vip_money.get(itemPosition).getName(),
                vip_money.get(itemPosition).getMoney() + "",
                new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                    }
                });

    }


    /**
     * 微信支付
     */
    private void wxPay(String orders) {
        WxPayBuilder builder = new WxPayBuilder(this, "YOUR_WECHAT_APP_ID");
        builder.setWXString(orders);
        builder.setPayCallback(mPayCallback);
        builder.pay();
    }

    //微信支付回调
    PayCallback mPayCallback = new PayCallback() {
        @Override
        public void onSuccess() {

        }

        @Override
        public void onFailed() {

        }
    };
}
