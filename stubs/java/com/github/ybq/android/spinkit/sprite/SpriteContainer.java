/*
 * Stand-in for SpinKit (com.github.ybq.android.spinkit), which is not served here: only the members
 * the app calls. A spinner drawable in one colour; it draws its shapes still, not animated.
 */
package com.github.ybq.android.spinkit.sprite;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public abstract class SpriteContainer extends Drawable {
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public void setColor(int color) {
        paint.setColor(color);
        invalidateSelf();
    }

    /** Draws the spinner's shapes within the bounds. */
    protected abstract void drawShapes(Canvas canvas);

    @Override
    public void draw(Canvas canvas) {
        drawShapes(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
