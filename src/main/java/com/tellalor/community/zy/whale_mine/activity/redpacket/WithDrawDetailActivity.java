/*
 * Screen with a fixed title that only shows the activity_with_draw_detail layout; it binds no
 * views and handles no input.
 */
package com.tellalor.community.zy.whale_mine.activity.redpacket;

import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.whale_mine.R;

public class WithDrawDetailActivity extends BaseActivity {
  @Override
  protected int getLayoutId() {
    return R.layout.activity_with_draw_detail;
  }

  @Override
  protected void main() {
    super.main();
    setTitle("提现详情");
  }
}
