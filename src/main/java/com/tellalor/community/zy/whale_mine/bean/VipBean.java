/*
 * Holds the membership page's answer: the member state plus two lists, the plans on offer and the
 * privileges to display, each a plain nested bean. Nothing is computed here. Lists are returned as
 * stored and are null if the answer omits them.
 */
package com.tellalor.community.zy.whale_mine.bean;

import java.util.List;

/**
 * 会员页信息（vip）。is_vip 为 "0" 表示还不是会员，否则是到期时间的文字。
 */
public class VipBean {

    /**
     * Text rather than a flag because it carries either "0" or an expiry. A test written as
     * "0".equals(getIs_vip()) does not throw on null, but it returns false, so a missing value
     * would fall on the member side unless null is checked first.
     */
    private String is_vip;
    private List<VipMoneyBean> vip_money;
    private List<VipPrivilegeBean> vip_privilege;

    public String getIs_vip() {
        return is_vip;
    }

    public void setIs_vip(String is_vip) {
        this.is_vip = is_vip;
    }

    public List<VipMoneyBean> getVip_money() {
        return vip_money;
    }

    public void setVip_money(List<VipMoneyBean> vip_money) {
        this.vip_money = vip_money;
    }

    public List<VipPrivilegeBean> getVip_privilege() {
        return vip_privilege;
    }

    public void setVip_privilege(List<VipPrivilegeBean> vip_privilege) {
        this.vip_privilege = vip_privilege;
    }

    /**
     * 会员套餐
     */
    public static class VipMoneyBean {

        private int id;
        private String name;
        /**
         * A binary float, so a price such as 0.1 is not held exactly, and a sum of several plans
         * can drift in its last digits.
         */
        private float money;
        private String tips;
        private int time_length;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public float getMoney() {
            return money;
        }

        public void setMoney(float money) {
            this.money = money;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public int getTime_length() {
            return time_length;
        }

        public void setTime_length(int time_length) {
            this.time_length = time_length;
        }
    }

    /**
     * 会员特权
     */
    public static class VipPrivilegeBean {

        private String img;
        private String name;

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
