/*
 * Holds the server's answer for one user's personal page: top-level counters and flags, the photo
 * and video address lists, and a nested UserinfoBean with the profile, which in turn nests
 * PersonalityBean tags. The class only stores values. Every getter returns the field as it is, so
 * a list it hands out is the bean's own, and changes made through it show in the bean. Fields the
 * answer leaves out keep Java defaults: ints read 0, which by the class comment's codes means an
 * ordinary fan who does not follow, while lists, strings and userinfo read null, so callers check
 * before iterating.
 */
package com.tellalor.community.zy.whale_mine.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人主页信息（userpersonal）。type：0普通粉丝，1主播，2工会；fans：0未关注，1已关注，2自己。
 * tTouid 不是服务器返回的，由主页在发出之前填上，订阅者据此知道是谁的主页。
 */
public class HomePageBean {

    private int type;
    /**
     * The viewer's follow state toward this page, coded as the class comment gives it; it is not
     * the nested UserinfoBean.fans, which is a separate field of the same name.
     */
    private int fans;
    private int post;
    /**
     * Declared as ArrayList while video is a List, so setAlbum accepts only an ArrayList and
     * getAlbum returns one without a cast.
     */
    private ArrayList<String> album;
    private List<String> video;
    private int goods;
    private int bads;
    private int is_good;
    private int is_bad;
    private UserinfoBean userinfo;
    /**
     * Stays null on a bean that has not passed through the page's publishing step, so a subscriber
     * that sees null cannot tell whose page it is.
     */
    private String tTouid;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }

    public int getPost() {
        return post;
    }

    public void setPost(int post) {
        this.post = post;
    }

    public ArrayList<String> getAlbum() {
        return album;
    }

    public void setAlbum(ArrayList<String> album) {
        this.album = album;
    }

    public List<String> getVideo() {
        return video;
    }

    public void setVideo(List<String> video) {
        this.video = video;
    }

    public int getGoods() {
        return goods;
    }

    public void setGoods(int goods) {
        this.goods = goods;
    }

    public int getBads() {
        return bads;
    }

    public void setBads(int bads) {
        this.bads = bads;
    }

    public int getIs_good() {
        return is_good;
    }

    public void setIs_good(int is_good) {
        this.is_good = is_good;
    }

    public int getIs_bad() {
        return is_bad;
    }

    public void setIs_bad(int is_bad) {
        this.is_bad = is_bad;
    }

    public UserinfoBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBean userinfo) {
        this.userinfo = userinfo;
    }

    public String gettTouid() {
        return tTouid;
    }

    public void settTouid(String tTouid) {
        this.tTouid = tTouid;
    }

    /**
     * 主页用户的资料
     */
    public static class UserinfoBean {

        /**
         * A numeric id, while familyid below is kept as text, so the two cannot be compared
         * without a conversion.
         */
        private int id;
        private String familyid;
        private String avatar;
        private int follow;
        private int fans;
        private String user_nicename;
        /**
         * An int flag here, while VipBean.is_vip is text; the two are not interchangeable.
         */
        private int is_vip;
        private int sex;
        private int age;
        /**
         * A float, so fractional values such as 4.5 keep their fraction; when absent it reads 0.0.
         */
        private float star;
        private String city_province;
        private String constellation;
        private String signature;
        private String live_resume;
        /**
         * Null when the answer carries no tags; callers that show tags must handle null apart from
         * an empty list.
         */
        private List<PersonalityBean> personality;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getFamilyid() {
            return familyid;
        }

        public void setFamilyid(String familyid) {
            this.familyid = familyid;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getFollow() {
            return follow;
        }

        public void setFollow(int follow) {
            this.follow = follow;
        }

        public int getFans() {
            return fans;
        }

        public void setFans(int fans) {
            this.fans = fans;
        }

        public String getUser_nicename() {
            return user_nicename;
        }

        public void setUser_nicename(String user_nicename) {
            this.user_nicename = user_nicename;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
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

        public float getStar() {
            return star;
        }

        public void setStar(float star) {
            this.star = star;
        }

        public String getCity_province() {
            return city_province;
        }

        public void setCity_province(String city_province) {
            this.city_province = city_province;
        }

        public String getConstellation() {
            return constellation;
        }

        public void setConstellation(String constellation) {
            this.constellation = constellation;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getLive_resume() {
            return live_resume;
        }

        public void setLive_resume(String live_resume) {
            this.live_resume = live_resume;
        }

        public List<PersonalityBean> getPersonality() {
            return personality;
        }

        public void setPersonality(List<PersonalityBean> personality) {
            this.personality = personality;
        }

        /**
         * 主播风格标签
         */
        public static class PersonalityBean {

            /**
             * The tag's display text, the only value a tag carries.
             */
            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
