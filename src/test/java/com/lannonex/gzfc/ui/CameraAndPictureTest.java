/*
 * Follows the function tiles to the reservoir and river station screens and checks their picture
 * preview and camera players. openRsvrDetail filters the reservoir list down to one row and opens
 * its detail; the tests there pick a banner item by index, where items 0 and 1 are pictures and 2
 * and 3 are cameras. played reads the messages the bridged web player holds for its page, and
 * urlOf reads the native player's source through reflection.
 */
package com.lannonex.gzfc.ui;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.github.lzyzsd.jsbridge.Message;
import com.lannonex.gzfc.ui.river.RiverListActivity;
import com.lannonex.gzfc.ui.rsvr.RsvrDetailActivity;
import com.lannonex.gzfc.ui.rsvr.RsvrListActivity;
import com.lannonex.gzfc.ui.rsvr.RsvrProcessActivity;
import com.lannonex.gzfc.util.MyVideoPlayer;
import com.shuyu.gsyvideoplayer.video.NormalGSYVideoPlayer;
import com.stx.xhb.androidx.XBanner;
import com.wisdomflood_v0.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Jobs 32 to 34: the reservoir banner's pictures and live cameras, and a river station's cameras. */
public class CameraAndPictureTest extends StationTestSupport {

    @Test
    public void previewPictures() {
        RsvrDetailActivity detail = openRsvrDetail();
        XBanner banner = detail.getBinding().banner;
        // Makes item 1, the second picture, current, so the preview opens at index 1 and its
        // counter reads 2 / 2.
        banner.setBannerCurrentItem(1);
        click(banner.getChildAt(0));
        PicturePreviewerActivity preview = next(detail);
        assertEquals(2, preview.getBinding().viewPager.getAdapter().getItemCount());
        assertEquals(1, preview.getBinding().viewPager.getCurrentItem());
        assertEquals("2 / 2", preview.getTitleBinding().rightIcon.getText().toString());
        // The counter is 1-based: index 0 shows 1 / 2.
        preview.getBinding().viewPager.setCurrentItem(0, false);
        idle();
        assertEquals("1 / 2", preview.getTitleBinding().rightIcon.getText().toString());
    }

    @Test
    public void liveCameraInTheJessibucaPlayer() {
        RsvrDetailActivity detail = openRsvrDetail();
        XBanner banner = detail.getBinding().banner;
        // Item 2 is the first camera, which comes right after the two pictures.
        banner.setBannerCurrentItem(2);
        click(banner.getChildAt(0));
        JessibucaPlayerAct player = next(detail);
        assertEquals("阿哈水库", player.getTitleBinding().titleTV.getText().toString());
        assertEquals(2, player.getBinding().list.getAdapter().getItemCount());
        // The stream URL is built from the device and channel codes, and the polling waits for the
        // page to be sent its playVideo message.
        String url = server.rootUrl() + "live/ws/DEV0101/CH010101.m3u8";
        waitUntil(() -> played(player).contains(url));

        // Tapping the second channel row sends the page a second playVideo with that channel's
        // URL.
        tapRow(player.getBinding().list, 1);
        String second = server.rootUrl() + "live/ws/DEV0101/CH010102.m3u8";
        waitUntil(() -> played(player).contains(second));
    }

    @Test
    public void cameraStreamWithChannelSwitch() throws Exception {
        RiverListActivity list = openFuncTile(R.id.func4);
        // Three river stations are listed before the filter brings it down to one.
        waitUntil(() -> list.getRiverAdapter().getData().size() == 3);
        list.getBinding().searchBar.setText("甲秀楼");
        list.getBinding().searchBar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> list.getRiverAdapter().getData().size() == 1);
        tapRow(list.getBinding().recyclerView, 0);
        RsvrProcessActivity process = next(list);
        // The label reads as the video link only once the station's cameras have loaded.
        waitUntil(() -> "视频监控".contentEquals(process.getBinding().label.getText()));

        click(process.getBinding().label);
        VideoPlayerAct video = next(process);
        assertEquals("南明河甲秀楼站", video.getTitleBinding().titleTV.getText().toString());
        MyVideoPlayer player = video.getBinding().player;
        // The $ joining device and channel in the camera id is percent-encoded as %24 in the URL
        // path.
        assertEquals(server.rootUrl() + "live/cameraid/DEV1501%24CH150101/substream/1.m3u8", urlOf(player));
        assertEquals(NormalGSYVideoPlayer.CURRENT_STATE_PLAYING, player.getCurrentState());
        assertEquals(View.VISIBLE, video.getBinding().videoName.getVisibility());
        assertEquals("甲秀楼上游", video.getBinding().videoName.getText().toString());

        // Tapping the channel name opens the channel list, and findOn checks that its title is
        // shown.
        click(video.getBinding().videoName);
        findOn(video, "视频列表");
        click(findOn(video, "甲秀楼水尺"));
        assertEquals("甲秀楼水尺", video.getBinding().videoName.getText().toString());
        // Choosing another channel changes the URL on the same player object, so the earlier
        // reference still shows it.
        assertEquals(server.rootUrl() + "live/cameraid/DEV1501%24CH150102/substream/1.m3u8", urlOf(player));
    }

    /** The detail of 阿哈水库 (two pictures, then two cameras in its banner). */
    private RsvrDetailActivity openRsvrDetail() {
        RsvrListActivity list = openFuncTile(R.id.func3);
        waitUntil(() -> list.getRsvrAdapter().getData().size() == 3);
        list.getBinding().searchBar.setText("阿哈");
        list.getBinding().searchBar.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> list.getRsvrAdapter().getData().size() == 1);
        tapRow(list.getBinding().recyclerView, 0);
        RsvrDetailActivity detail = next(list);
        // A real count of 4 means the two pictures and the two cameras have all arrived.
        waitUntil(() -> detail.getBinding().banner.getRealCount() == 4);
        return detail;
    }

    /** The URLs the page was asked to play. */
    private static List<String> played(JessibucaPlayerAct player) {
        List<String> out = new ArrayList<>();
        for (Message m : player.getBinding().player.getStartupMessage()) {
            // Only messages for the playVideo handler carry a stream URL; any other message is
            // skipped.
            if ("playVideo".equals(m.getHandlerName())) {
                out.add(m.getData());
            }
        }
        return out;
    }

    private static String urlOf(NormalGSYVideoPlayer player) throws Exception {
        // Reads the player's private mUrl field through reflection; if that field is renamed, this
        // throws NoSuchFieldException.
        Field url = NormalGSYVideoPlayer.class.getDeclaredField("mUrl");
        url.setAccessible(true);
        return (String) url.get(player);
    }
}
