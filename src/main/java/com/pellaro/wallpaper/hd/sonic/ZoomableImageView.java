/*
 * ImageView drawn through its own Matrix. Its pan and zoom state lives in package fields handed to
 * ZoomTouchListener and ZoomListener. setImageBitmap records the bitmap's size. onMeasure then
 * fits the whole image centred in the view, resets currentZoom to 1, and derives the content size
 * and scroll limits. Before any bitmap is set, imageWidth and imageHeight are 0, so the fit scale
 * is not finite.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

public class ZoomableImageView extends ImageView
{

  Context context;
  ScaleGestureDetector scaleDetector;
  float[] matrixValues;
  Matrix imageMatrix = new Matrix();
  /**
   * 0 is idle, 1 is a one-finger drag and 2 is two fingers; ZoomTouchListener sets and reads it.
   */
  int touchMode = 0;
  PointF lastTouch = new PointF();
  PointF startTouch = new PointF();
  /**
   * ZoomTouchListener allows one-finger panning only when currentZoom is above this value.
   */
  float minZoom = 1.0F;
  float maxZoom = 4.0F;
  float currentZoom = 1.0F;
  float offsetX;
  float offsetY;
  float imageWidth;
  float imageHeight;
  float viewWidth;
  float viewHeight;
  float contentWidth;
  float contentHeight;
  /**
   * Set by onMeasure, and used as the largest allowed negative translation on each axis.
   */
  float maxScrollX;
  float maxScrollY;

  public ZoomableImageView(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    super.setClickable(true);
    context = paramContext;
    scaleDetector = new ScaleGestureDetector(context, new ZoomListener(this));
    // This initial translation is discarded by onMeasure, because setScale replaces the whole
    // matrix.
    imageMatrix.setTranslate(1.0F, 1.0F);
    matrixValues = new float[9];
    setImageMatrix(imageMatrix);
    setScaleType(ImageView.ScaleType.MATRIX);
    super.setOnTouchListener(new ZoomTouchListener(this));
  }

  protected void onMeasure(int paramInt1, int paramInt2)
  {
    super.onMeasure(paramInt1, paramInt2);
    float f1 = View.MeasureSpec.getSize(paramInt1);
    this.viewWidth = f1;
    float f2 = View.MeasureSpec.getSize(paramInt2);
    this.viewHeight = f2;
    // Picks the smaller of the two ratios, so the whole image fits. For example, a 1080x1920 view
    // and a 540x540 bitmap give ratios 2 and about 3.56, so the scale is 2 and the image is drawn
    // at 1080x1080.
    float f3 = this.viewWidth / this.imageWidth;
    float f4 = this.viewHeight / this.imageHeight;
    float f5 = Math.min(f3, f4);
    Matrix localMatrix = imageMatrix;
    localMatrix.setScale(f5, f5);
    setImageMatrix(imageMatrix);
    this.currentZoom = 1.0F;
    float f6 = this.viewHeight;
    float f7 = this.imageHeight * f5;
    // Free space on each axis, halved below to centre the image. In the example, offsetY is
    // (1920-1080)/2 = 420 and offsetX is 0.
    this.offsetY = (f6 - f7);
    float f8 = this.viewWidth;
    float f9 = this.imageWidth * f5;
    this.offsetX = (f8 - f9);
    float f10 = this.offsetY / 2.0F;
    this.offsetY = f10;
    float f11 = this.offsetX / 2.0F;
    this.offsetX = f11;
    Matrix localMatrix2 = imageMatrix;
    float f12 = this.offsetX;
    float f13 = this.offsetY;
    localMatrix2.postTranslate(f12, f13);
    // Equals the fitted image size, which is 1080x1080 in the example.
    float f14 = this.viewWidth;
    float f15 = this.offsetX * 2.0F;
    float f16 = f14 - f15;
    this.contentWidth = f16;
    float f17 = this.viewHeight;
    float f18 = this.offsetY * 2.0F;
    float f19 = f17 - f18;
    this.contentHeight = f19;
    float f20 = this.viewWidth * this.currentZoom;
    float f21 = this.viewWidth;
    float f22 = f20 - f21;
    float f23 = this.offsetX * 2.0F * this.currentZoom;
    float f24 = f22 - f23;
    // With currentZoom just reset to 1, the limit reduces to minus twice the offset: 0 for X and
    // -840 for Y in the example.
    this.maxScrollX = f24;
    float f25 = this.viewHeight * this.currentZoom;
    float f26 = this.viewHeight;
    float f27 = f25 - f26;
    float f28 = this.offsetY * 2.0F * this.currentZoom;
    float f29 = f27 - f28;
    this.maxScrollY = f29;
    Matrix localMatrix3 = imageMatrix;
    setImageMatrix(localMatrix3);
  }

  /**
   * The bitmap is handed to the base class first; a null bitmap then makes getWidth throw before
   * any size is recorded.
   */
  public void setImageBitmap(Bitmap paramBitmap)
  {
    super.setImageBitmap(paramBitmap);
    this.imageWidth = paramBitmap.getWidth();
    this.imageHeight = paramBitmap.getHeight();
  }

  public void setMaxZoom(float paramFloat)
  {
    this.maxZoom = paramFloat;
  }
}
