/*
 * Holds one new-version reply: the version text, a description, a compulsive flag as an int and
 * the package download address. Implementing Serializable lets the whole object go into a Bundle.
 */
package com.tellalor.community.zy.main.bean;

import java.io.Serializable;

/**
 * 新版本信息（appversion）：compulsive 为 1 时强制更新，download_link 是安装包地址。
 * 通过 Bundle 传给更新界面，所以要可序列化。
 */
public class UpdateVersonBean implements Serializable {

    /**
     * version is text, unlike the int versionCode that AppUtils reads.
     */
    private String version;
    private String description;
    /**
     * An int that reads 0 when the reply leaves it out.
     */
    private int compulsive;
    private String download_link;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getCompulsive() {
        return compulsive;
    }

    public void setCompulsive(int compulsive) {
        this.compulsive = compulsive;
    }

    public String getDownload_link() {
        return download_link;
    }

    public void setDownload_link(String download_link) {
        this.download_link = download_link;
    }
}
