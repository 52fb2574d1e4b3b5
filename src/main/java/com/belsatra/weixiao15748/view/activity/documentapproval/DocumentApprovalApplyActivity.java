/*
 * Form screen for a document-approval request: a title, a description, one approver, optional
 * notify members, and attachments that can be documents or photos. The chosen approver and notify
 * list are written to AccountManager whenever they change and are read back on the next open.
 * Attachments arrive through onActivityResult and are stored in documents, where each entry
 * carries either a file or a photo. updateCountAndList redraws the attachment rows after every
 * change, and submit validates the form before handing the paths, approver uid and notify uids to
 * ApplicationController.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ApplicationController;
import com.belsatra.weixiao15748.controller.utils.DateUtils;
import com.belsatra.weixiao15748.controller.utils.FileUtils;
import com.belsatra.weixiao15748.controller.utils.JsonUtils;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.controller.utils.ToastUtils;
import com.belsatra.weixiao15748.controller.utils.album.AlbumItem;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.dao.AccountManager;
import com.belsatra.weixiao15748.model.jentity.ClassMemberEntity;
import com.belsatra.weixiao15748.model.jentity.DocumentApprovalApplyEntity;
import com.belsatra.weixiao15748.model.jentity.FileInfoEntity;
import com.belsatra.weixiao15748.model.jentity.GroupChatMemberEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DateFormatter;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.PathUtils;

import java.io.File;
import java.util.ArrayList;

public class DocumentApprovalApplyActivity extends BaseActivity {

    /**
     * Request codes that onActivityResult switches on. They are package-private, so other classes
     * in this package can pass the same values when they start the pickers.
     */
    static final int REQUEST_SELECT_APPROVER = 130;
    static final int REQUEST_SELECT_NOTIFY = 131;
    static final int REQUEST_PICK_FILES = 185;
    static final int REQUEST_PICK_PHOTOS = 184;
    static final int REQUEST_REMOVE_PHOTO = 186;
    static final int REQUEST_REMOVE_FILE = 187;
    /**
     * 20 * 1024 * 1024 = 20,971,520 bytes. validateInput fails only when the summed sizes are
     * strictly greater, so attachments totalling exactly this much pass.
     */
    private static final long MAX_TOTAL_SIZE = 20 * 1024 * 1024; //最大20M

    private ApplicationController applyController;
    private EditText titleEdit;
    private EditText describeEdit;
    private LinearLayout addDocumentLayout;
    private TextView addDocumentCount;
    private LinearLayout documentListLayout;
    private LinearLayout examineLayout;
    private TextView examineText;
    private LinearLayout notifyLayout;
    private TextView notifyText;
    private String title;
    private String description;
    /**
     * 0 means no approver is chosen, and validateInput rejects the form in that case. initData
     * replaces it only when the stored uid is greater than 0.
     */
    private long approverUid = 0;
    private ClassMemberEntity approver;
    /**
     * Source for the notify text, memberIds and the persisted JSON, all rebuilt together in
     * updateNotifyText.
     */
    private ArrayList<ClassMemberEntity> selectedMembers;
    private GroupChatMemberEntity tempMember;
    /**
     * The number shown in the count label. Only updateCountAndList changes it, so it stays 0 until
     * the first attachment change.
     */
    private int fileCount;
    LinearLayout maskLayout;
    Dialog loadingDialog;
    /**
     * Mixed list of attachments, one entry per document or photo. Readers tell the kinds apart by
     * whether file.filePath or photo.path is non-empty.
     */
    ArrayList<DocumentApprovalApplyEntity> documents;
    ArrayList<GroupChatMemberEntity> notifyMembers = new ArrayList<>();
    /**
     * initModel resets this to false before initViews reads it, so the mask branch in initViews is
     * not taken on creation.
     */
    private boolean isMask = false;
    private ImageView knowImage;
    /**
     * Comma-joined notify uids, for example "12,34,56" for uids 12, 34 and 56. It is an empty
     * string when no one is selected.
     */
    private String memberIds = "";
    private View.OnClickListener addListener = new ApplyOptionClickListener(this);

    /**
     * setItems reports the tapped position, so index 0 is the document option and index 1 the
     * photo option for ApplyAttachmentChooserListener.
     */
    private CharSequence[] addOptions = new CharSequence[]{ "添加文档", "添加图片" };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document_approval_apply);
        initModel();
        initViews();
        // initData comes last because it writes to examineText, notifyText and addDocumentCount,
        // which stay null until initViews looks them up.
        initData();
    }

    private void initData() {
        //审批人信息
        long uid = AccountManager.getInstance().getDocumentApproverUid();
        if (uid > 0) {
            approverUid = uid;
            examineText.setText(AccountManager.getInstance().getDocumentApproverName());
            examineText.setTextColor(getResources().getColor(R.color.text_second_color));
        }
        //抄送人信息
        String strSelectPeople = AccountManager.getInstance().getDocumentNotifyMembers();
        if (!StringUtils.isEmpty(strSelectPeople)) {
            // The stored JSON is turned back into an ArrayList<ClassMemberEntity> using the type
            // token. updateNotifyText then rebuilds memberIds from it and saves the same list
            // again.
            selectedMembers = (ArrayList<ClassMemberEntity>) JsonUtils.fromJson(strSelectPeople, new ClassMemberTypeToken(this).getType());
            updateNotifyText();
        }
        // fileCount is still 0 at this point, so the label opens as "添加文件(0/5)".
        updateCountText();
    }

    private void initModel() {
        ApplicationController.getInstance();
        applyController = ApplicationController.getInstance();
        isMask = false;
    }

    private void initViews() {
        updateSubTitleTextBar(getString(R.string.document_approval_title), getString(R.string.leave_detailes_send), new RetryClickListener(this));
        // The list is created here, before any onActivityResult branch iterates over it.
        documents = new ArrayList<>();
        titleEdit = (EditText) findViewById(R.id.et_title);
        describeEdit = (EditText) findViewById(R.id.et_describe);
        addDocumentLayout = (LinearLayout) findViewById(R.id.ll_add_document);
        addDocumentCount = (TextView) findViewById(R.id.tv_add_document_count);
        documentListLayout = (LinearLayout) findViewById(R.id.ll_add_document_list);
        // One addListener serves this row as well as the approver and notify rows set below.
        addDocumentLayout.setOnClickListener(addListener);

        describeEdit.setOnTouchListener(new ApplyTouchListener(this));
        //maskLayout
        maskLayout = (LinearLayout) findViewById(R.id.ll_mask);
        knowImage = (ImageView) findViewById(R.id.iv_know);
        if (isMask) {
            maskLayout.setVisibility(View.VISIBLE);
            maskLayout.setOnClickListener(new NoopClickListener(this));
            knowImage.setOnClickListener(new ApplyHideTipClickListener(this));
        } else {
            maskLayout.setVisibility(View.GONE);
        }

        examineLayout = (LinearLayout) findViewById(R.id.ll_document_approval_examine);
        examineText = (TextView) findViewById(R.id.tv_document_approval_examine);
        notifyLayout = (LinearLayout) findViewById(R.id.ll_document_approval_notify);
        notifyText = (TextView) findViewById(R.id.tv_document_approval_notify);

        examineLayout.setOnClickListener(addListener);
        notifyLayout.setOnClickListener(addListener);
        loadingDialog = DialogHelper.createLoadingDialog(this);
    }

    public void submit() {
        if (validateInput()) {
            loadingDialog.show();
            // files is built to match documents one for one. Each entry uses the file path when a
            // file is present, and the photo path otherwise; for example, [photo a.jpg, file
            // b.pdf] becomes [a.jpg's path, b.pdf's path].
            String[] files = null;
            if (documents != null) {
                files = new String[documents.size()];
                for (int i = 0; i < documents.size(); i++) {
                    DocumentApprovalApplyEntity entity = documents.get(i);
                    if (entity.file != null && !TextUtils.isEmpty(entity.file.filePath)) {
                        files[i] = documents.get(i).file.filePath;
                    } else {
                        files[i] = documents.get(i).photo.path;
                    }
                }
            }
            // memberIds can be an empty string here, since notify members are not required by
            // validateInput.
            applyController.submitWithAttachments(title, description, files, approverUid, memberIds,
                    new ApplySubmitCallback(this));
        }
    }

    /**
     * 检查填写内容和文件是否符合规定
     */
    private boolean validateInput() {
        // Checks run in a fixed order and stop at the first failure, which shows a single toast:
        // title, then description, then approver, then at least one attachment, then total size.
        boolean validated = false;
        title = titleEdit.getText().toString();
        description = describeEdit.getText().toString();

        if (StringUtils.isEmpty(title)) {
            ToastUtils.showShortText("请填写标题");
            validated = false;
        } else if (StringUtils.isEmpty(description)) {
            ToastUtils.showShortText("请填写文件描述");
            validated = false;
        } else if (approverUid == 0) {
            ToastUtils.showShortText("请选择审批人");
            validated = false;
        } else if (documents == null || documents.size() == 0) {
            ToastUtils.showShortText("请添加文件");
            validated = false;
        } else {
            long totalSize = 0;
            // Size check example: three attachments of 8 MB each add up to 24 MB, which is more
            // than MAX_TOTAL_SIZE, so the dialog appears and validation fails.
            for (DocumentApprovalApplyEntity entity : documents) {
                if (entity.photo != null && !TextUtils.isEmpty(entity.photo.path)) {
                    totalSize += FileUtils.getFileSize(new File(entity.photo.path));
                } else {
                    totalSize += FileUtils.getFileSize(new File(entity.file.filePath));
                }
            }
            if (totalSize > MAX_TOTAL_SIZE) {
                showSizeExceededDialog();
                validated = false;
            } else {
                validated = true;
            }
        }
        return validated;
    }

    /**
     * 文件总大小超过20M的提示dialog
     */
    private void showSizeExceededDialog() {
        Dialog dialog = DialogHelper.createConfirmDialog(DocumentApprovalApplyActivity.this,
                "文件总大小不可以超过20M", "确定", null, new ApplyDialogDismissListener(DocumentApprovalApplyActivity.this));
        // The dialog cannot be closed by tapping outside it or pressing back, so it goes away only
        // through its confirm button.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.show();
    }

    public void clearEditFocus() {
        titleEdit.clearFocus();
        titleEdit.setSelected(false);
        describeEdit.clearFocus();
        describeEdit.setSelected(false);
    }

    final void showAddDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setItems(addOptions, new ApplyAttachmentChooserListener(this));

        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_APPROVER:

                    // If the "entity" extra is null, the earlier approverUid is kept but the text
                    // turns to the note color.
                    approver = (ClassMemberEntity) data.getSerializableExtra("entity");
                    if (approver != null) {
                        approverUid = approver.uid;
                        examineText.setText(approver.name);
                        // Saving the choice lets initData restore this approver the next time the
                        // screen opens.
                        AccountManager.getInstance().setDocumentApproverName(approver.name);
                        AccountManager.getInstance().setDocumentApproverUid(approver.uid);
                        examineText.setTextColor(getResources().getColor(R.color.text_second_color));
                    } else {
                        examineText.setTextColor(getResources().getColor(R.color.text_note_color));
                    }
                    break;
                case REQUEST_SELECT_NOTIFY:
                    selectedMembers = (ArrayList<ClassMemberEntity>) data.getSerializableExtra("list");

                    // Rebuilds notifyMembers and memberIds, and saves or clears the stored list.
                    updateNotifyText();

                    break;
                case REQUEST_PICK_PHOTOS:
                    //选择图片
                    ArrayList<AlbumItem> photos = (ArrayList<AlbumItem>) data.getSerializableExtra("list");
                    //先去掉里面的图片
                    ArrayList<DocumentApprovalApplyEntity> docs_photos = new ArrayList<>();
                    // A photo result replaces all earlier photos. File entries are kept first and
                    // the new photos are appended after them; for example, [file A, photo P1] plus
                    // a pick of [P2, P3] becomes [A, P2, P3].
                    for (DocumentApprovalApplyEntity entity : documents) {
                        if (!(entity.photo == null || TextUtils.isEmpty(entity.photo.path))) {
                            continue;
                        }
                        docs_photos.add(entity);
                    }

                    for (AlbumItem photo : photos) {
                        DocumentApprovalApplyEntity document = new DocumentApprovalApplyEntity();
                        // Photos with an empty path are skipped, and the entity made for them is
                        // dropped.
                        if (TextUtils.isEmpty(photo.path)) {
                            continue;
                        }
                        document.photo = photo;
                        docs_photos.add(document);
                    }

                    documents = docs_photos;
                    updateCountAndList();
                    break;
                case REQUEST_PICK_FILES:
                    //选择文件
                    ArrayList<FileInfoEntity> files = (ArrayList<FileInfoEntity>) data.getSerializableExtra("list");

                    //先去掉里面的文件
                    ArrayList<DocumentApprovalApplyEntity> docs_files = new ArrayList<>();

                    // A file result replaces all earlier files. The new files go first and the
                    // existing photos follow; for example, [file A, photo P1] plus a pick of [B]
                    // becomes [B, P1].
                    for (FileInfoEntity file : files) {
                        DocumentApprovalApplyEntity document = new DocumentApprovalApplyEntity();
                        if (TextUtils.isEmpty(file.filePath)) {
                            continue;
                        }
                        document.file = file;
                        docs_files.add(document);
                    }

                    for (DocumentApprovalApplyEntity document : documents) {
                        if (!(document.file == null || TextUtils.isEmpty(document.file.filePath))) {
                            continue;
                        }
                        docs_files.add(document);
                    }

                    documents = docs_files;
                    updateCountAndList();

                    break;
                case REQUEST_REMOVE_PHOTO:
                    AlbumItem removePhoto = (AlbumItem) data.getSerializableExtra("photo");
                    // Only the first photo entry with a matching path is removed. The break
                    // matters because removing from the list and then continuing the for-each loop
                    // would throw ConcurrentModificationException.
                    for (DocumentApprovalApplyEntity document : documents) {
                        if ((document.file == null || TextUtils.isEmpty(document.file.filePath))
                                && document.photo.path.equals(removePhoto.path)) {
                            documents.remove(document);
                            break;
                        }
                    }
                    updateCountAndList();

                    break;
                case REQUEST_REMOVE_FILE:
                    FileInfoEntity removeFile = (FileInfoEntity) data.getSerializableExtra("file");
                    // Same pattern for files: the first non-photo entry whose filePath matches is
                    // removed, and the loop stops at once.
                    for (DocumentApprovalApplyEntity document : documents) {
                        if ((document.photo == null || TextUtils.isEmpty(document.photo.path))
                                && document.file.filePath.equals(removeFile.filePath)) {
                            documents.remove(document);
                            break;
                        }
                    }
                    updateCountAndList();

                    break;
            }
        }
        // The super call runs for every request and result code, including results that are not
        // OK.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void updateCountAndList() {
        // Every row is rebuilt from scratch on each call, so old rows must be removed first or
        // they would be shown twice.
        documentListLayout.removeAllViews();

        int count = documents.size();
        if (count == 0) {
            fileCount = count;
            updateCountText();
        } else {
            // One layout params object, full width and wrapped height, is shared by every row
            // added below.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            for (DocumentApprovalApplyEntity doc : documents) {
                View view = LayoutInflater.from(this).inflate(R.layout.view_documect, null);

                LinearLayout documentLayout = (LinearLayout) view.findViewById(R.id.ll_document);
                NetworkImageView documentImage = (NetworkImageView) view.findViewById(R.id.iv_document);
                ImageView localDocumentIcon = (ImageView) view.findViewById(R.id.iv_local_document);
                TextView documentName = (TextView) view.findViewById(R.id.tv_document_name);
                TextView timeText = (TextView) view.findViewById(R.id.tv_time);

                // Each row's listener is bound to its own entry, so tapping a row opens that
                // attachment.
                documentLayout.setOnClickListener(new FileDetailClickListener(this, doc));

                // An entry with no file, or with a file whose fileName is null, is drawn as a
                // photo: a thumbnail from its path, the file name taken from the path, and the
                // date the photo was taken.
                if (doc.file == null || doc.file.fileName == null) {
                    documentImage.setVisibility(View.VISIBLE);
                    localDocumentIcon.setVisibility(View.GONE);
                    documentImage.setImageUrl(doc.photo.path, MainApplication.getBitmapLoader());
                    documentName.setText(PathUtils.getFileName(doc.photo.path));
                    timeText.setText(DateFormatter.formatDateMinute(doc.photo.dateTaken));
                } else {
                    documentImage.setVisibility(View.GONE);
                    localDocumentIcon.setVisibility(View.VISIBLE);
                    String ex = PathUtils.getExtension(doc.file.filePath);
                    // Extensions are matched ignoring case, so "Report.DOCX" gets the Word icon.
                    // Any extension not listed falls through to the unknown-file icon.
                    if (ex.equalsIgnoreCase("doc") || ex.equalsIgnoreCase("docx")) {
                        localDocumentIcon.setImageResource(R.drawable.icon_file_word);
                    } else if (ex.equalsIgnoreCase("xls") || ex.equalsIgnoreCase("xlsx")) {
                        localDocumentIcon.setImageResource(R.drawable.icon_file_excel);
                    } else if (ex.equalsIgnoreCase("ppt") || ex.equalsIgnoreCase("pptx")) {
                        localDocumentIcon.setImageResource(R.drawable.icon_file_ppt);
                    } else if (ex.equalsIgnoreCase("pdf")) {
                        localDocumentIcon.setImageResource(R.drawable.icon_file_pdf);
                    } else {
                        localDocumentIcon.setImageResource(R.drawable.icon_file_unknow);
                    }
                    documentName.setText(doc.file.fileName);
                    timeText.setText(DateUtils.formatIsoDate(doc.file.lastModified));
                }

                documentListLayout.addView(view, params);
            }

            fileCount = count;
            updateCountText();
        }

    }

    private void updateCountText() {
        // The "/5" is a fixed label; for example, two attachments show "添加文件(2/5)".
        addDocumentCount.setText("添加文件(" + fileCount + "/5)");
    }

    private void updateNotifyText() {
        // Both fields are reset before they are rebuilt, so members who were deselected do not
        // stay in notifyMembers or memberIds.
        notifyMembers = new ArrayList<>();
        memberIds = "";

        if (selectedMembers != null && selectedMembers.size() > 0) {
            // The label shows one name, two names joined by a comma, or the first two names plus
            // the total count, for example "A,B等4人" for four members.
            if (selectedMembers.size() == 1) {
                notifyText.setText(selectedMembers.get(0).name);
            } else if (selectedMembers.size() == 2) {
                notifyText.setText(selectedMembers.get(0).name + "," + selectedMembers.get(1).name);
            } else if (selectedMembers.size() > 2) {
                notifyText.setText(selectedMembers.get(0).name + "," + selectedMembers.get(1).name
                        + "等" + selectedMembers.size() + "人");
            }
            notifyText.setTextColor(this.getResources().getColor(R.color.text_second_color));
            String ids = "";
            for (int i = 0; i < selectedMembers.size(); i++) {
                tempMember = new GroupChatMemberEntity();
                tempMember.uid = selectedMembers.get(i).uid;
                notifyMembers.add(tempMember);
                ids += selectedMembers.get(i).uid + ",";
            }
            // The trailing comma is cut off, so "12,34," becomes "12,34".
            if (ids.length() > 0) {
                memberIds = ids.substring(0, ids.length() - 1);
            }
            AccountManager.getInstance().setDocumentNotifyMembers(JsonUtils.toJson(selectedMembers));
        } else {
            // A null or empty selection resets the label to its prompt and clears the stored list,
            // so the next open starts with no notify members.
            notifyText.setText("请选择");
            notifyText.setTextColor(this.getResources().getColor(R.color.text_note_color));
            AccountManager.getInstance().setDocumentNotifyMembers("");
        }
    }
}
