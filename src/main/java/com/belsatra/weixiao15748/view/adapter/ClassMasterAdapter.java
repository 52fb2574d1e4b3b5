/*
 * Lists class members for a ListView, showing each one's name, avatar and role label, with an add
 * or remove button only when the session user type is 9. Button taps go through per-row click and
 * dialog listeners back to toggleMaster, which shows a shared loading dialog and sends the role
 * request. The result callback then updates the entity's grade, sets modified and refreshes the
 * list.
 */
package com.belsatra.weixiao15748.view.adapter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ClassMasterEntity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.List;

public class ClassMasterAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List<ClassMasterEntity> masters;
	Context context;
	private long classId;
	/**
	 * Set by the result callback after a successful change; read through isModified.
	 */
	boolean modified = false;
	/**
	 * Created lazily once and reused; the result callback dismisses it.
	 */
	Dialog loadingDialog;

	/**
	 * Replaces the list reference only; the view updates once notifyDataSetChanged runs.
	 */
	public void setMasters(List<ClassMasterEntity> masters) {
		this.masters = masters;
	}

	public ClassMasterAdapter(List<ClassMasterEntity> masters, long classId, Context context) {
		inflater = LayoutInflater.from(context);
		this.masters = masters;
		this.classId = classId;
		this.context = context;
	}

	@Override
	public int getCount() {
		return masters.size();
	}

	public boolean isModified() {
		return modified;
	}

	@Override
	public Object getItem(int position) {
		// Positions past the end return null instead of throwing.
		if (position >= masters.size()) {
			return null;
		}
		return masters.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();

			convertView = inflater.inflate(R.layout.item_class_master, null);

			holder.avatar = (NetworkImageView) convertView.findViewById(R.id.iv_avatar);
			holder.name = (TextView) convertView.findViewById(R.id.tv_name);
			holder.type = (TextView) convertView.findViewById(R.id.tv_type);
			holder.addButton = (TextView) convertView.findViewById(R.id.btn_add_master);
			holder.delButton = (TextView) convertView.findViewById(R.id.btn_del_master);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}


		ClassMasterEntity entity = masters.get(position);
		holder.name.setText(entity.name);
		// Grade 9 is labelled admin, 0 member, any other value not joined.
		if (entity.grade == 9) {
			holder.type.setText("管理员");
		} else if (entity.grade == 0) {
			holder.type.setText("成员");
		} else {
			holder.type.setText("未加入");
		}
		SessionHelper.loadAvatar(holder.avatar, entity.avatar);

		// Button visibility is set on every bind because a recycled view may still carry the
		// previous row's state.
		if (UserSession.getInstance().getUserType() != 9) { //非班级管理员
			holder.addButton.setVisibility(View.GONE);
			holder.delButton.setVisibility(View.GONE);
		} else if (entity.grade == 9) { //目标对象当前是管理员
			holder.addButton.setVisibility(View.GONE);
			holder.delButton.setVisibility(View.VISIBLE);
		} else {
			holder.addButton.setVisibility(View.VISIBLE);
			holder.delButton.setVisibility(View.GONE);
		}

		// The user's own row shows neither button, overriding the choice above.
		if (entity.uid == UserSession.getInstance().getUid()) {
			holder.addButton.setVisibility(View.GONE);
			holder.delButton.setVisibility(View.GONE);
		}

		// Listeners are replaced on each bind so a recycled row acts on its current entity.
		holder.addButton.setOnClickListener(new AddMasterClickListener(this, entity, holder));
		holder.delButton.setOnClickListener(new DelMasterClickListener(this, entity, holder));
		return convertView;
	}

	void toggleMaster(final ClassMasterEntity entity) {

		// Role 2 requests removal for a current admin (grade 9), role 1 requests promotion;
		// MasterUpdateCallback maps them back to grade 0 or 9.
		final int role = entity.grade == 9 ? 2 : 1;
		if (loadingDialog == null) {
			loadingDialog = DialogHelper.createLoadingDialog(context);
		}
		loadingDialog.show();
		MyClassController.getInstance().setClassMaster(role,
				classId, UserSession.getInstance().getUid(), entity.uid,
				new MasterUpdateCallback(this, role, entity));
	}

	class ViewHolder {

		NetworkImageView avatar;
		TextView name;
		TextView addButton;
		TextView delButton;
		TextView type;
		Dialog dialog;

	}


}
