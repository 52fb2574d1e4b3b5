/*
 * Builds the form for creating or editing a class homework: title, use time, question text and
 * pictures, and answer text and pictures. When the "entity" extra is absent the form starts empty
 * and publishes new homework; when present, loadContent fills the form from it and the submit path
 * edits that homework. Submitting validates the fields, works out which original pictures were
 * removed, then passes the selected question photos to AlbumUploadController. upload() sends the
 * form through ForumsController, and handleUploadResult reacts to the server reply. On success it
 * broadcasts ACTION_HOMEWORK_CHANGED, which HomeworkListActivity listens for.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.AlbumUploadController;
import com.belsatra.weixiao15748.controller.request2.ForumsController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.controller.utils.album.AlbumItem;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.EditPhotosEntity;
import com.belsatra.weixiao15748.model.jentity.HomeworkContentEntity;
import com.belsatra.weixiao15748.model.jentity.PicEntity;
import com.belsatra.weixiao15748.model.jentity.ResultEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.ChoosePhotosView;
import com.belsatra.weixiao15748.view.customview.DialogHelper;

import java.util.ArrayList;
import java.util.Date;

/**
 * 编辑作业
 */
public class HomeworkEditActivity extends BaseActivity {

    private EditText titleEdit;
    private EditText useTimeEdit;
    private EditText homeworkEdit;
    private EditText answerEdit;

    ChoosePhotosView answerPhotos;
    private ChoosePhotosView questionPhotos;
    /**
     * Null means a new homework and non-null means an edit; this choice sets the title bar text,
     * whether fillPicIds does anything, and whether upload() sends or edits.
     */
    private HomeworkContentEntity content;
    private String sourceTitle;
    long classId;
    private int photoSize;
    private Dialog loadingDialog;
    /**
     * Comma-separated ids of original pictures the user removed, filled by fillPicIds; both stay
     * null for new homework or when the entity lacks that section.
     */
    private String questionPicIds;
    private String answerPicIds;
    private long homeworkTid;
    private ForumsController controller;
    /**
     * Snapshot of the four text fields taken in submit, so upload() sends the values that passed
     * validation.
     */
    private String titleText;
    private String useTimeText;
    private String homeworkText;
    private String answerText;
    String[] questionFiles;
    String[] answerFiles;
    String title;
    boolean spaceEnabled;
    public static final String ACTION_HOMEWORK_CHANGED = "ACTION_HOMEWORK_CHANGED";
    public static final String ACTION_HOMEWORK_DELETED = "ACTION_HOMEWORK_DELETED";

    /**
     * Static forwarder that lets other classes route an upload reply into the private
     * handleUploadResult along with a statistics event type.
     */
    static void access$3000(HomeworkEditActivity activity, Object result, int type) {
        activity.handleUploadResult(result, type);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before loadContent, because loadContent writes into the views that
        // initViews looks up.
        initViews();
        Intent intent = getIntent();
        this.classId = intent.getLongExtra("cid", 0);
        this.title = intent.getStringExtra("title");
        this.spaceEnabled = getIntent().getBooleanExtra("space", false);
        this.content = (HomeworkContentEntity) intent.getSerializableExtra("entity");
        this.controller = new ForumsController();
        loadContent();
    }

