/*
 * Holds one reply for the home page's hot section: a list of shared HotBean headline rows and a
 * list of posts, each post nesting its author's profile as a UserinfoBean. Every getter returns
 * the stored reference and every setter replaces it, with no copying, checks or derived values.
 * Until a setter runs, lists are null and ints are 0, so a reply without a key reads as null or 0,
 * not as an empty list.
 */
package com.tellalor.community.zy.main.bean.homebean;

import com.tellalor.community.zy.common.bean.HotBean;

import java.util.List;

/**
 * 首页热门栏目（index，id 20）：hot 是顶部热帖标题，result 是帖子。
 */
public class HomeHotBean {

    /**
     * Uses the common HotBean class, not the HotBean nested in HomeNewBean; the two are separate
     * types.
     */
    private List<HotBean> hot;
    private List<ResultBean> result;

    public List<HotBean> getHot() {
        return hot;
    }

    public void setHot(List<HotBean> hot) {
        this.hot = hot;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    /**
     * 一条帖子：my_praise 为 1 表示我已点赞。
     */
    public static class ResultBean {

        private int id;
        private String content;
        /**
         * One string per attached item; null when never set, so check it before reading its size
         * or first element.
         */
        private List<String> media;
        private int my_praise;
        /**
         * Counts are stored as delivered; nothing here keeps praise_num in step when my_praise is
         * changed locally.
         */
        private int praise_num;
        private int reply_num;
        private UserinfoBean userinfo;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(UserinfoBean userinfo) {
            this.userinfo = userinfo;
        }

        /**
         * Profile of the post's author; sex and age are plain ints with no meaning defined in this
         * class.
         */
        public static class UserinfoBean {

            private String avatar;
            private String user_nicename;
            private int sex;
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
