/*
 * Exposes methods that script in a WebView page calls to open images in a pager, download a file,
 * list viewers and get user info as JSON. Each launching method builds an Intent from the context
 * given at construction and starts an activity. The fileId and tid given to the constructor are
 * attached as extras.
 */
package com.belsatra.weixiao15748.controller.web;

import android.content.Context;
import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.UserInfoEntity;
import com.belsatra.weixiao15748.view.activity.classes.BrowseRecordListActivity;
import com.belsatra.weixiao15748.view.activity.other.FileDownloadActivity;
import com.belsatra.weixiao15748.view.customview.viewpager.ImagePagerActivity;

import java.util.ArrayList;

/**
 * 接在WebView中的js接口类
 */
public class ImageFileJsInterface {


    private Context context;
    private String fileId;
    private ArrayList<String> imageUrls;
    private long tid;

    /**
     * This constructor leaves tid at its default of 0, which toViewerList then sends as is.
     */
    public ImageFileJsInterface(Context context, String fileId, ArrayList<String> imageUrls) {
        this.context = context;
        this.fileId = fileId;
        this.imageUrls = imageUrls;
    }

    public ImageFileJsInterface(Context context, String fileId, ArrayList<String> imageUrls, long tid) {
        this.context = context;
        this.fileId = fileId;
        this.imageUrls = imageUrls;
        this.tid = tid;
    }

    @JavascriptInterface
    public void openImage(String url) {
        if (!isExcludedImage(url)) {
            Intent intent = new Intent(context, ImagePagerActivity.class);
            // With more than one known URL, the whole list is sent along with the index of the
            // tapped URL. For example, with the list [a, b, c] and a tap on b, the index is 1. If
            // the URL is not in the list the index stays -1, and if it appears twice the last
            // match wins.
            if (imageUrls != null && imageUrls.size() > 1) {
                String[] urls = new String[imageUrls.size()];
                int j = -1;
                int i = -1;
                for (String image : imageUrls) {
                    j++;
                    if (url.equals(image)) {
                        i = j;
                    }
                    urls[j] = image;
                }
                intent.putExtra("image_urls", urls);
                intent.putExtra("image_index", i);
            } else {
                // With zero or one known URL, only the tapped URL is sent and the index is -1.
                intent.putExtra("image_urls", new String[]{url});
                intent.putExtra("image_index", -1);
            }
            context.startActivity(intent);
        }
    }

    @JavascriptInterface
    public void openFile(String url, String name) {
        Intent intent = new Intent(context, FileDownloadActivity.class);
        intent.putExtra("fileUrl", url);
        intent.putExtra("fileName", name);
        intent.putExtra("fileId", fileId);
        context.startActivity(intent);
    }

    /**
     * An empty URL is excluded, so openImage does nothing. Because the test is indexOf > 0, a
     * marker found at position 0 does not exclude the URL.
     */
    private boolean isExcludedImage(String url) {
        return StringUtils.isEmpty(url)
                || url.indexOf("weixiao/face/") > 0
                || url.indexOf("fileTypeImages") > 0
                || url.indexOf("avatar.php?uid") > 0
                || url.indexOf("5xiaoyuan-newsimg") > 0;
    }

    @JavascriptInterface
    public void toViewerList() {
        startViewerList();
    }

    /**
     * The type extra is always 1.
     */
    private void startViewerList() {
        Intent intent = new Intent(context, BrowseRecordListActivity.class);
        intent.putExtra("tid", tid);
        intent.putExtra("type", 1);
        context.startActivity(intent);
    }

    /**
     * Returns the JSON of a newly constructed UserInfoEntity, so what it holds depends on that
     * class's constructor and getJson.
     */
    @JavascriptInterface
    public String getUserInfo() {
        UserInfoEntity userInfoEntity = new UserInfoEntity();
        return userInfoEntity.getJson();
    }
}
