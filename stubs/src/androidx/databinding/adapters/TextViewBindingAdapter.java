// Stand-in for the androidx data-binding runtime, which no registry serves: only the members this
// app calls.
package androidx.databinding.adapters;

import android.text.Spanned;
import android.text.TextUtils;
import android.widget.TextView;

/**
 * Setter the generated bindings use for android:text.
 */
public class TextViewBindingAdapter {

    /**
     * Sets the text unless it would not change, so a rebind does not reset the cursor or spans of
     * a view whose text is already up to date. Null and "" count as equal; styled text is compared
     * with its spans, plain text by characters.
     */
    public static void setText(TextView view, CharSequence text) {
        CharSequence old = view.getText();
        if (text == old || (text == null && old.length() == 0)) {
            return;
        }
        if (text instanceof Spanned ? text.equals(old) : TextUtils.equals(text, old)) {
            return;
        }
        view.setText(text);
    }
}
