/*
 * Pairs a target object with an integer code; run() casts the target to the type that code expects
 * and performs one step. The steps range from Material widget focus and animation and analytics or
 * login SDK calls to camera shutdown, re-applying stored app locales and binding a scanner's
 * camera. Code and target are fixed at construction. Codes 1 through 20 have cases, except 14; 0,
 * 14 and any other value reach default, which builds preview and analysis use cases and binds them
 * through the scanner's CameraBinder.
 */
package app.tasks;

import cameraimpl.ImageOutputOptions;

import android.animation.AnimatorSet;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.LocaleList;
import android.util.Log;
import android.view.View;

import androidx.core.util.Preconditions;

import com.facebook.appevents.AnalyticsUserIDStore;
import com.facebook.appevents.codeless.CodelessMatcher;
import com.facebook.login.DeviceAuthDialog;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.internal.y_2;
import com.google.android.material.search.SearchView;

import analysis.AnalyzerDispatcher;

import camerasession.CameraController;

import capture.LensSelector;

import androidx.core.os.BuildCompat;
import androidx.core.os.LocaleListCompat;

import app.util.CallbackFuture;

import futures.CancellableFuture;

import intrinsics.Diagnostics;

import com.airbnb.lottie.utils.Utils;

import processing.OutputTracker;
import processing.SurfaceOutput;

import provider.CameraBinder;

import scanconfig.CameraConfig;

import widgets.RefreshTask;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

// Runs one of several small tasks on the target object, selected by code.
public final class TaskRunnable implements Runnable {
    public final int code;
    public final Object target;

    /**
     * Target first and code second, as in the other runnables of this package.
     */
    public TaskRunnable(Object target, int code) {

        this.code = code;

        this.target = target;

    }

