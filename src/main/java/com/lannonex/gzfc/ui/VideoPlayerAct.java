/*
 * Video screen that plays camera channels passed in the intent. onCreate ties the player to the
 * activity lifecycle, sets the title from the monm extra, keeps only channels whose source type is
 * 1 and starts the first of them through playChannel. When more than one channel is playable, the
 * name label becomes a tap target that hands the channel names and the list to a
 * ClickActionListener. playChannel shows the channel's name and loads its video URL into the
 * player.
 */
package com.lannonex.gzfc.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import app.ui.ClickActionListener;

import com.lannonex.gzfc.base.AbsActivity;
import com.lannonex.gzfc.data.model.DpChannel;
import com.lannonex.gzfc.databinding.ActVideoPlayerBinding;
import com.lannonex.gzfc.util.MyVideoPlayer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayerAct extends AbsActivity<ActVideoPlayerBinding> {
    public final void playChannel(DpChannel dpChannel) {
        String channelname = dpChannel.getChannelname();
        // The channel name falls back to the device name. String.valueOf turns a null device name
        // into the text "null".
        if (channelname == null) {
            channelname = String.valueOf(dpChannel.getDevicename());
        }
        ((ActVideoPlayerBinding) getBinding()).videoName.setText(channelname);
        ((ActVideoPlayerBinding) getBinding()).player.setUp(dpChannel.getVideoUrl(), false, channelname);
        ((ActVideoPlayerBinding) getBinding()).player.startAfterPrepared();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Lifecycle lifecycle = getLifecycle();
        MyVideoPlayer myVideoPlayer = ((ActVideoPlayerBinding) getBinding()).player;
        Intrinsics.checkNotNullExpressionValue(myVideoPlayer, "player");
        // Registering the player as an observer lets it receive the activity's lifecycle events.
        lifecycle.addObserver(myVideoPlayer);
        String stringExtra = getIntent().getStringExtra("monm");
        Iterable parcelableArrayListExtra = getIntent().getParcelableArrayListExtra("channels");
        getTitleBinding().titleTV.setText(stringExtra);
        MyVideoPlayer videoPlayer = ((ActVideoPlayerBinding) getBinding()).player;
        videoPlayer.setSeek(false);
        View backButton = videoPlayer.getBackButton();
        Intrinsics.checkNotNullExpressionValue(backButton, "getBackButton(...)");
        // The player's own back button is hidden.
        backButton.setVisibility(View.GONE);
        videoPlayer.setShowFullAnimation(true);
        // Only channels with source type 1 are playable here
        List list = null;
        if (parcelableArrayListExtra != null) {
            ArrayList playable = new ArrayList();
            for (Object next : parcelableArrayListExtra) {
                Integer sourcetype = ((DpChannel) next).getSourcetype();
                // Channels with a null source type are dropped. For example, types 1, 2 and null
                // keep only the first channel.
                if (sourcetype != null && 1 == sourcetype.intValue()) {
                    playable.add(next);
                }
            }
            list = playable;
        }
        // With a single playable channel the label gets no click handler and that channel just
        // plays. With two or more, the names are built in list order.
        if (list != null && !list.isEmpty() && list.size() > 1) {
            ArrayList channelNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                DpChannel dpChannel = (DpChannel) it.next();
                String channelname = dpChannel.getChannelname();
                if (channelname == null) {
                    channelname = String.valueOf(dpChannel.getDevicename());
                }
                channelNames.add(channelname);
            }
            Object[] array = channelNames.toArray(new String[0]);
            TextView textView = ((ActVideoPlayerBinding) getBinding()).videoName;
            Intrinsics.checkNotNullExpressionValue(textView, "videoName");
            textView.setVisibility(View.VISIBLE);
            ((ActVideoPlayerBinding) getBinding()).videoName.setOnClickListener(new ClickActionListener(((ActVideoPlayerBinding) getBinding()).videoName, this, (String[]) array, (Serializable) list, 0));
        }
        // When there is no intent list, or no channel is playable, nothing plays.
        if (list != null) {
            DpChannel firstChannel = (DpChannel) CollectionsKt.firstOrNull(list);
            if (firstChannel != null) {
                playChannel(firstChannel);
            }
        }
    }

    @Override
    public ActVideoPlayerBinding getLazyBinding() {
        ActVideoPlayerBinding inflate = ActVideoPlayerBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
