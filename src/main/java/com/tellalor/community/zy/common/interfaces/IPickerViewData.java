package com.tellalor.community.zy.common.interfaces;

/**
 * 省市区三级联动控件 数据源 bean 必须实现此接口 ，并且重写 getPickerViewText() 方法，然后在getPickerViewText()方法中
 * 返回需要显示的字段。
 */

public interface IPickerViewData {
    /**
     * Returns the text that the picker shows for this item.
     */
    String getPickerViewText();
}
