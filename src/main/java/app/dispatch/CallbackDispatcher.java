package app.dispatch;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.os.SystemClock;
import android.util.Size;
import android.view.Surface;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.FlagSet;
import androidx.media3.common.Metadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.common.text.CueGroup;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lannonex.gzfc.base.AbsActivity;
import com.lannonex.gzfc.data.model.DpChannel;
import com.lannonex.gzfc.data.model.MOInfoRain;
import com.lannonex.gzfc.data.model.MOInfoRiver;
import com.lannonex.gzfc.data.model.MOInfoRsvr;
import com.lannonex.gzfc.data.model.MOInfoWatershed;
import com.lannonex.gzfc.databinding.ActivityMapBinding;
import com.lannonex.gzfc.ui.JessibucaPlayerAct;
import com.lannonex.gzfc.ui.MapActivity;
import com.lannonex.gzfc.ui.MapStationLocationActivity;
import com.lannonex.gzfc.ui.rain.RainDetailActivity;
import com.lannonex.gzfc.ui.rsvr.RsvrDetailActivity;
import com.lannonex.gzfc.ui.rsvr.RsvrProcessActivity;
import com.lannonex.gzfc.ui.watershed.WatershedDetailActivity;
import com.google.common.util.concurrent.ListenableFuture;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wisdomflood_v0.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import app.cameraconfig.CaptureStep;
import app.cameraconfig.MutableOptions;
import app.cameraconfig.MutableOptionsConfig;
import app.cameraconfig.MutableTags;
import app.cameraconfig.RequestConfig;
import app.capture.CameraRuntime;
import app.capture.CaptureSettings;
import app.capture.DefaultBundles;
import app.capture.FutureCanceller;
import app.capture.ImageCaptureSession;
import app.capture.ProcessingReader;
import app.capture.RequestBuilder;
import app.capture.StageBundle;
import app.consumer.ResultConsumer;
import app.display.DisplayUtils;
import app.executor.CameraExecutors;
import app.executor.InlineExecutor;
import app.futurechain.AsyncFunctionAdapter;
import app.futurechain.ChainedFuture;
import app.futurechain.FutureFailedHandle;
import app.futurechain.FutureHelpers;
import app.futures.CompleterFuture;
import app.futures.FutureCompleter;
import app.futures.FutureResolver;
import app.holder.TaggedHolder;
import app.holder.TaggedTask;
import app.home.HomeFragment;
import app.launch.ActivityLauncher;
import app.pair.Pair2;
import app.provider.CameraProviderState;
import app.quirks.QuirkChecks;
import app.refresh.RefreshListener;
import app.refreshlayout.FinishRefreshTask;
import app.res.ContextColors;
import app.reservoir.LoadVideoStatusJob;
import app.reservoir.RiverViewModel;
import app.startup.InitAttempt;
import app.store.PreviewRotationState;
import app.support.CoroutineLauncher;
import app.surface.TexturePreview;
import app.swipe.SwipeActionItem;
import app.swipe.SwipeItemClickListener;
import app.threads.ThreadChecks;
import app.ui.VideoChannelAdapter;
import app.util.LogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Shared callback object; {@code kind} selects which callback body runs.
 */
public final class CallbackDispatcher implements FutureResolver, ListenerSet.Event, ListenerSet.IterationFinishedEvent, DefaultTrackSelector.TrackInfo.Factory, RefreshListener, SwipeItemClickListener, OnItemClickListener, BaiduMap.OnMapLoadedCallback, InfoWindow.OnInfoWindowClickListener {
    /**
     * Each interface method casts target and extra to the types its kind expects, so a kind paired
     * with the wrong objects fails with ClassCastException only when the callback fires.
     */
    public final int kind;
    public final Object target;
    public final Object extra;

