/*
 * Shows one supervision record as a header above a paged list of replies, in one of four layouts:
 * patrol, lesson visit, work log or attendance. onCreate reads the type, id and title from the
 * intent, builds the views, then requests page 0 through EduinController with a load callback that
 * receives this activity and the page. showDetail fills the header from the package-visible detail
 * field and passes detail.comments to the reply adapter. The type read once in readIntent decides
 * which header sections are visible, which reply type SendView uses and which fields fillHeader
 * fills. loadData, finishRefresh, showDetail, updateLoveView and toggleLove are package-visible,
 * so the listener and callback objects built with this activity can call them.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.eduin.EduinController;
import com.belsatra.weixiao15748.controller.request2.ClassManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.controller.utils.AppInfo;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.ResultCallback;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.EduinClassDetailEntity;
import com.belsatra.weixiao15748.model.jentity.PicEntity;
import com.belsatra.weixiao15748.model.jentity.SpaceReplyEntity;
import com.belsatra.weixiao15748.view.adapter.SpaceReplyAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.SendView;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

// 督导记录详情：巡课、听课、工作日志、考勤
public class EduinClassDetailActivity extends BaseActivity {
    /**
     * Values of the "type" intent extra. A value other than 1, 2 or 3 takes the last else branch
     * in initHeaderView and fillHeader and is shown as attendance, but initView gives it the log
     * reply type.
     */
    public final static int TYPE_PATROL = 1;//巡课
    public final static int TYPE_VISIT = 2;//听课
    public final static int TYPE_WORK = 3;//工作日志
    public final static int TYPE_SIGN = 4;//考勤
    /**
     * Header text views. Each record type fills only its own subset in fillHeader.
     */
    private TextView titleText, roomAtmosphereText, roomTechnologyText, roomAttendanceText, roomSleeperText, roomSituationText, roomParticipantText
            , courseNoteText, roomSituationVisitText, effectText, workContentText, workProcessText, schoolWorkText, workProblemText, workChangeText, roomSituationWorkText
            , photoLabelText, signNoteText, signNoteTitleText, signAddressText;
    private TextView nameText, timeText, loveCountText, classTeacherText, courseNumberText, studentsNumberText, roomOrderText;
    private LinearLayout topLayout, patrolLayout, visitLayout, workLayout, signLayout, videoLayout, teacherLayout, courseNotePhotosLayout , roomSituationPhotosLayout,bgLayout;
    private ImageView loveIcon, bottomLine;
    private NetworkImageView videoImage;
    /**
     * Current record. It is not assigned in this class, and fillHeader, showDetail and the photo
     * methods read it, so it must be set before showDetail runs.
     */
    EduinClassDetailEntity detail;
    /**
     * Nine slots for the shared photo grid, matching the loop bound of 9 in showPhotos; pictures
     * past the ninth get no view.
     */
    private NetworkImageView[] photoViews = new NetworkImageView[9];
    /**
     * Used only for lesson visits, filled from detail.j_pictures.
     */
    private NetworkImageView[] courseNotePhotoViews = new NetworkImageView[9];//教学建议图
    /**
     * Used only for lesson visits, filled from detail.t_pictures.
     */
    private NetworkImageView[] roomSituationPhotoViews = new NetworkImageView[9];//现场情况图
    RelativeLayout loadingLayout;
    /**
     * The adapter receives this list when it is constructed.
     */
    ArrayList<SpaceReplyEntity> replies = new ArrayList<SpaceReplyEntity>();
    XListView listView;
    private int type;
    /**
     * Record id from the "pid" extra, 0 when absent. It is used for the SendView target, the
     * detail request and like or unlike.
     */
    private long projectId;
    private LinearLayout loveLayout;
    SpaceReplyAdapter adapter;
    SendView sendView;
    Dialog progressDialog;
    /**
     * Field initializers run before onCreate, so both callbacks exist when initView hands them to
     * SendView and the adapter.
     */
    private ResultCallback sendCallback = new EduinClassDetailCommentCallback(this);
    private ResultCallback replyCallback = new EduinClassDetailCommentDeleteCallback(this);
    TextView replyText;
    /**
     * May be null when the intent has no "title" extra; it is passed to the title bar unchanged.
     */
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run first, because initView reads type, projectId and title.
        readIntent();
        initView();
        // Runs after initView, so the list, adapter and loading views exist before any result
        // arrives.
        loadData(0);
        // bgLayout is looked up in initView, so this call must stay after it.
        AppInfo.addKeyboardListener(bgLayout, this, new EduinClassDetailSwitchListener(this));
    }

    private void readIntent() {
        Intent intent = getIntent();
        type = intent.getIntExtra("type", TYPE_PATROL);
        projectId = intent.getLongExtra("pid", 0);
        title = intent.getStringExtra("title");
    }

    /**
     * listView must be found before initHeaderView, which adds the header to it. The header is
     * added before setAdapter, which older Android ListView versions require.
     */
    private void initView() {
        setContentView(R.layout.activity_eduin_class_patrol_detail);
        bgLayout = (LinearLayout) findViewById(R.id.ll_bg_all);
        updateSubTitleBar(title, -1, null);
        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        // The loading overlay starts visible and is not hidden in this class.
        loadingLayout.setVisibility(View.VISIBLE);
        listView = (XListView) findViewById(R.id.lv_list);
        listView.setXListViewListener(new EduinClassDetailRefreshListener(this));
        progressDialog = DialogHelper.createLoadingDialog(this);
        sendView = (SendView) findViewById(R.id.send_view);
        sendView.setVisibility(View.VISIBLE);
        sendView.setFid(projectId);
        sendView.setCallBack(sendCallback);
        // Patrol and visit get their own reply types. Work log, attendance and any other value use
        // the log type, though attendance hides the send view below.
        if(type ==TYPE_PATROL) {
            sendView.setup(this, 0L, projectId, progressDialog, SendView.REPLY_TYPE_EDUIN_PATROL);
        }else if (type == TYPE_VISIT) {
            sendView.setup(this, 0L, projectId, progressDialog, SendView.REPLY_TYPE_EDUIN_VISIT);
        }else {
            sendView.setup(this, 0L, projectId, progressDialog, SendView.REPLY_TYPE_EDUIN_LOG);
        }
        sendView.setIconForCircle();
        sendView.setCircleDetail(true);
        sendView.refreshButtons();
        initHeaderView();
        adapter = new SpaceReplyAdapter(this, null, sendView, replies);
        adapter.setDeleteCallback(replyCallback);
        adapter.setLinkColorRes(R.color.blue_common);
        listView.setAdapter(adapter);
        listView.setOnTouchListener(new EduinClassDetailTouchListener(this));
        // The input bar is hidden when the user has no permission, when ClassManager reports the
        // feature enabled, or for attendance records, even though it was set up above.
        if (!SessionHelper.hasPermission() || ClassManager.getInstance().isFeatureEnabled() || type==TYPE_SIGN) {
            sendView.setVisibility(View.GONE);
        }
    }

    private void initHeaderView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.header_eduin_class_detail, null);
        teacherLayout = (LinearLayout) headView.findViewById(R.id.ll_teacher);
        topLayout = (LinearLayout) headView.findViewById(R.id.ll_top);
        patrolLayout = (LinearLayout) headView.findViewById(R.id.ll_patrol);
        visitLayout = (LinearLayout) headView.findViewById(R.id.ll_visit);
        workLayout = (LinearLayout) headView.findViewById(R.id.ll_work);
        signLayout = (LinearLayout) headView.findViewById(R.id.ll_sign);
        videoLayout = (LinearLayout) headView.findViewById(R.id.ll_video);
        titleText = (TextView) headView.findViewById(R.id.tv_title);
        timeText = (TextView) headView.findViewById(R.id.tv_time);
        loveCountText = (TextView) headView.findViewById(R.id.tv_love);
        loveIcon = (ImageView) headView.findViewById(R.id.iv_love);
        bottomLine = (ImageView) headView.findViewById(R.id.iv_bottom_line);
        loveLayout = (LinearLayout) headView.findViewById(R.id.ll_love);
        loveLayout.setOnClickListener(new EduinClassDetailRetryClickListener(this));
        nameText = (TextView) headView.findViewById(R.id.tv_name);
        replyText = (TextView) headView.findViewById(R.id.tv_reply);
        classTeacherText = (TextView) headView.findViewById(R.id.tv_class_teacher);
        courseNumberText = (TextView) headView.findViewById(R.id.tv_course_number);
        studentsNumberText = (TextView) headView.findViewById(R.id.tv_students_number);
        roomOrderText = (TextView) headView.findViewById(R.id.tv_room_order);
        roomAtmosphereText = (TextView) headView.findViewById(R.id.tv_room_atmosphere);
        roomTechnologyText = (TextView) headView.findViewById(R.id.tv_room_technology);
        roomAttendanceText = (TextView) headView.findViewById(R.id.tv_room_attendance);
        roomSleeperText = (TextView) headView.findViewById(R.id.tv_room_sleeper);
        roomSituationText = (TextView) headView.findViewById(R.id.tv_room_situation);
        roomParticipantText = (TextView) headView.findViewById(R.id.tv_room_participant);
        courseNoteText = (TextView) headView.findViewById(R.id.tv_course_note);
        roomSituationVisitText = (TextView) headView.findViewById(R.id.tv_room_situation_visit);
        effectText = (TextView) headView.findViewById(R.id.tv_effect);
        courseNotePhotosLayout = (LinearLayout) headView.findViewById(R.id.ll_course_note_photos);
        roomSituationPhotosLayout= (LinearLayout) headView.findViewById(R.id.ll_room_situation_photos);

        workContentText = (TextView) headView.findViewById(R.id.tv_work_content);
        workProcessText = (TextView) headView.findViewById(R.id.tv_work_process);
        schoolWorkText = (TextView) headView.findViewById(R.id.tv_school_work);
        workProblemText = (TextView) headView.findViewById(R.id.tv_work_problem);
        workChangeText = (TextView) headView.findViewById(R.id.tv_work_change);
        roomSituationWorkText = (TextView) headView.findViewById(R.id.tv_room_situation_work);

        photoLabelText = (TextView) headView.findViewById(R.id.tv_photo);

        signAddressText=(TextView)headView.findViewById(R.id.tv_sign_address);
        signNoteText =(TextView)headView.findViewById(R.id.tv_sign_note);
        signNoteTitleText =(TextView)headView.findViewById(R.id.tv_sign_note_title);
        photoViews[0] = (NetworkImageView) headView.findViewById(R.id.iv_photo_1);
        photoViews[1] = (NetworkImageView) headView.findViewById(R.id.iv_photo_2);
        photoViews[2] = (NetworkImageView) headView.findViewById(R.id.iv_photo_3);
        photoViews[3] = (NetworkImageView) headView.findViewById(R.id.iv_photo_4);
        photoViews[4] = (NetworkImageView) headView.findViewById(R.id.iv_photo_5);
        photoViews[5] = (NetworkImageView) headView.findViewById(R.id.iv_photo_6);
        photoViews[6] = (NetworkImageView) headView.findViewById(R.id.iv_photo_7);
        photoViews[7] = (NetworkImageView) headView.findViewById(R.id.iv_photo_8);
        photoViews[8] = (NetworkImageView) headView.findViewById(R.id.iv_photo_9);

        courseNotePhotoViews[0] = (NetworkImageView) headView.findViewById(R.id.iv_course_note_photo_1);
        courseNotePhotoViews[1] = (NetworkImageView) headView.findViewById(R.id.iv_course_note_photo_2);
        courseNotePhotoViews[2] = (NetworkImageView) headView.findViewById(R.id.iv_course_note_photo_3);
        courseNotePhotoViews[3] = (NetworkImageView) headView.findViewById(R.id.iv_course_note_photo_4);
        courseNotePhotoViews[4] = (NetworkImageView) headView.findViewById(R.id.iv_course_note_photo_5);
        courseNotePhotoViews[5] = (NetworkImageView) headView.findViewById(R.id.iv_course_note_photo_6);
        courseNotePhotoViews[6] = (NetworkImageView) headView.findViewById(R.id.iv_course_note_photo_7);
        courseNotePhotoViews[7] = (NetworkImageView) headView.findViewById(R.id.iv_course_note_photo_8);
        courseNotePhotoViews[8] = (NetworkImageView) headView.findViewById(R.id.iv_course_note_photo_9);
        roomSituationPhotoViews[0] = (NetworkImageView) headView.findViewById(R.id.iv_room_situation_photo_1);
        roomSituationPhotoViews[1] = (NetworkImageView) headView.findViewById(R.id.iv_room_situation_photo_2);
        roomSituationPhotoViews[2] = (NetworkImageView) headView.findViewById(R.id.iv_room_situation_photo_3);
        roomSituationPhotoViews[3] = (NetworkImageView) headView.findViewById(R.id.iv_room_situation_photo_4);
        roomSituationPhotoViews[4] = (NetworkImageView) headView.findViewById(R.id.iv_room_situation_photo_5);
        roomSituationPhotoViews[5] = (NetworkImageView) headView.findViewById(R.id.iv_room_situation_photo_6);
        roomSituationPhotoViews[6] = (NetworkImageView) headView.findViewById(R.id.iv_room_situation_photo_7);
        roomSituationPhotoViews[7] = (NetworkImageView) headView.findViewById(R.id.iv_room_situation_photo_8);
        roomSituationPhotoViews[8] = (NetworkImageView) headView.findViewById(R.id.iv_room_situation_photo_9);

        videoImage = (NetworkImageView) headView.findViewById(R.id.iv_video);
        // The header is added as not selectable. Both pull directions start enabled, and only the
        // attendance branch turns them off.
        listView.addHeaderView(headView, null, false);
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(true);
        // Visibility matrix per type. Patrol and visit show the teacher row and like bar and hide
        // the name and top rows. Work shows the name and hides the teacher row. Attendance shows
        // the top row and sign section and hides likes, the bottom line and the reply count.
        if(type== TYPE_PATROL){
            bottomLine.setVisibility(View.VISIBLE);
            teacherLayout.setVisibility(View.VISIBLE);
            loveLayout.setVisibility(View.VISIBLE);
            patrolLayout.setVisibility(View.VISIBLE);
            visitLayout.setVisibility(View.GONE);
            workLayout.setVisibility(View.GONE);
            signLayout.setVisibility(View.GONE);
            nameText.setVisibility(View.GONE);
            topLayout.setVisibility(View.GONE);
            studentsNumberText.setVisibility(View.VISIBLE);
        }else if(type==TYPE_VISIT){
            topLayout.setVisibility(View.GONE);
            nameText.setVisibility(View.GONE);
            patrolLayout.setVisibility(View.GONE);
            workLayout.setVisibility(View.GONE);
            signLayout.setVisibility(View.GONE);
            bottomLine.setVisibility(View.VISIBLE);
            visitLayout.setVisibility(View.VISIBLE);
            loveLayout.setVisibility(View.VISIBLE);
            teacherLayout.setVisibility(View.VISIBLE);
            studentsNumberText.setVisibility(View.VISIBLE);
        }else if(type==TYPE_WORK){
            patrolLayout.setVisibility(View.GONE);
            bottomLine.setVisibility(View.VISIBLE);
            workLayout.setVisibility(View.VISIBLE);
            teacherLayout.setVisibility(View.GONE);
            loveLayout.setVisibility(View.VISIBLE);
            signLayout.setVisibility(View.GONE);
            visitLayout.setVisibility(View.GONE);
            nameText.setVisibility(View.VISIBLE);
            topLayout.setVisibility(View.GONE);
        }else {
            patrolLayout.setVisibility(View.GONE);
            teacherLayout.setVisibility(View.GONE);
            loveLayout.setVisibility(View.GONE);
            signLayout.setVisibility(View.VISIBLE);
            nameText.setVisibility(View.VISIBLE);
            topLayout.setVisibility(View.VISIBLE);
            workLayout.setVisibility(View.GONE);
            bottomLine.setVisibility(View.GONE);
            replyText.setVisibility(View.GONE);
            visitLayout.setVisibility(View.GONE);
            // Attendance has no paged reply list, so both pull gestures are disabled.
            listView.setPullLoadEnable(false);
            listView.setPullRefreshEnable(false);
        }
    }

     final void loadData(final int page) {
        // Page size is parsed from a string resource; a non-numeric value throws
        // NumberFormatException.
        int size = Integer.valueOf(getString(R.string.size));
        // The page number goes both to the request and to the callback, so the callback can tell a
        // refresh (page 0) from a load-more.
        EduinController.getInstance().getClassDetail(type, projectId, 0, page, size, new EduinClassDetailLoadCallback(this, page));
    }

    /**
     * 刷新结束
     */
     final void finishRefresh() {
        // Stops both the header refresh and the footer load-more indicators, because one method
        // ends either kind of request.
        listView.stopRefresh();
        listView.stopLoadMore();
        // Timestamp such as "03-07 14:05", formatted in the device locale at the moment the
        // refresh ends.
        final String text = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date());
        listView.setRefreshTime(text);
    }

     final void showDetail() {
        // The header is filled before comments are checked, so a record with null comments still
        // shows its header.
        fillHeader();
        if (detail.comments != null) {
            // The adapter's list is replaced with detail.comments, and load-more stays on only
            // while the server reports hasNext.
            adapter.setReplyList(detail.comments);
            listView.setPullLoadEnable(detail.comments.hasNext);
        }
    }

    private void fillHeader() {
        if (detail != null) {
            // Server times are seconds; multiplying by the long literal 1000l converts to
            // milliseconds in long arithmetic, so 1700000000 becomes 1700000000000 without int
            // overflow. Work and attendance later overwrite this title with detail.title.
            titleText.setText(DateUtils.formatIsoDate(detail.class_time*1000l)+" "+detail.class_name+" "+detail.course_name);
            timeText.setText(DateUtils.formatTime(detail.dateline * 1000l));
            updateLoveView();
            if (detail.comments != null) {
                // Reply count comes from comments.count and is left unchanged when comments is
                // null.
                replyText.setText("" + detail.comments.count);
            }
            classTeacherText.setText(detail.class_teacher);
            // Lesson number is shown inside the fixed "第…节课" wording.
            courseNumberText.setText("第" + detail.course_number + "节课");
            // Each branch below fills only the views made visible for the same type in
            // initHeaderView.
            if(type== TYPE_PATROL){
                roomOrderText.setText(detail.room_order);
                roomAtmosphereText.setText(detail.room_atmosphere);
                roomTechnologyText.setText(detail.room_technology);
                roomAttendanceText.setText(detail.room_attendance);
                roomSleeperText.setText(detail.room_sleeper);
                roomSituationText.setText(detail.room_situation);
                photoLabelText.setText("照片");
                studentsNumberText.setText("学生数:" + detail.student_number);
            }else if(type==TYPE_VISIT){
                roomParticipantText.setText(detail.room_participant);
                // For visits, the note and situation texts are hidden when TextUtils.isEmpty is
                // true, meaning null or "", so no empty block is left showing.
                if(TextUtils.isEmpty(detail.course_note)){
                    courseNoteText.setVisibility(View.GONE);
                }else {
                    courseNoteText.setVisibility(View.VISIBLE);
                    courseNoteText.setText(detail.course_note);
                }
                if(TextUtils.isEmpty(detail.room_situation)){
                    roomSituationVisitText.setVisibility(View.GONE);
                }else {
                    roomSituationVisitText.setVisibility(View.VISIBLE);
                    roomSituationVisitText.setText(detail.room_situation);
                }
                effectText.setText(detail.teaching_effect);
                photoLabelText.setText("照片");
                studentsNumberText.setText("学生数:" + detail.student_number);

                // Only visits show the two extra photo groups, whose containers exist only inside
                // the visit section.
                showCourseNotePhotos();
                showRoomSituationPhotos();
            }else if(type==TYPE_WORK){
                nameText.setText("督导人员: " + detail.name);
                titleText.setText(detail.title);
                workContentText.setText(detail.content);
                workProcessText.setText(detail.process);
                schoolWorkText.setText(detail.job_result);
                workProblemText.setText(detail.problem);
                workChangeText.setText(detail.suggest);
                photoLabelText.setText("照片");
            }else {
                titleText.setText(detail.title);
                nameText.setText("督导人员: " + detail.name);
                // The note and its title are hidden or shown together, so a title never appears
                // without content.
                if(StringUtils.isEmpty(detail.content)){
                    signNoteText.setVisibility(View.GONE);
                    signNoteTitleText.setVisibility(View.GONE);
                }else {
                    signNoteText.setText(detail.content);
                    signNoteText.setVisibility(View.VISIBLE);
                    signNoteTitleText.setVisibility(View.VISIBLE);
                }
                signAddressText.setText(detail.location);
                photoLabelText.setText("考勤图片");
                // Replaces the time set near the top of fillHeader with a minute-precision date
                // and time for attendance.
                timeText.setText(DateUtils.formatDateTimeMinute(detail.dateline*1000l));
            }

            // The shared photo grid is filled for every type; only its label text changes per
            // type.
            showPhotos();
            // Only the first video's thumbnail is shown; a null or empty list hides the video row.
            if (detail.videos != null && !detail.videos.isEmpty()) {
                videoLayout.setVisibility(View.VISIBLE);
                videoImage.setImageUrl(detail.videos.get(0).thumb);
                videoLayout.setOnClickListener(new EduinClassDetailVideoClickListener(this));
            } else {
                videoLayout.setVisibility(View.GONE);
            }
        }
    }

     /**
      * The like count is always refreshed. loved > 0 selects the blue icon and colour, and 0 or
      * below selects gray.
      */
     final void updateLoveView() {
        if (detail != null) {
            loveCountText.setText("" + detail.loves);
            if (detail.loved > 0) {
                loveIcon.setImageResource(R.drawable.icon_eduin_like_blue);
                loveCountText.setTextColor(getResources().getColor(R.color.blue_common));
            } else {
                loveIcon.setImageResource(R.drawable.icon_eduin_like_gray);
                loveCountText.setTextColor(getResources().getColor(R.color.text_note_color));
            }
        }
    }

    /**
     * Builds an array of large-image URLs for the tap listener, while each grid view loads the
     * picture's url field. With 12 pictures, views 0–8 show and the tapped index opens a 12-entry
     * array. With null pictures, length stays 0, urls stays null and all nine views are hidden.
     */
    private void showPhotos() {
        String[] urls = null;
        ArrayList<PicEntity> pictures = detail.pictures;
        int length = 0;
        if (pictures != null) {
            length = pictures.size();
            urls = new String[length];
            for (int i = 0; i < length; i++) {
                urls[i] = pictures.get(i).getBigPic();
            }
        }
        for (int i = 0; i < 9; i++) {
            if (i < length) {
                photoViews[i].setVisibility(View.VISIBLE);
                photoViews[i].setDefaultImageResId(R.drawable.img_school_news);
                photoViews[i].setErrorImageResId(R.drawable.img_school_news);
                // Each visible slot gets the same placeholder for loading and for error, then
                // starts its load through the app's shared photo loader.
                photoViews[i].setImageUrl(pictures.get(i).url, MainApplication.getPhotoLoader(), new EduinClassDetailRecordPhotoLoadListener(this));
                photoViews[i].setOnClickListener(new EduinClassDetailThumbClickListener(this, urls, i));
            } else {
                photoViews[i].setVisibility(View.GONE);
            }
        }
    }
    /**
     * Same slot logic as showPhotos, applied to detail.j_pictures. It also hides the whole
     * container when there are no pictures, so an empty group leaves no gap.
     */
    private void showCourseNotePhotos(){

        String[] urls = null;
        ArrayList<PicEntity> pictures = detail.j_pictures;
        int length = 0;
        if (pictures != null) {
            length = pictures.size();
            urls = new String[length];
            for (int i = 0; i < length; i++) {
                urls[i] = pictures.get(i).getBigPic();
            }
        }
        for (int i = 0; i < 9; i++) {
            if (i < length) {
                courseNotePhotoViews[i].setVisibility(View.VISIBLE);
                courseNotePhotoViews[i].setDefaultImageResId(R.drawable.img_school_news);
                courseNotePhotoViews[i].setErrorImageResId(R.drawable.img_school_news);
                courseNotePhotoViews[i].setImageUrl(pictures.get(i).url, MainApplication.getPhotoLoader(), new EduinClassDetailPhotoLoadListener(this));
                courseNotePhotoViews[i].setOnClickListener(new EduinClassDetailUrlsClickListener(this, urls, i));
            } else {
                courseNotePhotoViews[i].setVisibility(View.GONE);
            }
        }

        // length is 0 both for a null list and for an empty one, so both hide the container.
        if (length <= 0) {
            courseNotePhotosLayout.setVisibility(View.GONE);
        } else {
            courseNotePhotosLayout.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Same slot logic as showCourseNotePhotos, applied to detail.t_pictures with its own views and
     * container.
     */
    private void showRoomSituationPhotos(){
        String[] urls = null;
        ArrayList<PicEntity> pictures = detail.t_pictures;
        int length = 0;
        if (pictures != null) {
            length = pictures.size();
            urls = new String[length];
            for (int i = 0; i < length; i++) {
                urls[i] = pictures.get(i).getBigPic();
            }
        }
        for (int i = 0; i < 9; i++) {
            if (i < length) {
                roomSituationPhotoViews[i].setVisibility(View.VISIBLE);
                roomSituationPhotoViews[i].setDefaultImageResId(R.drawable.img_school_news);
                roomSituationPhotoViews[i].setErrorImageResId(R.drawable.img_school_news);
                roomSituationPhotoViews[i].setImageUrl(pictures.get(i).url, MainApplication.getPhotoLoader(), new EduinClassDetailRoomPhotoLoadListener(this));
                roomSituationPhotoViews[i].setOnClickListener(new EduinClassDetailGalleryClickListener(this, urls, i));
            } else {
                roomSituationPhotoViews[i].setVisibility(View.GONE);
            }
        }
        if (length <= 0) {
            roomSituationPhotosLayout.setVisibility(View.GONE);
        } else {
            roomSituationPhotosLayout.setVisibility(View.VISIBLE);
        }
    }

     /**
      * Does nothing until detail is loaded. A loved value above 0 sends an unlike request, and
      * anything else sends a like request.
      */
     final void toggleLove() {
        if (detail != null) {
            if (detail.loved > 0) {
                cancelLove();
            } else {
                addLove();
            }
        }
    }

    private void addLove() {
        // The progress dialog is shown before the request and is not dismissed in this class.
        progressDialog.show();
        EduinController.getInstance().addLove(type, projectId, new EduinClassDetailLoveCallback(this));
    }

    private void cancelLove() {
        progressDialog.show();
        // Uses the same type and projectId as the like request, so both target the record shown.
        EduinController.getInstance().cancelLove(type, projectId, new EduinClassDetailUnloveCallback(this));
    }
}
