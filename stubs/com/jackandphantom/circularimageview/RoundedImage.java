// Stand-in for the RoundedImage view of jackandphantom's circularimageview: a plain ImageView usable from XML.
package com.jackandphantom.circularimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundedImage extends ImageView {
    public RoundedImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
