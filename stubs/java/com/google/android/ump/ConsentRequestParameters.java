// Stand-in for com.google.android.ump.ConsentRequestParameters (User Messaging Platform): default parameters
// of a consent info update.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters() { }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
