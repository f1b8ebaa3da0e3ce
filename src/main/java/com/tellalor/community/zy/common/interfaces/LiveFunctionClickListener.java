/*
 * Reports a tap on a live-room function, identified only by an int type.
 */
package com.tellalor.community.zy.common.interfaces;

public interface LiveFunctionClickListener {

    void onClick(int type);
}
