/*
 * Checks AppConfig.isOnline against networks placed in Robolectric's shadow ConnectivityManager.
 * setNetworks is also used by the activity tests to switch the app between online and offline
 * before they start a screen.
 */
package com.pellaro.wallpaper.hd.sonic;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {
  @Test
  public void isOnlineWhenWifiOrMobileIsConnected() {
    Context context = RuntimeEnvironment.getApplication();
    setNetworks(false, false);
    // A connected ethernet network on its own must not count as online; it stays connected for the
    // later checks too.
    network(ConnectivityManager.TYPE_ETHERNET, "ETHERNET", true);
    assertFalse(AppConfig.isOnline(context));
    setNetworks(true, false);
    assertTrue(AppConfig.isOnline(context));
    setNetworks(false, true);
    assertTrue(AppConfig.isOnline(context));
  }

  /** Robolectric's default networks have no type names, which a phone's always have. */
  static void setNetworks(boolean wifiConnected, boolean mobileConnected) {
    network(ConnectivityManager.TYPE_WIFI, "WIFI", wifiConnected);
    network(ConnectivityManager.TYPE_MOBILE, "MOBILE", mobileConnected);
  }

  private static void network(int type, String name, boolean connected) {
    // The arguments after the state are the type, subtype 0, available true and the connected
    // flag, so the state and the flag always agree.
    NetworkInfo info = ShadowNetworkInfo.newInstance(
        connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
        type, 0, true, connected);
    ReflectionHelpers.setField(info, "mTypeName", name);
    Context context = RuntimeEnvironment.getApplication();
    // Replaces the network stored for this type, so a later setNetworks call overwrites the
    // earlier Wi-Fi and mobile entries.
    shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(type, info);
  }
}
