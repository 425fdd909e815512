/*
 * Draws a single-event progress bar in two steps. First it draws a circle of the configured radius
 * at the given center in the unselected color. Then it draws a rounded bar from the event's start
 * to its end in the selected color, laid along the slider's orientation.
 */
package app.slider.draw.style;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import app.indicator.event.ProgressEvent;
import app.indicator.event.value.SingleEvent;
import app.slider.model.Orientation;
import app.slider.model.SliderConfig;

public class BarDrawer extends BaseDrawer {

    public RectF rect = new RectF();

    public BarDrawer(Paint paint, SliderConfig config) {
        super(paint, config);
    }

    public void drawBar(Canvas canvas, ProgressEvent progressEvent, int centerX, int centerY) {
        // Events other than SingleEvent leave the canvas unchanged.
        if (!(progressEvent instanceof SingleEvent)) return;

        SingleEvent singleEvent = (SingleEvent) progressEvent;
        int start = singleEvent.start;
        int end = singleEvent.end;

        SliderConfig config = this.config;
        int size = config.radius;
        int color = config.unselectedColor;
        int colorSecond = config.selectedColor;

        RectF rect;
        if (config.getOrientation() == Orientation.HORIZONTAL) {
            rect = this.rect;

            // A horizontal bar spans start to end in x and twice the radius in y. For example,
            // centerY 20, radius 6, start 10 and end 50 give the rect (10,14)-(50,26).
            rect.left = start;
            rect.right = end;
            rect.top = centerY - size;
            rect.bottom = centerY + size;
        } else {
            rect = this.rect;

            rect.left = centerX - size;
            rect.right = centerX + size;
            rect.top = start;
            rect.bottom = end;
        }

        Paint paint = this.paint;
        paint.setColor(color);
        // The circle is drawn first, so the bar paints over it where they overlap.
        canvas.drawCircle(centerX, centerY, size, paint);

        paint.setColor(colorSecond);
        canvas.drawRoundRect(rect, size, size, paint);
    }
}
