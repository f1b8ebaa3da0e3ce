/*
 * Holds the post detail response: the post itself and, nested inside it, the poster. These are
 * plain holders with getters and setters and no logic, so unset int fields read 0 and unset
 * objects or lists read null. PostinfoBean has the same fields as CommunityHomeBean.PostplateBean
 * plus uid, but it is a separate type, so it cannot be passed to CommunitAdapter without copying.
 */
package com.tellalor.community.zy.whale_community.bean;

import java.util.List;

/**
 * 帖子详情（postdetailsinfo）：postinfo 帖子本身和发帖人。
 */
public class CommunityDetailBean {

    /**
     * Null until assigned, so callers should check it before reading the post.
     */
    private PostinfoBean postinfo;

    public PostinfoBean getPostinfo() {
        return postinfo;
    }

    public void setPostinfo(PostinfoBean postinfo) {
        this.postinfo = postinfo;
    }

    /**
     * 帖子：uid 发帖人 ID（和登录用户比较，是自己的帖子才能删），media 图片地址
     */
    public static class PostinfoBean {

        private int id;
        /**
         * uid is a String here, while FansBean keeps its uid as an int, so comparing uids across
         * beans needs a conversion.
         */
        private String uid;
        private String title;
        private String content;
        /**
         * May be null when no images were set; callers should treat null as no images, as
         * CommunitAdapter does for its own bean.
         */
        private List<String> media;
        private String add_time_cn;
        private int praise_num;
        private int reply_num;
        /**
         * 1 means the current user has liked the post; the default 0 reads as not liked.
         */
        private int my_praise;
        /**
         * Null until assigned; code that reads the poster must check it first.
         */
        private UserinfoBean userinfo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<String> getMedia() {
            return media;
        }

        public void setMedia(List<String> media) {
            this.media = media;
        }

        public String getAdd_time_cn() {
            return add_time_cn;
        }

        public void setAdd_time_cn(String add_time_cn) {
            this.add_time_cn = add_time_cn;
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

        public int getMy_praise() {
            return my_praise;
        }

        public void setMy_praise(int my_praise) {
            this.my_praise = my_praise;
        }

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(UserinfoBean userinfo) {
            this.userinfo = userinfo;
        }

        /**
         * 发帖人：sex 1 男、2 女
         */
        public static class UserinfoBean {

            private String avatar;
            /**
             * Any value other than 1 or 2, including the default 0, matches neither sex.
             */
            private int sex;
            private int age;
            private String user_nicename;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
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

            public String getUser_nicename() {
                return user_nicename;
            }

            public void setUser_nicename(String user_nicename) {
                this.user_nicename = user_nicename;
            }
        }
    }
}
