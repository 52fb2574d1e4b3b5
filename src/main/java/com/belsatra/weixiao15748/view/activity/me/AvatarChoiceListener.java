/*
 * Handles a tap in the avatar source dialog. Item 0 starts ImageUtils.captureToUri and keeps the
 * returned URI in the activity's cropSourceUri, item 1 opens the image folder, and any other index
 * does nothing.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.content.DialogInterface;

import com.belsatra.weixiao15748.controller.utils.ImageUtils;

class AvatarChoiceListener implements DialogInterface.OnClickListener
{
    final PersonalInfoActivity activity;

    AvatarChoiceListener( PersonalInfoActivity activity )
    {
	this.activity = activity;
    }

    @Override
    public void onClick( DialogInterface dialog, int which )
    {
	if ( which == 0 )
	{
	    activity.cropSourceUri = ImageUtils.captureToUri( activity, 12 );
	}
	else if ( which == 1 )
	{
	    ImageUtils.openImageFolder( activity );
	}
    }
}
