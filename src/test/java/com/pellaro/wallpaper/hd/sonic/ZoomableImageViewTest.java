/*
 * Checks ZoomableImageView's matrix and bounds. show loads a bitmap and measures the view at an
 * exact size, scale feeds a fixed factor straight into ZoomListener.onScale, and touch sends
 * single-pointer events. The tests then read imageMatrix entries 0 (x scale), 2 (x shift) and 5 (y
 * shift).
 */
package com.pellaro.wallpaper.hd.sonic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ZoomableImageViewTest {
  private final ZoomableImageView view = new ZoomableImageView(RuntimeEnvironment.getApplication(), null);

  private void show(int imageWidth, int imageHeight, int viewWidth, int viewHeight) {
    view.setImageBitmap(Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888));
    // Exact measure specs fix the view's size, and measuring is what makes the view fit the image.
    view.measure(View.MeasureSpec.makeMeasureSpec(viewWidth, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(viewHeight, View.MeasureSpec.EXACTLY));
  }

  private float[] matrix() {
    float[] values = new float[9];
    view.imageMatrix.getValues(values);
    return values;
  }

  private void scale(float factor) {
    // Subclassing the detector lets the test choose getScaleFactor without real two-finger events.
    new ZoomListener(view).onScale(new ScaleGestureDetector(view.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener()) {
      @Override
      public float getScaleFactor() {
        return factor;
      }
    });
  }

  private boolean touch(int action, float x, float y) {
    return view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
  }

  @Test
  public void measureFitsAndCentresTheImage() {
    show(720, 720, 1080, 1920);
    // The fit scale is min(1080 / 720, 1920 / 720) = 1.5, giving a 1080 by 1080 image centred with
    // (1920 - 1080) / 2 = 420 above it.
    assertEquals(1.5f, matrix()[0], 0.001f);
    assertEquals(0f, matrix()[2], 0.001f);
    assertEquals(420f, matrix()[5], 0.001f);
    assertEquals(1080f, view.contentWidth, 0.001f);
    assertEquals(1080f, view.contentHeight, 0.001f);
    // -840 is the 1080 content height minus the 1920 view height.
    assertEquals(-840f, view.maxScrollY, 0.001f);
  }

  @Test
  public void zoomIsClampedToMinAndMax() {
    show(100, 200, 100, 200);
    scale(8f);
    assertEquals(view.maxZoom, view.currentZoom, 0.001f);
    // The image fits at scale 1, so the clamped zoom gives a matrix scale of 4 and maxScrollX = 4
    // * 100 - 100 = 300.
    assertEquals(4f, matrix()[0], 0.001f);
    assertEquals(300f, view.maxScrollX, 0.001f);
    scale(0.1f);
    assertEquals(view.minZoom, view.currentZoom, 0.001f);
    assertEquals(1f, matrix()[0], 0.001f);
  }

  @Test
  public void panStaysInsideTheImageAndATapClicks() {
    show(100, 200, 100, 200);
    scale(2f);
    touch(MotionEvent.ACTION_DOWN, 50, 50);
    touch(MotionEvent.ACTION_MOVE, 80, 80);
    // At zoom 2 the image is 200 by 400; a drag of +30 would uncover the left and top edges, so
    // the shift stays at 0.
    assertEquals(0f, matrix()[2], 0.001f);
    assertEquals(0f, matrix()[5], 0.001f);
    touch(MotionEvent.ACTION_MOVE, -500, -500);
    // A far drag is clamped to 100 - 200 = -100 and 200 - 400 = -200, so the image still covers
    // the view.
    assertEquals(-100f, matrix()[2], 0.001f);
    assertEquals(-200f, matrix()[5], 0.001f);
    boolean[] clicked = {false};
    view.setOnClickListener(v -> clicked[0] = true);
    touch(MotionEvent.ACTION_UP, -500, -500);
    // Releasing after a drag is not a click, whereas a 2-pixel move between down and up counts as
    // a tap.
    assertFalse(clicked[0]);
    touch(MotionEvent.ACTION_DOWN, 10, 10);
    touch(MotionEvent.ACTION_UP, 12, 12);
    assertTrue(clicked[0]);
  }
}
