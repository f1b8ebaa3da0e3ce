/*
 * Converts dp values to pixels, using the screen density read once when the class loads.
 */
package com.tellalor.community.zy.common.view.enjio;

import com.tellalor.community.zy.common.MycommonAppclition;

/**
 * dp,px之间的转换
 *
 */

public class DpUtil {

    private static float scale = MycommonAppclition.sInstance.getResources().getDisplayMetrics().density;

    /**
     * 根据手机的分辨率从dp转成px
     *
     * @param dpvalue
     * @return
     */
    public static int dp2px(int dpvalue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel, e.g. 10 dp at density 1.75
        // gives 17.5 + 0.5 = 18.0, cast to 18.
        return (int) (dpvalue * scale + 0.5f);
    }

}
