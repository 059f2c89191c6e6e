/*
 * Routes callbacks from many one-method listener interfaces through a single class. Each instance
 * holds an integer selector and a target object, and every interface method switches on the
 * selector, casts the target to the type that branch expects, and forwards the call. The same
 * selector value means different things in different methods: 0 is subtitle handling in accept,
 * capture-state handling in apply and ZSL image queuing in g. The two final fields are the only
 * state, so one instance is fixed to one behaviour per method for its lifetime.
 */
package androidx.media3.extractor.text;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.appcompat.app.n0_2;
import androidx.lifecycle.ViewModelKt;
import androidx.media3.common.util.Consumer;

import swipe.LoadMoreListener;
import swipe.OrgTreeNode;

import functions.OneArgFunction;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lannonex.gzfc.data.model.Contact;
import com.lannonex.gzfc.data.model.HomeCollect;
import com.lannonex.gzfc.fragment.SearchAdapter;
import com.lannonex.gzfc.fragment.SearchAttachPopupView;
import com.lannonex.gzfc.ui.ContactActivity;
import com.lannonex.gzfc.ui.MapStationLocationActivity;
import com.lannonex.gzfc.ui.UploadActivity;
import com.lannonex.gzfc.ui.knowledge.KnowledgeActivity;
import com.lannonex.gzfc.ui.popup.ContactSearchAttachPopupView;
import com.lannonex.gzfc.ui.popup.FilterDrawerAdapter;
import com.lannonex.gzfc.ui.warning.WarningGroupActivity;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.common.util.concurrent.w_2;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import app.store.StoreTask;

import app.ui.MediaPreviewAdapter;
import app.ui.StationViewModel;

import config.Defaults;

import cues.CueCollector;

import lists.SectionChangeListener;
import lists.SectionGroup;
import lists.SectionItem;
import lists.SectionListHolder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.RejectedExecutionException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import capture.CapturePipeline;
import capture.CaptureState;
import capture.CutoffQuery;
import capture.ResultChecker;
import app.dispatch.SessionStateHolder;
import capture.TimedFuture;
import capture.TimeoutState;
import capture.ZslControl;

import listeners.CollectListener;
import listeners.DragHandleListener;

import app.holder.ListFactory2;

import app.warning2.WarnOverviewLoader;
import app.warning2.WarningViewModel;

import scheduling.DataHolder;
import scheduling.NetworkUtils;

import persistence.ImageListener;

import camera.CameraImage;
import camera.CameraInitializer;
import camera.CaptureDefaults;
import camera.CaptureProcessor;
import camera.FrameProcessor;
import camera.ImageCaptureSession;
import camera.Pipeline;

import time.Clock;

import imaging.DataChangedListener;
import imaging.ImageFrame;

import threads.ThreadChecker;

import futures.FutureUtils;

import app.home.CollectAdapter;
import app.home.HomeFragment;
import app.home.SearchContentSection;

import app.knowledge.KnowledgeViewModel;
import app.knowledge.LoadKnowledgeCoroutine;

import arrays.ActivityLauncher;

import app.ui.dialog.ContactAdapter2;
import adapters.FilterItem;

import permission.PermissionRequester;

import callbacks.ResultCallback;

import logging.LogWriter;

import diagnostics.TransportLog;

import transport.HttpRequest;
import transport.HttpResponse;
import transport.RequestSender;

import encoding.PayloadEncodeException;

import responses.LogResponse;

import app.config.Block;

import refresh.RefreshListener;

import dialog.ConfirmListener;

import sync.ItemCallback;

import kotlin.jvm.internal.Intrinsics;

/** Shared listener implementation; {@link #a} selects the behaviour applied to the wrapped {@link #b}. */
public final class a_2 implements Consumer, SectionChangeListener, LoadMoreListener, OnItemClickListener, RefreshListener, ConfirmListener, OnItemChildClickListener, ItemCallback, ImageListener, DragHandleListener, CollectListener, futures.Transformer, DataChangedListener {

    /**
     * Chosen at construction and read separately by each method. A value that matches no case
     * falls into that method's default branch, so an unexpected number silently takes the default
     * path instead of failing.
     */
    public final int a;

    /**
     * The object each branch casts and calls into. Its runtime type must match the branch the
     * selector picks, or the callback throws ClassCastException when it fires.
     */
    public final Object b;

