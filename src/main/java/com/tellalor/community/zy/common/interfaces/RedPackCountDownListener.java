/*
 * Countdown listener for a red packet: supplies its id and receives each countdown second value.
 */
package com.tellalor.community.zy.common.interfaces;

/**
 * 红包倒计时
 */

public interface RedPackCountDownListener {

    int getRedPackId();

    void onCountDown(int second);
}
