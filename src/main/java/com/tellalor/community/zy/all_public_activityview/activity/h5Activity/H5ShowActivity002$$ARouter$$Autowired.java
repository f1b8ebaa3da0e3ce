/*
 * Copies values from H5ShowActivity002's launch intent into its fields. The extras "url", "Title"
 * and "uid" fill the string fields, and "id" fills the int id_2. Each field keeps its current
 * value when its extra is absent.
 */
package com.tellalor.community.zy.all_public_activityview.activity.h5Activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class H5ShowActivity002$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    H5ShowActivity002 substitute = (H5ShowActivity002)target;
    // When getExtras is null the field is left as is, and getString falls back to the current
    // value when the key is missing.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.Title = substitute.getIntent().getExtras() == null ? substitute.Title : substitute.getIntent().getExtras().getString("Title", substitute.Title);
    substitute.uid = substitute.getIntent().getExtras() == null ? substitute.uid : substitute.getIntent().getExtras().getString("uid", substitute.uid);
    // getIntExtra returns the current id_2 when the key is absent, so this line needs no getExtras
    // null check.
    substitute.id_2 = substitute.getIntent().getIntExtra("id", substitute.id_2);
  }
}
