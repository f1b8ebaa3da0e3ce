/*
 * NoSepCheck.Transform is the lighter RxJava transformer: it lets a BaseEntity through whenever
 * the outer ret is 200, even if its data is null or its inner code signals an error.
 */
package com.tellalor.community.zy.common.http.retrofitUtils.composer;

import com.tellalor.community.zy.common.http.retrofitUtils.BaseEntity;
import com.tellalor.community.zy.common.http.retrofitUtils.exception.DefaultErrorException;
import com.tellalor.community.zy.common.http.retrofitUtils.exception.NullDataException;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * 只检查外层：ret 不是 200 时抛 DefaultErrorException，data 里的 code 交给调用方判断
 */
public class NoSepCheck {

    public static class Transform implements ObservableTransformer<BaseEntity, BaseEntity> {
        @Override
        public ObservableSource<BaseEntity> apply(Observable<BaseEntity> upstream) {
            return upstream.map(new Function<BaseEntity, BaseEntity>() {
                @Override
                public BaseEntity apply(BaseEntity entity) {
                    // Only a null entity is rejected here; entity.data may still be null, so
                    // subscribers must check it.
                    if (entity == null) {
                        throw new NullDataException();
                    }
                    // For example, ret 200 with an inner code of 1 passes through unchanged.
                    if (entity.ret != 200) {
                        throw new DefaultErrorException(entity.ret, entity.msg);
                    }
                    return entity;
                }
            });
        }
    }
}
