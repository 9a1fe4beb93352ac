/*
 * The concrete Bitmap form of BitmapDrawableTranscoder, passing its Drawable factory up.
 */
package app.transition;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class BitmapTranscoder extends BitmapDrawableTranscoder<Bitmap>  {
    public BitmapTranscoder(TransitionFactory<Drawable> factory){
        super(factory);
    }
}
