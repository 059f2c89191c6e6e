/*
 * Packs several unrelated callbacks into one class whose four fields are reinterpreted by each
 * method: kind selects a branch, and context, holder and payload are cast to whatever that branch
 * needs. For event storage, store() builds a kind-7 task over the dao and runs it through
 * dao.execute; the kind-7 branch of hasInstance, given a database, inserts the event, its payload
 * chunks and its metadata. Kind 9 reads stored events back from a cursor, kind 8 runs maintenance
 * SQL, and the default branch summarises dropped events and storage size. The remaining methods
 * queue capture waits, release a preview stream, apply transform updates to a preview and open a
 * player or picture viewer from a banner click.
 */
package app.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.RectF;
import android.util.Base64;
import android.util.Pair;
import android.util.Size;

import androidx.appcompat.widget.EventDataBuilder;
import androidx.camera.view.PreviewView;
import androidx.media3.common.TimestampQuery;

import com.lannonex.gzfc.ui.JessibucaPlayerAct;
import com.lannonex.gzfc.ui.PicturePreviewerActivity;
import com.lannonex.gzfc.ui.rsvr.RsvrDetailActivity;
import com.stx.xhb.androidx.XBanner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import app.activity.ActivityLauncher;
import app.camera.CameraHelper;
import app.camera.CameraSession;
import app.camera.CaptureRequest;
import app.camera.CleanupTask;
import app.config.Block;
import app.config.EventDropped;
import app.config.Frame;
import app.config.PayloadType;
import app.config.Quota;
import app.config.Tag;
import app.config.Timestamp;
import app.dispatch.DispatchBase;
import app.dispatch.DispatchCommand;
import app.dispatch.DispatchSession;
import app.dispatch.DropRecord;
import app.dispatch.EventRecord;
import app.dispatch.ExecutorHolder;
import app.dispatch.SessionState;
import app.dispatch.SessionStateHolder;
import app.holder.ListFactory;
import app.holder.ListFactory2;
import app.preview.PreviewHolder;
import app.preview.PreviewState;
import app.preview.PreviewSurface;
import app.preview.PreviewTexture;
import app.preview.PreviewTransform;
import app.preview.WaitingRequest;
import app.requestmanager.FragmentTreeNode;
import app.reservoir.ServiceEndpoint;
import app.schedule.EventScheduler;
import app.store.EncodedPayload;
import app.store.EventContext;
import app.store.EventData;
import app.store.EventDao;
import app.store.EventName;
import app.store.ItemCallback;
import app.store.CursorAction;
import app.store.CursorBytesReader;
import app.store.PriorityMapper;
import app.store.Storable;
import app.store.StoreConfig;
import app.store.StoredEvent;
import app.store.Stats;
import app.store.TransportContext;
import app.store.TransformChangeListener;
import app.task.Task;
import app.time.Clock;
import app.transform.Transform;
import app.transform.TransformEvent;
import app.transform.TransformFunction;
import app.util.CloseablesKt;
import app.util.CollectionUtils;
import app.util.CoroutineUtils;
import app.util.Intrinsics;
import app.util.Pair2;
import app.view.PreviewSizeInfo;

public final class StoreTask implements Task, TransformFunction, Storable, ItemCallback, TransformChangeListener {

  /**
   * Selects the branch taken by hasInstance and onTransformChanged; store() builds tasks with 7,
   * and execute, openPicturePreview and release ignore it.
   */
  public final int kind;
  /**
   * context, holder and payload hold differently typed objects per method, and each method casts
   * them on entry, so a task must be built with the types the invoked method expects.
   */
  public final Object context;
  public final Object holder;
  public final Object payload;

  public StoreTask(int kind, Object context, Object holder, Object payload) {
    this.kind = kind;
    this.context = context;
    this.holder = holder;
    this.payload = payload;
  }

