/*
 * Stand-in for androidx's DrawerLayout as the shrunk build reaches it: w is its listener list, made
 * by its first user. It lays its children out as a FrameLayout and slides no drawer (the layout
 * keeps the drawer gone), so a drawer counts as open only while locked open (LOCK_MODE_LOCKED_OPEN).
 */
package androidx.drawerlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import java.util.List;

public class DrawerLayout extends FrameLayout {
    /** What follows the drawers, such as a drawer toggle. */
    public interface DrawerListener {
    }

    public static final int LOCK_MODE_UNLOCKED = 0;
    public static final int LOCK_MODE_LOCKED_CLOSED = 1;
    public static final int LOCK_MODE_LOCKED_OPEN = 2;

    public List<DrawerListener> w;
    public int lockMode;

    public DrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawerLockMode(int lockMode) {
        this.lockMode = lockMode;
    }

    /** Whether the drawer at this gravity is open. */
    public boolean isDrawerOpen(int gravity) {
        // Ignores gravity and reports open only when locked open, unlike androidx, which checks
        // the drawer found at that gravity.
        return lockMode == LOCK_MODE_LOCKED_OPEN;
    }
}