    /**
     * Stores both values unchanged, with no validation of the selector against the target's type.
     */
    public a_2(int id, Object target) {
        this.a = id;
        this.b = target;
    }

    /**
     * Raises pendingCount while holding the processor's lock, then calls process outside the lock.
     * The counter therefore goes up before processing starts for this frame.
     */
    private final void a(ImageFrame imageFrame) {
        FrameProcessor frameProcessor = (FrameProcessor) this.b;
        synchronized (frameProcessor.lock) {
            frameProcessor.pendingCount++;
        }
        frameProcessor.process(imageFrame);
    }

    @Override
    public final void accept(Object obj) {
        // Selector 0 hands the cues to SubtitleExtractor's static a together with the target.
        // Every other value adds them to a CueCollector, which is how b_2.b gathers parser output
        // using selector 1.
        int id = this.a;
        Object target = this.b;
        switch (id) {
            case 0:
                SubtitleExtractor.a((SubtitleExtractor) target, (CuesWithTiming) obj);
                return;
            default:
                ((CueCollector) target).add((CuesWithTiming) obj);
                return;
        }
    }

    @Override
    public final w_2 apply(Object obj) {
        // Each branch returns a future that the next pipeline step waits on, either freshly
        // scheduled or already existing.
        TimedFuture timedFuture;
        int id = this.a;
        Object target = this.b;
        switch (id) {
            case 0:
                CaptureState captureState = (CaptureState) target;
                Boolean bool = (Boolean) obj;
                captureState.getClass();
                // Only an explicit TRUE schedules a wait. FALSE or null gives an already completed
                // null future, so the chain continues at once.
                if (Boolean.TRUE.equals(bool)) {
                    long timeoutMs = captureState.timeoutMs;
                    ResultChecker resultChecker = new ResultChecker(1);
                    Set states = CapturePipeline.STATES;
                    // Builds a TimedFuture from the state's timeoutMs and a checker in mode 1,
                    // submits it to the sink, and returns its future, which settles when the sink
                    // completes it.
                    timedFuture = new TimedFuture(timeoutMs, resultChecker);
                    captureState.sink.submit(timedFuture);
                    return timedFuture.future;
                }
                return FutureUtils.immediateFuture(null);
            case 1:
                TimeoutState timeoutState = (TimeoutState) target;
                Void unused = (Void) obj;
                int flags = TimeoutState.DEFAULT_FLAGS;
                timeoutState.getClass();
                // No condition is checked here: a checker in mode 4 is always scheduled on the
                // timer with the class-wide delayMs.
                ResultChecker checker = new ResultChecker(4);
                long delayMs = TimeoutState.delayMs;
                Set pipelineStates = CapturePipeline.STATES;
                timedFuture = new TimedFuture(delayMs, checker);
                timeoutState.timer.schedule(timedFuture);
                return timedFuture.future;
            case 2:
                CameraInitializer cameraInitializer = (CameraInitializer) target;
                Void unusedInput = (Void) obj;
                Defaults defaults = Defaults.EMPTY;
                // Ignores the input and returns the initializer's existing initFuture, so every
                // call shares the same future.
                return cameraInitializer.initFuture;
            default:
                SessionStateHolder sessionStateHolder = (SessionStateHolder) target;
                Void unusedValue = (Void) obj;
                // Reads pendingFuture as a PendingSignIn and returns whatever its await produces.
                tasks.PendingSignIn pendingSignIn = (tasks.PendingSignIn) sessionStateHolder.pendingFuture;
                return pendingSignIn.await();
        }
    }

    @Override
    public final boolean b(View view) {
        BottomSheetDragHandleView bottomSheetDragHandleView = (BottomSheetDragHandleView) this.b;
        int defaultValue = BottomSheetDragHandleView.j;
        // Returns the drag handle's own c() result unchanged.
        return bottomSheetDragHandleView.c();
    }

    @Override
    public final void c(OrgTreeNode orgTreeNode, int position) {
        HomeFragment homeFragment = (HomeFragment) this.b;
        int defaultMode = HomeFragment.DEFAULT_MODE;
        // The swipe menu is closed before any data is loaded, so the row does not stay open.
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        ((SwipeMenuLayout) orgTreeNode.swipeMenuLayout).smoothCloseMenu();
        // Converts the adapter position to a data index by subtracting header rows. With one
        // header, position 3 reads item 2.
        HomeCollect homeCollect = (HomeCollect) homeFragment.getAdapter().getItem(position - homeFragment.getAdapter().getHeaderLayoutCount());
        homeFragment.getInfoViewModel().loadStations(homeCollect.getMocd());
    }

