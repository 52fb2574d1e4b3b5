/*
 * Form for filing a new repair request: item name, location, reason, phone, photos, a receiver,
 * notify members and a priority. Text watchers copy each edit field into a string field, and
 * checkInput validates those copies. submit then uploads the selected photos through
 * AlbumUploadController with a callback. The receiver, phone and notify members are saved in
 * AccountManager when chosen and restored on the next creation. Picker results return through
 * onActivityResult.
 */
package com.belsatra.weixiao15748.view.activity.repairitems;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.AlbumUploadController;
import com.belsatra.weixiao15748.controller.request2.RepairService;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.ClassMemberEntity;
import com.belsatra.weixiao15748.model.jentity.GroupChatMemberEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.ChoosePhotosView;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.ArrayList;

/**
 * 新增报修申请页面
 */

public class RepairItemsApplyActivity extends BaseActivity {

	Dialog progressDialog;

	private EditText nameEdit;
	private EditText whereEdit;

	private EditText reasonEdit;
	private EditText telEdit;

	private ChoosePhotosView photosView;

	private LinearLayout[] optionLayouts = new LinearLayout[3];
	/**
	 * Layouts and texts are listed in different orders. optionTexts index 0 is the receiver text,
	 * 1 the notify-member text and 2 the priority text, as loadDraft and updateReceiverText use
	 * them.
	 */
	private int optionLayoutIds[] = {R.id.ll_degree, R.id.ll_repair_examine, R.id.ll_repair_notify};
	TextView[] optionTexts = new TextView[3];
	private int optionTextIds[] = {R.id.tv_repair_examine, R.id.tv_repair_notify, R.id.tv_priority};
	/**
	 * Request codes matched in onActivityResult for the receiver picker and the notify-member
	 * picker.
	 */
	static final int REQUEST_PERSON = 130;
	static final int REQUEST_GROUP_MEMBERS = 131;

	String itemName, location, phone; // 申请信息
	String reason = "", priority = "0"; // 可选信息,默认优先级为一般 1为紧急
	/**
	 * 0 means no receiver chosen, and checkInput refuses to submit in that state.
	 */
	long receiverId = 0; // 受理人id
	/**
	 * Comma-joined uids of the notify members, rebuilt by updateReceiverText.
	 */
	String receiverIds = ""; // 抄送人id列表
	private boolean showMask = false;
	LinearLayout maskLayout;
	private ImageView knowImage;

	CharSequence[] priorityItems = new CharSequence[] { "一般", "紧急"};
	String[] extraNames;


	private ClassMemberEntity selectedMember; // 选择的受理人
	private ArrayList<ClassMemberEntity> selectedMembers; // 选择的抄送人
	private GroupChatMemberEntity tempMember; //抄送人缓存
	/**
	 * Replaced with a fresh list on every updateReceiverText call.
	 */
	ArrayList<GroupChatMemberEntity> groupMembers = new ArrayList<GroupChatMemberEntity>(); // 抄送人列表

	RepairService service;
	private String pendingText;

