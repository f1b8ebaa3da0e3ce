/*
 * Copies the serializable extra named "albums" from the target activity's launching intent into
 * its albums field as a list of strings; when the intent has no such extra, the field ends up
 * null.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class UpLoadImgActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpLoadImgActivity substitute = (UpLoadImgActivity)target;
    substitute.albums = (ArrayList<String>)substitute.getIntent().getSerializableExtra("albums");
  }
}
