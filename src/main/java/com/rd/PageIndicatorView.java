/*
 * Draws count dots in one row with a shared ThumbDrawer. The dot at config.selectedPosition gets
 * the selected colour. onMeasure sizes the row from count, the radius and padding. onDraw places
 * each dot at the matching spot. setCount and setSelection redraw the row, and onPageSelected
 * forwards the pager's page to setSelection.
 */
package com.rd;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.garnenia.vahan.status.R;

import app.slider.draw.ThumbDrawer;
import app.slider.model.SliderConfig;

/**
 * A row of dots, one per page, the selected one in the primary colour. Each dot is drawn by
 * ThumbDrawer. Added to a ViewPager as its page listener, the selection follows the pager.
 */
public class PageIndicatorView extends View implements ViewPager.OnPageChangeListener {

    public SliderConfig config;
    public ThumbDrawer thumbDrawer;
    public int count;
    /** Gap between two dots in pixels. */
    public int padding;

    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageIndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes come from dp times density and are cut to whole pixels. At density 1.5 the radius
        // is 6 and the stroke is 1.
        float density = getResources().getDisplayMetrics().density;
        config = new SliderConfig();
        config.radius = (int) (4 * density);
        config.strokeWidth = (int) density;
        config.scaleFactor = 0.7f;
        config.unselectedColor = Color.LTGRAY;
        config.selectedColor = ContextCompat.getColor(context, R.color.colorPrimary);
        padding = (int) (8 * density);
        thumbDrawer = new ThumbDrawer(config);
    }

    public void setCount(int count) {
        this.count = count;
        // A new count changes the measured width, so the layout must run again, not only a redraw.
        requestLayout();
        invalidate();
    }

    public void setSelection(int position) {
        config.selectedPosition = position;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int diameter = config.radius * 2;
        // At density 2, radius 8 gives diameter 16 and the gap is 16. For three dots that is 3×16
        // + 2×16 = 80 plus side padding. Math.max keeps a count of 0 from subtracting a gap.
        int width = count * diameter + Math.max(count - 1, 0) * padding + getPaddingLeft() + getPaddingRight();
        int height = diameter + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int diameter = config.radius * 2;
        for (int i = 0; i < count; i++) {
            thumbDrawer.position = i;
            // The drawer is reused for every dot, so its position and centre are set again before
            // each draw. At density 2, dot 1 sits at paddingLeft + 8 + 32.
            thumbDrawer.centerX = getPaddingLeft() + config.radius + i * (diameter + padding);
            thumbDrawer.centerY = getPaddingTop() + config.radius;
            thumbDrawer.draw(canvas, i == config.selectedPosition);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    /**
     * Selection jumps on page change. The scroll callbacks do nothing, so the dots do not follow a
     * drag.
     */
    @Override
    public void onPageSelected(int position) {
        setSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
