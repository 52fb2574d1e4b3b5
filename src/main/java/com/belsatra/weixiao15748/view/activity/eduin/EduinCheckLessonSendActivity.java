/*
 * Collects a lesson-inspection record (date, class, teacher, subject, lesson number, three option
 * texts, sleeper count, comment, photos and an optional video) and submits it in two stages.
 * initViews binds the views and wires the listener fields, each of which is built with this
 * activity. submit checks the fields in order, stores them in fields, shows the loading dialog and
 * uploads the chosen photos through AlbumUploadController. uploadLesson then sends the stored
 * values with attachmentUrls, which is package-visible and filled from outside this class, so it
 * must be set before uploadLesson runs. refreshVideo keeps the thumbnail and its click handlers in
 * step with videoPath.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.eduin.EduinController;
import com.belsatra.weixiao15748.controller.request2.AlbumUploadController;
import com.belsatra.weixiao15748.controller.utils.BitmapUtils2;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.ChoosePhotosView;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.RLScrollView;

import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;

/**
 * 发布巡课记录界面
 * 
 */
public class EduinCheckLessonSendActivity extends BaseActivity {
    /**
     * Request code compared in onActivityResult; only this code updates videoPath.
     */
    public static final int REQUEST_PICK_VIDEO = 20001;
    public static final int REQUEST_CAPTURE_VIDEO = 20002;
	/**
	 * Bound in initViews; its touch listener is scrollTouch.
	 */
	private RLScrollView scrollView;

	TextView dateText;
	private EditText classNameInput;
	private EditText studentCountInput;
	private EditText teacherNameInput;
	private EditText subjectInput;
	private EditText lessonNumberInput;
	TextView orderText;
	TextView atmosphereText;
	TextView technologyText;
	private EditText sleeperInput;
	private EditText commentInput;
    private ChoosePhotosView photosView;

    /**
     * Built once in initDate with today's date and a lower bound on selectable dates.
     */
    DatePickerDialog datePicker;
    /**
     * Calendar month here is 1-based as read from the "MM" pattern, unlike the picker's 0-based
     * month.
     */
    int pickedYear;
    int pickedMonth;
    int pickedDay;
    Dialog loadingDialog;// 上传进度框

    /**
     * Package-visible option lists, left for the item-click listeners to read.
     */
    CharSequence[] attentionOptions = new CharSequence[] {
            "全体注意力集中", "少数注意力不集中", "大部分注意力不集中" };
    CharSequence[] energyOptions = new CharSequence[] { "活跃", "一般", "不好" };
    CharSequence[] conditionOptions = new CharSequence[] { "很好", "一般", "未使用" };

    private ImageView videoThumb;
    /**
     * Null means no video is chosen; refreshVideo and uploadLesson both branch on this.
     */
    String videoPath;
    /**
     * Set on each refreshVideo with a video, even if saving the bitmap fails.
     */
    String thumbnailPath;

