/*
 * Handles WeChat payment results. For a pay-type response it shows a toast chosen by the error
 * code: 0 is success, -1 is error and -2 is cancel. Each of these three also opens MainActivity
 * with the "needToMinePage" flag set, and then this activity finishes itself. Responses of any
 * other type are ignored and do not finish the activity.
 */
package com.quaromex.live.wxapi;

import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.quaromex.live.activity.MainActivity;
import com.zendeza.resources.util.RedirectUtils;
import com.zendeza.resources.util.ToastUtils;

public class WXPayEntryActivity extends WXCallbackActivity implements
        IWXAPIEventHandler {

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {

            switch (resp.errCode) {
                case 0:
                    ToastUtils.showShort(this, "支付成功");
                    gotoMainActivity();
                    break;

                case -1:
                    ToastUtils.showShort(this, "支付错误");
                    gotoMainActivity();
                    break;
                case -2:
                    ToastUtils.showShort(this, "支付已取消");
                    gotoMainActivity();
                    break;
                // Any other pay code shows no toast and does not navigate, but the activity still
                // finishes below.
                default:
                    break;
            }

            // Runs for every pay response, so this pass-through screen always closes after a
            // payment result, whatever the code.
            finish();
        }
    }

    private void gotoMainActivity() {
        Bundle bundle = new Bundle();
        bundle.putBoolean("needToMinePage", true);
        RedirectUtils.startActivity(this, MainActivity.class, bundle);
    }
}
