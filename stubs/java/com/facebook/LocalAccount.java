// Part of the Facebook SDK stand-in (no counterpart in the SDK): the one local account a Facebook login signs
// in, read from the system properties facebook.account.name, facebook.account.id and facebook.account.email.
package com.facebook;

public final class LocalAccount {
    private LocalAccount() { }

    public static String name() {
        return System.getProperty("facebook.account.name", "Test User");
    }

    public static String id() {
        return System.getProperty("facebook.account.id", "1000000000000001");
    }

    public static String email() {
        return System.getProperty("facebook.account.email", "test.user@example.com");
    }
}
