/*
 * Copies the "touid" and "youname" string extras and the "tobottom" int extra from the launching
 * intent into a HomePageActivity's fields, keeping each field's current value when the extra is
 * absent.
 */
package com.tellalor.community.zy.whale_mine.activity.homepage;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class HomePageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    HomePageActivity substitute = (HomePageActivity)target;
    // The getExtras() null check is needed before calling getString, while getIntExtra below
    // already falls back to the given default on its own.
    substitute.touid = substitute.getIntent().getExtras() == null ? substitute.touid : substitute.getIntent().getExtras().getString("touid", substitute.touid);
    substitute.youname = substitute.getIntent().getExtras() == null ? substitute.youname : substitute.getIntent().getExtras().getString("youname", substitute.youname);
    substitute.tobottom = substitute.getIntent().getIntExtra("tobottom", substitute.tobottom);
  }
}
