// Stand-in for androidx.core's MarginLayoutParamsCompat (androidx.core is not served): the calls the served flexbox 3 FlexboxLayout makes, handed on to the platform.
package androidx.core.view;

import android.view.ViewGroup;

public final class MarginLayoutParamsCompat {

    private MarginLayoutParamsCompat() {
    }

    public static int getMarginStart(ViewGroup.MarginLayoutParams lp) {
        return lp.getMarginStart();
    }

    public static int getMarginEnd(ViewGroup.MarginLayoutParams lp) {
        return lp.getMarginEnd();
    }
}
