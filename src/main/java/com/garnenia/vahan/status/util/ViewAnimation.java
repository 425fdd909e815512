/*
 * Fades a view from fully opaque to transparent over 500 ms. A listener, if given, is called when
 * the animation ends. The view stays in the layout at alpha 0.
 */
package com.garnenia.vahan.status.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public class ViewAnimation {

    public static void fadeOut(View view) {
        // Fades with no callback.
        fadeOut(view, null);
    }

    public static void fadeOut(View view, AnimListener listener) {
        // Starts from alpha 1, so a view that is already partly faded jumps back to fully opaque
        // first.
        view.setAlpha(1f);
        view.animate().setDuration(500).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // onAnimationEnd also runs after a cancel, so the listener fires whether or not
                // the fade completed.
                if (listener != null) listener.onFinish();
                super.onAnimationEnd(animation);
            }
        }).alpha(0f);
    }

    public interface AnimListener {
        void onFinish();
    }
}
