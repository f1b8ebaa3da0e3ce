/*
 * Subclasses EmotionAdapter without changing it and takes the same layout id and list of emoticon
 * strings.
 */
package com.tellalor.community.zy.common.view.enjio;

import java.util.List;

/**
 * 最近使用的表情，每一项是表情文字，和 EmotionAdapter 一样显示
 */
public class RecentlyEmotionAdapter extends EmotionAdapter {
    public RecentlyEmotionAdapter(int layoutResId, List<String> data) {
        super(layoutResId, data);
    }
}