    public CallbackDispatcher(int kind, Object target, Object extra) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Builds one request per capture stage, submits them together and routes the outcome to
     * imageCaptureFuture. Bundle validation failures still reach that future, as a failed
     * captureFuture.
     */
    private final void submitCapture(final FutureCompleter imageCaptureFuture) {
        ImageCaptureSession imageCaptureSession = (ImageCaptureSession) this.target;
        CaptureSettings captureSettings = (CaptureSettings) this.extra;
        // The image listener goes on before any request is submitted, so images from this capture
        // already have a listener.
        imageCaptureSession.imageReader.setOnImageAvailableListener(new androidx.media3.extractor.text.a_2(2, imageCaptureFuture), CameraExecutors.mainThreadExecutor());
        imageCaptureSession.lockFlashMode();
        LogUtils.truncateTag("ImageCapture");
        final ArrayList arrayList = new ArrayList();
        ListenableFuture captureFuture;
        // An invalid capture bundle leaves the block early with a failed future
        buildRequests: {
            StageBundle captureBundle;
            String tagBundleKey;
            // With a processing reader, a bundle may hold several stages. More than one stage
            // needs a captureProcessor, and the count may not exceed maxCaptureStages (for example
            // 3 stages against a maximum of 2 fails).
            if (imageCaptureSession.processingReader != null) {
                captureBundle = imageCaptureSession.getCaptureBundle(DefaultBundles.singleDefault());
                List stages = captureBundle.stages;
                if (stages == null) {
                    final IllegalArgumentException e8 = new IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages");
                    captureFuture = new FutureFailedHandle(e8);
                    break buildRequests;
                }
                if (imageCaptureSession.captureProcessor == null && stages.size() > 1) {
                    final IllegalArgumentException e9 = new IllegalArgumentException("No CaptureProcessor can be found to process the images captured for multiple CaptureStages.");
                    captureFuture = new FutureFailedHandle(e9);
                    break buildRequests;
                }
                if (stages.size() > imageCaptureSession.maxCaptureStages) {
                    final IllegalArgumentException e10 = new IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size");
                    captureFuture = new FutureFailedHandle(e10);
                    break buildRequests;
                }
                imageCaptureSession.processingReader.setCaptureBundle(captureBundle);
                ProcessingReader processingReader = imageCaptureSession.processingReader;
                final InlineExecutor a3 = CameraExecutors.directExecutor();
                final ObserverAdapter observerAdapter = new ObserverAdapter(9, captureSettings);
                // Executor and listener are replaced together under the reader's lock, so code
                // holding that lock never sees one without the other.
                synchronized (processingReader.lock) {
                    processingReader.listenerExecutor = a3;
                    processingReader.listener = observerAdapter;
                }
                // Only this path sets a bundle key; the other path leaves it null and its requests
                // carry no tag.
                tagBundleKey = imageCaptureSession.processingReader.tagBundleKey;
            } else {
                captureBundle = imageCaptureSession.getCaptureBundle(DefaultBundles.singleDefault());
                List stages = captureBundle.stages;
                if (stages == null) {
                    final IllegalArgumentException e8 = new IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages");
                    captureFuture = new FutureFailedHandle(e8);
                    break buildRequests;
                }
                // Without a processing reader, at most one stage is accepted. An empty stage list
                // passes and submits an empty request list.
                if (stages.size() > 1) {
                    final IllegalArgumentException e11 = new IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1.");
                    captureFuture = new FutureFailedHandle(e11);
                    break buildRequests;
                }
                tagBundleKey = null;
            }
            // Per-stage implementation options are added after the base options and the JPEG
            // options.
            for (final CaptureStep captureStep : (List<CaptureStep>) captureBundle.stages) {
                final RequestBuilder requestBuilder = new RequestBuilder();
                final RequestConfig baseConfig = imageCaptureSession.captureConfig;
                requestBuilder.templateType = baseConfig.templateType;
                requestBuilder.addImplementationOptions(baseConfig.implementationOptions);
                requestBuilder.addAllCaptureCallbacks(Collections.unmodifiableList(imageCaptureSession.sessionConfigBuilder.singleCaptureCallbacks));
                requestBuilder.addSurface(imageCaptureSession.immediateSurface);
                // 256 is ImageFormat.JPEG
                if (imageCaptureSession.useCaseConfig.getInputFormat() == 256) {
                    // Rotation is attached only where the quirk check allows it; JPEG quality is
                    // attached for every JPEG request.
                    if (QuirkChecks.rotationOptionSupported()) {
                        ((MutableOptions) (MutableOptionsConfig) requestBuilder.options).insertOption(RequestConfig.OPTION_ROTATION, captureSettings.rotationDegrees);
                    }
                    ((MutableOptions) (MutableOptionsConfig) requestBuilder.options).insertOption(RequestConfig.OPTION_JPEG_QUALITY, captureSettings.jpegQuality);
                }
                requestBuilder.addImplementationOptions(captureStep.captureConfig.implementationOptions);
                if (tagBundleKey != null) {
                    Integer stageId = captureStep.id;
                    ((MutableTags) requestBuilder.tags).tagMap.put(tagBundleKey, stageId);
                }
                requestBuilder.addCaptureCallback(imageCaptureSession.metadataCallback);
                arrayList.add(requestBuilder.build());
            }
            // submitStillCaptureRequests must be called from the main thread; this check enforces
            // it.
            ThreadChecks.checkMainThread();
            final ListenableFuture submitFuture = imageCaptureSession.getCameraControl().submitStillCaptureRequests(imageCaptureSession.captureMode, imageCaptureSession.flashType, arrayList);
            final ResultTransform resultTransform = new ResultTransform(7);
            final InlineExecutor p3 = CameraExecutors.directExecutor();
            captureFuture = FutureHelpers.transformAsync(submitFuture, new AsyncFunctionAdapter(resultTransform), p3);
        }
        // The result of captureFuture, including an early failed future, is handled on the
        // session's sequential executor.
        FutureHelpers.addCallback(captureFuture, new TaggedTask(imageCaptureSession, imageCaptureFuture, 5), imageCaptureSession.sequentialExecutor);
        // futureCanceller is attached to the caller's future and runs on captureFuture when that
        // future completes. It is skipped when the completer has no future.
        final FutureCanceller futureCanceller = new FutureCanceller(captureFuture, 0);
        final InlineExecutor directExecutor = CameraExecutors.directExecutor();
        final CompleterFuture completerFuture = imageCaptureFuture.future;
        if (completerFuture != null) {
            completerFuture.addListener(futureCanceller, directExecutor);
        }
    }

