/*
 * Retrofit description of the band service: each method posts form-encoded fields to one endpoint
 * and returns an Observable whose reply body Gson maps onto a bean. create builds a new client on
 * every call, and each model implementation holds its own.
 */
package com.telvivan.phone.band.model.impl;

import com.telvivan.phone.band.model.bean.LoginInfo;
import com.telvivan.phone.band.model.bean.RegisterInfo;
import com.telvivan.phone.band.model.bean.ResetPassWordInfo;
import com.telvivan.phone.band.model.bean.UpdateUserInfo;

import java.util.Map;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import rx.Observable;

/**
 * 手环服务接口
 */
interface BandApi {

    /**
     * Relative paths such as "login" resolve against this base, which Retrofit requires to end
     * with a slash.
     */
    String BASE_URL = "http://api.band-service.example/";

    /**
     * login sends username and password as two separate form fields; the other calls send whatever
     * keys the caller puts in the map.
     */
    @FormUrlEncoded
    @POST("login")
    Observable<LoginInfo> login(@Field("username") String userName, @Field("password") String passWord);

    /** nickname, number, authcode, password */
    @FormUrlEncoded
    @POST("register")
    Observable<RegisterInfo> register(@FieldMap Map<String, String> account);

    /** number, authcode, password */
    @FormUrlEncoded
    @POST("forgot")
    Observable<ResetPassWordInfo> forgot(@FieldMap Map<String, String> info);

    /** token, sex, weight, height, birthyear */
    @FormUrlEncoded
    @POST("update-user-info")
    Observable<UpdateUserInfo> updateUserInfo(@FieldMap Map<String, String> info);

    /**
     * Gson parses response bodies, and the RxJava adapter makes each call an Observable that runs
     * the request when subscribed.
     */
    static BandApi create() {
        return new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(BandApi.class);
    }
}
