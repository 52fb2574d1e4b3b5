/*
 * A form for publishing a lesson-observation record, with text fields, a date picker, three photo
 * pickers and an optional video. checkAndSubmit checks the fields in a fixed order and stops at
 * the first failure with a toast. It then shows a loading dialog and starts uploading the general
 * photos. uploadTeachingPhotos and uploadRecordPhotos upload the other two photo groups, each with
 * its own callback. sendLesson submits the collected values through EduinController, together with
 * the three path arrays picPaths, teachingPicPaths and recordPicPaths, which this class leaves
 * unset and which must hold the uploaded paths before it is called.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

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
import com.belsatra.weixiao15748.controller.utils.album.AlbumItem;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.ChoosePhotosView;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.RLScrollView;

import java.io.IOException;
import java.sql.Date;
import java.text.SimpleDateFormat;

public class EduinListenLessonSendActivity extends BaseActivity {

    private String              plan;
    private String              situation;
    private String              teacherName;
    private String              subject;
    private String              effect;
    private String              attendance;

    TextView                    timeView;
    private EditText            classNameEdit, teacherNameEdit, studentCountEdit, lessonNumberEdit, subjectEdit, attendanceEdit,
            situationEdit, planEdit;
    TextView                    effectView;

    private ChoosePhotosView     photosView, teachingPhotosView, recordPhotosView;

    private RLScrollView         scrollView;

    private String               tempText;
    private AlbumItem            albumChooser;

    String[]                     picPaths;
    String[]                     teachingPicPaths;
    String[]                     recordPicPaths;

    DatePickerDialog             datePicker;

    int                          year, month, day;
    private String               date;
    private String               className;
    private String               lessonNumber;
    private String               studentCount;

    Dialog                       loadingDialog;

    /**
     * Four grade labels kept as a CharSequence array.
     */
    CharSequence[]               scoreItems = { "优", "良", "中", "差" };
    public static final int REQUEST_VIDEO = 20001;
    private ImageView videoView;
    String videoPath;
    String videoThumbPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();

    }

    private void initView() {
        setContentView(R.layout.activity_eduin_listen_lesson_send);
        // sendListener is a field initializer, so it exists before initView runs.
        updateSubTitleTextBar("发布听课记录", "发布", sendListener);

        scrollView = (RLScrollView) findViewById(R.id.sv_bg);
        scrollView.setOnTouchListener(scrollTouchListener);
        // setOverScrollMode needs API 9, so older devices keep the default overscroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }

        timeView = (TextView) findViewById(R.id.tv_time);
        timeView.setOnClickListener(showPickerListener);
        initDatePicker();

        classNameEdit = (EditText) findViewById(R.id.et_class_name);
        teacherNameEdit = (EditText) findViewById(R.id.et_teacher_name);
        studentCountEdit = (EditText) findViewById(R.id.et_student_count);
        subjectEdit = (EditText) findViewById(R.id.et_subject);
        lessonNumberEdit = (EditText) findViewById(R.id.et_lesson_number);

        effectView = (TextView) findViewById(R.id.tv_effect);
        effectView.setOnClickListener(effectClickListener);

        attendanceEdit = (EditText) findViewById(R.id.et_attendance);

        planEdit = (EditText) findViewById(R.id.et_plan);
        planEdit.setOnTouchListener(editTouchListener);

        situationEdit = (EditText) findViewById(R.id.et_situation);
        situationEdit.setOnTouchListener(editTouchListener);

        photosView = (ChoosePhotosView) findViewById(R.id.ll_choose_photos);
        teachingPhotosView = (ChoosePhotosView) findViewById(R.id.ll_choose_photos_jxsj);
        recordPhotosView = (ChoosePhotosView) findViewById(R.id.ll_choose_photos_tkjl);
        // The photo grid width is the screen width minus 40 density-independent units. For
        // example, at 1080 px and density 3.0 this is 1080 - 120 = 960.
        int width = UserSession.getInstance().getScreenWidth() - ((int) (40 * UserSession.getInstance().getDensity()));
        photosView.setup(this, 4, 9, width);
        teachingPhotosView.setup(this, 4, 9, width);
        recordPhotosView.setup(this, 4, 9, width);

        videoView = (ImageView) findViewById(R.id.iv_video);
        // No video is set on first entry, so this shows the placeholder and attaches the
        // shoot-video click.
        refreshVideo();
    }

    private void initDatePicker() {
        Date date = new Date(System.currentTimeMillis());
        // Year, month and day are each formatted and then parsed back to integers, so the text
        // shown drops leading zeros and a single-digit month or day appears as one digit.
        year = Integer.valueOf((new SimpleDateFormat("yyyy")).format(date));
        month = Integer.valueOf((new SimpleDateFormat("MM")).format(date));
        day = Integer.valueOf((new SimpleDateFormat("dd")).format(date));
        timeView.setText(year + "-" + month + "-" + day);
        // SimpleDateFormat "MM" gives months 1 to 12, while DatePickerDialog counts from 0, so
        // month - 1 is passed; month 3 becomes 2.
        datePicker = new DatePickerDialog(this, new EduinListenLessonDateSetListener(this), year, month - 1, day);
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            // getDatePicker exists from API 11, so the lower date bound is set only there.
            datePicker.getDatePicker().setMinDate(315504000000l);
        }
    }

    /**
     * Switches the video slot between two states. With no path it shows a placeholder that opens
     * capture on click. With a path it builds a 200x150 thumbnail from the start of the video,
     * shows it, and sets preview on click and delete on long click.
     */
    final void refreshVideo() {
        if (videoPath == null) {
            videoView.setImageResource(R.drawable.sel_photo_img_d);
            videoView.setOnClickListener(photoClickListener);
            videoView.setOnLongClickListener(null);
        } else {
            Bitmap videoThumb = BitmapUtils2.createVideoThumbnail(videoPath, 0L, 200, 150);
            // Each refresh makes a new temp file path, so submitting sends the thumbnail written
            // on the last refresh.
            videoThumbPath = FileUtils.createTempFilePath();
            try {
                FileUtils.saveBitmap(videoThumb, videoThumbPath);
            } catch (IOException e) {
                // If saving fails the thumbnail is still displayed and videoThumbPath still holds
                // the new path.
                e.printStackTrace();
            }
            videoView.setImageBitmap(videoThumb);
            videoView.setOnClickListener(photoPreviewListener);
            videoView.setOnLongClickListener(photoLongClickListener);
        }

    }

    private View.OnClickListener photoClickListener = new ShootVideoClickListener(this);

    private View.OnClickListener photoPreviewListener = new PreviewVideoClickListener(this);

    private View.OnLongClickListener photoLongClickListener = new DeleteVideoLongClickListener(this);
    private View.OnClickListener sendListener = new ActionClickListener(this);

    /**
     * Parses the shown date text into Unix seconds; an empty result blocks submission.
     */
    final void checkAndSubmit() {
        //检查参数,开始上传文件
        date = DateUtils.parseDateToUnixSeconds(timeView.getText().toString(), "yyyy-MM-dd");
        if (TextUtils.isEmpty(date)) {
            ToastUtils.showShortCustomText("请输入听课时间");
            return;
        }

        className = classNameEdit.getText().toString();
        if (TextUtils.isEmpty(className)) {
            ToastUtils.showShortCustomText("请输入班级名称");
            return;
        }
        teacherName = teacherNameEdit.getText().toString();
        if (TextUtils.isEmpty(teacherName)) {
            ToastUtils.showShortCustomText("请输入主讲教师");
            return;
        }

        studentCount = studentCountEdit.getText().toString();
        // Rejects empty input and strings of one to five zeros, such as "0" or "000". Other
        // values, including "007", pass.
        if (TextUtils.isEmpty(studentCount) || studentCount.equals("0") || studentCount.equals("00") || studentCount.equals("000") || studentCount.equals("0000") || studentCount.equals("00000")){
        	ToastUtils.showShortCustomText("请输入学生数量");
        	return ;
        }
        subject = subjectEdit.getText().toString();
        if (TextUtils.isEmpty(subject)) {
            ToastUtils.showShortCustomText("请输入学科");
            return;
        }

        lessonNumber = lessonNumberEdit.getText().toString();
        if (TextUtils.isEmpty(lessonNumber)) {
            ToastUtils.showShortCustomText("请输入第几节课");
            return;
        }
        effect = effectView.getText().toString();
        if (TextUtils.isEmpty(effect)) {
            ToastUtils.showShortCustomText("请输入教学效果");
            return;
        }
        attendance = attendanceEdit.getText().toString();
        if (TextUtils.isEmpty(attendance)) {
            ToastUtils.showShortCustomText("请输入参加课程人员");
            return;
        }
        plan = planEdit.getText().toString();
        // Teaching design text may be empty only when the teaching photo group has at least one
        // photo, so empty text plus 2 photos passes.
        if (TextUtils.isEmpty(plan) && teachingPhotosView.getPhotoCount() <= 0) {
            ToastUtils.showShortCustomText("请输入教学设计");
            return;
        }
        situation = situationEdit.getText().toString();
        // The same rule applies to the observation text and the record photo group.
        if (TextUtils.isEmpty(situation) && recordPhotosView.getPhotoCount() <= 0){
            ToastUtils.showShortCustomText("请输入听课记录");
            return;
        }
        // The general photo group is required. Its upload is the first step of the submission.
        if (photosView.getPhotoCount() <= 0){
            ToastUtils.showShortCustomText("请添加图片");
            return;
        }
        showLoading();
        // Only the general photos are uploaded here. The later steps run from the upload
        // callbacks.
        AlbumUploadController.getInstance().uploadAlbum(photosView.getPhotos(), new FirstListCallback(this));

    }

    final void uploadTeachingPhotos() {

        AlbumUploadController.getInstance().uploadAlbum(teachingPhotosView.getPhotos(), new SecondListCallback(this));

    }

    final void uploadRecordPhotos() {
        AlbumUploadController.getInstance().uploadAlbum(recordPhotosView.getPhotos(), new ThirdListCallback(this));
    }

    final void sendLesson() {
        // Both video arrays stay null when no video was recorded. Otherwise each holds one
        // element: the video path and its thumbnail path.
        String[] videoPaths = null;
        String[] videoThumbnails = null;
        if(videoPath != null){
            videoPaths = new String[]{videoPath};
            videoThumbnails = new String[]{videoThumbPath};
        }
        EduinController.getInstance().sendListenLesson(date, className, teacherName, subject, lessonNumber, effect, attendance, plan,
                situation, picPaths, videoPaths, videoThumbnails, studentCount, recordPicPaths, teachingPicPaths,
                new SaveResultCallback(this));
    }

    private View.OnTouchListener scrollTouchListener = new EduinListenLessonHideKeyboardListener(this);

    private View.OnClickListener showPickerListener = new EduinListenLessonShowPickerListener(this);

    private View.OnClickListener effectClickListener = new EduinListenLessonChoiceClickListener(this);

    private View.OnTouchListener editTouchListener = new EduinListenLessonTouchListener(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Every result is given to all three photo views first, so each one can handle its own
        // request codes.
        photosView.onActivityResult(requestCode, resultCode, intent);
        teachingPhotosView.onActivityResult(requestCode, resultCode, intent);
        recordPhotosView.onActivityResult(requestCode, resultCode, intent);
        switch (requestCode) {

            case REQUEST_VIDEO:// 视频录制
                if (resultCode == RESULT_OK) {
                    // The recorded video path comes from the "path" extra, and only on RESULT_OK.
                    // A cancel keeps any earlier video.
                    videoPath = intent.getStringExtra("path");
                    refreshVideo();
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, intent);

    }

    /**
     * The dialog is created once and reused on later submissions.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.createLoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The null checks cover a save that happens before initView has assigned the views.
        if(photosView != null){
            photosView.saveState(outState);
        }

        if(teachingPhotosView != null){
            teachingPhotosView.saveState(outState);
        }

        if(recordPhotosView != null){
            recordPhotosView.saveState(outState);
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if(photosView != null){
            photosView.restoreState(savedInstanceState);
        }

        if(teachingPhotosView != null){
            teachingPhotosView.restoreState(savedInstanceState) ;
        }

        if(recordPhotosView != null){
            recordPhotosView.restoreState(savedInstanceState);
        }
    }

}