    @Override
    public final Object dispatchCallback(final FutureCompleter completer) {
        switch (this.kind) {
            // The completer is finished by the mode-1 CaptureCallbackDispatcher when the capture
            // completes, fails or is cancelled.
            case 0: {
                final CaptureRequestProcessor captureRequestProcessor = (CaptureRequestProcessor) this.target;
                final RequestBuilder requestBuilder = (RequestBuilder) this.extra;
                requestBuilder.addCaptureCallback(new CaptureCallbackDispatcher(captureRequestProcessor, completer));
                return "submitStillCapture";
            }
            case 2: {
                final CameraRuntime cameraRuntime = (CameraRuntime) this.target;
                final Context context = (Context) this.extra;
                final Executor cameraExecutor = cameraRuntime.cameraExecutor;
                // The start time is read here, before the task is queued, so the init attempt
                // receives the moment initialisation was requested.
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                cameraExecutor.execute(new InitAttempt(cameraRuntime, context, cameraExecutor, completer, elapsedRealtime, 1));
                return "CameraX initInternal";
            }
            case 3: {
                this.submitCapture(completer);
                return "takePictureInternal";
            }
            case 4: {
                final PreviewRotationState previewRotationState = (PreviewRotationState) this.target;
                final Size sizeT = (Size) this.extra;
                // The completer is only stored here and is completed elsewhere. The label includes
                // hashCode to tell instances apart.
                previewRotationState.completer = completer;
                return "SettableFuture size: " + sizeT + " hashCode: " + previewRotationState.hashCode();
            }
            case 5: {
                final CameraProviderState providerState = (CameraProviderState) this.target;
                final CameraRuntime cameraRuntime = (CameraRuntime) this.extra;
                // Initialisation is chained onto the shutdown future, so it starts only after a
                // pending shutdown finishes. The lock keeps shutdownFuture stable while the chain
                // is built.
                synchronized (providerState.lock) {
                    final ChainedFuture shutdownChain = ChainedFuture.from(providerState.shutdownFuture);
                    final androidx.media3.extractor.text.a_2 initFunction = new androidx.media3.extractor.text.a_2(2, cameraRuntime);
                    final InlineExecutor p2 = CameraExecutors.directExecutor();
                    FutureHelpers.addCallback(FutureHelpers.transformAsync(shutdownChain, initFunction, p2), new TaggedHolder(6, providerState, completer, cameraRuntime), CameraExecutors.directExecutor());
                    return "ProcessCameraProvider-initializeCameraX";
                }
            }
            // Every kind not listed above, including 1, provides the preview surface.
            default: {
                final TexturePreview texturePreview = (TexturePreview) this.target;
                final Surface q = (Surface) this.extra;
                LogUtils.truncateTag("TextureViewImpl");
                texturePreview.surfaceRequest.provideSurface(q, CameraExecutors.directExecutor(), new ResultConsumer(3, completer));
                return "provideSurface[request=" + texturePreview.surfaceRequest + " surface=" + q + "]";
            }
        }
    }

