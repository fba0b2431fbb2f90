/*
 * One MD5 MessageDigest is created when the class loads and shared through DIGEST. If the platform
 * lacks MD5, the checked exception escapes undeclared and class initialization fails.
 */
package com.ralrazo.event.miagenda;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class Md5Digest {
    public static final MessageDigest DIGEST;

    static {
        try {
            DIGEST = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            // Written as a throw so the compiler sees the catch end abruptly and accepts DIGEST as
            // assigned on every path; sneakyThrow itself never returns.
            throw sneakyThrow(e);
        }
    }

    // Rethrows the checked exception unchanged, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
