// Stand-in for com.google.android.ads.nativetemplates.NativeTemplateStyle (Google's native ad template view):
// the look of a TemplateView; the blank placeholder has none to set.
package com.google.android.ads.nativetemplates;

public final class NativeTemplateStyle {
    private NativeTemplateStyle() { }

    public static final class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