  /**
   * Registers a capture wait: the new WaitingRequest is appended to the caller's list, and a fresh
   * future is either queued on the session or sent straight to its executor. The null check and
   * the enqueue both happen under session.lock, so they act on one consistent executor value.
   */
  @Override
  public final Object execute(Transform arg) {
    SessionStateHolder owner = (SessionStateHolder) context;
    DispatchBase base = (DispatchBase) holder;
    List waiters = (List) payload;
    owner.getClass();
    WaitingRequest waiting = new WaitingRequest(arg, base);
    waiters.add(waiting);
    DispatchSession session = (DispatchSession) base;
    ResponseFuture future = CloseablesKt.createFuture();
    synchronized (session.lock) {
      ExecutorHolder executor = session.executor;
      // Without an executor yet, the request is queued until one is attached.
      if (executor == null) {
        // The pending list is created lazily on the first queued request; each entry pairs the
        // request with its future.
        if (session.pending == null) {
          session.pending = new ArrayList();
        }
        session.pending.add(new Pair(waiting, future));
      } else {
        // The command carries the executor, the future and the request, and is run by the
        // executor's inner executor.
        DispatchCommand command = new DispatchCommand(0, executor, future, waiting);
        executor.executor.execute(command);
      }
    }
    // The returned string is a fixed label, not a capture result; the outcome is carried by the
    // future handed on above.
    return "waitForCaptureResult";
  }

