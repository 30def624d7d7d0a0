/*
 * Edits one profile field, chosen by the int type in the starting bundle: nickname, QQ, WeChat or
 * phone. type indexes both TITLES and KEYS, so the title, label, initial text and result key all
 * follow from it. On confirm, the whole profile is uploaded with only the edited field replaced by
 * the input. On success the cached user info is updated, a refresh event is posted, and the value
 * is returned with a result code derived from type.
 */
package com.quaromex.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.bean.EditUserInfoBean;
import com.quaromex.live.bean.UserInfoBean;
import com.quaromex.live.databinding.ActivityModifyNicknameBinding;
import com.quaromex.live.service.CommonService;
import com.quaromex.live.utils.StatusBarUtil;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.util.RegUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 修改昵称/QQ/微信/手机号（type 0-3），保存全部资料后以 2003-2006 返回修改的值
 */
public class ModifyNicknameActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Same order as KEYS and as the type values 0 to 3; any other type would index past both
     * arrays.
     */
    private static final String[] TITLES = {"修改昵称", "修改QQ", "修改微信", "修改手机号"};
    private static final String[] KEYS = {"nickname", "qq", "wx", "phone"};

    private ActivityModifyNicknameBinding binding;
    /**
     * Set at creation and read again in the upload callback to pick the result key and code.
     */
    private int type;
    /**
     * Stored at confirm time so the callback returns exactly the value that was uploaded.
     */
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityModifyNicknameBinding.bind(rootView);
        type = getIntBundle("type");
        binding.headView.tvTitle.setText(TITLES[type]);
        // substring(2) drops the two-character prefix 修改, leaving labels such as 昵称 or 手机号.
        binding.tv1.setText(TITLES[type].substring(2));
        binding.edtContent.setText(getStringBundle(KEYS[type]));
        // Puts the cursor after the existing text.
        binding.edtContent.setSelection(binding.edtContent.getText().length());
        binding.ivDelete.setOnClickListener(this);
        binding.tvSure.setOnClickListener(this);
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
        return R.layout.activity_modify_nickname;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                binding.edtContent.setText("");
                break;
            case R.id.tv_sure:
                // Trimmed once here and used as-is for both validation and upload.
                content = binding.edtContent.getText().toString().trim();
                // Only the nickname must be non-empty and only the phone must look like a mobile
                // number; QQ and WeChat may be left blank.
                if (type == 0 && TextUtils.isEmpty(content)) {
                    Toast.makeText(this, "昵称不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (type == 3 && !RegUtils.isMobile(content)) {
                    Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 其余资料按原样一并保存
                commonService.uploadUserInfo(getActivity(),
                        type == 0 ? content : getStringBundle("nickname"),
                        getStringBundle("sign"),
                        getIntBundle("sex"),
                        type == 1 ? content : getStringBundle("qq"),
                        type == 2 ? content : getStringBundle("wx"),
                        type == 3 ? content : getStringBundle("phone"));
                break;
        }
    }

    private CommonService commonService = new CommonService() {
        @Override
        protected void onUploadUserInfoSuccess(EditUserInfoBean bean) {
            if (bean == null) return;
            if (bean.getCode() >= 0) {
                Toast.makeText(ModifyNicknameActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                UserInfoBean userInfoBean = JiuJiuLiveApplication.getInstance().getUserInfoBean();
                // Only nickname, QQ and WeChat are copied from the reply into the cached profile;
                // the phone is not.
                userInfoBean.setUnickName(bean.getData().getUNick());
                userInfoBean.setQq(bean.getData().getQQ());
                userInfoBean.setWx(bean.getData().getWeChat());
                // Posted as a plain string event, so subscribers to String events receive it.
                EventBus.getDefault().post("refresh_user_info");
                Intent intent = new Intent();
                // Example: type 2 returns the trimmed WeChat value under the key wx with result
                // code 2005.
                intent.putExtra(KEYS[type], content);
                // 2003 昵称 2004 QQ 2005 微信 2006 手机号
                setResult(2003 + type, intent);
                finish();
            } else {
                Toast.makeText(ModifyNicknameActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            }
        }
    };
}
