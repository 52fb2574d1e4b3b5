/*
 * Singleton controller that starts file requests through RequestEngine, pairing each with a
 * success listener and an error listener that report to the given callback through this
 * controller's notifyCallback. An upload first hashes the local file with MD5 and SHA-1 and sends
 * those digests, with the description and privacy value, to the existence check. The instance is
 * created on the first getInstance call and reused afterwards.
 */
package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.request.RequestEngine;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileController extends JsonControllerBase {

    private static FileController instance;

    private FileController() {}

    public static FileController getInstance() {
        if (instance == null) {
            instance = new FileController();
        }
        return instance;
    }

    /**
     * Synchronized, so concurrent callers hash their files one after another on the calling thread
     * before each request is queued; the file is read twice, once for each digest.
     */
    public synchronized void uploadFile(long classId, String filePath, String description, int privacy,
            ResultCallback callback) {
        // The file's MD5 and SHA-1 are sent with its name, not the path itself. A null filePath
        // throws here.
        File file = new File(filePath);

        RequestEngine.getInstance().checkFileIfExist(classId, digestHex(file, "MD5"), digestHex(file, "SHA-1"),
                description, privacy,
                new FileUploadResponseListener(this, callback), new FileUploadErrorListener(this, callback));
    }

    /** The file's digest in lowercase hex, read in blocks; "" when it cannot be read. */
    private static String digestHex(File file, String algorithm) {
        try (FileInputStream in = new FileInputStream(file)) {
            MessageDigest md = MessageDigest.getInstance(algorithm);
            byte[] buffer = new byte[8192];
            // read returns -1 at end of file, which ends the loop, and each block updates the
            // digest with only the n bytes actually read.
            for (int n = in.read(buffer); n > 0; n = in.read(buffer)) {
                md.update(buffer, 0, n);
            }
            // The width keeps leading zeros: MD5 has 16 bytes, giving "%032x", so a digest that
            // starts with byte 0x00 still prints as 32 hex digits, and SHA-1 gives 40. Sign 1
            // keeps the number non-negative.
            return String.format("%0" + md.getDigestLength() * 2 + "x", new BigInteger(1, md.digest()));
        } catch (IOException | NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    public void getFileList(long classId, int page, int pageSize, int category, int order, ResultCallback callback) {
        RequestEngine.getInstance().fileList(classId, page, pageSize, category, order,
                new FileListResponseListener(this, callback), new FileListErrorListener(this, callback));
    }

    public void getFile(long classId, long fileId, ResultCallback callback) {
        RequestEngine.getInstance().removeFile(classId, fileId,
                new FileResultResponseListener(this, callback), new FileResultErrorListener(this, callback));
    }

    public void updateFile(long classId, long fileId, String filename, String description, ResultCallback callback) {
        RequestEngine.getInstance().shareFile(classId, fileId, filename, description,
                new ResultJsonListener(this, callback), new WikiErrorForwardingListener(this, callback));
    }

    public void getShareList(long classId, long fileId, long uploaderId, ResultCallback callback) {
        RequestEngine.getInstance().shareFileList(classId, fileId, uploaderId,
                new ShareListListener(this, callback), new FileErrorListener(this, callback));
    }

    public void deleteFile(long classId, long fileId, long uploaderId, ResultCallback callback) {
        getFile(classId, fileId, callback);
    }
}
