/*
 * Data holder for one page of pond posts. It has the paging ints is_one and is_last, a num and a
 * list of posts. Each post carries counters, the board it belongs to and a nested author profile.
 * The paging flags are ints, so callers compare them with numbers rather than reading booleans.
 */
package com.tellalor.community.zy.common.bean;

import java.util.List;

/**
 * 鱼塘动态（Plate/dynamic）：is_one 是否第一页，is_last 是否最后一页。
 */
public class FishRightBean {

    private int is_one;
    private int num;
    private int is_last;
    /**
     * Posts are kept in response order, and the field is null when the key is absent.
     */
    private List<InfoBean> info;

    public int getIs_one() {
        return is_one;
    }

    public void setIs_one(int is_one) {
        this.is_one = is_one;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getIs_last() {
        return is_last;
    }

    public void setIs_last(int is_last) {
        this.is_last = is_last;
    }

    public List<InfoBean> getInfo() {
        return info;
    }

    public void setInfo(List<InfoBean> info) {
        this.info = info;
    }

    public static class InfoBean {

        private int id;
        private String title;
        private String add_time_cn;
        /**
         * media holds the post's picture paths. A post without pictures can have a null or an
         * empty list, and readers must handle both.
         */
        private List<String> media;
        /**
         * my_praise and praise_num are independent fields that nothing here keeps in step. Code
         * that toggles praise locally must change both, for example from 0 and 5 to 1 and 6.
         */
        private int my_praise;
        private int praise_num;
        /**
         * reply_num is a plain count taken from the response and is never recalculated here.
         */
        private int reply_num;
        /**
         * plate_id and platename together identify the board a post belongs to, so a feed that
         * mixes boards can still label each post.
         */
        private int plate_id;
        private String platename;
        private UserinfoBean userinfo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAdd_time_cn() {
            return add_time_cn;
        }

        public void setAdd_time_cn(String add_time_cn) {
            this.add_time_cn = add_time_cn;
        }

        public List<String> getMedia() {
            return media;
        }

        public void setMedia(List<String> media) {
            this.media = media;
        }

        public int getMy_praise() {
            return my_praise;
        }

        public void setMy_praise(int my_praise) {
            this.my_praise = my_praise;
        }

        public int getPraise_num() {
            return praise_num;
        }

        public void setPraise_num(int praise_num) {
            this.praise_num = praise_num;
        }

        public int getReply_num() {
            return reply_num;
        }

        public void setReply_num(int reply_num) {
            this.reply_num = reply_num;
        }

        public int getPlate_id() {
            return plate_id;
        }

        public void setPlate_id(int plate_id) {
            this.plate_id = plate_id;
        }

        public String getPlatename() {
            return platename;
        }

        public void setPlatename(String platename) {
            this.platename = platename;
        }

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(UserinfoBean userinfo) {
            this.userinfo = userinfo;
        }

        /**
         * 发布人信息，sex 1男 2女
         */
        public static class UserinfoBean {

            private String avatar;
            private String user_nicename;
            private int sex;
            /**
             * age is an int, so a missing value reads as 0.
             */
            private int age;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getUser_nicename() {
                return user_nicename;
            }

            public void setUser_nicename(String user_nicename) {
                this.user_nicename = user_nicename;
            }

            public int getSex() {
                return sex;
            }

            public void setSex(int sex) {
                this.sex = sex;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }
        }
    }
}
