/*
 * Shows the current user's QR code and lets it be saved to the device. onCreate finds the
 * container, code image, avatar and loading views, puts a save button in the title bar, then calls
 * loadQrCode. loadQrCode asks QrCodeService for the code content by session uid and serverAppId.
 * saveQrBitmap and generateQrCode each start a new background thread with a helper built with this
 * activity. scanMediaFile tells the media scanner about a written file.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.QrCodeService;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class MyQRCodeActivity extends BaseActivity {
    FrameLayout qrContainer;
    ImageView qrImage;
    ImageView avatarImage;
    RelativeLayout loadingLayout;

    Dialog loadingDialog;

    Bitmap qrBitmap;
    Bitmap avatarBitmap;
    boolean saved = false;

    Handler saveHandler = new QrCodeDisplayHandler(this);
    Handler shareHandler = new QrSaveResultHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatisticsManager.getInstance().report(17005);
        setContentView(R.layout.activity_my_qrcode);
        qrContainer = (FrameLayout) findViewById(R.id.fl_qr_code);
        qrImage = (ImageView) findViewById(R.id.iv_qr_code);
        avatarImage = (ImageView) findViewById(R.id.iv_avatar);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);

        // The spaces in " 保存 " are part of the button text.
        updateSubTitleTextBar("我的二维码", " 保存 ", new MyQRCodeClickListener(this));

        loadQrCode();
    }

    /**
     * 获取二维码内容
     */
    private void loadQrCode() {
        // MyQRCodeCallback is built with this activity.
        QrCodeService.getInstance().fetchQrContent(UserSession.getInstance().getUid(), AppConstants.serverAppId, new MyQRCodeCallback(this));
    }

    final void saveQrBitmap(String qrContent) {
        WindowManager wm = this.getWindowManager();
        // The window manager and the content are passed to QrCodeGenerator, which runs off the UI
        // thread.
        new Thread(new QrCodeGenerator(this, wm, qrContent)).start();
    }

    final void generateQrCode() {
        // Created once and shown again on each call.
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.createLoadingDialog(this);
        }
        loadingDialog.show();
        new Thread(new SaveQrCodeRunnable(this)).start();
    }

    /**
     * 通知图库
     */
    public void scanMediaFile(String path) {
        Uri data = Uri.parse("file://" + path);
        // ACTION_MEDIA_SCANNER_SCAN_FILE asks the media scanner to index the file so that gallery
        // apps can list it.
        sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, data));
    }
}
