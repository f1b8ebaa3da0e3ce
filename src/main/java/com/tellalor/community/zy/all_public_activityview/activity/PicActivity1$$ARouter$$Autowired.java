/*
 * Fills a PicActivity1's position and image list from its launching Intent when inject is called
 * with that activity.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class PicActivity1$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PicActivity1 substitute = (PicActivity1)target;
    // Without extras, or without a pos entry, mPos keeps its current value; list is read with no
    // fallback, so an absent extra leaves mList null.
    substitute.mPos = substitute.getIntent().getExtras() == null ? substitute.mPos : substitute.getIntent().getExtras().getString("pos", substitute.mPos);
    substitute.mList = (ArrayList<String>) substitute.getIntent().getSerializableExtra("list");
  }
}
