/*
 * Stand-in for Material's snackbar manager as the shrunk build reaches it: one snackbar shows (c),
 * one waits (d). a(record, event) dismisses one, g(record) times the shown one out on the main
 * handler b, h() shows the next; a is the lock.
 */
package com.google.android.material.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import java.lang.ref.WeakReference;

public class i_2 {
    static final int DISMISS_TIMEOUT = 2;

    public interface Callback {
        void show();

        void dismiss(int event);
    }

    /** A snackbar's record: b is its duration. */
    public static class c_2 {
        public int b;
        final WeakReference<Callback> callback;

        public c_2(int duration, Callback callback) {
            b = duration;
            this.callback = new WeakReference<>(callback);
        }
    }

    private static i_2 manager;

    public final Object a = new Object();
    public final Handler b = new Handler(Looper.getMainLooper(), message -> {
        timedOut((c_2) message.obj);
        return true;
    });
    public c_2 c;
    public c_2 d;

    public static synchronized i_2 b() {
        if (manager == null) {
            manager = new i_2();
        }
        return manager;
    }

    public boolean c(Callback callback) {
        return c != null && c.callback.get() == callback;
    }

    public boolean d(Callback callback) {
        return d != null && d.callback.get() == callback;
    }

    public void g(c_2 record) {
        if (record.b != -2) {
            // Negative lengths below -2 wait 1500 ms here; SnackbarManager gives them 2750 and
            // keeps 1500 for LENGTH_SHORT (-1).
            long delay = record.b > 0 ? record.b : record.b == 0 ? 2750 : 1500;
            // SnackbarManager first removes the record's pending timeout; here a second call for
            // the same record leaves two timers queued.
            b.sendMessageDelayed(Message.obtain(b, 0, record), delay);
        }
    }

    public boolean a(c_2 record, int event) {
        Callback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        b.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public void h() {
        if (d != null) {
            c = d;
            d = null;
            Callback callback = c.callback.get();
            if (callback == null) {
                c = null;
            } else {
                callback.show();
            }
        }
    }

    void shown(Callback callback) {
        synchronized (a) {
            if (c(callback)) {
                g(c);
            }
        }
    }

    void dismissed(Callback callback) {
        synchronized (a) {
            if (c(callback)) {
                c = null;
                h();
            }
        }
    }

    private void timedOut(c_2 record) {
        synchronized (a) {
            if (c == record || d == record) {
                a(record, DISMISS_TIMEOUT);
            }
        }
    }
}
