/*
 * Links an EditText to a clear view: the view is shown only while the text is non-empty, and
 * clicking it empties the text. Visibility is set once immediately and then updated after every
 * text change.
 */
package com.quaromex.live.utils;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public class EditTextUtils {

    /**
     * 输入框有内容时显示清除按钮，点击清除按钮清空输入框
     */
    public static void clearButtonListener(final EditText editText, final View clearView) {
        // Set now because the watcher only reacts to later changes, so text already present would
        // otherwise not be reflected.
        clearView.setVisibility(TextUtils.isEmpty(editText.getText()) ? View.GONE : View.VISIBLE);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearView.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }
        });
        clearView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text triggers afterTextChanged, which then hides the clear view.
                editText.setText("");
            }
        });
    }
}
