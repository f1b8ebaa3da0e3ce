/*
 * Binds each UserAuthFamilyBean to a row through BaseQuickAdapter, writing only its name into
 * familyNameTv.
 */
package com.tellalor.community.zy.common.viewAdapter.UserAuthFamilyAdapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tellalor.community.zy.common.R;
import com.tellalor.community.zy.common.bean.UserAuthFamilyBean;

import java.util.List;

/**
 * 申请主播时选择公会的列表，每行只显示公会名称。
 */
public class UserAuthFamilyAdapter extends BaseQuickAdapter<UserAuthFamilyBean, BaseViewHolder> {

    public UserAuthFamilyAdapter(int layoutResId, @Nullable List<UserAuthFamilyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserAuthFamilyBean item) {
        // Concatenating with "" turns a null name into the text "null" rather than passing null to
        // setText.
        helper.setText(R.id.familyNameTv, "" + item.getName());
    }
}
