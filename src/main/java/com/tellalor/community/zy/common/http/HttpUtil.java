/*
 * Gathers the app's network calls into static methods. Each one builds a GET or POST through the
 * shared HttpClient singleton, or through OkGo directly for the external map and login lookups,
 * adds form parameters and hands the response to the caller's callback. Most server calls take the
 * uid and token from the login bean that AppConfig holds for a Context, so they need a stored
 * login. A few calls read AppConfig's cached uid, token and version instead. getConfig and
 * getBaseInfo parse the first info entry into a bean and store it back into AppConfig before
 * calling back. The signed calls send an MD5 of "field=value&" followed by SALT.
 */
package com.tellalor.community.zy.common.http;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.bean.ConfigBean;
import com.tellalor.community.zy.common.bean.TxLocationBean;
import com.tellalor.community.zy.common.bean.TxLocationPoiBean;
import com.tellalor.community.zy.common.bean.UserBean;
import com.tellalor.community.zy.common.bean.UserLoginBean;
import com.tellalor.community.zy.common.interfaces.CommonCallback;
import com.tellalor.community.zy.common.xutils.MD5Util;
import com.tellalor.community.zy.common.xutils.SpUtil;
import com.tellalor.community.zy.common.xutils.logXutis;

import java.util.List;

public class HttpUtil {

    /**
     * Appended after the '&' when building the MD5 sign in userWxLogin, getCode and getForgetCode.
     * Changing it changes every sign value those three methods send.
     */
    private static final String SALT = "YOUR_SIGN_SALT"; // 加密盐值
    private static final String VIDEO_SALT = "YOUR_VIDEO_SALT";
    /**
     * Sent as deviceType by appversion. It is also the prefix of the 'source' value, as in
     * "android|555", in usermobile, userWxLogin, Coderegister and bangdingmobile.
     */
    private static final String DEVICE = "android";

    /**
     * Only stores the given context. Every request method is static and takes its own Context
     * argument where it needs one, so no instance is needed to send requests.
     */
    public HttpUtil(Context context) {
        this.context = context;
    }

    Context context;

    /**
     * HttpUtil初始化
     */
    public static void init() {
        // Delegates setup to the HttpClient singleton. Every server request in this class gets
        // that singleton through getInstance().
        HttpClient.getInstance().init();
    }

    /**
     * 取消网络请求
     */
    public static void cancel(String tag) {
        // Forwards the tag to HttpClient. The tag is the second argument that each method passes
        // to get or post. Several methods share one tag string: getBlack and ifToken both use
        // "ifToken", and upinfo uses "follow", the same as follow.
        HttpClient.getInstance().cancel(tag);
    }


    /**
     * GETs the block list using the uid, token and version cached in AppConfig, not the login
     * bean. The empty boolean array is the varargs flag argument of the library's params overload,
     * passed with no values.
     */
    public static void getBlack(HttpCallback callback) {
        HttpClient.getInstance().get("User.getAllBlack", "ifToken")
                .params("uid", AppConfig.getInstance().getUid(), new boolean[]{})
                .params("token", AppConfig.getInstance().getToken(), new boolean[]{})
                .params("appVersion", AppConfig.getInstance().getVersion(), new boolean[]{})
                .execute(callback);
    }

