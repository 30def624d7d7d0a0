package com.quaromex.live;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.quaromex.live.activity.LoginActivity;
import com.quaromex.live.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/**
 * README's start command, not part of the suite (surefire's default includes skip this name):
 * mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Daccount=alice -Dpassword=alice123
 * Starts the backend stand-in, launches the app from the manifest's launcher intent, and saves a PNG of each
 * screen it reaches (consent, login, main, Mine) under target/app-start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTestBase {

  @Test
  public void start() throws Exception {
    Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    Class<? extends Activity> launcher =
        Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
    Activity entry = Robolectric.buildActivity(launcher, launch).setup().windowFocusChanged(true).get();
    save(entry, "1-consent");
    shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
        .findViewById(R.id.tv_sure).performClick();

    LoginActivity login = next(entry, LoginActivity.class);
    ((EditText) login.findViewById(R.id.edt_username)).setText(System.getProperty("account"));
    ((EditText) login.findViewById(R.id.edt_password)).setText(System.getProperty("password"));
    save(login, "2-login");
    login.findViewById(R.id.tv_login).performClick();
    waitForMainScreen(login);

    MainActivity main = next(login, MainActivity.class);
    RecyclerView tabs = main.findViewById(R.id.rv_tab);
    waitFor("home tabs", () -> tabs.getAdapter() != null && tabs.getAdapter().getItemCount() > 0);
    save(main, "3-main");
    main.findViewById(R.id.btn_mine).performClick();
    String id = "(" + JiuJiuLiveApplication.getInstance().getUserInfoBean().getUserid() + ")";
    waitFor("Mine page", () -> text(main, R.id.tv_nickname).endsWith(id));
    save(main, "4-mine");
  }

  /** Saves what the screen shows once settled (all windows, as UiAutomation composes them) to target/app-start/. */
  private static void save(Activity activity, String name) throws Exception {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    activity.getWindow().getDecorView().jumpDrawablesToCurrentState();
    Bitmap shot = InstrumentationRegistry.getInstrumentation().getUiAutomation().takeScreenshot();
    File file = new File("target/app-start", name + ".png");
    file.getParentFile().mkdirs();
    try (FileOutputStream out = new FileOutputStream(file)) {
      shot.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("saved " + file.getAbsolutePath());
  }
}
