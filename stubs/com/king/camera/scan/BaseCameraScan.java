// Stands in for camera-scan's BaseCameraScan (camera-scan can't be had here), also named a_2:
// the torch and its flashlight view, and what startCamera binds.
package com.king.camera.scan;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import java.util.concurrent.Future;

import scanconfig.CameraConfig;

public class BaseCameraScan {
    public View flashlightView;
    public boolean torchEnabled;
    public LifecycleOwner b;
    public Viewfinder c;
    public Future<?> d;
    public Object e;
    public CameraConfig f = new CameraConfig();
    public int frames;

    public boolean isTorchEnabled() {
        return torchEnabled;
    }

    /** The preview view's surface provider. */
    public static class Viewfinder {
        public final Object surfaceProvider = new Object();

        public Object getSurfaceProvider() {
            return surfaceProvider;
        }
    }
}
