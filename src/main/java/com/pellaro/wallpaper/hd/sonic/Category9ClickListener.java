/*
 * Click handler that starts HomeActivity from the held SecondActivity, with the int extra
 * "patternkey" set to 9, on click.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.content.Intent;
import android.view.View;

class Category9ClickListener
  implements View.OnClickListener
{
  Category9ClickListener(SecondActivity secondActivity)
  {
    activity=secondActivity;
  }
  final SecondActivity activity;

  public void onClick(View paramView)
  {
    activity.startActivity(new Intent(activity, HomeActivity.class).putExtra("patternkey", 9));
  }
}
