/*
 * Stand-in for the licensing client library's checker. No licence server can be reached here,
 * so checkAccess always refuses: it answers b(), not licensed.
 */
package com.google.android.vending.licensing;

import android.content.Context;

public class LicenseChecker {
    final Context context;
    final u policy;
    final String publicKey;

    public LicenseChecker(Context context, u policy, String publicKey) {
        this.context = context;
        this.policy = policy;
        this.publicKey = publicKey;
    }

    /**
     * The library checker consults the policy and the licensing service and answers later; this
     * stub ignores both and calls b() at once, on the caller's thread.
     */
    public synchronized void checkAccess(LicenseCheckerCallback callback) {
        callback.b();
    }
}
