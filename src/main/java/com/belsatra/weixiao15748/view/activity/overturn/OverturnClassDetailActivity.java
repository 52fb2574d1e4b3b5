/*
 * Shows one flipped class: a header with the video cover, title, teacher, subject name and time,
 * then a pull-to-refresh list of replies, and a send bar for posting a reply when the screen is
 * not read-only. Page 0 of the class detail is requested at creation, and the callback receives
 * this activity and the page number. showPosts renders whatever is stored in detail, and
 * showTipView swaps the content for the tip view. Refresh, send, row and video taps go to listener
 * classes that each hold this activity.
 */
package com.belsatra.weixiao15748.view.activity.overturn;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.OverturnController;
import com.belsatra.weixiao15748.controller.volley.toolbox.NetworkImageView;
import com.belsatra.weixiao15748.model.jentity.OverturnClassDetailEntity;
import com.belsatra.weixiao15748.model.jentity.ReplyEntity;
import com.belsatra.weixiao15748.view.adapter.ReplyAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.DialogHelper;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.util.ArrayList;

public class OverturnClassDetailActivity extends BaseActivity {
    /**
     * Package-visible, like detail, replies and the reply widgets, so the helper listener and
     * callback classes in this package can use them.
     */
    XListView listView;

    private RelativeLayout loadingLayout;
    private LinearLayout tipView;

    private RelativeLayout sendLayout;

    private View headerView;
    private TextView nameView;
    private TextView teacherView;
    private TextView subjectView;
    private TextView timeView;
    private NetworkImageView videoImage;

    OverturnClassDetailEntity detail;
    private long classId;
    ReplyAdapter replyAdapter;
    ArrayList<ReplyEntity> replies = new ArrayList<ReplyEntity>();

    EditText replyInput;
    TextView replyLabel;
    private Button sendButton;
    Dialog progressDialog;

    private XListView.XListViewListener refreshListener = new ClassDetailRefreshListener(this);
    private View.OnClickListener sendClickListener = new ReplySendClickListener(this);
    private AdapterView.OnItemClickListener itemClickListener = new ReplyItemClickListener(this);
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
        initContent();
    }

    private void initViews() {
        setContentView(R.layout.activity_overturn_class_detail);

        listView = (XListView) findViewById(R.id.list_view);
        // Both pull gestures start enabled; showPosts later turns loading more off when a page
        // comes back short.
        listView.setPullLoadEnable(true);
        listView.setPullRefreshEnable(true);
        listView.setXListViewListener(refreshListener);

        loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        tipView = (LinearLayout) findViewById(R.id.ll_tip_view);

        sendLayout = (RelativeLayout) findViewById(R.id.rl_send);

        replyLabel = (TextView) findViewById(R.id.tv_reply);
        replyInput = (EditText) findViewById(R.id.et_reply);

        sendButton = (Button) findViewById(R.id.btn_send);
        sendButton.setOnClickListener(sendClickListener);

        String className = getIntent().getStringExtra("title");
        classId = getIntent().getLongExtra("id", 0);
        updateSubTitleBar("课程详情", -1, null);
        // Read-only unless the caller passes false, which is the only case in which the send bar
        // is shown.
        boolean isReadOnly = getIntent().getBooleanExtra("isReadOnly", true);
        if (isReadOnly) {
            sendLayout.setVisibility(View.GONE);
        } else {
            sendLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the reply target shown in the label, including its tag, then gives the input focus
     * and opens the soft keyboard.
     */
    private void resetReplyInput() {
        replyLabel.setVisibility(View.GONE);
        replyLabel.setTag("");
        replyLabel.setText("");

        replyInput.setFocusable(true);
        replyInput.setFocusableInTouchMode(true);
        replyInput.requestFocus();

        showSoftKeyBoard(this);
    }

    /**
     * Shows the loading dialog, then posts the reply; pid, text and replyToUid go to the
     * controller unchanged, and the callback receives this activity.
     */
    final void sendReply(long pid ,String text, String replyToUid) {
        // One dialog is created lazily and reused for every later send.
        if (progressDialog == null) progressDialog = DialogHelper.createLoadingDialog(this);
        progressDialog.show();
        OverturnController.getInstance().postReply(pid, text, replyToUid, new ReplyCallback(this));
    }

    private void initContent() {
        // The request is sent before the header views exist, so initHeader must have run before
        // anything calls showPosts, which writes into them.
        loadPage(0);

        // Only the loading overlay is visible until a result is rendered.
        loadingLayout.setVisibility(View.VISIBLE);
        tipView.setVisibility(View.GONE);
        listView.setVisibility(View.GONE);

        listView.setOnItemClickListener(itemClickListener);

        initHeader();
        // The header is attached here, before showPosts first calls setAdapter, because older
        // ListView versions reject addHeaderView after an adapter is set.
        listView.addHeaderView(headerView);
    }

    private void initHeader() {
        headerView = getLayoutInflater().inflate(R.layout.activity_overturn_class_header, null);

        videoImage = (NetworkImageView) headerView.findViewById(R.id.iv_video);
        nameView = (TextView) headerView.findViewById(R.id.tv_name);
        teacherView = (TextView) headerView.findViewById(R.id.tv_teacher);
        subjectView = (TextView) headerView.findViewById(R.id.tv_subject);
        timeView = (TextView) headerView.findViewById(R.id.tv_time);

        videoImage.setOnClickListener(new VideoClickListener(this));
    }

    private void bindDetail(OverturnClassDetailEntity detail, boolean clear) {
        nameView.setText(detail.thread.subject);
        // Prefixing "" turns each video field into a string, so setText treats it as text and
        // never as an int resource id.
        teacherView.setText("" + detail.video.teacher_name);
        subjectView.setText("" + detail.video.name);
        timeView.setText("" + detail.video.video_time);

        // Default and error images are set before the URL, so a placeholder shows while loading
        // and after a failure.
        videoImage.setDefaultImageResId(R.drawable.img_school_news);
        videoImage.setErrorImageResId(R.drawable.img_school_news);
        videoImage.setImageUrl(detail.thread.pic, MainApplication.getImageLoader(), new ImageLoadListener(this));
    }

    final void loadPage(int page) {
        // The page number goes to the callback as well, so it can tell which page a result belongs
        // to.
        OverturnController.getInstance().overturnClassDetail(classId, page, new PostsLoadCallback(this, page));
    }

    final void showTipView() {
        loadingLayout.setVisibility(View.GONE);
        tipView.setVisibility(View.VISIBLE);
        listView.setVisibility(View.GONE);
    }

    final void showPosts() {
        bindDetail(detail, true);

        // replies is emptied on every render, but the adapter is built on detail.posts.list, not
        // on this list.
        replies.clear();

        // The first render creates the adapter on the current detail.posts.list; later renders
        // only notify it, so it keeps showing the list object it was built with.
        if (replyAdapter == null) {
            replyAdapter = new ReplyAdapter(detail.posts.list, this);
            listView.setAdapter(replyAdapter);
        } else {
            replyAdapter.notifyDataSetChanged();
        }

        // Loading more stays enabled only for a full page: with the size resource at 10, 7 posts
        // turn it off and 10 keep it on. A null list also turns it off, and a non-numeric resource
        // makes Integer.valueOf throw NumberFormatException.
        if (detail.posts.list == null || detail.posts.list.size() < Integer.valueOf(getString(R.string.size))) {
            listView.setPullLoadEnable(false);
        } else {
            listView.setPullLoadEnable(true);
        }

        loadingLayout.setVisibility(View.GONE);
        tipView.setVisibility(View.GONE);
        listView.setVisibility(View.VISIBLE);
    }
}
