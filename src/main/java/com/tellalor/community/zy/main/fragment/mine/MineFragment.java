/*
 * Shows the signed-in user's profile page and routes its rows to other pages. Each resume, or each
 * call to showMine, fetches the user record over HTTP when AppConfig has a login bean. The reply
 * fills the labels, stores the user JSON in SpUtil and saves status codes in AppConfig. Clicks are
 * dispatched by view id to ARouter paths. The real-name, union and anchor rows also check the
 * realName_status label text and the status strings saved by the last fetch, so what they do
 * depends on a fetch having finished.
 */
package com.tellalor.community.zy.main.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseNewsFragment;
import com.tellalor.community.zy.common.bean.UserLoginBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.SpUtil;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.bean.mineBean;

import org.greenrobot.eventbus.EventBus;

//我的页面

public class MineFragment extends BaseNewsFragment {
//    头像  姓名
    @BindView(R.id.meHeadImg)
    RoundedImageView meHeadImg;
    @BindView(R.id.meName)
    TextView meName;
//    id
    @BindView(R.id.myId)
    TextView myId;
//    关注数量
    @BindView(R.id.GunzhuTv)
    TextView GunzhuTv;
//    粉丝
    @BindView(R.id.fensiTv)
    TextView fensiTv;
//    帖子数量
    @BindView(R.id.tieNumTv)
    TextView tieNumTv;
//    评论数量
    @BindView(R.id.PingLunTv)
    TextView PingLunTv;
    /**
     * Shows the vip value from the fetch; the same value is also saved in AppConfig as the VIP
     * flag.
     */
    @BindView(R.id.VIPTv)
    TextView VIPTv;
    /**
     * Union status label: only codes 0 to 4 set it, and any other code leaves the previous text.
     */
    @BindView(R.id.GongHuiTv)
    TextView GongHuiTv;
    /**
     * Anchor status label: only codes 0, 1, 2 and 4 set it, so code 3 or any other value leaves
     * the previous text.
     */
    @BindView(R.id.ZhuBoTv)
    TextView ZhuBoTv;
    /**
     * Its exact text, not a field, decides what the realName, reLay4 and reLay5 clicks do, so
     * changing the strings written to it changes click behaviour.
     */
    @BindView(R.id.realName_status)
    TextView realName_status;
//    剩余次数
    @BindView(R.id.lookMineTv)
    TextView lookMineTv;
//    红包
    @BindView(R.id.meRedBaoTv)
    TextView meRedBaoTv;

//    去我的首页
    @BindView(R.id.goZhuYeLay)
    LinearLayout goZhuYeLay;
//    去查看我的粉丝
    @BindView(R.id.fensiLay)
    LinearLayout fensiLay;
//    去关注
    @BindView(R.id.guanzhuLay)
    LinearLayout guanzhuLay;
    @BindView(R.id.reLay1)
    RelativeLayout reLay1;
    @BindView(R.id.reLay2)
    RelativeLayout reLay2;
    @BindView(R.id.reLay3)
    RelativeLayout reLay3;
    @BindView(R.id.reLay4)
    RelativeLayout reLay4;
    @BindView(R.id.realName)
    RelativeLayout realName;
    @BindView(R.id.reLay5)
    RelativeLayout reLay5;
    @BindView(R.id.reLay6)
    RelativeLayout reLay6;
    @BindView(R.id.reLay8)
    RelativeLayout reLay8;
    @BindView(R.id.reLay9)
    RelativeLayout reLay9;

//缓存的用户
    UserLoginBean userLoginB;

//    剩余次数
    int lookAcut = 0;

