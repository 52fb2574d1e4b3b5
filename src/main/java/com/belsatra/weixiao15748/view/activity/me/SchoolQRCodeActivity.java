/*
 * Shows the school's QR code and lets the user share or save it. onCreate binds the views, titles
 * the bar by ClassManager's feature flag with the right button hidden, and asks QrCodeService for
 * the code through SchoolQRCodeCallback. showScanTip sets the tip text and renders the code on a
 * worker thread with QRCodeGenerateTask. showPopupMenu anchors a popup under the right title area,
 * and its share and save rows use the same popupClickListener. shareQrCode shows a loading dialog
 * and runs SchoolQRCodeSaveTask on another thread, and notifyMediaScanner announces a saved file
 * to the media scanner.
 */
package com.belsatra.weixiao15748.view.activity.me;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.QrCodeService;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.SchoolQRCodeEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

public class SchoolQRCodeActivity extends BaseActivity {

    private RelativeLayout titleBarRight;
    LinearLayout saveLayout;
    NetworkImageView logoView;
    TextView nameView;
    private TextView tipView;
    ImageView qrCodeView;
    RelativeLayout loadingLayout;

    PopupWindow popupWindow;
    Bitmap qrBitmap;
    SchoolQRCodeEntity qrEntity;
    boolean qrLoaded = false;
    Dialog loadingDialog;
    private String titleText;

    Handler loadHandler = new SchoolQRCodeHandler(this);
    Handler saveHandler = new SchoolQRCodeSaveHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatisticsManager.getInstance().report(17005);
        setContentView(R.layout.activity_school_qrcode);

        titleBarRight = (RelativeLayout) findViewById(R.id.sub_title_bar_ll_right);
        saveLayout = (LinearLayout) findViewById(R.id.ll_to_save);
        logoView = (NetworkImageView) findViewById(R.id.niv_logo);
        nameView = (TextView) findViewById(R.id.tv_name);
        tipView = (TextView) findViewById(R.id.tv_qcrode_tip);
        qrCodeView = (ImageView) findViewById(R.id.iv_qr_code);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);

        if (ClassManager.getInstance().isFeatureEnabled()) {
            titleText = "教育局二维码";
        } else {
            titleText = "学校二维码";
        }
        updateSubTitleBar(titleText, R.drawable.icon_more, new SchoolQRCodeClickListener(this));
        // The right icon button starts hidden.
        setRightTitleBarBtnVisable(View.GONE);

        loadQrCode();
    }

    private void loadQrCode() {
        QrCodeService.getInstance().fetchSchoolQrCode(new SchoolQRCodeCallback(this));
    }

    final void showScanTip() {
        // Handed to QRCodeGenerateTask; this method does no sizing itself.
        WindowManager wm = this.getWindowManager();

        if (ClassManager.getInstance().isFeatureEnabled()) {
            tipView.setText("扫一扫上面的二维码查看教育局");
        } else {
            tipView.setText("扫一扫上面的二维码查看我的学校");
        }

        new Thread(new QRCodeGenerateTask(this, wm)).start();
    }

    final void shareQrCode() {
        // Built once and reused for later shares.
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.createLoadingDialog(this);
        }

        loadingDialog.show();

        new Thread(new SchoolQRCodeSaveTask(this)).start();
    }

    final void showPopupMenu() {
        // The popup and its click wiring are built once and reused on later calls.
        if (popupWindow == null) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_school_qrcode_popup, null);
            // The last argument makes the popup focusable, so it takes touches and the back key
            // while open.
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            // A background drawable, even one holding no bitmap, is needed on older Android
            // releases for setOutsideTouchable to dismiss the popup.
            popupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));

            contentView.findViewById(R.id.ll_share).setOnClickListener(popupClickListener);
            contentView.findViewById(R.id.ll_save).setOnClickListener(popupClickListener);
        }

        popupWindow.showAsDropDown(titleBarRight);
    }

    View.OnClickListener popupClickListener = new QrPopupClickListener(this);

    public void notifyMediaScanner(String absPath) {
        Uri uri = Uri.parse("file://" + absPath);
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
        sendBroadcast(intent);
    }
}
