/*
 * Bundles a target object and an integer code into a Runnable whose run() casts the target to the
 * type that code expects and fires one callback on it. The callbacks cover SDK settings and event
 * flushing, camera surface and session cleanup, process lifecycle dispatch, carousel transitions
 * and persisting a preference queue. Code and target are fixed at construction. Every code from 0
 * to 25 has its own case; any other value reaches default, which writes a PreferencesQueue to
 * SharedPreferences. Code 15 is the one ActionRunnable's code 13 schedules on its one-thread
 * executor.
 */
package app.tasks;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Surface;
import android.view.View;

import motion.Carousel;
import motion.MotionLayout;
import androidx.emoji2.text.g_2;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.d0_2;
import com.garrizo.power.ui.home.HomeFragment;
import com.facebook.GraphRequest;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.FlushReason;
import com.facebook.appevents.cloudbridge.AppEventsConversionsAPITransformerWebRequests;
import com.facebook.bolts.Task;
import com.facebook.bolts.TaskCompletionSource;
import com.facebook.internal.FetchedAppGateKeepersManager;
import com.facebook.internal.FetchedAppSettingsManager;
import com.google.android.material.internal.w_2;
import messaging.FirebaseMessaging;

import cameraimpl.SurfaceRequestHandle;

import app.camera.CameraSessionHolder;
import camerasession.SessionController;
import camerasession.SynchronizedSession;

import app.ui.binding.CardBinding;

import executors.SimpleExecutor;

import futures.CancellableFuture;

import holders.ResourceHolder;

import installations.Installations;

import kotlin.jvm.internal.Intrinsics;

import layers.AnimationLayer;

import androidx.lifecycle.Lifecycle;
import lifecycle.ProcessLifecycle;

import observers.ObserverCalls;
import observers.StateObservable;

import processing.OutputProcessor;
import processing.OutputSet;
import processing.SurfaceOutput;

import queues.PreferencesQueue;

// Runs one of several small callbacks on the target object, selected by code.
public final class CallbackRunnable implements Runnable {
    public final int code;
    public final Object target;

    /**
     * Target first and code second, the same order ActionRunnable uses when it builds code 15.
     */
    public CallbackRunnable(Object target, int code) {

        this.code = code;

        this.target = target;

    }


