/*
 * Reads the int extra "lookAcut" from the launching intent into an AnchorResumeActivity's field.
 * If the intent lacks that extra, the field keeps its current value.
 */
package com.tellalor.community.zy.whale_mine.activity.anchorresume;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 自动注入
 */
public class AnchorResumeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be an AnchorResumeActivity, or this cast throws ClassCastException.
    AnchorResumeActivity substitute = (AnchorResumeActivity)target;
    substitute.lookAcut = substitute.getIntent().getIntExtra("lookAcut", substitute.lookAcut);
  }
}
