/*
 * Variant of BarDrawer for RangeEvent progress. The bar's thickness comes from the event instead
 * of the config radius, while the circle and the corner rounding still use config.radius.
 */
package app.slider.draw.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.indicator.event.ProgressEvent;
import app.indicator.event.value.RangeEvent;
import app.slider.model.Orientation;
import app.slider.model.SliderConfig;

/**
 * 胶囊进度条绘制器
 */
public class CapsuleBarDrawer extends BarDrawer {

    public CapsuleBarDrawer(Paint paint, SliderConfig config) {
        super(paint, config);
    }

    @Override
    public void drawBar(Canvas canvas, ProgressEvent progressEvent, int centerX, int centerY) {
        // Only a RangeEvent is drawn; any other event leaves the canvas unchanged.
        if (! (progressEvent instanceof RangeEvent)) return;

        RangeEvent rangeEvent = (RangeEvent) progressEvent;
        int start = rangeEvent.start;
        int end = rangeEvent.end;
        // Integer halving: a thickness of 7 gives a half-height of 3, so the bar is 6 pixels
        // thick.
        int radius = rangeEvent.thickness / 2;

        SliderConfig config = this.config;
        int size = config.radius;
        int color = config.unselectedColor;
        int colorSecond = config.selectedColor;

        // The rect object is reused from call to call, so both branches set all four of its bounds
        // before drawing.
        RectF rect;
        if (config.getOrientation() == Orientation.HORIZONTAL) {
            rect = this.rect;

            rect.left = start;
            rect.right = end;
            rect.top = centerY - radius;
            rect.bottom = centerY + radius;
        } else {
            rect = this.rect;

            rect.left = centerX - radius;
            rect.right = centerX + radius;
            rect.top = start;
            rect.bottom = end;
        }

        Paint paint = this.paint;
        paint.setColor(color);
        canvas.drawCircle(centerX, centerY, size, paint);

        paint.setColor(colorSecond);
        canvas.drawRoundRect(rect, size, size, paint);
    }
}
