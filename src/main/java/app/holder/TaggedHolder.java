/*
 * Holds three untyped slots (first, second, third) and an integer tag, and each interface method
 * casts those slots to the types its role needs, so one class serves many unrelated callbacks. The
 * tag picks the branch in onResult, onFailure, onSuccess, releaseSurfaces and toString; the other
 * methods ignore it and rely only on what the constructor stored. Roles include a rewindable image
 * stream shared by header probes and decoding, cast session commands sent as parcels, camera
 * surface future callbacks, builders that list every missing property before failing, and a
 * lock-guarded map of cameras. A holder must be built with the constructor matching the methods
 * later called on it, or the casts throw ClassCastException.
 */
package app.holder;

import android.content.ClipDescription;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.view.Surface;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import resource.Resource;

import com.bumptech.glide.c_2;
import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.data.n_2;
import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.internal.cast.o1_2;
import com.google.android.gms.internal.cast.p1_2;
import com.google.android.gms.internal.cast.q0_2;
import com.google.android.gms.internal.cast.t_2;
import com.google.android.gms.internal.cast.y_2;
import com.shuyu.gsyvideoplayer.utils.FileUtils;

import bitmap.BitmapDecoder;
import bitmap.RecyclableStream;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import database.RoomSQLiteQuery;
import database.WorkDatabase;

import camera.CameraException;
import camera.CameraInitializer;
import camera.InitializationException;
import camera.InitializationFailure;
import camera.Preconditions;
import camera.SurfaceResult;

import cast.CastSession;

import text.StringBuilders;
import app.dispatch.CameraSource;
import app.transform.Transformer;
import app.requestmanager.FragmentTreeNode;
import app.util.CoroutineUtils;
import launcher.ActivityLauncher;
import source.ImageSource;
import tasks.ResultHandler;
import tasks.ResultSource;
import callback.BitmapCallback;
import callback.SaveCallback;
import content.ResourceHolder;
import futures.ResultCallback;
import load.Options;
import pool.BitmapPool;
import pool.ArrayPool;
import bitmap.BitmapResource;
import gif.GifDrawable;
import backend.BackendContext;
import config.ConfigBuilder;
import priority.Priority;
import function.Consumer;
import concurrent.Completer;
import executor.SerialExecutor;
import buffer.RingBuffer;
import buffer.OptionsHolder;
import update.Updater;
import session.DeviceInfo;
import session.SessionClient;
import session.SessionStub;
import binder.Channel;
import connection.ConnectionListener;
import cast.MessageCallback;
import castapi.TaskPoster;

public class TaggedHolder implements androidx.core.widget.l_2, ResultCallback, ResourceHolder, BitmapDecoder, Transformer, ImageSource, ResultHandler, com.google.gson.internal.p_2, BitmapCallback {

    /**
     * Only the switch-based methods read this; each constructor sets it, and it never changes
     * afterwards.
     */
    public int tag;
    /**
     * Its type depends on the role, for example a Uri, a save callback, a stream wrapper, a lock
     * object, a database or a camera session.
     */
    public Object first;

    public Object second;

    public Object third;

