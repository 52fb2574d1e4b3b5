/*
 * Reports the outcome of saving the QR image: what code 0 shows the saved-PNG tip, and any other
 * code shows a missing-image message. The activity's loading dialog is dismissed in both cases.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.os.Handler;
import android.os.Message;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;

class QrSaveResultHandler extends Handler
{

    final MyQRCodeActivity activity;

    QrSaveResultHandler( MyQRCodeActivity activity )
    {
	this.activity = activity;
    }

    @Override
    public void dispatchMessage( Message msg )
    {
	super.dispatchMessage( msg );
	if ( msg.what == 0 )
	{
	    ToastUtils.showCustomText( activity.getString( R.string.tips_save_png ) );
	}
	else
	{
	    ToastUtils.showCustomText( "图片不存在" );
	}
	activity.loadingDialog.dismiss();
    }
}