    private void initViews() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_homework_edit, null);
        setContentView(contentView);
        int width = UserSession.getInstance().getScreenWidth();
        float density = UserSession.getInstance().getDensity();
        // Four photos per row after 30dp of spacing; for example 1080px wide at density 3 gives
        // (1080 - 90) / 4 = 247px.
        this.photoSize = (int) ((width - 30 * density) / 4);

        this.titleEdit = (EditText) findViewById(R.id.et_title);
        this.useTimeEdit = (EditText) findViewById(R.id.et_use_time);
        this.homeworkEdit = (EditText) findViewById(R.id.et_homework);
        this.answerEdit = (EditText) findViewById(R.id.et_homework_answer);
        this.questionPhotos = (ChoosePhotosView) findViewById(R.id.ll_choose_photos);
        // Screen width minus 24dp, shared by both pickers; at 1080px and density 3 this is 1080 -
        // 72 = 1008px.
        int myWidth = UserSession.getInstance().getScreenWidth() - (int) (24 * UserSession.getInstance().getDensity());
        questionPhotos.setup(this, 4, 9, myWidth);

        this.answerPhotos = (ChoosePhotosView) findViewById(R.id.ll_choose_photos_answer);
        answerPhotos.setup(this, 4, 9, myWidth);
        loadingDialog = DialogHelper.createLoadingDialog(this);

        ImageView gridLayout = (ImageView) findViewById(R.id.iv_grid);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                photoSize);
        gridLayout.setLayoutParams(params);

        int w = (int) (width - 20 * density) / 2;
        int h = (int) (60 * density) + photoSize;
        LinearLayout.LayoutParams contents = new LinearLayout.LayoutParams(
                w, h);
    }

    private void loadContent() {
        if (this.content == null) {
            // For new homework, the title saved after the last successful submit (see
            // handleUploadResult) is offered as the default title, with the cursor placed at its
            // end.
            String sourceTitle = AccountManager.getInstance().getHomeworkTitle();
            if (!sourceTitle.equals("")) {
                titleEdit.setText(sourceTitle);
                titleEdit.setSelection(sourceTitle.length());
            }

            updateSubTitleTextBar("编辑作业", "发布", new HomeworkEditSubmitClickListener(this));
        } else {
            if (this.content.homework != null) {
                if (!StringUtils.isEmpty(this.content.homework.title)) {
                    titleEdit.setText(this.content.homework.title);
                    titleEdit.setSelection(this.content.homework.title.length());
                }
                // Concatenating with "" never yields an empty string, so this branch always runs
                // and the use time field is always filled when homework is present.
                if (!StringUtils.isEmpty(this.content.homework.times + ""))
                    useTimeEdit.setText(this.content.homework.times + "");

                // Kept so editHomework can target the existing record.
                homeworkTid = this.content.homework.tid;
            }

            if (this.content.questions != null) {
                if (!StringUtils.isEmpty(this.content.questions.content))
                    homeworkEdit.setText(this.content.questions.content);


                if (this.content.questions.pics != null && this.content.questions.pics.size() > 0) {
                    ArrayList<AlbumItem> items = new ArrayList<>();
                    for (PicEntity p : this.content.questions.pics) {
                        // Existing server pictures become AlbumItems whose imageId is the picture
                        // id as text; selected=false and isLocal=false mark them as originals,
                        // which diffPicIds relies on to match them back.
                        AlbumItem item = new AlbumItem(p.id + "", p.url, new Date(System.currentTimeMillis()), 0);
                        item.selected = false;
                        item.isLocal = false;
                        items.add(item);
                    }
                    this.questionPhotos.setPhotos(items);
                }
            }

            if (this.content.answers != null) {
                if (!StringUtils.isEmpty(this.content.answers.content))
                    answerEdit.setText(this.content.answers.content);

                if (this.content.answers.pics != null && this.content.answers.pics.size() > 0) {
                    ArrayList<AlbumItem> items = new ArrayList<>();
                    for (PicEntity p : this.content.answers.pics) {
                        AlbumItem item = new AlbumItem(p.id + "", p.url, new Date(System.currentTimeMillis()), 0);
                        item.selected = false;
                        item.isLocal = false;
                        items.add(item);
                    }
                    this.answerPhotos.setPhotos(items);
                }
            }

            updateSubTitleTextBar("修改作业", "完成", new HomeworkEditSubmitClickListener(this));
        }
    }

    /**
     * Reads the fields, checks them in order (title, positive use time, then question text or at
     * least one question photo), and shows the first failing tip; only a fully valid form shows
     * the loading dialog and starts the upload.
     */
    final void submit() {
        titleText = titleEdit.getText().toString();
        useTimeText = useTimeEdit.getText().toString();
        homeworkText = homeworkEdit.getText().toString();
        answerText = answerEdit.getText().toString();

        if (StringUtils.isEmpty(titleText))
            ToastUtils.showShortCustomRes(R.string.tip_please_input_title);
        else if (StringUtils.isEmpty(useTimeText) || Integer.valueOf(useTimeText) <= 0)
            ToastUtils.showShortCustomRes(R.string.tip_please_input_use_time);
        else if (StringUtils.isEmpty(homeworkText) && questionPhotos.getPhotoCount() <= 0) {
            ToastUtils.showShortCustomRes(R.string.tip_please_input_homework);
        } else {
            //上传前先算出已被移除的原有图片
            loadingDialog.show();
            // Must run before the upload, because it compares the pickers' current contents with
            // the original pictures to find the removed ones.
            fillPicIds();
            AlbumUploadController albumUploadController =
                    AlbumUploadController.getInstance();
            // Only the question picker's selected photos go to the album upload; the reply arrives
            // through EditPhotosLoadCallback.
            albumUploadController.uploadAlbum(questionPhotos.getSelectedPhotos(), new EditPhotosLoadCallback(this));
        }
    }

    /**
     * Sends the form using the fields captured in submit and fillPicIds plus questionFiles and
     * answerFiles as they stand; it does nothing once onDestroy has cleared the controller.
     */
    final void upload() {
        if (controller == null) {
            return;
        }
        // New homework calls sendHomework; an edit calls editHomework, which also needs
        // homeworkTid and the removed-picture id strings.
        if (content == null)
            controller.sendHomework(classId, titleText, useTimeText, homeworkText, answerText, questionFiles, answerFiles
                    , new HomeworkEditUploadCallback(this));
        else
            controller.editHomework(homeworkTid, classId, titleText, useTimeText, homeworkText, answerText, questionFiles, answerFiles
                    , questionPicIds, answerPicIds, new HomeworkEditSubmitCallback(this));
    }

    /**
     * Only applies to edits; each section is diffed only when the original entity had that
     * section.
     */
    private void fillPicIds() {
        if (this.content == null)
            return;

        if (this.content.questions != null) {
            this.questionPicIds = this.diffPicIds(this.content.questions.pics, this.questionPhotos.getPhotos());
        }

        if (this.content.answers != null) {
            this.answerPicIds = this.diffPicIds(this.content.answers.pics, this.answerPhotos.getPhotos());
        }
    }

    /**
     * Returns the ids of original pictures no longer present among the picker's unselected items.
     * For example, originals 11, 12, 13 and a picker holding unselected "11" and "13" plus one
     * selected new photo give "12". Null or empty originals give "".
     */
    private String diffPicIds(ArrayList<PicEntity> sourcePics, ArrayList<AlbumItem> targetPics) {
        if (sourcePics == null || sourcePics.isEmpty())
            return "";

        ArrayList<AlbumItem> oldPics = new ArrayList<>();
        ArrayList<AlbumItem> newPics = new ArrayList<>();
        for (AlbumItem item : targetPics) {
            if (!item.selected)
                oldPics.add(item);
            else {
                newPics.add(item);
            }
        }

        ArrayList<PicEntity> deletePics = new ArrayList<>();
        for (PicEntity p : sourcePics) {
            boolean exist = false;
            for (AlbumItem item : oldPics) {
                // Ids are compared as strings, matching the p.id + "" form used when loadContent
                // built the items.
                if (item.imageId.equals(p.id + "")) {
                    exist = true;
                    break;
                }
            }
            if (!exist)
                deletePics.add(p);
        }

        String result = "";
        for (PicEntity p : deletePics)
            result += p.id + ",";

        // Drops the trailing comma, so deletions 12 and 14 give "12,14" rather than "12,14,".
        if (result.length() > 0)
            result = result.substring(0, result.length() - 1);

        return result;
    }

    /**
     * EditPhotosEntity means success. It saves the title as the next default, notifies listeners,
     * reports the event type, then shows the message and finishes. ResultEntity shows the server's
     * message, and anything else shows a generic error; in both those cases the form stays open
     * with the dialog dismissed.
     */
    private void handleUploadResult(Object msg, int type) {
        if (msg instanceof EditPhotosEntity) {
            EditPhotosEntity e = (EditPhotosEntity) msg;
            AccountManager.getInstance().saveHomeworkTitle(titleText);

            Intent intent = new Intent(ACTION_HOMEWORK_CHANGED);
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);

            StatisticsManager.getInstance().report(type);

            DialogHelper.showResultAndFinish(loadingDialog, e.msg, this, new HomeworkSavedCallback(this, e));
        } else if (msg instanceof ResultEntity) {
            ResultEntity r = (ResultEntity) msg;
            ToastUtils.showShortCustomText(r.getMessage());
            this.loadingDialog.dismiss();
        } else {
            ToastUtils.showShortCustomRes(R.string.network_or_server_error);
            this.loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the controller makes a later upload() call return without sending.
        this.controller = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saves the class id and both pickers' state; the other extras are read again from the
        // intent when onCreate runs.
        outState.putLong("cid", classId);

        if (this.questionPhotos != null)
            this.questionPhotos.saveState(outState);
        if (this.answerPhotos != null)
            this.answerPhotos.saveState(outState);

    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);

        if (this.questionPhotos != null)
            this.questionPhotos.restoreState(savedInstanceState);
        if (this.answerPhotos != null)
            this.answerPhotos.restoreState(savedInstanceState);

        // A missing key restores class id 0.
        classId = savedInstanceState.getLong("cid", 0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both pickers receive every result, before the base class handles it.
        this.questionPhotos.onActivityResult(requestCode, resultCode, data);
        this.answerPhotos.onActivityResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
    }
}
