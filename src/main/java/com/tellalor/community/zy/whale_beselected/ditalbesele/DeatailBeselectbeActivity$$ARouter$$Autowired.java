/*
 * Fills DeatailBeselectbeActivity's id from the int extra "id" on its starting intent. When the
 * extra is absent, the field keeps the value it already holds.
 */
package com.tellalor.community.zy.whale_beselected.ditalbesele;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeatailBeselectbeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast means inject only accepts that activity; any other target throws
    // ClassCastException.
    DeatailBeselectbeActivity substitute = (DeatailBeselectbeActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