    @Override
    public final void d(SectionGroup sectionGroup, SectionItem sectionItem, Collection collection) {
        ((SectionListHolder) this.b).dataSet.notifyChanged(sectionGroup, sectionItem, collection);
    }

    @Override
    public final Object e() {
        int id = this.a;
        Object target = this.b;
        switch (id) {
            case 15:
                persistence.EventDao eventDao = (persistence.EventDao) ((persistence.DaoProvider) target);
                // Elapsed time is the clock reading minus the configured startTime; a clock at
                // 10000 with startTime 3000 gives 7000. CutoffQuery runs with that value and its
                // Integer result is returned.
                long now = ((Clock) eventDao.clock).now() - eventDao.config.startTime;
                CutoffQuery cutoffQuery = new CutoffQuery(eventDao, now, 2);
                return ((Integer) eventDao.execute(cutoffQuery)).intValue();
            case 16:
                persistence.EventDao eventDao2 = (persistence.EventDao) ((DataHolder) target).eventDao;
                // Runs a PruneAction built with 0 and returns null, so callers get no result from
                // this branch.
                eventDao2.execute(new persistence.PruneAction(eventDao2, 0));
                return null;
            case 17:
                persistence.EventDao eventDao3 = (persistence.EventDao) ((persistence.DaoOwner) target);
                eventDao3.getClass();
                int emptyCount = Block.EMPTY_COUNT;
                ListFactory2 listFactory2 = new ListFactory2(6);
                HashMap hashMap = new HashMap();
                SQLiteDatabase database = eventDao3.getDatabase();
                // The read runs inside a transaction. setTransactionSuccessful is reached only if
                // mapping finishes, and endTransaction in finally always closes it, including when
                // mapCursor throws.
                database.beginTransaction();
                try {
                    Cursor rawQuery = database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]);
                    // The StoreTask receives the DAO, the empty HashMap and the list factory,
                    // which mapCursor uses to turn the cursor rows into the returned Block.
                    Block block = (Block) persistence.EventDao.mapCursor(rawQuery, new StoreTask(10, eventDao3, hashMap, listFactory2));
                    database.setTransactionSuccessful();
                    return block;
                } finally {
                    database.endTransaction();
                }
            default:
                NetworkUtils networkUtils = (NetworkUtils) target;
                persistence.EventDao eventDao4 = (persistence.EventDao) networkUtils.eventDao;
                eventDao4.getClass();
                // Each loaded event is passed to the sender with 1 and false. An empty result
                // sends nothing, and the branch returns null either way.
                Iterable<events.LogEvent> list = (Iterable<events.LogEvent>) eventDao4.execute(new androidx.media3.extractor.b_2(25));
                for (events.LogEvent logEvent : list) {
                    ((scheduling.EventSender) networkUtils.sender).send(logEvent, 1, false);
                }
                return null;
        }
    }

    @Override
    public final void f(SmartRefreshLayout smartRefreshLayout) {
        Object target = this.b;
        switch (this.a) {
            case 6:
                ContactActivity contactActivity = (ContactActivity) target;
                int defaultState = ContactActivity.DEFAULT_STATE;
                // The "this$0" and "it" checks throw a NullPointerException before the refresh if
                // either argument is null.
                Intrinsics.checkNotNullParameter(contactActivity, "this$0");
                Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
                contactActivity.getViewModel().refresh();
                return;
            case 10:
                KnowledgeActivity knowledgeActivity = (KnowledgeActivity) target;
                int defaultCode = KnowledgeActivity.defaultCode;
                Intrinsics.checkNotNullParameter(knowledgeActivity, "this$0");
                Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
                KnowledgeViewModel knowledgeViewModel = (KnowledgeViewModel) knowledgeActivity.knowledgeViewModel.getValue();
                // Fixed lists, 1 to 4 and "8", "13", "22", are passed to the loader on every
                // refresh. Nothing from the refresh layout is used.
                List asList = ActivityLauncher.asList(new Integer[]{1, 2, 3, 4});
                knowledgeViewModel.getClass();
                List asList2 = ActivityLauncher.asList(new String[]{"8", "13", "22"});
                // Starts the load in the view model's scope, so it is cancelled with the view
                // model rather than with the activity.
                async.CoroutineLauncher.launch(ViewModelKt.getViewModelScope(knowledgeViewModel), null, new LoadKnowledgeCoroutine(knowledgeViewModel, asList, asList2, null), 3);
                return;
            default:
                WarningGroupActivity warningGroupActivity = (WarningGroupActivity) target;
                int warningDefaultCode = WarningGroupActivity.defaultCode;
                Intrinsics.checkNotNullParameter(warningGroupActivity, "this$0");
                Intrinsics.checkNotNullParameter(smartRefreshLayout, "it");
                WarningViewModel warningViewModel = (WarningViewModel) warningGroupActivity.viewModel.getValue();
                warningViewModel.getClass();
                // Launches WarnOverviewLoader in the view model's scope. This is the refresh path
                // for every selector other than 6 and 10.
                async.CoroutineLauncher.launch(ViewModelKt.getViewModelScope(warningViewModel), null, new WarnOverviewLoader(warningViewModel, null), 3);
                return;
        }
    }

    @Override
    public final void g(ImageFrame imageFrame) {
        // The whole body is wrapped so that checked exceptions, such as a failing close on an
        // AutoCloseable, leave through rethrow unchanged and undeclared.
        try {
            int id = this.a;
            Object target = this.b;
            switch (id) {
                case 0:
                    ZslControl zslControl = (ZslControl) target;
                    zslControl.getClass();
                    try {
                        CameraImage image = imageFrame.getImage();
                        // A null image is skipped without logging.
                        if (image != null) {
                            zslControl.imageQueue.enqueue(image);
                            return;
                        }
                        return;
                    } catch (IllegalStateException e) {
                        e.getMessage();
                        LogWriter.log("ZslControlImpl");
                        return;
                    }
                case 1:
                    CaptureProcessor captureProcessor = (CaptureProcessor) target;
                    captureProcessor.getClass();
                    AutoCloseable nextImage = imageFrame.getNextImage();
                    try {
                        captureProcessor.executor.execute(new n0_2(11, captureProcessor, nextImage));
                    } catch (RejectedExecutionException e) {
                        LogWriter.log("CaptureProcessorPipeline");
                        nextImage.close();
                    }
                    return;
                case 2:
                    ResultCallback resultCallback = (ResultCallback) target;
                    CaptureDefaults captureDefaults = ImageCaptureSession.DEFAULTS;
                    try {
                        AutoCloseable latestImage = imageFrame.getImage();
                        if (latestImage != null) {
                            // an image the callback does not take is released here
                            if (!resultCallback.set(latestImage)) {
                                latestImage.close();
                            }
                        } else {
                            // A null image still completes the callback, with an
                            // IllegalStateException, so waiters are not left hanging.
                            resultCallback.setException(new IllegalStateException("Unable to acquire image"));
                        }
                    } catch (IllegalStateException e) {
                        resultCallback.setException(e);
                    }
                    return;
                case 3:
                    a(imageFrame);
                    return;
                case 4:
                    Pipeline pipeline = (Pipeline) target;
                    // onFrame runs while the pipeline's lock is held, so frames are serialized
                    // with other code that takes that lock.
                    synchronized (pipeline.lock) {
                        pipeline.onFrame(imageFrame);
                        return;
                    }
                default:
                    androidx.appcompat.widget.w_2 imageCollector = (androidx.appcompat.widget.w_2) target;
                    imageCollector.getClass();
                    CameraImage nextFrameImage = imageFrame.getNextImage();
                    // A null next image throws here, before the thread check or the add.
                    Objects.requireNonNull(nextFrameImage);
                    ThreadChecker.check();
                    Object owner = imageCollector.c;
                    ((Set) imageCollector.b).add(nextFrameImage);
                    return;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    public final void onConfirm() {
        Object target = this.b;
        switch (this.a) {
            case 7:
                MapStationLocationActivity mapStationLocationActivity = (MapStationLocationActivity) target;
                Intrinsics.checkNotNullParameter(mapStationLocationActivity, "this$0");
                // Both the coarse and fine location permissions are requested in one call, through
                // the activity's own requester.
                new PermissionRequester(mapStationLocationActivity.getActivity()).request("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
                return;
            default:
                UploadActivity uploadActivity = (UploadActivity) target;
                Intrinsics.checkNotNullParameter(uploadActivity, "this$0");
                // Behaves the same as the map branch, but for UploadActivity.
                new PermissionRequester(uploadActivity.getActivity()).request("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION");
                return;
        }
    }

    @Override
    public final void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Object target = this.b;
        switch (this.a) {
            case 9:
                BaseQuickAdapter mediaPreviewAdapter = (MediaPreviewAdapter) target;
                Intrinsics.checkNotNullParameter(mediaPreviewAdapter, "$this_apply");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // Removes the clicked row directly from the preview adapter; the click's adapter
                // and view are not used.
                mediaPreviewAdapter.removeAt(position);
                return;
            case 11:
                ContactSearchAttachPopupView contactSearchAttachPopupView = (ContactSearchAttachPopupView) target;
                Intrinsics.checkNotNullParameter(contactSearchAttachPopupView, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // The clicked contact is passed to clickListener only when one is set; otherwise
                // the click does nothing.
                Contact contact = (Contact) ((ContactAdapter2) baseQuickAdapter).getItem(position);
                OneArgFunction oneArgFunction = contactSearchAttachPopupView.clickListener;
                if (oneArgFunction != null) {
                    oneArgFunction.invoke(contact);
                    return;
                }
                return;
            default:
                FilterDrawerAdapter filterDrawerAdapter = (FilterDrawerAdapter) target;
                int filterViewType = FilterDrawerAdapter.ZERO_VALUE;
                Intrinsics.checkNotNullParameter(filterDrawerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                FilterItem filterItem = (FilterItem) filterDrawerAdapter.getItem(position);
                // Header rows ignore clicks. Multi-select items skip to the plain toggle below.
                if (!filterItem.header) {
                    if (!filterItem.multiSelect) {
                        // single choice: find the selected item of the same group
                        Iterator<FilterItem> iterator = filterDrawerAdapter.getData().iterator();
                        // Scans the whole data list for the index of the selected item in the
                        // clicked item's group. If none is found the index becomes -1, which the
                        // position comparison below relies on.
                        int selectedIndex = 0;
                        String group;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            group = filterItem.group;
                            if (!hasNext) {
                                selectedIndex = -1;
                                break;
                            }
                            FilterItem other = iterator.next();
                            if (Intrinsics.areEqual(other.group, group) && other.selected) {
                                break;
                            }
                            selectedIndex++;
                        }
                        // A second scan finds that same selected item as an object so it can be
                        // cleared. It returns null when the group has none selected.
                        Iterator<FilterItem> searchIterator = filterDrawerAdapter.getData().iterator();
                        Object found;
                        FilterItem candidate;
                        do {
                            if (!searchIterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = searchIterator.next();
                            candidate = (FilterItem) found;
                        } while (!Intrinsics.areEqual(candidate.group, group) || !candidate.selected);
                        FilterItem selectedItem = (FilterItem) found;
                        if (selectedItem != null) {
                            selectedItem.selected = false;
                            // Clearing uses the index from the first scan to redraw the row that
                            // was deselected.
                            filterDrawerAdapter.notifyItemChanged(selectedIndex);
                        }
                        // Clicking another item in the group moves the selection to it. Clicking
                        // the selected item only clears it, leaving the group with none selected.
                        // Example: items 2 to 4 in one group with 3 selected; clicking 4 clears 3
                        // and turns 4 on, while clicking 3 clears it and stops. With none selected
                        // the index is -1, so the clicked item is turned on.
                        if (position != selectedIndex) {
                            filterItem.selected ^= true;
                            filterDrawerAdapter.notifyItemChanged(position);
                        }
                        return;
                    }
                    // Multi-select items toggle on their own, without touching others in their
                    // group.
                    filterItem.selected ^= true;
                    filterDrawerAdapter.notifyItemChanged(position);
                }
                return;
        }
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        Object target = this.b;
        switch (this.a) {
            case 4:
                BaseQuickAdapter collectAdapter = (CollectAdapter) target;
                int viewType = CollectAdapter.Companion.getViewType();
                Intrinsics.checkNotNullParameter(collectAdapter, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                ((HomeCollect) collectAdapter.getItem(position)).click(collectAdapter.getContext());
                return;
            default:
                SearchAttachPopupView searchAttachPopupView = (SearchAttachPopupView) target;
                Intrinsics.checkNotNullParameter(searchAttachPopupView, "this$0");
                Intrinsics.checkNotNullParameter(baseQuickAdapter, "adapter");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                SectionEntity sectionEntity = (SectionEntity) ((SearchAdapter) baseQuickAdapter).getItem(position);
                // Only SearchContentSection entries respond; section headers and other entries
                // ignore the click.
                if (sectionEntity instanceof SearchContentSection) {
                    // The popup is dismissed before the listener runs, and it is dismissed even
                    // when no listener is set.
                    searchAttachPopupView.dismiss();
                    kotlin.jvm.functions.Function1 oneArgFunction = searchAttachPopupView.clickListener;
                    if (oneArgFunction != null) {
                        oneArgFunction.invoke(((SearchContentSection) sectionEntity).objData);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final Object apply_2(Object obj) {
        try {
            int id = this.a;
            Object target = this.b;
            switch (id) {
                case 14:
                    RequestSender requestSender = (RequestSender) target;
                    HttpRequest httpRequest = (HttpRequest) obj;
                    requestSender.getClass();
                    TransportLog.debug(httpRequest.url, "CctTransportBackend", "Making request to: %s");
                    HttpURLConnection connection = (HttpURLConnection) httpRequest.url.openConnection();
                    // The connect timeout is fixed at 30000 ms, while the read timeout comes from
                    // the sender.
                    connection.setConnectTimeout(30000);
                    connection.setReadTimeout(requestSender.readTimeout);
                    connection.setDoOutput(true);
                    // Redirects are not followed automatically, so 301, 302 and 307 reach the
                    // check below and are returned with their target.
                    connection.setInstanceFollowRedirects(false);
                    connection.setRequestMethod("POST");
                    connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.3"));
                    connection.setRequestProperty("Content-Encoding", "gzip");
                    connection.setRequestProperty("Content-Type", "application/json");
                    connection.setRequestProperty("Accept-Encoding", "gzip");
                    String apiKey = httpRequest.apiKey;
                    // The API key header is added only when the request carries a key.
                    if (apiKey != null) {
                        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
                    }
                    // the body is sent gzip-compressed; connection failures give 500, encoding and I/O failures 400
                    try (OutputStream outputStream = connection.getOutputStream();
                         OutputStream gzipStream = new GZIPOutputStream(outputStream)) {
                        requestSender.encoder.encode(httpRequest.body, new BufferedWriter(new OutputStreamWriter(gzipStream)));
                    } catch (ConnectException | UnknownHostException e) {
                        return new HttpResponse(500, null, 0L);
                    } catch (PayloadEncodeException | IOException e) {
                        return new HttpResponse(400, null, 0L);
                    }
                    // The catches above cover only writing the body. An IOException from reading
                    // the status or the response leaves through rethrow.
                    int responseCode = connection.getResponseCode();
                    connection.getHeaderField("Content-Type");
                    connection.getHeaderField("Content-Encoding");
                    if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
                        String location = connection.getHeaderField("Location");
                        // A redirect returns the Location header as a URL with a zero wait, for
                        // the caller to retry against.
                        return new HttpResponse(responseCode, new URL(location), 0L);
                    }
                    if (responseCode != 200) {
                        // Any status other than 200 that is not a handled redirect is returned
                        // with no URL and a zero wait.
                        return new HttpResponse(responseCode, null, 0L);
                    }
                    try (InputStream inputStream = connection.getInputStream();
                         InputStream responseStream = "gzip".equals(connection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                        // Only waitMillis is taken from the parsed response and returned with the
                        // 200 status.
                        long waitMillis = LogResponse.parse(new BufferedReader(new InputStreamReader(responseStream))).waitMillis;
                        return new HttpResponse(responseCode, null, waitMillis);
                    }
                default:
                    Map map = (Map) target;
                    Cursor cursor = (Cursor) obj;
                    convert.Converter converter = persistence.EventDao.DEFAULT_CONVERTER;
                    // Groups rows by the long in column 0, creating a set the first time a key
                    // appears. Each row adds a record built from columns 1 and 2. Keys are boxed
                    // to Long, so lookups in the map must use Long. The method returns null, and
                    // the result is the filled map.
                    while (cursor.moveToNext()) {
                        long key = cursor.getLong(0);
                        Set set = (Set) map.get(key);
                        if (set == null) {
                            set = new HashSet();
                            map.put(key, set);
                        }
                        set.add(new persistence.EventRecord(cursor.getString(1), cursor.getString(2)));
                    }
                    return null;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The cast to T is erased, so the original throwable propagates unwrapped. The
        // RuntimeException return type lets callers write throw rethrow(t) so the compiler treats
        // the branch as ending.
        throw (T) t;
    }
}
