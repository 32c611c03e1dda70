/*
 * Click handler that starts HomeActivity from the held SecondActivity, with the int extra
 * "patternkey" set to 7, on click.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.content.Intent;
import android.view.View;

class Category7ClickListener
  implements View.OnClickListener
{
  Category7ClickListener(SecondActivity secondActivity)
  {
    activity=secondActivity;
  }
  final SecondActivity activity;

  public void onClick(View paramView)
  {
    activity.startActivity(new Intent(activity, HomeActivity.class).putExtra("patternkey", 7));
  }
}
