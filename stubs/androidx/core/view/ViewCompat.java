// Stand-in for androidx.core's ViewCompat (androidx.core is not served): the call the served flexbox 3 FlexboxLayout makes, handed on to the platform.
package androidx.core.view;

import android.view.View;

public final class ViewCompat {

    private ViewCompat() {
    }

    public static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }
}
