/*
 * Receives the birthday picked in a date picker, keeps it on the activity and asks the activity to
 * save the year.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

class PersonalInfoDateListener implements DatePickerDialog.OnDateSetListener
{

    final PersonalInfoActivity activity;

    PersonalInfoDateListener( PersonalInfoActivity activity )
    {
	this.activity = activity;
    }

    @Override
    public void onDateSet( DatePicker datePicker, int year, int month, int day )
    {
	activity.birthYear = year;
	// The picker counts months from 0, so June arrives as 5 and is stored as 6.
	activity.birthMonth = month + 1;
	activity.birthDay = day;
	activity.saveBirthYear( year );
    }
}
