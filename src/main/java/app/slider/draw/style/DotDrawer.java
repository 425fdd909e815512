/*
 * Keeps the fill paint and slider config through BaseDrawer and adds nothing else.
 */
package app.slider.draw.style;

import android.graphics.Paint;

import app.slider.model.SliderConfig;

public class DotDrawer extends BaseDrawer {

    public DotDrawer(Paint paint, SliderConfig config) {
        super(paint, config);
    }
}
