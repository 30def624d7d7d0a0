/*
 * Runs a guardian password screen with four entry fields that turns teen mode on or off, depending
 * on the int passed as "flag". Turning it on takes two rounds. The first entry is stored in oldPwd
 * and the fields are cleared, and the second entry must match it before setTeenModeStatus is sent
 * with status 1. Turning it off sends status -1 at once, plus a socket message carrying the
 * password. Two listeners move focus forward as each field is filled, and back on delete from an
 * empty field; the commonService reply decides whether the screen finishes and what opens next.
 */
package com.quaromex.live.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaromex.live.R;
import com.quaromex.live.bean.BaseBean;
import com.quaromex.live.service.CommonService;
import com.quaromex.live.socket.LoginSocketUtil;
import com.quaromex.live.utils.FloatWindowUtil;
import com.quaromex.live.utils.StatusBarUtil;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.util.RedirectUtils;
import com.zendeza.resources.widget.HeadView;

/**
 * 设置/关闭 青少年模式
 */
public class TeenSettingActivity extends BaseActivity {

    @BindView(R.id.head_view)
    HeadView headView;
    @BindView(R.id.edt1)
    EditText edt1;
    @BindView(R.id.edt2)
    EditText edt2;
    @BindView(R.id.edt3)
    EditText edt3;
    @BindView(R.id.edt4)
    EditText edt4;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;

    /**
     * Step of the flow: 0 before the first entry, 1 while waiting for the confirmation entry, -1
     * when turning off. onCreate sets texts only for 0 and -1, and onViewClicked moves 0 to 1.
     */
    private int flag = 0; // 0第一次设置 1第二次设置 -1关闭
    /**
     * First entry, kept to compare with the confirmation entry.
     */
    private String oldPwd = "";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_teen_setting;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The BindView fields stay null until this call, which needs the content view already in
        // place.
        ButterKnife.bind(this);

        // A value other than 0 or -1 keeps the layout's default texts. A 1 here goes straight to
        // the confirmation check against an empty oldPwd, which four non-empty fields never match.
        flag = getIntBundle("flag");

        if (flag == 0) {
            headView.tvTitle.setText("开启青少年模式");
            tvSure.setText("下一步");
            tv3.setText("");// 不需要
            tv1.setText("请设置监护密码");
            tv2.setText("启动青少年模式,需要先设置独立密码");
        } else if (flag == -1) {
            headView.tvTitle.setText("关闭青少年模式");
            tvSure.setText("完成");
            tv3.setText("若忘记密码请联系客服QQ:123456（微信同号）");
            tv1.setText("请输入监护密码");
            tv2.setText("关闭青少年模式,请输入设置的密码");
        }

        // Each field hands focus to the next once a character is typed; edt4 passes itself, so
        // focus stays on the last field.
        edt1.addTextChangedListener(new TextChangeLister(edt1, edt2));
        edt2.addTextChangedListener(new TextChangeLister(edt2, edt3));
        edt3.addTextChangedListener(new TextChangeLister(edt3, edt4));
        edt4.addTextChangedListener(new TextChangeLister(edt4, edt4));
        // edt1 gets no key listener, as there is no field before it.
        edt2.setOnKeyListener(new MyOnKeyListener(edt1, edt2));
        edt3.setOnKeyListener(new MyOnKeyListener(edt2, edt3));
        edt4.setOnKeyListener(new MyOnKeyListener(edt3, edt4));

