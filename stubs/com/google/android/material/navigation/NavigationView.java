/*
 * Stand-in for Material's NavigationView as the shrunk build reaches it: j.e is the header
 * container, which takes the views that the layout puts in the navigation view; it has no menu, so
 * its item listener is only kept.
 */
package com.google.android.material.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class NavigationView extends FrameLayout {
    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    /** The menu presenter; e holds the headers. */
    public static class Presenter {
        public final LinearLayout e;

        Presenter(LinearLayout e) {
            this.e = e;
        }
    }

    public final Presenter j;
    private OnNavigationItemSelectedListener listener;

    public NavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout headers = new LinearLayout(context);
        headers.setOrientation(LinearLayout.VERTICAL);
        j = new Presenter(headers);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Moves every child the layout gives into the header container; Material's NavigationView
        // keeps such children and adds headers only through headerLayout or addHeaderView.
        while (getChildCount() > 0) {
            View header = getChildAt(0);
            removeViewAt(0);
            j.e.addView(header);
        }
        addView(j.e);
    }

    public void setNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }
}
