/*
 * Lists cloud folder files as rows with a thumbnail, name and date, plus an expandable panel of
 * download, share and delete buttons. Each getView rebuilds that panel, attaches per-row
 * listeners, and shows or collapses it from the file's itemstate. ExpandClickListener flips that
 * state and calls notifyDataSetChanged. A delete goes through a confirm dialog
 * (DeleteConfirmListener), then FileController with a DeleteCallback, which reports back by local
 * broadcast.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.upload.CloudFileManager;
import com.belsatra.weixiao15748.controller.request2.FileController;
import com.belsatra.weixiao15748.controller.request2.UserPermissions;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.FileEntity;
import com.belsatra.weixiao15748.view.activity.cloudstorage.ShareActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.ArrayList;

public class DocumentAdapter extends BaseAdapter {
	/**
	 * Package-visible so ExpandClickListener can reset every file's itemstate; setFiles replaces
	 * it without redrawing, so the caller must call notifyDataSetChanged.
	 */
	ArrayList<FileEntity> files;

	Context context;

	private LayoutInflater inflater;
	
	private DisplayMetrics displayMetrics;
	
	/**
	 * Folder the rows belong to; it is sent to the share screen and to the delete request, and a
	 * non-zero value with forCloud set shows the delete button for every file.
	 */
	private long folderId;
	
	private boolean forCloud;
	
	private boolean shareToSchool = false;

	public DocumentAdapter(Context context, ArrayList<FileEntity> files, long folderId, boolean forCloud,boolean shareToSchool) {
		this.context = context;
		this.files = files;
		inflater = LayoutInflater.from(context);
		displayMetrics = context.getResources().getDisplayMetrics();
		this.folderId = folderId;
		this.forCloud = forCloud;
		this.shareToSchool = shareToSchool;
	}

	public void setFiles(ArrayList<FileEntity> files) {
		this.files = files;
	}

	@Override
	public int getCount() {
		if (files != null && files.size() > 0)
			return files.size();
		return 0;
	}

	@Override
	public Object getItem(int position) {
		if (files != null && files.size() > 0)
			return files.get(position);
		return 0;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		DocumentViewHolder holder = null;
		if (convertView == null) {
			holder = new DocumentViewHolder();
			convertView = inflater.inflate(R.layout.item_document_layout, null);
			holder.bindViews(convertView);
			convertView.setTag(holder);
		} else {
			holder = (DocumentViewHolder) convertView.getTag();
		}

		final FileEntity file = files.get(position);

		holder.nameView.setText(file.name);

		holder.dateView.setText(DateUtils.formatTime(file.dateline * 1000L));

		holder.thumbView.setImageUrl(file.thumb);
		
		holder.thumbView.setErrorImageResId(R.drawable.icon_file_break);

		holder.spreadButton.setOnClickListener(new ExpandClickListener(this, file));

		// The panel is emptied and re-inflated on every bind, so a recycled row never keeps
		// another file's buttons or listeners.
		if (holder.spreadLayout.getChildCount() > 0)
			holder.spreadLayout.removeAllViews();
		
		View deleteLayout = inflater.inflate(R.layout.item_documen_spread_layout, null);
		holder.spreadLayout.addView(deleteLayout);
		// Must follow the addView above: the holder's button fields are looked up inside the newly
		// inflated panel and then get listeners carrying this position.
		holder.bindActionButtons(deleteLayout, file.uid);
		holder.downloadButton.setOnClickListener(new DocumentClickListener(position, 0));
		holder.shareButton.setOnClickListener(new DocumentClickListener(position, 1));
		holder.deleteButton.setOnClickListener(new DocumentClickListener(position, 2));

		LinearLayout spreadLayout = (LinearLayout) convertView.findViewById(R.id.spread_layout);
		// Panel width is the screen width minus 10 dp; for example, 1080 px at density 3 gives
		// 1080 - 30 = 1050 px.
		int outMetricsW = (int) (displayMetrics.widthPixels - 10 * displayMetrics.density);
		// A height spec of 0 means unspecified, so the measured height is the panel's natural
		// height, which the negative margin below relies on.
		spreadLayout.measure(View.MeasureSpec.makeMeasureSpec(outMetricsW, View.MeasureSpec.EXACTLY), 0);
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) spreadLayout.getLayoutParams();

		// Itemstate 1 shows the panel with no margin; 0 hides it and pulls the bottom margin up by
		// its full height; any other value leaves the recycled row's icon and visibility as they
		// were.
		if (file.itemstate == 1) {
			holder.spreadIcon.setBackgroundResource(R.drawable.item_list_spread);
			params.bottomMargin = 0;
			spreadLayout.setVisibility(View.VISIBLE);
		} else if (file.itemstate == 0) {
			holder.spreadIcon.setBackgroundResource(R.drawable.item_list_shrink);
			params.bottomMargin = -spreadLayout.getMeasuredHeight();
			spreadLayout.setVisibility(View.GONE);
		}

		return convertView;
	}

	private class DocumentViewHolder {
		private NetworkImageView thumbView;

		private ImageView picView;

		private TextView nameView;

		private TextView dateView;

		private ImageView spreadIcon;

		private LinearLayout spreadButton;

		private LinearLayout downloadButton;

		private LinearLayout shareButton;
		
		private LinearLayout deleteButton;
		
		private LinearLayout spreadLayout;

		private void bindViews(View view) {
			thumbView = (NetworkImageView) view.findViewById(R.id.niv_document_pic);
			nameView = (TextView) view.findViewById(R.id.tv_document_name);
			dateView = (TextView) view.findViewById(R.id.tv_document_date);
			spreadButton = (LinearLayout) view.findViewById(R.id.ll_document_spread);
			spreadIcon = (ImageView) view.findViewById(R.id.iv_document_spread);
			spreadLayout = (LinearLayout) view.findViewById(R.id.spread_layout);
			picView = (ImageView) view.findViewById(R.id.iv_document_pic);
			
			picView.setVisibility(View.GONE);
		}

		private void bindActionButtons(View view, long uid) {
			downloadButton = (LinearLayout) view.findViewById(R.id.ll_document_download);
			shareButton = (LinearLayout) view.findViewById(R.id.ll_document_share);
			deleteButton = (LinearLayout) view.findViewById(R.id.ll_document_delete);
			// Delete is shown if the user can manage files, owns the file (uid matches the
			// session), or the adapter is for cloud storage inside a non-zero folder.
			if (UserPermissions.canManageFiles() || UserSession.getInstance().getUid() == uid
					|| (folderId != 0  && forCloud)) {
				deleteButton.setVisibility(View.VISIBLE);
			} else {
				deleteButton.setVisibility(View.GONE);
			}

			// Share is only ever hidden here; because the panel is re-inflated on each bind, the
			// layout's own visibility applies otherwise.
			if(UserPermissions.isShareRestricted())
			{
				shareButton.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Row listener whose action code picks the button: 0 adds the file through CloudFileManager, 1
	 * opens the share screen, 2 asks to confirm a delete. It reads files by position at click
	 * time, not at bind time.
	 */
	class DocumentClickListener implements View.OnClickListener {
		final DocumentAdapter owner = DocumentAdapter.this;
		public int position;
		public int action;

		public DocumentClickListener(int position, int action) {
			this.position = position;
			this.action = action;
		}

		@Override
		public void onClick(View view) {
			if (action == 0) {
				// A file that already has a task is not enqueued again; either way the same toast
				// appears.
				if (CloudFileManager.getInstance().findTask(files.get(position)) != null)
				{
					ToastUtils.showShortCustomText("已添加至本地文件");
				}
				else
				{
					CloudFileManager.getInstance().enqueueUpload(files.get(position), null);
					ToastUtils.showShortCustomText("已添加至本地文件");
				}
			} else if (action == 1) {
				Intent intent = new Intent(context, ShareActivity.class);
				intent.putExtra("fid", files.get(position).fid);
				intent.putExtra("cid", folderId);
				intent.putExtra("exclude", folderId);
				intent.putExtra("forCloud", true);
				intent.putExtra("isShareToSchool", shareToSchool);
				context.startActivity(intent);
			} else if (action == 2) {
				confirmDelete();
			}
		}

		final void deleteFile() {
			// Called by DeleteConfirmListener only after the positive button; the outcome arrives
			// in DeleteCallback.
			FileController.getInstance().deleteFile(folderId, files.get(position).fid, files.get(position).uid, new DeleteCallback(this));
		}

		private void confirmDelete() {
			DialogHelper.createConfirmDialog(context, "确定删除该文件？", "是", "否", new DeleteConfirmListener(this)).show();
		}
	}
}
