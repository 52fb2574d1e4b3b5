/*
 * Provides a form for publishing a supervision record, made up of a title, a date, an inspector
 * name, several text sections and photos. Publishing calls submit, which checks each field in
 * screen order and stops at the first empty one with a toast. Once every check passes, submit
 * shows a loading dialog and uploads the photos with a SuperviseOptionsCallback. postRecord then
 * sends the fields stored by submit together with photoUrls, so the two must run in that order.
 * The photo picker's state is saved and restored when the activity is recreated.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.eduin.EduinController;
import com.belsatra.weixiao15748.controller.request2.AlbumUploadController;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.ChoosePhotosView;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.RLScrollView;

import java.sql.Date;
import java.text.SimpleDateFormat;

public class EduinSuperviseSendActivity extends BaseActivity {
    /**
     * All four listeners are created during field initialization and keep a reference to this
     * activity.
     */
    private View.OnClickListener publishListener = new SuperviseSendClickListener(this);
    private View.OnClickListener timeClickListener = new SuperviseShowDialogClickListener(this);
    private View.OnTouchListener scrollTouchListener = new SuperviseTouchInterceptListener(this);
    private View.OnTouchListener rootTouchListener = new SuperviseHideKeyboardTouchListener(this);

    DatePickerDialog datePicker;
    int year;
    int month;
    int day;
    
    private RLScrollView scrollView;
    
    private EditText titleEdit;
    TextView timeView;
    private EditText inspectorEdit;
    private EditText contentEdit;
    private EditText processEdit;
    private EditText workEdit;
    private EditText problemEdit;
    private EditText suggestEdit;
    private ChoosePhotosView photosView;
    
    private String title;
    private String time;
    private String inspector;
    private String content;
    private String process;
    private String work;
    private String problem;
    private String suggest;
    
    /**
     * URLs of the uploaded photos. submit never sets them; they must be filled in before
     * postRecord sends them.
     */
    String[] photoUrls;
    
    Dialog loadingDialog;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    
    
    @SuppressLint("NewApi")
    @SuppressWarnings("deprecation")
    private void initView() {
        setContentView(R.layout.activity_eduin_supervise_send);
        updateSubTitleTextBar("督导记录", "发布", publishListener);
        scrollView = (RLScrollView)findViewById(R.id.sv_bg);
        scrollView.setOnTouchListener(rootTouchListener);
        // Over-scroll is turned off on API 9 and later, where setOverScrollMode is available.
        if (android.os.Build.VERSION.SDK_INT >= 9) {
            scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        
        titleEdit = (EditText)findViewById(R.id.et_title);
        timeView = (TextView)findViewById(R.id.tv_time);
        timeView.setOnClickListener(timeClickListener);
        initDate();
        inspectorEdit = (EditText)findViewById(R.id.et_name);
        contentEdit = (EditText)findViewById(R.id.et_content);
        processEdit = (EditText)findViewById(R.id.et_process);
        workEdit = (EditText)findViewById(R.id.et_work);
        problemEdit = (EditText)findViewById(R.id.et_problem);
        suggestEdit = (EditText)findViewById(R.id.et_suggest);
        
        photosView = (ChoosePhotosView) findViewById(R.id.ll_choose_photos);
        // Photo tiles span the screen width minus 40 density-independent pixels. For example, a
        // 1080 px screen at density 3 gives 1080 - 120 = 960.
        int photoHeight = UserSession.getInstance().getScreenWidth() - (int) (40 * UserSession.getInstance().getDensity());
        photosView.setup(this, 4, 9, photoHeight);
        photosView.setCallback(new SuperviseSendCallback(this));
    }
    
    private void initDate() {
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy");
        year = Integer.valueOf(sdf.format(date));
        sdf = new SimpleDateFormat("MM");
        month = Integer.valueOf(sdf.format(date));
        sdf = new SimpleDateFormat("dd");
        day = Integer.valueOf(sdf.format(date));
        // The date is shown without zero padding, so month 3 appears as 3 rather than 03. submit
        // later parses this text with the pattern yyyy-MM-dd.
        timeView.setText(year + "-" + month + "-" + day);
        
        // DatePickerDialog counts months from 0, so the 1-based month is reduced by one.
        datePicker = new DatePickerDialog(this, new SuperviseDateSetListener(this), year, month - 1, day);
        if (android.os.Build.VERSION.SDK_INT >= 11) {
            // On API 11 and later the picker gets a fixed minimum date, given in epoch
            // milliseconds.
            datePicker.getDatePicker().setMinDate(315504000000l);
        }
    }
    
    /**
     * Each required field aborts with its own toast when empty. problem is the only optional field
     * and defaults to "无". The date text is converted to Unix seconds as a string, and an empty
     * result from that conversion is treated as a missing date.
     */
    final void submit() {
        title = titleEdit.getText().toString();
        if (TextUtils.isEmpty(title)) {
            ToastUtils.showShortCustomText("标题不能为空");
            return;
        }
        time = DateUtils.parseDateToUnixSeconds(timeView.getText().toString(), "yyyy-MM-dd");
        if (TextUtils.isEmpty(time)) {
            ToastUtils.showShortCustomText("时间不能为空");
            return;
        }
        inspector = inspectorEdit.getText().toString();
        if (TextUtils.isEmpty(inspector)) {
            ToastUtils.showShortCustomText("督学者不能为空");
            return;
        }
        content = contentEdit.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShortCustomText("督学内容不能为空");
            return;
        }
        process = processEdit.getText().toString();
        if (TextUtils.isEmpty(process)) {
            ToastUtils.showShortCustomText("督学流程不能为空");
            return;
        }
        work = workEdit.getText().toString();
        if (TextUtils.isEmpty(work)) {
            ToastUtils.showShortCustomText("近期学校主要工作及成绩不能为空");
            return;
        }
        problem = problemEdit.getText().toString();
        if (TextUtils.isEmpty(problem)) {
            problem = "无";
        }
        suggest = suggestEdit.getText().toString();
        if (TextUtils.isEmpty(suggest)) {
            ToastUtils.showShortCustomText("整改建议不能为空");
            return;
        }
        
        // At least one photo is required before the loading dialog appears and the upload starts.
        int count = photosView.getPhotoCount();
        if (count <= 0) {
            ToastUtils.showShortCustomText("请添加图片");
            return;
        }
        
        showLoading();
        
        // The upload result arrives later through SuperviseOptionsCallback; the record itself is
        // sent by postRecord.
        AlbumUploadController.getInstance().uploadAlbum(photosView.getPhotos(), new SuperviseOptionsCallback(this));
    }
    
    /**
     * Sends the fields stored by the last submit along with photoUrls. It must therefore follow a
     * submit that passed every check and an upload that set photoUrls.
     */
    final void postRecord() {
        EduinController.getInstance().sendSuperviseRecord(time, inspector, title, content, process, work, problem, suggest, photoUrls, new SuperviseSendResultCallback(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The photo picker sees activity results before the base class does, so picked or captured
        // images reach it.
        photosView.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    
    private void showLoading() {
        // The dialog is created on first use and reused for later submits.
        if (loadingDialog == null) {
            loadingDialog = DialogHelper.createLoadingDialog(this);
        }
        loadingDialog.show();
    }
    
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // photosView is null until initView runs, which is why it is checked when saving or
        // restoring state.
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
    }
}
