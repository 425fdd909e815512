/*
 * Mutable settings that BaseDrawer and PaintSet hold by reference, so a change here reaches every
 * drawer. indicatorMode starts as NONE and orientation as HORIZONTAL until set.
 */
package app.slider.model;

import app.indicator.mode.IndicatorMode;

/**
 * Sizes, colours, mode and selection read by the drawers.
 */
public class SliderConfig {

    public int radius;
    public int strokeWidth;
    public float scaleFactor;
    public int unselectedColor;
    public int selectedColor;
    public int selectedPosition;

    public IndicatorMode indicatorMode = IndicatorMode.NONE;
    public Orientation orientation = Orientation.HORIZONTAL;

    public IndicatorMode getIndicatorMode() {
        return indicatorMode;
    }

    public Orientation getOrientation() {
        return orientation;
    }
}
