// Stand-in for the designer properties that App Inventor's Button and Label share, set on their
// TextView. Sizes follow App Inventor: -1 is automatic, -2 fills the parent, others are pixels.
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public interface TextComponent extends Component {
    default void Text(String text) { ((TextView) this).setText(text); }

    default void FontSize(float size) { ((TextView) this).setTextSize(size); }

    default void FontBold(boolean bold) { ((TextView) this).setTypeface(null, bold ? Typeface.BOLD : Typeface.NORMAL); }

    default void TextColor(int color) { ((TextView) this).setTextColor(color); }

    default void BackgroundColor(int color) { ((TextView) this).setBackgroundColor(color); }

    /** 0 left, 1 center, 2 right. */
    default void TextAlignment(int alignment) { ((TextView) this).setGravity(new int[] { Gravity.START, Gravity.CENTER_HORIZONTAL, Gravity.END }[alignment]); }

    default void Width(int width) { ((TextView) this).getLayoutParams().width = size(width); }

    default void Height(int height) { ((TextView) this).getLayoutParams().height = size(height); }

    default void Visible(boolean visible) { ((TextView) this).setVisibility(visible ? View.VISIBLE : View.GONE); }

    /**
     * App Inventor reads a size below -1000 as a percent of the screen, but here such a value is
     * passed on unchanged.
     */
    private static int size(int size) {
        return size == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : size == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : size;
    }
}
