/*
 * Holds the list of plans for viewing a host's contact details; each plan gives a count of views,
 * a normal price and a member price. A plain holder with no logic, and the list may be null until
 * assigned.
 */
package com.tellalor.community.zy.whale_mine.bean;

import java.util.List;

/**
 * 查看主播联系方式的次数套餐（maining_num）。
 */
public class AnchorResumeBean {

    private List<MainingBean> maining;

    public List<MainingBean> getMaining() {
        return maining;
    }

    public void setMaining(List<MainingBean> maining) {
        this.maining = maining;
    }

    /**
     * 一个套餐：frequency 次，原价 price，会员价 vipprice
     */
    public static class MainingBean {

        private int id;
        private int frequency;
        /**
         * Prices are float, so a value such as 9.9 is stored only approximately; format it to two
         * decimals before display or arithmetic.
         */
        private float price;
        /**
         * Which of the two prices applies is decided by the caller; nothing here chooses between
         * them.
         */
        private float vipprice;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getFrequency() {
            return frequency;
        }

        public void setFrequency(int frequency) {
            this.frequency = frequency;
        }

        public float getPrice() {
            return price;
        }

        public void setPrice(float price) {
            this.price = price;
        }

        public float getVipprice() {
            return vipprice;
        }

        public void setVipprice(float vipprice) {
            this.vipprice = vipprice;
        }
    }
}
