/*
 * Wraps a target object and an integer code in a Runnable whose run() switches on the code, casts
 * the target to the type that branch expects and performs one short action on it. The actions
 * include recreating an activity, closing a capture holder, deleting files, collapsing a toolbar
 * item and loading emoji font metadata. Code and target are fixed at construction, so an instance
 * always takes the same branch. Code 11 delegates to loadEmojiFonts, which fetches a font, builds
 * a typeface and metadata from it and reports success or failure through the loader's callback.
 * Code 13 schedules a CallbackRunnable with code 15 on a one-thread executor.
 */
package app.tasks;

import cameraimpl.DeferrableSurface;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import activity.ComponentActivity;
import toolbar.Toolbar;
import androidx.appcompat.widget.x0_2;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.emoji2.text.g_2;
import androidx.fragment.app.Fragment;

import com.facebook.appevents.codeless.CodelessManager;
import com.facebook.appevents.suggestedevents.ViewObserver;
import com.facebook.internal.FileLruCache;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import app.camera.ProcessorSessionState;
import camerasession.QueuedTask;
import camerasession.SessionController;

import capture.CaptureProcessorHolder;

import androidx.core.os.TraceCompat;

import emojimetadata.MetadataReader;

import androidx.core.provider.FontsContractCompat;

import recreation.ActivityHelper;
import recreation.ActivityRecreator;
import recreation.CallbacksRemoval;
import recreation.TokenCheck;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;

import worker.BackgroundJob;

