/*
 * Stand-in for the push-notification client. A push service is not rebuilt: there is no server and
 * no message, and the user id is made on this device. Init (the builder's a()) keeps the context
 * and the opened handler, makes the user id and runs the tasks that waited for it; i0_2 hands the
 * ids to the handler l.
 */
package com.onesignal;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicLong;
import org.json.JSONObject;

public class n0_2 {
    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String pushToken);
    }

    public interface NotificationOpenedHandler {
        void notificationOpened(JSONObject notification);
    }

    /** The init settings: b the opened handler, d whether to unsubscribe while notifications are
     * off, f how a notification shows while the app is in front. */
    public static class d_2 {
        final Context context;
        public NotificationOpenedHandler b;
        public boolean d;
        public int f;

        public d_2(Context context, Object unused) {
            this.context = context;
        }

        public void a() {
            init(this);
        }
    }

    /** A task that waits for init, numbered e. */
    public static class k_2 implements Runnable {
        final Runnable task;
        public long e;

        public k_2(Runnable task) {
            this.task = task;
        }

        @Override
        public void run() {
            task.run();
        }
    }

    public static Context c;
    public static IdsAvailableHandler l;
    public static NotificationOpenedHandler opened;
    public static ExecutorService i;
    public static final Queue<Runnable> j = new ConcurrentLinkedQueue<>();
    public static final AtomicLong k = new AtomicLong();
    static String userId;
    private static d_2 current;

    static void init(d_2 builder) {
        current = builder;
        c = builder.context.getApplicationContext();
        opened = builder.b;
        SharedPreferences preferences = c.getSharedPreferences("push", Context.MODE_PRIVATE);
        userId = preferences.getString("user_id", null);
        if (userId == null) {
            userId = UUID.randomUUID().toString();
            preferences.edit().putString("user_id", userId).apply();
        }
        for (Runnable task = j.poll(); task != null; task = j.poll()) {
            task.run();
        }
    }

    /** The builder of the current init, a new one before any. */
    public static d_2 l() {
        if (current == null) {
            current = new d_2(null, null);
        }
        return current;
    }

    /** Whether the method must wait for the user's privacy consent: this app asks for none. */
    public static boolean F(String method) {
        return false;
    }

    /** Whether tasks must still go through the queue: while its executor runs them. */
    public static boolean G() {
        return i != null && !i.isShutdown();
    }

    /** Logs at the client's level: 1 fatal to 6 verbose. */
    public static void b(int level, String message, Throwable error) {
        Log.println(8 - level, "OneSignal", error == null ? message : message + '\n' + Log.getStackTraceString(error));
    }
}