    /**
     * Left empty; loading happens in onResume and showMine.
     */
    @Override
    protected void onInitData() {
    }
    /**
     * Only logs and fetches nothing.
     */
    @Override
    protected void lazyLoad() {
        logXutis.e("我的测试页面","000000");
    }
    /**
     * Refetches on every resume so counts and statuses are current after coming back from a page
     * opened here.
     */
    @Override
    public void onResume() {
        super.onResume();
        logXutis.e("我的测试页面","4444444444");
        // With no login bean there is no fetch and no userLoginB, so the labels keep their layout
        // defaults.
        if (AppConfig.getInstance().getUserLoginBean(getContext()) != null){
            usersAction();
            userLoginB = AppConfig.getInstance().getUserLoginBean(getContext());
        }
    }
    /**
     * Same refresh as onResume without the lifecycle call, so a caller can force a refresh while
     * the page stays visible.
     */
    public void showMine(){
        logXutis.e("我的测试页面","555555555555");
        if (AppConfig.getInstance().getUserLoginBean(getContext()) != null){
            usersAction();
            userLoginB = AppConfig.getInstance().getUserLoginBean(getContext());
        }
    }
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_mine;
    }
    @Override
    public void onInitView(Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; both calls pass getContext(), not the fragment.
        EventBus.getDefault().register(getContext());
    }

    /**
     * One handler for all thirteen clickable views wired by the binding class; most branches only
     * open an ARouter path.
     */
    @OnClick({R.id.meHeadImg, R.id.goZhuYeLay, R.id.fensiLay, R.id.guanzhuLay, R.id.reLay1, R.id.realName, R.id.reLay2, R.id.reLay3, R.id.reLay4, R.id.reLay5, R.id.reLay6,R.id.reLay8,R.id.reLay9})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Only the homepage branch reads userLoginB, passing its id and nickname as strings in the
        // touid and youname extras.
        if (id == R.id.meHeadImg) {
//                编辑资料
            ARouter.getInstance().build("/mian/editdata").navigation();
        } else if (id == R.id.goZhuYeLay) {
//                我的主页
            ARouter.getInstance().build("/mine/homepage").withString("touid",""+userLoginB.getId()).withString("youname",""+userLoginB.getUser_nicename()).navigation();
        } else if (id == R.id.fensiLay) {
//                我的粉丝
            ARouter.getInstance().build("/mine/fans").navigation();
        } else if (id == R.id.guanzhuLay) {
//                我关注的人
            ARouter.getInstance().build("/mine/concerned").navigation();
        } else if (id == R.id.reLay1) {
//                我的帖子
            ARouter.getInstance().build("/mine/invitation").navigation();
        } else if (id == R.id.reLay2) {
//                我的评论
            ARouter.getInstance().build("/mine/reply").navigation();
        } else if (id == R.id.reLay3) {
//               我的VIP
            ARouter.getInstance().build("/mine/minevip").navigation();
        } else if (id == R.id.realName) {
            // An already verified user only gets a toast, and an unverified one opens the
            // real-name page with from=realName. Any other label text, such as before the first
            // fetch, does nothing.
            if (realName_status.getText().toString().equals("已认证")) {
                Toast.makeText(getContext(), "已认证", Toast.LENGTH_SHORT).show();
            } else if (realName_status.getText().toString().equals("未认证")) {
                ARouter.getInstance().build("/mine/real_name").withString("from","realName").navigation();
            }
        } else if (id == R.id.reLay4) {
            // The union row requires real-name verification first. With it, the saved is_family
            // string picks the action: 1 shows success, 2 (failed) and 4 (not verified) open the
            // application page, 0 shows pending and 3 (disbanded) points to support. A value that
            // matches none of these does nothing. Without verification the user goes to the
            // real-name page with from=labor.
            if (realName_status.getText().toString().equals("已认证")) {
                String is_family = AppConfig.getInstance().getIs_family(getContext());
                if ("1".equals(is_family)) {
                    showToast("公会认证成功");
                } else if ("2".equals(is_family)) {
                    ARouter.getInstance().build("/mine/applayforsociety").navigation();
                } else if ("4".equals(is_family)) {
                    ARouter.getInstance().build("/mine/applayforsociety").navigation();
                } else if ("0".equals(is_family)) {
                    showToast("已提交公会认证处理中");
                } else if ("3".equals(is_family)) {
                    showToast("请联系官方客服！");
                }
            } else if (realName_status.getText().toString().equals("未认证")) {
                ARouter.getInstance().build("/mine/real_name").withString("from","labor").navigation();
            }
        } else if (id == R.id.reLay5) {
            // Anchor row, same gate: 0 shows pending, 1 shows success, and 2 or 4 reopen the
            // application page. Code 3 has no branch here, so it gives no reaction. Unverified
            // users go to the real-name page with from=anchor.
            if (realName_status.getText().toString().equals("已认证")) {
                String is_anchor = AppConfig.getInstance().getIs_anchor(getContext());
                if ("0".equals(is_anchor)) {
                    showToast("已提交主播认证处理中");
                } else if ("1".equals(is_anchor)) {
                    showToast("主播认证成功");
                } else if ("2".equals(is_anchor)) {
                    ARouter.getInstance().build("/mine/applayforanchor").navigation();
                } else if ("4".equals(is_anchor)) {
                    ARouter.getInstance().build("/mine/applayforanchor").navigation();
                }
            } else if (realName_status.getText().toString().equals("未认证")) {
                ARouter.getInstance().build("/mine/real_name").withString("from","anchor").navigation();
            }
        } else if (id == R.id.reLay6) {
//                设置
            ARouter.getInstance().build("/mine/setting").navigation();
        } else if (id == R.id.reLay8) {
//               主播简历
            ARouter.getInstance().build("/mine/anchorresume").navigation();
        } else if (id == R.id.reLay9) {
//               我的红包
            ARouter.getInstance().build("/mine/myradpacket").navigation();
        }
    }
    //    获取用戶信息
    private void usersAction() {
        // The callback refreshes the cached login JSON, every label and the AppConfig status
        // entries in one pass; the click handlers later read those saved values.
        HttpUtil.users(getContext(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // Only code 200 updates the page and the stored values, and only while the page
                // is attached. Any other code leaves every label and AppConfig entry as it was.
                // The payload is read from info[0] only.
                if (200 == code && getContext() != null){
                    // Example: if info[0] parses to is_family 2, is_anchor 4 and face 1, GongHuiTv
                    // shows 审核失败, ZhuBoTv shows 未认证 and realName_status shows 已认证. The strings "2"
                    // and "4" are saved, so a reLay4 click then opens the union application page.
                    mineBean mineBean =  JSON.parseObject(info[0], mineBean.class);
                    UserLoginBean uinfo = mineBean.getUser();
                    // Replaces the stored userLoginInfo with the user object from this reply,
                    // keeping the cached login data in step with the server.
                    SpUtil.getInstance(getContext()).setStringValue("userLoginInfo", JSON.toJSONString(uinfo));
//                    头像
                    ImgLoader.display(getContext(), uinfo.getAvatar(), meHeadImg);
//                    名字
                    meName.setText(""+uinfo.getUser_nicename());
//                    粉丝数量
                    fensiTv.setText(""+mineBean.getFans());
//                  ID
                    myId.setText("ID："+uinfo.getId());
//                    关注数量
                    GunzhuTv.setText(""+mineBean.getFollow());
                    tieNumTv.setText(""+mineBean.getPost());
//                  评论数量
                    PingLunTv.setText(""+mineBean.getReply());
                    // The vip value is shown here and saved as a string further down.
                    VIPTv.setText(""+mineBean.getVip());
//                    剩余次数
                    lookAcut = mineBean.getResumenum();
                    // lookAcut keeps the number while the label shows it with the 剩余 prefix, e.g.
                    // 3 becomes 剩余3.
                    lookMineTv.setText("剩余" + lookAcut);
//                  是否设置支付密码
                    AppConfig.getInstance().setTis_payment_pass(getContext(),""+mineBean.getIs_payment_pass());
//                    公会认证状态
                    int is_family =  mineBean.getIs_family();
                    // Saved as a string because the reLay4 click compares it with string literals.
                    AppConfig.getInstance().setIs_family(getContext(),""+is_family);
                    if (is_family ==  0){
                        GongHuiTv.setText("处理中");
                    }else if (is_family ==  1){
                        GongHuiTv.setText("审核成功");
                    }else if (is_family ==  2){
                        GongHuiTv.setText("审核失败");
                    }else if (is_family ==  3){
                        GongHuiTv.setText("已解散");
                    }else if (is_family ==  4){
                        GongHuiTv.setText("未认证");
                    }
                    int is_user_pass = mineBean.getIs_user_pass();
                    // Saved as an int; this page does not display it.
                    AppConfig.getInstance().setis_user_pass(getContext(),is_user_pass);
//                    是否为主播
                    int is_anchor =  mineBean.getIs_anchor();
                    // Saved as a string for the string comparisons in the reLay5 click.
                    AppConfig.getInstance().setIs_Anchor(getContext(),""+is_anchor);
                    if (is_anchor ==  0){
                        ZhuBoTv.setText("处理中");
                    }else if (is_anchor ==  1){
                        ZhuBoTv.setText("审核成功");
                    }else if (is_anchor ==  2){
                        ZhuBoTv.setText("审核失败");
                    }else if (is_anchor ==  4){
                        ZhuBoTv.setText("未认证");
                    }
//                    是否为VIP
                    int vip =  mineBean.getVip();
                    AppConfig.getInstance().setIs_VIP(getContext(),""+vip);
                    // Only face values 1 and 2 change the label; any other value leaves the old
                    // text, so later clicks act on the previous state.
                    if (mineBean.getFace() == 1){
                        realName_status.setText("已认证");
                    }else if (mineBean.getFace() == 2){
                        realName_status.setText("未认证");
                    }
                }
            }
        });
    }
  //注销
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onInitView.
        EventBus.getDefault().unregister(getContext());
    }
}
