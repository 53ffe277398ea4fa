/*
 * Stand-in for Material's SnackbarContentLayout: a snackbar's content, whose message view is the
 * TextView snackbar_text.
 */
package com.google.android.material.snackbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.fib.app.R;

public class SnackbarContentLayout extends LinearLayout {
    public SnackbarContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Looked up on every call; Material finds it once, in onFinishInflate.
     */
    public TextView getMessageView() {
        return findViewById(R.id.snackbar_text);
    }
}
