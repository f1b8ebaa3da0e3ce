/*
 * Declares Retrofit endpoints on the shared public/ path. The three POST methods send their map as
 * url-encoded form fields with the operation fixed in the path's query, while geteditUserAddress
 * sends its map as query parameters and so must name the operation itself.
 */
package com.tellalor.community.zy.common.http.retrofitUtils;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

public interface FlyService {

    /**
     * getData and getTrueData target the same operation and differ only in name.
     */
    @FormUrlEncoded
    @POST("public/?service=User.getAllBlack")
    Observable<BaseEntity> getData(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("public/?service=User.getAllBlack")
    Observable<BaseEntity> getTrueData(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("public/?service=Task.getReward")
    Observable<BaseEntity<ArrayList<Object>>> sevenSign(@FieldMap Map<String, String> params);


    @GET("public/")
    Observable<BaseEntity> geteditUserAddress(@QueryMap Map<String, String> params);


}
