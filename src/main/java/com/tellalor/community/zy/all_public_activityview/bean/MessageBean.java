/*
 * Holds one message record with its nested sender and counts, through plain getters and setters
 * with no logic. MessageAdapter reads type, the two text fields, push_time_cn, plate_name and
 * userinfo to build a row. No serialVersionUID is declared, so the JVM computes one from the class
 * shape; adding, removing or renaming fields makes earlier serialized copies unreadable.
 */
package com.tellalor.community.zy.all_public_activityview.bean;

import java.io.Serializable;

/**
 * 一条消息（news、comment）：别人对我的帖子的评论或对我的评论的回复。
 * id 是这条评论，reply_id 是它所在的一级评论，release_id 是帖子；userinfo 是发消息的人，
 * release_info 是这条评论的点赞和回复数。整条放进 Bundle 交给二级评论页，所以要能序列化。
 */
public class MessageBean implements Serializable {

    private int id;
    private int uid;
    /**
     * MessageAdapter labels to_content by this value: 2 gets the comment label, 4 gets the post
     * label, and anything else gets no label.
     */
    private int type;
    private int touid;
    private int reply_id;
    private int release_id;
    private String plate_name;
    /**
     * Already display text; the adapter shows it as is and formats no timestamp.
     */
    private String push_time_cn;
    /**
     * reply_content is the message's own text (the adapter's yuanTv line), and to_content is the
     * text it answers (the tieziTv line).
     */
    private String reply_content;
    private String to_content;
    /**
     * Both nested objects must be Serializable too, because Java serialization writes them along
     * with this object and throws NotSerializableException otherwise.
     */
    private UserinfoBeanX userinfo;
    private ReleaseInfoBean release_info;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUid() {
        return uid;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTouid() {
        return touid;
    }

    public void setTouid(int touid) {
        this.touid = touid;
    }

    public int getReply_id() {
        return reply_id;
    }

    public void setReply_id(int reply_id) {
        this.reply_id = reply_id;
    }

    public int getRelease_id() {
        return release_id;
    }

    public void setRelease_id(int release_id) {
        this.release_id = release_id;
    }

    public String getPlate_name() {
        return plate_name;
    }

    public void setPlate_name(String plate_name) {
        this.plate_name = plate_name;
    }

    public String getPush_time_cn() {
        return push_time_cn;
    }

    public void setPush_time_cn(String push_time_cn) {
        this.push_time_cn = push_time_cn;
    }

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public String getTo_content() {
        return to_content;
    }

    public void setTo_content(String to_content) {
        this.to_content = to_content;
    }

    public UserinfoBeanX getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserinfoBeanX userinfo) {
        this.userinfo = userinfo;
    }

    public ReleaseInfoBean getRelease_info() {
        return release_info;
    }

    public void setRelease_info(ReleaseInfoBean release_info) {
        this.release_info = release_info;
    }

    /**
     * The message sender. It has the same four fields as ReleaseInfoBean.UserinfoBean but is a
     * separate class, so the two cannot be passed in place of each other.
     */
    public static class UserinfoBeanX implements Serializable {

        private String avatar;
        private String user_nicename;
        /**
         * Plain ints, so zero is their value when never set.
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

    /**
     * Holds the praise and reply counts attached to the message, plus its own nested userinfo.
     */
    public static class ReleaseInfoBean implements Serializable {

        private int praise_num;
        private int reply_num;
        private int my_praise;
        private UserinfoBean userinfo;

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
         * Belongs to release_info and is distinct from the message-level userinfo field.
         */
        public static class UserinfoBean implements Serializable {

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
