/*
 * Holds three strings from the configuration response. There are no defaults, so each stays null
 * until the parser sets it.
 */
package com.tellalor.community.zy.common.bean;

/**
 * 配置信息（Home.getConfig）：site 是接口地址，coinName/votesName 是两种币的名称。
 */
public class ConfigBean {

    private String site;
    /**
     * These are display names only, and no amounts are stored here.
     */
    private String coinName;
    private String votesName;

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getCoinName() {
        return coinName;
    }

    public void setCoinName(String coinName) {
        this.coinName = coinName;
    }

    public String getVotesName() {
        return votesName;
    }

    public void setVotesName(String votesName) {
        this.votesName = votesName;
    }
}
