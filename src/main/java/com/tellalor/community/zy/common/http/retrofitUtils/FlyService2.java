/*
 * Declares GET endpoints that all map to the same public/ path, with the whole params map as the
 * query string. Because the annotations are identical, the method chosen does not change the
 * request; only the map's contents tell the server which action to run, so a map built for another
 * action runs that action.
 */
package com.tellalor.community.zy.common.http.retrofitUtils;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

/**
 * Results are raw BaseEntity, so the type of the data they hold is not checked at compile time.
 */
public interface FlyService2 {

    //好友挑战--接受对方的挑战
    @GET("public/")
    Observable<BaseEntity>RankNoticeacceptChallenge(@QueryMap Map<String, String> params);

    //好友挑战--拒绝挑战
    @GET("public/")
    Observable<BaseEntity>RankChallengerefuseChallenge(@QueryMap Map<String, String> params);

    //使用拒绝好友挑战特权
    @GET("public/")
    Observable<BaseEntity>useRefuseChallengePrivilege(@QueryMap Map<String, String> params);
    //使用免拒绝好友挑战特权
    @GET("public/")
    Observable<BaseEntity>dontUseRefuseChallengePrivilege(@QueryMap Map<String, String> params);

    //绑定手机验证码
    @GET("public/")
    Observable<BaseEntity>RankbindMobileCode(@QueryMap Map<String, String> params);

    //绑定手机号
    @GET("public/")
    Observable<BaseEntity>RankbindMobile(@QueryMap Map<String, String> params);

    //设置青少年模式
    @GET("public/")
    Observable<BaseEntity>UsersetTeenagersModel(@QueryMap Map<String, String> params);

    //关闭青少年模式
    @GET("public/")
    Observable<BaseEntity>UsercancelTeenagersModel(@QueryMap Map<String, String> params);

    //退出青少年模式
    @GET("public/")
    Observable<BaseEntity>UsercheckTeenagersModel(@QueryMap Map<String, String> params);

    //区块链转赠一级界面
    @GET("public/")
    Observable<BaseEntity>GiftConvertchainfuseFragment(@QueryMap Map<String, String> params);

}
