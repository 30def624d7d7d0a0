/*
 * Registers a package that passes the WeChat SDK's checks, follows the wallet page's WeChat
 * product link and reads the PayReq the SDK sends to that package. It then sends back a cancelled
 * PayResp the way the SDK delivers replies, so WXPayEntryActivity handles it. Finally it checks
 * the toast, the return to the Mine tab and that the coin balance stays at 100000.
 */
package com.quaromex.live.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.RadioButton;

import com.quaromex.live.R;
import com.quaromex.live.activity.H5Activity;
import com.quaromex.live.activity.MainActivity;
import com.quaromex.live.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The wallet page's WeChat link, pay parameters from the stand-in, the SDK's PayReq, and the cancelled result. */
@RunWith(RobolectricTestRunner.class)
public class WeChatPayTest extends MainScreenTest {

  @Test
  public void cancelledPaymentShowsToastAndLeavesCoins() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    installWeChat(app);
    MainActivity main = loginToMain("alice", "alice123");
    main.findViewById(R.id.btn_mine).performClick();
    main.findViewById(R.id.tv_wallet).performClick();
    H5Activity wallet = next(main, H5Activity.class);
    WebView web = webView(wallet.findViewById(R.id.ll_root));
    String product = link(page(web), "jiujiu://WeChat/app/");
    assertEquals("jiujiu://WeChat/app/50001/p6", product);

    tap(web, product);
    // The request shows up in the application's queue of started activities, not the wallet's.
    waitFor("pay request to WeChat", () -> shadowOf(app).peekNextStartedActivity() != null);
    Intent toWeChat = shadowOf(app).getNextStartedActivity();
    assertEquals("com.tencent.mm", toWeChat.getComponent().getPackageName());
    PayReq req = new PayReq();
    // fromBundle reads the request back out of the extras the SDK wrote.
    req.fromBundle(toWeChat.getExtras());
    assertEquals("1900000109", req.partnerId);
    assertTrue(req.prepayId.startsWith("wx"));
    assertEquals("Sign=WXPay", req.packageValue);

    // WeChat (not present here) answers that the user cancelled.
    PayResp resp = new PayResp();
    resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
    resp.prepayId = req.prepayId;
    Bundle answer = new Bundle();
    resp.toBundle(answer);
    answer.putString("wx_token_key", "com.tencent.mm.openapi.token");
    MMessageActV2.Args args = new MMessageActV2.Args();
    args.targetPkgName = app.getPackageName();
    args.targetClassName = WXPayEntryActivity.class.getName();
    // The content names the sendresp action together with the request's app id.
    args.content = "weixin://sendresp?appid=" + req.appId;
    args.bundle = answer;
    MMessageActV2.send(app, args);
    // setup delivers the reply intent to WXPayEntryActivity as it starts.
    WXPayEntryActivity result = Robolectric.buildActivity(WXPayEntryActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();

    assertEquals("支付已取消", lastToast());
    assertTrue(result.isFinishing());
    // The entry screen starts the main screen as it finishes, and the Mine tab must be the one
    // selected.
    MainActivity mine = next(result, MainActivity.class);
    assertTrue(((RadioButton) mine.findViewById(R.id.btn_mine)).isChecked());
    // A cancelled payment leaves the balance the server reports at 100000.
    assertEquals(100000, api(40001).getIntValue("Coin"));
  }

  /** WeChat as the SDK checks it before sending a PayReq: its signature and its pay entry. */
  private static void installWeChat(Application app) throws Exception {
    // Reads the SDK's private expected signature so the registered package carries the same one.
    Field signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
    signature.setAccessible(true);
    PackageInfo weChat = new PackageInfo();
    weChat.packageName = "com.tencent.mm";
    weChat.signatures = new Signature[]{new Signature((String) signature.get(null))};
    weChat.applicationInfo = new ApplicationInfo();
    weChat.applicationInfo.packageName = "com.tencent.mm";
    weChat.applicationInfo.metaData = new Bundle();
    weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.PayEntry");
    shadowOf(app.getPackageManager()).installPackage(weChat);
  }
}
