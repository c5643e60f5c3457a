package com.jaldeno.flashcards;

import com.google.android.vending.licensing.LicenseCheckerCallback;

final class LicenseResultCallback implements LicenseCheckerCallback {

	final MarketLauncher launcher;

	LicenseResultCallback(MarketLauncher marketLauncher) {
		launcher = marketLauncher;
	}

	/**
	 * Only a reports true; b and c both pass false to onLicenseChecked.
	 */
	public final void a() {
		MarketLauncher.onLicenseChecked(launcher, true);
	}

	public final void b() {
		MarketLauncher.onLicenseChecked(launcher, false);
	}

	public final void c() {
		MarketLauncher.onLicenseChecked(launcher, false);
	}
}