    /**
     * 腾讯地图获取地址信息
     *
     * @param lng            经度
     * @param lat            纬度
     * @param getPoi         是否请求周边poi列表 1请求，0不请求
     * @param page           poi周边分页  1,2,3页递增
     * @param tag            此接口的标志
     */
    public static void getAddressInfoByTxLocaitonSdk(final double lng, final double lat, final int getPoi, final int page, String tag, final CommonCallback<TxLocationBean> commonCallback) {
        // Reverse geocodes a point and builds a TxLocationBean. Only onSuccess is overridden, and
        // it returns early on a non-zero status or a missing result. In those cases, and on
        // transport errors, commonCallback is never called, so callers must not wait on it.
        OkGo.<String>get("https://apis.map.qq.com/ws/geocoder/v1/")
                .params("location", lat + "," + lng)//lat:纬度 lng:经度
                .params("get_poi", getPoi)//是否返回周边POI列表：1.返回；0不返回
                .params("poi_options", "address_format=short;radius=1000;page_size=20;page_index=" + page + ";policy=5")//address_format    short，返回短地址
                .params("key", AppConfig.getInstance().getTxLocationKey())
                .params("appVersion", AppConfig.getInstance().getVersion())
                .tag(tag)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The body is parsed as a JSON object, and a status of 0 is the only value
                        // treated as success.
                        JSONObject object = JSON.parseObject(response.body());
                        if (object.getIntValue("status") != 0) {// 无数据
                            return;
                        }
                        JSONObject jsonObject = object.getJSONObject("result");// 解析结果
                        if (jsonObject == null) {
                            return;
                        }
                        // lng and lat come from the captured final arguments, not from the
                        // response, so the bean always carries the queried point.
                        TxLocationBean bean = new TxLocationBean();
                        bean.setLng(lng);
                        bean.setLat(lat);
                        bean.setAddress(jsonObject.getString("address"));// 具体地址
                        // When address_component is absent, the nation, province, city, district
                        // and street fields stay unset, but address is still filled in.
                        JSONObject jsonObject1 = jsonObject.getJSONObject("address_component");
                        if (jsonObject1 != null) {// 地址详情
                            bean.setNation(jsonObject1.getString("nation"));// 国家
                            bean.setProvince(jsonObject1.getString("province"));// 省份
                            bean.setCity(jsonObject1.getString("city"));// 城市
                            bean.setDistrict(jsonObject1.getString("district"));// 区县
                            bean.setStreet(jsonObject1.getString("street"));// 街道
                        }
                        // The "pois" array is parsed only when getPoi was 1. With 0, the bean's
                        // POI list keeps its default.
                        if (getPoi == 1) {//请求周边poi列表
                            bean.setPoiList(JSON.parseArray(jsonObject.getString("pois"), TxLocationPoiBean.class));
                        }
                        // A null commonCallback is allowed; the response is then parsed and
                        // discarded.
                        if (commonCallback != null) {
                            commonCallback.callback(bean);
                        }
                    }
                });
    }


    /**
     * 腾讯地图地址搜索
     *
     * @param lng            经度
     * @param lat            纬度
     * @param keyword        关键字
     * @param page           分页
     */
    public static void searchAddressInfoByTxLocaitonSdk(double lng, double lat, String keyword, int page, final CommonCallback<List<TxLocationPoiBean>> commonCallback) {
        // Searches by keyword around a point, sorted by distance with 20 results per page. page is
        // passed through unchanged, so its numbering is whatever the service uses. The request
        // always carries the fixed tag "searchInfoByTxSdk".
        OkGo.<String>get("https://apis.map.qq.com/ws/place/v1/search?")
                .params("keyword", keyword) //搜索关键词
                .params("boundary", "nearby(" + lat + "," + lng + ",1000)")
                .params("orderby", "_distance")
                .params("page_size", 20)
                .params("page_index", page)
                //orderby	按距离升序 _distance
                //page_size=20   page_index  分页
                .params("key", AppConfig.getInstance().getTxLocationKey())
                .params("appVersion", AppConfig.getInstance().getVersion())
                .tag("searchInfoByTxSdk")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        JSONObject object = JSON.parseObject(response.body());
                        // On a non-zero status the callback is skipped entirely. Otherwise the
                        // "data" array is mapped to TxLocationPoiBean items.
                        if (object.getIntValue("status") != 0) {
                            return;
                        }
                        List<TxLocationPoiBean> list = JSON.parseArray(object.getString("data"), TxLocationPoiBean.class);
                        if (commonCallback != null) {
                            commonCallback.callback(list);
                        }
                    }
                });
    }



    /**
     * token验证
     */
    public static void ifToken(String uid, String token, HttpCallback callback) {
        // Validates the uid and token given by the caller rather than AppConfig's cached pair,
        // which is what getBlack reads. It shares the "ifToken" tag with getBlack.
        HttpClient.getInstance().get("User.iftoken", "ifToken")
                .params("uid", uid)
                .params("token", token)
                .params("appVersion", AppConfig.getInstance().getVersion())
                .execute(callback);
    }

    /**
     * 获取配置文件信息
     */
    public static void getConfigFase(HttpCallback callback) {
        // Same request and parameters as getConfig, but the raw HttpCallback gets the response and
        // nothing is parsed or written into AppConfig. Both use the tag "getConfig".
        HttpClient.getInstance().get("Home.getConfig","getConfig")
                .params("uid", AppConfig.getInstance().getUid(), new boolean[]{})
                .params("token", AppConfig.getInstance().getToken(), new boolean[]{})
                .params("appVersion", AppConfig.getInstance().getVersion(), new boolean[]{})
                .execute(callback);
    }


    /**
     * 获取配置文件信息
     */
    public static void getConfig(final CommonCallback<ConfigBean> commonCallback) {
        // Fetches the server config. On success it stores the config in AppConfig and then returns
        // it through commonCallback. A non-zero code or an empty info array produces no callback
        // at all, while onError produces a null one.
        HttpClient.getInstance().get("Home.getConfig","getConfig")
                .params("uid", AppConfig.getInstance().getUid(), new boolean[]{})
                .params("token", AppConfig.getInstance().getToken(), new boolean[]{})
                .params("appVersion", AppConfig.getInstance().getVersion(), new boolean[]{})
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // info[0] carries the config as a JSON string. The length check keeps the
                        // index from failing on an empty array.
                        if (code == 0 && info.length > 0) {
                            try {
                                JSONObject obj = JSON.parseObject(info[0]);
                                ConfigBean bean = JSON.toJavaObject(obj, ConfigBean.class);
                                // Order matters here: the host is taken from the config's site
                                // value, then the whole bean is saved, and only then is the
                                // callback run. The callback therefore sees AppConfig already
                                // updated.
                                AppConfig.getInstance().setHOST(bean.getSite());
                                AppConfig.getInstance().setConfig(bean);
                                if (commonCallback != null) {
                                    commonCallback.callback(bean);
                                }
                            }catch (Exception e){
                                String content = "";
                                content = "info[0]:"+ info[0] + "\n";
                                content = content + "\n\n" + "Exception:" + e.getClass() + "---message--->" + e.getMessage();
                            }
                        }
                    }

                    @Override
                    public void onError() {
                        if (commonCallback != null) {
                            commonCallback.callback(null);
                        }
                    }
                });
    }

    /**
     * 获取个人主页信息
     */
    public static void getBaseInfo(final CommonCallback<UserBean> commonCallback) {
        // Loads the current user's profile using AppConfig's cached uid, token and version, with
        // the tag "getBaseInfo".
        HttpClient.getInstance().get("User.getBaseInfo","getBaseInfo")
                .params("uid", AppConfig.getInstance().getUid(), new boolean[]{})
                .params("token", AppConfig.getInstance().getToken(), new boolean[]{})
                .params("appVersion", AppConfig.getInstance().getVersion(), new boolean[]{})
                .execute(new HttpCallback() {
                    @Override
                    public void onSuccess(int code, String msg, String[] info) {
                        // Only code 0 with at least one info entry is handled. Any other code
                        // leaves commonCallback uncalled.
                        if (code == 0 && info.length > 0) {
                            JSONObject obj = JSON.parseObject(info[0]);
                            UserBean bean = JSON.toJavaObject(obj, UserBean.class);
                            // The UserBean is saved into AppConfig before the callback, so code
                            // running in the callback can already read it from there.
                            AppConfig.getInstance().setUserBean(bean);
                            // The user's "rank" field is itself parsed as a separate JSON object
                            // from its string form.
                            JSONObject obj1 = JSON.parseObject(obj.getString("rank"));
                            if (commonCallback != null) {
                                commonCallback.callback(bean);
                            }
                        }
                    }

                    @Override
                    public void onError() {
                        // A transport failure reports null, the same as in getConfig.
                        if (commonCallback != null) {
                            commonCallback.callback(null);
                        }
                    }
                });
    }

    /**
     * 获取融云账号的用户信息
     */
    public static void getRongUserInfo(Context mContext, String touid,HttpCallback callback) {
        // Fetches chat account details for touid from the "others" path. uid and token come from
        // the login bean for mContext, so a stored login is required. It is tagged "appversion",
        // the same as getRongToken and appversion.
        logXutis.e("requestAPI", "服务器返回---获取融云账号相关信息----->others");
        HttpClient.getInstance().post( "others", "appversion")
                .params("uid", AppConfig.getInstance().getUserLoginBean(mContext).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(mContext).getToken())
                .params("touid",touid)
                .execute(callback);
    }

    /**
     * 聊天室列表
     */
    public static void Chatroomindex(Context mContext, int p, HttpCallback callback) {
        // Requests page p of the chat room list at 15 rows per page. It logs the path, uid and
        // page before sending.
        logXutis.e("requestAPI", "聊天室列表---聊天室列表----->Chatroom/index");
        logXutis.e("requestAPI", "聊天室列表---uid----->" + AppConfig.getInstance().getUserLoginBean(mContext).getId());
        logXutis.e("requestAPI", "聊天室列表---p----->" + p);
        HttpClient.getInstance().post( "Chatroom/index", "Chatroomindex")
                .params("uid", AppConfig.getInstance().getUserLoginBean(mContext).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(mContext).getToken())
                .params("p",p)
                .params("row",15)
                .execute(callback);
    }


    /**
     * 聊天室列表消息
     */
    public static void ChatroomChatroominfo(Context mContext, int p,int id, HttpCallback callback) {
        // Requests the messages of room id, page p, at 30 rows per page, which is twice the room
        // list's page size.
        logXutis.e("requestAPI", "聊天室列表---聊天室列表----->Chatroom/chatroominfo");
        logXutis.e("requestAPI", "聊天室列表---uid----->" + AppConfig.getInstance().getUserLoginBean(mContext).getId());
        logXutis.e("requestAPI", "聊天室列表---p----->" + p);
        logXutis.e("requestAPI", "聊天室列表---roomId----->" + id);
        HttpClient.getInstance().post( "Chatroom/chatroominfo", "ChatroomChatroominfo")
                .params("uid", AppConfig.getInstance().getUserLoginBean(mContext).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(mContext).getToken())
                .params("p",p)
                .params("row",30)
                .params("id",id)
                .execute(callback);
    }

    /**
     * 发送聊天室 消息
     */
    public static void ChatroomSend_out(Context mContext, String id,String content, HttpCallback callback) {

        // Sends content to the room with the given id, as the logged-in user taken from the login
        // bean.
        logXutis.e("requestAPI", "聊天室列表---发送聊天室 消息----->Chatroom/send_out");
        HttpClient.getInstance().post( "Chatroom/send_out", "ChatroomSend_out")
                .params("uid", AppConfig.getInstance().getUserLoginBean(mContext).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(mContext).getToken())
                .params("id",id)
                .params("content",content)
                .execute(callback);
    }


    /**
     * 发送聊天室 消息
     */
    public static void ChatroomSend( String content, HttpCallback callback) {

        // Posts only content, with no uid or token, unlike ChatroomSend_out which identifies the
        // sender.
        logXutis.e("requestAPI", "聊天室列表---聊天室列表----->Chatroom/send");
        HttpClient.getInstance().post( "Chatroom/send", "ChatroomSend")
                .params("content",content)
                .execute(callback);
    }


    /**
     * 动态 全
     */
    public static void Platedynamic(Context mContext, int p, HttpCallback callback) {

        // Requests page p of all plate dynamics at 20 rows per page. The tag is the same string as
        // the path, "Plate/dynamic".
        logXutis.e("requestAPI", "聊天室列表---动态 全----->Plate/dynamic");
        logXutis.e("requestAPI", "聊天室列表---uid----->" + AppConfig.getInstance().getUserLoginBean(mContext).getId());
        logXutis.e("requestAPI", "聊天室列表---p----->" + p);
        HttpClient.getInstance().post( "Plate/dynamic", "Plate/dynamic")
                .params("uid", AppConfig.getInstance().getUserLoginBean(mContext).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(mContext).getToken())
                .params("p",p)
                .params("row",20)
                .execute(callback);
    }


    /**
     * Requests the chat token through the "userInfoBase" path for the logged-in user. It shares
     * the "appversion" tag with getRongUserInfo and appversion.
     */
    public static void getRongToken(Context context, HttpCallback callback) {
        logXutis.e("requestAPI", "服务器返回---获取融云Token----->userInfoBase");
        HttpClient.getInstance().post( "userInfoBase", "appversion")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .execute(callback);
    }


    /**
     * 登录
     */
    public static void login(String userLogin, String userPass, HttpCallback callback) {
        // Logs in with account and password. It is the only POST whose path carries the service
        // name in a query string. It needs no stored login and adds AppConfig's version.
        logXutis.e("requestAPI", "服务器返回--->Login.userLogin");
        HttpClient.getInstance().post("public/?service=Login.userLogin", "setLoginInfo")
                .params("user_login", userLogin)
                .params("user_pass", userPass)
                .params("appVersion", AppConfig.getInstance().getVersion())
                .execute(callback);
    }

    /**
     * 手机号登录
     */
    public static void usermobile(Context context,String mobile,
                                  String code,
                                  HttpCallback callback) {
        // Logs in with a phone number and SMS code. source is DEVICE and a fixed suffix joined by
        // "|", as in "android|555". fsOnly is the "IMEI" string stored through SpUtil for this
        // context.
        logXutis.e("requestAPI", "服务器返回--->usermobile");
        logXutis.e("requestAPI", "服务器返回--->mobile===》" + mobile);
        logXutis.e("requestAPI", "服务器返回--->code=====》" + code);
        logXutis.e("requestAPI", "服务器返回--->source=====》" + DEVICE+"|"+555);
        logXutis.e("requestAPI", "服务器返回--->fsOnly=====》" + SpUtil.getInstance(context).getStringValue("IMEI"));
        HttpClient.getInstance().post( "usermobile", "usermobile")
                .params("mobile",mobile)
                .params("code",code)
                .params("source",DEVICE+"|"+555)
                .params("fsOnly",SpUtil.getInstance(context).getStringValue("IMEI"))
                .execute(callback);
    }


    /**
     * 微信
     */
    public static void userWxLogin(Context context,String openid,
                                   String type,
                                   String nicename,
                                   String avatar,
                                   HttpCallback callback) {
        // Third-party login keyed by openid. It sends the same source and fsOnly values as
        // usermobile.
        logXutis.e("requestAPI", "服务器返回--->userLoginByThird");
        // The sign covers openid only. For example, openid "abc" hashes "openid=abc&" followed by
        // SALT, while type, nicename and avatar are sent unsigned.
        String sign = MD5Util.getMD5("openid=" + openid + "&" + SALT);
        logXutis.e("第三方登录","openid====>"+openid);
        logXutis.e("第三方登录","type====>"+type);
        logXutis.e("第三方登录","nicename====>"+nicename);
        logXutis.e("第三方登录","avatar====>"+avatar);
        logXutis.e("第三方登录","source====>"+DEVICE+"|"+555);
        logXutis.e("第三方登录","sign====>"+sign);
        logXutis.e("第三方登录","fsOnly====>"+ SpUtil.getInstance(context).getStringValue("IMEI"));
        HttpClient.getInstance().post( "userLoginByThird", "userLoginByThird")
                .params("openid",openid)
                .params("type",type)
                .params("nicename",nicename)
                .params("avatar",avatar)
                .params("source",DEVICE+"|"+555)
                .params("sign", sign)
                .params("fsOnly",SpUtil.getInstance(context).getStringValue("IMEI"))
                .execute(callback);
    }

    /**
     * qq
     */
    public static void getQQLoginUnionID(String access_token,CommonCallback<String> commonCallback) {
        // GET with the access token and unionid=1 placed directly in the URL query instead of
        // through params. The body is only parsed when commonCallback is non-null.
        OkGo.<String>get("https://graph.qq.com/oauth2.0/me?access_token="+access_token+"&unionid=1")
                .tag("getQQLoginUnionID")
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        if (commonCallback != null) {
                            String content = response.body();
                            // Cuts out everything from the first "{" to the last "}" inclusive
                            // before parsing. For example, a body of callback( {"unionid":"u1"} );
                            // becomes {"unionid":"u1"}, and the callback then gets "u1".
                            JSONObject jsonObject = JSON.parseObject(content.substring(content.indexOf("{"), content.lastIndexOf("}") + 1));
                            commonCallback.callback(jsonObject.getString("unionid"));
                        }
                    }
                });
    }

    /**
     * 获取验证码
     */
    public static void getCode( String mobile,HttpCallback callback) {
        logXutis.e("requestAPI", "服务器返回--->getCode");
        // Signs the mobile number. For example, 13800000000 hashes "mobile=13800000000&" followed
        // by SALT, and the same mobile always yields the same sign.
        String sign = MD5Util.getMD5("mobile=" + mobile + "&" + SALT);
        logXutis.e("requestAPI", "服务器返回- mobile-->" + mobile);
        logXutis.e("requestAPI", "服务器返回--sign->" + sign);
        HttpClient.getInstance().post( "getCode", "getCode")
                .params("mobile",mobile)
                .params("sign",sign)
                .execute(callback);
    }


    /**
     * 验证码 注册
     */
    public static void Coderegister(String mobile, String code, Context context, HttpCallback callback) {
        // Registers with a phone number and SMS code, sending the same source and fsOnly values as
        // usermobile. No login bean is read.
        logXutis.e("requestAPI", "服务器返回--->reg");
        HttpClient.getInstance().post( "reg", "reg")
                .params("mobile",mobile)
                .params("code",code)
                .params("source",DEVICE+"|"+555)
                .params("fsOnly",SpUtil.getInstance(context).getStringValue("IMEI"))
                .execute(callback);
    }


    /**
     * Queries the "is_maining_num" path for the logged-in user. It sends only uid and token, while
     * maining_num also sends type 0.
     */
    public static void is_maining_num(Context context,HttpCallback callback) {
        logXutis.e("requestAPI", "服务器返回--->is_maining_num");
        HttpClient.getInstance().post( "is_maining_num", "is_maining_num")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .execute(callback);
    }


    /**
     * 完成注册添加用户信息
     *
     */
    public static void setuserinfo(String mobile,String avatar,String  user_nicename,String sex,String birthday,String avatar_thumb,HttpCallback callback) {
        // Completes registration. The profile fields are keyed by mobile, and no uid or token is
        // sent, so this call does not depend on a stored login.
        logXutis.e("requestAPI", "服务器返回--->setuserinfo");
        logXutis.e("注册完成添加用户信息","mobile====>"+mobile);
        logXutis.e("注册完成添加用户信息","avatar====>"+avatar);
        logXutis.e("注册完成添加用户信息","user_nicename====>"+user_nicename);
        logXutis.e("注册完成添加用户信息","sex====>"+sex);
        logXutis.e("注册完成添加用户信息","birthday====>"+birthday);
        logXutis.e("注册完成添加用户信息","avatar_thumb====>"+avatar_thumb);
        HttpClient.getInstance().post( "setuserinfo", "setuserinfo")
                .params("mobile",mobile)
                .params("avatar",avatar)
                .params("user_nicename",user_nicename)
                .params("sex",sex)
                .params("birthday",birthday)
                .params("avatar_thumb",avatar_thumb)
                .execute(callback);
    }

    /**
     * 端口未注册 添加用户信息
     *
     */
    public static void userinfo(String mobile,HttpCallback callback) {
        // Posts only the mobile number to "userinfo", with no uid or token.
        logXutis.e("requestAPI", "服务器返回--->userinfo");
        HttpClient.getInstance().post( "userinfo", "userinfo")
                .params("mobile",mobile)
                .execute(callback);
    }

    /**
     * 获取七牛上传Token
     */
    public static void getQiniuToken(HttpCallback callback) {
        // Requests an upload token. The request carries no parameters at all, not even uid or
        // token.
        logXutis.e("requestAPI", "服务器返回--->getQiniuToken");
        HttpClient.getInstance().post( "getQiniuToken", "getQiniuToken")
                .execute(callback);
    }


  /**
     * 忘记密码
      */
   public static void pwd(String mobile,String user_pass,String user_pass2,HttpCallback callback) {
       // Sends the mobile number with the new password twice. The client does not compare
       // user_pass and user_pass2 itself.
       logXutis.e("requestAPI", "服务器返回--->pwd");
       HttpClient.getInstance().post( "pwd", "pwd")
               .params("mobile",mobile)
               .params("user_pass",user_pass)
               .params("user_pass2",user_pass2)
               .execute(callback);
    }

    /**
     * 忘记密码
     */
    public static void userFindPass(String mobile,String user_pass,String user_pass2,String code,HttpCallback callback) {
        // Same fields as pwd plus the verification code, sent to "userFindPass" under its own tag.
        logXutis.e("requestAPI", "服务器返回--->userFindPass");
        HttpClient.getInstance().post( "userFindPass", "userFindPass")
                .params("mobile",mobile)
                .params("user_pass",user_pass)
                .params("user_pass2",user_pass2)
                .params("code",code)
                .execute(callback);
    }

    /**
     * 设置页面相关数据
     *
     */
    public static void users(Context context,HttpCallback callback) {
        // Loads settings-page data for the logged-in user, identified by uid and token from the
        // login bean.
        logXutis.e("requestAPI", "服务器返回--->users");
        HttpClient.getInstance().post( "users", "users")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .execute(callback);
    }


    public static void vip(Context context,HttpCallback callback) {
        // Requests VIP data for the logged-in user, always with type fixed at 0.
        logXutis.e("requestAPI", "服务器返回--->vip");
        HttpClient.getInstance().post( "vip", "vip")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("type",0)
                .execute(callback);
    }


    /**
     * 印象列表
     *
     */
    public static void comment(Context context,int p,HttpCallback callback) {
        // Requests page p of the impression list at 15 rows per page, for the logged-in user.
        logXutis.e("requestAPI", "服务器返回--->comment");
        HttpClient.getInstance().post( "comment", "comment")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("p",p)
                .params("row",15)
                .execute(callback);
    }


    /**
     * 个人相册里相册
     *
     */
    public static void albumpost(Context context,String img ,HttpCallback callback) {
        // Adds an image to the user's album. img is sent as a single string, not as a file upload.
        logXutis.e("requestAPI", "服务器返回--->albumpost");
        HttpClient.getInstance().post( "albumpost", "albumpost")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("img",img)
                .execute(callback);
    }

    /**
     * 个人相册视频
     *
     */
    public static void albumvideo(Context context,String video ,HttpCallback callback) {
        // Adds a video to the user's album. video is sent as a string field in the same way
        // albumpost sends img.
        logXutis.e("requestAPI", "服务器返回--->albumvideo");
        HttpClient.getInstance().post( "albumvideo", "albumvideo")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("video",video)
                .execute(callback);
    }

    /**
     * 附近动态列表
     *
     */
    public static void post(Context context,HttpCallback callback) {
        // Requests nearby posts with only uid and token. There are no paging parameters, unlike
        // the other list calls.
        logXutis.e("requestAPI", "服务器返回--->post");
        HttpClient.getInstance().post( "post", "post")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .execute(callback);
    }


    /**
     * 消息列表
     *
     */
    public static void news(Context context,int p,HttpCallback callback) {
        // Requests page p of the message list at 15 rows per page.
        logXutis.e("requestAPI", "服务器返回--->news");
        HttpClient.getInstance().post( "news", "news")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("p",p)
                .params("row",15)
                .execute(callback);
    }


    /**
     * 粉丝
     *
     */
    public static void fans(Context context,HttpCallback callback) {
        // Requests the fan list with uid only and no token, unlike follow which sends both.
        logXutis.e("requestAPI", "服务器返回--->fans");
        HttpClient.getInstance().post( "fans", "fans")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .execute(callback);
    }


  /**
     * 关注
     *
     */
    public static void follow(Context context,HttpCallback callback) {
        // Requests the following list for the logged-in user. Its tag "follow" is also used by
        // upinfo.
        logXutis.e("requestAPI", "服务器返回--->follow");
        HttpClient.getInstance().post( "follow", "follow")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .execute(callback);
    }


    /**
     * 修改个人资料
     *
     */
    public static void upinfo(Context context,String field ,HttpCallback callback) {
        // Saves profile edits. All changed fields travel as one string under the "fields" key. It
        // is tagged "follow", so it shares that tag with follow.
        logXutis.e("requestAPI", "服务器返回--->upinfo");
        logXutis.e("requestAPI", "服务器返回--->field====》" +field);
        HttpClient.getInstance().post( "upinfo", "follow")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("fields",field)
                .execute(callback);
    }


    /**
     * Loads the personality tags for the logged-in user. setpersonality and delpersonality then
     * add or remove entries by id.
     */
    public static void personality(Context context,HttpCallback callback) {
        logXutis.e("requestAPI", "服务器返回--->personality");
        HttpClient.getInstance().post( "personality", "personality")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .execute(callback);
    }

   /**
     * 标签添加
    */
   public static void setpersonality(Context context,String personality_id ,HttpCallback callback) {
       // Adds the tag personality_id for the logged-in user.
       logXutis.e("requestAPI", "服务器返回--->setpersonality");
       HttpClient.getInstance().post( "setpersonality", "setpersonality")
               .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
               .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
               .params("personality_id",personality_id)
               .execute(callback);
    }

    /**
     * 标签删除
     */
    public static void delpersonality(Context context,String personalityid ,HttpCallback callback) {
        // Removes a tag. The id goes under "personalityid", without the underscore that
        // setpersonality uses.
        logXutis.e("requestAPI", "服务器返回--->setpersonality");
        HttpClient.getInstance().post( "delpersonality", "delpersonality")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("personalityid",personalityid)
                .execute(callback);
    }

   /**
     * 账号登录
    */
    public static void userLogin(Context context,String mobile,String user_pass,HttpCallback callback) {
        // Logs in with a mobile number and password. It sends fsOnly from SpUtil but, unlike
        // usermobile, no source value.
        logXutis.e("requestAPI", "服务器返回--->userLogin");
        HttpClient.getInstance().post( "userLogin", "userLogin")
                .params("mobile",mobile)
                .params("user_pass",user_pass)
                .params("fsOnly",SpUtil.getInstance(context).getStringValue("IMEI"))
                .execute(callback);
    }


    /**
     * 设置密码
     */
    public static void setpwd(Context context,String user_pass,String user_pass2,HttpCallback callback) {
        // Sets a login password for the logged-in user, sending the value twice. The client does
        // not compare the two.
        logXutis.e("requestAPI", "服务器返回--->setpwd");
        HttpClient.getInstance().post( "setpwd", "setpwd")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("user_pass",user_pass)
                .params("user_pass2",user_pass2)
                .execute(callback);
    }

    /**
     * 修改密码
     *
     */
    public static void uppwd(Context context,String user_pass,String user_pass2,String user_pass3,HttpCallback callback) {
        // Changes the login password, sending three password fields in the order the caller passes
        // them.
        logXutis.e("requestAPI", "服务器返回--->uppwd");
        HttpClient.getInstance().post( "uppwd", "uppwd")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("user_pass",user_pass)
                .params("user_pass2",user_pass2)
                .params("user_pass3",user_pass3)
                .execute(callback);
    }


    /**
     * setpayment  设置支付密码
     *
     */
    public static void setpayment(Context context,String payment_pass,String payment_pass2,HttpCallback callback) {
        // Sets a payment password, sent twice under payment_pass and payment_pass2.
        logXutis.e("requestAPI", "服务器返回--->setpayment");
        HttpClient.getInstance().post( "setpayment", "setpayment")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("payment_pass",payment_pass)
                .params("payment_pass2",payment_pass2)
                .execute(callback);
    }



    /**
     * uppayment 密码修改
     *
     */
    public static void uppayment(Context context,String payment_pass,String payment_pass2,String payment_pass3,HttpCallback callback) {
        // Changes the payment password, sending three payment password fields.
        logXutis.e("requestAPI", "服务器返回--->uppayment");
        HttpClient.getInstance().post( "uppayment", "uppayment")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("payment_pass",payment_pass)
                .params("payment_pass2",payment_pass2)
                .params("payment_pass3",payment_pass3)
                .execute(callback);
    }


    /**
     * 手机号修改
     *
     */
    public static void paymentMobile(
            Context context,String mobile,String inputCode,String payment_pass,String payment_pass2,HttpCallback callback) {
        // Changes the phone number. It sends the new mobile, the entered code and two payment
        // password fields, along with uid and token.
        logXutis.e("requestAPI", "服务器返回--->paymentMobile");
        HttpClient.getInstance().post( "paymentMobile", "paymentMobile")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("mobile",mobile)
                .params("inputCode",inputCode)
                .params("payment_pass",payment_pass)
                .params("payment_pass2",payment_pass2)
                .execute(callback);
    }



    /**
     * paymentMobileCode 手机号修改 验证码
     *
     */
    public static void paymentMobileCode(
            Context context,String mobile,HttpCallback callback) {
        // Requests the code for changing the phone number. mobile is added before uid and token,
        // which only changes the parameter order.
        logXutis.e("requestAPI", "服务器返回--->paymentMobileCode");
        HttpClient.getInstance().post( "paymentMobileCode", "paymentMobileCode")
                .params("mobile",mobile)
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .execute(callback);
    }



    /**
     * 反馈列表
     *
     */
    public static void feedback(Context context,HttpCallback callback) {
        // Requests the feedback list for the logged-in user, tagged "feedback".
        logXutis.e("requestAPI", "服务器返回--->feedback");
        HttpClient.getInstance().post( "feedback", "feedback")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .execute(callback);
    }


    /**
     * 提交反馈
     *
     */
    public static void submitfeedback(Context context,String problem_id,String content,String img,
                                      String contact_id,String contact_text,String system,String model,HttpCallback callback) {
        // Submits feedback. It is also tagged "feedback", so it shares that tag with the feedback
        // list request. system and model are passed in by the caller.
        logXutis.e("requestAPI", "服务器返回--->submitfeedback");
        HttpClient.getInstance().post( "submitfeedback", "feedback")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("problem_id",problem_id)
                .params("content",content)
                .params("img",img)
                .params("contact_id",contact_id)
                .params("contact_text",contact_text)
                .params("system",system)
                .params("model",model)
                .execute(callback);
    }


  /**
     * 绑定手机号 逻辑 是否手机号已经存在，否走之前的
      */
   public static void bindmobile(Context context,String mobile,HttpCallback callback) {
       // Starts phone binding. It sends mobile and uid but no token.
       logXutis.e("requestAPI", "服务器返回--->bindmobile");
       HttpClient.getInstance().post( "bindmobile", "bindmobile")
               .params("mobile",mobile)
               .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
               .execute(callback);
    }


  /**
     *绑定手机号 逻辑 获取验证码
    */
    public static void bindinputCode(Context context,String mobile,String inputCode,HttpCallback callback) {
        // Checks the entered code during phone binding. Like bindmobile, it sends uid without a
        // token.
        logXutis.e("requestAPI", "服务器返回--->bindinputCode");
        HttpClient.getInstance().post( "bindinputCode", "bindinputCode")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("mobile",mobile)
                .params("inputCode",inputCode)
                .execute(callback);
    }

   /**
     * 手机号修改逻辑
    */
    public static void upmobile(Context context,HttpCallback callback) {
        // Posts to "upmobile" with only uid and token.
        logXutis.e("requestAPI", "服务器返回--->upmobile");
        HttpClient.getInstance().post( "upmobile", "upmobile")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .execute(callback);
    }

   /**
     * 绑定手机号 逻辑 绑定手机
    */
    public static void bangdingmobile(Context context,String mobile,String code,HttpCallback callback) {
        // Binds the phone with mobile and code. It is the only binding call that also sends source
        // and fsOnly, in the same form as usermobile.
        logXutis.e("requestAPI", "服务器返回--->bangdingmobile");
        HttpClient.getInstance().post( "bangdingmobile", "bangdingmobile")
                .params("mobile",mobile)
                .params("code",code)
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("source",DEVICE+"|"+555)
                .params("fsOnly",SpUtil.getInstance(context).getStringValue("IMEI"))
                 .execute(callback);
    }

    /**
     * 手机接口
     *
     */
    public static void upphone(Context context,HttpCallback callback) {
        // Posts to "upphone" with only uid and token.
        logXutis.e("requestAPI", "服务器返回--->upphone");
        HttpClient.getInstance().post( "upphone", "upphone")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .execute(callback);
    }

    /**
     * 个人主页信息
     *
     */
    public static void userpersonal(Context context,String touid,HttpCallback callback) {
        // Loads the profile page of touid for the logged-in uid. It logs both ids before sending.
        logXutis.e("requestAPI", "服务器返回--->userpersonal");
        logXutis.e("requestAPI", "服务器返回--->uid=========>" + AppConfig.getInstance().getUserLoginBean(context).getId());
        logXutis.e("requestAPI", "服务器返回--->touid=========>" + touid);
        HttpClient.getInstance().post("userpersonal", "userpersonal")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("touid",touid)
                .execute(callback);
    }


    /**
     * 分享开启
     *
     */
    public static void share_type(HttpCallback callback) {
        // Asks which share options are enabled. It sends no parameters, so it works without a
        // login.
        logXutis.e("requestAPI", "服务器返回--->share_type");
        HttpClient.getInstance().post("share_type", "share_type").execute(callback);
    }

    /**
     * 登录开启
     *
     */
    public static void login_type(HttpCallback callback) {
        // Asks which login options are enabled. It sends no parameters and can run before any
        // login exists.
        logXutis.e("requestAPI", "服务器返回--->login_type");
        HttpClient.getInstance().post( "login_type", "login_type").execute(callback);
    }

   /**
     * 添加分享统计
    */
   public static void shareauth(Context context,String auth_id,HttpCallback callback) {
       // Records a share of auth_id. type is always 2 here. The log label "touid" refers to
       // auth_id.
       logXutis.e("requestAPI", "服务器返回--->shareauth");
       logXutis.e("requestAPI", "服务器返回--->uid=========>" + AppConfig.getInstance().getUserLoginBean(context).getId());
       logXutis.e("requestAPI", "服务器返回--->touid=========>" + auth_id);
       HttpClient.getInstance().post("shareauth", "shareauth")
               .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
               .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
               .params("type",2)
               .params("auth_id",auth_id)
               .execute(callback);
    }


    /**
     * 印象列表
     *
     */
    public static void users_comment(Context context,String touid,int p,HttpCallback callback) {
        // Requests page p of touid's impression list at 20 rows per page, as opposed to 15 in
        // comment.
        logXutis.e("requestAPI", "服务器返回--->users_comment");
        logXutis.e("requestAPI", "服务器返回--->uid=======》"+AppConfig.getInstance().getUserLoginBean(context).getId());
        logXutis.e("requestAPI", "服务器返回--->touid=====》"+touid);
        logXutis.e("requestAPI", "服务器返回--->page======》"+p);
        HttpClient.getInstance().post("users_comment", "users_comment")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("touid",touid)
                .params("p",p)
                .params("row",20)
                .execute(callback);
    }

    /**
     * 点赞新闻
     *
     */
    public static void goodjournalism(Context context,String id,HttpCallback callback) {
        // Likes the news item id as the logged-in user. It logs id and uid first.
        logXutis.e("requestAPI", "服务器返回--->goodjournalism");
        logXutis.e("requestAPI", "服务器返回--->id======>" + id);
        logXutis.e("requestAPI", "服务器返回--->uid======>" + AppConfig.getInstance().getUserLoginBean(context).getId());
        HttpClient.getInstance().post("goodjournalism", "goodjournalism")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("id",id)
                .execute(callback);
    }


    /**
     * 取消点赞新闻
     *
     */
    public static void delgoodjournalism(Context context,String id,HttpCallback callback) {
        // Removes the like that goodjournalism set on news item id.
        logXutis.e("requestAPI", "服务器返回--->delgoodjournalism");
        HttpClient.getInstance().post("delgoodjournalism", "delgoodjournalism")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("id",id)
                .execute(callback);
    }


    /**
     * 个人动态列表
     *
     */
    public static void dynamic(Context context,String touid,int p,int row,HttpCallback callback) {
        // Requests page p of touid's posts. Unlike most list calls, the caller chooses the row
        // count.
        logXutis.e("requestAPI", "服务器返回--->dynamic");
        HttpClient.getInstance().post("dynamic", "dynamic")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("touid",touid)
                .params("p",p)
                .params("row",row)
                .execute(callback);
    }


    /**
     * family 立即申请
     *
     */
    public static void family(Context context,String media,String  name,String badge,String apply_pos,
                              String apply_side,String fullname,String mobile,String cer_no,
                              String ali_account,String wx,String qq,HttpCallback callback) {
        // Submits a family application. Every field is passed through unchanged as a string,
        // together with uid and token.
        logXutis.e("requestAPI", "服务器返回--->family");
        HttpClient.getInstance().post("family", "family")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("media",media)
                .params("name",name)
                .params("badge",badge)
                .params("apply_pos",apply_pos)
                .params("apply_side",apply_side)
                .params("fullname",fullname)
                .params("mobile",mobile)
                .params("cer_no",cer_no)
                .params("ali_account",ali_account)
                .params("wx",wx)
                .params("qq",qq)
                .execute(callback);
    }


    /**
     * 个人认证
     *
     */
    public static void users_auth_add(Context context,String front_view,String  back_view,
                                      String real_name,String mobile,String cer_no,String ali_account,
                                      String wx,String qq,String familyid,String certificate,HttpCallback callback) {
        // Submits personal verification. Every field is logged and then sent unchanged with uid
        // and token. front_view and back_view are strings, not files.
        logXutis.e("requestAPI", "服务器返回--->users_auth_add");
        logXutis.e("requestAPI", "服务器返回--->uid====>" + AppConfig.getInstance().getUserLoginBean(context).getId());
        logXutis.e("requestAPI", "服务器返回--->front_view===>" + front_view);
        logXutis.e("requestAPI", "服务器返回--->back_view====>" + back_view);
        logXutis.e("requestAPI", "服务器返回--->real_name====>" + real_name);
        logXutis.e("requestAPI", "服务器返回--->mobile=====>" + mobile);
        logXutis.e("requestAPI", "服务器返回--->cer_no======>" + cer_no);
        logXutis.e("requestAPI", "服务器返回--->ali_account======>" + ali_account);
        logXutis.e("requestAPI", "服务器返回--->wx=======>" + wx);
        logXutis.e("requestAPI", "服务器返回--->qq=======>" + qq);
        logXutis.e("requestAPI", "服务器返回--->familyid=======>" + familyid);
        logXutis.e("requestAPI", "服务器返回--->certificate=======>" + certificate);
        HttpClient.getInstance().post("users_auth_add", "users_auth_add")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("front_view",front_view)
                .params("back_view",back_view)
                .params("real_name",real_name)
                .params("mobile",mobile)
                .params("cer_no",cer_no)
                .params("ali_account",ali_account)
                .params("wx",wx)
                .params("qq",qq)
                .params("familyid",familyid)
                .params("certificate",certificate)
                .execute(callback);
    }


    /**
     * 提交发布评论个人主页发布
     *
     */
    public static void publish(Context context,String touid,String  content,int anonymous,HttpCallback callback) {
        // Posts a comment on touid's page. anonymous is an int flag that is passed through
        // unchanged.
        logXutis.e("requestAPI", "服务器返回--->publish");
        HttpClient.getInstance().post("publish", "publish")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("touid",touid)
                .params("content",content)
                .params("anonymous",anonymous)
                .execute(callback);
    }


    /**
     * 取消评论
     *
     */
    public static void delpublish(Context context,String touid,int third,int comment_id,HttpCallback callback) {
        // Deletes a comment on touid's page. It identifies the comment by the third and comment_id
        // ints.
        logXutis.e("requestAPI", "服务器返回--->delpublish");
        HttpClient.getInstance().post("delpublish", "delpublish")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("touid",touid)
                .params("third",third)
                .params("comment_id",comment_id)
                .execute(callback);
    }

    /**
     * 详情
     *
     */
    public static void details(Context context,String touid,String familyid,HttpCallback callback) {
        // Loads details for touid and familyid together.
        logXutis.e("requestAPI", "服务器返回--->details");
        HttpClient.getInstance().post("details", "details")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("touid",touid)
                .params("familyid",familyid)
                .execute(callback);
    }


    /**
     * 评论列表
     *
     */
    public static void family_comment(Context context,String familyid,int p,HttpCallback callback) {
        // Requests page p of a family's comments at 20 rows per page.
        logXutis.e("requestAPI", "服务器返回--->family_comment");
        HttpClient.getInstance().post("family_comment", "family_comment")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("p",p)
                .params("row",20)
                .params("familyid",familyid)
                .execute(callback);
    }


    /**
     * 点赞家族
     *
     */
    public static void familystar(Context context,String familyid,String type,HttpCallback callback) {
        // Likes a family. type is sent as a string and not checked here.
        logXutis.e("requestAPI", "服务器返回--->familystar");
        HttpClient.getInstance().post("familystar", "familystar")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("familyid",familyid)
                .params("type",type)
                .execute(callback);
    }


    /**
     * 点赞个人
     *
     */
    public static void authstar(Context context,String touid,String type,HttpCallback callback) {
        // Likes a person, touid. It logs uid, touid and type before sending.
        logXutis.e("requestAPI", "服务器返回--->authstar");
        logXutis.e("requestAPI", "服务器返回--->uid====>" + AppConfig.getInstance().getUserLoginBean(context).getId());
        logXutis.e("requestAPI", "服务器返回--->touid====>" + touid);
        logXutis.e("requestAPI", "服务器返回--->type====>" + type);
        HttpClient.getInstance().post("authstar", "authstar")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("touid",touid)
                .params("type",type)
                .execute(callback);
    }

  /**
     * 取消点赞个人
    */
   public static void delauthstar(Context context,String touid,String type,HttpCallback callback) {
       // Removes a like on a person. It takes the same fields as authstar.
       logXutis.e("requestAPI", "服务器返回--->delauthstar");
       HttpClient.getInstance().post("delauthstar", "delauthstar")
               .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
               .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
               .params("touid",touid)
               .params("type",type)
               .execute(callback);
    }


  /**
     * 取消点赞家族
   */
   public static void delfamilystar(Context context,String familyid,String type,HttpCallback callback) {
       // Removes a like on a family. It takes the same fields as familystar.
       logXutis.e("requestAPI", "服务器返回--->delfamilystar");
       HttpClient.getInstance().post("delfamilystar", "delfamilystar")
               .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
               .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
               .params("familyid",familyid)
               .params("type",type)
               .execute(callback);
   }

  /**
     * 消息新闻
   */
  public static void addJournalismReply(Context context,String Journalism_id,String reply_content,int reply_id,HttpCallback callback) {
      // Adds a reply to a news item. reply_id is an int passed through unchanged. The key
      // "Journalism_id" keeps its capital J.
      logXutis.e("requestAPI", "服务器返回--->addJournalismReply");
      logXutis.e("requestAPI", "服务器返回--->Journalism_id====>" + Journalism_id);

      logXutis.e("requestAPI", "服务器返回--->reply_content=====>" + reply_content);
      logXutis.e("requestAPI", "服务器返回--->reply_id======>" + reply_id);
      logXutis.e("requestAPI", "服务器返回--->uid======>" + AppConfig.getInstance().getUserLoginBean(context).getId());
      HttpClient.getInstance().post("addJournalismReply", "addJournalismReply")
              .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
              .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
              .params("Journalism_id",Journalism_id)
              .params("reply_content",reply_content)
              .params("reply_id",reply_id)
              .execute(callback);
  }


  /**
     * 新闻一级评论列表
   */
   public static void Journalismcommentinfo(Context context,int p,String journalismid,String toud,HttpCallback callback) {
       // Requests page p of a news item's top-level comments at 15 rows per page. The toud
       // argument is sent under the key "touid".
       logXutis.e("requestAPI", "服务器返回--->Journalismcommentinfo");
       HttpClient.getInstance().post("Journalismcommentinfo", "Journalismcommentinfo")
               .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
               .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
               .params("p",p)
               .params("row",15)
               .params("journalismid",journalismid)
               .params("touid",toud)
               .execute(callback);
   }


  /**
     * 详情新闻分享
   */
   public static void is_journalism(Context context,String journalismid,HttpCallback callback) {
       // Checks sharing for a news item. It sends uid but no token, and journalismid goes out
       // under the key "Journalism_id".
       logXutis.e("requestAPI", "服务器返回--->is_journalism");
       HttpClient.getInstance().post("is_journalism", "is_journalism")
               .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
               .params("Journalism_id",journalismid)
               .execute(callback);
   }


  /**
     * 举报家族
   */
   public static void familyreport(Context context,String familyid,String conent,String img,HttpCallback callback) {
       // Reports a family. The conent argument is sent under the key "content", and img is a
       // string.
       logXutis.e("requestAPI", "服务器返回--->familyreport");
       HttpClient.getInstance().post("familyreport", "familyreport")
               .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
               .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
               .params("familyid",familyid)
               .params("content",conent)
               .params("img",img)
               .execute(callback);
   }


  /**
     * 动态举报
   */
   public static void postreport(Context context,String postid,String content,String img,HttpCallback callback) {
       // Reports a post, with content and an image string.
       logXutis.e("requestAPI", "服务器返回--->postreport");
       HttpClient.getInstance().post("postreport", "postreport")
               .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
               .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
               .params("postid",postid)
               .params("content",content)
               .params("img",img)
               .execute(callback);
   }

  /**
     * 举报直播
   */
  public static void livereport(Context context,String touid,String mucontent,String img,HttpCallback callback) {
      // Reports a live stream by touid. The text goes under the key "mucontent".
      logXutis.e("requestAPI", "服务器返回--->livereport");
      HttpClient.getInstance().post("livereport", "livereport")
              .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
              .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
              .params("touid",touid)
              .params("mucontent",mucontent)
              .params("img",img)
              .execute(callback);
  }


  /**
   * Loads a news item by posts_id and id for the logged-in user. It logs id as "newId".
   */
  public static void journalism(Context context,String posts_id,String id,HttpCallback callback) {
      logXutis.e("requestAPI", "服务器返回--->journalism");
      logXutis.e("requestAPI", "服务器返回--->newId===>" + id);
      HttpClient.getInstance().post("journalism", "journalism")
              .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
              .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
              .params("posts_id",posts_id)
              .params("id",id)
              .execute(callback);
  }


   /**
     * 家族个人认证
    */
  public static void users_auth_family(Context context,HttpCallback callback) {
      // Queries family and personal verification for the logged-in user.
      logXutis.e("requestAPI", "服务器返回--->users_auth_family");
      HttpClient.getInstance().post("users_auth_family", "users_auth_family")
              .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
              .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
              .execute(callback);
  }


   /**
     * 链接互转
    */
  public static void chain(Context context,String title,String likn,String reprint,HttpCallback callback) {
      // Submits a link with a title and a reprint value. The link goes under the key "likn",
      // spelled exactly as shown.
      logXutis.e("requestAPI", "服务器返回--->chain");
      HttpClient.getInstance().post("chain", "chain")
              .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
              .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
              .params("title",title)
              .params("likn",likn)
              .params("reprint",reprint)
              .execute(callback);
  }

  /**
     * 红包饿总览总金额和红包次数
   */
  public static void redenvelopes(Context context,HttpCallback callback) {
      // Loads the red-envelope overview for the logged-in user.
      logXutis.e("requestAPI", "服务器返回--->redenvelopes");
      HttpClient.getInstance().post("redenvelopes", "redenvelopes")
              .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
              .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
              .execute(callback);
  }


   /**
     * 红包明细
    */
  public static void redbagdetailed(Context context,HttpCallback callback) {
      // Loads the red-envelope details for the logged-in user, without paging.
      logXutis.e("requestAPI", "服务器返回--->redbagdetailed");
      HttpClient.getInstance().post("redbagdetailed", "redbagdetailed")
              .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
              .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
              .execute(callback);
  }


  /**
     * 广场板块
   */
  public static void plateindex(Context context,HttpCallback callback) {
      // Loads the square's plates for the logged-in user.
      logXutis.e("requestAPI", "服务器返回--->plateindex");
      HttpClient.getInstance().post("plateindex", "plateindex")
              .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
              .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
              .execute(callback);
  }


   /**
     * 板块全部
    */
   public static void platewhole(Context context,HttpCallback callback) {
       // Loads all plates for the logged-in user.
       logXutis.e("requestAPI", "服务器返回--->platewhole");
       HttpClient.getInstance().post("platewhole", "platewhole")
               .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
               .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
               .execute(callback);
   }

  /**
     * 家族修改
   */
