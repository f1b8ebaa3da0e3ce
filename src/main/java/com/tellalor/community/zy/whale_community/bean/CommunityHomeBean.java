/*
 * Holds the section home response: the follow flag, the section's own info, notices and pinned
 * posts, and one page of posts. These are plain holders with no logic, so every nested object or
 * list may be null until assigned. CommunitAdapter binds each PostplateBean: it treats null media
 * as no images and hides an empty body, but it requires userinfo to be present. The nested
 * UserinfoBean is a different type from the one in CommunityDetailBean, even though the fields
 * overlap.
 */
package com.tellalor.community.zy.whale_community.bean;

import java.util.List;

/**
 * 板块首页（platedetails）：is_plate 1 已关注、0 未关注；plateinfo 板块信息；topnotice 公告和置顶；
 * postplate 板块里的帖子（一页）。
 */
public class CommunityHomeBean {

    /**
     * Only 1 means followed; the default 0 reads as not followed.
     */
    private int is_plate;
    private PlateinfoBean plateinfo;
    /**
     * Either list inside may be null, so check notice and top separately before use.
     */
    private TopnoticeBean topnotice;
    /**
     * Holds only the page that was returned; appending later pages is up to the caller.
     */
    private List<PostplateBean> postplate;

    public int getIs_plate() {
        return is_plate;
    }

    public void setIs_plate(int is_plate) {
        this.is_plate = is_plate;
    }

    public PlateinfoBean getPlateinfo() {
        return plateinfo;
    }

    public void setPlateinfo(PlateinfoBean plateinfo) {
        this.plateinfo = plateinfo;
    }

    public TopnoticeBean getTopnotice() {
        return topnotice;
    }

    public void setTopnotice(TopnoticeBean topnotice) {
        this.topnotice = topnotice;
    }

    public List<PostplateBean> getPostplate() {
        return postplate;
    }

    public void setPostplate(List<PostplateBean> postplate) {
        this.postplate = postplate;
    }

    /**
     * 板块信息：heat 热度，topic 话题
     */
    public static class PlateinfoBean {

        private String img;
        private String name;
        /**
         * An int count, so it shows with no decimals or units unless the caller formats it.
         */
        private int heat;
        private String topic;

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

        public int getHeat() {
            return heat;
        }

        public void setHeat(int heat) {
            this.heat = heat;
        }

        public String getTopic() {
            return topic;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }
    }

    /**
     * 公告（notice）和置顶帖（top）
     */
    public static class TopnoticeBean {

        /**
         * NoticeBean and TopBean have the same id and title fields but are distinct types, so a
         * list of one cannot be passed where the other is expected.
         */
        private List<NoticeBean> notice;
        private List<TopBean> top;

        public List<NoticeBean> getNotice() {
            return notice;
        }

        public void setNotice(List<NoticeBean> notice) {
            this.notice = notice;
        }

        public List<TopBean> getTop() {
            return top;
        }

        public void setTop(List<TopBean> top) {
            this.top = top;
        }

        public static class NoticeBean {

            private int id;
            private String title;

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
        }

        public static class TopBean {

            private int id;
            private String title;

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
        }
    }

    /**
     * 板块里的一条帖子
     */
    public static class PostplateBean {

        private int id;
        private String title;
        private String content;
        /**
         * Read by CommunitAdapter: null or empty hides both image areas, one entry shows the large
         * image, and more than one shows the three-column grid.
         */
        private List<String> media;
        private String add_time_cn;
        private int praise_num;
        private int reply_num;
        /**
         * 1 shows the liked icon in CommunitAdapter; any other value shows the not-liked icon.
         */
        private int my_praise;
        /**
         * CommunitAdapter dereferences this without checking, so it must not be null for a post
         * that gets bound.
         */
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
            private String user_nicename;
            /**
             * CommunitAdapter sets a badge only for 1 or 2; other values set none.
             */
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
