package com.jaldeno.flashcards;

import com.google.android.vending.licensing.LicenseCheckerCallback;

final class LicenseResultCallback implements LicenseCheckerCallback {

	final MarketLauncher launcher;

	LicenseResultCallback(MarketLauncher marketLauncher) {
		launcher = marketLauncher;
	}

	/**
	 * Only a reports true; b and c both pass false to handleLicenseResult.
	 */
	public final void a() {
		launcher.handleLicenseResult(true);
	}

	public final void b() {
		launcher.handleLicenseResult(false);
	}

	public final void c() {
		launcher.handleLicenseResult(false);
	}
}
