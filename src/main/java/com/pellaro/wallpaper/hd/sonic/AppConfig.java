/*
 * Holds link and contact strings that the settings screen reads, and reports whether a Wi-Fi or
 * mobile network is connected by scanning every network the connectivity service lists.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppConfig {
   public static String blogUrl = "https://blog.example/";
   public static String developerUrl = "https://play.google.com/store/apps/developer?id=Example+Studio";
   public static String emailAddress = "support@example.com";
   public static String facebookUrl = "https://www.facebook.com/example-wallpapers-page";
   public static String playStoreUrl = "https://play.google.com/store/apps/details?id=com.example.wallpapers";

   /**
    * Only networks whose type name is WIFI or MOBILE count, with case ignored. A device connected
    * only through a network of another type is reported as offline.
    */
   public static boolean isOnline(Context paramContext) {
      NetworkInfo[] arrayOfNetworkInfo = ((ConnectivityManager)paramContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getAllNetworkInfo();
      int mobileConnected = 0;
      int wifiConnected = 0;

      for(NetworkInfo networkInfo : arrayOfNetworkInfo) {
         if(networkInfo.getTypeName().equalsIgnoreCase("WIFI") && networkInfo.isConnected()) {
            wifiConnected = 1;
         }

         if(networkInfo.getTypeName().equalsIgnoreCase("MOBILE") && networkInfo.isConnected()) {
            mobileConnected = 1;
         }
      }

      // The two ints act as flags, so the result is false only when neither of them was set to 1.
      return wifiConnected == 0 && mobileConnected == 0?false:true;
   }
}
