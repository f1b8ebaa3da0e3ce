/*
 * Exposes a FlyService call through a lazily created shared instance; getTrueData sends its map
 * through the login-state proxy and wraps the result with checkNet.
 */
package com.tellalor.community.zy.common.http.retrofitUtils;

import io.reactivex.Observable;

import java.util.Map;

public class FlyRepository extends BaseRepository<FlyService> {

    private static FlyRepository sInstance;

    @Override
    public Class<FlyService> bindService() {
        return FlyService.class;
    }

    /**
     * Creates the instance on the first call; the null check is repeated inside the class lock so
     * a thread that waited there does not build a second one.
     */
    public static FlyRepository getIns() {
        if (sInstance == null) {
            synchronized (FlyRepository.class) {
                if (sInstance == null) {
                    sInstance = new FlyRepository();
                }
            }
        }
        return sInstance;
    }

    public Observable<BaseEntity> getTrueData(Map<String, Object> map) {
        Observable<BaseEntity> data = getLoginService().getTrueData(map);
        return checkNet(data);
    }


}
