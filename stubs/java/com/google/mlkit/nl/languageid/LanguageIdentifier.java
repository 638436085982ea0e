// Stand-in for com.google.mlkit.nl.languageid.LanguageIdentifier (ML Kit Language ID): no model exists here,
// so it makes a simple guess: "de" for text with German letters or common German words, "en" for other text
// with letters, "und" (undetermined) for text without letters.
package com.google.mlkit.nl.languageid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.Closeable;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public final class LanguageIdentifier implements Closeable {
    private static final Set<String> GERMAN_WORDS = new HashSet<>(Arrays.asList(
            "der", "die", "das", "und", "ist", "nicht", "ich", "du", "wir", "ihr", "sie", "ein", "eine",
            "mit", "auf", "von", "zu", "den", "dem", "des", "bitte", "danke", "hallo", "dein", "deine"));

    LanguageIdentifier() { }

    public Task<String> identifyLanguage(String text) {
        String lower = text.toLowerCase(Locale.ROOT);
        if (!lower.matches("(?s).*\\p{L}.*")) return Tasks.forResult("und");
        if (lower.matches("(?s).*[äöüß].*")) return Tasks.forResult("de");
        for (String word : lower.split("[^\\p{L}]+")) {
            if (GERMAN_WORDS.contains(word)) return Tasks.forResult("de");
        }
        return Tasks.forResult("en");
    }

    @Override
    public void close() { }
}
