/*
 * Handles the server reply to a birthday save. It always dismisses the activity's loading dialog,
 * then shows the server message on rejection or a network error toast on a null reply. On success
 * it stores the year it was built with, plus the activity's month and day, in the session and
 * refreshes the list adapter.
 */
package com.belsatra.weixiao15748.view.activity.me;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;

class ProfileUpdateCallback implements ResultCallback
{

    final PersonalInfoActivity activity;
    final int newValue;

    ProfileUpdateCallback( PersonalInfoActivity activity, int newValue )
    {
	this.activity = activity;
	this.newValue = newValue;
    }

    @Override
    public void onCallback( Object result )
    {
	activity.loadingDialog.dismiss();
	if ( result != null )
	{
	    ResultEntity resultEntity = (ResultEntity) result;
	    if ( !resultEntity.isResult() )
	    {
		ToastUtils.showCustomText( resultEntity.getMessage() );
	    }
	    else
	    {
		StatisticsManager.getInstance().report( 11003 );
		UserSession.getInstance().setBirthYear( newValue );
		// Month and day are read from the activity when the reply arrives, so they hold whatever
		// the activity has at that moment.
		UserSession.getInstance().setBirthMonth( activity.birthMonth );
		UserSession.getInstance().setBirthDay( activity.birthDay );
		/* 更新个人设置里的用户信息 */
		activity.adapter.notifyDataSetChanged();
	    }
	}
	else
	{
	    ToastUtils.showShortCustomRes( R.string.network_or_server_error );
	}
    }

}