    /**
     * Note the argument order: third is passed before first and second.
     */
    public TaggedHolder(int tag, Object third, Object first, Object second) {
        this.tag = tag;
        this.third = third;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Uri getUri() {
        return (Uri) this.first;
    }

    @Override
    public final void close() {
    }

    @Override
    public final Uri getSecondaryUri() {
        return (Uri) this.third;
    }

    @Override
    public final Object getExtra() {
        // Always null in this role.
        return null;
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        // A null bitmap reports failure for the target file without writing anything; otherwise
        // the file is written before success is reported.
        if (bitmap == null) {
            ((SaveCallback) this.first).result(false, (File) this.second);
        } else {
            FileUtils.saveBitmap(bitmap, (File) this.second);
            ((SaveCallback) this.first).result(true, (File) this.second);
        }
    }

    @Override
    public final int getOrientation() throws IOException {
        // Field b of the wrapper holds the buffered stream, and reset returns it to its mark so
        // getOrientation, getImageType and decodeBitmap can each read the same header from the
        // start.
        RecyclableStream recyclableStream = (RecyclableStream) ((n_2) this.first).b;
        recyclableStream.reset();
        return c_2.F((ArrayPool) this.second, recyclableStream, (List) this.third);
    }

    public final BackendContext buildBackendContext() {
        // Each missing required field appends a space and its name, so both missing gives "Missing
        // required properties: backendName priority"; second, the byte array, is not checked and
        // may be null.
        String str = "";
        if (((String) this.first) == null) {
            str = str.concat(" backendName");
        }
        if (((Priority) this.third) == null) {
            str = str.concat(" priority");
        }
        if (str.isEmpty()) {
            return new BackendContext((String) this.first, (byte[]) this.second, (Priority) this.third);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    @Override
    public final ClipDescription getDescription() {
        return (ClipDescription) this.second;
    }

    public final ConfigBuilder buildConfig() {
        // Same pattern as buildBackendContext: with only flags null the message ends in " flags",
        // and all three must be present to build.
        String str = "";
        if (((Long) this.first) == null) {
            str = str.concat(" delta");
        }
        if (((Long) this.second) == null) {
            str = str.concat(" maxAllowedDelay");
        }
        if (((Set) this.third) == null) {
            str = StringBuilders.append(str, " flags");
        }
        if (str.isEmpty()) {
            return new ConfigBuilder((Long) this.first, (Long) this.second, (Set) this.third);
        }
        throw new IllegalStateException("Missing required properties:".concat(str));
    }

    @Override
    public final Bitmap decodeBitmap(BitmapFactory.Options options) {
        // Reads from the same rewound stream as the header probes; BitmapFactory returns null if
        // the data cannot be decoded.
        RecyclableStream recyclableStream = (RecyclableStream) ((n_2) this.first).b;
        recyclableStream.reset();
        return BitmapFactory.decodeStream(recyclableStream, null, options);
    }

    /**
     * The serial executor is created by the ExecutorService constructor (tag 10).
     */
    public final void execute2(Runnable runnable) {
        ((SerialExecutor) this.first).execute(runnable);
    }

    @Override
    public final void onResult(com.google.android.gms.common.internal.a_2 client, Object obj) {
        // Each branch checks the session state, writes its strings into a parcel and sends one
        // transaction with a fixed code.
        switch (this.tag) {
            case 15:
                CastSession castSession = (CastSession) this.first;
                String str = (String) this.second;
                LaunchOptions launchOptions = (LaunchOptions) this.third;
                SessionClient sessionClient = (SessionClient) client;
                ResultSource resultSource = (ResultSource) obj;
                // The connection check comes before any parcel is written, so nothing is sent when
                // it fails.
                c_2.m(castSession.isConnected(), "Not connected to device");
                Channel channel = (SessionStub) sessionClient.m();
                Parcel parcel = channel.obtainParcel();
                parcel.writeString(str);
                y_2.c(parcel, launchOptions);
                channel.transact(parcel, 13);
                // The launch result is stored on the session only after the transaction has gone
                // out.
                castSession.setLaunchResult(resultSource);
                break;
            case 16:
                CastSession castSession2 = (CastSession) this.first;
                String str2 = (String) this.second;
                String str3 = (String) this.third;
                SessionClient sessionClient2 = (SessionClient) client;
                ResultSource resultSource2 = (ResultSource) obj;
                c_2.m(castSession2.isConnected(), "Not connected to device");
                Channel channel2 = (SessionStub) sessionClient2.m();
                Parcel parcel2 = channel2.obtainParcel();
                parcel2.writeString(str2);
                parcel2.writeString(str3);
                // Null takes the place of the launch options that tag 15 writes.
                y_2.c(parcel2, null);
                channel2.transact(parcel2, 14);
                // Under the session lock, any earlier pending result is failed with status 2477
                // before the new one replaces it, so the session holds at most one.
                synchronized (castSession2.lock) {
                    if (castSession2.pendingResult != null) {
                        castSession2.failPendingResult(2477);
                    }
                    castSession2.pendingResult = resultSource2;
                }
                break;
            default:
                CastSession castSession3 = (CastSession) this.first;
                String str4 = (String) this.second;
                MessageCallback messageCallback = (MessageCallback) this.third;
                SessionClient sessionClient3 = (SessionClient) client;
                ResultSource resultSource3 = (ResultSource) obj;
                // This branch only requires connectionState to differ from 1, a weaker test than
                // isConnected in the other branches.
                c_2.m(castSession3.connectionState != 1, "Not active connection");
                Channel channel3 = (SessionStub) sessionClient3.m();
                Parcel parcel3 = channel3.obtainParcel();
                parcel3.writeString(str4);
                channel3.transact(parcel3, 12);
                // The second transaction, code 11, is sent only when a message callback was
                // supplied; the result is then set to null without waiting for any reply.
                if (messageCallback != null) {
                    Channel channel4 = (SessionStub) sessionClient3.m();
                    Parcel parcel4 = channel4.obtainParcel();
                    parcel4.writeString(str4);
                    channel4.transact(parcel4, 11);
                }
                resultSource3.setResult(null);
                break;
        }
    }

    @Override
    public final void rewind() {
        RecyclableStream recyclableStream = (RecyclableStream) ((n_2) this.first).b;
        // Under the stream's lock, the mark limit is raised to the current buffer length so the
        // mark stays valid while the whole buffer is read.
        synchronized (recyclableStream) {
            recyclableStream.markLimit = recyclableStream.buffer.length;
        }
    }

    @Override
    public final Resource transform(Resource resource, Options options) {
        // A bitmap drawable is wrapped as a pooled bitmap resource and handed to the second
        // transformer, a GIF drawable goes unchanged to the third, and any other drawable gives
        // null.
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            return ((Transformer) this.second).transform(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), (BitmapPool) this.first), options);
        } else if (drawable instanceof GifDrawable) {
            return ((Transformer) this.third).transform(resource, options);
        } else {
            return null;
        }
    }

