// Stand-in for im.delight.android.webview.AdvancedWebView (Android-AdvancedWebView library): a plain WebView;
// the app uses only what WebView has.
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {
    public AdvancedWebView(Context context) {
        super(context);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
