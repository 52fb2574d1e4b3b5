/*
 * Shows local transfer tasks from CloudFileManager in reverse of their stored order, and draws
 * each row from the entity's state code. A row shows a progress block with a stop button, a
 * waiting tip, an expandable share and delete panel, or a retry button. Each bind attaches a
 * FileUpdateCallback to the entity, so task updates call notifyDataSetChanged and redraw the list.
 * Row buttons carry DocumentListClickListener with an action code, and deletes pass a confirm
 * dialog to DeleteDialogListener, which reads files by the stored position.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.upload.CloudFileManager;
import com.belsatra.weixiao15748.controller.request2.UserPermissions;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.FileEntity;
import com.belsatra.weixiao15748.view.activity.cloudstorage.ShareActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class DocumentListAdapter extends BaseAdapter {

	private Context context;

	private LayoutInflater inflater;

	/**
	 * Package-visible so DeleteDialogListener can read the file to delete; reload clears and
	 * refills this same list object, so a list given to setFiles is changed by later reloads.
	 */
	ArrayList<FileEntity> files = new ArrayList<FileEntity>();

	private DisplayMetrics displayMetrics;

	public DocumentListAdapter(Context context) {
		// Copied into this list before reversing, so the order of the list CloudFileManager
		// returns is left untouched.
		files.addAll(CloudFileManager.getInstance().getStoredTasks());
		Collections.reverse(files);
		this.context = context;
		inflater = LayoutInflater.from(context);
		displayMetrics = context.getResources().getDisplayMetrics();
	}

	/**
	 * Replaces the list without redrawing; the caller must call notifyDataSetChanged.
	 */
	public void setFiles(ArrayList<FileEntity> files) {
		this.files = files;
	}

	@Override
	public int getCount() {
		if (files == null || files.size() == 0)
			return 0;
		else
			return files.size();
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
		DocumentListViewHolder holder = null;
		if (convertView == null) {
			holder = new DocumentListViewHolder();
			convertView = inflater.inflate(R.layout.item_document_list, null);
			holder.bindViews(convertView);
			convertView.setTag(holder);
		} else {
			holder = (DocumentListViewHolder) convertView.getTag();
		}

		FileEntity entity = files.get(position);

		holder.nameView.setText(entity.name);
		holder.thumbView.setImageUrl(entity.thumb);

		// Each state branch sets its own visibilities because rows are recycled; a state matched
		// by no branch keeps the previous row's visibilities.
		if (entity.state == 1003) {
			holder.scheduleLayout.setVisibility(View.VISIBLE);
			holder.tipView.setVisibility(View.GONE);
			holder.expandButton.setVisibility(View.VISIBLE);
			holder.expandIcon.setVisibility(View.GONE);
			holder.stopIcon.setVisibility(View.VISIBLE);
			holder.reuploadButton.setVisibility(View.GONE);
			// In this state the expand button carries action 3, which cancels the task, and the
			// stop icon takes the place of the expand icon.
			holder.expandButton.setOnClickListener(new DocumentListClickListener(position, 3));
			holder.progressBar.setProgress(entity.progress);
			// Sizes go through formatSize, so 1572864 of 3145728 bytes reads 1.50M/3.00M.
			holder.scheduleView.setText(formatSize(entity.currentSize) + "/" + formatSize(entity.totalSize));
			holder.speedView.setText(entity.velocity + "k/s");
		} else if (entity.state == 1001) {
			holder.scheduleLayout.setVisibility(View.GONE);
			holder.tipView.setVisibility(View.VISIBLE);
			holder.expandButton.setVisibility(View.GONE);
			holder.reuploadButton.setVisibility(View.GONE);
			holder.tipView.setText("等待中...");
			holder.tipView.setTextColor(context.getResources().getColor(R.color.text_note_color));
		} else if (entity.state == 1004) {
			holder.scheduleLayout.setVisibility(View.GONE);
			holder.tipView.setVisibility(View.VISIBLE);
			holder.expandButton.setVisibility(View.VISIBLE);
			holder.expandIcon.setVisibility(View.VISIBLE);
			holder.stopIcon.setVisibility(View.GONE);
			holder.reuploadButton.setVisibility(View.GONE);
			holder.tipView.setText(DateUtils.formatTime(entity.dateline));
			holder.tipView.setTextColor(context.getResources().getColor(R.color.text_note_color));
			holder.expandButton.setOnClickListener(new DocumentListClickListener(position, 5));
			// Only this state rebuilds the share and delete panel with listeners for this
			// position; bindSpreadViews hides the panel's download button.
			if (holder.spreadLayout.getChildCount() > 0)
				holder.spreadLayout.removeAllViews();
			View deleteLayout = inflater.inflate(R.layout.item_documen_spread_layout, null);
			holder.spreadLayout.addView(deleteLayout);
			holder.bindSpreadViews(deleteLayout);
			holder.shareButton.setOnClickListener(new DocumentListClickListener(position, 1));
			holder.deleteButton.setOnClickListener(new DocumentListClickListener(position, 2));
		} else if (entity.state == 1005) {
			holder.scheduleLayout.setVisibility(View.GONE);
			holder.tipView.setVisibility(View.VISIBLE);
			holder.expandButton.setVisibility(View.GONE);
			holder.reuploadButton.setVisibility(View.VISIBLE);
			holder.reuploadView.setText("重新下载");
			holder.reuploadView.setTextColor(context.getResources().getColor(R.color.blue_common));
			// The retry text, not the whole retry layout, carries action 4, which resumes the
			// task.
			holder.reuploadView.setOnClickListener(new DocumentListClickListener(position, 4));
			holder.tipView.setText("下载失败");
			holder.tipView.setTextColor(context.getResources().getColor(R.color.text_pay_red));
		} else if (entity.state == 1006) {
			holder.scheduleLayout.setVisibility(View.GONE);
			holder.tipView.setVisibility(View.GONE);
			holder.expandButton.setVisibility(View.GONE);
			holder.reuploadButton.setVisibility(View.VISIBLE);
			holder.reuploadView.setText("重新下载");
			holder.reuploadView.setTextColor(context.getResources().getColor(R.color.blue_common));
			holder.reuploadView.setOnClickListener(new DocumentListClickListener(position, 4));
		}

		// The panel is measured at the screen width minus 10 dp with an unspecified height, and
		// only its visibility is then set from itemstate; values other than 0 or 1 leave it
		// unchanged.
		LinearLayout spreadLayout = (LinearLayout) convertView.findViewById(R.id.ll_list_spread_layout);
		int outMetricsW = (int) (displayMetrics.widthPixels - 10 * displayMetrics.density);
		spreadLayout.measure(View.MeasureSpec.makeMeasureSpec(outMetricsW, View.MeasureSpec.EXACTLY), 0);

		if (entity.itemstate == 1) {
			holder.expandIcon.setBackgroundResource(R.drawable.item_list_spread);
			spreadLayout.setVisibility(View.VISIBLE);
		} else if (entity.itemstate == 0) {
			holder.expandIcon.setBackgroundResource(R.drawable.item_list_shrink);
			spreadLayout.setVisibility(View.GONE);
		}

		// Re-attached on every bind so the entity's update callback points at this adapter.
		bindCallback(entity);

		return convertView;
	}

	/**
	 * The dialog listener keeps only the position; the file is looked up when the positive button
	 * is pressed.
	 */
	private void confirmDelete(int position) {
		DialogHelper.createConfirmDialog(context, "确定删除该文件？", "是", "否", new DeleteDialogListener(this, position)).show();
	}

	public class DocumentListViewHolder {
		private NetworkImageView thumbView;

		private ImageView picView;

		private TextView nameView;

		private TextView scheduleView;

		private TextView speedView;

		private TextView tipView;

		private TextView reuploadView;

		private ProgressBar progressBar;

		private RelativeLayout scheduleLayout;

		private ImageView expandIcon;

		private ImageView stopIcon;

		private LinearLayout expandButton;

		private LinearLayout spreadLayout;

		private LinearLayout downloadButton;

		private LinearLayout shareButton;

		private LinearLayout deleteButton;

		private LinearLayout reuploadButton;

		private void bindViews(View view) {
			thumbView = (NetworkImageView) view.findViewById(R.id.niv_document_list_pic);
			picView = (ImageView) view.findViewById(R.id.iv_document_list_pic);
			nameView = (TextView) view.findViewById(R.id.tv_document_list_name);
			progressBar = (ProgressBar) view.findViewById(R.id.pb_download);
			scheduleLayout = (RelativeLayout) view.findViewById(R.id.rl_download_list_schedule);
			scheduleView = (TextView) view.findViewById(R.id.tv_document_list_schedule);
			speedView = (TextView) view.findViewById(R.id.tv_document_list_speed);
			tipView = (TextView) view.findViewById(R.id.tv_document_list_tip);
			reuploadView = (TextView) view.findViewById(R.id.tv_document_list_reupload);
			expandIcon = (ImageView) view.findViewById(R.id.iv_document_list_spread);
			stopIcon = (ImageView) view.findViewById(R.id.iv_document_list_stop);
			expandButton = (LinearLayout) view.findViewById(R.id.ll_document_list_spread);
			reuploadButton = (LinearLayout) view.findViewById(R.id.ll_document_list_reupload);
			spreadLayout = (LinearLayout) view.findViewById(R.id.ll_list_spread_layout);

			picView.setVisibility(View.GONE);
		}

		private void bindSpreadViews(View view) {
			downloadButton = (LinearLayout) view.findViewById(R.id.ll_document_download);
			shareButton = (LinearLayout) view.findViewById(R.id.ll_document_share);
			deleteButton = (LinearLayout) view.findViewById(R.id.ll_document_delete);

			downloadButton.setVisibility(View.GONE);
			if (UserPermissions.isShareRestricted()) {
				shareButton.setVisibility(View.GONE);
			}
		}
	}

	public void bindCallback(FileEntity entity) {
		entity.callback = new FileUpdateCallback(this);
	}

	/**
	 * Takes a byte count and divides by 2^30 for G or 2^20 for M, with two decimals: 2147483648
	 * gives 2.00G and 524288 gives 0.50M. Only exactly 0 gives 0M, so 1 to 5242 bytes print 0.00M.
	 * String.format uses the default locale, so the separator may be a comma.
	 */
	public static String formatSize(float size) {
		float value;
		String unit = "M";
		if (size >= 1073741824.0F) {
			value = size / 1073741824.0F;
			unit = "G";
		} else {
			value = size / 1048576.0F;
		}

		if (value == 0.0F)
			return "0" + unit;
		return String.format("%.2f", value) + unit;
	}

	class DocumentListClickListener implements View.OnClickListener {
		private int position;

		private int action;

		public DocumentListClickListener(int position, int action) {
			this.position = position;
			this.action = action;
		}

		@Override
		public void onClick(View view) {
			// Drops clicks whose stored position no longer fits the list, for example after reload
			// shrinks it while an old row is still on screen.
			if (position > files.size() - 1)
				return;

			switch (action) {
				case 1:{
					Intent intent = new Intent(context, ShareActivity.class);
					intent.putExtra("fid", files.get(position).fid);
					// Local files are shared with cid and exclude both 0 and forCloud false,
					// unlike the cloud adapter.
					intent.putExtra("cid", 0L);
					intent.putExtra("exclude", 0L);
					intent.putExtra("forCloud", false);
					context.startActivity(intent);
					break;
				}

				case 2:{
					confirmDelete(position);
					break;
				}

				case 3:{
					// Cancel and resume redraw at once, so the row is rebound with whatever state
					// the task now has.
					CloudFileManager.getInstance().cancelTask(files.get(position));
					DocumentListAdapter.this.notifyDataSetChanged();
					break;
				}

				case 4:{
					CloudFileManager.getInstance().resumeTask(files.get(position));
					DocumentListAdapter.this.notifyDataSetChanged();
					break;
				}

				case 5:{
					// Expanding first collapses every row, so through this path at most one row is
					// open; a second tap on the open row collapses it.
					if (files.get(position).itemstate == 0) {
						Iterator<FileEntity> iterator = files.iterator();
						while (iterator.hasNext()) {
							iterator.next().itemstate = 0;
						}

						files.get(position).itemstate = 1;
						DocumentListAdapter.this.notifyDataSetChanged();
					} else if (files.get(position).itemstate == 1) {
						files.get(position).itemstate = 0;
						DocumentListAdapter.this.notifyDataSetChanged();
					}

					break;
				}
			}
		}
	}

	//清除所有的展开状态
	public void clearExpanded() {
		// Does not redraw; rows change only on the next notifyDataSetChanged.
		for (FileEntity file : files) {
			file.itemstate = 0;
		}
	}
	
	/**
	 * Builds the reversed copy first, then clears and refills the existing list object and
	 * redraws.
	 */
	public void reload(){
		ArrayList<FileEntity> list = new ArrayList<FileEntity>();
		list.addAll(CloudFileManager.getInstance().getStoredTasks());
		Collections.reverse(list);
		files.clear();
		files.addAll(list);
		notifyDataSetChanged();

	}
}
