/*
 * Shows the list of document-approval types, read from the document_approval_list string array,
 * under a title passed in the launching intent. Item taps go to TypeItemClickListener, and the
 * title-bar icon goes to ApplyClickListener. A tip overlay is shown on top of the list only when
 * UserSession's document-approval mask flag is set, and its "know" image gets
 * HideTipClickListener.
 */
package com.belsatra.weixiao15748.view.activity.documentapproval;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.view.adapter.LeaveTypeAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class DocumentApprovalActivity extends BaseActivity {
    private String title;
    private ListView listView;
    String[] documentApprovalList;
    private boolean showMask = false;
    LeaveTypeAdapter adapter;
    LinearLayout maskLayout;
    private ImageView maskTipImage;
    private ImageView knowImage;
    private AdapterView.OnItemClickListener itemClickListener = new TypeItemClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave);
        // initData must run first, because initViews uses title, showMask and
        // documentApprovalList; if the order were swapped, the adapter would get a null array and
        // the mask would always stay hidden.
        initData();
        initViews();
    }

    private void initData() {
        title = this.getIntent().getStringExtra("title");
        showMask = UserSession.getInstance().isShowDocumentApprovalMask();
        documentApprovalList = getResources().getStringArray(R.array.document_approval_list);
    }

    private void initViews() {
        updateSubTitleBar(title, R.drawable.icon_edit_forums, new ApplyClickListener(this));
        maskLayout = (LinearLayout) findViewById(R.id.ll_mask);
        maskTipImage = (ImageView) findViewById(R.id.iv_mask_tip);
        knowImage = (ImageView) findViewById(R.id.iv_know);
        if (showMask) {
            // While the overlay is visible, its own click listener takes taps on it, and the
            // knowImage listener handles the tap that closes the tip.
            maskLayout.setVisibility(View.VISIBLE);
            maskTipImage.setBackgroundResource(R.drawable.bg_mask_document_approval);
            maskLayout.setOnClickListener(new EmptyClickListener(this));
            knowImage.setOnClickListener(new HideTipClickListener(this));
        } else
            maskLayout.setVisibility(View.GONE);
        listView = (ListView) findViewById(R.id.lv_list);
        listView.setOnItemClickListener(itemClickListener);
        adapter = new LeaveTypeAdapter(documentApprovalList, this);
        adapter.setType(3);
        listView.setAdapter(adapter);
    }
}
