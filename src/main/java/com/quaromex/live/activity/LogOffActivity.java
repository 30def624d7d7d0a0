/*
 * Entry screen for account cancellation. A tap on the apply button checks the signed-in user's
 * singer level: performers get a toast telling them to apply through the back end, everyone else
 * is sent to LogOffAccountActivity. showHintDialog builds a one-button message dialog on first use
 * and shows it centred over llRoot.
 */
package com.quaromex.live.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quaromex.live.JiuJiuLiveApplication;
import com.quaromex.live.R;
import com.quaromex.live.utils.StatusBarUtil;
import com.quaromex.live.views.UniversalDialog;
import com.zendeza.resources.base.BaseActivity;
import com.zendeza.resources.util.RedirectUtils;

/**
 * 注销账号
 */
public class LogOffActivity extends BaseActivity {
    @BindView(R.id.tv_apply_log_off)
    TextView tvApplyLogOff;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    private UniversalDialog universalDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        StatusBarUtil.hideBottomNav(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_log_off;
    }

    @OnClick(R.id.tv_apply_log_off)
    public void onViewClicked(View view) {
        // Any level above zero blocks the request; zero or less opens the cancellation screen.
        if (JiuJiuLiveApplication.getInstance().getUserInfoBean().getSingerLevel() > 0) {
            Toast.makeText(mContext, "艺人请通过后台提交申请", Toast.LENGTH_SHORT).show();
        } else {
            RedirectUtils.startActivity(getActivity(), LogOffAccountActivity.class);
        }
    }

    private void showHintDialog() {
        // The dialog and its listener are built once and reused, so later calls only show it
        // again.
        if (universalDialog == null) {
            universalDialog = new UniversalDialog(this);
            universalDialog.setOnUniversalDialogClick(new UniversalDialog.OnUniversalDialogClick() {
                @Override
                public void onSure() {
                    universalDialog.dismiss();
                }

                @Override
                public void onCancel() {
                    universalDialog.dismiss();
                }
            });
            universalDialog.setMessage("注销账号请联系官方客服\n\nQQ:100001（微信同号）");
            // With cancel hidden only the confirm action remains, and both callbacks simply
            // dismiss the dialog.
            universalDialog.hideCancel();
        }
        universalDialog.showAtLocation(llRoot, Gravity.CENTER, 0, 0);
    }
}
