/*
 * Holds the text for the change-phone screen: the bound number as it is shown, a tip line, and the
 * full number. All three stay null until assigned.
 */
package com.tellalor.community.zy.whale_mine.bean;

/**
 * 修改手机号页面的信息（upphone）：binding 显示的绑定号码，tips 提示文字，mobile 完整号码。
 */
public class ChangeMobileBean {

    private String binding;
    private String tips;
    private String mobile;

    public String getBinding() {
        return binding;
    }

    public void setBinding(String binding) {
        this.binding = binding;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
