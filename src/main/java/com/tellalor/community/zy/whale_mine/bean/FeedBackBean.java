/*
 * Holds the feedback screen's options: a customer-service contact string, problem types and
 * contact methods. The boolean fields on the nested beans record the user's choices on the client,
 * so they start false and are lost if the lists are replaced with newly parsed objects.
 */
package com.tellalor.community.zy.whale_mine.bean;

import java.util.List;

/**
 * 意见反馈页的选项（feedback）：客服QQ、问题类型、联系方式。
 * isenck、checkCon 不是服务器返回的，记录用户的选择。
 */
public class FeedBackBean {

    private String customer;
    /**
     * Null until assigned; check both lists before building the option views.
     */
    private List<ProblemBean> problem;
    private List<ContactBean> contact;

    public String getCustomer() {
        return customer;
    }

    public void setCustomer(String customer) {
        this.customer = customer;
    }

    public List<ProblemBean> getProblem() {
        return problem;
    }

    public void setProblem(List<ProblemBean> problem) {
        this.problem = problem;
    }

    public List<ContactBean> getContact() {
        return contact;
    }

    public void setContact(List<ContactBean> contact) {
        this.contact = contact;
    }

    /**
     * 问题类型
     */
    public static class ProblemBean {

        private int id;
        private String name;
        private String tips;
        /**
         * Starts false, so nothing is selected until client code sets it. Its getter follows the
         * boolean pattern and is named isIsenck.
         */
        private boolean isenck;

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

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public boolean isIsenck() {
            return isenck;
        }

        public void setIsenck(boolean isenck) {
            this.isenck = isenck;
        }
    }

    /**
     * 联系方式
     */
    public static class ContactBean {

        private int id;
        private String name;
        /**
         * Starts false, like isenck, and is kept only on this object; a new ContactBean always
         * begins unselected.
         */
        private boolean checkCon;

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

        public boolean isCheckCon() {
            return checkCon;
        }

        public void setCheckCon(boolean checkCon) {
            this.checkCon = checkCon;
        }
    }
}
