/*
 * Bridges many unrelated callback interfaces through one class: each instance pairs a target
 * object with an integer kind, and every callback casts the target to the type it expects.
 * Callbacks that switch on kind pick a branch by it, while the rest ignore kind and assume one
 * target type. The creator must pair kind and target to match the callback that will fire, or the
 * cast throws ClassCastException at call time. Nothing is shared between instances; any state that
 * changes lives in the target object.
 */
package app.component;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.camera.core.CameraHooks;
import androidx.camera.core.ImageProxy;

import com.facebook.GraphResponse;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.gamingservices.ContextSwitchDialog;
import com.facebook.gamingservices.cloudgaming.DaemonRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import messaging.FirebaseMessaging;
import com.king.camera.scan.BaseCameraScan;

import ad.AdLimits;

import app.camera.CameraSessionHolder;
import app.camera.CaptureSession;
import app.camera.CaptureSessionConfig;
import app.camera.DispatchRunnable;
import app.camera.ProcessorSessionState;
import app.camera.ClearCaptureOptionsTask;

import apps.AppInstance;

import cameracore.DeferrableSurface;
import cameracore.ImageCaptureCallback;
import cameracore.ProcessorSurface;
import cameracore.StringBuilders;
import cameracore.SurfaceConfig;
import cameracore.SurfaceHolder;

import capture.CaptureProcessor;
import capture.CaptureProcessorHolder;
import app.imaging.Logger;

import kotlin.jvm.internal.Intrinsics;

import androidx.arch.core.util.Function;
import androidx.core.util.Preconditions;

import futures.CallbackToFutureAdapter;

import light.LightMonitor;

import messaging.TaskSource;

import options.CaptureOptionsControl;

import processing.ImageProcessorNode;

import com.google.firebase.platforminfo.UserAgentPublisher;

import com.google.firebase.heartbeatinfo.HeartBeatConsumer;
import reporting.ReportController;

import requests.RepeatingRequestWaiter;

import suppliers.LazyValue;

import processing.SurfaceOutput;


import values.ValueCreator;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Currency;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

/**
 * Implements several callback interfaces at once; {@link #kind} selects the behaviour
 * of callbacks that serve more than one kind of target.
 */
