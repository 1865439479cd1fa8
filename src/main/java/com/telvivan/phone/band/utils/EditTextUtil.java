/*
 * Toggles an EditText between plain and masked text, updates the paired label to offer the
 * opposite action, and keeps the cursor at the end. Callers keep the returned flag and pass it
 * back on the next toggle.
 */
package com.telvivan.phone.band.utils;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;

/**
 * 输入框工具
 */
public class EditTextUtil {

    /**
     * 设置密码可见与隐藏
     *
     * @param isHidden 当前是否隐藏
     * @return 切换后是否隐藏
     */
    public static boolean setEditTextTransformation(EditText editText, TextView textView, boolean isHidden) {
        // isHidden describes the state before the toggle, so true switches to visible text and the
        // label then offers hiding.
        if (isHidden) {
            //如果选中，显示密码
            editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            textView.setText("隐藏密码");
        } else {
            //否则隐藏密码
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
            textView.setText("显示密码");
        }
        editText.postInvalidate();
        //切换后将EditText光标置于末尾
        CharSequence charSequence = editText.getText();
        if (charSequence instanceof Spannable) {
            Selection.setSelection((Spannable) charSequence, charSequence.length());
        }
        return !isHidden;
    }
}
