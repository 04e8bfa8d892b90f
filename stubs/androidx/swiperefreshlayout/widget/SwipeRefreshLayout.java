// Stand-in for androidx's SwipeRefreshLayout: a plain FrameLayout with the refresh listener interface (the screen
// implements no refresh, so it declares none).
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SwipeRefreshLayout extends FrameLayout {

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnRefreshListener {
    }
}
