package com.tellalor.community.zy.common.bean;

/**
 * 个人主页信息（User.getBaseInfo，SP "userInfo"）。调用处只存取整个对象，不读字段。
 */
public class UserBean {
}
