/*
 * Builds one fill Paint, a PaintSet and a family of shape drawers, all from the same SliderConfig,
 * and draws the indicator circle for one position. The caller sets position, centerX and centerY
 * before calling draw(). draw() takes the radius from the indicator mode, and takes the color and
 * paint from whether the position is the selected one. Every drawer receives the same Paint
 * object, so a color left by one carries over to the next, and draw() therefore sets its color on
 * each call.
 */
package app.slider.draw;

import android.graphics.Canvas;
import android.graphics.Paint;

import app.indicator.mode.IndicatorMode;
import app.slider.draw.style.ArcDrawer;
import app.slider.draw.style.BarDrawer;
import app.slider.draw.style.CapsuleBarDrawer;
import app.slider.draw.style.CircleDrawer;
import app.slider.draw.style.DotDrawer;
import app.slider.draw.style.PaintSet;
import app.slider.draw.style.PlainBarDrawer;
import app.slider.draw.style.RingDrawer;
import app.slider.draw.style.SegmentDrawer;
import app.slider.draw.style.TickDrawer;
import app.slider.model.SliderConfig;

/**
 * 滑块绘制器，用于根据滑块位置绘制相应形状的图案。
 */
public class ThumbDrawer {

    /**
     * Bundles the shared fill paint, a stroke paint and the config that draw() reads its sizes and
     * colors from.
     */
    public PaintSet paints;

    /**
     * Drawers for the other shapes; each one shares the fill Paint passed in by the constructor.
     */
    public CircleDrawer circleDrawer;
    public ArcDrawer arcDrawer;
    public BarDrawer barDrawer;
    public SegmentDrawer segmentDrawer;
    public RingDrawer ringDrawer;
    public CapsuleBarDrawer capsuleDrawer;
    public TickDrawer tickDrawer;
    public PlainBarDrawer plainDrawer;
    public DotDrawer dotDrawer;

    /**
     * Index of the position to draw and the pixel center of its circle; set these before each
     * draw() call.
     */
    public int position;
    public int centerX;
    public int centerY;

    /**
     * 滑块绘制器构造函数
     *
     * @param config 滑块配置
     */
    public ThumbDrawer(SliderConfig config) {
        Paint paint =  new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        this.paints = new PaintSet(paint, config);

        this.circleDrawer = new CircleDrawer(paint, config);
        this.arcDrawer = new ArcDrawer(paint, config);
        this.barDrawer = new BarDrawer(paint, config);
        this.segmentDrawer = new SegmentDrawer(paint, config);
        this.ringDrawer = new RingDrawer(paint, config);
        this.capsuleDrawer = new CapsuleBarDrawer(paint, config);
        this.tickDrawer = new TickDrawer(paint, config);
        this.plainDrawer = new PlainBarDrawer(paint, config);
        this.dotDrawer = new DotDrawer(paint, config);
    }

    /**
     * 绘制滑块图案
     *
     * @param canvas 画布
     * @param upscale 是否标记放大
     */
    public void draw(Canvas canvas, boolean upscale) {
        // Nothing is drawn when circleDrawer is null.
        if (circleDrawer != null) {
            PaintSet paints = this.paints;
            int position = this.position;
            int centerX = this.centerX;
            int centerY = this.centerY;

            SliderConfig config = paints.config;
            float radius = config.radius;
            int stroke = config.strokeWidth;
            float scale = config.scaleFactor;
            int def = config.unselectedColor;
            int selected = config.selectedColor;
            int selectedPage = config.selectedPosition;

            IndicatorMode mode = config.getIndicatorMode();
            // SCALE resizes circles that are not upscaled, and SCALE_DOWN resizes those that are.
            // For example, radius 10 with scaleFactor 0.7 becomes 7.
            if ((mode == IndicatorMode.SCALE && !upscale) || (mode == IndicatorMode.SCALE_DOWN && upscale)){
                radius *= scale;
            }

            int color = (position == selectedPage) ? selected : def;
            Paint paint;
            // In FILL mode an unselected position is drawn as an outline with the stroke paint at
            // config.strokeWidth, while the selected one stays filled.
            if (mode == IndicatorMode.FILL && position != selectedPage) {
                paint = paints.strokePaint;
                paint.setStrokeWidth(stroke);
            } else {
                paint = paints.paint;
            }

            paint.setColor(color);
            canvas.drawCircle(centerX, centerY, radius, paint);
        }
    }
}
