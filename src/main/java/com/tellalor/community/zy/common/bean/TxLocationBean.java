/*
 * Holds one reverse-geocoding result: coordinates, a full address, its nation-to-street parts, and
 * a list of nearby points.
 */
package com.tellalor.community.zy.common.bean;

import java.util.List;

/**
 * 腾讯地图逆地址解析的结果：经纬度、具体地址、行政区划和周边 poi。
 */
public class TxLocationBean {

    /**
     * Both coordinates are doubles that stay 0.0 until set, so a bean that was never filled reads
     * as position 0,0.
     */
    private double lng;
    private double lat;
    private String address;
    private String nation;
    private String province;
    private String city;
    private String district;
    private String street;
    /**
     * The setter stores the caller's list itself, not a copy, so later changes the caller makes to
     * that list show through here.
     */
    private List<TxLocationPoiBean> poiList;

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setPoiList(List<TxLocationPoiBean> poiList) {
        this.poiList = poiList;
    }
}
