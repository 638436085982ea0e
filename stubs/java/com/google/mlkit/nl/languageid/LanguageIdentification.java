// Stand-in for com.google.mlkit.nl.languageid.LanguageIdentification (ML Kit Language ID): hands out the
// identifier.
package com.google.mlkit.nl.languageid;

public final class LanguageIdentification {
    private LanguageIdentification() { }

    public static LanguageIdentifier getClient() {
        return new LanguageIdentifier();
    }
}
