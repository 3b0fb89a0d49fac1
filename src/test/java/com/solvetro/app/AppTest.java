/*
 * Robolectric tests check two things: that every generated resource id resolves back to its
 * declared name with the expected values, and that launching MainActivity moves it from the splash
 * theme to the app theme with the expected title and icon.
 */
package com.solvetro.app;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
  @Test
  public void everyIdNamesItsResource() throws Exception {
    var res = RuntimeEnvironment.getApplication().getResources();
    for (var type : R.class.getClasses()) {
      for (var f : type.getFields()) {
        // Dotted style names become underscored field names, so the underscores are turned back
        // into dots; for example, the field Theme_App_SplashScreen must resolve to
        // style/Theme.App.SplashScreen.
        var name = type == R.style.class ? f.getName().replace('_', '.') : f.getName();
        assertEquals("com.solvetro.app:" + type.getSimpleName() + "/" + name, res.getResourceName(f.getInt(null)));
      }
    }
    assertEquals(0xffffffff, res.getColor(R.color.splashscreen_background, null));
    assertEquals("localhost", res.getString(R.string.react_native_dev_server_ip));
    assertEquals(8081, res.getInteger(R.integer.react_native_dev_server_port));
    assertNotNull(res.getDrawable(R.drawable.splashscreen_logo, null));
    res.openRawResource(R.raw.keep).close();
  }

  @Test
  public void start() throws Exception {
    var pm = RuntimeEnvironment.getApplication().getPackageManager();
    var launch = pm.getLaunchIntentForPackage("com.solvetro.app");
    // The manifest gives the launch activity the splash theme, which onCreate then replaces with
    // AppTheme.
    assertEquals(R.style.Theme_App_SplashScreen, pm.getActivityInfo(launch.getComponent(), 0).theme);
    var activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    assertEquals("App", activity.getTitle());
    assertEquals(R.style.AppTheme, activity.getThemeResId());
    assertEquals(R.mipmap.ic_launcher, activity.getApplicationInfo().icon);
  }
}
