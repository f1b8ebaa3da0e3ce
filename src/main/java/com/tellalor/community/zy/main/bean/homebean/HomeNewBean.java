/*
 * Holds one reply for the home page's news section in two parts. post carries the pinned, hot and
 * news lists, while secondary lists only the numbers of extra blocks, whose content is looked up
 * elsewhere. News rows implement MultiItemEntity, so a multi-type list adapter can pick each row's
 * layout from its itemtype. The nested TopBean and HotBean are separate from the common HotBean
 * used by the other home beans. As in the other beans, accessors only store and return references,
 * and unset lists read as null.
 */
package com.tellalor.community.zy.main.bean.homebean;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.tellalor.community.zy.main.bean.NewstyleBean;

import java.util.List;

/**
 * 首页资讯栏目（index）：post 里是置顶、热帖和资讯列表，secondary 列出这个栏目带的附加区块
 * （6 到 10），区块的内容在同一个回复的 Secondary_content 里，按区块号取。
 */
public class HomeNewBean {

    /**
     * Null until set; code reading post.getTop() and the like must check post first.
     */
    private PostBean post;
    private List<SecondaryBean> secondary;

    public PostBean getPost() {
        return post;
    }

    public void setPost(PostBean post) {
        this.post = post;
    }

    public List<SecondaryBean> getSecondary() {
        return secondary;
    }

    public void setSecondary(List<SecondaryBean> secondary) {
        this.secondary = secondary;
    }

    /**
     * Three independent lists with no shared state; each may be null if its key was missing.
     */
    public static class PostBean {

        private List<TopBean> top;
        private List<HotBean> hot;
        /**
         * Rows of mixed itemtype in one list; each element picks its own layout.
         */
        private List<JournalismBean> journalism;

        public List<TopBean> getTop() {
            return top;
        }

        public void setTop(List<TopBean> top) {
            this.top = top;
        }

        public List<HotBean> getHot() {
            return hot;
        }

        public void setHot(List<HotBean> hot) {
            this.hot = hot;
        }

        public List<JournalismBean> getJournalism() {
            return journalism;
        }

        public void setJournalism(List<JournalismBean> journalism) {
            this.journalism = journalism;
        }

        /**
         * 置顶的一条：type 1 外链（likn 是网址），2 帖子（likn 是帖子 id），3 资讯（likn 是资讯 id）。
         */
        public static class TopBean {

            private int id;
            private String title;
            private String reprint;
            /**
             * Kept as a String because one of its meanings is a web address; for the id meanings
             * callers have to parse it.
             */
            private String likn;
            /**
             * An int compared against the values listed above; any other value is stored unchanged
             * and has no defined meaning here.
             */
            private int type;
            private int uid;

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

            public String getReprint() {
                return reprint;
            }

            public void setReprint(String reprint) {
                this.reprint = reprint;
            }

            public String getLikn() {
                return likn;
            }

            public void setLikn(String likn) {
                this.likn = likn;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }
        }

        /**
         * 热帖的一条：reprint 是来源。
         */
        public static class HotBean {

            /**
             * Inside PostBean the name HotBean resolves to this nested class, so code here can't
             * mix it up with the common HotBean used by HomeHotBean and the others.
             */
            private int id;
            private String title;
            private int is_type;
            private String reprint;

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

            public int getIs_type() {
                return is_type;
            }

            public void setIs_type(int is_type) {
                this.is_type = is_type;
            }

            public String getReprint() {
                return reprint;
            }

            public void setReprint(String reprint) {
                this.reprint = reprint;
            }
        }

        /**
         * 资讯列表的一条，type 同置顶。itemtype 是列表里用的样式：0 只有标题，1 一张图，2 三张图，
         * 3 插入的附加区块 6（newStyle）。
         */
        public static class JournalismBean implements MultiItemEntity {

            private int id;
            private int type;
            private String title;
            private String img;
            private String likn;
            private int uid;
            /**
             * A list of single-image entries, separate from the one img field above; null when
             * never set.
             */
            private List<JournalismsBean> journalisms;
            private int itemtype;
            /**
             * Typed with the shared NewstyleBean, not a class nested here; null on rows that never
             * had it set.
             */
            private List<NewstyleBean> newStyle;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getLikn() {
                return likn;
            }

            public void setLikn(String likn) {
                this.likn = likn;
            }

            public int getUid() {
                return uid;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }

            public List<JournalismsBean> getJournalisms() {
                return journalisms;
            }

            public void setJournalisms(List<JournalismsBean> journalisms) {
                this.journalisms = journalisms;
            }

            public int getItemtype() {
                return itemtype;
            }

            public void setItemtype(int itemtype) {
                this.itemtype = itemtype;
            }

            public List<NewstyleBean> getNewStyle() {
                return newStyle;
            }

            public void setNewStyle(List<NewstyleBean> newStyle) {
                this.newStyle = newStyle;
            }

            /**
             * The MultiItemEntity hook a multi-type adapter calls to choose a row's view; it
             * returns the same field as getItemtype, so setItemtype(2) makes this return 2.
             */
            @Override
            public int getItemType() {
                return itemtype;
            }

            /**
             * Wraps a single img String, so a list of these stands for an ordered list of
             * pictures.
             */
            public static class JournalismsBean {

                private String img;

                public String getImg() {
                    return img;
                }

                public void setImg(String img) {
                    this.img = img;
                }
            }
        }
    }

    /**
     * 附加区块：id 是区块号（6 到 10）。
     */
    public static class SecondaryBean {

        /**
         * The only field; order in the secondary list is kept as delivered, and duplicate ids are
         * not filtered here.
         */
        private int id;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }
    }
}
