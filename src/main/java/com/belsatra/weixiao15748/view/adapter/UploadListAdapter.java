/*
 * Lists upload tasks, one FileEntity per row, each with a file-type icon and a state area for
 * waiting, progress, failure or retry. The constructor and setFiles compute each file's extension
 * once, and getView uses it to choose a thumbnail or an icon. Each bind gives the file a callback
 * that refreshes this adapter, so updates reported on the entity redraw the list. Clicks on a row
 * ask CloudFileManager to cancel or restart the task, then refresh. The delete dialog passes its
 * row position to UploadDeleteConfirmListener, which reads the files list shared here.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.upload.CloudFileManager;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.FileEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.List;

public class UploadListAdapter extends BaseAdapter {

	private Context          context;
	/**
	 * Package-visible so UploadDeleteConfirmListener can read the entry at its position; listeners
	 * keep positions into this list, so a reordered list needs a refresh before they are used.
	 */
	List<FileEntity>         files;
	private LayoutInflater   inflater;

	public UploadListAdapter(Context context, List<FileEntity> files) {
		this.context = context;
		this.files = files;
		inflater = LayoutInflater.from(this.context);
		// Fills exp before any row is bound, because getView reads it without a null check; the
		// list passed in must not be null.
		for (FileEntity file : files) {
			file.exp = FileUtils.getFileExtension(file.object);
		}
	}
	
	/**
	 * Recomputes extensions for the new list but does not redraw; call notifyDataSetChanged
	 * afterwards.
	 */
	public void setFiles(List<FileEntity> files) {
		this.files = files;
		for (FileEntity file : this.files) {
			file.exp = FileUtils.getFileExtension(file.object);
		}
	}

	public int getCount() {
		// A null list and an empty list both give zero rows.
		return files == null || files.size() <= 0 ? 0 : files.size();
	}

	public Object getItem(int position) {
		return files == null || files.size() <= 0 ? 0 : files.get(position);
	}

	public long getItemId(int position) {
		  return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DocumentViewHolder holder;

		if (convertView == null) {
			holder = new DocumentViewHolder();

			convertView = inflater.inflate(R.layout.item_document_list, null);
			holder.bindViews(convertView);
			convertView.setTag(holder);
		} else {
			holder = (DocumentViewHolder) convertView.getTag();
		}
		
		FileEntity file = files.get(position);
		holder.nameView.setText(file.name);
		// Case-insensitive, so "PNG" and "png" both load a thumbnail from the local path; other
		// known extensions get a fixed icon, and the rest get the unknown-file icon.
		if (file.exp.equalsIgnoreCase("png") || file.exp.equalsIgnoreCase("jpg") || file.exp.equalsIgnoreCase("gif")) {
			holder.iconView.setImageBitmap(FileUtils.loadThumbnail(file.path));
		} else {
			String exp = file.exp;
			if (exp.equalsIgnoreCase("doc") || exp.equalsIgnoreCase("docx")) {
				holder.iconView.setImageResource(R.drawable.icon_file_word);
			} else if (exp.equalsIgnoreCase("xls") || exp.equalsIgnoreCase("xlsx")) {
				holder.iconView.setImageResource(R.drawable.icon_file_excel);
			} else if (exp.equalsIgnoreCase("ppt") || exp.equalsIgnoreCase("pptx")) {
				holder.iconView.setImageResource(R.drawable.icon_file_ppt);
			} else if (exp.equalsIgnoreCase("pdf")) {
				holder.iconView.setImageResource(R.drawable.icon_file_pdf);
			} else {
				holder.iconView.setImageResource(R.drawable.icon_file_unknow);
			}
		}

		// PAUSE and WAIT show waiting, UPLOADING shows progress with a cancel control, FAIL shows a
		// failure tip with retry, STOP shows only retry. Any other state leaves the views as the
		// recycled row had them.
		switch (file.state) {
		case FileEntity.ID_STATE_PAUSE:
		case FileEntity.ID_STATE_WAIT:
			holder.spreadLayout.setVisibility(View.GONE);
			holder.scheduleLayout.setVisibility(View.GONE);
			holder.reuploadLayout.setVisibility(View.GONE);
			holder.tipText.setVisibility(View.VISIBLE);
			holder.tipText.setText("等待中...");
			holder.tipText.setTextColor(context.getResources().getColor(R.color.text_note_color));
			holder.stopView.setVisibility(View.GONE);
			holder.reuploadText.setVisibility(View.GONE);
			break;
		case FileEntity.ID_STATE_UPLOADING:
			holder.spreadLayout.setVisibility(View.VISIBLE);
			holder.spreadIconView.setVisibility(View.GONE);
			holder.scheduleLayout.setVisibility(View.VISIBLE);
			holder.reuploadLayout.setVisibility(View.GONE);
			holder.tipText.setVisibility(View.GONE);
			holder.progressBar.setProgress(file.progress);
			// Both sizes go through formatSize, so 1572864 of 3145728 shows as 1.50M/3.00M.
			holder.scheduleText.setText(formatSize(file.currentSize) + "/" + formatSize(file.totalSize));
			holder.speedText.setText(file.velocity + "k/s");
			holder.stopView.setVisibility(View.VISIBLE);
			// Action 3 cancels this task through CloudFileManager.
			holder.spreadLayout.setOnClickListener(new ItemClickListener(position, 3));
			holder.reuploadText.setVisibility(View.GONE);
			break;
		case FileEntity.ID_STATE_FAIL:
			holder.spreadLayout.setVisibility(View.GONE);
			holder.scheduleLayout.setVisibility(View.GONE);
			holder.tipText.setVisibility(View.VISIBLE);
			holder.tipText.setText("上传失败");
			holder.tipText.setTextColor(context.getResources().getColor(R.color.text_pay_red));
			holder.stopView.setVisibility(View.GONE);
			holder.reuploadLayout.setVisibility(View.VISIBLE);
			holder.reuploadText.setVisibility(View.VISIBLE);
			holder.reuploadText.setText("重新上传");
			holder.reuploadText.setTextColor(context.getResources().getColor(R.color.blue_common));
			// Action 4 queues the same file again with its path, cid, scope and name.
			holder.reuploadText.setOnClickListener(new ItemClickListener(position, 4));
			break;
		case FileEntity.ID_STATE_STOP:
			holder.spreadLayout.setVisibility(View.GONE);
			holder.scheduleLayout.setVisibility(View.GONE);
			holder.tipText.setVisibility(View.GONE);
			holder.stopView.setVisibility(View.GONE);
			holder.reuploadLayout.setVisibility(View.VISIBLE);
			holder.reuploadText.setVisibility(View.VISIBLE);
			holder.reuploadText.setText("重新上传");
			holder.reuploadText.setTextColor(context.getResources().getColor(R.color.blue_common));
			holder.reuploadText.setOnClickListener(new ItemClickListener(position, 4));
			break;
		default:
			break;
		}
		
		// Runs on every bind, so each bind replaces the file's callback with one tied to this
		// adapter.
		bindCallback(file);

		return convertView;
	}

	private void bindCallback(FileEntity file) {
		file.callback = new FileCallbackAdapter(this);
	}

	public class DocumentViewHolder {

		private NetworkImageView picView;
		private ImageView        iconView;
		private TextView         nameView;
		private RelativeLayout   scheduleLayout;
		private TextView         scheduleText;
		private TextView         speedText;
		private ProgressBar      progressBar;
		private TextView         tipText;
		private LinearLayout     reuploadLayout;
		private TextView         reuploadText;
		private LinearLayout     spreadLayout;
		private ImageView        spreadIconView;
		private ImageView        stopView;

		/**
		 * Finds each child once per inflated row and hides the controls that start off; no state
		 * in getView shows the network picture view again.
		 */
		public void bindViews(View parent) {
			picView = (NetworkImageView) parent.findViewById(R.id.niv_document_list_pic);
			iconView = (ImageView) parent.findViewById(R.id.iv_document_list_pic);
			nameView = (TextView) parent.findViewById(R.id.tv_document_list_name);
			scheduleLayout = (RelativeLayout) parent.findViewById(R.id.rl_download_list_schedule);
			progressBar = (ProgressBar) parent.findViewById(R.id.pb_download);
			scheduleText = (TextView) parent.findViewById(R.id.tv_document_list_schedule);
			speedText = (TextView) parent.findViewById(R.id.tv_document_list_speed);
			tipText = (TextView) parent.findViewById(R.id.tv_document_list_tip);
			reuploadLayout = (LinearLayout) parent.findViewById(R.id.ll_document_list_reupload);
			spreadLayout = (LinearLayout) parent.findViewById(R.id.ll_document_list_spread);
			spreadIconView = (ImageView) parent.findViewById(R.id.iv_document_list_spread);
			stopView = (ImageView) parent.findViewById(R.id.iv_document_list_stop);
			reuploadText = (TextView) parent.findViewById(R.id.tv_document_list_reupload);
			
			reuploadText.setVisibility(View.GONE);
			stopView.setVisibility(View.GONE);
			picView.setVisibility(View.GONE);
			spreadIconView.setVisibility(View.GONE);
		}
	}

	/**
	 * Treats size as bytes: from 1073741824 up it divides by that and uses G, otherwise it divides
	 * by 1048576 and uses M. So 1572864 gives 1.50M, 3221225472 gives 3.00G, and 0 gives 0M with
	 * no decimals. The divisor 1024 cubed is still within int range.
	 */
	public static String formatSize(float size) {
		String unit = "M";
		
		if (size >= 1024 * 1024 * 1024) {
			size /= 1024 * 1024 * 1024;
			unit = "G";
		} else {
			size /= 1024 * 1024;
		}
		
		if (size == 0) {
			return "0" + unit;
		} else {
			return String.format("%.2f", size) + unit;
		}
	}
	
	/**
	 * Asks for confirmation with yes and no buttons; the listener deletes the local task at this
	 * position only on the positive result.
	 */
	private void showDeleteDialog(int position) {
  		Dialog dialog = DialogHelper.createConfirmDialog(
  				context,
  				"确定删除该文件？",
  				"是",
  				"否",
  				new UploadDeleteConfirmListener(this, position));
  		dialog.show();
  	}
	
	// OnClickListener
	class ItemClickListener implements View.OnClickListener {
		private int position;
		private int action;

		/**
		 * Built in getView with the row position and an action code: 3 cancels the task, 4 uploads
		 * it again, and any other code does nothing.
		 */
		public ItemClickListener(int idx, int state) {
			position = idx;
			action = state;
		}

		@Override
		public void onClick(View v) {
			FileEntity file;
			switch (action) {
			case 3:
				// Refreshed right after, so the row shows the state the manager now reports.
				CloudFileManager.getInstance().cancelTask(files.get(position));
				notifyDataSetChanged();
				break;
			case 4:
				file = files.get(position);
				CloudFileManager.getInstance().addUpload(file.path, file.cid, file.scope, file.name);
				notifyDataSetChanged();
				break;
			default:
				break;
			}
		}
	}

}
