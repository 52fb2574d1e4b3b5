/*
 * Pairs an album image and a file record for a document approval application; Java serialization
 * of it succeeds only if AlbumItem and FileInfoEntity are serializable too.
 */
package com.belsatra.weixiao15748.model.jentity;

import com.belsatra.weixiao15748.controller.utils.album.AlbumItem;

import java.io.Serializable;

public class DocumentApprovalApplyEntity implements Serializable{
    public AlbumItem photo; // 这里需要一个上传的图片，上传到服务器然后得到一个图片地址
    public FileInfoEntity file; //  这里需要一个上传文件的服务
}
