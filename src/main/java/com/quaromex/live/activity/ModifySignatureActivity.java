/*
 * Edits the user's signature. The field is prefilled from the "sign" extra, limited to MAX_WORDS
 * chars, and a counter shows its length. Tapping sure re-uploads the whole profile through
 * commonService.uploadUserInfo: nickname, sex, qq, wx and phone are passed back exactly as
 * received, and only the signature comes from the field. On a non-negative code the callback
 * updates the app-wide user info, posts "refresh_user_info" on the default EventBus, returns the
 * typed text as the "sign" result and finishes.
 */
package com.quaromex.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.bean.EditUserInfoBean;
import com.quaromex.live.databinding.ActivityModifySignatureBinding;
import com.quaromex.live.service.CommonService;
import com.quaromex.live.utils.StatusBarUtil;
import com.zendeza.resources.base.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改个性签名，保存全部资料后以 RESULT_OK 返回 "sign"
 */
public class ModifySignatureActivity extends BaseActivity {

    private static final int MAX_WORDS = 30;// 签名最多字数

    private ActivityModifySignatureBinding binding;
    /**
     * Set on each tap, so the async callback can return the text that was actually sent.
     */
    private String sign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModifySignatureBinding.bind(rootView);
        // The watcher is added before setText, so the prefilled value updates the counter too: a
        // 12-character prefill shows "12/30".
        binding.edtSign.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.tvLeftWord.setText(s.length() + "/" + MAX_WORDS);
            }
        });
        binding.edtSign.setText(getStringBundle("sign"));
        // Moves the cursor to the end of the prefilled text.
        binding.edtSign.setSelection(binding.edtSign.getText().length());
        // The LengthFilter caps edits at MAX_WORDS, matching the counter's denominator.
        binding.edtSign.setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_WORDS)});
        binding.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time and kept in the field for the success callback.
                sign = binding.edtSign.getText().toString();
                // 其余资料按原样一并保存
                commonService.uploadUserInfo(getActivity(), getStringBundle("nickname"), sign,
                        getIntBundle("sex"), getStringBundle("qq"), getStringBundle("wx"), getStringBundle("phone"));
            }
        });
        StatusBarUtil.hideBottomNav(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        StatusBarUtil.hideBottomNav(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.hideBottomNav(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_modify_signature;
    }

    private CommonService commonService = new CommonService() {
        @Override
        protected void onUploadUserInfoSuccess(EditUserInfoBean bean) {
            // A null response is ignored: no toast, and the screen stays open.
            if (bean == null) return;
            if (bean.getCode() >= 0) {
                Toast.makeText(ModifySignatureActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                // The app-wide copy takes the signature echoed in the response, while the activity
                // result below carries the locally typed sign.
                JiuJiuLiveApplication.getInstance().getUserInfoBean().setCidiography(bean.getData().getSign());
                // A string event; whoever subscribes to it on the default bus is expected to
                // reload the profile.
                EventBus.getDefault().post("refresh_user_info");
                Intent intent = new Intent();
                intent.putExtra("sign", sign);
                setResult(Activity.RESULT_OK, intent);
                finish();
            } else {
                Toast.makeText(ModifySignatureActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    };
}
