/*
 * Lists classes the user may join and runs the join flow for the row the user picks. Each row
 * shows a join button, a joined label or a pending label, chosen from the session user type and
 * the entity's joined and applied flags. Tapping join goes through JoinItemClickListener and
 * showConfirmDialog to JoinConfirmListener, which calls handleJoinClick or joinEntity. Those send
 * a direct teacher join through MyClassController, open JoinClassActivity, show a tip, or post a
 * choose-class request through ClassManager. Both requests share one lazily built progressDialog
 * that their callbacks dismiss. The Activity casts require context to be the hosting Activity.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ChatMessageManager;
import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.JoinClassEntity;
import com.belsatra.weixiao15748.view.activity.classes.JoinClassActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.List;

/**
 * List adapter for classes the user can join; behaviour on confirm depends on mode
 * (StudentJoinClassActivity.JOIN_CLASS_TYPE returns the choice, OTHER_TYPE applies, anything
 * else joins).
 */
public class JoinClassAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	/**
	 * getCount reads this list directly, so it must not be null. JoinItemClickListener looks
	 * entities up here by position when clicked, and setEntities only swaps the reference.
	 */
	List<JoinClassEntity> entities;
	Context context;
	/**
	 * Not read inside this class. JoinConfirmListener compares it with the
	 * StudentJoinClassActivity constants.
	 */
	int mode;
	/**
	 * Built on the first request and then reused. It is package-visible so JoinResultCallback and
	 * JoinRequestCallback can dismiss it.
	 */
	Dialog progressDialog;
	/**
	 * The current class: matching rows are hidden, it is sent with homeChooseClass, and its chats
	 * are deleted on change. It stays 0 until setClassId is called, so an entity with tagid 0 is
	 * hidden until then.
	 */
	private long classId;

	public JoinClassAdapter(List<JoinClassEntity> entities, Context context, int mode) {
		this.inflater = LayoutInflater .from(context);
		this.entities = entities;
		this.context = context;
		this.mode = mode;
	}

	class ViewHolder {
		NetworkImageView avatar;
		Button joinButton;
		TextView joinedText;
		TextView pendingText;
		TextView name;
		TextView intro;
		LinearLayout container;
	}

	public void setEntities(List<JoinClassEntity> entities) {
		this.entities = entities;
	}

	public void setClassId(long classId) {
		this.classId = classId;
	}

	@Override
	public int getCount() {
		return entities.size();
	}

	@Override
	public Object getItem(int position) {
		// A position at or past the end gives null instead of throwing.
		return position >= entities.size() ? null : entities.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;

		if(convertView == null) {
			vh = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_join_class, null);
			vh.avatar = (NetworkImageView) convertView.findViewById(R.id.iv_avatar);
			vh.joinButton = (Button) convertView.findViewById(R.id.btn_join_tip);
			vh.joinedText = (TextView) convertView.findViewById(R.id.tv_already_joined);
			vh.pendingText = (TextView) convertView.findViewById(R.id.tv_check_pending);
			vh.name = (TextView) convertView.findViewById(R.id.tv_name);
			vh.intro = (TextView) convertView.findViewById(R.id.tv_intro);
			vh.container = (LinearLayout) convertView.findViewById(R.id.ll_all);
			convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

		final JoinClassEntity entity = entities.get(position);

		// Joined wins over applied: an entity with joined 1 and applied 1 shows the joined label.
		// User types 0 and 6 always get the join button whatever the flags say.
		if(UserSession.getInstance().getUserType() != 0 && UserSession.getInstance().getUserType() != 6) {
			if(entity.joined == 1) { // 已加入
				vh.joinButton.setVisibility(View.GONE);
				vh.joinedText.setVisibility(View.VISIBLE);
				vh.pendingText.setVisibility(View.GONE);
			} else if(entity.applied == 1) { // 申请中
				vh.joinButton.setVisibility(View.GONE);
				vh.joinedText.setVisibility(View.GONE);
				vh.pendingText.setVisibility(View.VISIBLE);
			} else { // 未加入
				vh.joinButton.setVisibility(View.VISIBLE);
				vh.joinedText.setVisibility(View.GONE);
				vh.pendingText.setVisibility(View.GONE);
			}
		} else {
			vh.joinButton.setVisibility(View.VISIBLE);
			vh.joinedText.setVisibility(View.GONE);
			vh.pendingText.setVisibility(View.GONE);
		}

		// 与当前班级相同的条目不显示
		if(classId == entity.tagid) {
			vh.container.setVisibility(View.GONE);
		} else {
			// Set back to visible explicitly, because a recycled row may have been hidden for an
			// earlier entity matching classId.
			vh.container.setVisibility(View.VISIBLE);
		}

		vh.name.setText(entity.tagname);
		vh.intro.setText(entity.intro);

		SessionHelper.loadAvatar(vh.avatar, entity.pic);
		// A new listener is bound on every bind, so a recycled button carries this row's position
		// rather than the position it was first built for.
		vh.joinButton.setOnClickListener(new JoinItemClickListener(this, position));

		return convertView;
	}

	/**
	 * Both buttons report to JoinConfirmListener, which acts only when the
	 * DialogHelper.POSITIVE_RESULT button is pressed.
	 */
	final void showConfirmDialog(String msg, JoinClassEntity entity) {
		Dialog dialog = DialogHelper.createConfirmDialog(context, msg, "确定", "取消", new JoinConfirmListener(this, entity));
		dialog.show();
	}

	/**
	 * Bureau and school-admin roles skip the joinperm check and join directly. Otherwise joinperm
	 * 0 joins directly, 1 starts JoinClassActivity for a result with the class id under "cid", and
	 * any other value, such as 2, shows the tip. A null entity does nothing.
	 */
	void handleJoinClick(JoinClassEntity entity) {
		if(entity != null) {
			if (SessionHelper.isBureauRole() || SessionHelper.isSchoolAdminRole()) {
				joinClassDirect(entity.tagid);
			} else {
				if(entity.joinperm == 0) {
					joinClassDirect(entity.tagid);
				} else if(entity.joinperm == 1) {
					Intent intent = new Intent(context, JoinClassActivity.class);
					intent.putExtra("cid", entity.tagid);
					((Activity)context).startActivityForResult(intent, 1003);
				} else {
					showCannotJoinTip();
				}
			}
		}
	}

	void joinEntity(JoinClassEntity entity) {
		if(entity != null) {
			applyJoin(entity.tagid);
		}
	}

	/**
	 * Shows the loading dialog before sending, and JoinResultCallback dismisses it when the answer
	 * arrives.
	 */
	private void joinClassDirect(long tagId) {
		if (progressDialog == null)
			progressDialog = DialogHelper.createLoadingDialog(context);
		progressDialog.show();

		MyClassController.getInstance().teacherJoinClass(tagId, null, new JoinResultCallback(this));
	}

	private void applyJoin(long tagId) {
		if (progressDialog == null) {
			progressDialog = DialogHelper.createLoadingDialog(context);
		}
		progressDialog.show();

		// Sends the current classId, the session's student number id and the chosen class;
		// JoinRequestCallback then decides whether to finish.
		ClassManager.getInstance().homeChooseClass(classId, UserSession.getInstance().getStudentNumberId(), tagId, new JoinRequestCallback(this));
	}

	/**
	 * The same CLASS_CHANGED intent is broadcast locally and then returned as the RESULT_OK data.
	 * Chats of the current classId are deleted before the Activity finishes.
	 */
	public void notifyClassChangedAndFinish() {
		Intent intent = new Intent("CLASS_CHANGED");
		LocalBroadcastManager.getInstance(MainApplication.getContext()).sendBroadcast(intent);
		ChatMessageManager.getInstance().deleteChatsOf(classId);

		((Activity)context).setResult(Activity.RESULT_OK, intent);
		((Activity)context).finish();
	}

	private void showCannotJoinTip() {
		String content = context.getString(R.string.tip_class_cannot_join);
		// A null negative label leaves only an OK button.
		Dialog dialog = DialogHelper.createConfirmDialog(context, content, context.getString(R.string.ok),
				null, new DialogDismissListener(this));
		dialog.show();
	}
}
