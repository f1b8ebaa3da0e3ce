package com.tellalor.community.zy.common.bean;

/**
 * 腾讯地图的一个 poi（周边地点）。调用处只把列表交给回调，不读字段。
 */
public class TxLocationPoiBean {
}
