// Stands in for camera-scan's BaseCameraScanFragment under the R8 name ActionClickListener uses
// (camera-scan can't be had here): its camera scan (h) and flashlight view (g).
package com.king.camera.scan;

import android.view.View;

import androidx.fragment.app.Fragment;

public class b_2 extends Fragment {
    public a_2 h;
    public View g;
}
