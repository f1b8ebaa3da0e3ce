/*
 * The outer class has no fields or methods and only groups the nested LawyerBean record.
 * LawyerBean is a plain holder of five Strings, each returned and replaced as is, so phone is kept
 * as text with no number formatting or checks.
 */
package com.tellalor.community.zy.main.bean.homebean;

/**
 * 法律栏目的律师。
 */
public class HomeLowBean {

    /**
     * 一位律师：office 是所在事务所，phone 是联系电话。
     */
    public static class LawyerBean {

        /**
         * A String reference to the picture; null until set.
         */
        private String img;
        private String name;
        private String occupation;
        private String office;
        private String phone;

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

        public String getOccupation() {
            return occupation;
        }

        public void setOccupation(String occupation) {
            this.occupation = occupation;
        }

        public String getOffice() {
            return office;
        }

        public void setOffice(String office) {
            this.office = office;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
