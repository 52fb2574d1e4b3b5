/*
 * Reads an image from a content URI through the activity's content resolver, then decodes and
 * scales it. A further scaled copy becomes the activity's avatarBitmap, and the bitmap is passed
 * to onAvatarCropped. An exception anywhere along this chain is only logged.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.InputStream;

import com.belsatra.weixiao15748.controller.utils.ImageUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;

class AvatarLoadRunnable implements Runnable
{

    final PersonalInfoActivity activity;
    final Uri imageUri;

    AvatarLoadRunnable( PersonalInfoActivity activity, Uri imageUri )
    {
	this.activity = activity;
	this.imageUri = imageUri;
    }

    @Override
    public void run()
    {
	Bitmap bitmap = null;
	try
	{
	    if ( bitmap == null )
	    {
		InputStream is = activity.getContentResolver().openInputStream( Uri.parse( imageUri.toString() ) );
		bitmap = ImageUtils.scaleBitmap( ImageUtils.decodeBitmapFromBytes( ImageUtils.readStreamToBytes( is ) ) );
	    }
	    activity.avatarBitmap = ImageUtils.scaleBitmap( bitmap );
	    activity.onAvatarCropped( bitmap );

	}
	catch ( Exception e )
	{
	    // A failed open, read or decode ends the run here, so onAvatarCropped is not called for
	    // that image.
	    LogUtils.logError( "Exception", e.toString() );
	}
    }
}
