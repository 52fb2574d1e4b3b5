package com.belsatra.weixiao15748.view.activity.radio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.RadioPlayer;
import com.belsatra.weixiao15748.view.activity.leave.ApprovalScreens;
import com.belsatra.weixiao15748.view.activity.news.NewsReplyActivity;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import server.StubServer;

/** School radio job J54 (detail, traffic warning, playback) against the server stand-in with the data in src/test/resources/radio. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class SchoolRadioJobsTest extends ApprovalScreens {

    public SchoolRadioJobsTest() {
        super("radio");
    }

    private SchoolRadioActivity openMorningBroadcast() throws Exception {
        assertEquals(SchoolRadioHistoryActivity.class, AppConstants.activityRoutes.get(AppConstants.SCHOOL_RADIO_HISTORY));
        SchoolRadioHistoryActivity history = Robolectric.buildActivity(SchoolRadioHistoryActivity.class, new Intent().putExtra("title", "校园广播")).setup().get();
        waitForText(history, "Morning Broadcast");
        assertEquals(AppConstants.serverAppId, waitForRequest("SchoolRadio/history").fields.get("sid"));

        ListView rows = (ListView) history.findViewById(R.id.list_view);
        tapItem(rows, rows.getHeaderViewsCount());
        return Robolectric.buildActivity(SchoolRadioActivity.class, shadowOf(history).getNextStartedActivity()).setup().get();
    }

    @Test
    public void openABroadcastFromTheHistory() throws Exception {
        SchoolRadioActivity radio = openMorningBroadcast();
        List<String> shown = waitForText(radio, "Student Union");
        assertTrue(shown.toString(), shown.contains("Morning Broadcast"));
        assertEquals("81", waitForRequest("SchoolRadio/play").fields.get("nid"));

        // The module row passes no school: the broadcast is the user's own school's, so it
        // offers its comments.
        assertTrue(waitForText(radio, "评论(2)").contains("评论(2)"));
        tap(radio, R.id.sub_title_bar_ll_btn_right);
        Intent comments = shadowOf(radio).getNextStartedActivity();
        assertEquals(NewsReplyActivity.class.getName(), comments.getComponent().getClassName());
        assertEquals(81L, comments.getLongExtra("nid", 0));
        assertEquals(AppConstants.serverAppId, comments.getStringExtra("sid"));
    }

    @Test
    public void playAndPauseABroadcastOffWifi() throws Exception {
        // The stream is 65 s long (Android's MediaPlayer as Robolectric hosts it).
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:9/radio/81.mp3"), new ShadowMediaPlayer.MediaInfo(65000, 0));
        SchoolRadioActivity radio = openMorningBroadcast();
        // Off Wi-Fi a limited broadcast warns of the traffic first.
        assertTrue(waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog warning = ShadowDialog.getLatestDialog();
        String text = ((TextView) warning.findViewById(R.id.tv_title)).getText().toString();
        assertTrue(text, text.contains("超额流量（12M）"));
        warning.findViewById(R.id.btn_first).performClick();
        assertFalse(warning.isShowing());

        // Once prepared the length shows; play starts the stream and its progress runs.
        waitForText(radio, "01:05");
        assertEquals(View.VISIBLE, radio.findViewById(R.id.tv_time_end).getVisibility());
        tap(radio, R.id.play_pause);
        assertTrue(RadioPlayer.getInstance().isStarted());
        assertTrue(waitUntil(() -> radio.handler.hasMessages(3)));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(R.drawable.school_radio_pause, shadowOf(radio.playPauseButton.getDrawable()).getCreatedFromResId());
        assertEquals("00:03", radio.timeStartText.getText().toString());

        tap(radio, R.id.play_pause);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(RadioPlayer.getInstance().isStarted());
        assertEquals(R.drawable.school_radio_play, shadowOf(radio.playPauseButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void aBroadcastTheServerRefusesShowsItsMessage() throws Exception {
        StubServer.stop();
        startServerAsTeacher("radio/refused");
        SchoolRadioActivity radio = Robolectric.buildActivity(SchoolRadioActivity.class,
                new Intent().putExtra("nid", "82").putExtra("title", "校园广播").putExtra("state", 1)).setup().get();
        assertEquals("82", waitForRequest("SchoolRadio/play").fields.get("nid"));
        List<String> shown = waitForText(radio, "该广播已下线");
        assertTrue(shown.toString(), shown.contains("该广播已下线"));
        assertEquals(View.GONE, radio.loadingLayout.getVisibility());
    }
}
