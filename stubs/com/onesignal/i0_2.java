/*
 * Stand-in for the push client's ids-available task: hands the user id made on this device to the
 * ids handler; without a push service there is no push token.
 */
package com.onesignal;

public class i0_2 implements Runnable {
    @Override
    public void run() {
        n0_2.l.idsAvailable(n0_2.userId, null);
    }
}
