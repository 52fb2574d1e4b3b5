/*
 * Holder with a single field, whose code string carries a QR image.
 */
package com.belsatra.weixiao15748.model.jentity;

/**
 * 二维码信息
 */
public class QRCodeEntity {
	public String code;//本地二维码图片base64字符串
}
