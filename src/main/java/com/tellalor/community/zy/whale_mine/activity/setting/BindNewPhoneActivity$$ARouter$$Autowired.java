/*
 * Copies the int extra "userLoginByThird" from the launching Intent into
 * BindNewPhoneActivity.userLoginByThird when inject is called, keeping the field's current value
 * as the default if the extra is absent.
 */
package com.tellalor.community.zy.whale_mine.activity.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class BindNewPhoneActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    BindNewPhoneActivity substitute = (BindNewPhoneActivity)target;
    substitute.userLoginByThird = substitute.getIntent().getIntExtra("userLoginByThird", substitute.userLoginByThird);
  }
}