    @Override
    public final void run() {

        switch (this.code) {

            case 20: {

                com.google.firebase.messaging.c_2.a_2 pendingIntent = (com.google.firebase.messaging.c_2.a_2) this.target;

                pendingIntent.a.getAction();

                pendingIntent.b.trySetResult(null);

                break;
            }

            case 19:

                ((com.google.android.material.timepicker.a_2) this.target).r();

                break;

            case 18: {

                com.google.android.material.textfield.k_2 dropdownEndIcon = (com.google.android.material.textfield.k_2) this.target;

                // isPopupShowing is read once, so the value passed to t and the value stored in m
                // are the same.
                boolean popupShowing = dropdownEndIcon.h.isPopupShowing();

                dropdownEndIcon.t(popupShowing);

                dropdownEndIcon.m = popupShowing;

                break;
            }

            case 17: {

                com.google.android.material.search.n_2 searchAnimator = (com.google.android.material.search.n_2) this.target;

                final AnimatorSet animatorSet = searchAnimator.d(true);

                // The listener is added before start() so it receives the start callback as well.
                animatorSet.addListener(new com.google.android.material.search.j_2(searchAnimator));

                animatorSet.start();

                break;
            }

            case 16: {

                SearchView searchView = (SearchView) this.target;

                // Field n gives up focus before x, when set, requests it; the y_2.f call with n
                // and D comes last.
                searchView.n.clearFocus();

                final View focusTarget = searchView.x;

                if (focusTarget != null) {

                    focusTarget.requestFocus();

                }

                y_2.f(searchView.n, searchView.D);

                break;
            }

            case 15:

                ((RefreshTask) this.target).refresh(true);

                break;

            case 13:

                ((CarouselLayoutManager) this.target).Z0();

                break;

            case 12:

                DeviceAuthDialog.i((DeviceAuthDialog) this.target);

                break;

            case 11:

                // The matcher's view matching is private in facebook-core; nothing public runs it.

                break;

            case 10:

                AnalyticsUserIDStore.setUserID((String) this.target);

                break;

            case 9: {

                InputStream stream = (InputStream) this.target;

                HashMap cache = com.airbnb.lottie.p_2.a;

                Utils.closeQuietly(stream);

                break;
            }

            case 8: {

                SurfaceOutput output = (SurfaceOutput) this.target;

                OutputTracker tracker = output.tracker;

                if (tracker != null) {

                    new AtomicReference<>();

                    synchronized (tracker.lock) {}

                    output.tracker = null;
                }

                break;
            }

            case 7: {

                androidx.camera.core.s_2 useCase = (androidx.camera.core.s_2) this.target;

                androidx.camera.core.s_2.c_2 defaults = androidx.camera.core.s_2.s;

                useCase.B();

                break;
            }

            case 6: {

                // cancel(true) also interrupts the task if it is already running.
                Future future = (CancellableFuture) this.target;

                androidx.camera.core.h_2.f_2 defaults = androidx.camera.core.h_2.E;

                future.cancel(true);

                break;
            }

            // shutdown() lets already submitted tasks finish but refuses new ones, and it does not
            // wait for them.
            case 5:

                ((ExecutorService) this.target).shutdown();

                break;

            case 4:

                ((CallbackFuture.Completer) this.target).set(null);

                break;

            case 3:

                ((androidx.camera.core.n_2) this.target).a();

                break;

            case 2: {

                CameraController.StateCallback.ScheduledReopen reopen = (CameraController.StateCallback.ScheduledReopen) this.target;

                // A cancelled reopen does nothing. Otherwise the camera must be in state 6, or
                // checkState throws IllegalStateException; shouldRetry then chooses between
                // reopening and closing, both called with true.
                if (!reopen.cancelled) {

                    Preconditions.checkState(reopen.this$1.this$0.state == 6, null);

                    if (reopen.this$1.shouldRetry()) {

                        reopen.this$1.this$0.openCamera(true);

                    } else {

                        reopen.this$1.this$0.closeCamera(true);

                    }
                }

                break;
            }

            case 1: {

                final Context context = (Context) this.target;

                // The locale sync runs only on API 33 and up, while i_2.j below is set to true on
                // every API level, whatever happens inside.
                if (Build.VERSION.SDK_INT >= 33) {

                    androidx.appcompat.app.s_2.a_2 localesExecutor = androidx.appcompat.app.i_2.e;

                    ComponentName holderService = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");

                    // PackageManager.COMPONENT_ENABLED_STATE_ENABLED is 1, so this block runs only
                    // until the holder service is enabled. The call at its end enables it, and
                    // later runs skip the sync while it stays enabled.
                    if (context.getPackageManager().getComponentEnabledSetting(holderService) != 1) {

                        LocaleListCompat locales;

                        if (BuildCompat.isAtLeastT()) {

                            // Uses the locale service of the first delegate that still has a context.
                            Object localeManager = null;

                            Iterator<WeakReference<androidx.appcompat.app.i_2>> iterator = androidx.appcompat.app.i_2.k.iterator();

                            while (iterator.hasNext()) {

                                androidx.appcompat.app.i_2 delegate = iterator.next().get();

                                if (delegate == null) {
                                    continue;
                                }

                                Context delegateContext = delegate.f();

                                if (delegateContext == null) {
                                    continue;
                                }

                                localeManager = delegateContext.getSystemService("locale");

                                break;
                            }

                            // If no delegate qualified, localeManager stays null and an empty
                            // locale list is used.
                            if (localeManager != null) {

                                LocaleList localeList = androidx.appcompat.app.i_2.b_2.a(localeManager);

                                locales = LocaleListCompat.wrap(localeList);

                            } else {

                                locales = LocaleListCompat.getEmptyLocaleList();
                            }

                        } else {

                            locales = androidx.appcompat.app.i_2.g;

                            if (locales == null) {

                                locales = LocaleListCompat.getEmptyLocaleList();

                            }
                        }

                        // Stored locales are applied only when none are currently in effect. The
                        // string from s_2.b is converted by i_2.a_2.a and handed to the locale
                        // service, which is looked up again from this context.
                        if (locales.isEmpty()) {

                            String storedLocales = androidx.appcompat.app.s_2.b(context);

                            Object localeManager = context.getSystemService("locale");

                            if (localeManager != null) {

                                androidx.appcompat.app.i_2.b_2.b(localeManager, androidx.appcompat.app.i_2.a_2.a(storedLocales));
                            }
                        }

                        // The flags value 1 is PackageManager.DONT_KILL_APP, so enabling the
                        // component does not stop the running app.
                        context.getPackageManager().setComponentEnabledSetting(holderService, 1, 1);
                    }
                }

                androidx.appcompat.app.i_2.j = true;

                break;
            }
            default: {

                com.king.camera.scan.a_2 scanner = (com.king.camera.scan.a_2) this.target;

                try {

                    // Each options method of scanner.f receives a fresh builder and returns the
                    // built selector, preview or analysis object.
                    LensSelector cameraSelector = scanner.f.selectorOptions(new LensSelector.Builder());

                    androidx.camera.core.l_2 preview = scanner.f.previewOptions(new androidx.camera.core.l_2.b_2());

                    preview.A(scanner.c.getSurfaceProvider());

                    CameraConfig cameraConfig = scanner.f;

                    androidx.camera.core.e_2.c_2 analysisBuilder = new androidx.camera.core.e_2.c_2();

                    // The aspect ratio and rotation values are set on the builder before
                    // analysisOptions receives it.
                    analysisBuilder.a.E(ImageOutputOptions.ASPECT_RATIO_OPTION, 1);

                    analysisBuilder.a.E(ImageOutputOptions.ROTATION_OPTION, 0);

                    androidx.camera.core.e_2 imageAnalysis = cameraConfig.analysisOptions(analysisBuilder);

                    // Each run creates a new single-thread executor for the analyzer and gives
                    // AnalyzerDispatcher the scanner with code 16.
                    imageAnalysis.z(Executors.newSingleThreadExecutor(), new AnalyzerDispatcher(scanner, 16));

                    // A previous binding is cleared with unbindAll before binding again. The
                    // returned camera replaces scanner.e only when bindToLifecycle succeeds.
                    if (scanner.e != null) {

                        ((CameraBinder) scanner.d.get()).unbindAll();
                    }

                    scanner.e = ((CameraBinder) scanner.d.get()).bindToLifecycle(scanner.b, cameraSelector, preview, imageAnalysis);

                } catch (Exception error) {

                    // Failures while building or binding are logged by Diagnostics.record() and with
                    // their stack trace; scanner.e then keeps its previous value.
                    Diagnostics.record();

                    Log.w("CameraScan", Log.getStackTraceString(error));
                }

                break;
            }
        }

    }

}