    @Override
    public final Object n() {
        StringBuilders.consume(this.first);
        throw null;
    }

    @Override
    public final void o(NestedScrollView nestedScrollView) {
        androidx.appcompat.app.i_2.b(nestedScrollView, (View) this.first, (View) this.second);
    }

    @Override
    public final void onFailure(Throwable th) {
        // Tag 2 treats any failure as impossible and rethrows it wrapped; tag 3 checks the cause,
        // then reports code 1 with the surface; every other tag passes the error to its completer.
        switch (this.tag) {
            case 2:
                throw new IllegalStateException("Future should never fail. Did it get completed by GC?", th);
            case 3:
                // Only a CameraException counts as the expected cancellation; checkState is given
                // that flag together with a message naming the real cause.
                boolean cancelled = th instanceof CameraException;
                Preconditions.checkState("Camera surface session should only fail with request cancellation. Instead failed due to:\n" + th, cancelled);
                ((Consumer) this.first).accept(new SurfaceResult(1, (Surface) this.second));
                break;
            default:
                ((Completer) this.first).setException(th);
                break;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        // Tags 2, 3 and 6 delegate to releaseSurfaces; tag 6 lands in its default branch and
        // completes the completer with second as a CameraInitializer.
        switch (this.tag) {
            case 2:
            case 3:
            case 6:
                releaseSurfaces();
                break;
            default:
                q0_2 floodViewModel = (q0_2) this.first;
                String str = (String) this.second;
                SharedPreferences sharedPreferences = (SharedPreferences) this.third;
                // The result bundle, preference store and key feed one listener, whose field c is
                // added to the view model's set before the listener is posted through the view
                // model's poster.
                Bundle bundle = (Bundle) obj;
                TaskPoster poster = floodViewModel.a;
                c_2.k(poster);
                p1_2 listener = new p1_2(sharedPreferences, floodViewModel, bundle, str);
                floodViewModel.c.f.add(listener.c);
                poster.post(new FragmentTreeNode(16, listener));
                t_2 tracker = floodViewModel.b;
                // A callback wrapping the same listener is registered only when the tracker is
                // present; otherwise the listener is just posted.
                if (tracker != null) {
                    o1_2 callback = new o1_2(listener);
                    t_2.i.a("register callback = %s", new Object[]{callback});
                    c_2.i("Must be called from the main thread.");
                    tracker.b.add(callback);
                    break;
                }
                break;
        }
    }

    @Override
    public final ImageHeaderParser$ImageType getImageType() throws IOException {
        // Rewinds the shared stream before probing, as getOrientation does, so the order of probe
        // calls does not matter.
        RecyclableStream recyclableStream = (RecyclableStream) ((n_2) this.first).b;
        recyclableStream.reset();
        return c_2.I((ArrayPool) this.second, recyclableStream, (List) this.third);
    }

    /**
     * Copies the map values into a new insertion-ordered set while holding the lock in first, the
     * same lock addCameras uses, so the caller iterates a copy without holding the lock.
     */
    public final LinkedHashSet copyValues() {
        LinkedHashSet linkedHashSet;
        Object obj = this.first;
        synchronized (obj) {
            linkedHashSet = new LinkedHashSet(((Map) this.second).values());
        }
        return linkedHashSet;
    }

    public final ArrayList queryTags(String str) {
        // A null id binds SQL NULL, and "work_spec_id = NULL" matches no rows, so the list comes
        // back empty.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
        if (str == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, str);
        }
        ((WorkDatabase) this.first).checkAccess();
        Cursor cursor = ActivityLauncher.query((WorkDatabase) this.first, roomSQLiteQuery);
        try {
            // Sized from the row count; a NULL tag column becomes a null entry rather than being
            // skipped.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(cursor.isNull(0) ? null : cursor.getString(0));
            }
            return arrayList;
        } finally {
            cursor.close();
            roomSQLiteQuery.release();
        }
    }

    public final void addCameras(CameraSource cameraSource) throws InitializationFailure {
        // Same lock as copyValues, so a snapshot never sees a half-filled batch.
        Object obj = this.first;
        synchronized (obj) {
            try {
                // getClass throws NullPointerException for a null source before any camera is
                // added.
                cameraSource.getClass();
                // Iterates over a copy of the id set; a repeated id overwrites the earlier map
                // entry, and cameras put before an InitializationException stay in the map when it
                // is rethrown as InitializationFailure.
                Iterator iterator = new LinkedHashSet(cameraSource.cameraIds).iterator();
                while (iterator.hasNext()) {
                    String str = (String) iterator.next();
                    CoroutineUtils.truncateTag("CameraRepository");
                    ((Map) this.second).put(str, cameraSource.getCamera(str));
                }
            } catch (InitializationException e) {
                throw new InitializationFailure(e);
            }
        }
    }

    public final void releaseSurfaces() {
        // Tag 2 releases the surface and then its texture; tag 3 reports code 0, the success
        // counterpart of onFailure's code 1; other tags complete their completer with second.
        switch (this.tag) {
            case 2:
                ((Surface) this.first).release();
                ((SurfaceTexture) this.second).release();
                break;
            case 3:
                ((Consumer) this.first).accept(new SurfaceResult(0, (Surface) this.second));
                break;
            default:
                ((Completer) this.first).set((CameraInitializer) this.second);
                break;
        }
    }

    @Override
    public final String toString() {
        // For tag 7 the first nine buffer values (indices 0 to 8) are listed, then the buffer
        // itself; the tag 7 constructor leaves first null, so the loop is skipped until first is
        // assigned.
        switch (this.tag) {
            case 7:
                String str = "[ ";
                if (((RingBuffer) this.first) != null) {
                    for (int index = 0; index < 9; index++) {
                        StringBuilder builder = com.google.android.material.datepicker.i_2.v(str);
                        builder.append(((RingBuffer) this.first).values[index]);
                        str = builder.append(" ").toString();
                    }
                }
                StringBuilder result = com.google.android.material.datepicker.i_2.w(str, "] ");
                result.append((RingBuffer) this.first);
                return result.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Both setters reject null at once, so buildBackendContext can only report a field that was
     * never set.
     */
    public final void setBackendName(String str) {
        if (str == null) {
            throw new NullPointerException("Null backendName");
        } else {
            this.first = str;
        }
    }

    public final void setPriority(Priority priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        } else {
            this.third = priority;
        }
    }

    /**
     * The argument is ignored; tag 18 with a fixed category string in first and the other slots
     * null.
     */
    public TaggedHolder(Object ignored) {
        this.tag = 18;
        this.first = "com.google.android.gms.cast.CATEGORY_CAST";
    }

    /**
     * Unlike the first constructor, slots follow argument order and the tag comes last.
     */
    public TaggedHolder(Object first, Object second, Object third, int a) {
        this.tag = a;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Tag 16 matches the onResult branch that sends two strings and replaces the pending result.
     */
    public TaggedHolder(CastSession castSession, String str, String str2) {
        this.tag = 16;
        this.first = castSession;
        this.second = str;
        this.third = str2;
    }

    /**
     * Tag 19 stores the string in third, not first.
     */
    public TaggedHolder(String str, DeviceInfo deviceInfo, ConnectionListener connectionListener) {
        this.tag = 19;
        this.third = str;
        this.first = deviceInfo;
        this.second = connectionListener;
    }

    /**
     * Tag 20 starts with the given array plus an empty list and an empty map.
     */
    public TaggedHolder(String[] strs) {
        this.tag = 20;
        this.first = strs;
        this.second = new ArrayList();
        this.third = new HashMap();
    }

    /**
     * Tag 0; the adapter and statement are built from this holder and the same database that
     * queryTags uses.
     */
    public TaggedHolder(WorkDatabase workDatabase) {
        this.tag = 0;
        this.first = workDatabase;
        this.second = new InsertionAdapter(this, workDatabase, 6);
        this.third = new SharedStatement(this, workDatabase, 2);
    }

    /**
     * Tag 10 pairs a main-looper handler and an updater bound to this holder with a serial
     * executor over the given service.
     */
    public TaggedHolder(ExecutorService executorService) {
        this.tag = 10;
        this.second = new Handler(Looper.getMainLooper());
        this.third = new Updater(this);
        this.first = new SerialExecutor(executorService);
    }

    /**
     * Tag 7 stores the two holders in reverse order, third then second, and leaves first null.
     */
    public TaggedHolder(OptionsHolder optionsHolder, OptionsHolder optionsHolder2) {
        this.tag = 7;
        this.third = optionsHolder;
        this.second = optionsHolder2;
    }

    /**
     * Tag 11 checks the pool and the list for null before wrapping the stream; the stream itself
     * is not checked here.
     */
    public TaggedHolder(ArrayPool arrayPool, InputStream inputStream, List list) {
        this.tag = 11;
        if (arrayPool == null) {
            throw new NullPointerException("Argument must not be null");
        } else {
            this.second = arrayPool;
            if (list == null) {
                throw new NullPointerException("Argument must not be null");
            } else {
                this.third = list;
                this.first = new n_2(inputStream, arrayPool);
            }
        }
    }

    /**
     * Tags 13, 14 and 22 leave all slots null; any other tag gets a fresh lock object,
     * insertion-ordered map and hash set, the layout copyValues and addCameras expect.
     */
    public TaggedHolder(int a) {
        this.tag = a;
        if (a != 13) {
            if (a != 14) {
                if (a == 22) {
                    return;
                }
                this.first = new Object();
                this.second = new LinkedHashMap();
                this.third = new HashSet();
            } else {
            }
        } else {
        }
    }

    public TaggedHolder() {
        // Delegates with tag 22, so all three slots stay null.
        this(22);
    }
}