        // 隐藏底部导航栏
        StatusBarUtil.hideBottomNav(this);
    }


    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The bar is hidden again on every focus change, on top of the calls in onCreate and
        // onResume.
        StatusBarUtil.hideBottomNav(TeenSettingActivity.this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarUtil.hideBottomNav(TeenSettingActivity.this);
    }

    @OnClick(R.id.tv_sure)
    public void onViewClicked() {
        String pwd1 = edt1.getText().toString();
        String pwd2 = edt2.getText().toString();
        String pwd3 = edt3.getText().toString();
        String pwd4 = edt4.getText().toString();
        // Any empty field aborts with a toast and leaves flag unchanged.
        if (TextUtils.isEmpty(pwd1) || TextUtils.isEmpty(pwd2)
                || TextUtils.isEmpty(pwd3) || TextUtils.isEmpty(pwd4)) {
            Toast.makeText(this, "请正确填写密码", Toast.LENGTH_SHORT).show();
            return;// 密码全部输入
        }
        StringBuilder tmp = new StringBuilder();
        // Example: fields "1", "2", "3", "4" give "1234".
        tmp.append(pwd1).append(pwd2).append(pwd3).append(pwd4);
        if (flag == 0) {// 第一次设置密码
            flag = 1;
            oldPwd = tmp.toString();
            tvSure.setText("完成");
            tv1.setText("请再次输入密码");
            // Clearing fires onTextChanged with before 1 and count 0, which does not move focus,
            // so focus is then set on edt1 explicitly.
            edt1.setText("");
            edt2.setText("");
            edt3.setText("");
            edt4.setText("");
            edt4.clearFocus();
            edt1.requestFocus();
        } else if (flag == 1) {
            // On a mismatch flag stays 1 and the fields keep their text, so the next tap compares
            // against the same first entry again.
            if (!TextUtils.equals(oldPwd, tmp.toString())) {
                Toast.makeText(this, "密码输入不一致", Toast.LENGTH_SHORT).show();//请重新输入
                return;
            }
            // 2次一致,打开请求
            commonService.setTeenModeStatus(this, 1, tmp.toString());
        } else if (flag == -1) {
            // 关闭请求
            commonService.setTeenModeStatus(this, -1, tmp.toString());
            // The closing password is also sent over the login socket, right after the request.
            LoginSocketUtil.getInstance(this).send1070(tmp.toString());
        }
    }

    /**
     * Reply handler. Code 1 means teen mode is now on, so the floating window is dismissed, this
     * screen finishes and TeenModeActivity opens. Code 0 means it is off, so RESULT_OK goes back
     * to the caller. Any other code shows the reply's message and leaves the screen open for
     * another try, and a null reply is ignored.
     */
    private CommonService commonService = new CommonService() {
        @Override
        protected void onGetTeenModeStatusSuccess(BaseBean baseBean) {
            if (baseBean == null) return;
            if (baseBean.getCode() == 1) {
                FloatWindowUtil.getInstance().dismiss();
                TeenSettingActivity.this.finish();
                Toast.makeText(TeenSettingActivity.this,
                        "青少年模式已开启", Toast.LENGTH_SHORT).show();
                RedirectUtils.startActivity(TeenSettingActivity.this, TeenModeActivity.class);
            } else if (baseBean.getCode() == 0) {
                Toast.makeText(TeenSettingActivity.this,
                        "青少年模式已关闭", Toast.LENGTH_SHORT).show();
                TeenSettingActivity.this.setResult(Activity.RESULT_OK);
                TeenSettingActivity.this.finish();
            } else {
                Toast.makeText(TeenSettingActivity.this, baseBean.getMsg(),
                        Toast.LENGTH_SHORT).show();
            }
        }
    };

    /**
     * 密码输入完切换下个输入框监听器
     */
    static class TextChangeLister implements TextWatcher {
        private EditText thisEt, nextEt;

        public TextChangeLister(EditText thisEt, EditText nextEt) {
            super();
            this.thisEt = thisEt;
            this.nextEt = nextEt;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Only a single typed character advances focus; pasting several characters or deleting
            // does not.
            if (before == 0 && count == 1) {//输入*个字符后自动切换到下一个文本框
                thisEt.clearFocus();
                nextEt.requestFocus();
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * 修改密码删除切换上个输入框监听器
     */
    static class MyOnKeyListener implements View.OnKeyListener {
        private EditText upDt;
        private EditText thisDt;

        public MyOnKeyListener(EditText upDt, EditText thisDt) {
            this.upDt = upDt;
            this.thisDt = thisDt;
        }

        @Override
        public boolean onKey(View view, int i, KeyEvent keyEvent) {
            Log.i("键盘监控", "view:" + view + "   i:" + i + "   keyEvent:" + keyEvent.toString());
            // Acts on key-down only, so the matching key-up does not move focus a second time.
            if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                if (i == KeyEvent.KEYCODE_DEL) {
                    if (null != upDt) {
                        //  点击删除键后光标焦点变到上一个输入框
                        if (thisDt.getText().toString().isEmpty()) {
                            thisDt.clearFocus();
                            upDt.requestFocus();
                        }
                    }
                }
            }
            // Returning false lets the field still handle the key itself.
            return false;
        }
    }

}
