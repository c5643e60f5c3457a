/*
 * Stand-in for the licensing client library's callback (no registry serves the library).
 * Written from the app's callers only: a() licensed, b() not licensed, c() an error.
 */
package com.google.android.vending.licensing;

public interface LicenseCheckerCallback {
    void a();

    void b();

    void c();
}
