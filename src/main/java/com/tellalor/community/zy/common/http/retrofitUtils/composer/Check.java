/*
 * Check.Transform is an RxJava transformer that lets a BaseEntity through only when every check
 * passes; otherwise the thrown exception ends the stream with onError.
 */
package com.tellalor.community.zy.common.http.retrofitUtils.composer;

import com.tellalor.community.zy.common.http.retrofitUtils.BaseEntity;
import com.tellalor.community.zy.common.http.retrofitUtils.NullUtils;
import com.tellalor.community.zy.common.http.retrofitUtils.exception.DefaultErrorException;
import com.tellalor.community.zy.common.http.retrofitUtils.exception.NullDataException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * 分开检查外层和 data：ret 不是 200、data 里 code 不是 0 时抛 DefaultErrorException，没有 info 时抛 NullDataException
 */
public class Check {

    public static class Transform implements ObservableTransformer<BaseEntity, BaseEntity> {
        @Override
        public ObservableSource<BaseEntity> apply(Observable<BaseEntity> upstream) {
            return upstream.map(new Function<BaseEntity, BaseEntity>() {
                @Override
                public BaseEntity apply(BaseEntity entity) {
                    // Null data is rejected first, so the later entity.data.getCode() call cannot
                    // hit a null.
                    if (entity == null || entity.data == null) {
                        throw new NullDataException();
                    }
                    // The outer ret is checked before the inner code, so a reply with ret 500 and
                    // code 0 reports 500 with entity.msg.
                    if (entity.ret != 200) {
                        throw new DefaultErrorException(entity.ret, entity.msg);
                    }
                    // Reached only when ret is 200; for example, an inner code of 1 is thrown with
                    // data's own msg, not the outer one.
                    if (entity.data.getCode() != 0) {
                        throw new DefaultErrorException(entity.data.getCode(), entity.data.getMsg());
                    }
                    // Runs last, so an empty result is reported only for a reply whose two codes
                    // both passed.
                    if (NullUtils.isNull(entity)) {
                        throw new NullDataException();
                    }
                    return entity;
                }
            });
        }
    }
}
