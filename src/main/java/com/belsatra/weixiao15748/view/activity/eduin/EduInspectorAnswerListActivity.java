/*
 * Shows a pull-to-refresh list of questions for the signed-in user, fetched page by page through
 * EduinController.getAnswerQuestions with an AnswerListCallback bound to this activity. A refresh
 * restarts at index 0, and a load-more continues from the number of questions already held.
 * Tapping a row opens EduinQuestionAnswerActivity; when that screen returns RESULT_OK, the last
 * requested page is fetched again and RESULT_OK is passed on to this activity's caller.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.eduin.EduinController;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.EduinQuestionEntity;
import com.belsatra.weixiao15748.view.adapter.QuestionAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.gallery.FlingGalleryHouse;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EduInspectorAnswerListActivity extends BaseActivity implements AdapterView.OnItemClickListener, XListView.XListViewListener{

    private long userId;
    private EduinController manager;
    private FlingGalleryHouse flingGallery;
    QuestionAdapter adapter;
    XListView listView;
    RelativeLayout loadingLayout;
    /**
     * Checked before every fetch; while it is true, each load shows the loading overlay.
     */
    boolean showLoadingFlag = true;
    List<EduinQuestionEntity> questions = new ArrayList<EduinQuestionEntity>();
    /**
     * Start index of the last requested page: 0 after a refresh, the held question count after a
     * load-more, and reused when a detail screen reports a change.
     */
    int offset;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userId = UserSession.getInstance().getUid();
        setContentView(R.layout.activity_eduin_inspector_answer_list);
        title = getIntent().getStringExtra("title");
        updateSubTitleBar(title, -1, null);

        manager = EduinController.getInstance();;
        adapter = new QuestionAdapter(this);
        listView = (XListView) findViewById(R.id.lv_eduin);
        // Pull-up loading starts disabled here.
        listView.setPullLoadEnable(false);
        listView.setXListViewListener(this);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
        flingGallery = (FlingGalleryHouse) findViewById(R.id.fl_fling_galery);
        loadingLayout = (RelativeLayout)findViewById(R.id.rl_loading);
        loadQuestions(0);
    }

    public void updateGalleryTouch(int itemIndex){
        // Gallery touch is turned on only for item index 8; every other index turns it off.
        flingGallery.setCanTouch(8 == itemIndex);
    }

    private void loadQuestions(int startIndex){
        if (showLoadingFlag) {
            showLoading();
        }
        // The page size comes from a string resource parsed as an integer, so a non-numeric value
        // there throws NumberFormatException.
        int pageSize = Integer.valueOf(getString(R.string.size));
        manager.getAnswerQuestions(userId, startIndex, pageSize, new AnswerListCallback(this, pageSize));
    }

    private void showLoading() {
        if (loadingLayout.getVisibility() != View.VISIBLE) {
            loadingLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions run one ahead of adapter indexes, so position 1 opens adapter item 0.
        EduinQuestionEntity entity = (EduinQuestionEntity) adapter.getItem(position - 1);
        Intent intent = new Intent(this, EduinQuestionAnswerActivity.class);
        intent.putExtra("extra_sei_entity", entity);
        intent.putExtra("title", title);
        startActivityForResult(intent, 0);
    }


    @Override
    protected void onDestroy() {
        // The controller is a shared singleton, so its web view collection is emptied when this
        // screen goes away; the clear is skipped when the getter returns null.
        if (manager.getEduinWebViews() != null){
            manager.getEduinWebViews().clear();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK){
            // Reloads the page that was last requested and forwards RESULT_OK so the screen that
            // opened this one can react as well.
            loadQuestions(offset);
            setResult(RESULT_OK);
        }
    }


    @Override
    public void onRefresh() {
        offset = 0;
        loadQuestions(offset);
    }


    @Override
    public void onLoadMore() {
        // The next page starts after the questions already held; for example, 20 held questions
        // give startIndex 20.
        offset = questions.size();
        loadQuestions(offset);
    }

    final void stopRefreshing() {
        listView.stopRefresh();
        listView.stopLoadMore();
        // Month-day hour:minute in the device locale, shown as the last refresh time.
        SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault());
        String time = format.format(new Date());
        listView.setRefreshTime(time);
    }
}