    @Override
    public final void addSwipeActions(final SharedState menu, final int n2) {
        final HomeFragment homeFragment = (HomeFragment) this.target;
        final SwipeRecyclerView swipeRecyclerView = (SwipeRecyclerView) this.extra;
        final int defaultMode = HomeFragment.DEFAULT_MODE;
        final int headerLayoutCount = homeFragment.getAdapter().getHeaderLayoutCount();
        final int footerLayoutCount = homeFragment.getAdapter().getFooterLayoutCount();
        // Items follow the headers. For example, 1 header, 5 items and no
        // footer gives itemEnd 6, so positions 1 to 5 get the item.
        final int itemEnd = headerLayoutCount + homeFragment.getAdapter().getData().size();
        if (headerLayoutCount <= n2 && n2 < itemEnd) {
            final Context requireContext = homeFragment.requireContext();
            final SwipeActionItem unfollowItem = new SwipeActionItem(requireContext);
            final int b = ContextColors.getColor(requireContext, R.color.warning_red);
            unfollowItem.background = new ColorDrawable(b);
            unfollowItem.textColor = ColorStateList.valueOf(ContextColors.getColor(unfollowItem.context, R.color.white));
            unfollowItem.text = "\u53d6\u6d88\u5173\u6ce8";

            Context viewContext = swipeRecyclerView.getContext();
            // The width is 100 dp converted to pixels for the recycler view's density.
            unfollowItem.width = DisplayUtils.dpToPx(viewContext, 100.0f);
            unfollowItem.height = -1;
            ((List) menu.items).add(unfollowItem);
        }
    }

