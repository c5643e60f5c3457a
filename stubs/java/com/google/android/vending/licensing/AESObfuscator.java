/*
 * Stand-in for the licensing client library's obfuscator of the cached licence answer. The
 * stand-in checker caches nothing, so it only keeps what it is given.
 */
package com.google.android.vending.licensing;

public class AESObfuscator {
    final byte[] salt;
    final String packageName;
    final String deviceId;

    public AESObfuscator(byte[] salt, String packageName, String deviceId) {
        this.salt = salt;
        this.packageName = packageName;
        this.deviceId = deviceId;
    }
}
