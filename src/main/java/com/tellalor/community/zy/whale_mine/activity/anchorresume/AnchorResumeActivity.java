/*
 * Screen that lists purchasable anchor-viewing packages and starts payment for one of them. main
 * binds the views, registers with EventBus and the pay-listener registry, and attaches
 * ResumeAdapter to the shared maining list. Each onResume clears that list and requests the
 * remaining viewing count and the package list over HTTP. The package list is refilled by
 * appending. Tapping an item's buy image opens a payment-method dialog. The choice goes to
 * getrechargeAction, which posts an order and passes the returned parameters to Alipay or WeChat
 * through PayUtils. onDestroy removes both registrations made in main.
 */
package com.tellalor.community.zy.whale_mine.activity.anchorresume;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.tellalor.community.zy.all_public_activityview.payUtils.PayListenerUtils;
import com.tellalor.community.zy.all_public_activityview.payUtils.PayResultListener;
import com.tellalor.community.zy.all_public_activityview.payUtils.PayUtils;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.bean.MessageNumBean;
import com.tellalor.community.zy.common.bean.ingNumBean;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.interfaces.PayCallback;
import com.tellalor.community.zy.common.payxutis.WxPayBuilder;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.adapter.ResumeAdapter;
import com.tellalor.community.zy.whale_mine.bean.AnchorResumeBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/mine/anchorresume")
public class AnchorResumeActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener, PayResultListener {
    /**
     * Filled from the "lookAcut" intent extra by the ARouter autowired injector.
     */
    int lookAcut;
    @BindView(R.id.titleView)
    TextView titleView;
    @BindView(R.id.messageNum)
    TextView messageNum;
    @BindView(R.id.m22)
    RelativeLayout m22;
    @BindView(R.id.numLay)
    LinearLayout numLay;
    @BindView(R.id.btn_back)
    ImageView btnBack;
    @BindView(R.id.lookNumtv)
    TextView lookNumtv;
    @BindView(R.id.resuRecyclerView)
    RecyclerView resuRecyclerView;

    /**
     * Backing list shared by reference with resumeAdapter. Item-click positions index into it, so
     * every clear or addAll must be followed by notifyDataSetChanged to keep the adapter and the
     * positions consistent.
     */
    List<AnchorResumeBean.MainingBean> maining = new ArrayList<>();
    ResumeAdapter resumeAdapter;
    AnchorResumeBean resumeBean;
    /**
     * Logged-in user's id, set in main and sent as the recipient id in both order requests.
     */
    int toUid;
    @Override
    protected int getLayoutId() {
        return  R.layout.activity_anchor_resume;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        // Needed for RightTopNum to receive MessageNumBean events. It is paired with unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        setTitle("查看主播次数");
        toUid = AppConfig.getInstance().getUserLoginBean(this).getId();
        // Pay results come back through onPaySuccess, onPayError and onPayCancel, which is why the
        // listener is removed in onDestroy.
        PayListenerUtils.getInstance(AnchorResumeActivity.this).addListener(this);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(AnchorResumeActivity.this,LinearLayoutManager.VERTICAL,false);
        resuRecyclerView.setLayoutManager(mLinearLayoutManager);

        resumeAdapter = new ResumeAdapter(R.layout.resume_item,maining);
        resuRecyclerView.setAdapter(resumeAdapter);
        resumeAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        unreadNumAction();
        // maining_numAction appends with addAll, so clearing here keeps each resume from adding a
        // second copy of the packages.
        maining.clear();
        resumeAdapter.notifyDataSetChanged();
        is_maining_numAction();
        maining_numAction();
    }

