package app.indicator.mode;

/**
 * How the selected thumb stands out: by colour only (NONE), by scaling, or by fill versus outline.
 */
public enum IndicatorMode {

    NONE,

    SCALE,

    SCALE_DOWN,

    FILL
}
