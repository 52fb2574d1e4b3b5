package com.belsatra.weixiao15748.controller.request2;

import com.belsatra.weixiao15748.controller.request.RequestEngine;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;

import java.io.File;

public class FileController extends JsonControllerBase {

    /**
     * A lazy, unsynchronized singleton. The private constructor forces access through getInstance.
     */
    private static FileController instance;

    private FileController() {}

    public static FileController getInstance() {
        if (instance == null) {
            instance = new FileController();
        }
        return instance;
    }

    /**
     * Synchronized on the singleton, so only one upload request setup runs at a time. The request
     * itself completes asynchronously.
     */
    public synchronized void uploadFile(long classId, String filePath, String description, int privacy,
            ResultCallback callback) {
        // Only the name and extension taken from filePath are sent, not the path itself. A null
        // filePath throws here.
        File file = new File(filePath);
        String fileName = FileUtils.getFileName(file);
        String fileType = FileUtils.getFileExtension(file);

        RequestEngine.getInstance().checkFileIfExist(classId, fileName, fileType, description, privacy,
                new FileUploadResponseListener(this, callback), new FileUploadErrorListener(this, callback));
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
        // The success and error listeners here are shared classes, so the callback gets whatever
        // they deliver.
        RequestEngine.getInstance().shareFile(classId, fileId, filename, description,
                new ResultJsonListener(this, callback), new WikiErrorForwardingListener(this, callback));
    }

    public void getShareList(long classId, long fileId, long uploaderId, ResultCallback callback) {
        // uploaderId is passed through to the request as given; it is not checked here.
        RequestEngine.getInstance().shareFileList(classId, fileId, uploaderId,
                new ShareListListener(this, callback), new FileErrorListener(this, callback));
    }

    public void deleteFile(long classId, long fileId, long uploaderId, ResultCallback callback) {
        getFile(classId, fileId, callback);
    }
}
