/*
 * Sends QR code requests and routes each reply to a ResultCallback supplied by the caller. Every
 * method creates a response listener and an error listener that hold this service and the
 * callback, and they deliver the outcome through notifyCallback on this instance. One shared
 * instance is created on the first getInstance call.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.request.RequestEngine;

public class QrCodeService extends JsonControllerBase {
    private static QrCodeService instance;

    public static QrCodeService getInstance(){
        if(instance == null){
            instance = new QrCodeService();
        }
        return instance;
    }

    /**
     * 扫码
     */
    public void parseQrCode(String qrid, String method, long cid, ResultCallback callback){
        RequestEngine.getInstance().parseQRCode(qrid, method, cid,
                new ParseQrResponseListener(this, callback),
                new QrErrorListener(this, callback));
    }

    /**
     * 获得二维码
     */
    public void fetchQrContent(long cid, String qrtype, ResultCallback callback){
        RequestEngine.getInstance().qrCode(cid, qrtype,
                new QrCodeResponseListener(this, callback),
                new QRCodeErrorListener(this, callback));
    }

    /**
     * 请求二维码
     */
    public void fetchSchoolQrCode(ResultCallback callback) {
        // Unlike the other two methods, this one goes through the inherited requestManager rather
        // than RequestEngine.getInstance().
        requestManager.schoolQRCode(new SchoolQrCodeResponseListener(this, callback),
                new QRCodeFailureListener(this, callback));
    }
}
