/*
 * Shows the details of one item and lets the user contact its owner. main binds the views and
 * requests the item by id. A successful reply is parsed into beDetailBean and written into the
 * text views, the certificate image and an image banner. beDetailBean stays null until then, and
 * the contact click returns early while it is null. The contact click fetches the owner's nickname
 * and avatar, updates the chat user cache and opens a private conversation. Tapping an image opens
 * the picture viewer with the list and a position counted from 1.
 */
package com.tellalor.community.zy.whale_beselected.ditalbesele;

import android.content.Context;
import android.graphics.Outline;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.stx.xhb.xbanner.XBanner;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.bean.BeDetailBean;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.whale_beselected.R;
import com.tellalor.community.zy.whale_beselected.R2;

import io.rong.imkit.RongIM;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/beselected/deataildity")
public class DeatailBeselectbeActivity extends BaseActivity {
    @BindView(R2.id.btn_back)
    ImageView btnBack;
    @BindView(R2.id.titleView)
    TextView titleView;
    @BindView(R2.id.titleTv)
    TextView titleTv;
    @BindView(R2.id.xbanner)
    XBanner xbanner;
    @BindView(R2.id.adressTv)
    TextView adressTv;
    @BindView(R2.id.yongTv)
    TextView yongTv;
    @BindView(R2.id.numTv)
    TextView numTv;
    @BindView(R2.id.shouhoutv)
    TextView shouhoutv;
    @BindView(R2.id.jiehsaoTv)
    TextView jiehsaoTv;
    @BindView(R2.id.showimgziZI)
    ImageView showimgziZI;
    @BindView(R2.id.lianxiChanLay)
    LinearLayout lianxiChanLay;

    private Context mContext;

    /**
     * Read from the "id" intent extra and sent to the detail request. When the extra is absent,
     * the field keeps its current value, which is 0 for a new instance.
     */
    @Autowired(name = "id")
    int id;

    /**
     * Banner image URLs taken from the detail; also passed to the picture viewer through a cast to
     * ArrayList.
     */
    List<String> img;

    /**
     * Null until the detail request succeeds with a body longer than two characters.
     */
    BeDetailBean beDetailBean;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_deatail_beselectbe;
    }

    /**
     * Binding has to come before selectionAction, because its callback writes into the bound
     * views.
     */
    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        mContext = this;
        selectionAction();
    }

    @OnClick({R2.id.btn_back,R2.id.lianxiChanLay})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_back) {
            finish();
        } else if (viewId == R.id.lianxiChanLay) {
                 if (beDetailBean == null) {
                     return;
                 }
                 // Compares the logged-in user's id with the item's uid. When they are equal, a
                 // toast appears and no chat is opened.
                 if(AppConfig.getInstance().getUserLoginBean(DeatailBeselectbeActivity.this).getId()==beDetailBean.getUid()){
                     Toast.makeText(this, "不能和自己联系哦!", Toast.LENGTH_SHORT).show();
                 }else{
                     // Fetches the owner's profile to get the nickname and avatar for the
                     // conversation screen.
                     HttpUtil.getRongUserInfo(this, String.valueOf(beDetailBean.getUid()), new HttpCallback() {
                         @Override
                         public void onSuccess(int code, String msg, String[] info) {
                             // Acts only on code 200 with at least one info entry; any other reply
                             // does nothing and shows no message.
                             if(code == 200 && info.length>0){
                                 JSONObject object = JSON.parseObject(info[0]);
                                 // The chat user is keyed by rong_uid, not uid. A missing avatar
                                 // becomes a null Uri instead of being parsed.
                                 UserInfo u = new UserInfo(beDetailBean.getRong_uid(),object.getString("nickname"),object.getString("avatar") == null ? null : Uri.parse(object.getString("avatar")));
                                 // Updating the cache before routing lets the conversation screen
                                 // show this name and avatar.
                                 RongIM.getInstance().refreshUserInfoCache(u);
                                 Conversation.ConversationType conversationType = Conversation.ConversationType.PRIVATE;
                                 String targetId = beDetailBean.getRong_uid();
                                 String title = object.getString("nickname");
                                 Bundle bundle = new Bundle();
                                 // The title is added only when the nickname is non-empty, so the
                                 // conversation screen then uses its own default.
                                 if (!TextUtils.isEmpty(title))
                                     bundle.putString("title", title);
                                 RouteUtils.routeToConversationActivity(mContext, conversationType, targetId, bundle);
                             }
                         }
                     });
                 }
        }
    }
    private void selectionAction() {
        HttpUtil.selection(DeatailBeselectbeActivity.this, id,new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    // Skips bodies of two characters or fewer, such as "{}" (length 2).
                    // beDetailBean then stays null and the screen stays empty.
                    if(info[0].length()>2){
                        beDetailBean= JSON.parseObject(info[0],BeDetailBean.class);
                        shwoMessage();
                    }
                } else {
                    // On a non-200 code, the server's message is shown as a toast.
                    showToast(msg);
                }
            }
        });
    }

    private void shwoMessage(){
        img=beDetailBean.getImg();
        // Concatenating with "" turns a null value into the text "null" instead of throwing.
        titleTv.setText(""+beDetailBean.getBrief());
        adressTv.setText("产地:"+beDetailBean.getOrigin());
        yongTv.setText("用途:"+beDetailBean.getPurpose());
        numTv.setText("产量:"+beDetailBean.getYield());
        jiehsaoTv.setText(""+beDetailBean.getManufactorbrief());
        shouhoutv.setText(""+beDetailBean.getSales());
        // The certificate image and its click listener are set up only when a certificate URL is
        // present.
        if(!TextUtils.isEmpty(beDetailBean.getCertificate())){
            ImgLoader.display(this,beDetailBean.getCertificate(),showimgziZI);
            List<String> imgList = new ArrayList<>();
            imgList.add(beDetailBean.getCertificate());
            showimgziZI.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the viewer with the single certificate URL at position "1", so
                    // positions are passed counting from 1.
                    ARouter.getInstance().build("/allpublic/pic")
                            .withStringArrayList("list", (ArrayList<String>) imgList)
                            .withString("pos", String.valueOf(1)).navigation();
                }
            });
        }
        setBannerImgs();
    }

    private void setBannerImgs() {
        // Rounds the banner's corners with a 12-pixel radius. setClipToOutline then clips the
        // image content to that shape.
        xbanner.setOutlineProvider(new ViewOutlineProvider() {
            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), 12f);
            }
        });
        xbanner.setClipToOutline(true);
        xbanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // Each model is a String because the data list set below is img.
                new ImgLoader(DeatailBeselectbeActivity.this).display((String) model,
                        (ImageView) view);
            }
        });
        xbanner.setData(img,null);

        // The banner's position counts from 0, so one is added before passing it on: tapping the
        // first image sends "1", matching the certificate case.
        xbanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view1, int position) {
                ARouter.getInstance().build("/allpublic/pic")
                        .withStringArrayList("list", (ArrayList<String>) img)
                        .withString("pos", String.valueOf(position+1)).navigation();
            }
        });
    }
}
