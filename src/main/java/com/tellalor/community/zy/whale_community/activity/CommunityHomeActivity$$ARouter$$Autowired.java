package com.tellalor.community.zy.whale_community.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommunityHomeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommunityHomeActivity substitute = (CommunityHomeActivity)target;
    substitute.plate_id = substitute.getIntent().getExtras() == null ? substitute.plate_id : substitute.getIntent().getExtras().getString("plate_id", substitute.plate_id);
  }
}
