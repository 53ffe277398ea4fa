/*
 * Stand-in for Material's Snackbar as the shrunk build reaches it: c is the snackbar's view, which
 * holds the content; showing adds it to the parent that the caller found, dismissing takes it away.
 * e is the duration (0 long, -1 short, -2 until dismissed), m what the manager i_2 calls.
 */
package com.google.android.material.snackbar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import com.fib.app.R;

public class Snackbar {
    public static final int LENGTH_LONG = 0;

    /** The two style attributes that choose the Material layout over the design one. */
    public static final int[] r = {R.attr.snackbarButtonStyle, R.attr.snackbarTextViewStyle};

    public final FrameLayout c;
    public int e;
    private final ViewGroup parent;

    public final i_2.Callback m = new i_2.Callback() {
        @Override
        public void show() {
            parent.addView(c);
            i_2.b().shown(this);
        }

        @Override
        public void dismiss(int event) {
            // Removes the view at once for every event; Material's Snackbar animates it out first
            // when animations are on.
            parent.removeView(c);
            i_2.b().dismissed(this);
        }
    };

    /** The callback animates the content in and out on a device; this stand-in shows it at once. */
    public Snackbar(Context context, ViewGroup parent, View content, SnackbarContentLayout callback) {
        this.parent = parent;
        c = new FrameLayout(context);
        c.addView(content);
    }

    public int getDuration() {
        return e;
    }
}
