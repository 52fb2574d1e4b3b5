/*
 * Form for adding or editing one body record for a class id: height, weight, vision for both eyes,
 * a note and photos. An entity passed in the Intent switches the form to edit mode and pre-fills
 * it. Submitting validates the input, captures the values, works out which server photos were
 * removed, and uploads only the newly chosen photos through BodyAddCallback. saveRecord sends
 * addBody or editBody with those captured values. Leaving while any field or photo is present asks
 * for confirmation first.
 */
package com.belsatra.weixiao15748.view.activity.growthspace;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.AlbumUploadController;
import com.belsatra.weixiao15748.controller.request2.SpaceController;
import com.belsatra.weixiao15748.controller.utils.DensityUtils;
import com.belsatra.weixiao15748.controller.utils.EditTextWatcher;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.controller.utils.album.AlbumItem;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.BodyDetailEntity;
import com.belsatra.weixiao15748.model.jentity.PicEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.activity.contacts.MessageActivity;
import com.belsatra.weixiao15748.view.customview.ChoosePhotosView;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BodyAddActivity extends BaseActivity {
	/**
	 * 属性
	 */
	private ChoosePhotosView photosView;
	private EditText heightInput;
	private EditText weightInput;
	private EditText leftEyeInput;
	private EditText rightEyeInput;
	private EditText noteInput;
	/**
	 * Class the record belongs to; -1 when the Intent has no cid, and 0 after a restore without
	 * one.
	 */
	private long classId;
	private SpaceController controller;
	/**
	 * Null means add mode; otherwise it is the record being edited, read from the "entity" extra.
	 */
	private BodyDetailEntity bodyDetail;
	Dialog progressDialog;
	private String height;
	private String weight;
	private String leftEye;
	private String rightEye;
	private String note;
	private String photoPath;
	String[] photoPaths;
	private Dialog exitDialog;
	public static final String ACTION_ADD_OK = "ACTION_ADD_OK";
	public static final String ACTION_EDIT_OK = "ACTION_EDIT_OK";
	/**
	 * Comma-separated ids of the server photos the user removed, built by computeDeletedPhotos;
	 * sent only in edit mode.
	 */
	private String deletedPhotoIds;

	/**
	 * 生命周期
	 */

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		initData();

		// bodyDetail is set inside initViews, so the add or edit event code can only be chosen
		// after that call.
		if (bodyDetail == null) {
			StatisticsManager.getInstance().report(23018);
		} else {
			StatisticsManager.getInstance().report(23016);
		}
	}

	private void initViews() {
		setContentView(R.layout.activity_body_add);

		photosView = (ChoosePhotosView) findViewById(R.id.ll_choose_photos);
		// Photo grid width is the screen width minus 60 density units minus 30dp; e.g. 1080px at
		// density 3 gives 1080 - 180 - 90 = 810px.
		int width = UserSession.getInstance().getScreenWidth() - (int) (UserSession.getInstance().getDensity() * 60)
				- DensityUtils.dip2px(this, 30.0F);
		photosView.setup(this, 3, 9, width);

		heightInput = (EditText) findViewById(R.id.et_cm);
		weightInput = (EditText) findViewById(R.id.et_kg);
		leftEyeInput = (EditText) findViewById(R.id.et_left_eye);
		rightEyeInput = (EditText) findViewById(R.id.et_right_eye);
		noteInput = (EditText) findViewById(R.id.et_say);

		heightInput.addTextChangedListener(new EditTextWatcher(heightInput));
		weightInput.addTextChangedListener(new EditTextWatcher(weightInput));
		leftEyeInput.addTextChangedListener(new EditTextWatcher(leftEyeInput));
		rightEyeInput.addTextChangedListener(new EditTextWatcher(rightEyeInput));

		bodyDetail = (BodyDetailEntity) getIntent().getSerializableExtra("entity");
		bindEntity();
	}

	private void initData() {
		controller = new SpaceController();
		classId = getIntent().getLongExtra("cid", -1);
	}

	/**
	 * 绑定数据
	 */

	private void bindEntity() {
		String title;
		if (bodyDetail == null) {
			title = "添加记录";
		} else {
			title = "编辑记录";
			if (!StringUtils.isEmpty(bodyDetail.height)) {
				// Drops the last two characters of the stored value, so "150cm" would show as
				// "150".
				heightInput.setText(bodyDetail.height.substring(0, bodyDetail.height.length() - 2));
				heightInput.setSelection(heightInput.length());
			}
			if (!StringUtils.isEmpty(bodyDetail.weight)) {
				weightInput.setText(bodyDetail.weight.substring(0, bodyDetail.weight.length() - 2));
			}
			// Vision is pre-filled only when it is non-empty and made of digits or dots; anything
			// else leaves the field blank.
			if (bodyDetail.vision != null && !StringUtils.isEmpty(bodyDetail.vision.left)
					&& StringUtils.isDigitsOrDots(bodyDetail.vision.left)) {
				leftEyeInput.setText(bodyDetail.vision.left);
			} else {
				leftEyeInput.setText("");
			}
			if (bodyDetail.vision != null && !StringUtils.isEmpty(bodyDetail.vision.right)
					&& StringUtils.isDigitsOrDots(bodyDetail.vision.right)) {
				rightEyeInput.setText(bodyDetail.vision.right);
			} else {
				rightEyeInput.setText("");
			}
			if (!StringUtils.isEmpty(bodyDetail.note)) {
				noteInput.setText(bodyDetail.note);
			}
			if (bodyDetail.pics != null && bodyDetail.pics.size() > 0) {
				ArrayList<AlbumItem> photos = new ArrayList<AlbumItem>();
				AlbumItem photo;
				for (PicEntity photoEntity : bodyDetail.pics) {
					// Server photos become AlbumItems keyed by their id as text and marked
					// non-local, which is what computeDeletedPhotos matches on.
					photo = new AlbumItem(photoEntity.id + "", photoEntity.url, new Date(System.currentTimeMillis()), 0);
					photo.isLocal = false;
					photos.add(photo);
				}
				photosView.setPhotos(photos);
			}

		}

		// submitListener is a field initializer, so it already exists when onCreate reaches this
		// point.
		updateSubTitleTextBar(title, getString(R.string.done), submitListener);

		this.bindBackButton();

	}

	/**
	 * 事件监听
	 */

	private View.OnClickListener submitListener = new BodyAddClickListener(this);

	/**
	 * Captures the field values only after validation passes; saveRecord sends these captured
	 * copies, not the live text.
	 */
	final void submit() {
		if (validateInput()) {
			height = heightInput.getText().toString();
			weight = weightInput.getText().toString();
			leftEye = leftEyeInput.getText().toString();
			rightEye = rightEyeInput.getText().toString();
			note = noteInput.getText().toString();
			// A note that is empty after whitespace removal is replaced by the field's hint text.
			if (StringUtils.isEmpty(MessageActivity.removeWhitespace(note))) {
				note = noteInput.getHint().toString();
			}
			if (progressDialog == null) {
				progressDialog = DialogHelper.createLoadingDialog(BodyAddActivity.this);
			}
			progressDialog.show();

			// Deleted ids are worked out before the upload starts, from the photo list as it
			// stands now.
			computeDeletedPhotos();

			AlbumUploadController.getInstance().uploadImage(photosView.getNewPhotoPaths(), new BodyAddCallback(this));
		}

	}

	/**
	 * Finds original server photos that are no longer in the photo view: each pic whose id matches
	 * no non-local item's imageId counts as deleted. E.g. originals 11, 12 and 13 with only 12
	 * left give "11,13". In add mode, or when the record had no pics, the result is empty.
	 */
	private void computeDeletedPhotos() {
		if (bodyDetail != null && bodyDetail.pics != null && bodyDetail.pics.size() > 0) {
			List<AlbumItem> remotePhotos = new ArrayList<AlbumItem>();
			List<AlbumItem> localPhotos = new ArrayList<AlbumItem>();
			List<AlbumItem> allPhotos = photosView.getPhotos();
			for (AlbumItem photo : allPhotos) {
				if (!photo.isLocal) {
					remotePhotos.add(photo);
				} else {
					localPhotos.add(photo);
				}
			}

			List<PicEntity> deletedPhotos = new ArrayList<PicEntity>();
			boolean foundRemote;
			for (PicEntity pic : bodyDetail.pics) {
				foundRemote = false;
				for (AlbumItem photo : remotePhotos) {
					if (photo.imageId.equals(pic.id + "")) {
						foundRemote = true;
						break;
					}
				}
				if (!foundRemote) {
					deletedPhotos.add(pic);
				}
			}
			deletedPhotoIds = "";
			for (PicEntity pic : deletedPhotos) {
				deletedPhotoIds += pic.id + ",";
			}
			if (deletedPhotoIds.length() > 0) {
				// Strips the trailing comma left by the loop.
				deletedPhotoIds = deletedPhotoIds.substring(0, deletedPhotoIds.length() - 1);
			}
		} else {
			deletedPhotoIds = "";
		}
	}

	/**
	 * Relies on the values set by submit; the controller is recreated if onDestroy has already
	 * cleared it.
	 */
	final void saveRecord() {
		if (controller == null) {
			controller = new SpaceController();
		}
		// bodyDetail decides add versus edit; only edit sends the record's pid and the deleted
		// photo ids.
		if (bodyDetail == null) {
			controller.addBody(classId, height, weight, leftEye, rightEye, note, photoPaths,
					new BodyAddSaveCallback(this));
		} else {
			controller.editBody(classId, bodyDetail.pid, height, weight, leftEye, rightEye, note,
					photoPaths, deletedPhotoIds, new BodyAddEditCallback(this));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		controller = null;
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The photo view's own state is saved along with photoPath and classId, so all of them
		// survive recreation.
		outState.putString("path", photoPath);
		outState.putLong("cid", classId);
		if (photosView != null) {
			photosView.saveState(outState);
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		if (photosView != null) {
			photosView.restoreState(savedInstanceState);
		}
		photoPath = savedInstanceState.getString("path");

		// Defaults to 0 here, unlike the -1 default used when reading the Intent.
		classId = savedInstanceState.getLong("cid", 0);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The photo view sees every activity result before the superclass does.
		photosView.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onBackPressed() {
		if (hasUnsavedChanges()) {
			showExitDialog();
		} else {
			super.onBackPressed();
		}
	}

	final void showExitDialog() {
		if (exitDialog == null) {
			exitDialog = DialogHelper.createConfirmDialog(this,
					"退出本次编辑 ？", "退出", "取消", new BodyAddDialogClick(this));
		}
		exitDialog.show();
	}

	private void bindBackButton() {
		findViewById(R.id.sub_title_bar_ll_left).setOnClickListener(new BodyAddBackClickListener(this));
	}

	/**
	 * Returns true when any field has text or any photo is present. In edit mode the pre-filled
	 * values count too, so leaving a record that holds data always asks first.
	 */
	final boolean hasUnsavedChanges() {
		String height = heightInput.getText().toString();
		String weight = weightInput.getText().toString();
		String leftEye = leftEyeInput.getText().toString();
		String rightEye = rightEyeInput.getText().toString();
		String note = noteInput.getText().toString();
		if (!StringUtils.isEmpty(height) || !StringUtils.isEmpty(weight) || !StringUtils.isEmpty(leftEye)
				|| !StringUtils.isEmpty(rightEye) || !StringUtils.isEmpty(note)
				|| photosView.getPhotos().size() > 0) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 验证用户输入
	 */
	private boolean isValueInRange(EditText edit) {
		// Accepts values from 1 to 300 inclusive after parsing as a float; an empty field fails.
		// E.g. "0.5" fails and "300" passes.
		String value = edit.getText().toString();
		if (StringUtils.isEmpty(value)) {
			return false;
		}
		float number = Float.valueOf(value);
		if (number < 1 || number > 300) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Vision must be above 0 and at most 5.5; e.g. "0.1" and "5.5" pass, while "0" and "5.6" fail.
	 */
	private boolean isVisionInRange(EditText edit) {
		String value = edit.getText().toString();
		if (StringUtils.isEmpty(value)) {
			return false;
		}
		float number = Float.valueOf(value);
		if (number <= 0 || number > 5.5) {
			return false;
		} else {
			return true;
		}
	}

	/**
	 * Height and weight are both required. Vision is optional but must be given for both eyes or
	 * neither, and each given value must be in range. Each failure shows one toast and stops, and
	 * height and weight are checked before vision. E.g. left "1.0" with right empty is rejected as
	 * unpaired.
	 */
	private boolean validateInput() {
		if (!isValueInRange(heightInput) && !isValueInRange(weightInput)) {
			ToastUtils.showShortCustomText("请正确填写身高、体重数据");
			return false;
		} else if (!isValueInRange(heightInput)) {
			ToastUtils.showShortCustomText("请正确填写身高数据");
			return false;
		} else if (!isValueInRange(weightInput)) {
			ToastUtils.showShortCustomText("请正确填写体重数据");
			return false;
		} else {
			if (StringUtils.isEmpty(leftEyeInput.getText().toString())
					&& StringUtils.isEmpty(rightEyeInput.getText().toString())) {
				// both vision fields left empty is accepted
			} else if ((!StringUtils.isEmpty(leftEyeInput.getText().toString()) && StringUtils
					.isEmpty(rightEyeInput.getText().toString()))
					|| (StringUtils.isEmpty(leftEyeInput.getText().toString()) && !StringUtils
							.isEmpty(rightEyeInput.getText().toString()))) {
				ToastUtils.showShortCustomText("视力需成对填写");
				return false;
			} else if (!isVisionInRange(leftEyeInput) || !isVisionInRange(rightEyeInput)) {
				ToastUtils.showShortCustomText("视力数据范围0.1-5.5");
				return false;
			}
		}

		return true;
	}

}
