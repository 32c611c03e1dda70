/*
 * Robolectric checks of the settings screen: each test gets a freshly set-up SettingsActivity,
 * clicks a row or button, and checks the started intent's action and data, or the toolbar, the
 * version text and whether the screen is finishing.
 */
package com.pellaro.wallpaper.hd.sonic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
  /**
   * The "+" encodes a space in the developer name, in URL form encoding.
   */
  private static final String DEVELOPER_PAGE = "https://play.google.com/store/apps/developer?id=Example+Studio";
  private static final String STORE_PAGE = "https://play.google.com/store/apps/details?id=com.example.wallpapers";

  private final SettingsActivity activity = Robolectric.setupActivity(SettingsActivity.class);

  @Test
  public void toolbarIsActionBarAndVersionShows() {
    assertNotNull(activity.getSupportActionBar());
    Toolbar toolbar = (Toolbar) activity.findViewById(R.id.toolbarmain);
    assertEquals(activity.getString(R.string.app_name), toolbar.getTitle().toString());
    // The version text must read exactly "V 1.0".
    assertEquals("V 1.0", ((TextView) activity.findViewById(R.id.txtVersionDisplay)).getText().toString());
  }

  @Test
  public void shareSendsStoreLinkAsText() {
    activity.findViewById(R.id.linShareApp).performClick();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEND, started.getAction());
    assertEquals("text/plain", started.getType());
    // The store link travels as plain text in EXTRA_TEXT rather than as intent data.
    assertEquals(AppConfig.playStoreUrl, started.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void rowsOpenTheirAddresses() {
    // The first two rows use AppConfig addresses; of the other five, three open the developer page
    // and two open one app page.
    assertOpens(R.id.relwritereview, AppConfig.playStoreUrl);
    assertOpens(R.id.relMoreApps, AppConfig.developerUrl);
    assertOpens(R.id.linPhotoCreatorSettings, DEVELOPER_PAGE);
    assertOpens(R.id.linPhotoEditorWigs, DEVELOPER_PAGE);
    assertOpens(R.id.linPhotoCollageSettings, DEVELOPER_PAGE);
    assertOpens(R.id.linFancyBlouseSettings, STORE_PAGE);
    assertOpens(R.id.linMenHairStyleSettings, STORE_PAGE);
  }

  @Test
  public void emailUsOpensMailTo() {
    activity.findViewById(R.id.relemailus).performClick();
    Intent started = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_SENDTO, started.getAction());
    // The data must be a mailto URI built from AppConfig.emailAddress.
    assertEquals("mailto:" + AppConfig.emailAddress, started.getDataString());
  }

  @Test
  public void backButtonLeavesScreen() {
    activity.findViewById(R.id.imgBtnBack_setting).performClick();
    // The back button only finishes the screen; no new activity is expected.
    assertTrue(activity.isFinishing());
  }

  private void assertOpens(int viewId, String url) {
    FirstActivityTest.assertOpens(activity, viewId, url);
  }
}