    @OnClick({R.id.btn_back, R.id.m22})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_back) {
            finish();
        } else if (viewId == R.id.m22) {
            //消息界面
            ARouter.getInstance().build("/allpublic/messageactivity").navigation();
        }
    }
    private void is_maining_numAction() {
        HttpUtil.is_maining_num(this, new HttpCallback() {
            @Override
            public void onSuccess(int code, String ResultsMsg, String[] Params) {
                // Only code 200 counts as success, with the JSON body in Params[0]. Any other code
                // shows the server message as a toast.
                if (200 == code) {
                    ingNumBean _bean = JSON.parseObject(Params[0],ingNumBean.class);
                    // Counts of zero or below display as "0". For example, -1 shows "0" and 3
                    // shows "3".
                    if(_bean.getMaining_num() >0){
                        lookNumtv.setText(""+_bean.getMaining_num());
                    }else{
                        lookNumtv.setText("0");
                    }
                } else {
                    showToast(ResultsMsg);
                }
            }
        });
    }
    private void maining_numAction() {
        HttpUtil.maining_num(this, new HttpCallback() {
            @Override
            public void onSuccess(int code, String ResultsMsg, String[] Params) {
                if (200 == code) {
                    resumeBean = JSON.parseObject(Params[0],AnchorResumeBean.class);
                    // Appends rather than replaces, so this relies on the clear in onResume.
                    maining.addAll(resumeBean.getMaining());
                    resumeAdapter.notifyDataSetChanged();
                } else {
                    showToast(ResultsMsg);
                }
            }
        });
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void RightTopNum(MessageNumBean Msgnum) {
        int _num = Msgnum.getUnreadNum();
        // The badge is hidden when the unread count is zero or negative. Counts above 99 are
        // capped, so 150 displays "99" and 42 displays "42".
        if(_num > 0) {
            numLay.setVisibility(View.VISIBLE);
            if(_num>99){
                messageNum.setText("99");
            }else{
                messageNum.setText(""+Msgnum.getUnreadNum());
            }
        }else{
            numLay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the buy image inside an item starts payment. position is captured and later used to
        // index maining inside the dialog callback.
        if (view.getId() == R.id.goMaiImg) {
            //支付次数
            DialogUitl.PayNumWhoDialog(AnchorResumeActivity.this, new DialogUitl.ImagesShow() {
                @Override
                public void onItemClick(int status) {
                    // status is the dialog's choice: getrechargeAction maps 1 to WeChat and 2 to
                    // Alipay.
                    getrechargeAction(position,status);
                }
            });
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, EventBus would keep delivering events to the destroyed activity.
        EventBus.getDefault().unregister(this);
        PayListenerUtils.getInstance(AnchorResumeActivity.this).removeListener(this);
    }



    /**
     * Used only by wxPay. Success is only logged and failure does nothing.
     */
    PayCallback mPayCallback = new PayCallback() {
        @Override
        public void onSuccess() {
            logXutis.e("充值vip","mPayCallback===>支付成功");
        }

        @Override
        public void onFailed() {

        }
    };
    /**
     * The payment type is "weixin_app" for status 1, "alipay_app" for status 2, and an empty
     * string otherwise. The amount is the VIP price when getIs_VIP returns "1", else the normal
     * price; for example, vipprice 8 and price 10 send 8 for a VIP. The request also sends the
     * package id, toUid, the frequency as a string, and the constant 2.
     */
    private void getrechargeAction(int position,int status) {
        HttpUtil.recharge(this, 1 == status ? "weixin_app" : 2 == status ? "alipay_app" : "",
                "1".equals(AppConfig.getInstance().getIs_VIP(AnchorResumeActivity.this)) ? maining.get(position).getVipprice() : maining.get(position).getPrice(),
                maining.get(position).getId(), toUid, maining.get(position).getFrequency() + "", 2,
                new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String Msg, String[] RespList) {
                        if(200 == code){
                            // A missing key throws JSONException, which is only printed, so no
                            // payment screen opens.
                            try {
                                JSONObject jsonObject = new JSONObject(RespList[0]);
                                String _pay_type = jsonObject.getString("pay_type");
                                // The branch follows the pay_type returned by the server, not the
                                // locally chosen status. Any other value starts nothing.
                                if ("alipay_app".equals(_pay_type)) {
                                    String alipay = jsonObject.getString("alipay_params");
                                    // getInstance is called with this activity before the static
                                    // pay call, and its return value is discarded.
                                    PayUtils.getInstance(AnchorResumeActivity.this);
                                    PayUtils.payAli("", alipay);
                                } else if ("weixin_app".equals(_pay_type)) {
                                    JSONObject wxapp = jsonObject.getJSONObject("weixin_params");
                                    PayUtils.getInstance(AnchorResumeActivity.this);
                                    PayUtils.payWX("", wxapp);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }else{
                            showToast(Msg);
                        }

                    }
                });


    }
    //微信
    public void getWxOrderAction(int position) {
        // Uses the same VIP price rule as getrechargeAction. The amount is sent as a string, so a
        // float of 8.0 goes out as "8.0".
        float _MoenyNum = ("1".equals(AppConfig.getInstance().getIs_VIP(AnchorResumeActivity.this))) ? maining.get(position).getVipprice() : maining.get(position).getPrice();
        // The response is only logged. Nothing here starts a payment or updates the list.
        HttpUtil.getWxOrder(AnchorResumeActivity.this,
                toUid + "", "2",
                maining.get(position).getId() + "",
                maining.get(position).getFrequency() + "",
                _MoenyNum + "",
                new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] RespList) {
                        logXutis.e("充值vip","code===>" + code);
                        logXutis.e("充值vip","msg===>" + msg);
                        logXutis.e("充值vip","code===>" + RespList[0]);
                    }
                });

    }


    //调起微信app
    private void wxPay(String wxJsonStr) {
        WxPayBuilder payBuilder = new WxPayBuilder(AnchorResumeActivity.this, "YOUR_WX_APP_ID");
        // The builder reports its outcome to mPayCallback rather than to the PayResultListener
        // methods below.
        payBuilder.setWXString(wxJsonStr);
        payBuilder.setPayCallback(mPayCallback);
        payBuilder.pay();
    }
    @Override
    public void onPaySuccess() {
        logXutis.e("充值vip","onPaySuccess===>支付成功");
    }

    @Override
    public void onPayError() {
        logXutis.e("充值vip","msg===>支付失败");
    }

    @Override
    public void onPayCancel() {
        logXutis.e("充值vip","msg===>取消支付");
    }

}
