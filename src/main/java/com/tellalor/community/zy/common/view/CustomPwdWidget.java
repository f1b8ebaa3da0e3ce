/*
 * Holds up to six digits that code feeds in rather than the user typing them. addPassword appends
 * one digit at a time and reports the full string to the listener once the length reaches six.
 * deleteLastPassword removes the last character. The soft keyboard and cursor are turned off, so
 * input comes only through these methods.
 */
package com.tellalor.community.zy.common.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 6 位数字支付密码输入框：密码由 CustomKeyboard 逐位输入（不弹系统键盘），输满 6 位时回调 PasswordFullListener
 */
public class CustomPwdWidget extends AppCompatEditText {

    /**
     * 密码位数
     */
    private static final int PASSWORD_LENGTH = 6;
    private PasswordFullListener mPasswordFullListener;

    public CustomPwdWidget(Context context) {
        this(context, null);
    }

    public CustomPwdWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The LengthFilter also caps text that arrives by other paths, such as setText, at six
        // characters.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setCursorVisible(false);
        setShowSoftInputOnFocus(false);
    }

    public void setPasswordFullListener(PasswordFullListener passwordFullListener) {
        mPasswordFullListener = passwordFullListener;
    }

    /**
     * 在末尾加一位
     */
    public void addPassword(String number) {
        // Once the field is full, further input is ignored, so a sixth digit cannot be followed by
        // a seventh.
        if (length() >= PASSWORD_LENGTH) {
            return;
        }
        append(number);
        // Fires only on the append that makes the length exactly six. Deleting one digit and
        // adding it back fires it again with the new string.
        if (length() == PASSWORD_LENGTH && mPasswordFullListener != null) {
            mPasswordFullListener.passwordFullListener(getText().toString());
        }
    }

    /**
     * 删除最后一位
     */
    public void deleteLastPassword() {
        int length = length();
        if (length > 0) {
            // Edits the Editable in place by removing the range [length-1, length).
            getText().delete(length - 1, length);
        }
    }

    /**
     * 密码输满时回调
     */
    public interface PasswordFullListener {
        void passwordFullListener(String number);
    }
}
