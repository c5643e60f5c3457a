/*
 * Stand-in for the licensing client library's policy that keeps the server's answer, obfuscated.
 * The stand-in checker never grants a licence, so the policy holds nothing but its arguments.
 */
package com.google.android.vending.licensing;

import android.content.Context;

public class u {
    final Context context;
    final AESObfuscator obfuscator;

    public u(Context context, AESObfuscator obfuscator) {
        this.context = context;
        this.obfuscator = obfuscator;
    }
}
