// Stand-in for androidx.core's CompoundButtonCompat (androidx.core is not served): the call the served flexbox 3 FlexboxLayout makes, handed on to the platform.
package androidx.core.widget;

import android.graphics.drawable.Drawable;
import android.widget.CompoundButton;

public final class CompoundButtonCompat {

    private CompoundButtonCompat() {
    }

    public static Drawable getButtonDrawable(CompoundButton button) {
        return button.getButtonDrawable();
    }
}
