package app.slider.draw.style;

import android.graphics.Paint;

import app.slider.model.SliderConfig;

/**
 * The shared fill paint, an outline paint for unselected thumbs in FILL mode, and the config.
 */
public class PaintSet {

    public Paint paint;
    public Paint strokePaint;
    public SliderConfig config;

    public PaintSet(Paint paint, SliderConfig config) {
        this.paint = paint;
        this.config = config;
        strokePaint = new Paint();
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
    }
}
