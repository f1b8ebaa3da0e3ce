package com.lljjcoder.citypickerview.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for citypickerview's CityPicker (com.lljjcoder.citypickerview, not served by the
 * registry): a bottom dialog with province / city / district wheels over a small built-in list;
 * 确定 hands province, city, district and the district's postcode to the listener.
 */
public class CityPicker {

    /** 省, 市, 区:邮编, 区:邮编 ... */
    private static final String[][] AREAS = {
            {"北京市", "北京市", "东城区:100010", "西城区:100032", "朝阳区:100020", "海淀区:100080"},
            {"上海市", "上海市", "黄浦区:200001", "徐汇区:200030", "浦东新区:200120"},
            {"广东省", "广州市", "越秀区:510030", "天河区:510630"},
            {"广东省", "深圳市", "福田区:518048", "南山区:518051"},
            {"浙江省", "杭州市", "上城区:310002", "西湖区:310013"},
            {"浙江省", "宁波市", "海曙区:315000", "鄞州区:315100"},
            {"四川省", "成都市", "锦江区:610021", "武侯区:610041"},
    };

    private final Context context;
    private final Builder builder;
    private final Map<String, Map<String, List<String[]>>> areas = new LinkedHashMap<>();
    private OnCityItemClickListener listener;
    private Dialog dialog;
    private NumberPicker provincePicker;
    private NumberPicker cityPicker;
    private NumberPicker districtPicker;

    /**
     * Fills the tree from AREAS alone, seven cities in five provinces; the library loads every
     * province, city and district in the country, so no other place can be picked here.
     */
    private CityPicker(Builder builder) {
        this.builder = builder;
        this.context = builder.context;
        for (String[] row : AREAS) {
            Map<String, List<String[]>> cities = areas.get(row[0]);
            if (cities == null) {
                cities = new LinkedHashMap<>();
                areas.put(row[0], cities);
            }
            List<String[]> districts = new ArrayList<>();
            for (int i = 2; i < row.length; i++) {
                districts.add(row[i].split(":"));
            }
            cities.put(row[1], districts);
        }
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (dialog == null) {
            dialog = createDialog();
        }
        dialog.show();
    }

    private Dialog createDialog() {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(Color.parseColor(builder.titleBackgroundColor));
        int padding = dp(12);
        TextView cancel = textView("取消", builder.cancelTextColor);
        cancel.setPadding(padding, padding, padding, padding);
        TextView title = textView(builder.title, "#000000");
        title.setGravity(Gravity.CENTER);
        TextView confirm = textView("确定", builder.confirTextColor);
        confirm.setPadding(padding, padding, padding, padding);
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(confirm);
        root.addView(titleBar);

        LinearLayout wheels = new LinearLayout(context);
        // Platform NumberPickers take the place of the library's own wheel views, so their look
        // and scrolling differ.
        provincePicker = wheel(wheels, builder.provinceCyclic);
        cityPicker = wheel(wheels, builder.cityCyclic);
        districtPicker = wheel(wheels, builder.districtCyclic);
        if (builder.onlyShowProvinceAndCity) {
            districtPicker.setVisibility(View.GONE);
        }
        root.addView(wheels);

        setValues(provincePicker, new ArrayList<>(areas.keySet()));
        updateCities();
        provincePicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateCities();
            }
        });
        cityPicker.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDistricts();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String province = provincePicker.getDisplayedValues()[provincePicker.getValue()];
                String city = cityPicker.getDisplayedValues()[cityPicker.getValue()];
                String[] district = areas.get(province).get(city).get(districtPicker.getValue());
                dismiss();
                if (listener != null) {
                    listener.onSelected(province, city, district[0], district[1]);
                }
            }
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void updateCities() {
        String province = provincePicker.getDisplayedValues()[provincePicker.getValue()];
        setValues(cityPicker, new ArrayList<>(areas.get(province).keySet()));
        updateDistricts();
    }

    private void updateDistricts() {
        String province = provincePicker.getDisplayedValues()[provincePicker.getValue()];
        String city = cityPicker.getDisplayedValues()[cityPicker.getValue()];
        List<String> names = new ArrayList<>();
        for (String[] district : areas.get(province).get(city)) {
            names.add(district[0]);
        }
        setValues(districtPicker, names);
    }

    private static void setValues(NumberPicker picker, List<String> values) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(values.size() - 1);
        picker.setDisplayedValues(values.toArray(new String[0]));
        picker.setValue(0);
    }

    private NumberPicker wheel(LinearLayout parent, boolean cyclic) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setWrapSelectorWheel(cyclic);
        // 滚轮文字大小、颜色只有 Android 10 起能设置
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.textSize, context.getResources().getDisplayMetrics()));
            picker.setTextColor(builder.textColor);
        }
        parent.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private TextView textView(String text, String color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(Color.parseColor(color));
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        return view;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnCityItemClickListener {
        void onSelected(String... citySelected);
    }

    /**
     * visibleItemsCount 和 itemPadding 不起作用：系统滚轮固定显示三行。
     */
    public static class Builder {
        private final Context context;
        private int textSize = 18;
        private int textColor = Color.BLACK;
        private String title = "选择地区";
        private String titleBackgroundColor = "#E9E9E9";
        private String confirTextColor = "#000000";
        private String cancelTextColor = "#000000";
        private boolean provinceCyclic = true;
        private boolean cityCyclic = true;
        private boolean districtCyclic = true;
        private boolean onlyShowProvinceAndCity = false;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public Builder textColor(int textColor) {
            this.textColor = textColor;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder titleBackgroundColor(String color) {
            this.titleBackgroundColor = color;
            return this;
        }

        public Builder confirTextColor(String color) {
            this.confirTextColor = color;
            return this;
        }

        public Builder cancelTextColor(String color) {
            this.cancelTextColor = color;
            return this;
        }

        public Builder provinceCyclic(boolean cyclic) {
            this.provinceCyclic = cyclic;
            return this;
        }

        public Builder cityCyclic(boolean cyclic) {
            this.cityCyclic = cyclic;
            return this;
        }

        public Builder districtCyclic(boolean cyclic) {
            this.districtCyclic = cyclic;
            return this;
        }

        public Builder visibleItemsCount(int count) {
            return this;
        }

        public Builder itemPadding(int padding) {
            return this;
        }

        public Builder onlyShowProvinceAndCity(boolean flag) {
            this.onlyShowProvinceAndCity = flag;
            return this;
        }

        public CityPicker build() {
            return new CityPicker(this);
        }
    }
}
