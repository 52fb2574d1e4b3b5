/*
 * Reacts to the choice in the attachment-type dialog of the apply screen by starting a picker for
 * result, passing the attachments already chosen. Index 0 opens the cloud-file uploader and index
 * 1 the photo folder picker; other indexes do nothing. Each list holds one entry per document, in
 * the same order as activity.documents, so positions in the picker line up with the document
 * slots.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import com.belsatra.weixiao15748.controller.utils.album.AlbumItem;
import com.belsatra.weixiao15748.model.jentity.DocumentApprovalApplyEntity;
import com.belsatra.weixiao15748.model.jentity.FileInfoEntity;
import com.belsatra.weixiao15748.view.activity.cloudstorage.UploadFilesActivity;
import com.belsatra.weixiao15748.view.activity.other.ImageFolderActivity;

import java.util.ArrayList;

// 选择附件种类的点击操作
class ApplyAttachmentChooserListener implements DialogInterface.OnClickListener {
	final DocumentApprovalApplyActivity activity;

	ApplyAttachmentChooserListener(DocumentApprovalApplyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == 0) {//从云盘上传文件
			// Documents that carry a photo are filled with one empty FileInfoEntity, and that same
			// instance is shared by every such slot.
			ArrayList<Object> list = new ArrayList<Object>();
			FileInfoEntity file = new FileInfoEntity();
			for (DocumentApprovalApplyEntity document : activity.documents) {
				if (document.photo != null && !TextUtils.isEmpty(document.photo.path)) {
					list.add(file);
				} else {
					list.add(document.file);
				}
			}
			Intent intent = new Intent(activity, UploadFilesActivity.class);
			intent.putExtra("type", UploadFilesActivity.MODE_FROM_LIST);
			intent.putExtra("list", list);//文件列表
			activity.startActivityForResult(intent, DocumentApprovalApplyActivity.REQUEST_PICK_FILES);
		} else if (which == 1) {//从手机选择图片

			ArrayList<Object> list = new ArrayList<Object>();
			AlbumItem photo = new AlbumItem("", null, null, 0);
			for (DocumentApprovalApplyEntity document : activity.documents) {
				// This mirrors the branch above with the kinds swapped: for documents [file A,
				// photo B] the list becomes [empty placeholder, B]. The single empty AlbumItem is
				// reused for every file slot.
				if (document.file != null && !TextUtils.isEmpty(document.file.filePath)) {
					list.add(photo);
				} else {
					list.add(document.photo);
				}
			}
			Intent intent = new Intent(activity, ImageFolderActivity.class);

			intent.putExtra("type", 2);
			intent.putExtra("list", list);//图片列表
			activity.startActivityForResult(intent, DocumentApprovalApplyActivity.REQUEST_PICK_PHOTOS);
		}
	}
}
