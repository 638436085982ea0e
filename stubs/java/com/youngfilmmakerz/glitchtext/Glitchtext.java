// Stand-in for com.youngfilmmakerz.glitchtext.Glitchtext (GlitchText library): a text view; the glitch
// animation is left out, the text and its size are shown plainly.
package com.youngfilmmakerz.glitchtext;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

public class Glitchtext extends TextView {
    public Glitchtext(Context context) {
        super(context);
    }

    public Glitchtext(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMaintext(String text) {
        setText(text);
    }

    /** The size is in sp. */
    public void setTextsize(int size) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }
}
