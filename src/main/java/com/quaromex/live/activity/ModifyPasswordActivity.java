/*
 * Lets the user change the login password. onCreate binds the layout and routes the confirm button
 * and the forgot-password link to onClick. On confirm, the three fields are checked locally in a
 * fixed order, and the first failure shows a toast and stops. Only when all checks pass are the
 * old and new passwords sent through commonService. Its success hook closes the screen on a
 * non-negative code and otherwise shows the server's msg. hideBottomNav is called on create, on
 * resume and on every focus change.
 */
package com.quaromex.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.quaromex.live.R;
import com.quaromex.live.bean.BaseBean;
import com.quaromex.live.databinding.ActivityModifyPasswordBinding;
import com.quaromex.live.service.CommonService;
import com.quaromex.live.utils.StatusBarUtil;
import com.quaromex.live.utils.WordUtil;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.util.RedirectUtils;

/**
 * 修改登录密码（微信/QQ 登录时安全中心不会打开此界面）
 */
public class ModifyPasswordActivity extends BaseActivity implements View.OnClickListener {

    private ActivityModifyPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding wraps rootView supplied by BaseActivity, and it must exist before the
        // listeners below are set, since they reach the views through it.
        binding = ActivityModifyPasswordBinding.bind(rootView);
        binding.btnConfirm.setOnClickListener(this);
        binding.tvForgetPwd.setOnClickListener(this);
        // Repeated in onResume and onWindowFocusChanged, so the bar is hidden again each time the
        // screen returns to the front or regains focus.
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
        return R.layout.activity_modify_password;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_forget_pwd:
                RedirectUtils.startActivity(this, ForgetPasswordActivity.class);
                break;
            case R.id.btn_confirm:
                // All three fields are read before any check, so each check below sees the text as
                // it was at the moment of the tap.
                String oldPwd = binding.edtOldPwd.getText().toString();
                String password = binding.edtPassword.getText().toString();
                String password2 = binding.edtPassword2.getText().toString();
                if (TextUtils.isEmpty(oldPwd)) {
                    Toast.makeText(this, "原密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Either new field being empty gives the same toast; the mismatch check further
                // down never sees an empty value.
                if (TextUtils.isEmpty(password) || TextUtils.isEmpty(password2)) {
                    Toast.makeText(this, "密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Length counts chars, so a 5-character entry is rejected here whatever it
                // contains, before the letter and digit checks matter.
                if (password.length() < 6 || !WordUtil.containsLetter(password) || !WordUtil.containsNumber(password)) {
                    Toast.makeText(this, "请输入至少6位字母和数字的组合密码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The comparison runs only after the format check passes, so a typo in the second
                // field is reported only once the first is valid.
                if (!TextUtils.equals(password, password2)) {
                    Toast.makeText(this, "两次密码输入不一致，请重新输入", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Nothing changes locally here; the outcome arrives asynchronously in
                // onModifyPasswordSuccess.
                commonService.modifyPassword(getActivity(), oldPwd, password);
                break;
        }
    }

    /**
     * Created when the activity is constructed. Only the success hook is overridden, so any other
     * outcome gets no handling in this class.
     */
    private CommonService commonService = new CommonService() {
        @Override
        protected void onModifyPasswordSuccess(BaseBean baseBean) {
            // A null response is dropped silently: no toast, and the screen stays open.
            if (baseBean != null) {
                if (baseBean.getCode() >= 0) {
                    Toast.makeText(ModifyPasswordActivity.this, "密码修改成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    Toast.makeText(ModifyPasswordActivity.this, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        }
    };
}
