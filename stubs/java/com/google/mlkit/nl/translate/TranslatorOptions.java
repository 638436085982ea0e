// Stand-in for com.google.mlkit.nl.translate.TranslatorOptions (ML Kit Translation): the language pair of a
// translator; the stand-in translator does not translate, so it keeps none.
package com.google.mlkit.nl.translate;

public final class TranslatorOptions {
    private TranslatorOptions() { }

    public static final class Builder {
        public Builder setSourceLanguage(String language) {
            return this;
        }

        public Builder setTargetLanguage(String language) {
            return this;
        }

        public TranslatorOptions build() {
            return new TranslatorOptions();
        }
    }
}
