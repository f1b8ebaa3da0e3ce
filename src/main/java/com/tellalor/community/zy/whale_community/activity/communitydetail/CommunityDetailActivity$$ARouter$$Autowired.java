/*
 * Fills the postid, titleName and muposition fields of a CommunityDetailActivity from the intent
 * that launched it; each field keeps its prior value when its extra is missing.
 */
package com.tellalor.community.zy.whale_community.activity.communitydetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommunityDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommunityDetailActivity substitute = (CommunityDetailActivity)target;
    // String extras are read only when the extras bundle exists, so a missing bundle leaves postid
    // and titleName unchanged.
    substitute.postid = substitute.getIntent().getExtras() == null ? substitute.postid : substitute.getIntent().getExtras().getString("postid", substitute.postid);
    substitute.titleName = substitute.getIntent().getExtras() == null ? substitute.titleName : substitute.getIntent().getExtras().getString("titleName", substitute.titleName);
    substitute.muposition = substitute.getIntent().getIntExtra("muposition", substitute.muposition);
  }
}
