/*
 * Supplies ViewPager pages, each showing one bitmap decoded from the app's assets. The constructor
 * keeps a list of file names and a category number. instantiateItem picks the asset folder from
 * the category, opens and decodes the file for the page position, puts the bitmap into a hidden
 * plain ImageView and a visible ZoomableImageView, and adds the page to the container. destroyItem
 * and isViewFromObject both treat that returned page view as the page key, so the three methods
 * must agree on it.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.PagerAdapter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter
{
  /**
   * This field is static, so every adapter instance shares it. It holds the name of the last
   * logged step, which is put in front of the info and error log lines.
   */
  private static String lastStep = "";
  private static String logTag = ImagePagerAdapter.class.getSimpleName();
  /**
   * Chooses the asset folder: 1 reads from "loveimages/", and 2 through 9 read from "category2/"
   * through "category9/". Any other value opens no stream.
   */
  private int category = 1;
  private Context context;
  /**
   * Untyped list that is indexed by page position; each element is cast to String when it is read.
   */
  private ArrayList imageNames;
  private int itemCount = 0;

  /**
   * Keeps the caller's list itself. The count is taken now, so items added later are never
   * reported by getCount().
   */
  public ImagePagerAdapter(Context paramContext, ArrayList paramArrayList, int paramInt)
  {
    context = paramContext;
    imageNames = paramArrayList;
    itemCount = imageNames.size();
    category = paramInt;
  }

  /**
   * Inflates a page, decodes the asset at position paramInt into both image views, adds the page
   * to paramViewGroup and returns the page view. That view is also the key later passed to the
   * other PagerAdapter methods.
   */
  public Object instantiateItem(ViewGroup paramViewGroup, int paramInt)
  {
    // Stays null unless one of the category branches below opens an asset.
    InputStream localInputStream1 = null;
    lastStep = "instantiateItem";
    Log.i(logTag, lastStep);
    // This is what the method returns, even after an exception. If inflation fails it is still
    // null; if a later step fails it is a page that was never added to the container.
    View localView1 = null;
    try
    {
      // Inflated without a parent. The page joins the container only through the addView call made
      // after decoding.
      View localView2 = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.item_layout, null);
      localView1 = localView2;
      View localView3 = localView1;
      ImageView localImageView1 = (ImageView) localView3.findViewById(R.id.imgview_Pager);

      // The plain ImageView is hidden but still receives the bitmap below, so only the zoomable
      // view shows it.
      localImageView1.setVisibility(View.GONE);
      View localView5 = localView1;
      // Its setImageBitmap also records the bitmap's width and height, which its onMeasure needs
      // to fit the image to the view.
      ZoomableImageView localImageView2 = (ZoomableImageView) localView5.findViewById(R.id.imgTouchZoom);
      int mCategory = category;
      // Category 1 decodes and attaches inside its own branch. Categories 2 to 9 only open a
      // stream here and share the decode step that follows the chain.
      if (mCategory == 1)
      {
        AssetManager ama = context.getAssets();
        String BasicPath = "loveimages/";
        // The position indexes imageNames directly. For example, position 0 with first name
        // "a.jpg" opens "loveimages/a.jpg".
        String fileName = (String)imageNames.get(paramInt);
        String FullPath = BasicPath + fileName;
        // open throws IOException for a missing path, which sends control to the catch below.
        InputStream localInputStream2 = ama.open(FullPath);
        localInputStream1 = localInputStream2;
        InputStream localInputStream3 = localInputStream1;
        // If the data cannot be decoded, the bitmap is null. ZoomableImageView.setImageBitmap then
        // fails while reading its size, and control goes to the catch without the page being
        // added.
        Bitmap localBitmap1 = BitmapFactory.decodeStream(localInputStream3);
        // Closed straight after decoding, because the bitmap does not keep the stream.
        localInputStream3.close();
        Log.i(logTag, lastStep + " bitmap>>>" + localBitmap1);
        localImageView1.setImageBitmap(localBitmap1);
        android.graphics.Bitmap localBitmap2 = localBitmap1;
        localImageView2.setImageBitmap(localBitmap2);
        View localView6 = localView1;
        paramViewGroup.addView(localView6);
      }
      else {
        int j = category;
        // Each nested check compares category with the next number. The branches differ only in
        // the folder prefix.
        if (j == 2) {
          AssetManager ama2 = context.getAssets();
          String BasicPath2 = "category2/";
          String fileName2 = (String)imageNames.get(paramInt);
          String FullPath2 = BasicPath2 + fileName2;
          InputStream localInputStream4 = ama2.open(FullPath2);
          localInputStream1 = localInputStream4;
        }
        else {
          int k = category;
          if (k == 3) {
            AssetManager ama3 = context.getAssets();
            String BasicPath3 = "category3/";
            String fileName3 = (String)imageNames.get(paramInt);
            String FullPath3 = BasicPath3 + fileName3;
            InputStream localInputStream5 = ama3.open(FullPath3);
            localInputStream1 = localInputStream5;
          }
          else {
            int m = category;
            if (m == 4) {
              AssetManager ama4 = context.getAssets();
              String BasicPath4 = "category4/";
              String fileName4 = (String)imageNames.get(paramInt);
              String FullPath4 = BasicPath4 + fileName4;
              InputStream localInputStream6 = ama4.open(FullPath4);
              localInputStream1 = localInputStream6;
            }
            else {
              int n = category;
              if (n == 5) {
                AssetManager ama5 = context.getAssets();
                String BasicPath5 = "category5/";
                String fileName5 = (String)imageNames.get(paramInt);
                String FullPath5 = BasicPath5 + fileName5;
                InputStream localInputStream7 = ama5.open(FullPath5);
                localInputStream1 = localInputStream7;
              }
              else {
                int i1 = category;
                if (i1 == 6) {
                  AssetManager ama6 = context.getAssets();
                  String BasicPath6 = "category6/";
                  String fileName6 = (String)imageNames.get(paramInt);
                  String FullPath6 = BasicPath6 + fileName6;
                  InputStream localInputStream8 = ama6.open(FullPath6);
                  localInputStream1 = localInputStream8;
                }
                else {
                  int i2 = category;
                  if (i2 == 7) {
                    AssetManager ama7 = context.getAssets();
                    String BasicPath7 = "category7/";
                    String fileName7 = (String)imageNames.get(paramInt);
                    String FullPath7 = BasicPath7 + fileName7;
                    InputStream localInputStream9 = ama7.open(FullPath7);
                    localInputStream1 = localInputStream9;
                  }
                  else {
                    int i3 = category;
                    if (i3 == 8) {
                      AssetManager ama8 = context.getAssets();
                      String BasicPath8 = "category8/";
                      String fileName8 = (String)imageNames.get(paramInt);
                      String FullPath8 = BasicPath8 + fileName8;
                      InputStream localInputStream10 = ama8.open(FullPath8);
                      localInputStream1 = localInputStream10;
                    }
                    else {
                      int i4 = category;
                      if (i4 == 9) {
                        AssetManager ama9 = context.getAssets();
                        String BasicPath9 = "category9/";
                        String fileName9 = (String)imageNames.get(paramInt);
                        String FullPath9 = BasicPath9 + fileName9;
                        InputStream localInputStream11 = ama9.open(FullPath9);
                        localInputStream1 = localInputStream11;
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // If category is outside 1 to 9, no stream was opened, so this step fails on the null
        // stream and control goes to the catch.
        InputStream localInputStream12 = localInputStream1;
        Bitmap localBitmap3 = BitmapFactory.decodeStream(localInputStream12);
        localInputStream12.close();
        Log.i(logTag, lastStep + " bitmap>>>" + localBitmap3);
        localImageView1.setImageBitmap(localBitmap3);
        android.graphics.Bitmap localBitmap4 = localBitmap3;
        localImageView2.setImageBitmap(localBitmap4);
        View localView7 = localView1;
        paramViewGroup.addView(localView7);
      }
    }
    catch (Exception localException)
    {
      // Failures are only logged. The caller still receives localView1, whether that is null or a
      // page that was not added.
      localException.printStackTrace();
      Log.e(logTag, lastStep + " error " + localException.toString());
    }
    return localView1;
  }

  public int getCount()
  {
    return itemCount;
  }

  public void destroyItem(ViewGroup paramViewGroup, int paramInt, Object paramObject)
  {
    // paramObject must be the View returned by instantiateItem; here it is removed from the
    // container.
    paramViewGroup.removeView((View) paramObject);
  }

  /**
   * Identity comparison works because instantiateItem returns the page view itself as the key.
   */
  public boolean isViewFromObject(View paramView, Object paramObject)
  {
    return paramView == paramObject;
  }
}
