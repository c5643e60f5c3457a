/*
 * Builds a LicenseChecker for the launcher and starts an access check whose result goes to a
 * LicenseResultCallback. The checker is kept in launcher.licenseChecker, so the launcher still
 * holds it after run returns.
 */
package com.jaldeno.flashcards;

import android.provider.Settings;

import com.google.android.vending.licensing.AESObfuscator;
import com.google.android.vending.licensing.LicenseChecker;
import com.google.android.vending.licensing.u;

final class LicenseCheckRunnable implements Runnable {

	final MarketLauncher launcher;
	
	LicenseCheckRunnable(MarketLauncher marketLauncher)
    {
        launcher = marketLauncher;
    }

	public final void run() {
		// Salt for the obfuscator of the cached license response; use the app's own random bytes.
		final byte SALT[] = {0, 0, 0, 0, 0, 0, 0, 0,
								0, 0, 0, 0, 0, 0, 0, 0,
								0, 0, 0, 0};
        // Combines the salt, the package name and the device's android_id secure setting; it is
        // then handed to u below.
        final AESObfuscator aESObfuscator = new AESObfuscator(SALT, launcher.getPackageName(), Settings.Secure.getString(launcher.getContentResolver(), "android_id"));
        final String KEY = "YOUR_BASE64_LICENSE_PUBLIC_KEY";
		launcher.licenseChecker = new LicenseChecker(launcher, new u(launcher, aESObfuscator), KEY);
		// The callback reports the outcome of the check back to the launcher.
		launcher.licenseChecker.checkAccess(new LicenseResultCallback(launcher));
	}
}
