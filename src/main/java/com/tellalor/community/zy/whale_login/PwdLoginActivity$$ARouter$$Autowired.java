/*
 * Copies route extras into a PwdLoginActivity. inject looks up the SerializationService, casts the
 * target and reads the int extra "code700" from its launching Intent, keeping the field's current
 * value when that extra is absent.
 */
package com.tellalor.community.zy.whale_login;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PwdLoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PwdLoginActivity substitute = (PwdLoginActivity)target;
    substitute.code700 = substitute.getIntent().getIntExtra("code700",substitute.code700);
  }
}
