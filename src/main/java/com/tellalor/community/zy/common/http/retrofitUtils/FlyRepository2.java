/*
 * Forwards each friend-challenge, phone-binding, teenager-mode and gift call to the matching
 * FlyService2 method on the login-state proxy and wraps the result with checkNet, so callers
 * subscribe once and receive the reply on the main thread. Every method passes its map on
 * unchanged, so the caller builds all of the query parameters.
 */
package com.tellalor.community.zy.common.http.retrofitUtils;

import io.reactivex.Observable;

import java.util.Map;

public class FlyRepository2 extends BaseRepository<FlyService2> {
    private static FlyRepository2 sInstance;

    @Override
    public Class<FlyService2> bindService() {
        return FlyService2.class;
    }
    /**
     * Lazily created in the same way as FlyRepository.getIns but locking FlyRepository2.class, so
     * the two repositories hold separate instances.
     */
    public static FlyRepository2 getIns() {
        if (sInstance == null) {
            synchronized (FlyRepository2.class) {
                if (sInstance == null) {
                    sInstance = new FlyRepository2();
                }
            }
        }
        return sInstance;
    }

    /**
     * The map becomes the query string of a GET to public/, so it must carry whatever the server
     * needs to pick the operation; the proxy is fetched again from RetrofitHelp on every call.
     */
    public  Observable<BaseEntity> RankNoticeacceptChallenge(Map<String,String> map){
        return checkNet(getLoginService().RankNoticeacceptChallenge(map));
    }

    public  Observable<BaseEntity> RankChallengerefuseChallenge(Map<String,String>map){
        return checkNet(getLoginService().RankChallengerefuseChallenge(map));
    }
    /**
     * dontUseRefuseChallengePrivilege and useRefuseChallengePrivilege call separate interface
     * methods but, like the rest, produce requests that differ only in what the map carries.
     */
    public Observable<BaseEntity> dontUseRefuseChallengePrivilege(Map<String,String> map){
        return checkNet(getLoginService().dontUseRefuseChallengePrivilege(map));
    }
    public Observable<BaseEntity> useRefuseChallengePrivilege(Map<String,String>map){
        return checkNet(getLoginService().useRefuseChallengePrivilege(map));
    }
    public Observable<BaseEntity> RankbindMobileCode(Map<String,String>map){
        return checkNet(getLoginService().RankbindMobileCode(map));
    }

    public Observable<BaseEntity> RankbindMobile(Map<String,String>map){
        return checkNet(getLoginService().RankbindMobile(map));
    }

    public Observable<BaseEntity> UsersetTeenagersModel(Map<String,String>map){
        return checkNet(getLoginService().UsersetTeenagersModel(map));
    }
    public Observable<BaseEntity> UsercancelTeenagersModel(Map<String,String>map){
        return checkNet(getLoginService().UsercancelTeenagersModel(map));
    }
    public Observable<BaseEntity> UsercheckTeenagersModel(Map<String,String>map){
        return checkNet(getLoginService().UsercheckTeenagersModel(map));
    }
    public Observable<BaseEntity> GiftConvertchainfuseFragment(Map<String,String>map){
        return checkNet(getLoginService().GiftConvertchainfuseFragment(map));
    }





}
