package com.tellalor.community.zy.common.http.retrofitUtils;

import java.io.Serializable;

public class BaseEntity<T> implements Nullable, Serializable {
    public MyData<T> data;
    public String msg;
    public int ret;

    /**
     * Counts as empty when the info inside data is null or is a Nullable reporting itself empty; msg and ret play no part.
     */
    @Override
    public boolean isNull() {
        if (null == data.getInfo())
            return true;

        if (data.getInfo() instanceof Nullable) {
            return ((Nullable) data.getInfo()).isNull();
        }
        return false;
    }

}
