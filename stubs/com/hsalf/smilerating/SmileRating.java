// Stand-in for the SmileRating view (com.hsalf.smilerating): a row of five tappable stars, rating 0 (none) to 5.
package com.hsalf.smilerating;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class SmileRating extends LinearLayout {
    private int rating;

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // Five text stars stand in for the drawn smiley faces of the real SmileRating view.
        for (int i = 1; i <= 5; i++) {
            TextView star = new TextView(context);
            star.setTextSize(32);
            star.setPadding(12, 0, 12, 0);
            int value = i;
            star.setOnClickListener(v -> setRating(value));
            addView(star);
        }
        setRating(0);
    }

    public int getRating() {
        return rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
        for (int i = 0; i < 5; i++) {
            ((TextView) getChildAt(i)).setText(i < rating ? "\u2605" : "\u2606");
        }
    }
}