public static void upfamily(Context context,String familyid,String fields,HttpCallback callback) {
    // Saves family edits as one "fields" string for familyid. It logs uid, familyid and fields
    // first.
    logXutis.e("requestAPI", "服务器返回--->upfamily");
     logXutis.e("requestAPI", "服务器返回--->uid====>" + AppConfig.getInstance().getUserLoginBean(context).getId());
     logXutis.e("requestAPI", "服务器返回--->familyid===>" +  familyid);
     logXutis.e("requestAPI", "服务器返回--->fields===>" +  fields);
      HttpClient.getInstance().post("upfamily", "upfamily")
              .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
              .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
              .params("familyid",familyid)
              .params("fields",fields)
              .execute(callback);
}


 /**
     * 二维码减一
    */
    public static void reduce_number(Context context, String touid, HttpCallback callback) {
        // Posts touid to "reduce_number" along with the user's uid and token.
        logXutis.e("requestAPI", "服务器返回--->reduce_number");
        HttpClient.getInstance().post("reduce_number", "reduce_number")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("touid",touid)
                .execute(callback);
    }

/**
     * 创建新闻
   */
public static void addJournalism(Context context,String title,String content,String img,String reprint,HttpCallback callback) {
    // Creates a news item. Content fields are added before uid and token, which only affects
    // parameter order.
    logXutis.e("requestAPI", "服务器返回--->addJournalism");
    HttpClient.getInstance().post("addJournalism", "addJournalism")
            .params("title",title)
            .params("content",content)
            .params("img",img)
            .params("reprint",reprint)
            .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
            .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
            .execute(callback);
}


