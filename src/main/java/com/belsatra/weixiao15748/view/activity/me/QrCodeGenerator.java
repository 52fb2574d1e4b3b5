/*
 * Background job that fills the activity's avatar and QR bitmaps. Each one comes from a file
 * cached in the save directory or, when that yields nothing, from a download of the session avatar
 * or a fresh QR encoding of qrContent, which is then saved. The cache names come from
 * StringUtils.md5Half of the uid and of the QR content, so a different content string gets its own
 * file. It ends by sending an empty message 0 to the activity's saveHandler.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.view.WindowManager;

import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.ImageUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.imitation.Zxing.CaptureActivity;

class QrCodeGenerator implements Runnable
{

    final MyQRCodeActivity activity;
    final WindowManager windowManager;
    final String qrContent;

    QrCodeGenerator( MyQRCodeActivity activity, WindowManager windowManager, String qrContent )
    {
	this.activity = activity;
	this.windowManager = windowManager;
	this.qrContent = qrContent;
    }

    @Override
    public void run()
    {
	String uid;
	String fName;
	// The clamp below gives the side length: a 1440-pixel-wide screen yields 1000, and a 200-pixel
	// one yields 240.
	int width = windowManager.getDefaultDisplay().getWidth();
	// 根据屏幕宽度确定二维码图片尺寸，限制在 240 到 1000 之间
	width = width < 240 ? 240 : ( width > 1000 ? 1000 : width );
	uid = UserSession.getInstance().getUid() + "";
	fName = StringUtils.md5Half( uid ) + "_avatar.et";
	String filePath = FileUtils.getSaveDir();
	activity.avatarBitmap = FileUtils.loadBitmap( filePath + fName );
	// With no cached avatar, it is loaded from the session avatar URL and saved under the same
	// name for next time.
	if ( activity.avatarBitmap == null )
	{
	    activity.avatarBitmap = ImageUtils.loadBitmapFromUrl( UserSession.getInstance().getAvatar() );
	    ImageUtils.saveBitmap( activity.avatarBitmap, filePath, fName );
	}
	fName = StringUtils.md5Half( qrContent ) + "_qr_code.et";
	activity.qrBitmap = FileUtils.loadBitmap( filePath + fName );
	if ( activity.qrBitmap == null )
	{
	    // The width is used for both sides, so the QR image is square.
	    activity.qrBitmap = CaptureActivity.createQrCode( width, width, qrContent );
	    ImageUtils.saveBitmap( activity.qrBitmap, filePath, fName );
	}
	activity.saveHandler.sendEmptyMessage( 0 );
    }
}
