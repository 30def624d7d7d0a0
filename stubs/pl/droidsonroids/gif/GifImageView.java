// Stand-in for android-gif-drawable (pl.droidsonroids.gif.GifImageView).
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import java.io.IOException;

/**
 * An ImageView whose android:src, when it is a .gif resource, plays as a GifDrawable.
 */
public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyGifSrc(attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyGifSrc(attrs);
    }

    /**
     * Only android:src in XML is read here. The library also plays a GIF given as
     * android:background or through setImageResource and setImageURI, which this stub leaves to
     * plain ImageView.
     */
    private void applyGifSrc(AttributeSet attrs) {
        int id = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0);
        if (id == 0) {
            return;
        }
        TypedValue value = new TypedValue();
        getResources().getValue(id, value, true);
        if (value.string != null && value.string.toString().endsWith(".gif")) {
            try {
                setImageDrawable(new GifDrawable(getResources(), id));
            } catch (IOException e) {
                // ImageView keeps the drawable it decoded itself.
            }
        }
    }
}