	/**
	 * Filled by submit so that uploadLesson, which runs after the photo upload, can read the
	 * validated values.
	 */
	private String lessonDate;
	private String className;
	private String teacherName;
	private String subject;
	private String lessonNumber;
	private String classOrder;
	private String classAtmosphere;
	private String technologyUse;
	private String sleeperCount;
	private String overallComment;
	private String studentCount;
	String[] attachmentUrls;

	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		initViews();
	}

	/**
	 * Field initializers run during construction, before onCreate, so these listeners exist by the
	 * time initViews wires them.
	 */
	private View.OnClickListener pickVideoClick = new LessonShootVideoClickListener(this);
	private View.OnClickListener playVideoClick = new LessonVideoDetailClickListener(this);
	private View.OnLongClickListener removeVideoLongClick = new LessonVideoLongClickListener(this);
	private View.OnClickListener submitClick = new CheckLessonSendClickListener(this);
	private View.OnClickListener dateClick = new CheckLessonDateClickListener(this);
	private View.OnClickListener orderClick = new CheckLessonItemsClickListener(this);
	private View.OnClickListener atmosphereClick = new LessonItemsDialogClickListener(this);
	private View.OnClickListener technologyClick = new LessonSecondItemsDialogClickListener(this);
	private View.OnTouchListener commentTouch = new LessonTouchInterceptListener(this);
	private View.OnTouchListener scrollTouch = new LessonHideKeyboardTouchListener(this);

	/**
	 * 初始化控件及其他参数
	 */
	private void initViews() {
		// The layout must be set before any findViewById call below.
		setContentView(R.layout.activity_eduin_check_lesson_send);

		// 初始化顶部子导航栏，显示标题及提交按钮点击事件
		updateSubTitleTextBar("发布巡课记录", "发布", submitClick);

		scrollView = (RLScrollView)findViewById(R.id.sv_bg);
		scrollView.setOnTouchListener(scrollTouch);
        // setOverScrollMode exists only from API 9, hence the version guard.
        if (Build.VERSION.SDK_INT >= 9) {
            scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

		dateText = (TextView)findViewById(R.id.tv_time);
		dateText.setOnClickListener(dateClick);
		// Must follow the dateText lookup, because initDate writes the initial date into it.
		initDate();

		classNameInput = (EditText)findViewById(R.id.et_class_name);

		studentCountInput = (EditText)findViewById(R.id.et_student_count);

		teacherNameInput = (EditText)findViewById(R.id.et_teacher_name);

		subjectInput = (EditText)findViewById(R.id.et_subject);

		lessonNumberInput = (EditText)findViewById(R.id.et_lesson_number);

		orderText = (TextView)findViewById(R.id.tv_order);
		orderText.setOnClickListener(orderClick);

		atmosphereText = (TextView)findViewById(R.id.tv_atmosphere);
		atmosphereText.setOnClickListener(atmosphereClick);

		technologyText = (TextView)findViewById(R.id.tv_technology);
		technologyText.setOnClickListener(technologyClick);

		sleeperInput = (EditText)findViewById(R.id.et_sleeper);

		commentInput = (EditText)findViewById(R.id.et_comment);
		commentInput.setOnTouchListener(commentTouch);

        photosView = (ChoosePhotosView)findViewById(R.id.ll_choose_photos);
        // Usable width is the screen width less 40 dp in pixels; for example 1080 px at density
        // 2.0 gives 1080 - 80 = 1000.
        int width = UserSession.getInstance().getScreenWidth() - (int) (40.0F * UserSession.getInstance().getDensity());
        photosView.setup(this, 4, 9, width);

		videoThumb = (ImageView)findViewById(R.id.iv_video);
		// Needs videoThumb bound first; with videoPath still null it shows the placeholder and
		// arms the pick handler.
		refreshVideo();
	}

    /**
     * Sets the picked date to today, shows it and builds the picker dialog with that date
     * preselected.
     */
    private void initDate() {
        Date date = new java.sql.Date(System.currentTimeMillis());
        // Integer.valueOf drops leading zeros, so a "03" month becomes 3 and the text shows month
        // 3 without padding.
        pickedYear = Integer.valueOf((new SimpleDateFormat("yyyy")).format(date));
        pickedMonth = Integer.valueOf(((new SimpleDateFormat("MM")).format(date)));
        pickedDay = Integer.valueOf((new SimpleDateFormat("dd")).format(date));
        dateText.setText(pickedYear + "-" + pickedMonth + "-" + pickedDay);

        // pickedMonth - 1 converts to the picker's 0-based month; month 3 is passed as 2.
        datePicker = new DatePickerDialog(this, new LessonDateSetListener(this),
                pickedYear, pickedMonth - 1, pickedDay);

        // getDatePicker and setMinDate need API 11, so older versions get no lower bound.
        if (Build.VERSION.SDK_INT >= 11) {
            // 1980-01-01 00:00 (UTC+8)
            datePicker.getDatePicker().setMinDate(315504000000L);
        }
    }

    /**
     * 刷新视频展示界面
     */
    final void refreshVideo() {
        // With no video the tile becomes a picker: tapping picks a video and long press is cleared
        // so nothing can be removed.
        if (videoPath == null) {
            videoThumb.setImageResource(R.drawable.sel_photo_img_d);
            videoThumb.setOnClickListener(pickVideoClick);
            videoThumb.setOnLongClickListener(null);
        } else {
            // Thumbnail taken at time 0 and sized 200 by 150, then written to a fresh image path
            // on each call.
            Bitmap bitmap = BitmapUtils2.createVideoThumbnail(videoPath, 0L, 200, 150);
            thumbnailPath = FileUtils.newImagePath();
            try {
                FileUtils.saveBitmap(bitmap, thumbnailPath);
            } catch (IOException e) {
                // A failed save is only logged; the bitmap is still shown and thumbnailPath keeps
                // the unsaved path.
                e.printStackTrace();
            }
            videoThumb.setImageBitmap(bitmap);

            // With a video, tapping plays it and long press is wired to removal.
            videoThumb.setOnClickListener(playVideoClick);
            videoThumb.setOnLongClickListener(removeVideoLongClick);
        }
    }

	/**
	 * 提交按钮点击事件
	 */
	final void submit() {
		// 听课时间
		lessonDate = DateUtils.parseDateToUnixSeconds(dateText.getText().toString(), "yyyy-MM-dd");
		// An empty result from the date parse stops the submit with a prompt.
		if(TextUtils.isEmpty(lessonDate)){
			ToastUtils.showShortCustomText("请输入听课时间");
			return;
		}

		// 班级名称
		className = classNameInput.getText().toString();
		if(TextUtils.isEmpty(className)){
			ToastUtils.showShortCustomText("请输入班级名称");
			return;
		}

		// 学生数量
		studentCount = studentCountInput.getText().toString();
		// Rejects empty input and zero written with one to five digits; "00" is refused while "10"
		// passes.
		if(TextUtils.isEmpty(studentCount) || studentCount.equals("0") || studentCount.equals("00")
		    || studentCount.equals("000") || studentCount.equals("0000") || studentCount.equals("00000")){
			ToastUtils.showShortCustomText("请输入学生数");
			return;
		}

		// 主讲老师姓名
		teacherName = teacherNameInput.getText().toString();
		if(TextUtils.isEmpty(teacherName)){
			ToastUtils.showShortCustomText("请输入主讲教师");
			return;
		}

		// 科目
		subject = subjectInput.getText().toString();
		if(TextUtils.isEmpty(subject)){
			ToastUtils.showShortCustomText("请输入科目");
			return;
		}

		// 第几节课
		lessonNumber = lessonNumberInput.getText().toString();
		if(TextUtils.isEmpty(lessonNumber)){
			ToastUtils.showShortCustomText("请输入第几节课");
			return;
		}

		// 课堂秩序
		classOrder = orderText.getText().toString();
		// Option texts come from the TextViews, so an option must have been chosen to get past
		// these checks.
		if (TextUtils.isEmpty(classOrder)) {
            ToastUtils.showShortCustomText("课堂秩序不能为空");
            return;
        }

		// 课堂气氛
		classAtmosphere = atmosphereText.getText().toString();
		if (TextUtils.isEmpty(classAtmosphere)) {
            ToastUtils.showShortCustomText("课堂气氛不能为空");
            return;
        }

		// 信息技术运用状况
		technologyUse = technologyText.getText().toString();
		if(TextUtils.isEmpty(technologyUse)){
            ToastUtils.showShortCustomText("信息技术运用不能为空");
            return;
        }

		// 打瞌睡人数
		sleeperCount = sleeperInput.getText().toString();
        // Sleeper count is optional and defaults to "0" instead of blocking the submit.
        if (TextUtils.isEmpty(sleeperCount)) {
            sleeperCount = "0";
        }

		// 总体情况
		overallComment = commentInput.getText().toString();
		if(TextUtils.isEmpty(overallComment)){
            ToastUtils.showShortCustomText("请输入总体情况");
            return;
        }

        // At least one photo is required; the video is not checked.
        int count = photosView.getPhotoCount();
        if (count <= 0) {
            // 没有添加附件
            ToastUtils.showShortCustomText("请添加图片");
            return;
        }
        // The dialog stays up through the photo upload; it is package-visible so other classes can
        // reach it.
        showLoading();
        // Only the photos go through this upload; the video path is passed later by uploadLesson.
        AlbumUploadController.getInstance().uploadAlbum(photosView.getSelectedPhotos(), new LessonOptionsCallback(this));

	}

    /**
     * 上传巡课记录
     */
    final void uploadLesson() {
        // Both arrays stay null without a video, otherwise each holds one entry pairing the video
        // with its thumbnail.
        String[] videoPaths = null;
        String[] thumbPaths = null;
        if (videoPath != null) {
            videoPaths = new String[] {videoPath};
            thumbPaths = new String[] {thumbnailPath};
        }
        EduinController.getInstance().sendCheckLesson(lessonDate, className, teacherName,
                subject, lessonNumber, classOrder, classAtmosphere, technologyUse,
                sleeperCount, overallComment,
                attachmentUrls, videoPaths, thumbPaths, studentCount,
                new CheckLessonSendResultCallback(this));
    }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    // Every result goes to the photo view first, so its own requests are handled whatever code
	    // the switch matches.
	    photosView.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
        case REQUEST_PICK_VIDEO:
            // Cancelled picks leave the current video unchanged.
            if (resultCode == Activity.RESULT_OK) {
                videoPath = data.getStringExtra("path");
                refreshVideo();
            }
            break;
        }

		super.onActivityResult(requestCode, resultCode, data);
	}

    private void showLoading() {
        // Created lazily once and reused on later submits.
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.createLoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Null guard covers a call before initViews has bound the view.
        if (photosView != null) {
            // Only the photo selection is saved; the other inputs rely on the platform's own view
            // state.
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
