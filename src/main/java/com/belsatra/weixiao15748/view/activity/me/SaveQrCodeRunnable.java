/*
 * Captures the activity's QR container through its drawing cache and writes it to a PNG path named
 * by the current time. It then asks the activity to scan that file and sends 0 to shareHandler, or
 * sends 1 when no capture was possible.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.graphics.Bitmap;

import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.ImageUtils;

class SaveQrCodeRunnable implements Runnable
{

    final MyQRCodeActivity activity;

    SaveQrCodeRunnable( MyQRCodeActivity activity )
    {
	this.activity = activity;
    }

    @Override
    public void run()
    {
	String filePath = FileUtils.getFilePath( System.currentTimeMillis() + ".png" );
	activity.qrContainer.setDrawingCacheEnabled( true );
	Bitmap bitmap = activity.qrContainer.getDrawingCache();
	// Saving waits for saved, which QrCodeDisplayHandler sets once the bitmaps are on screen.
	if ( bitmap != null && activity.saved )
	{
	    ImageUtils.saveBitmapToFile( bitmap, filePath );
	    activity.qrContainer.setDrawingCacheEnabled( false );

	    activity.scanMediaFile( filePath );
	    activity.shareHandler.sendEmptyMessage( 0 );
	}
	else
	{
	    activity.shareHandler.sendEmptyMessage( 1 );
	}
    }
}
