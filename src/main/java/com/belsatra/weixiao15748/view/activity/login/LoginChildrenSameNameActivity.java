/*
 * Shows students whose names match the submitted details so the user can choose one to bind. All
 * inputs arrive as intent extras. The entity's message list, the parent id and the user type feed
 * the adapter, whose results go to a callback built from this activity, and the continue row has
 * its own listener.
 */
package com.belsatra.weixiao15748.view.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.LoginCheckNameEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.LoginChildrenSameNameAdapter;

public class LoginChildrenSameNameActivity extends BaseActivity {

    private LoginCheckNameEntity entity;

    private String name;

    private String studentId;

    private int gender;

    private int parentId;

    private int userType;

    private long cid;


    private TextView tipView;

    private ListView listView;

    private RelativeLayout continueLayout;

    private LoginChildrenSameNameAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        populateList();
    }

    private void initViews() {
        Intent intent = getIntent();
        // The entity extra must be present, because populateList reads entity.message directly.
        entity = (LoginCheckNameEntity) intent.getSerializableExtra("entity");
        name = intent.getStringExtra("name");
        studentId = intent.getStringExtra("studentID");
        // Read under the key "gander" as it stands. A missing extra gives 0, the same default used
        // for parentId and userType.
        gender = intent.getIntExtra("gander", 0);
        parentId = intent.getIntExtra("parentId", 0);
        userType = intent.getIntExtra("userType", 0);
        cid = intent.getLongExtra("cid", 0);

        setContentView(R.layout.activity_login_children_same_name);
        updateSubTitleBar("请选择", -1, null);

        tipView = (TextView) this.findViewById(R.id.tv_top);
        listView = (ListView) this.findViewById(R.id.lv_children_message);
        continueLayout = (RelativeLayout) this.findViewById(R.id.rl_continue);
        continueLayout.setOnClickListener(new ChildrenSameNameConfirmListener(this));
    }

    private void populateList() {
        // A cid of 0, which is also the default when the extra is missing, selects the school-wide
        // tip; any other value selects the class-wide tip.
        if (cid == 0) {
            tipView.setText("以下是本校和您申请信息有相同姓名的学生信息，如果有您或您的孩子，请点击绑定");
        } else {
            tipView.setText("以下是本班和您申请信息有相同姓名的学生信息，如果有您或您的孩子，请点击绑定");
        }


        // The adapter gets the parent id and user type so it can act on a row itself, and it
        // reports back through the callback set on the next line.
        adapter = new LoginChildrenSameNameAdapter(this, entity.message, parentId, userType);
        adapter.setCallback(new ChildrenSameNameResultCallback(this));
        listView.setAdapter(adapter);
    }

}
