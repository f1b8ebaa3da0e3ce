/*
 * Shows which payout accounts the user has linked and lets them link or unlink the one behind the
 * wecatRLay row. Each onResume asks the server through is_bangdingAction, which sets the wenxin
 * and zhifubao flags and the two status labels. onViewClicked reads those flags to choose between
 * an unlink dialog and a fresh login. Both link and unlink go through bangdingAction, whose
 * callback rewrites only a label, so the flags change only at the next status query.
 */
package com.tellalor.community.zy.whale_mine.activity.redpacket;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.bean.IsBangDingBean;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.DialogUitl;
import com.tellalor.community.zy.common.xutils.UmengLogin;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.R2;

public class SelectedActivity extends BaseActivity {

  @BindView(R2.id.btn_back)
  ImageView btnBack;
  @BindView(R2.id.titleView)
  TextView titleView;
  @BindView(R2.id.tv_right)
  TextView tvRight;
  @BindView(R2.id.showcate)
  TextView showcate;
  @BindView(R2.id.showstyleTt)
  TextView showstyleTt;
  @BindView(R2.id.wecatRLay)
  RelativeLayout wecatRLay;
  @BindView(R2.id.zhifubaoRLay)
  RelativeLayout zhifubaoRLay;
  @BindView(R2.id.showstyleTt2)
  TextView showstyleTt2;
  /**
   * True when the last status reply carried a non-empty wx openid; decides whether a wecatRLay tap
   * opens the unlink dialog or starts a login.
   */
  boolean wenxin = false;
  boolean zhifubao = false;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_selected;
  }

  @Override
  protected void main() {
    super.main();
    ButterKnife.bind(this);
    setTitle("已绑定账户");

  }

  @Override
  protected void onResume() {
    super.onResume();
    // Querying here rather than once in main refreshes the labels and flags each time the screen
    // comes back to the front.
    is_bangdingAction();
  }

  @OnClick({R2.id.btn_back, R2.id.tv_right, R2.id.wecatRLay, R2.id.zhifubaoRLay})
  public void onViewClicked(View view) {
    // Ids are compared with an if chain on R.id, while the annotations use R2 constants; R ids in
    // a library module are not compile-time constants, so a switch on them would not compile.
    int id = view.getId();
    if (id == R.id.btn_back) {
      finish();
    } else if (id == R.id.tv_right) {
    } else if (id == R.id.wecatRLay) {
      if (wenxin) {
        DialogUitl dialogUitl = new DialogUitl();
        dialogUitl.JieChuBangDingDialog(this, new DialogUitl.ImagesShow() {
          @Override
          public void onItemClick(int titel) {
            // Only a callback value of 1 unlinks, by sending an empty openid with type 1 and types
            // 2; any other value does nothing.
            switch (titel) {
              case 1:
                bangdingAction("", 1, 2);
                break;
            }
          }
        });
      } else {
        BDWeiXin();
      }

    } else if (id == R.id.zhifubaoRLay) {
      if (zhifubao) {
        DialogUitl dialogUitl = new DialogUitl();
        dialogUitl.JieChuBangDingDialog(this, new DialogUitl.ImagesShow() {
          @Override
          public void onItemClick(int titel) {
          }
        });
      }

    }
  }

  private void BDWeiXin() {
    UmengLogin.shareLoginUmeng(this, "wx", new UmengLogin.LoginSuccessCallback() {
      @Override
      public void getLoginData(String loginCord, String openid, String sex, String headimgurl, String nickname) {
        //登录成功
        bangdingAction(openid, 1, 1);
      }
    });
  }

  /**
   * type picks the label to update (1 gives showstyleTt, anything else showstyleTt2) and types
   * picks its text (1 the linked text, else the add text); for example, (openid, 1, 1) after a
   * login sets showstyleTt to 解除绑定. Both are sent to HttpUtil.bangding as strings.
   */
  private void bangdingAction(String openid, int type, int types) {
    HttpUtil.bangding(this, type + "", types + "", openid, new HttpCallback() {
      @Override
      public void onSuccess(int code, String msg, String[] info) {
        if (code == 200) {
          if (type == 1) {
            if (types == 1) {
              showstyleTt.setText("解除绑定");
            } else {
              showstyleTt.setText("添加绑定");
            }
          } else {
            if (types == 1) {
              showstyleTt2.setText("解除绑定");
            } else {
              showstyleTt2.setText("添加绑定");
            }
          }
        } else {
          showToast(msg);
        }
      }
    });
  }

  private void is_bangdingAction() {
    HttpUtil.is_bangding(this, new HttpCallback() {
      @Override
      public void onSuccess(int code, String msg, String[] info) {
        if (200 == code) {
          // A payload of two characters or fewer, such as "{}", counts as no accounts at all, and
          // the else branch puts both rows in the unlinked state.
          if (info[0].length() > 2) {
            IsBangDingBean isBangDingBean = JSON.parseObject(info[0], IsBangDingBean.class);
            if (TextUtils.isEmpty(isBangDingBean.getZfb_openid())) {
              zhifubao = false;
              showstyleTt2.setText("添加绑定");
            } else {
              zhifubao = true;
              showstyleTt2.setText("解绑");
            }
            if (TextUtils.isEmpty(isBangDingBean.getWx_openid())) {
              wenxin = false;
              showstyleTt.setText("添加绑定");
              showcate.setVisibility(View.GONE);
            } else {
              wenxin = true;
              showstyleTt.setText("解绑");
              showcate.setVisibility(View.VISIBLE);
            }

          } else {
            showstyleTt.setText("添加绑定");
            showcate.setVisibility(View.GONE);
            showstyleTt2.setText("添加绑定");
            wenxin = false;
            zhifubao = false;
          }
        } else {
          showToast(msg);

        }


      }
    });
  }
}
