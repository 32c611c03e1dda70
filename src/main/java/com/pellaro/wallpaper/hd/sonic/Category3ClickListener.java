/*
 * Click handler that starts HomeActivity from the held SecondActivity, with the int extra
 * "patternkey" set to 3.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.content.Intent;
import android.view.View;

class Category3ClickListener
  implements View.OnClickListener
{
  Category3ClickListener(SecondActivity activity)
  {
    this.activity=activity;
  }
  final SecondActivity activity;

  public void onClick(View paramView)
  {
    activity.startActivity(new Intent(activity, HomeActivity.class).putExtra("patternkey", 3));
  }
}
