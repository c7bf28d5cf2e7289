// Stands in for Material 1.8's CarouselLayoutManager (only Material 1.4 is on the class path): re-lays out its items.
package com.google.android.material.carousel;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A plain horizontal list, without the library's carousel masking and resizing of items.
 */
public class CarouselLayoutManager extends LinearLayoutManager {
    public CarouselLayoutManager(android.content.Context context) {
        super(context, HORIZONTAL, false);
    }

    public void Z0() {
        requestLayout();
    }
}
