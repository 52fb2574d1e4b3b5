/*
 * Any message, whatever its what code, hides the loading layout, shows the QR and avatar bitmaps
 * already stored on the activity, and sets saved. SaveQrCodeRunnable checks saved before it will
 * write the image.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class QrCodeDisplayHandler extends Handler
{

    final MyQRCodeActivity activity;

    QrCodeDisplayHandler( MyQRCodeActivity activity )
    {
	this.activity = activity;
    }

    @Override
    public void dispatchMessage( Message msg )
    {
	super.dispatchMessage( msg );
	activity.loadingLayout.setVisibility( View.GONE );
	activity.qrImage.setImageBitmap( activity.qrBitmap );
	activity.avatarImage.setImageBitmap( activity.avatarBitmap );
	activity.saved = true;
	activity.loadingLayout.setVisibility( View.GONE );
    }
}