  /**
   * Runs the event-store branch chosen by kind; context is the EventDao in every branch, while obj
   * is a database for kinds 7 and 8 and a cursor for kind 9 and the default.
   */
  @Override
  public final Object hasInstance(Object obj) {
    PayloadType cacheFull = PayloadType.CACHE_FULL;
    // zero is reused for every column that starts at 0.
    Integer zero = 0;
    int type = kind;
    Object second = payload;
    Object first = holder;
    EventDao dao = (EventDao) context;
    switch (type) {
      case 7:
        {
          EventData data = (EventData) first;
          TransportContext transport = (TransportContext) second;
          SQLiteDatabase database = (SQLiteDatabase) obj;
          EventName emptyName = EventDao.EMPTY_NAME;
          // Database size is page_size × page_count; e.g. 4096-byte pages × 2500 pages =
          // 10,240,000 bytes, which is refused if maxStorageBytes is 10,000,000.
          long pageCount =
              dao.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
          long totalSize =
              dao.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong()
                  * pageCount;
          StoreConfig config = dao.config;
          if (totalSize >= config.maxStorageBytes) {
            String transportName = data.transportName;
            // When full, the event is not written; an EventRecord built from 1, the transport name
            // and CACHE_FULL is executed by the dao, and -1 tells store() nothing was inserted.
            dao.execute(new EventRecord(1L, transportName, cacheFull));
            return -1L;
          }
          // Reuses the transport_contexts row for this transport if one exists; otherwise inserts
          // one with next_request_ms 0 and the priority mapped to its stored integer.
          Long existingId = EventDao.findContextId(database, transport);
          long longValue;
          if (existingId != null) {
            longValue = existingId.longValue();
          } else {
            ContentValues values = new ContentValues();
            values.put("backend_name", transport.name);
            values.put("priority", Integer.valueOf(PriorityMapper.toValue(transport.priority)));
            values.put("next_request_ms", zero);
            byte[] extras = transport.extras;
            if (extras != null) {
              // Extras are stored as Base64 text with flag 0, which is Base64.DEFAULT and inserts
              // line breaks in long output.
              values.put("extras", Base64.encodeToString(extras, 0));
            }
            longValue = database.insert("transport_contexts", null, values);
          }
          byte[] bytes = data.payload.bytes;
          int length = bytes.length;
          int maxInline = config.maxInlinePayload;
          // A payload exactly maxInlinePayload bytes long still counts as inline, and an empty
          // payload is inline for any non-negative limit.
          boolean inline = length <= maxInline;
          ContentValues values = new ContentValues();
          values.put("context_id", Long.valueOf(longValue));
          values.put("transport_name", data.transportName);
          values.put("timestamp_ms", Long.valueOf(data.timestampMs));
          values.put("uptime_ms", Long.valueOf(data.uptimeMs));
          values.put("payload_encoding", data.payload.encoding.value);
          values.put("code", data.code);
          values.put("num_attempts", zero);
          values.put("inline", Boolean.valueOf(inline));
          // Non-inline events keep an empty blob here; their bytes live only in event_payloads,
          // keyed by the new row id.
          values.put("payload", inline ? bytes : new byte[0]);
          long insert = database.insert("events", null, values);
          // Payloads larger than the inline limit are stored in numbered chunks.
          if (!inline) {
            // E.g. 2500 bytes with a 1000-byte limit gives ceil(2.5) = 3 chunks: bytes 0–999 as
            // sequence 1, 1000–1999 as 2 and 2000–2499 as 3, the last one shorter.
            int chunks = (int) Math.ceil(bytes.length / ((double) maxInline));
            for (int index = 1; index <= chunks; ++index) {
              byte[] chunk =
                  Arrays.copyOfRange(
                      bytes,
                      (index - 1) * maxInline,
                      Math.min(index * maxInline, bytes.length));
              ContentValues chunkValues = new ContentValues();
              chunkValues.put("event_id", Long.valueOf(insert));
              chunkValues.put("sequence_num", Integer.valueOf(index));
              chunkValues.put("bytes", chunk);
              database.insert("event_payloads", null, chunkValues);
            }
          }
          // One event_metadata row is written per metadata entry, keyed by the event id; an empty
          // map writes none.
          for (Iterator iterator = Collections.unmodifiableMap(data.metadata).entrySet().iterator();
              iterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry) iterator.next();
            ContentValues metaValues = new ContentValues();
            metaValues.put("event_id", Long.valueOf(insert));
            metaValues.put("name", (String) entry.getKey());
            metaValues.put("value", (String) entry.getValue());
            database.insert("event_metadata", null, metaValues);
          }
          // Returns the new events row id, which store() compares against 1.
          return Long.valueOf(insert);
        }
      case 8:
        {
          // Kind 8: first is SQL compiled and executed as a statement, and second is a query whose
          // cursor is handed to a CursorAction(dao, 2).
          String createSql = (String) first;
          String querySql = (String) second;
          SQLiteDatabase database = (SQLiteDatabase) obj;
          EventName emptyName = EventDao.EMPTY_NAME;
          dao.getClass();
          database.compileStatement(createSql).execute();
          EventDao.consumeCursor(
              database.rawQuery(querySql, null), new CursorAction(dao, 2));
          // The 16-attempt deletion runs after the query, so the query still sees those rows.
          database.compileStatement("DELETE FROM events WHERE num_attempts >= 16").execute();
          return null;
        }
      case 9:
        {
          // Kind 9 turns each cursor row into a StoredEvent appended to the caller's list, all
          // tagged with the same transport. Columns read: 0 id, 1 transport name, 2 timestamp, 3
          // uptime, 4 encoding, 5 inline bytes, 6 code, 7 inline flag.
          List list = (List) first;
          TransportContext transport = (TransportContext) second;
          Cursor cursor = (Cursor) obj;
          EventName emptyName = EventDao.EMPTY_NAME;
          dao.getClass();
          while (cursor.moveToNext()) {
            long eventId = cursor.getLong(0);
            int inline = cursor.getInt(7) != 0 ? 1 : 0;
            EventDataBuilder builder = new EventDataBuilder(5);
            builder.metadata = new HashMap();
            String transportName = cursor.getString(1);
            // A null transport name aborts the read with an exception, leaving rows read before it
            // already in the list.
            if (transportName == null) {
              throw new NullPointerException("Null transportName");
            }
            builder.transportName = transportName;
            builder.timestampMs = cursor.getLong(2);
            builder.uptimeMs = cursor.getLong(3);
            if (inline != 0) {
              // A null encoding column falls back to EventDao.EMPTY_NAME, in both the inline and
              // chunked paths.
              String payloadName = cursor.getString(4);
              builder.setPayload(
                  new EncodedPayload(
                      payloadName == null ? EventDao.EMPTY_NAME : new EventName(payloadName),
                      cursor.getBlob(5)));
            } else {
              String payloadName = cursor.getString(4);
              // Chunked payloads are fetched with a second query ordered by sequence_num, so the
              // chunks reach CursorBytesReader in the order they were written.
              builder.setPayload(
                  new EncodedPayload(
                      payloadName == null ? EventDao.EMPTY_NAME : new EventName(payloadName),
                      (byte[])
                          EventDao.consumeCursor(
                              dao.getDatabase()
                                  .query(
                                      "event_payloads",
                                      new String[] {"bytes"},
                                      "event_id = ?",
                                      new String[] {String.valueOf(eventId)},
                                      null,
                                      null,
                                      "sequence_num"),
                              new CursorBytesReader(3))));
            }
            // A NULL code column leaves builder.code unset rather than storing 0.
            if (!cursor.isNull(6)) {
              builder.code = Integer.valueOf(cursor.getInt(6));
            }
            EventData data = builder.build();
            list.add(new StoredEvent(eventId, transport, data));
          }
          return null;
        }
      default:
        {
          // Default branch builds a report from a cursor whose columns are 0 transport name, 1
          // reason code and 2 a long stored as eventId, plus a Timestamp, the storage quota and
          // the source name.
          Map map = (Map) first;
          ListFactory2 stats = (ListFactory2) second;
          Cursor cursor = (Cursor) obj;
          EventName emptyName = EventDao.EMPTY_NAME;
          dao.getClass();
          while (cursor.moveToNext()) {
            String transportName = cursor.getString(0);
            int reasonCode = cursor.getInt(1);
            PayloadType reason = PayloadType.REASON_UNKNOWN;
            // Reason codes 1 to 6 map to fixed PayloadType values; 0 stays REASON_UNKNOWN, and any
            // other code also becomes REASON_UNKNOWN after a warning. E.g. 2 gives CACHE_FULL,
            // while 9 logs a warning.
            if (reasonCode != 0) {
              if (reasonCode == 1) {
                reason = PayloadType.MESSAGE_TOO_OLD;
              } else if (reasonCode == 2) {
                reason = cacheFull;
              } else if (reasonCode == 3) {
                reason = PayloadType.PAYLOAD_TOO_BIG;
              } else if (reasonCode == 4) {
                reason = PayloadType.MAX_RETRIES_REACHED;
              } else if (reasonCode == 5) {
                reason = PayloadType.INVALID_PAYLOD;
              } else if (reasonCode == 6) {
                reason = PayloadType.SERVER_ERROR;
              } else {
                ClickGuard.warn(
                    reasonCode,
                    "SQLiteEventStore",
                    "%n is not valid. No matched LogEventDropped-Reason found. Treated it as REASON_UNKNOWN");
              }
            }
            long eventId = cursor.getLong(2);
            // Rows are grouped per transport name: the first row for a name creates its list, and
            // later rows append to it.
            if (!map.containsKey(transportName)) {
              map.put(transportName, new ArrayList());
            }
            List list = (List) map.get(transportName);
            DropRecord record = new DropRecord(2);
            record.reason = reason;
            record.eventId = eventId;
            EventDropped event = new EventDropped(eventId, reason);
            list.add(event);
          }
          // Each group becomes a Tag over an unmodifiable view of its list, appended to stats.tags
          // in the map's iteration order.
          for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            int emptyCount = Tag.EMPTY_COUNT;
            ListFactory factory = new ListFactory(19);
            factory.key = (String) entry.getKey();
            factory.values = (List) entry.getValue();
            Tag tag = new Tag((String) factory.key, Collections.unmodifiableList((List) factory.values));
            ((List) stats.tags).add(tag);
          }
          // The current clock time goes into a TimestampQuery run by the dao, and the resulting
          // Timestamp heads the report.
          long now = ((Clock) dao.clock).now();
          stats.timestamp = (Timestamp) dao.execute(new TimestampQuery(now, 2));
          int frameEmpty = Frame.EMPTY_COUNT;
          FragmentTreeNode node = new FragmentTreeNode(2);
          Stats sizes = new Stats(2);
          // Used size is again page_size × page_count, and the reported limit is
          // StoreConfig.DEFAULT's maxStorageBytes.
          long pageCount =
              dao.getDatabase().compileStatement("PRAGMA page_count").simpleQueryForLong();
          long totalBytes =
              dao.getDatabase().compileStatement("PRAGMA page_size").simpleQueryForLong()
                  * pageCount;
          sizes.totalBytes = totalBytes;
          long maxBytes = StoreConfig.DEFAULT.maxStorageBytes;
          sizes.maxBytes = maxBytes;
          node.quota = new Quota(totalBytes, maxBytes);
          stats.frame = new Frame((Quota) node.quota);
          stats.source = (String) dao.sourceName.get();
          // The tag list is wrapped unmodifiable, so the Block cannot change stats.tags through
          // it.
          return new Block(
              (Timestamp) stats.timestamp,
              Collections.unmodifiableList((List) stats.tags),
              (Frame) stats.frame,
              (String) stats.source);
        }
    }
  }

  /**
   * Handles a banner item click: context is the detail screen, holder the monm string and payload
   * the banner. An endpoint with code 1 opens the player with monm and the view model's channel
   * list; any other result, null included, opens the picture previewer.
   */
  public final void openPicturePreview(Object result, int position) {
    RsvrDetailActivity screen = (RsvrDetailActivity) context;
    String monm = (String) holder;
    XBanner banner = (XBanner) payload;
    int defaultIndex = RsvrDetailActivity.DEFAULT_INDEX;
    Intrinsics.checkNotNullParameter(screen, "this$0");
    Intrinsics.checkNotNullParameter(monm, "$monm");
    Intrinsics.checkNotNullParameter(banner, "$this_init");
    ServiceEndpoint endpoint = (ServiceEndpoint) result;
    if (endpoint != null && 1 == endpoint.code) {
      Class<JessibucaPlayerAct> playerClass = JessibucaPlayerAct.class;
      List channels = (List) screen.getViewModel().channels.getData();
      ActivityLauncher.start(screen, playerClass, new Pair2[] {new Pair2("monm", monm), new Pair2("channels", channels)});
    } else {
      Iterable endpoints = (List) screen.getViewModel().endpoints.getData();
      ArrayList firstGroup = null;
      ArrayList extras = null;
      if (endpoints != null) {
        // firstGroup stays null when endpoint data is null; otherwise it collects every code-1
        // endpoint.
        firstGroup = new ArrayList();
        for (Object item : endpoints) {
          Object candidate = item;
          if (1 == ((ServiceEndpoint) candidate).code) {
            firstGroup.add(candidate);
          }
        }
      }
      Iterable endpoints2 = (List) screen.getViewModel().endpoints.getData();
      if (endpoints2 != null) {
        // Code-2 endpoints supply the picture URLs, kept in list order.
        ArrayList secondGroup = new ArrayList();
        for (Object item : endpoints2) {
          Object candidate = item;
          if (2 == ((ServiceEndpoint) candidate).code) {
            secondGroup.add(candidate);
          }
        }
        extras = new ArrayList(secondGroup.size());
        Iterator iterator = secondGroup.iterator();
        while (iterator.hasNext()) {
          ServiceEndpoint ep2 = (ServiceEndpoint) iterator.next();
          extras.add(ep2.url);
        }
      }
      // Picture positions come after the entries of the first group in the banner.
      int adjusted = position - (firstGroup != null ? firstGroup.size() : 0);
      // The banner's Context starts the previewer, whereas the player path starts from the screen
      // itself.
      Context context = banner.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
      Class<PicturePreviewerActivity> previewerClass = PicturePreviewerActivity.class;
      Pair2[] args = new Pair2[2];
      args[0] = new Pair2("arg_pictures", extras);
      // E.g. position 5 with 2 code-1 endpoints gives arg_index 3; when endpoint data is null
      // nothing is subtracted and arg_pictures is null.
      Integer boxedIndex = adjusted;
      args[1] = new Pair2("arg_index", boxedIndex);
      ActivityLauncher.start(context, previewerClass, args);
    }
  }

  /**
   * Tears down one preview stream: holder is the stream's owner, context the preview holder and
   * payload the camera session. Steps run in order: clear the active owner, cancel its pending
   * future, then drop its capture request.
   */
  public final void release() {
    PreviewHolder holder2 = (PreviewHolder) this.context;
    SessionStateHolder owner = (SessionStateHolder) this.holder;
    CameraSession session = (CameraSession) this.payload;
    AtomicReference stateRef = holder2.preview.activeStateHolder;
    // The compare-and-set clears the reference only while it still points to owner; if another
    // owner has taken over, the loop exits without touching that owner's state. IDLE is set only
    // by the call that did the clearing.
    do {
      if (stateRef.compareAndSet(owner, null)) {
        owner.updateStreamState(PreviewState.IDLE);
        break;
      }
    } while (stateRef.get() == owner);
    Future future = owner.signInHelper;
    if (future != null) {
      // cancel(false) lets a running task finish but stops one not yet started; nulling the field
      // makes a repeated release skip this step.
      future.cancel(false);
      owner.signInHelper = null;
    }
    ListFactory lockHolder = ((SessionState) session).requestRegistry;
    // The registry map is its own lock, so the removal is atomic against other code synchronizing
    // on the same map.
    synchronized (((Map)lockHolder.values)) {
      CaptureRequest request = (CaptureRequest) ((Map) lockHolder.values).remove(owner);
      if (request != null) {
        // The request is marked inactive before cleanup is queued, so code checking the flag sees
        // it stopped while CleanupTask(3) still waits on the background executor.
        request.active.set(false);
        CloseablesKt.backgroundExecutor().execute(new CleanupTask(3, lockHolder, request));
      }
    }
  }

  /**
   * Kind 0 copies a normalized rotation into a target view holder; any other kind pushes the full
   * transform event into a PreviewView.
   */
  public final void onTransformChanged(TransformEvent event) {
    int type = this.kind;
    Object second = this.payload;
    Object first = this.holder;
    Object third = this.context;
    switch (type) {
      case 0:
        TransformHolder transformHolder = (TransformHolder) third;
        PreviewRotationState source = (PreviewRotationState) first;
        PreviewRotationState target = (PreviewRotationState) second;
        int degrees = event.rotationDegrees;
        transformHolder.getClass();
        source.getClass();
        RectF rect = RectHolder.EMPTY;
        // Reduces degrees into 0..359: e.g. 450 gives 90, and -90 gives -90 % 360 = -90, then
        // adding 360 gives 270.
        int normalized = (degrees + 0) % 360;
        if (normalized < 0) {
          normalized += 360;
        }
        target.getClass();
        CameraHelper.refresh();
        // rotation is written only when it changes, and only after CameraHelper.refresh() has run.
        if (target.rotation != normalized) {
          target.rotation = normalized;
          target.getClass();
        }
        break;
      default:
        PreviewHolder previewHolder = (PreviewHolder) third;
        CameraSession session = (CameraSession) first;
        PreviewSizeInfo sizeInfo = (PreviewSizeInfo) second;
        previewHolder.getClass();
        Objects.toString(event);
        CoroutineUtils.truncateTag("PreviewView");
        // A missing facing value counts as ready; otherwise ready means the value is 0. The flag
        // is stored as defaultFacing on the transform.
        Integer state = ((SessionState) session).facing.value();
        boolean ready;
        if (state == null) {
          CoroutineUtils.truncateTag("PreviewView");
          ready = true;
        } else {
          ready = state.intValue() == 0;
        }
        PreviewView view = previewHolder.preview;
        PreviewTransform transform = view.transform;
        Size size = sizeInfo.size;
        transform.getClass();
        Objects.toString(event);
        Objects.toString(size);
        CoroutineUtils.truncateTag("PreviewTransform");
        // Crop, rotation, target rotation and size are all copied before the view updates, so
        // updateTransform works from one consistent set.
        transform.crop = event.crop;
        transform.rotationDegrees = event.rotationDegrees;
        int rotation = transform.targetRotation = event.targetRotation;
        transform.size = size;
        transform.defaultFacing = ready;
        boolean supported;
        // A target rotation of -1 marks the transform as supported whatever the surface; otherwise
        // only a PreviewTexture surface supports it, e.g. target 90 with any other surface type,
        // or none, sets false.
        if (rotation != -1) {
          PreviewSurface surface = view.surface;
          if (surface != null && (surface instanceof PreviewTexture)) {
            supported = true;
          } else {
            supported = false;
          }
          view.transformSupported = supported;
        } else {
          view.transformSupported = true;
        }
        // The surface is updated before the transform is applied.
        view.updateSurface();
        view.updateTransform();
        break;
    }
  }

  /**
   * Saves one event: runs a kind-7 task through the dao to insert the event for this transport,
   * then calls schedule on the event scheduler with 1 and false. Scheduling happens whether the
   * insert returned a row id or -1.
   */
  @Override
  public final Object store() {
    EventContext context1 = (EventContext) this.context;
    TransportContext transport = (TransportContext) this.holder;
    EventData data = (EventData) this.payload;
    EventDao dao = (EventDao) context1.dao;
    dao.getClass();
    String message =
        String.format("Storing event with priority=%s, name=%s for destination %s",
            transport.priority, data.transportName, transport.name);
    long longValue = ((Long) dao.execute(new StoreTask(7, dao, data, transport))).longValue();
    // Ids below 1, such as the -1 returned when storage is full, skip building a StoredEvent.
    if (longValue >= 1) {
      StoredEvent storedEvent = new StoredEvent(longValue, transport, data);
    }
    ((EventScheduler) context1.scheduler)
        .schedule(transport, 1, false);
    return null;
  }
}