// Runs one of several small tasks on the target object, selected by code.
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch of run(); it never changes after construction.
     */
    public final int code;

    /**
     * Each branch casts this to its own type, so a target that does not match the code makes run()
     * throw ClassCastException; code 14 never reads it.
     */
    public final Object target;

    /**
     * Target comes first and code second; a null target is stored as given and only fails in a
     * branch that dereferences it.
     */
    public ActionRunnable(Object target, int code) {

        this.code = code;

        this.target = target;
    }

    /**
     * Used by code 11. It fetches the font through loader.d(), memory-maps it, builds a typeface
     * and a metadata repository, and passes the repository to the b method of the callback held in
     * loader.h. Any Throwable on the way, including the RuntimeExceptions thrown here, goes to
     * that callback's a method instead. Both outcomes end with loader.b(), and every read of
     * loader.h happens while holding loader.d.
     */
    private void loadEmojiFonts() {

        g_2.b_2 loader = (g_2.b_2) this.target;

        // If no callback is registered on entry, the method returns without fetching and without
        // calling loader.b().
        synchronized (loader.d) {

            if (loader.h == null)
                return;
        }

        try {

            FontsContractCompat.FontInfo fetchFontsResult = loader.d();

            final int resultCode = fetchFontsResult.getResultCode();

            if (resultCode == 2) {

                synchronized (loader.d) {}
            }

            // Any nonzero result code aborts here, and the catch below reports it through the
            // callback. For example, a result of 1 yields the message "fetchFonts result is not
            // OK. (1)".
            if (resultCode != 0)
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");


            androidx.emoji2.text.h_2 metadataRepo;

            try {

                // The two trace sections are nested, and each endSection sits in its own finally
                // so they stay balanced when reading the font fails. If the buffer or typeface is
                // missing, only the outer section has begun, and only that one is ended.
                TraceCompat.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");

                Context applicationContext = loader.a;

                // createFromFontInfo takes an array, so the single fetched font is wrapped in a
                // one-element array and passed with no cancellation signal and style 0.
                FontsContractCompat.FontInfo[] fonts = new FontsContractCompat.FontInfo[]{fetchFontsResult};

                Typeface typeface = TypefaceCompat.createFromFontInfo(applicationContext, null, fonts, 0);

                // The font file at the result's URI is memory-mapped separately from the typeface;
                // MetadataReader parses this buffer.
                MappedByteBuffer fontBuffer = (MappedByteBuffer) TypefaceCompatUtil.mmap(loader.a, null, fetchFontsResult.getUri());

                if (fontBuffer == null || typeface == null)
                    throw new RuntimeException("Unable to open file.");

                try {

                    TraceCompat.beginSection("EmojiCompat.MetadataRepo.create");

                    metadataRepo = new androidx.emoji2.text.h_2(typeface, MetadataReader.read(fontBuffer));

                } finally {

                    TraceCompat.endSection();
                }
            } finally {

                TraceCompat.endSection();
            }

            // The callback is read again under the lock rather than reused from the entry check,
            // so a callback cleared in the meantime is not notified; loader.b() still runs.
            synchronized (loader.d) {

                androidx.emoji2.text.d_2.h_2 loaderCallback = loader.h;

                if (loaderCallback != null)
                    loaderCallback.b(metadataRepo);
            }

            loader.b();
        } catch (Throwable error) {

            // The failure path mirrors the success path: the current callback, if any, receives
            // the error, then loader.b() runs. Nothing is rethrown, so run() returns normally.
            synchronized (loader.d) {

                androidx.emoji2.text.d_2.h_2 loaderCallback = loader.h;

                if (loaderCallback != null)
                    loaderCallback.a(error);
            }

            loader.b();
        }
    }


    @Override
    public final void run() {

        // Codes 0 through 20 have cases, except 8. Code 8, negative codes and values above 20 all
        // reach default, which expects a TextInputLayout.
        switch (this.code) {

            case 20:

                ((com.google.android.material.textfield.d_2) this.target).t(true);

                break;

            case 19: {

                com.google.android.material.search.n_2 searchAnimator = (com.google.android.material.search.n_2) this.target;

                View view = searchAnimator.c;

                // Before the animator set is built, the view is offset downward by its own
                // measured height; a 240-pixel-high view gets translationY 240 here.
                view.setTranslationY((float) view.getHeight());

                AnimatorSet animatorSet = searchAnimator.h(true);

                // The listener is added before start() so it also receives the set's start
                // callback.
                animatorSet.addListener(new com.google.android.material.search.l_2(searchAnimator));

                animatorSet.start();

                break;
            }

            case 18: {

                View view = (View) this.target;


                view.requestLayout();

                break;
            }

            case 17: {

                BackgroundJob job = (BackgroundJob) this.target;

                job.executor.post(new QueuedTask(job, 10));

                break;
            }

            case 16:

                // Deletes the files in array order, discarding each boolean result, so a file that
                // cannot be removed does not stop the loop. A null array or a null element throws
                // NullPointerException.
                for (File file : (File[]) this.target) file.delete();

                break;

            case 15:

                ((ViewObserver) this.target).onGlobalLayout();

                break;

            case 14:

                CodelessManager.enable();

                break;

            case 13: {

                Context context = (Context) this.target;

                // Core size 0, maximum 1 and zero keep-alive mean one worker thread is started for
                // the task and exits once the unbounded queue is empty, so no idle thread remains.
                // The queued CallbackRunnable with code 15 runs the profile installer step for
                // this context.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>())
                        .execute(new CallbackRunnable(context, 15));

                break;
            }

            case 12:

                ((Fragment) this.target).startPostponedEnterTransition();

                break;

            case 11:

                loadEmojiFonts();

                break;

            case 10: {

                ContentLoadingProgressBar progressBar = (ContentLoadingProgressBar) this.target;


                System.currentTimeMillis();

                progressBar.setVisibility(View.VISIBLE);

                break;
            }

            case 9: {

                Activity activity = (Activity) this.target;

                int helperFlags = ActivityHelper.flags;

                // A finishing activity is left alone, and no recreate of any kind is attempted.
                if (!activity.isFinishing()) {

                    final int SDK_INT = Build.VERSION.SDK_INT;

                    boolean refreshSuccessful = false;

                    Class<?> activityThreadClass = ActivityRecreator.activityThreadClass;

                    // From API 28 on, the platform recreate() is used directly and the reflective
                    // path is never considered.
                    if (SDK_INT >= 28) {

                        activity.recreate();

                        refreshSuccessful = true;

                    } else {

                        boolean isOreo = SDK_INT == 26 || SDK_INT == 27;

                        // && binds tighter than ||, so the reflective path is skipped when API 26
                        // or 27 lacks relaunchMethod, or when both stop methods are missing. For
                        // example, API 25 with only legacyStopMethod found still enters.
                        if (!(isOreo && ActivityRecreator.relaunchMethod == null
                                || ActivityRecreator.legacyStopMethod == null && ActivityRecreator.stopMethod == null)) {

                            try {

                                // Both reflected values must be non-null. If either is null,
                                // refreshSuccessful stays false and the plain recreate below runs.
                                Object mResumedActivityRecord = ActivityRecreator.tokenField.get(activity);

                                if (mResumedActivityRecord != null) {

                                    Object mTransactionExecutor = ActivityRecreator.activityThreadField.get(activity);

                                    if (mTransactionExecutor != null) {

                                        Application application = activity.getApplication();

                                        ActivityRecreator.LifecycleCheckCallbacks lifecycleCallbacks =
                                                new ActivityRecreator.LifecycleCheckCallbacks(activity);

                                        // The callbacks are registered before the relaunch so they
                                        // observe the lifecycle events it triggers. The TokenCheck
                                        // posted here queues on the main handler ahead of the
                                        // removal posted afterwards, so the check runs first.
                                        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);

                                        Handler handler = ActivityRecreator.mainHandler;

                                        handler.post(new TokenCheck(lifecycleCallbacks, mResumedActivityRecord));

                                        try {

                                            if (isOreo) {

                                                Method method = ActivityRecreator.relaunchMethod;

                                                // The relaunch method is invoked with nine
                                                // arguments: the token first, then fixed null, zero
                                                // and false values.
                                                Object[] args = new Object[]{mResumedActivityRecord, null, null, 0, false, null, null, false, false};

                                                method.invoke(mTransactionExecutor, args);

                                            } else {

                                                activity.recreate();
                                            }

                                        } catch (Throwable error) {

                                            // On failure, the callbacks are still scheduled for
                                            // removal before the error is rethrown. The outer
                                            // catch swallows it, which leaves refreshSuccessful
                                            // false so the fallback recreate runs.
                                            ActivityRecreator.mainHandler.post(new CallbacksRemoval(application, lifecycleCallbacks));

                                            throw error;
                                        }

                                        handler.post(new CallbacksRemoval(application, lifecycleCallbacks));

                                        refreshSuccessful = true;
                                    }
                                }

                            } catch (Throwable ignored) {

                            }
                        }
                    }

                    // Fall back to a plain recreate when the reflective path was not taken or failed.
                    if (!refreshSuccessful) {

                        activity.recreate();
                    }
                }

                break;
            }

            case 7: {

                CaptureProcessorHolder holder = (CaptureProcessorHolder) this.target;

                // The closed flag is checked and set under holder.lock, and set only after all
                // four steps succeed. If one step throws, the flag stays false and a later run
                // repeats the whole sequence.
                synchronized (holder.lock) {

                    if (!holder.closed) {

                        // The reader is detached before it is closed, then the surface is
                        // released, and only after that is the close listener told.
                        holder.reader.detach();

                        holder.reader.close();

                        holder.surface.release();

                        holder.closeListener.onClosed();

                        holder.closed = true;
                    }
                }

                break;
            }

            case 6: {

                androidx.camera.core.g_2 analyzer = (androidx.camera.core.g_2) this.target;

                // Both fields change while holding analyzer.y. Field z is set to null before f
                // receives its old value, so a value taken here is handed on at most once.
                synchronized (analyzer.y) {

                    analyzer.A = null;

                    androidx.camera.core.j_2 pendingImage = analyzer.z;

                    if (pendingImage != null) {

                        analyzer.z = null;

                        analyzer.f(pendingImage);
                    }
                }

                break;
            }

            case 5: {

                DeferrableSurface surface = (DeferrableSurface) this.target;

                // Removes this surface from the static heldSurfaces collection kept on
                // ProcessorSessionState.
                ProcessorSessionState.heldSurfaces.remove(surface);

                break;
            }

            case 4: {

                SessionController controller = (SessionController) this.target;

                // Reapplies the controller's current settings through its own apply method.
                controller.apply(controller.settings.current);

                break;
            }

            case 3:

                ((x0_2) this.target).a();

                break;

            case 2: {

                Toolbar.f_2 menuPresenter = ((Toolbar) this.target).P;

                androidx.appcompat.view.menu.h_2 menuItem = null;

                // Either the presenter or its item may be absent; collapseActionView is called
                // only when both exist.
                if (menuPresenter != null) {

                    menuItem = menuPresenter.f;
                }

                if (menuItem != null) {

                    menuItem.collapseActionView();
                }

                break;
            }

            case 1: {

                ComponentActivity.j_2 reportFullyDrawnExecutor = (ComponentActivity.j_2) this.target;

                Runnable pending = reportFullyDrawnExecutor.f;

                if (pending != null) {

                    // The pending runnable runs before the field is cleared. If it throws, f still
                    // holds it and a later run tries again; on success it is cleared, so it runs
                    // once.
                    pending.run();

                    reportFullyDrawnExecutor.f = null;
                }

                break;
            }

            case 0:

                ((ComponentActivity) this.target).invalidateMenu();

                break;

            default:

                ((TextInputLayout) this.target).getEditText().requestLayout();

                break;
        }

    }


}