    @Override
    public final List create(final int n, final TrackGroup trackGroup, final int[] array) {
        final int kind = this.kind;
        final Object extra = this.extra;
        final DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) this.target;
        switch (kind) {
            default: {
                return DefaultTrackSelector.f(parameters, (String) extra, n, trackGroup, array);
            }
            case 18: {
                return DefaultTrackSelector.d(parameters, (int[]) extra, n, trackGroup, array);
            }
        }
    }

    @Override
    public final void onRefreshStarted(final SmartRefreshLayout smartRefreshLayout) {
        final HomeFragment homeFragment = (HomeFragment) this.target;
        final SmartRefreshLayout smartRefreshLayout2 = (SmartRefreshLayout) this.extra;
        final int defaultMode = HomeFragment.DEFAULT_MODE;
        homeFragment.loadData();
        // The refresh indicator is finished after a fixed 1000 ms, not when loading completes.
        smartRefreshLayout2.b1.postDelayed(new FinishRefreshTask(smartRefreshLayout2, 0, Boolean.FALSE, true), 1000);
    }

    @Override
    public final void invoke(final Object o) {
        final int kind = this.kind;
        final Object extra = this.extra;
        final AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.target;
        switch (kind) {
            case 10: {
                DefaultAnalyticsCollector.k0(eventTime, (DeviceInfo) extra, (AnalyticsListener) o);
                break;
            }
            case 9: {
                DefaultAnalyticsCollector.K(eventTime, (Player.Commands) extra, (AnalyticsListener) o);
                break;
            }
            case 8: {
                DefaultAnalyticsCollector.N(eventTime, (TrackSelectionParameters) extra, (AnalyticsListener) o);
                break;
            }
            case 15: {
                DefaultAnalyticsCollector.a0(eventTime, (CueGroup) extra, (AnalyticsListener) o);
                break;
            }
            case 14: {
                DefaultAnalyticsCollector.r(eventTime, (Metadata) extra, (AnalyticsListener) o);
                break;
            }
            case 16: {
                DefaultAnalyticsCollector.i0(eventTime, (AudioAttributes) extra, (AnalyticsListener) o);
                break;
            }
            case 7: {
                DefaultAnalyticsCollector.U(eventTime, (PlaybackParameters) extra, (AnalyticsListener) o);
                break;
            }
            case 13: {
                DefaultAnalyticsCollector.m(eventTime, (List) extra, (AnalyticsListener) o);
                break;
            }
            case 11: {
                DefaultAnalyticsCollector.k(eventTime, (Tracks) extra, (AnalyticsListener) o);
                break;
            }
            default: {
                DefaultAnalyticsCollector.n(eventTime, (VideoSize) extra, (AnalyticsListener) o);
                break;
            }
        }
    }

    @Override
    public final void onInfoWindowClick() {
        final int kind = this.kind;
        final Object extra = this.extra;
        final Object target = this.target;
        switch (kind) {
            case 28: {
                final MapActivity mapActivity = (MapActivity) target;
                final MOInfoWatershed moInfoWatershed = (MOInfoWatershed) extra;
                ActivityLauncher.launch(mapActivity, WatershedDetailActivity.class, new Pair2[] { new Pair2("monm", moInfoWatershed.getMonm()), new Pair2("mocd", moInfoWatershed.getMocd()) });
                break;
            }
            case 27: {
                final MapActivity mapActivity2 = (MapActivity) target;
                final MOInfoRiver moInfoRiver = (MOInfoRiver) extra;
                ActivityLauncher.launch(mapActivity2, RsvrProcessActivity.class, new Pair2[] { new Pair2("monm", moInfoRiver.getMonm()), new Pair2("motype", "15"), new Pair2("mocd", moInfoRiver.getMocd()) });
                break;
            }
            case 26: {
                final MapActivity mapActivity3 = (MapActivity) target;
                final MOInfoRsvr moInfoRsvr = (MOInfoRsvr) extra;
                ActivityLauncher.launch(mapActivity3, RsvrDetailActivity.class, new Pair2[] { new Pair2("monm", moInfoRsvr.getMonm()), new Pair2("mocd", moInfoRsvr.getMocd()) });
                break;
            }
            case 25: {
                final MapActivity mapActivity4 = (MapActivity) target;
                final MOInfoRain moInfoRain = (MOInfoRain) extra;
                ActivityLauncher.launch(mapActivity4, RainDetailActivity.class, new Pair2[] { new Pair2("monm", moInfoRain.getMonm()), new Pair2("mocd", moInfoRain.getMocd()) });
                break;
            }
            default: {
                final MapStationLocationActivity mapStationLocationActivity = (MapStationLocationActivity) target;
                final MOInfoRain moInfoRain2 = (MOInfoRain) extra;
                ActivityLauncher.launch(mapStationLocationActivity, RainDetailActivity.class, new Pair2[] { new Pair2("monm", moInfoRain2.getMonm()), new Pair2("mocd", moInfoRain2.getMocd()) });
                break;
            }
        }
    }

    @Override
    public final void onItemClick(final BaseQuickAdapter baseQuickAdapter, final View view, final int n) {
        final VideoChannelAdapter videoChannelAdapter = (VideoChannelAdapter) this.target;
        final JessibucaPlayerAct jessibucaPlayerAct = (JessibucaPlayerAct) this.extra;
        final DpChannel dpChannel = (DpChannel) videoChannelAdapter.getItem(n);
        final RiverViewModel viewModel = JessibucaPlayerAct._access$getViewModel(jessibucaPlayerAct);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, new LoadVideoStatusJob(viewModel, dpChannel, null), 3);
    }

    @Override
    public final void onMapLoaded() {
        final String s = (String) this.target;
        final AbsActivity viewBindingActivity = (MapActivity) this.extra;
        final int defaultValue = MapActivity.defaultValue;
        // Check the category matching the requested station type, category2 otherwise
        if (s != null) {
            // Case values are the String hash codes of the literals; for "14" this is 49 * 31 + 52
            // = 1571. equals() still confirms the match, because different strings can share a
            // hash.
            switch (s.hashCode()) {
                case 1571: {
                    if (s.equals("14")) {
                        ((ActivityMapBinding) viewBindingActivity.getContentBinding()).category4.setChecked(true);
                        return;
                    }
                    break;
                }
                case 1572: {
                    if (s.equals("15")) {
                        ((ActivityMapBinding) viewBindingActivity.getContentBinding()).category1.setChecked(true);
                        return;
                    }
                    break;
                }
                case 1540: {
                    if (s.equals("04")) {
                        ((ActivityMapBinding) viewBindingActivity.getContentBinding()).category3.setChecked(true);
                        return;
                    }
                    break;
                }
                case 1537: {
                    if (s.equals("01")) {
                        ((ActivityMapBinding) viewBindingActivity.getContentBinding()).category2.setChecked(true);
                        return;
                    }
                    break;
                }
            }
        }
        ((ActivityMapBinding) viewBindingActivity.getContentBinding()).category2.setChecked(true);
    }

    @Override
    public final void invoke(final Object o, final FlagSet flagSet) {
        DefaultAnalyticsCollector.Y((DefaultAnalyticsCollector) this.target, (Player) this.extra, (AnalyticsListener) o, flagSet);
    }
}