public final class CallbackDispatcher implements ComponentFactory, CallbackToFutureAdapter.Resolver, Function,
        CameraHooks.Events.Listener, OnPaidEventListener, DaemonRequest.Callback, LazyValue.Factory, Continuation,
        OnSuccessListener, LightMonitor.Listener, ImageCaptureCallback.Listener {
    /**
     * Read only by the callbacks that switch on it (kinds 0, 1, 4, 5, 7 and 13 appear); any value
     * without its own case falls to that switch's default branch.
     */
    public final int kind;
    /**
     * Cast by each callback to its own expected type, so one instance is only usable for the
     * callbacks whose cast matches.
     */
    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Shows the flashlight button when the flag is true and syncs its selected state with the
     * torch; hides it otherwise, unless the torch is still on, so a lit torch can still be
     * switched off. Does nothing if the scan has no flashlight view.
     */
    public void updateVisibility(boolean visible) {
        final BaseCameraScan cameraScan = (BaseCameraScan) this.target;
        final View view = cameraScan.flashlightView;
        if (view == null)
            return;

        if (visible) {
            if (view.getVisibility() != View.VISIBLE) {
                cameraScan.flashlightView.setVisibility(View.VISIBLE);
                // Selection is refreshed only when the view becomes visible, not on repeated
                // visible calls.
                cameraScan.flashlightView.setSelected(cameraScan.isTorchEnabled());
            }
        } else if (view.getVisibility() == View.VISIBLE && !cameraScan.isTorchEnabled()) {
            cameraScan.flashlightView.setVisibility(View.INVISIBLE);
            cameraScan.flashlightView.setSelected(false);
        }
    }

    @Override
    public Object apply(Object v) {
        // Runs once the capture session exists; fails with IllegalArgumentException naming the
        // current state unless the state is SESSION_INITIALIZED.
        final ProcessorSessionState processorSessionState = (ProcessorSessionState) this.target;
        final CaptureSession captureSession = processorSessionState.captureSession;
        // The input value carries no data and is not used.
        Void unused = (Void) v;
        boolean p = processorSessionState.state == ProcessorSessionState.State.SESSION_INITIALIZED;
        final StringBuilder sb = StringBuilders.of("Invalid state state:");
        sb.append(processorSessionState.state);
        Preconditions.checkArgument(p, sb.toString());
        final List<DeferrableSurface> sessionSurfaces = processorSessionState.sessionConfig.getSurfaces();
        final ArrayList list = new ArrayList();
        for (DeferrableSurface surface : sessionSurfaces) {
            // A surface that is not a ProcessorSurface throws before any field of the state object
            // changes, because the request processor is assigned only after the loop.
            Preconditions.checkArgument(surface instanceof ProcessorSurface, "Surface must be SessionProcessorSurface");
            list.add((ProcessorSurface) surface);
        }
        processorSessionState.requestProcessor = new CaptureSessionConfig(captureSession, list);
        processorSessionState.sessionProcessor.onCaptureSessionStart();
        // Held work is replayed only after the processor is told the session started and the state
        // has advanced.
        processorSessionState.state = ProcessorSessionState.State.ON_CAPTURE_SESSION_STARTED;
        SurfaceConfig config = processorSessionState.pendingConfig;
        if (config != null) {
            processorSessionState.applyConfig(config);
        }
        if (processorSessionState.pendingRequest != null) {
            final List<SurfaceHolder> asList = Arrays.asList(processorSessionState.pendingRequest);
            // The held request is cleared before issuing, so it is consumed exactly once.
            processorSessionState.pendingRequest = null;
            processorSessionState.issueRequests(asList);
        }
        return null;
    }

    @Override
    public void onImageReady(final ImageCaptureCallback imageCaptureCallback) {
        switch (this.kind) {
            case 0: {
                CaptureProcessor processor = (CaptureProcessor) this.target;
                ImageProxy image = imageCaptureCallback.acquireImage();
                try {
                    // Processing moves onto the processor's own executor; if that executor rejects
                    // the task, the acquired image is closed here so it is not left open.
                    processor.executor.execute(new DispatchRunnable(10, processor, image));
                } catch (RejectedExecutionException e) {
                    Logger.log("CaptureProcessorPipeline");
                    image.close();
                }
                return;
            }
            case 1: {
                CaptureProcessorHolder holder = (CaptureProcessorHolder) this.target;
                // The holder handles the image while holding its own lock.
                synchronized (holder.lock) {
                    holder.handleImage(imageCaptureCallback);
                    return;
                }
            }
            default: {
                ImageProcessorNode node = (ImageProcessorNode) this.target;
                ImageProxy image = imageCaptureCallback.acquireImage();
                Objects.requireNonNull(image);
                AdLimits.checkThread();
                if (node.output == null) {
                    throw null;
                }
                node.process(image);
                return;
            }
        }
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // Stores or uses the completer according to kind and returns a tag string that labels the
        // resulting future.
        switch (this.kind) {
            case 0:
                ((CameraSessionHolder.TorchTask) this.target).camera.torchControl.enableTorch(completer, true);
                return "TorchOn";
            case 1: {
                CaptureSession captureSession = (CaptureSession) this.target;
                synchronized (captureSession.lock) {
                    // A second release attempt on the same session fails with
                    // IllegalStateException instead of replacing the first completer.
                    Preconditions.checkState(captureSession.releaseCompleter == null, "Release completer expected to be null");
                    captureSession.releaseCompleter = completer;
                    return "Release[session=" + captureSession + "]";
                }
            }
            case 4: {
                RepeatingRequestWaiter waiter = (RepeatingRequestWaiter) this.target;
                waiter.startCompleter = completer;
                return "WaitForRepeatingRequestStart[" + waiter + "]";
            }
            case 5: {
                CaptureOptionsControl control = (CaptureOptionsControl) this.target;
                // Clearing runs on the control's executor, and the completer is passed along for
                // that task to resolve.
                control.executor.execute(new ClearCaptureOptionsTask(4, control, completer));
                return "clearCaptureRequestOptions";
            }
            case 7: {
                DeferrableSurface surface = (DeferrableSurface) this.target;
                // Assigned under the surface's lock, the same lock its other guarded state uses.
                synchronized (surface.lock) {
                    surface.terminationCompleter = completer;
                }
                return "DeferrableSurface-termination(" + surface + ")";
            }
            default:
                ((SurfaceOutput) this.target).closeCompleter = completer;
                return "SurfaceOutputImpl close future complete";
        }
    }

    @Override
    public Object fetchValue() {
        // Delegates each fetch to the target; whether values are cached depends on the creator.
        return ((ValueCreator) this.target).create();
    }

    @Override
    public Object create(ComponentRuntime container) {
        // Kind 0 returns the target itself as the component; any other kind builds a
        // ReportController from container lookups, taking the executor stored under the
        // ComponentKey held as target.
        switch (this.kind) {
            case 0:
                return target;
            default:
                ComponentKey key = (ComponentKey) this.target;
                return new ReportController(container.getInstance(Context.class), container.getInstance(AppInstance.class)
                        .getKey(), container.setOf(HeartBeatConsumer.class),
                        container.getProvider(UserAgentPublisher.class), (Executor) container.getInstanceOf(key));
        }
    }

    /**
     * Method for tracking purchase events within the application. This method automatically
     * extracts the purchase amount and currency from the provided [AdValue] object and logs
     * it as a purchase event through the [AppEventsLogger] instance.
     *
     * @param value An instance of [AdValue] containing the purchase details such as the
     *              value in micros and the currency code.
     */
    @Override
    public void onPaidEvent(AdValue value) {
        Activity activity = (Activity) target;
        // Kotlin null checks fail fast if either the activity or the ad value is null.
        Intrinsics.checkNotNullParameter(activity, "$activity");
        Intrinsics.checkNotNullParameter(value, "value");
        AppEventsLogger logger = AppEventsLogger.Companion.newLogger(activity);
        // Micros are converted to major units, e.g. 1,500,000 micros becomes 1.5; the division is
        // exact because the divisor is a power of ten.
        BigDecimal value1 = new BigDecimal(value.getValueMicros()).divide(new BigDecimal(1E06));
        // Currency.getInstance throws IllegalArgumentException for a code that is not a known ISO
        // 4217 currency.
        Currency currency = Currency.getInstance(value.getCurrencyCode());
        logger.logPurchase(value1, currency);
    }

    @Override
    public void onSuccess(final Object o) {
        boolean booleanValue = true;
        final FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        final TaskSource taskSource = (TaskSource) o;
        final FirebaseMessaging.AutoInit autoInit = firebaseMessaging.autoInit;
        synchronized (autoInit) {
            autoInit.initialize();
            final Boolean enabled = autoInit.autoInitEnabled;
            if (enabled != null) {
                booleanValue = enabled;
            } else {
                booleanValue = firebaseMessaging.firebaseApp.isDataCollectionDefaultEnabled();
            }
        }
        if (booleanValue && taskSource.operations.peek() != null) {
            synchronized (taskSource) {
                // The running flag is read under the task source's lock, the lock that guards it.
                booleanValue = taskSource.syncRunning;
            }
            if (!booleanValue) {
                taskSource.scheduleSync(0L);
            }
        }
    }

    @Override
    public Object then(Task task) throws Exception {
        switch (this.kind) {
            case 13: {
                TaskCompletionSource source = (TaskCompletionSource) this.target;
                if (task.isSuccessful()) {
                    // The try-variants leave an already completed source untouched instead of
                    // throwing; a failed task with no exception sets nothing.
                    source.trySetResult(task.getResult());
                } else if (task.getException() != null) {
                    source.trySetException(task.getException());
                }
                return null;
            }
            default: {
                // getResult with IOException.class rethrows a task's IOException directly rather
                // than wrapping it.
                Bundle bundle = (Bundle) ((Task<?>) task).getResult(IOException.class);
                if (bundle == null)
                    throw new IOException("SERVICE_NOT_AVAILABLE");

                String s2;
                // Keys are checked in order: registration_id, then unregistered, then error; the
                // first of the first two that is present is returned.
                final String s = (s2 = bundle.getString("registration_id"));
                if (s == null) {
                    s2 = bundle.getString("unregistered");
                    if (s2 == null) {
                        s2 = bundle.getString("error");
                        // An error value of RST becomes INSTANCE_ID_RESET, any other error text
                        // becomes the exception message, and no keys at all yield
                        // SERVICE_NOT_AVAILABLE.
                        if ("RST".equals(s2))
                            throw new IOException("INSTANCE_ID_RESET");

                        if (s2 != null)
                            throw new IOException(s2);

                        bundle.toString();
                        new Throwable();
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                }
                return s2;
            }
        }
    }

    @Override
    public void onCompleted(GraphResponse response) {
        // Passes the Graph response to the dialog held as target.
        ContextSwitchDialog.handleResponse((ContextSwitchDialog) target, response);
    }
}