	Handler handler = new RepairItemsApplyHandler(this);


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_repairitems_apply);

		initService();
		initViews();
		// Runs after initViews because it writes into optionTexts and telEdit, which are still
		// null before the views are looked up.
		loadDraft();
	}

	// 恢复上次保存的受理人、联系电话和抄送人
	private void loadDraft() {
		long uid = AccountManager.getInstance().getRepairReceiverId();
		String savedPhone = AccountManager.getInstance().getRepairPhone();
		// Only a positive saved uid is restored; the receiver text then takes the saved name.
		if (uid > 0) {
			receiverId = uid;
			optionTexts[0].setText(AccountManager.getInstance().getRepairReceiverName());
			optionTexts[0].setTextColor(getResources().getColor(R.color.text_second_color));
		}
		if (!StringUtils.isEmpty(savedPhone)) {
			phone = savedPhone;
			// setText also fires the phone watcher installed in initViews.
			telEdit.setText(savedPhone);
		}
		String membersJson = AccountManager.getInstance().getRepairNotifyMembers();
		if (!StringUtils.isEmpty(membersJson)) {
			// Parses the saved JSON into a list of ClassMemberEntity. updateReceiverText then
			// refreshes the text and saves the same list back.
			selectedMembers = JsonUtils.fromJson(membersJson, new RepairItemsClassMemberListType(this).getType());
			updateReceiverText();
		}
	}

	private void initService() {
		RepairService.getInstance();
		service = RepairService.getInstance();
		showMask = false;
		extraNames = null;
	}

	private void initViews() {
		updateSubTitleTextBar(getString(R.string.repair_item_title),
				getString(R.string.leave_detailes_send), new RepairItemsApplyClickListener(this));

		photosView = (ChoosePhotosView) findViewById(R.id.ll_choose_photos);
		// Example: a 1080 px screen at density 3 gives 1080 - 72 = 1008 px of photo width.
		int photoWidth = UserSession.getInstance().getScreenWidth() - (int) (24.0F * UserSession.getInstance().getDensity());
		photosView.setup(RepairItemsApplyActivity.this, 4, 9, photoWidth);


		nameEdit = (EditText) findViewById(R.id.et_name);
		whereEdit = (EditText) findViewById(R.id.et_where);
		reasonEdit = (EditText) findViewById(R.id.et_reason);
		telEdit = (EditText) findViewById(R.id.et_tel);

		// Each watcher is bound to one field by index: 0 name, 1 location, 2 reason, 3 phone.
		nameEdit.addTextChangedListener(new TextChangeWatcher(0));
		whereEdit.addTextChangedListener(new TextChangeWatcher(1));
		reasonEdit.addTextChangedListener(new TextChangeWatcher(2));
		telEdit.addTextChangedListener(new TextChangeWatcher(3));

		maskLayout = (LinearLayout) findViewById(R.id.ll_mask);
		knowImage = (ImageView) findViewById(R.id.iv_know);
		if (showMask) {
			maskLayout.setVisibility(View.VISIBLE);
			maskLayout.setOnClickListener(new RepairItemsApplyEmptyClickListener(this));
			knowImage.setOnClickListener(new RepairItemsApplyHideClickListener(this));
		}else {
			maskLayout.setVisibility(View.GONE);
		}

		for(int i = 0; i < optionTextIds.length; i++){
			optionTexts[i] = (TextView)findViewById(optionTextIds[i]);
		}
		// All three option rows share one click listener.
		for (int i = 0; i < optionLayoutIds.length; i++) {
			optionLayouts[i] = (LinearLayout) findViewById(optionLayoutIds[i]);
			optionLayouts[i].setOnClickListener(optionClickListener);
		}

		// Created once here; submit shows it before the upload starts.
		progressDialog = DialogHelper.createLoadingDialog(this);
	}

	private class TextChangeWatcher implements TextWatcher {
		private int fieldIndex;
		public TextChangeWatcher(int fieldIndex) {
			this.fieldIndex = fieldIndex;
		}
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {

		}

		@Override
		public void afterTextChanged(Editable s) {
			// Reads the bound EditText directly rather than the Editable argument, so each index
			// must match the field it was attached to.
			if (fieldIndex == 0) {
				itemName = nameEdit.getText().toString();
			} else if (fieldIndex == 1) {
				location = whereEdit.getText().toString();
			} else if (fieldIndex == 2) {
				reason = reasonEdit.getText().toString();
			} else if (fieldIndex == 3) {
				phone = telEdit.getText().toString();
			}
		}
	}
	private View.OnClickListener optionClickListener = new RepairItemsApplyViewClickListener(this);

	public void submit(){
		// Only input that passes validation shows the dialog and starts the upload.
		if (checkInput()) {
			progressDialog.show();
			AlbumUploadController.getInstance().uploadAlbum(photosView.getSelectedPhotos(),
					new RepairItemsApplyOptionsCallback(this));
		}
	}

	private boolean checkInput() {
		// Checks run in a fixed order, and the first failure shows its toast and stops. For
		// example, with name and location filled but phone empty, only the phone toast appears
		// even if no receiver is set. Reason is never checked.
		boolean bFlag = false;
		if (StringUtils.isEmpty(itemName)) {
			ToastUtils.showShortCustomText("请填写物品名称");
		} else if (StringUtils.isEmpty(location)) {
			ToastUtils.showShortCustomText("请填写维修地点");
		} else if (StringUtils.isEmpty(phone)) {
			ToastUtils.showShortCustomText("请填写联系电话");
		} else if (receiverId == 0) {
			ToastUtils.showShortCustomText("请选择受理人");
		} else {
			bFlag = true;
		}

		return bFlag;
	}

	public void clearEditFocus() {
		nameEdit.clearFocus();
		nameEdit.setSelected(false);
		whereEdit.clearFocus();
		whereEdit.setSelected(false);
		reasonEdit.clearFocus();
		reasonEdit.setSelected(false);
		telEdit.clearFocus();
		telEdit.setSelected(false);
	}

	public void showPriorityDialog(){
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setItems(priorityItems, new RepairItemsApplyChoiceDialogListener(this));
		AlertDialog choseDialog = builder.create();  //创建对话框
		choseDialog.setCanceledOnTouchOutside(true); // 设置点击屏幕关闭对话框
		choseDialog.show(); // 显示对话框
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent){
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case REQUEST_PERSON:
				selectedMember = (ClassMemberEntity)intent.getSerializableExtra("entity");
				// A null entity only resets the text color; receiverId keeps its earlier value.
				if (selectedMember != null) {
					receiverId = selectedMember.uid;
					optionTexts[0].setText(selectedMember.name);
					// Saved so the next loadDraft restores this receiver.
					AccountManager.getInstance().setRepairReceiverName(selectedMember.name);
					AccountManager.getInstance().setRepairReceiverId(selectedMember.uid);
					optionTexts[0].setTextColor(getResources().getColor(R.color.text_second_color));
				} else {
					optionTexts[0].setTextColor(getResources().getColor(R.color.text_note_color));
				}
				break;
			case REQUEST_GROUP_MEMBERS:
				// The list may be null, and then updateReceiverText clears the selection and the
				// saved draft.
				selectedMembers = (ArrayList<ClassMemberEntity>)intent.getSerializableExtra("list");
				updateReceiverText();
				break;
			default:
				break;
			}
		}
		// The photo view gets every result, whatever the code or result, so its own picker
		// requests are handled here too.
		photosView.onActivityResult(requestCode, resultCode, intent);
		super.onActivityResult(requestCode, resultCode, intent);
	}


	// 更新抄送人text
	private void updateReceiverText() {
		groupMembers = new ArrayList<GroupChatMemberEntity>();
		// Reset first so repeated calls do not pile up ids or members.
		receiverIds = "";
		if (selectedMembers != null && selectedMembers.size() > 0) {
			if (selectedMembers.size() == 1) {
				optionTexts[1].setText(selectedMembers.get(0).name);
			} else if (selectedMembers.size() == 2) {
				optionTexts[1].setText(selectedMembers.get(0).name + "," + selectedMembers.get(1).name);
			} else if (selectedMembers.size() > 2) {
				// Example: members A, B and C give "A,B等3人".
				optionTexts[1].setText(selectedMembers.get(0).name + "," + selectedMembers.get(1).name + "等" + selectedMembers.size() + "人");
			}
			optionTexts[1].setTextColor(getResources().getColor(R.color.text_second_color));
			String ids = "";
			for (int i = 0; i < selectedMembers.size(); i++) {
				tempMember = new GroupChatMemberEntity();
				tempMember.uid = selectedMembers.get(i).uid;
				groupMembers.add(tempMember);
				ids += selectedMembers.get(i).uid + ",";
			}
			if (ids.length() > 0) {
				// Drops the trailing comma: uids 5 and 7 build "5,7," and become "5,7".
				receiverIds = ids.substring(0, ids.length() - 1);
			}
			AccountManager.getInstance().setRepairNotifyMembers(JsonUtils.toJson(selectedMembers));
		} else {
			optionTexts[1].setText("请选择");
			optionTexts[1].setTextColor(getResources().getColor(R.color.text_note_color));
			// An empty saved value makes loadDraft skip restoring the members.
			AccountManager.getInstance().setRepairNotifyMembers("");
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (photosView != null) {
			// Keeps the selected photos across activity recreation through the bundle.
			photosView.saveState(outState);
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if (photosView != null) {
			photosView.restoreState(savedInstanceState);
		}
	}

}
