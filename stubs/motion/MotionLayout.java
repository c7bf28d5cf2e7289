// Stands in for constraintlayout's MotionLayout where Carousel's runnable reads its private state cache
// (y0, h_2) and transition call (H): a target state kept while detached is taken on attach.
package motion;

import android.content.Context;

public class MotionLayout extends androidx.constraintlayout.motion.widget.MotionLayout {
    public h_2 y0;

    public MotionLayout(Context context) {
        super(context);
    }

    public void H(int state, int duration) {
        transitionToState(state, duration);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (y0 != null) {
            transitionToState(y0.d);
            y0 = null;
        }
    }

    public class h_2 {
        public int d;
    }
}
