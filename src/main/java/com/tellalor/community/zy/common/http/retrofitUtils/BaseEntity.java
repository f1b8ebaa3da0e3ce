package com.tellalor.community.zy.common.http.retrofitUtils;

import java.io.Serializable;

public class BaseEntity<T> implements Nullable, Serializable {
    public MyData<T> data;
    public String msg;
    public int ret;

    /**
     * Counts as empty only when the info inside data is null; msg and ret play no part.
     */
    @Override
    public boolean isNull() {
        if (null == data.getInfo())
            return true;

        if (data.getInfo().getClass() == Nullable.class) {
            return ((Nullable) data.getInfo()).isNull();
        }
        return false;
    }

}
