/*
 * Withdrawal screen that shows the linked payout account when the server reports one and starts
 * the related flows. On each onResume, is_bangdingAction fetches the binding status and switches
 * between youPeopLay, which shows the wx openid, and the noPeopTvLay placeholder. Taps open the
 * withdrawal record list, the account chooser for a result, or the password-input route. A
 * RESULT_OK reply from the chooser shows the account row without waiting for the next query.
 */
package com.tellalor.community.zy.whale_mine.activity.redpacket;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.bean.IsBangDingBean;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.whale_mine.R;
import com.tellalor.community.zy.whale_mine.R2;

public class WithdrawDepositActivity extends BaseActivity {
  @BindView(R2.id.btn_back)
  ImageView btnBack;
  @BindView(R2.id.titleView)
  TextView titleView;
  @BindView(R2.id.tv_right)
  TextView tvRight;
  @BindView(R2.id.addLay)
  RelativeLayout addLay;
  @BindView(R2.id.inputMoneytEt)
  EditText inputMoneytEt;
  @BindView(R2.id.clearNumImg)
  ImageView clearNumImg;
  @BindView(R2.id.youNumMoneyTv)
  TextView youNumMoneyTv;
  @BindView(R2.id.youZHName)
  TextView youZHName;
  @BindView(R2.id.youZHName2)
  TextView youZHName2;
  @BindView(R2.id.tixianTv)
  TextView tixianTv;
  @BindView(R2.id.noPeopTvLay)
  TextView noPeopTvLay;
  @BindView(R2.id.youPeopLay)
  RelativeLayout youPeopLay;
  /**
   * Request code that onActivityResult matches to recognise the chooser's reply; it must differ
   * from the 15 used for the password route.
   */
  public static int ADDREQUSTNUM = 20;//选择提现账户的请求码

  @Override
  protected int getLayoutId() {
    return R.layout.activity_withdraw_deposit;
  }

  @Override
  protected void main() {
    super.main();
    // Fields stay null until this bind, so tvRight can be used only after it.
    ButterKnife.bind(this);
    setTitle("提现");
    tvRight.setVisibility(View.VISIBLE);
    tvRight.setText("提现记录");

  }

  @Override
  protected void onResume() {
    super.onResume();
    is_bangdingAction();

  }

  private void is_bangdingAction() {
    HttpUtil.is_bangding(this, new HttpCallback() {
      @Override
      public void onSuccess(int code, String msg, String[] info) {
        if (200 == code) {
          logXutis.e("info===[0]===>" + info[0].length());
          // A payload of at most two characters, such as "{}", counts as no account and shows the
          // placeholder.
          if (info[0].length() > 2) {
            IsBangDingBean isBangDingBean = JSON.parseObject(info[0], IsBangDingBean.class);
            if (TextUtils.isEmpty(isBangDingBean.getWx_openid())) {
              //未绑定微信
              youPeopLay.setVisibility(View.GONE);
              noPeopTvLay.setVisibility(View.VISIBLE);
            } else {
              youPeopLay.setVisibility(View.VISIBLE);
              noPeopTvLay.setVisibility(View.GONE);
              //绑定了微信
              youZHName.setText("微信");
              // The second line shows the raw wx openid string.
              youZHName2.setText(isBangDingBean.getWx_openid());
            }

          } else {
            youPeopLay.setVisibility(View.GONE);
            noPeopTvLay.setVisibility(View.VISIBLE);
          }
        } else {
          showToast(msg);

        }


      }
    });
  }

  @OnClick({R2.id.btn_back, R2.id.tv_right, R2.id.addLay, R2.id.clearNumImg, R2.id.tixianTv})
  public void onViewClicked(View view) {
    int id = view.getId();
    if (id == R.id.btn_back) {
      finish();
    } else if (id == R.id.tv_right) {
      startActivity(new Intent(this, WithdrawalRecordActivity.class));

    } else if (id == R.id.addLay) {
      // Started for a result so onActivityResult can show the account row when the chooser
      // finishes with RESULT_OK.
      startActivityForResult(new Intent(this, ChoiceWithdrawActivity.class), ADDREQUSTNUM);
    } else if (id == R.id.clearNumImg) {
      inputMoneytEt.setText("");
    } else if (id == R.id.tixianTv) {
      Postcard tixian = ARouter.getInstance().build("/allpublic/pwdinputpay");
      tixian.navigation(this, 15);
      // Called right after starting the route so that the platform uses these enter and exit
      // animations for this transition instead of the default ones.
      overridePendingTransition(R.anim.bottomview_anim_enter, R.anim.bottomview_anim_exit);

    }

  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK) {
      if (requestCode == ADDREQUSTNUM) {
        int titel = data.getIntExtra("titel", 0);
        // The rows are switched here from the chooser's result alone; onResume, which runs after
        // this callback, then queries the server again and may switch them back.
        youPeopLay.setVisibility(View.VISIBLE);
        noPeopTvLay.setVisibility(View.GONE);
      }
    }
  }
}
