package app.camera;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import androidx.profileinstaller.ProfileInstallerInitializer;

import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventQueue;
import com.facebook.appevents.SessionEventsState;
import com.facebook.appevents.aam.MetadataViewObserver;
import com.facebook.appevents.codeless.CodelessLoggingEventListener;
import com.facebook.appevents.codeless.ViewIndexer;
import com.facebook.login.widget.LoginButton;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import app.compat.AvailabilityCallbacks;
import app.compat.DeviceStateCallbacks;
import app.compat.SessionStateCallbacks;
import app.components.DeferredProvider;
import app.concurrent.FutureChains;
import app.core.CaptureHelpers;
import app.core.CaptureCallback;
import app.core.DeferrableSurface;
import app.core.ImageSource;
import app.core.SessionConfig;
import app.futures.FutureAdapter;
import app.imaging.ImageDispatcher;
import app.imaging.ImageWithInfo;
import app.imaging.Logger;
import app.imaging.ProcessingBundle;
import app.imaging.ProcessorPipeline;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import app.pipeline.PipelineStage;
import app.pipeline.RequestStage;
import app.requests.RequestTask;
import app.tasks.ActionRunnable;
import app.util.CallbackFuture;
import app.util.CustomThreadFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Objects;
import java.util.Random;
import java.util.TimerTask;

/**
 * Runnable that performs one of several captured actions, chosen by {@code kind}, on
 * {@code target} and {@code argument}.
 */
public final class DispatchRunnable implements Runnable {
  /**
   * kind picks the branch in run(). Values with no case of their own, 15 included, fall to the
   * default branch, which needs a Runnable target and a CallbackFuture.Completer argument.
   */
  public final int kind;
  /**
   * target and argument are cast to the types the branch for kind expects. A mismatch throws
   * ClassCastException when run() executes, not at construction.
   */
  public final Object target;
  public final Object argument;

