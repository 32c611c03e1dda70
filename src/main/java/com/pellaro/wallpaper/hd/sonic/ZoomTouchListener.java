/*
 * Touch handler for ZoomableImageView that works entirely through the view's package fields. Each
 * event first goes to the view's ScaleGestureDetector, then the matrix's current translation is
 * read. touchMode tracks the gesture: 0 for idle, 1 for one finger and 2 for two fingers. Moves
 * translate the matrix within the view's maxScrollX and maxScrollY limits. A release within 3 px
 * of the start calls performClick. The matrix is reapplied to the view after every event.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;

class ZoomTouchListener
  implements View.OnTouchListener
{
  final ZoomableImageView imageView;
  ZoomTouchListener(ZoomableImageView imageView){
    this.imageView=imageView;
  }

  /**
   * Consumes every event by returning true, and reapplies the matrix after each one.
   */
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    float translateX = 0.0F;
    // The detector sees the event first, so anything its listener changes is already in place
    // before the translation values below are read.
    imageView.scaleDetector.onTouchEvent(paramMotionEvent);
    imageView.imageMatrix.getValues(imageView.matrixValues);
    // Current translation of the matrix, used below to keep panning within the limits.
    float matrixTransX = imageView.matrixValues[Matrix.MTRANS_X];
    float matrixTransY = imageView.matrixValues[Matrix.MTRANS_Y];
    PointF localPointF = new PointF(paramMotionEvent.getX(), paramMotionEvent.getY());
    switch (paramMotionEvent.getActionMasked())
    {
    case MotionEvent.ACTION_DOWN:
      imageView.lastTouch.set(paramMotionEvent.getX(), paramMotionEvent.getY());
      imageView.startTouch.set(imageView.lastTouch);
      // One-finger drag; startTouch is kept for the click test on release.
      imageView.touchMode = 1;
      break;
    case MotionEvent.ACTION_UP:
    {
      imageView.touchMode = 0;
      // For example, a down at (100,200) and an up at (102,201) give moveX 2 and moveY 1, both
      // under 3, so it counts as a click. The int cast truncates, so a move of 2.9 counts as 2.
      int moveX = (int) Math.abs(localPointF.x - imageView.startTouch.x);
      int moveY = (int) Math.abs(localPointF.y - imageView.startTouch.y);
      // a touch that barely moved counts as a click
      if (moveX < 3 && moveY < 3)
      {
        imageView.performClick();
      }
      break;
    }
    case MotionEvent.ACTION_MOVE:
    {
      // Pans only with two fingers, or with one finger when currentZoom is above minZoom. At
      // minimum zoom, a one-finger move does nothing.
      if ((imageView.touchMode != 2) && ((imageView.touchMode != 1) || !(imageView.currentZoom > imageView.minZoom)))
      {
        break;
      }
      float deltaX = localPointF.x - imageView.lastTouch.x;
      float deltaY = localPointF.y - imageView.lastTouch.y;
      // Size of the fitted content at the current zoom, rounded to whole pixels.
      float scaledWidth = Math.round(imageView.contentWidth * imageView.currentZoom);
      float scaledHeight = Math.round(imageView.contentHeight * imageView.currentZoom);
      // clamp the pan so the image edges stay within the view
      if (scaledWidth < imageView.viewWidth)
      {
        // When the image is narrower than the view, translateX stays 0 and only vertical movement
        // is kept, clamped to between -maxScrollY and 0. For example, with a translation of -10
        // and a delta of +25, the sum is 15, so the delta becomes 10 and the translation ends at
        // 0.
        if (matrixTransY + deltaY > 0.0F)
        {
          deltaY = -matrixTransY;
        }
        else if (matrixTransY + deltaY < -imageView.maxScrollY)
        {
          deltaY = -(imageView.maxScrollY + matrixTransY);
        }
      }
      else if (scaledHeight < imageView.viewHeight)
      {
        if (matrixTransX + deltaX > 0.0F)
        {
          translateX = -matrixTransX;
          deltaY = 0.0F;
        }
        else if (matrixTransX + deltaX < -imageView.maxScrollX)
        {
          translateX = -(imageView.maxScrollX + matrixTransX);
          deltaY = 0.0F;
        }
        else
        {
          deltaY = 0.0F;
          translateX = deltaX;
        }
      }
      else
      {
        if (matrixTransX + deltaX > 0.0F)
        {
          deltaX = -matrixTransX;
        }
        else if (matrixTransX + deltaX < -imageView.maxScrollX)
        {
          deltaX = -(imageView.maxScrollX + matrixTransX);
        }
        if (matrixTransY + deltaY > 0.0F)
        {
          deltaY = -matrixTransY;
          translateX = deltaX;
        }
        else if (matrixTransY + deltaY < -imageView.maxScrollY)
        {
          deltaY = -(imageView.maxScrollY + matrixTransY);
          translateX = deltaX;
        }
        else
        {
          translateX = deltaX;
        }
      }
      // postTranslate adds to the existing transform. lastTouch then moves forward, so the next
      // move is measured from this point.
      imageView.imageMatrix.postTranslate(translateX, deltaY);
      imageView.lastTouch.set(localPointF.x, localPointF.y);
      break;
    }
    case MotionEvent.ACTION_POINTER_DOWN:
      // getX and getY without an index give the first pointer's position, so the pan starts from
      // that finger.
      imageView.lastTouch.set(paramMotionEvent.getX(), paramMotionEvent.getY());
      imageView.startTouch.set(imageView.lastTouch);
      imageView.touchMode = 2;
      break;
    case MotionEvent.ACTION_POINTER_UP:
      // After one of two fingers lifts, the mode is 0. The remaining finger then does not pan
      // until a new ACTION_DOWN sets mode 1.
      imageView.touchMode = 0;
      break;
    default:
      break;
    }
    // Reapplied after every event, including events that made no change.
    imageView.setImageMatrix(imageView.imageMatrix);
    imageView.invalidate();
    return true;
  }
}
