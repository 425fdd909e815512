package app.slider.draw.style;

import android.graphics.Paint;

import app.slider.model.SliderConfig;

/**
 * Base of the style drawers: the shared fill paint and the slider config.
 */
public class BaseDrawer {

    public Paint paint;
    public SliderConfig config;

    public BaseDrawer(Paint paint, SliderConfig config) {
        this.paint = paint;
        this.config = config;
    }
}
