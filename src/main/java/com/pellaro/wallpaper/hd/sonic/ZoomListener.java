/*
 * Pinch-zoom handler that writes ZoomableImageView's fields directly: it keeps currentZoom within
 * minZoom and maxZoom, recomputes the scroll limits, post-scales imageMatrix, and on zoom-out
 * pulls the translation back into [-maxScroll, 0]. The view's sizes, offsets and limits must be
 * set before a gesture, since each step reads them.
 */
package com.pellaro.wallpaper.hd.sonic;

import android.graphics.Matrix;
import android.view.ScaleGestureDetector;

class ZoomListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    final ZoomableImageView view;
    
    ZoomListener(ZoomableImageView imageview) {
        super();
        this.view = imageview;
    }
    
    @Override
    public boolean onScale(ScaleGestureDetector scalegesturedetector) {
        float scalefactor = scalegesturedetector.getScaleFactor();
        // The zoom before this event is kept so that a clamped factor can be recomputed from it.
        float currentZoom = this.view.currentZoom;
        // Clamp the zoom to [minZoom, maxZoom] and adjust the applied factor accordingly
        this.view.currentZoom *= scalefactor;
        if (this.view.currentZoom > this.view.maxZoom) {
            this.view.currentZoom = this.view.maxZoom;
            // Example: zoom 2, max 3, factor 2 gives 4, which is clamped to 3, and the applied
            // factor becomes 3 / 2 = 1.5, so the matrix lands exactly on the limit.
            scalefactor = this.view.maxZoom / currentZoom;
        } else if (this.view.currentZoom < this.view.minZoom) {
            this.view.currentZoom = this.view.minZoom;
            scalefactor = this.view.minZoom / currentZoom;
        }
        // The scroll range is the scaled width beyond the view less the scaled margins on both
        // sides; for example, width 1000, zoom 2 and offsetX 100 give 2000 - 1000 - 400 = 600.
        this.view.maxScrollX = this.view.viewWidth * this.view.currentZoom - this.view.viewWidth - 2.0F * this.view.offsetX * this.view.currentZoom;
        this.view.maxScrollY = this.view.viewHeight * this.view.currentZoom - this.view.viewHeight - 2.0F * this.view.offsetY * this.view.currentZoom;
        // While the scaled image still fits the view, scale around the view's center; otherwise around the gesture focus
        if (this.view.contentWidth * this.view.currentZoom <= this.view.viewWidth || this.view.contentHeight * this.view.currentZoom <= this.view.viewHeight) {
            // Scaling about the view's center keeps that point fixed while the image is no larger
            // than the view.
            this.view.imageMatrix.postScale(scalefactor, scalefactor, (float) this.view.viewWidth / 2.0F, (float) this.view.viewHeight / 2.0F);
            if (scalefactor < 1.0f) {
                this.view.imageMatrix.getValues(this.view.matrixValues);
                float f2 = this.view.matrixValues[Matrix.MTRANS_X];
                float f3 = this.view.matrixValues[Matrix.MTRANS_Y];
                if (scalefactor < 1.0f) {
                    // If the scaled width is still narrower than the view, only the vertical
                    // offset is clamped; otherwise only the horizontal one.
                    if (Math.round(this.view.contentWidth * this.view.currentZoom) < this.view.viewWidth) {
                        if (f3 < -this.view.maxScrollY) {
                            this.view.imageMatrix.postTranslate(0.0F, -(f3 + this.view.maxScrollY));
                        } else if (f3 > 0.0f) {
                            this.view.imageMatrix.postTranslate(0.0F, -f3);
                        }
                    } else if (f2 < -this.view.maxScrollX) {
                        this.view.imageMatrix.postTranslate(-(f2 + this.view.maxScrollX), 0.0F);
                    } else if (f2 > 0.0f) {
                        this.view.imageMatrix.postTranslate(-f2, 0.0F);
                    }
                }
            }
        } else {
            // Once the image is larger than the view on both axes, scaling follows the pinch
            // focus, and the translation is then read back for the bounds check.
            this.view.imageMatrix.postScale(scalefactor, scalefactor, scalegesturedetector.getFocusX(), scalegesturedetector.getFocusY());
            this.view.imageMatrix.getValues(this.view.matrixValues);
            float f0 = this.view.matrixValues[Matrix.MTRANS_X];
            float f1 = this.view.matrixValues[Matrix.MTRANS_Y];
            // When zooming out, pull the image back inside the scroll bounds
            if (scalefactor < 1.0f) {
                if (f0 < -this.view.maxScrollX) {
                    this.view.imageMatrix.postTranslate(-(f0 + this.view.maxScrollX), 0.0f);
                } else if (f0 > 0.0f) {
                    this.view.imageMatrix.postTranslate(-f0, 0.0f);
                }
                if (f1 < -this.view.maxScrollY) {
                    this.view.imageMatrix.postTranslate(0.0f, -(f1 + this.view.maxScrollY));
                } else if (f1 > 0.0f) {
                    this.view.imageMatrix.postTranslate(0.0f, -f1);
                }
            }
        }
        // Returning true consumes the event, so the next getScaleFactor is relative to this event
        // rather than to the start of the gesture.
        return true;
    }
    
    @Override
    public boolean onScaleBegin(ScaleGestureDetector scalegesturedetector) {
        // Switch the view into zoom mode
        this.view.touchMode = 2;
        // Returning true accepts the gesture so that onScale calls follow.
        return true;
    }
}
