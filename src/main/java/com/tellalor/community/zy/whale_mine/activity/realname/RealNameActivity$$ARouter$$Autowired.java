/*
 * Copies the "from" intent extra into RealNameActivity.from. If the intent has no extras, or the
 * key is missing, the field keeps its current value, so a null extras bundle cannot cause a
 * failure here.
 */
package com.tellalor.community.zy.whale_mine.activity.realname;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class RealNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    RealNameActivity substitute = (RealNameActivity)target;
    substitute.from = substitute.getIntent().getExtras() == null ? substitute.from : substitute.getIntent().getExtras().getString("from", substitute.from);
  }
}
