package com.belsatra.weixiao15748.view.activity.leave;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.circle.CircleScreens;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import server.StubServer;

/** What the leave, vehicle, repair, document and check-in jobs share: the stand-in (as CircleScreens) and the pickers. */
public abstract class ApprovalScreens extends CircleScreens {

    protected ApprovalScreens(String data) {
        super(data);
    }

    /** Types into the field once it shows on its screen with room. */
    protected static void type(Activity activity, int id, String text) {
        android.widget.EditText field = (android.widget.EditText) activity.findViewById(id);
        assertShown(field);
        field.setText(text);
    }

    /** In the list row that shows this text, the view with this id, or null. */
    protected static View inRow(View view, String text, int id) {
        if (view instanceof AdapterView) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = ((ViewGroup) view).getChildAt(i);
                if (shows(row, text) && row.findViewById(id) != null) {
                    return row.findViewById(id);
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = inRow(((ViewGroup) view).getChildAt(i), text, id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** This field of every request with this "ac/op" so far, in the order they came. */
    protected static List<String> fieldOfEach(String key, String field) {
        List<String> values = new ArrayList<String>();
        synchronized (StubServer.requests()) {
            for (StubServer.Recorded r : StubServer.requests()) {
                if (key.equals(r.key())) {
                    values.add(r.fields.get(field));
                }
            }
        }
        return values;
    }

    /** Taps the row, then picks a date and a time in the two dialogs it opens (month 0-based). */
    protected static void pickDateTime(Activity activity, int rowId, int year, int month, int day, int hour, int minute) {
        tap(activity, rowId);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the row, taps the member in the picker it opens, and hands the pick back to the form. */
    protected static void chooseMember(Activity form, int rowId, String name) throws Exception {
        tap(form, rowId);
        Intent chooseIntent = shadowOf(form).getNextStartedActivity();
        LeaveChooseLeaderActivity chooser = Robolectric.buildActivity(LeaveChooseLeaderActivity.class, chooseIntent).setup().get();
        waitForRequest("GroupChat/getSchoolTeachers");
        waitForText(chooser, name);
        tap(inRow(chooser.getWindow().getDecorView(), name, R.id.rl_member));
        assertTrue(chooser.isFinishing());
        shadowOf(form).receiveResult(chooseIntent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
    }

    /** Taps the cc row, ticks these members in the picker it opens, taps 完成 in the strip of picked avatars, and hands the picks back. */
    protected static void chooseCarbonCopies(Activity form, int rowId, String... names) throws Exception {
        tap(form, rowId);
        Intent chooseIntent = shadowOf(form).getNextStartedActivity();
        LeaveChooseLeaderActivity chooser = Robolectric.buildActivity(LeaveChooseLeaderActivity.class, chooseIntent).setup().get();
        waitForRequest("GroupChat/getSchoolTeachers");
        for (String name : names) {
            waitForText(chooser, name);
            tap(inRow(chooser.getWindow().getDecorView(), name, R.id.rl_member));
        }
        tap(chooser, R.id.btn_done);
        assertTrue(chooser.isFinishing());
        shadowOf(form).receiveResult(chooseIntent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
    }

    /** Serves a copy of src/test/resources/DATA with these replies ("ac/op", JSON) in place; a null JSON leaves the op unanswered (a failed reply). */
    protected static void serveWith(String data, String... replies) throws Exception {
        Path from = Paths.get("src/test/resources", data);
        Path copy = Files.createTempDirectory(data);
        try (Stream<Path> files = Files.walk(from)) {
            for (Path f : (Iterable<Path>) files.skip(1)::iterator) {
                Files.copy(f, copy.resolve(from.relativize(f).toString()));
            }
        }
        for (int i = 0; i < replies.length; i += 2) {
            Path reply = copy.resolve(replies[i] + ".json");
            if (replies[i + 1] == null) {
                Files.delete(reply);
            } else {
                Files.write(reply, replies[i + 1].getBytes(StandardCharsets.UTF_8));
            }
        }
        int port = StubServer.start(0, copy.toFile(), new File("target/stub-server-" + data + ".log"));
        AppConstants.apiUrl = "http://127.0.0.1:" + port + "/weixiao/api.php?" + AppConstants.buildCommonQuery();
    }
}
