/*
 * Keeps a fixed table from emoticon text codes to drawable resources in a LinkedHashMap. The map's
 * insertion order is the order getFaceList returns.
 */
package com.tellalor.community.zy.common.view.enjio;

import com.tellalor.community.zy.common.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 表情：表情文字（如"[微笑]"）和它的图片
 */
public class FaceUtil {

    private static final Map<String, Integer> FACE_MAP = new LinkedHashMap<>();

    static {
        FACE_MAP.put("[微笑]", R.drawable.face_01);
        FACE_MAP.put("[大笑]", R.drawable.face_02);
        FACE_MAP.put("[害羞]", R.drawable.face_03);
        FACE_MAP.put("[流泪]", R.drawable.face_04);
        FACE_MAP.put("[生气]", R.drawable.face_05);
        FACE_MAP.put("[惊讶]", R.drawable.face_06);
        FACE_MAP.put("[点赞]", R.drawable.face_07);
        FACE_MAP.put("[爱心]", R.drawable.face_08);
    }

    /**
     * 全部表情文字，按固定顺序
     */
    public static List<String> getFaceList() {
        // Returns a new list on each call, so callers can change it without touching the table.
        return new ArrayList<>(FACE_MAP.keySet());
    }

    /**
     * 表情文字对应的图片，不认识的表情返回 0
     */
    public static int getFaceImageRes(String face) {
        Integer res = FACE_MAP.get(face);
        // 0 is never a valid resource id, so callers can test for 0 to spot an unknown code.
        return res == null ? 0 : res;
    }
}
