/*
 * Copies launch extras onto a new AncherIssueActivity: inject reads plate_id and whereNum from the
 * launching intent and writes them to the activity's fields, keeping each field's current value
 * when the extra is absent.
 */
package com.tellalor.community.zy.whale_community.activity.communitydetail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AncherIssueActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AncherIssueActivity substitute = (AncherIssueActivity)target;
    // The null check on the extras bundle comes first, so an intent without extras leaves plate_id
    // unchanged.
    substitute.plate_id = substitute.getIntent().getExtras() == null ? substitute.plate_id : substitute.getIntent().getExtras().getString("plate_id", substitute.plate_id);
    substitute.whereNum = substitute.getIntent().getIntExtra("whereNum", substitute.whereNum);
  }
}
