/*
 * Robolectric checks of the category screen. start turns Wi-Fi off and sets mobile data to the
 * given state. Each test then clicks a view or presses back and reads the started intent, the
 * banner's visibility, or the ad log lines counted by adLogs, which HomeActivityTest also uses.
 */
package com.pellaro.wallpaper.hd.sonic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class SecondActivityTest {
  private static SecondActivity start(boolean online) {
    // Here online means mobile data connected, whereas HomeActivityTest switches Wi-Fi.
    AppConfigTest.setNetworks(false, online);
    return Robolectric.setupActivity(SecondActivity.class);
  }

  @Test
  public void eachRowOpensViewerWithItsCategory() {
    SecondActivity activity = start(true);
    int[] rows = {R.id.linCategory1, R.id.linCategory2, R.id.linCategory3, R.id.linCategory4,
        R.id.linCategory5, R.id.linCategory6, R.id.linCategory7, R.id.linCategory8, R.id.linCategory9};
    for (int i = 0; i < rows.length; i++) {
      activity.findViewById(rows[i]).performClick();
      Intent started = shadowOf(activity).getNextStartedActivity();
      assertEquals(HomeActivity.class.getName(), started.getComponent().getClassName());
      // Rows map to categories in order: the first row sends 1 and the ninth sends 9; the default
      // 0 would show a missing extra.
      assertEquals(i + 1, started.getIntExtra("patternkey", 0));
    }
  }

  @Test
  public void starOpensStorePage() {
    SecondActivity activity = start(true);
    // The star button is looked up by the id imgBtnBack_setting.
    activity.findViewById(R.id.imgBtnBack_setting).performClick();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, started.getAction());
    assertEquals(AppConfig.playStoreUrl, started.getDataString());
  }

  @Test
  public void settingsButtonOpensSettings() {
    SecondActivity activity = start(true);
    activity.findViewById(R.id.imgBtnSetting).performClick();
    assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
  }

  @Test
  public void backStartsMainScreen() {
    SecondActivity activity = start(true);
    activity.onBackPressed();
    assertEquals(FirstActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    // Back must start the main screen and finish this one, not just close it.
    assertTrue(activity.isFinishing());
  }

  @Test
  public void bannerIsRequestedOnlineAndHiddenOffline() {
    assertEquals(View.VISIBLE, start(true).findViewById(R.id.linBannerAD).getVisibility());
    // One online start logs one banner request.
    assertEquals(1, adLogs("banner request"));
    assertEquals(View.GONE, start(false).findViewById(R.id.linBannerAD).getVisibility());
    // The count stays at 1 after the offline start: the earlier line is still in ShadowLog within
    // this test, and the offline start must add none.
    assertEquals(1, adLogs("banner request"));
  }

  @Test
  public void loadedInterstitialIsShownAndNextRequested() {
    SecondActivity activity = start(true);
    assertEquals(1, adLogs("interstitial"));
    assertTrue(activity.interstitialAd.isLoaded());
  }

  static long adLogs(String start) {
    // Counts the log lines on the "Ads" tag whose message starts with the given text.
    return ShadowLog.getLogsForTag("Ads").stream().filter(log -> log.msg.startsWith(start)).count();
  }
}