  public DispatchRunnable(int kind, Object target, Object argument) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
  }

  @Override
  public final void run() {
    switch (kind) {
      /** Unregisters a capture callback. */
      case 0: {
        CaptureControl camera = (CaptureControl) target;
        final CaptureCallback callback = (CaptureCallback) argument;
        CaptureControl.CallbackSet callbacks = camera.captureCallbacks;
        // The callback is removed from both the callback collection and the executor collection,
        // so neither keeps an entry for it.
        callbacks.callbacks.remove(callback);
        callbacks.executors.remove(callback);
        return;
      }
      /** Updates the session and completes the completer with the resulting future. */
      case 1: {
        CaptureControl camera = (CaptureControl) target;
        final FutureAdapter.Completer completer = (FutureAdapter.Completer) argument;
        // The value from updateSession is passed to the resolver, which builds the future the
        // completer then follows.
        long durationMs = camera.updateSession();
        FutureChains.propagate(true,
                FutureAdapter.getFuture(new SessionUpdateResolver(camera, durationMs)),
                completer,
                CameraXExecutors.directExecutor());
        return;
      }
      /** Removes the result checks that this capture result satisfies. */
      case 2: {
        CaptureControl.ResultListener updateListener = (CaptureControl.ResultListener) target;
        TotalCaptureResult partialResult = (TotalCaptureResult) argument;
        int afState = CaptureControl.ResultListener.resultCode;
        // Matches are collected first and removed after the loop, so checks is not modified while
        // it is being iterated.
        HashSet<CaptureControl.ResultCheck> completed = new HashSet<>();
        for (CaptureControl.ResultCheck check : updateListener.checks) {
          // check may have side effects, such as completing a completer. A check that returns true
          // is removed and never sees a later result.
          if (check.check(partialResult)) {
            completed.add(check);
          }
        }
        if (!completed.isEmpty()) {
          updateListener.checks.removeAll(completed);
        }
        return;
      }
      /** Reports an error to the listener. */
      case 3: {
        ((SessionConfig.ErrorListener) target).onError();
        return;
      }
      /** Releases a surface and the texture it renders into. */
      case 4: {
        Surface surface = (Surface) target;
        SurfaceTexture texture = (SurfaceTexture) argument;
        // Neither the surface nor the texture may be used after this branch runs.
        surface.release();
        texture.release();
        return;
      }
      /** Forwards onActive to the wrapped session callback. */
      case 5: {
        SessionStateCallbacks.ExecutorCallback callback = (SessionStateCallbacks.ExecutorCallback) target;
        CameraCaptureSession session = (CameraCaptureSession) argument;
        callback.wrapped.onActive(session);
        return;
      }
      /** Forwards onDisconnected to the wrapped device callback. */
      case 6: {
        DeviceStateCallbacks.ExecutorCallback callback = (DeviceStateCallbacks.ExecutorCallback) target;
        CameraDevice camera = (CameraDevice) argument;
        callback.wrapped.onDisconnected(camera);
        return;
      }
      /** Forwards onCameraAvailable to the wrapped availability callback. */
      case 7: {
        AvailabilityCallbacks.ExecutorCallback callback = (AvailabilityCallbacks.ExecutorCallback) target;
        String cameraId = (String) argument;
        callback.wrapped.onCameraAvailable(cameraId);
        return;
      }
      /** Hands the completer to the task. */
      case 8: {
        RequestTask control = (RequestTask) target;
        FutureAdapter.Completer completer = (FutureAdapter.Completer) argument;
        control.complete(completer);
        return;
      }
      /** Notifies the image listener. */
      case 9: {
        ImageDispatcher.notifyListener((ImageDispatcher) target,
                (ImageSource.Listener) argument);
        return;
      }
      /** Processes the image unless the pipeline is closed, then marks processing as finished. */
      case 10: {
        ProcessorPipeline processor = (ProcessorPipeline) target;
        androidx.camera.core.j_2 imageProxy = (androidx.camera.core.j_2) argument;
        boolean closed;
        // closed is read under the lock, but processing happens outside it, so the processor call
        // never holds the lock.
        synchronized (processor.lock) {
          closed = processor.closed;
        }
        if (!closed) {
          Size size = new Size(imageProxy.getWidth(), imageProxy.getHeight());
          // Only the first tag key is used. The tags must not be empty and the value for that key
          // must be an Integer.
          String tagKey = (String) processor.imageInfo.tags().keys().iterator().next();
          int tagValue = (Integer) processor.imageInfo.tags().get(tagKey);
          ImageWithInfo processorBundle = new ImageWithInfo(imageProxy, size, processor.imageInfo);
          // imageInfo is consumed by one image. Running this branch again before imageInfo is set
          // anew fails with NullPointerException when it reads the tags.
          processor.imageInfo = null;
          ProcessingBundle processorRequest =
                  new ProcessingBundle(Collections.singletonList(tagValue), tagKey);
          processorRequest.addImage(processorBundle);
          // A processing failure is logged and swallowed, so the processing flag below is still
          // cleared.
          try {
            processor.captureProcessor.process(processorRequest);
          } catch (Exception e) {
            e.getMessage();
            Logger.log("CaptureProcessorPipeline");
          }
        }
        // The flag is cleared on every path: closed, processed or failed. This keeps the pipeline
        // from staying marked as busy.
        synchronized (processor.lock) {
          processor.processing = false;
        }
        processor.onProcessingDone();
        return;
      }
      /** Passes the value to the callback. */
      case 11: {
        androidx.camera.core.q_2.e_2 postProcess = (androidx.camera.core.q_2.e_2) target;
        androidx.camera.core.q_2.d_2 receiver = (androidx.camera.core.q_2.d_2) argument;
        postProcess.a(receiver);
        return;
      }
      /** Always fails with a NullPointerException. */
      case 12: {
        ((PipelineStage) target).getClass();
        throw null;
      }
      /** Checks the callback and options, then runs the callback. */
      case 13: {
        RequestStage callback = (RequestStage) target;
        androidx.camera.core.h_2.k_2 options = (androidx.camera.core.h_2.k_2) argument;
        androidx.camera.core.h_2.j_2 outputsBuilder =
                callback.getCallback();
        // Fails with NullPointerException before a() runs if either the callback's builder or
        // options is null.
        Objects.requireNonNull(outputsBuilder);
        Objects.requireNonNull(options);
        outputsBuilder.a();
        return;
      }
      /** Waits for the surface to terminate and updates the counters; any failure is rethrown. */
      case 14: {
        DeferrableSurface deferrableSurface = (DeferrableSurface) target;
        Size defaultSize = DeferrableSurface.DEFAULT_SIZE;
        try {
          // Blocks the running thread until the surface's termination future completes.
          deferrableSurface.terminationFuture.get();
          // The use counter is decremented only when termination succeeds.
          DeferrableSurface.USED_COUNT.decrementAndGet();
          DeferrableSurface.TOTAL_COUNT.get();
          deferrableSurface.onTerminated();
          return;
        } catch (Exception e) {
          deferrableSurface.toString();
          Logger.log("DeferrableSurface");
          // The closed flag and use count are read under the surface's lock, so the message shows
          // one consistent snapshot.
          synchronized (deferrableSurface.lock) {
            throw new IllegalArgumentException(
                    String.format(
                            "DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                            deferrableSurface, deferrableSurface.closed, deferrableSurface.useCount),
                    e);
          }
        }
      }
      /** Always fails after handing the target over. */
      case 16: {
        CaptureHelpers.handle(target);
        throw null;
      }
      /** Removes the operation from both of the controller's lists. */
      case 17: {
        androidx.fragment.app.i0_2 manager = (androidx.fragment.app.i0_2) target;
        androidx.fragment.app.i0_2.a_2 operation = (androidx.fragment.app.i0_2.a_2) argument;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(manager, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(operation, "$operation");
        // The operation is dropped from both lists, so neither keeps tracking it.
        manager.b.remove(operation);
        manager.c.remove(operation);
        return;
      }
      /** Schedules the profile install on the main looper after a randomized delay. */
      case 18: {
        ProfileInstallerInitializer initializer = (ProfileInstallerInitializer) target;
        Context context = (Context) argument;
        initializer.getClass();
        Handler handler;
        // From API 28 the handler comes from the b_2 helper. Older versions get a plain Handler.
        // Both run on the main looper.
        if (Build.VERSION.SDK_INT >= 28) {
          handler =
                  ProfileInstallerInitializer.b_2.a(Looper.getMainLooper());
        } else {
          handler = new Handler(Looper.getMainLooper());
        }
        Random random = new Random();
        // Math.max(1000, 1) is 1000, so the jitter is 0..999 ms and the delay falls between 5000
        // and 5999 ms. For example, 5000 + 437 = 5437.
        long delayMs = 5000L + random.nextInt(Math.max(1000, 1));
        handler.postDelayed(new ActionRunnable(context, 13), delayMs);
        return;
      }
      /** Runs the batch's request callbacks. */
      case 19: {
        for (Object pair : (ArrayList) target) {
          ((GraphRequest.Callback) ((android.util.Pair) pair).first).onCompleted((com.facebook.GraphResponse) ((android.util.Pair) pair).second);
        }
        for (GraphRequestBatch.Callback callback : ((GraphRequestBatch) argument).getCallbacks()) {
          callback.onBatchCompleted((GraphRequestBatch) argument);
        }
        return;
      }
      /** Hands the session state for the access token to the event queue. */
      case 20: {
        com.facebook.appevents.AppEventStore.persistEvents((AccessTokenAppIdPair) target, (SessionEventsState) argument);
        return;
      }
      /** Adds the event to the queue for the access token. */
      case 21: {
        AccessTokenAppIdPair accessTokenAppId = (AccessTokenAppIdPair) target;
        AppEvent event = (AppEvent) argument;
        AppEventQueue.add(accessTokenAppId, event);
        return;
      }
      /** Hands the view to the metadata observer. */
      case 22: {
        View containerView = (View) target;
        MetadataViewObserver.startTrackingActivity((android.app.Activity) containerView.getContext());
        return;
      }
      /** Hands the bundle and the screen name to the codeless logging listener. */
      case 23: {
        String screenName = (String) target;
        com.facebook.appevents.AppEventsLogger.Companion.newLogger(com.facebook.FacebookSdk.getApplicationContext()).logEvent(screenName, (Bundle) argument);
        return;
      }
      /** Runs the indexer with its timer task. */
      case 24: {
        ViewIndexer indexer = (ViewIndexer) target;
        TimerTask task = (TimerTask) argument;
        indexer.schedule();
        return;
      }
      /** Hands the string to the login button. */
      case 25: {
        String appLinkUrl = (String) target;
        LoginButton button = (LoginButton) argument;
        LoginButton.b(appLinkUrl, button);
        return;
      }
      /** Finishes the job without rescheduling it. */
      case 26: {
        JobService jobService = (JobInfoSchedulerService) target;
        JobParameters jobParameters = (JobParameters) argument;
        jobService.jobFinished(jobParameters, false);
        return;
      }
      /** Sets the provider once and hands it to the pending handler. */
      case 27: {
        DeferredProvider provider = (DeferredProvider) target;
        Provider delegate = (Provider) argument;
        // A provider accepts a delegate only while its delegate is still EMPTY. A second call
        // throws.
        if (provider.delegate != DeferredProvider.EMPTY) {
          throw new IllegalStateException("provide() can be called only once.");
        }
        Deferred.DeferredHandler deferred;
        // The pending handler is taken, pendingHandler is cleared and the delegate is set under
        // one lock. Readers see either the old pending state or the new delegate.
        synchronized (provider) {
          deferred = provider.pendingHandler;
          provider.pendingHandler = null;
          provider.delegate = delegate;
        }
        // pendingHandler must be non-null by now. The handler runs after the lock is released.
        deferred.handle(delegate);
        return;
      }
      /** Sets the worker thread's priority and StrictMode policy before running the task. */
      case 28: {
        CustomThreadFactory threadFactory = (CustomThreadFactory) target;
        Runnable task = (Runnable) argument;
        // Priority and StrictMode policy apply to the calling thread, so this branch must run on
        // the worker thread itself, before the task.
        android.os.Process.setThreadPriority(threadFactory.priority);
        StrictMode.ThreadPolicy threadPolicy = threadFactory.threadPolicy;
        // A null policy leaves the thread's current StrictMode policy unchanged.
        if (threadPolicy != null) {
          StrictMode.setThreadPolicy(threadPolicy);
        }
        task.run();
        return;
      }
      /** Runs the task and reports a failure to the completer. */
      default: {
        Runnable task = (Runnable) target;
        CallbackFuture.Completer callback = (CallbackFuture.Completer) argument;
        // Only Exception is caught. An Error propagates and the completer is left unset. On
        // success this branch does not touch the completer.
        try {
          task.run();
        } catch (Exception e) {
          callback.setException(e);
        }
        return;
      }
    }
  }
}