    @Override
    public final void run() {

        int code = this.code;

        switch (code) {

            case 25: {

                FirebaseMessaging messaging = (FirebaseMessaging) this.target;

                com.google.firebase.messaging.a_2 store = FirebaseMessaging.n;

                FirebaseMessaging.a_2 autoInit = messaging.g;

                boolean isEnabled;

                // The enabled decision is made while holding autoInit, and an explicit flag in c
                // wins over the fallback. For example, c = FALSE skips messaging.d() whatever the
                // fallback would return. messaging.d() itself runs after the lock is released.
                synchronized (autoInit) {

                    autoInit.a();

                    Boolean enabledFlag = autoInit.c;

                    if (enabledFlag != null) {

                        isEnabled = enabledFlag.booleanValue();

                    } else {

                        isEnabled = autoInit.this$0.a.h();

                    }

                }

                if (isEnabled) {

                    messaging.d();
                }

                break;
            }

            case 24: {

                Installations installations = (Installations) this.target;

                Object lock = Installations.lock;

                installations.refresh(false);

                break;
            }

            case 23: {

                View view = (View) this.target;

                // Focus is requested synchronously, while w_2 is posted so it runs on a later pass
                // of the view's message queue, after this focus change.
                view.requestFocus();

                view.post(new w_2(0, view));

                break;
            }

            case 22:

                FetchedAppSettingsManager.getAppSettingsAsync((FetchedAppSettingsManager.FetchedAppSettingsCallback) this.target);

                break;

            case 21:

                ((FetchedAppGateKeepersManager.Callback) this.target).onCompleted();

                break;

            // trySetResult leaves an already completed task as it is instead of throwing.
            case 20:

                ((TaskCompletionSource) this.target).trySetResult(null);

                break;

            case 19:

                AppEventsConversionsAPITransformerWebRequests.transformGraphRequestAndSendToCAPIGEndPoint((GraphRequest) this.target);

                break;

            case 18:

                AppEventQueue.flushAndWait((FlushReason) this.target);

                break;

            case 17: {

                HomeFragment fragment = (HomeFragment) this.target;

                Intrinsics.checkNotNullParameter(fragment, "this$0");

                CardBinding binding = fragment.binding;

                // With a binding present, the pager moves to index 1, its second page. Without
                // one, the Kotlin intrinsic throws UninitializedPropertyAccessException naming
                // "binding".
                if (binding != null) {

                    ((ViewPager2) binding.secondView).setCurrentItem(1);

                } else {

                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                    throw null;

                }

                break;
            }

            case 16: {

                d0_2 drawable = (d0_2) this.target;

                AnimationLayer compositionLayer = drawable.t;

                // Nothing happens when the drawable has no layer. Otherwise the progress value
                // from f.c() is applied while holding a permit from N.
                if (compositionLayer != null) {

                    try {
                        drawable.N.acquire();

                        compositionLayer.applyProgress(drawable.f.c());

                    } catch (InterruptedException interrupted) {
                    } finally {

                        drawable.N.release();

                    }
                }

                break;
            }

            case 15:

                androidx.profileinstaller.c_2.b((Context) this.target, new SimpleExecutor(3), androidx.profileinstaller.c_2.a, false);

                break;

            case 14: {

                ProcessLifecycle owner = (ProcessLifecycle) this.target;

                ProcessLifecycle instance = ProcessLifecycle.instance;

                Intrinsics.checkNotNullParameter(owner, "this$0");

                // Pause is sent only when no activity is resumed, and stop only when none is
                // started and pauseSent is already true, which the first check sets. For example,
                // resumedCount 0 and startedCount 0 dispatch ON_PAUSE then ON_STOP in one run,
                // while resumedCount 1 and startedCount 1 dispatch nothing.
                if (owner.resumedCount == 0) {

                    owner.pauseSent = true;

                    owner.registry.handleEvent(Lifecycle.Event.ON_PAUSE);
                }

                if (owner.startedCount == 0 && owner.pauseSent) {

                    owner.registry.handleEvent(Lifecycle.Event.ON_STOP);

                    owner.stopSent = true;
                }

                break;
            }

            case 13:

                ((g_2.b_2) this.target).c();

                break;

            case 12: {

                Carousel carousel = (Carousel) this.target;

                // The duration G is set on the MotionLayout before the target state is chosen.
                carousel.t.setTransitionDuration(carousel.G);

                // The comparison picks the target state: F below s selects y, otherwise z. For
                // example, F = 1 and s = 3 choose y, while F = 3 and s = 3 choose z.
                if (carousel.F < carousel.s) {

                    MotionLayout motionLayout = carousel.t;

                    int targetState = carousel.y;

                    int duration = carousel.G;

                    // A detached layout starts no transition. The target is written into y0.d
                    // instead, with y0 created on first use, and H runs only while attached; the
                    // other branch follows the same rule.
                    if (!motionLayout.isAttachedToWindow()) {

                        if (motionLayout.y0 == null) {

                            motionLayout.y0 = motionLayout.new h_2();
                        }

                        motionLayout.y0.d = targetState;

                    } else {

                        motionLayout.H(targetState, duration);
                    }

                } else {

                    MotionLayout motionLayout = carousel.t;

                    int targetState = carousel.z;

                    int duration = carousel.G;

                    if (!motionLayout.isAttachedToWindow()) {

                        if (motionLayout.y0 == null) {

                            motionLayout.y0 = motionLayout.new h_2();
                        }

                        motionLayout.y0.d = targetState;

                    } else {

                        motionLayout.H(targetState, duration);
                    }


                }

                break;
            }
            case 11: {

                OutputSet outputSet = ((OutputProcessor) this.target).outputSet;

                if (outputSet != null) {

                    // Marks every output in the set closed; a processor without a set does
                    // nothing.
                    for (SurfaceOutput output : outputSet.outputs) {

                        output.markClosed();

                    }
                }

                break;
            }
            case 10:

                ((SurfaceOutput) this.target).close();

                break;
            case 9:

                ((CancellableFuture) this.target).cancel(true);

                break;
            case 8:

                ((ResourceHolder) this.target).release();

                break;
            case 7:

                ((Surface) this.target).release();

                break;
            case 6:

                ((androidx.camera.core.q_2) this.target).e.cancel(true);

                break;
            case 5:

                ObserverCalls.notifyObserver(((StateObservable.Subscription) this.target).observer);

                break;
            case 4: {

                SynchronizedSession session = (SynchronizedSession) this.target;

                session.notifyReady(session);

                break;
            }
            case 3:

                ((CameraSessionHolder.Finisher) this.target).finish();

                break;
            case 2:

                ((SurfaceRequestHandle) this.target).dispose();

                break;
            case 1:

                ((SessionController) this.target).refresh();

                break;
            case 0:

                DeferredAction.perform((DeferredAction) this.target);

                break;
            default: {

                PreferencesQueue queue = (PreferencesQueue) this.target;

                // The whole queue is serialised while holding queue.items, so the items cannot
                // change mid-write. Each item is followed by the separator, including the last:
                // items a and b with separator "," store "a,b,", and an empty queue stores an
                // empty string.
                synchronized (queue.items) {

                    SharedPreferences.Editor editor = queue.preferences.edit();

                    String queueName = queue.queueName;

                    StringBuilder builder = new StringBuilder();

                    for (String item : queue.items) {

                        builder.append(item);

                        builder.append(queue.separator);
                    }

                    // commit() writes synchronously on the calling thread, still inside the items
                    // lock.
                    editor.putString(queueName, builder.toString()).commit();
                }

                break;
            }
        }
    }

}
