/*
 * Holds configuration and session state for the whole process. A lazily created singleton keeps
 * config, user, login token, location and launch and foreground flags in memory. Static fields
 * hold the server host and three agreement page URLs built from it. Some getters fall back to
 * SharedPreferences through SpUtil or SPUtils and parse stored JSON with fastjson. Version and
 * manifest meta-data values are read from the PackageManager of MycommonAppclition.sInstance and
 * cached, so that instance must be set before those calls.
 */
package com.tellalor.community.zy.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.tellalor.community.zy.common.bean.ConfigBean;
import com.tellalor.community.zy.common.bean.UserBean;
import com.tellalor.community.zy.common.bean.UserLoginBean;
import com.tellalor.community.zy.common.interfaces.CommonCallback;
import com.tellalor.community.zy.common.xutils.SPUtils;
import com.tellalor.community.zy.common.xutils.SpUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppConfig {


    /**
     * Static and mutable: setHOST replaces it at runtime, and getHOST reads it.
     */
    public static String HOST = "http://app.example";
    public static String RongKey = "YOUR_RONG_APP_KEY";

    /**
     * Built from HOST when the class loads, and again by setHOST.
     */
    public static String yinSiXian1=HOST+"/index1.html";
    public static String yinSiXian2=HOST+"/index2.html";
    public static String yinSiXian3=HOST+"/index3.html";






    /**
     * Created on the first getInstance call and shared afterwards.
     */
    private static AppConfig sInstance;
    private ConfigBean mConfig;
    private UserBean mUserBean;
    private UserLoginBean userLoginBean;
    private String mUid;
    private String mToken;
    private double mLng;//经度
    private double mLat;//纬度
    private String mProvince;//省名称
    private String mCity;//市名称
    private String mDistrict;//区域名称
    /**
     * Reset to false by clearLoginInfo together with the uid and token.
     */
    private boolean mLoginIM;
    private String mDeviceAndChannel = null;
    private String mVersion;
    private String mJPushAppKey;
    private String mTxLocationKey;
    private boolean mLaunched;
    private boolean mFrontGround;


    public String getDeviceAndChannel(){
        return mDeviceAndChannel;
    }
    public void setDeviceAndChannel(String deviceAndChannel){
        mDeviceAndChannel = deviceAndChannel;
    }



    private AppConfig() {

    }

    /**
     * The second null check inside the lock stops two threads that both saw null from creating two
     * instances.
     */
    public static AppConfig getInstance() {
        if (sInstance == null) {
            synchronized (AppConfig.class) {
                if (sInstance == null) {
                    sInstance = new AppConfig();
                }
            }
        }
        return sInstance;
    }

    public String getUid() {
        return mUid;
    }

    public String getToken() {
        return mToken;
    }


    /**
     * Falls back to a fixed label only when no config is held. When a config is present, its value
     * is returned as is, even if that value is null.
     */
    public String getCoinName() {
        ConfigBean configBean = getConfig();
        if (configBean != null) {
            return configBean.getCoinName();
        }
        return "乐豆";
    }

    public String getVotesName() {
        ConfigBean configBean = getConfig();
        if (configBean != null) {
            return configBean.getVotesName();
        }
        return "映票";
    }

    public ConfigBean getConfig() {
        return mConfig;
    }

    /**
     * Calls back synchronously, and only when a config is already held. With no config, or a null
     * callback, nothing is called.
     */
    public void getConfig(CommonCallback<ConfigBean> commonCallback) {
        if (commonCallback == null) {
            return;
        }
        ConfigBean configBean = getConfig();
        if (configBean != null) {
            commonCallback.callback(configBean);
        }

    }

    public void setConfig(ConfigBean config) {
        mConfig = config;
    }


    public double getLng() {
        return mLng;
    }

    public double getLat() {
        return mLat;
    }


    public String getProvince() {
        if (TextUtils.isEmpty(mProvince)) {

        }
        // Never returns null: a missing province becomes the empty string, and the city and
        // district getters below follow the same rule.
        return mProvince == null ? "" : mProvince;
    }

    public String getCity() {
        if (TextUtils.isEmpty(mCity)) {

        }
        return mCity == null ? "" : mCity;
    }

    public String getDistrict() {
        if (TextUtils.isEmpty(mDistrict)) {

        }
        return mDistrict == null ? "" : mDistrict;
    }

    public void setUserBean(UserBean userBean) {
        mUserBean = userBean;
    }
    /**
     * Reads the "userInfo" preference only while no user is cached in memory. Once a parse
     * succeeds, later calls return the cached bean without reading again. If the preference is
     * empty, the result is null.
     */
    public UserBean getUserBean(Context context) {
        if (mUserBean == null) {
            String userInfo = SpUtil.getInstance(context).getStringValue("userInfo");
            if (!TextUtils.isEmpty(userInfo)) {
                mUserBean =  JSON.parseObject(userInfo, UserBean.class);
            }
        }
        return mUserBean;
    }

    public void setUserLoginBean(UserLoginBean userLoginBean) {
        this.userLoginBean = userLoginBean;
    }

    /**
     * Unlike getUserBean, this rereads "userLoginInfo" on every call, so a stored value replaces
     * whatever setUserLoginBean set. The in-memory bean is returned unchanged only when the
     * preference is empty.
     */
    public UserLoginBean getUserLoginBean(Context context) {
        String userLoginInfo = SpUtil.getInstance(context).getStringValue("userLoginInfo");
        if (!TextUtils.isEmpty(userLoginInfo)) {
            userLoginBean =  JSON.parseObject(userLoginInfo, UserLoginBean.class);
        }
        return userLoginBean;
    }


    /**
     * Always updates the in-memory uid and token. They are also written to preferences under "uid"
     * and "token", but only when saveData is true.
     */
    public void setLoginInfo(Context context,String uid,String token,boolean saveData) {
        mUid=uid;
        mToken = token;
        if (saveData) {
            HashMap<String, String> map = new HashMap<>();
            map.put("uid", uid);
            map.put("token", token);
            SpUtil.getInstance(context).setMultiStringValue(map);
        }
    }



    /**
     * Clears memory only; any uid and token saved by setLoginInfo stay in preferences.
     */
    public void clearLoginInfo() {
        mUid = null;
        mToken = null;
        mLoginIM = false;
    }

    /**
     * Stores the location in memory; clearLocationInfo resets it to zero coordinates and null
     * names.
     */
    public void setLocationInfo(double lng, double lat, String province, String city, String district) {
        mLng = lng;
        mLat = lat;
        mProvince = province;
        mCity = city;
        mDistrict = district;

        Map<String, String> map = new HashMap<>();
        map.put("locationLng", String.valueOf(lng));
        map.put("locationLat", String.valueOf(lat));
        map.put("locationProvince", province);
        map.put("locationCity", city);
        map.put("locationDistrict", district);

    }




    public boolean isLoginIM() {
        return mLoginIM;
    }

    public void setLoginIM(boolean loginIM) {
        mLoginIM = loginIM;
    }


    /**
     * Reads versionName once and caches it. If the lookup throws, the stack trace is printed and
     * null is returned, and the next call tries again because the field is still empty.
     */
    public String getVersion() {
        if (TextUtils.isEmpty(mVersion)) {
            try {
                PackageManager packageManager = MycommonAppclition.sInstance.getPackageManager();
                PackageInfo packageInfo;
                packageInfo = packageManager.getPackageInfo(MycommonAppclition.sInstance.getPackageName(), 0);
                mVersion = packageInfo.versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mVersion;
    }

    /**
     * Cached only once a non-null value is read, so a missing meta-data key is looked up again on
     * every call.
     */
    public String getJPushAppKey() {
        if (mJPushAppKey == null) {
            mJPushAppKey = getMetaDataString("JPUSH_APPKEY");
        }
        return mJPushAppKey;
    }

    public String getTxLocationKey() {
        if (mTxLocationKey == null) {
            mTxLocationKey = getMetaDataString("TencentMapSDK");
        }
        return mTxLocationKey;
    }

    /**
     * Reads a string entry from the application's manifest meta-data. Only NameNotFoundException
     * is caught, and in that case null is returned.
     */
    private String getMetaDataString(String key) {
        String res = null;
        try {
            PackageManager packageManager = MycommonAppclition.sInstance.getPackageManager();
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(MycommonAppclition.sInstance.getPackageName(), PackageManager.GET_META_DATA);
            res = applicationInfo.metaData.getString(key);
            Log.e("res",""+res);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return res;
    }

    /**
     * Compares the name, ignoring case, against every installed package. A null or empty name
     * returns false without querying the PackageManager.
     */
    public static boolean isAppExist(String packgename) {
        if (!TextUtils.isEmpty(packgename)) {
            PackageManager packageManager = MycommonAppclition.sInstance.getPackageManager();
            List<PackageInfo> andFlines = packageManager.getInstalledPackages(0);
            for (PackageInfo packageInfo : andFlines) {
                if (packgename.equalsIgnoreCase(packageInfo.packageName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean isLaunched() {
        return mLaunched;
    }

    public void setLaunched(boolean launched) {
        mLaunched = launched;
    }

    public boolean isFrontGround() {
        return mFrontGround;
    }

    public void setFrontGround(boolean frontGround) {
        mFrontGround = frontGround;
    }

    public void clearLocationInfo() {
        mLng =0;
        mLat = 0;
        mProvince = null;
        mCity = null;
        mDistrict = null;
    }



    public String getHOST() {

        return HOST;
    }
    /**
     * Writes the static fields, so every caller of getHOST and the agreement URLs follow it.
     */
    public void setHOST(String HOST) {
        this.HOST = HOST;
        yinSiXian1 = HOST + "/index1.html";
        yinSiXian2 = HOST + "/index2.html";
        yinSiXian3 = HOST + "/index3.html";
    }


    /**
     * 增加、获取全局变量
     */



    //是否来自责签通道
    public  void setData(Context context,String data) {
        // Saved through SPUtils under "is_data". getData returns "" when nothing is stored.
        SPUtils.put(context,"is_data",data);

    }
    public  String getData(Context context) {
        String data = SPUtils.get(context, "is_data", "").toString();
        return data;
    }


    //个人信息是否有密码
    public  void setTis_payment_pass(Context context,String tis_payment_pass) {
        // Kept under the SpUtil.GETISPASS key; the getter below reads the same key.
        SpUtil.getInstance(context).setStringValue(SpUtil.GETISPASS,tis_payment_pass);

    }
    public String getis_payment_pass(Context context) {
        return SpUtil.getInstance(context).getStringValue(SpUtil.GETISPASS);
    }
    //个人信息是否账号密码是初始化密码
    public  void setis_user_pass(Context context,int tis_payment_pass) {
        // Stored as an int, unlike the string flags around it, under SpUtil.USER_PASS.
        SpUtil.getInstance(context).setIntValue(SpUtil.USER_PASS,tis_payment_pass);

    }
    public int getis_user_pass(Context context) {
        return SpUtil.getInstance(context).getIntValue(SpUtil.USER_PASS);
    }

    //个人信息是否家庭
    public  void setIs_family(Context context,String tis_payment_pass) {
        SpUtil.getInstance(context).setStringValue(SpUtil.ISFAMILY,tis_payment_pass);

    }
    public String getIs_family(Context context) {
        return SpUtil.getInstance(context).getStringValue(SpUtil.ISFAMILY);
    }
    //个人信息是否VIP
    public  void setIs_VIP(Context context,String tis_payment_pass) {
        SpUtil.getInstance(context).setStringValue(SpUtil.ISVIP,tis_payment_pass);

    }
    public String getIs_VIP(Context context) {
        return SpUtil.getInstance(context).getStringValue(SpUtil.ISVIP);
    }
    //个人信息是否主播
    public  void setIs_Anchor(Context context,String tis_payment_pass) {
        SpUtil.getInstance(context).setStringValue(SpUtil.ISANCHOR,tis_payment_pass);

    }
    public String getIs_anchor(Context context) {
        return SpUtil.getInstance(context).getStringValue(SpUtil.ISANCHOR);
    }

    //是否弹过
    public void setPop(Context context,String data) {
        // Saved under "is_pop"; getPop returns "" until a value has been put.
        SPUtils.put(context,"is_pop",data);
    }
    public String getPop(Context context) {
        String data = SPUtils.get(context, "is_pop", "").toString();
        return data;
    }

    //自己的UID
    public String getUserUid(Context context) {
        // Kept under "user_uid", a key separate from the "uid" that setLoginInfo writes. Returns
        // "" when unset.
        String data = SPUtils.get(context, "user_uid", "").toString();
        return data;
    }
    public void setUserUid(Context context,String data) {
        SPUtils.put(context,"user_uid",data);
    }




    /**
     * Returns true when the FLAG_DEBUGGABLE bit is set in the application flags. Any exception
     * leaves the result false.
     */
    public static boolean isApkInDebug(Context context) {

        boolean flag = false;
        try {

            ApplicationInfo info = context.getApplicationInfo();
            if ((info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                flag = true;
            } else {
                flag = false;
            }
        } catch (Exception e) {
        }
        return flag;
    }


}
