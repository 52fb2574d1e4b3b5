/*
 * Date picker used by the personal info screen; it passes its arguments straight to
 * DatePickerDialog and keeps that activity.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.DatePickerDialog;
import android.content.Context;

class PersonalInfoDatePickerDialog extends DatePickerDialog
{

    final PersonalInfoActivity activity;

    PersonalInfoDatePickerDialog( PersonalInfoActivity activity, Context context, OnDateSetListener callBack, int year, int monthOfYear, int dayOfMonth )
    {
	super( context, callBack, year, monthOfYear, dayOfMonth );
	this.activity = activity;
    }

    /**
     * The body is empty, so none of the inherited stop handling runs when the dialog stops.
     */
    @Override
    protected void onStop()
    {
	// 有意不调用父类的 onStop()
    }
}
