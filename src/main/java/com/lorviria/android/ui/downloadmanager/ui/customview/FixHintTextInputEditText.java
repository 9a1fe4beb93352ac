/*
 * EditText that falls back to the enclosing TextInputLayout's hint when its own hint is null.
 */
package com.lorviria.android.ui.downloadmanager.ui.customview;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * A text field whose hint, once its TextInputLayout took it over, is still reported by getHint()
 * (autofill and accessibility read it from the field).
 */
public class FixHintTextInputEditText extends TextInputEditText {
    public FixHintTextInputEditText(Context context) {
        super(context);
    }

    public FixHintTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixHintTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public CharSequence getHint() {
        CharSequence hint = super.getHint();
        // The layout is looked for two parents up, because TextInputLayout wraps its field in an
        // inner frame. A detached field, or one placed anywhere else, just returns its own hint,
        // which may be null.
        if (hint == null && getParent() != null && getParent().getParent() instanceof TextInputLayout) {
            return ((TextInputLayout) getParent().getParent()).getHint();
        }
        return hint;
    }
}
