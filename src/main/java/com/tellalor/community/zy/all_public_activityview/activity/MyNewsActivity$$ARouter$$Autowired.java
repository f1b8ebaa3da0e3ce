/*
 * Copies two launch extras into a MyNewsActivity: "newsId" goes into newId and "id" goes into xid.
 * When an extra is missing, the field keeps the value it already had.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MyNewsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyNewsActivity substitute = (MyNewsActivity)target;
      // The null check on getExtras() is needed because reading a String from a missing Bundle
      // would throw. getIntExtra needs no check, since it returns the given default when there are
      // no extras.
      substitute.newId=substitute.getIntent().getExtras()==null?substitute.newId:substitute.getIntent().getExtras().getString("newsId",substitute.newId);
      substitute.xid=substitute.getIntent().getIntExtra("id",substitute.xid);
  }
}
