package com.belsatra.weixiao15748.view.activity.leave;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belsatra.weixiao15748.view.activity.circle.CircleScreens;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** What the leave, vehicle, repair, document and check-in jobs share: the stand-in (as CircleScreens) and the pickers. */
public abstract class ApprovalScreens extends CircleScreens {

    protected ApprovalScreens(String data) {
        super(data);
    }

    /** Clicks the nearest clickable parent of the view showing this text. */
    protected static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Picks a date and then a time in the two dialogs the row opens (month 0-based). */
    protected static void pickDateTime(Activity activity, int rowId, int year, int month, int day, int hour, int minute) {
        activity.findViewById(rowId).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(year, month, day);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Opens the member picker the row starts, taps the member and hands the pick back to the form. */
    protected static void chooseMember(Activity form, int rowId, String name) throws Exception {
        form.findViewById(rowId).performClick();
        Intent chooseIntent = shadowOf(form).getNextStartedActivity();
        LeaveChooseLeaderActivity chooser = Robolectric.buildActivity(LeaveChooseLeaderActivity.class, chooseIntent).setup().get();
        waitForRequest("GroupChat/getSchoolTeachers");
        waitForText(chooser, name);
        assertTrue(clickText(chooser.getWindow().getDecorView(), name));
        assertTrue(chooser.isFinishing());
        shadowOf(form).receiveResult(chooseIntent, Activity.RESULT_OK, shadowOf(chooser).getResultIntent());
    }
}
