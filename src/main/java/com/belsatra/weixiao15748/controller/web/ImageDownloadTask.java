/*
 * Runs on a background thread to download an image over HTTP, write it to a local .png file, add
 * it to the gallery, and report the outcome to the owner's handler. The handler gets code 1 on
 * success or 0 on any failure, and dismisses the loading dialog in both cases.
 */
package com.belsatra.weixiao15748.controller.web;

import com.belsatra.weixiao15748.controller.utils.BitmapUtils;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.LogUtils;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class ImageDownloadTask implements Runnable {
    final WebJsInterface owner;
    final String imageUrl;

    ImageDownloadTask(WebJsInterface owner, String imageUrl) {
        this.owner = owner;
        this.imageUrl = imageUrl;
    }

    @Override
    public void run() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(imageUrl).openConnection();
            connection.connect();
            InputStream inputStream = connection.getInputStream();
            // The name is the current time in milliseconds, for example 12345.png, whatever the
            // downloaded format is.
            String filePath = FileUtils.buildFilePath(System.currentTimeMillis() + ".png");
            FileOutputStream outputStream;
            try {
                outputStream = new FileOutputStream(filePath);
            } catch (Exception e) {
                LogUtils.debug("Exception", e.toString());
                // Code 0 makes the handler dismiss the dialog and show the failure toast.
                this.owner.handler.sendEmptyMessage(0);
                return;
            }
            byte[] buffer = new byte[1024];
            while (true) {
                int read = inputStream.read(buffer);
                // read returns -1 at end of stream; a 0-byte read also ends the loop.
                if (read <= 0) {
                    break;
                }
                outputStream.write(buffer, 0, read);
            }
            BitmapUtils.insertImage(filePath, String.valueOf(System.currentTimeMillis()));
            owner.fileScan(filePath);

            // Success is signalled before either stream is closed.
            this.owner.handler.sendEmptyMessage(1);
            outputStream.close();
            inputStream.close();
        } catch (Exception e) {
            this.owner.handler.sendEmptyMessage(0);
        }
    }
}