/**
     * 实名认证
    */
  public static void commitRealInfo(Context context,String name,String id_number, HttpCallback callback) {
      // Submits a name and ID number to the "face" path. The log label reads "realName".
      logXutis.e("requestAPI", "服务器返回--->realName");
      HttpClient.getInstance().post("face", "face")
              .params("name", name)
              .params("id_number", id_number)
              .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
              .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
              .execute(callback);
  }

    /**
     * 实名信息
     */
    public static void getIdentityInfo(Context context,HttpCallback callback) {
        // Loads the stored verification info from "real_user". The log label "realName" is the
        // same one commitRealInfo uses.
        logXutis.e("requestAPI", "服务器返回--->realName");
        HttpClient.getInstance().post("real_user", "real_user")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .execute(callback);
    }


    /**
     * 新闻投稿绑定qq
     */
    public static void is_bangding(Context context,HttpCallback callback) {
        // Checks binding status for the logged-in user before news submission.
        logXutis.e("requestAPI", "服务器返回--->is_bangding");
        HttpClient.getInstance().post("is_bangding", "is_bangding")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .execute(callback);
    }




    /**
     * 晒货
   */
   public static void addselection(Context context,String img,String brief,String origin,String yield,
                                   String purpose,String certificate,String qualification,String manufactorbrief,
                                   String contact,String sales,HttpCallback callback) {
       // Submits a product post. Ten caller fields are sent unchanged as strings, followed by uid
       // and token.
       logXutis.e("requestAPI", "服务器返回--->addselection");
       HttpClient.getInstance().post("addselection", "addselection")
               .params("img", img)
               .params("brief", brief)
               .params("origin", origin)
               .params("yield", yield)
               .params("purpose", purpose)
               .params("certificate", certificate)
               .params("qualification", qualification)
               .params("manufactorbrief", manufactorbrief)
               .params("contact", contact)
               .params("sales", sales)
               .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
               .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
               .execute(callback);
   }


   /**
     * 绑定手机号qq
    */
  public static void bangding(Context context,String type,String types,String openid ,HttpCallback callback) {
      // Binds an account. type, types and openid are all passed through unchanged.
      logXutis.e("requestAPI", "服务器返回--->bangding");
      HttpClient.getInstance().post("bangding", "bangding")
              .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
              .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
              .params("type",type)
              .params("types",types)
              .params("openid",openid)
              .execute(callback);
  }



  /**
     * 晒货 ----标记
    */
  public static void Homesselection(Context context,String brief,int p,HttpCallback callback) {
      // Requests page p of product posts filtered by brief, at 20 rows per page.
      logXutis.e("requestAPI", "服务器返回--->Homesselection");
      HttpClient.getInstance().post("Homesselection", "Homesselection")
              .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
              .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
              .params("brief",brief)
              .params("p",p)
              .params("row",20)
              .execute(callback);
  }

    /**
     * 晒货---投稿
   */
  public static void selection(Context context,int id,HttpCallback callback) {
      // Submits the product post with the given id, which is sent as an int.
      logXutis.e("requestAPI", "服务器返回--->selection");

      HttpClient.getInstance().post("selection", "selection")
              .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
              .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
              .params("id",id)
              .execute(callback);
  }


   /**
     * 晒货分享新闻
    */
  public static void sharejournalism(Context context,String id,String post_id,int type,HttpCallback callback) {
      // Shares a product post as news. It sends id, post_id and an int type, and logs each one
      // before sending.
      logXutis.e("requestAPI", "服务器返回--->sharejournalism");
      logXutis.e("requestAPI", "服务器返回--->uid======》" + AppConfig.getInstance().getUserLoginBean(context).getId());
      logXutis.e("requestAPI", "服务器返回--->id======》" + id);
      logXutis.e("requestAPI", "服务器返回--->post_id======》" + post_id);
      logXutis.e("requestAPI", "服务器返回--->type========》" + type);
      HttpClient.getInstance().post("sharejournalism", "sharejournalism")
              .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
              .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
              .params("id",id)
              .params("post_id",post_id)
              .params("type",type)
              .execute(callback);
  }

  /**
   * 法律--lawyer
   */
  public static void lawyer(Context context,int p,HttpCallback callback) {
      // Requests page p of lawyers at 8 rows per page. This is one of the few calls that still
      // works without a stored login.
      logXutis.e("requestAPI", "服务器返回--->lawyer");
      logXutis.e("requestAPI", "服务器返回--->page======>" + p);
      // When there is no login bean, uid and token fall back to empty strings instead of throwing.
      // Otherwise the values are turned into strings.
      String id = AppConfig.getInstance().getUserLoginBean(context) != null ? AppConfig.getInstance().getUserLoginBean(context).getId() + "" : "";
      String token = AppConfig.getInstance().getUserLoginBean(context) != null ? AppConfig.getInstance().getUserLoginBean(context).getToken() + "" : "";
      // The path starts with "/", unlike most paths here. How it joins the base address is decided
      // inside HttpClient.
      HttpClient.getInstance().post("/law/lawyer", "lawyer")
              .params("uid", id,new boolean[]{})
              .params("token",token,new boolean[]{})
              .params("p", p)
              .params("row",8)
              .execute(callback);
  }

    /**
     *普法--popularizing
     */
  public static void popularizing(int p,HttpCallback callback) {
      // Requests page p of legal articles at 20 rows per page. It sends no user fields, so no
      // login is needed.
      logXutis.e("requestAPI", "服务器返回--->popularizing");
      logXutis.e("requestAPI", "服务器返回--->page======>" + p);
      HttpClient.getInstance().post("/law/popularizing", "popularizing")
              .params("p",p)
              .params("row",20)
              .execute(callback);
  }

  /**
     *律师详情
   */
  public static void lawyerInfo(Context context,int lawid, HttpCallback callback) {
      // Loads one lawyer's details. Unlike lawyer, it reads the login bean directly, so it needs a
      // stored login. lawid is sent under the key "l_id".
      logXutis.e("requestAPI", "服务器返回--->lawyer");

      HttpClient.getInstance().post("/law/lawyerInfo", "lawyerInfo")
              .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
              .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
              .params("l_id",lawid)
              .execute(callback);
  }

  /**
     *开启功能数据
   */
  public static void open(HttpCallback callback) {
      // Requests feature-switch data with no parameters.
      logXutis.e("requestAPI", "服务器返回--->open");
      HttpClient.getInstance().post("open", "open")
              .execute(callback);
  }


  /**
     * 晒货
   */
  public static void indexselection(Context context,int page,HttpCallback callback) {
      // Requests page p of product posts for the logged-in user at 20 rows per page.
      logXutis.e("requestAPI", "服务器返回--->indexselection");
      logXutis.e("requestAPI", "服务器返回--->uid===>" + AppConfig.getInstance().getUserLoginBean(context).getId());
      HttpClient.getInstance().post("indexselection", "indexselection")
              .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
              .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
              .params("p",page)
              .params("row",20)
              .execute(callback);
  }

  /**
     * 晒货 新鲜事
   */
  public static void selectionnotice(Context context,HttpCallback callback) {
      // Loads product-post notices for the logged-in user.
      logXutis.e("requestAPI", "服务器返回--->selectionnotice");
      HttpClient.getInstance().post("selectionnotice", "selectionnotice")
              .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
              .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
              .execute(callback);
  }


    /**
     * 查询赞赏
   */
   public static void money_auth(Context context,String touid,HttpCallback callback) {
       // Queries appreciation data for touid.
       logXutis.e("requestAPI", "服务器返回--->money_auth");
       HttpClient.getInstance().post("money_auth", "money_auth")
               .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
               .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
               .params("touid",touid)
               .execute(callback);
   }

    /**
     * 帖子详情页
     *
     */
    public static void platform(Context context,int platformid,HttpCallback callback) {
        // Loads the detail of post platformid.
        logXutis.e("requestAPI", "服务器返回--->platform");
        HttpClient.getInstance().post("platform", "platform")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("platformid",platformid)
                .execute(callback);
    }

    /**
     * 评论列表
     *
     */
    public static void plateform_commont(Context context,int platformid,int p,HttpCallback callback) {
        // Requests page p of comments on post platformid at 20 rows per page.
        logXutis.e("requestAPI", "服务器返回--->plateform_commont");
        HttpClient.getInstance().post("plateform_commont", "plateform_commont")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("platformid",platformid)
                .params("p",p)
                .params("row",20)
                .execute(callback);
    }


   /**
     * 帖子帖子点赞
    */
    public static void platformstar(Context context,int platformid,int type,HttpCallback callback) {
        // Likes post platformid with an int type.
        logXutis.e("requestAPI", "服务器返回--->platformstar");
        HttpClient.getInstance().post("platformstar", "platformstar")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("platformid",platformid)
                .params("type",type)
                .execute(callback);
    }


   /**
     *帖子点赞取消
   */
   public static void delplatformstar(Context context,int platformid,int type,HttpCallback callback) {
       // Removes a like on post platformid. It takes the same fields as platformstar.
       logXutis.e("requestAPI", "服务器返回--->delplatformstar");
       HttpClient.getInstance().post("delplatformstar", "delplatformstar")
               .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
               .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
               .params("platformid",platformid)
               .params("type",type)
               .execute(callback);
   }


    /**
     * 帖子评论删除
     *
     */
    public static void platform__delpublish(Context context,int platformid,int third,int comment_id,HttpCallback callback) {
        // Deletes a post comment. The path "platform_delpublish" has one underscore while the tag
        // has two, so cancel needs the tag form.
        logXutis.e("requestAPI", "服务器返回--->platform__delpublish");
        HttpClient.getInstance().post("platform_delpublish", "platform__delpublish")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("platformid",platformid)
                .params("third",third)
                .params("comment_id",comment_id)
                .execute(callback);
    }

    /**
     * 评论方法
     */
    public static void platform_publish(Context context,int platformid,int anonymous,String content,HttpCallback callback) {
        // Comments on post platformid. content and the anonymous flag are passed through
        // unchanged.
        logXutis.e("requestAPI", "服务器返回--->platform_publish");
        HttpClient.getInstance().post("platform_publish", "platform_publish")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("platformid",platformid)
                .params("content",content)
                .params("anonymous",anonymous)
                .execute(callback);
    }

    /**
     * 关注动态平台取消|关注动态平台的方法
     *
     */
    public static void focusplate(Context context,String plate_id,HttpCallback callback) {
        // Used for both following and unfollowing a plate. No parameter here selects between the
        // two.
        logXutis.e("requestAPI", "服务器返回--->focusplate");
        HttpClient.getInstance().post("focusplate", "focusplate")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("plate_id",plate_id)
                .execute(callback);
    }


    /**
     * 帖子发布
     */
    public static void releasepost(Context context,String content,String plate_id,String title,String media,HttpCallback callback) {
        // Publishes a post to plate_id with a title, content and a media string.
        logXutis.e("requestAPI", "服务器返回--->releasepost");
        HttpClient.getInstance().post("releasepost", "releasepost")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("content",content)
                .params("plate_id",plate_id)
                .params("title",title)
                .params("media",media)
                .execute(callback);
    }


    /**
     * 板块详情
     */
    public static void platedetails(Context context,String plateid,int page,HttpCallback callback) {
        // Requests page page of a plate's details at 10 rows per page.
        logXutis.e("requestAPI", "服务器返回--->platedetails");
        logXutis.e("requestAPI", "服务器返回--->uid=====>" + AppConfig.getInstance().getUserLoginBean(context).getId());
        logXutis.e("requestAPI", "latedetails===plateid====>>" + plateid);
        HttpClient.getInstance().post("platedetails", "platedetails")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("plateid",plateid)
                .params("p",page)
                .params("row",10)
                .execute(callback);
    }


    /**
     * 帖子详情
     */
    public static void postdetailsinfo(Context context,String postid,HttpCallback callback) {
        // Loads the detail of post postid.
        logXutis.e("requestAPI", "服务器返回--->postdetailsinfo");
        HttpClient.getInstance().post("postdetailsinfo", "postdetailsinfo")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("postid",postid)
                .execute(callback);
    }


    /**
     * 动态详情评论
     */
    public static void postcommentinfo(Context context,String postid,int p,int row,HttpCallback callback) {
        // Requests page p of post postid's comments. The caller chooses the row count.
        logXutis.e("requestAPI", "服务器返回--->postcommentinfo");
        HttpClient.getInstance().post("postcommentinfo", "postcommentinfo")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("postid",postid)
                .params("p",p)
                .params("row",row)
                .execute(callback);
    }

    /**
     * 动态首页数据相关
     */
    public static void maining_num(Context context,HttpCallback callback) {
        // Loads feed-home counters with type fixed at 0. is_maining_num hits a different path and
        // sends no type.
        logXutis.e("requestAPI", "服务器返回--->maining_num");
        HttpClient.getInstance().post("maining_num", "maining_num")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("type",0)
                .execute(callback);
    }


    /**
     * 二级评论
     * @param cmtId 评论id
     */
    public static void levelpostcommentinfo(Context context,String cmtId,int page,String reply_id,String touid,
                                            HttpCallback callback) {
        // Requests page page of second-level comments at 10 rows per page. cmtId is sent under the
        // key "postid". The single-argument logXutis.e form logs values without a tag.
        logXutis.e("requestAPI", "服务器返回--->levelpostcommentinfo");
        logXutis.e("uid===>"+AppConfig.getInstance().getUserLoginBean(context).getId());
        logXutis.e("p===>"+page);
        logXutis.e("row===>"+10);
        logXutis.e("postid===>"+cmtId);
        logXutis.e("reply_id===>"+reply_id);
        logXutis.e("touid===>"+touid);
        HttpClient.getInstance().post("levelpostcommentinfo", "levelpostcommentinfo")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("postid",cmtId)
                .params("p",page)
                .params("row",10)
                .params("reply_id",reply_id)
                .params("touid",touid)
                .execute(callback);
    }

    /**
     * 二级评论---新闻（招聘）
     * @param cmtId 评论id
     */
    public static void levelJournalismcommentinfo(Context context,String cmtId,int page,String reply_id,String touid,
                                                  HttpCallback callback) {
        // Same shape as levelpostcommentinfo, but for news. cmtId goes under the key
        // "journalismid", and token is added last.
        logXutis.e("requestAPI", "服务器返回--->levelJournalismcommentinfo");
        logXutis.e("uid===>"+AppConfig.getInstance().getUserLoginBean(context).getId());
        logXutis.e("p===>"+page);
        logXutis.e("row===>"+10);
        logXutis.e("postid===>"+cmtId);
        logXutis.e("reply_id===>"+reply_id);
        logXutis.e("touid===>"+touid);
        logXutis.e("journalismid===>"+cmtId);

        HttpClient.getInstance().post("levelJournalismcommentinfo", "levelJournalismcommentinfo")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("p",page)
                .params("row",10)
                .params("reply_id",reply_id)
                .params("journalismid",cmtId)
                .params("touid",touid)
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .execute(callback);
    }

    /**
     * 发送新的回复（二级评论）
     * @param postId 帖子id
     * @param content 文本内容
     */
    public static void addReply(Context context,String postId,String content,int oneCmtId,HttpCallback callback) {
        // Sends a reply to a first-level comment. postId goes under "post_id", content under
        // "reply_content", and oneCmtId under "reply_id".
        logXutis.e("requestAPI", "服务器返回--->addReply");
        HttpClient.getInstance().post("addReply", "addReply")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("post_id",postId)
                .params("reply_content",content)
                .params("reply_id",oneCmtId)
                .execute(callback);
    }

    /**
     * 删除动态平台的方法
     * @param plateId 平台id
     */
    public static void delplate(Context context,String plateId,HttpCallback callback) {
        // Deletes the plate with the given id. plateId is sent under the key "plate_id".
        logXutis.e("requestAPI", "服务器返回--->delplate");
        HttpClient.getInstance().post("delplate", "delplate")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("plate_id",plateId)
                .execute(callback);
    }


    /**
     * 消息未读数量获获取
     */
    public static void unreadNum(Context context,HttpCallback callback) {
        // Loads unread message counts for the logged-in user.
        logXutis.e("requestAPI", "服务器返回--->unreadNum");
        logXutis.e("requestAPI", "id--->"+ AppConfig.getInstance().getUserLoginBean(context).getId());
        HttpClient.getInstance().post("unreadNum", "unreadNum")
                .params("uid",  AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .execute(callback);
    }


    /**
     * 检查版本更新
     */
    public static void appversion(String appVersion,HttpCallback callback) {
        // Checks for updates using the version the caller passes in, not AppConfig's, along with
        // DEVICE as deviceType. It is tagged "appversion", like the chat account calls.
        logXutis.e("requestAPI", "服务器返回--->appversion");
        HttpClient.getInstance().post("appversion", "appversion")
                .params("appVersion",  appVersion)
                .params("deviceType",DEVICE)
                .execute(callback);
    }


    /**
     * 删除自己发布的动态
     * @param postid 动态id
     */
    public static void delport(Context context,String postid,HttpCallback callback) {
        // Deletes the user's own post postid.
        logXutis.e("requestAPI", "服务器返回--->delport");
        HttpClient.getInstance().post("delport", "delport")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("postid",postid)
                .execute(callback);
    }

    /**
     * 删除自己的发布评论
     * @param replyId 评论id
     */
    public static void deletepublish(Context context,String replyId,HttpCallback callback) {
        // Deletes the user's own comment. replyId is sent under the key "reply_id".
        logXutis.e("requestAPI", "服务器返回--->deletepublish");
        HttpClient.getInstance().post("deletepublish", "deletepublish")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("reply_id",replyId)
                .execute(callback);
    }


    /**
     * 删除自己的发布评论
     * @param replyId 评论id
     */
    public static void delJournalism(Context context,String replyId,HttpCallback callback) {
        // Deletes the user's own news comment. It also sends its id under "reply_id".
        logXutis.e("requestAPI", "服务器返回--->delJournalism");
        HttpClient.getInstance().post("delJournalism", "delJournalism")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("reply_id",replyId)
                .execute(callback);
    }

    /**
     * 关注取消方法（直播间个人主页）
     * @param touid 被关注者uid
     */
    public static void livefocusplate(Context context,String touid,HttpCallback callback) {
        // Toggles following touid from a live room or profile page.
        logXutis.e("requestAPI", "服务器返回--->livefocusplate");
        HttpClient.getInstance().post("livefocusplate", "livefocusplate")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("touid",touid)
                .execute(callback);
    }


    /**
     * 菜单--家族开启
     *
     */
    public static void lists(HttpCallback callback) {
        // Requests family menu data with no parameters.
        logXutis.e("requestAPI", "服务器返回--->lists");
        HttpClient.getInstance().post( "lists", "lists")
                .execute(callback);
    }


    /**
     * 个人直播间提示
     */
    public static void notice(Context context,HttpCallback callback) {
        // Loads live-room notices for the logged-in user.
        logXutis.e("requestAPI", "服务器返回--->notice");
        HttpClient.getInstance().post("notice", "notice")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .execute(callback);
    }

    /**
     * 首页数据（工具类）
     */
    public static void index(Context context,int id,int page,HttpCallback callback) {
        // Loads home data for category id and page page. It works without a login, in which case
        // uid is sent as an empty string.
        logXutis.e("requestAPI", "服务器返回--->index");
        logXutis.e("requestAPI", "服务器返回--->index   id===>" + id);
        logXutis.e("requestAPI", "服务器返回--->index   p===>" + page);
        logXutis.e("requestAPI", "服务器返回--->index   row===>" + 20);
        // The bean is null when no one is logged in. This check is what keeps the call from
        // throwing in that case.
        UserLoginBean userLoginBean= AppConfig.getInstance().getUserLoginBean(context );
        String userId="";
        if (userLoginBean!=null){
            userId=AppConfig.getInstance().getUserLoginBean(context).getId()+"";
        }
        // Category 20 uses 10 rows per page and every other id uses 20. For example, id 20 sends
        // row 10, while id 5 sends row 20.
        int rows=id==20?10:20;
        logXutis.e("requestAPI", "服务器返回--->index   uid===>" +userId);
        HttpClient.getInstance().post( "index", "index")
                .params("id",id)
                .params("uid",userId)
                .params("p",page)
                .params("row",rows)
                .execute(callback);
    }

    /**
     * Hits the same "index" path and tag as index, but without paging. Unlike index, it reads the
     * login bean directly, so a stored login is required.
     */
    public static void indexLoginHot(Context context,int id, HttpCallback callback){
        logXutis.e("requestAPI", "服务器返回--->index");
        logXutis.e("requestAPI", "服务器返回--->index   id===>" + id);
        HttpClient.getInstance().post( "index", "index")
                .params("id",id)
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .execute(callback);
    }

    /**
     * 搜索控制器
     * @param name 搜索名称
     * @param type 类型
     */
    public static void Homesearch(Context context,String name,int type,int page,HttpCallback callback) {
        // Searches for name within the int type, page page, at 15 rows per page.
        logXutis.e("requestAPI", "服务器返回--->Homesearch");
        logXutis.e("requestAPI", "服务器返回--->name======>" + name);
        logXutis.e("requestAPI", "服务器返回--->type======>" + type);
        logXutis.e("requestAPI", "服务器返回--->Homesearch");
        logXutis.e("requestAPI", "服务器返回--->Homesearch");
        HttpClient.getInstance().post( "Homesearch", "Homesearch")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("name",name)
                .params("type",type)
                .params("p",page)
                .params("row",15)
                .execute(callback);
    }

    /**
     * 爆照 点赞接口
     * @param id 点赞或踩的配置id
     * @param type 点赞或踩的类型0动态 1赞 2踩
     */
    public static void praise(Context context,String id,int type,int status,HttpCallback callback) {
        // Likes or dislikes item id, which is sent under the key "r_id". type and status are
        // passed through unchanged.
        logXutis.e("requestAPI", "服务器返回--->praise");
        HttpClient.getInstance().post( "praise", "praise")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("r_id",id)
                .params("type",type)
                .params("status",status)
                .execute(callback);
    }


    /**
     * Creates an order. money is sent as a string here, while recharge sends it as a float.
     */
    public static void getWxOrder(Context context,String touid,String type,
                                     String changeid,String name,String money,HttpCallback callback) {
        logXutis.e("requestAPI", "服务器返回--->getWxOrder");
        HttpClient.getInstance().post( "getWxOrder", "getWxOrder")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("touid",touid)
                .params("type",type)
                .params("changeid",changeid)
                .params("name",name)
                .params("money",money)
                .execute(callback);
    }



    /**
     * 微信充值创建订单
     */
    public static void recharge(Context context,String payment_type, float money, int changeid,int touid,String name,int type, HttpCallback callback) {
        // Creates a recharge order on the "pay/recharge" path. money is a float and touid and
        // changeid are ints, and every value is logged before sending.
        logXutis.e("requestAPI", "服务器返回--->recharge");
        logXutis.e("requestAPI", "服务器返回--->payment_type====>" + payment_type);
        logXutis.e("requestAPI", "服务器返回--->money=====>" + money);
        logXutis.e("requestAPI", "服务器返回--->changeid=====>" + changeid);
        logXutis.e("requestAPI", "服务器返回--->touid=====>" + touid);
        logXutis.e("requestAPI", "服务器返回--->name=====>" + name);
        logXutis.e("requestAPI", "服务器返回--->type=====>" + type);
        HttpClient.getInstance().post( "pay/recharge", "recharge")
                .params("payment_type",payment_type)
                .params("money",money)
                .params("changeid",changeid)
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("touid",touid)
                .params("name",name)
                .params("type",type)
                .execute(callback);
    }

    /**
     * Unfollows touid as the logged-in user.
     */
    public static void cancelattention(Context context,String touid,HttpCallback callback) {
        logXutis.e("requestAPI", "服务器返回--->cancelattention");
        HttpClient.getInstance().post( "cancelattention", "cancelattention")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("touid",touid)
                .execute(callback);
    }

    /**
     * 家族评论
     * @param familyid 家族ID
     * @param content 评论文本
     */
    public static void family_publish(Context context,String familyid,String content,int anonymous,HttpCallback callback) {
        // Comments on a family. content and the anonymous flag are passed through unchanged.
        logXutis.e("requestAPI", "服务器返回--->family_publish");
        HttpClient.getInstance().post( "family_publish", "family_publish")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("familyid",familyid)
                .params("content",content)
                .params("anonymous",anonymous)
                .execute(callback);
    }

    /**
     * 删除家族评论
     * @param familyid 家族Id
     * @param third 评论主id
     * @param comment_id 被点击的评论id
     */
    public static void family_delpublish(Context context,String familyid,String third,int comment_id,HttpCallback callback) {
        // Deletes a family comment. third is a String here, while delpublish takes it as an int.
        logXutis.e("requestAPI", "服务器返回--->family_delpublish");
        HttpClient.getInstance().post( "family_delpublish", "family_delpublish")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("familyid",familyid)
                .params("third",third)
                .params("comment_id",comment_id)
                .execute(callback);
    }

    /**
     * 删除图片
     */
    public static void deimg(Context context,String img,HttpCallback callback) {
        // Deletes an image identified by its string value.
        logXutis.e("requestAPI", "服务器返回--->deimg");
        HttpClient.getInstance().post( "deimg", "deimg")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("img",img)
                .execute(callback);
    }

    /**
     * 关注相对家族
     */
    public static void familyocusplate(Context context,String familyid,HttpCallback callback) {
        // Follows the family familyid.
        logXutis.e("requestAPI", "服务器返回--->familyocusplate");
        HttpClient.getInstance().post( "familyocusplate", "familyocusplate")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("familyid", familyid)
                .execute(callback);
    }

    /**
     * 取消家族关注的方法
     */
    public static void cancelfamilyattention(Context context,String familyid,HttpCallback callback) {
        // Unfollows the family familyid. It is the counterpart of familyocusplate.
        logXutis.e("requestAPI", "服务器返回--->cancelfamilyattention");
        HttpClient.getInstance().post( "cancelfamilyattention", "cancelfamilyattention")
                .params("uid", AppConfig.getInstance().getUserLoginBean(context).getId())
                .params("token",AppConfig.getInstance().getUserLoginBean(context).getToken())
                .params("familyid",familyid)
                .execute(callback);
    }


    /**
     * 【修改密码】发送手机验证码
     *
     */
    public static void sendMobileCode( String mobile,HttpCallback callback) {
        // Sends a password-change code for mobile. No sign is sent, unlike getCode and
        // getForgetCode.
        logXutis.e("requestAPI", "服务器返回--->sendMobileCode");
        HttpClient.getInstance().post( "sendMobileCode", "sendMobileCode")
                .params("mobile",mobile)
                .execute(callback);
    }

    /**
     * 获取忘记密码验证码（第一步骤）
     *
     */
    public static void getForgetCode( String mobile,HttpCallback callback) {

        logXutis.e("requestAPI", "服务器返回--->getForgetCode");
        // Signed the same way as getCode, over "mobile=<mobile>&" followed by SALT.
        String sign = MD5Util.getMD5("mobile=" + mobile + "&" + SALT);

        HttpClient.getInstance().post( "getForgetCode", "getForgetCode")
                .params("mobile",mobile)
                .params("sign",sign)
                .execute(callback);
    }



    /**
     * 忘记密码动态口令校验 (第二步骤)
     *
     */
    public static void inputCode(  String mobile,String inputCode,HttpCallback callback) {
        // Checks the code from getForgetCode for mobile. This is the second step of recovery and
        // needs no login.
        logXutis.e("requestAPI", "服务器返回--->inputCode");
        HttpClient.getInstance().post( "inputCode", "inputCode")
                .params("mobile",mobile)
                .params("inputCode",inputCode)
                .execute(callback);
    }

    /**
     * Base class with two hooks that subclasses may override. The default hooks do nothing.
     */
    public static abstract class HttpUtilCallback {
        /**
         * Gets the same code, msg and info triple that HttpCallback.onSuccess receives. The
         * default returns null.
         */
        public Object onBackgroundTask(int code, String msg, String[] info) {
            return null;
        }

        /**
         * Takes a single Object. The default does nothing.
         */
        public void onFrontendTask(Object jsonObjects) {
        }
    }
}
