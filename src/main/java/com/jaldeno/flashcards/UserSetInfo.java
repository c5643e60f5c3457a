/*
 * Immutable value built from a set name and two integer language codes. The display name and the
 * hash are worked out again on every call from these three fields, so two instances with equal
 * fields always give the same key.
 */
package com.jaldeno.flashcards;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Names and key of a user set. The display name is the set name followed by both ISO codes, for
 * example "Animals (EnFa)", and the hash is derived from it, so each name and pair has one key.
 */
public final class UserSetInfo {
    private final String setName;
    private final int sourceLang;
    private final int targetLang;

    public UserSetInfo(String setName, int sourceLang, int targetLang) {
        this.setName = setName;
        this.sourceLang = sourceLang;
        this.targetLang = targetLang;
    }

    public String getSetName() {
        return setName;
    }

    public String getDisplayName() {
        return setName + " (" + Language.isoCodeOf(sourceLang) + Language.isoCodeOf(targetLang) + ")";
    }

    public String getHash() {
        try {
            // MD5 is taken over the UTF-8 bytes of the display name, so the language pair is part
            // of the key. "Food (EnFa)" and "Food (FaEn)" therefore hash differently.
            byte[] digest = MessageDigest.getInstance("MD5").digest(getDisplayName().getBytes(StandardCharsets.UTF_8));
            // The BigInteger is built with signum 1, so it is never negative, and %032x pads it to
            // 32 hex digits. A digest that starts with byte 0x0a still gives a string that starts
            // with "0a", where toString(16) would drop the leading zero.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected. It is rethrown
            // unchecked so that callers need no try block.
            throw new IllegalStateException(e);
        }
    }

    public int getSourceLang() {
        return sourceLang;
    }

    public int getTargetLang() {
        return targetLang;
    }
}
