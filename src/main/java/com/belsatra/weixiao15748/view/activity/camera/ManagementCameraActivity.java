/*
 * Shows and edits one camera's on/off status and its per-day time settings, identified by the cid
 * and camera launch extras. onCreate builds the views with loading visible, then requests the
 * settings through ManagementCameraCallback. showCameraInfo fills the adapter, switch icon and
 * title from a loaded entity, and the switch icon's taps go to ReplyToggleClickListener. The time
 * list is hidden whenever status is 0. In onDestroy, the adapter's current rows and the status are
 * serialised and sent back through saveCamera.
 */
package com.belsatra.weixiao15748.view.activity.camera;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.CameraController;
import com.belsatra.weixiao15748.model.jentity.ManagementCameraEntity;
import com.belsatra.weixiao15748.model.jentity.ManagementCameraListEntity;
import com.belsatra.weixiao15748.view.adapter.ManagementCameraAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

public class ManagementCameraActivity extends BaseActivity {

    private long cameraId;
    private String cameraSn;

    private ListView timeList;

    private TextView titleText;
    ImageView onOffImage;

    ManagementCameraEntity cameraEntity;
    private ManagementCameraAdapter timeAdapter;

    RelativeLayout loadingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_management_camera);

        this.initViews();
        this.loadSettings();
    }

    private void initViews() {
        this.cameraId = this.getIntent().getLongExtra("cid", 0);
        this.cameraSn = this.getIntent().getStringExtra("camera");

        this.updateSubTitleBar("管理摄像头", -1, null);

        this.titleText = (TextView) findViewById(R.id.tv_camera);
        this.onOffImage = (ImageView) findViewById(R.id.iv_on_or_off);
        this.onOffImage.setOnClickListener(new ReplyToggleClickListener(this));

        this.timeList = (ListView) findViewById(R.id.lv_time);

        this.loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
        this.loadingLayout.setVisibility(View.VISIBLE);

        // The adapter starts with no rows until showCameraInfo supplies them.
        timeAdapter = new ManagementCameraAdapter(this, null);
        timeList.setAdapter(timeAdapter);
    }

    /**
     * 加载数据
     */
    private void loadSettings() {
        CameraController.getInstance().getManagementCameras(this.cameraId, this.cameraSn, new ManagementCameraCallback(this));
    }

    final void showCameraInfo(ManagementCameraEntity cameraEntity) {
        this.timeAdapter.setCameras(cameraEntity.settings);

        // Only status 0 gets the off icon; any other value, negatives included, shows the on icon.
        if (cameraEntity.status == 0) {
            this.onOffImage.setImageResource(R.drawable.icon_cannot_reply);
        } else {
            this.onOffImage.setImageResource(R.drawable.icon_can_reply);
        }

        this.titleText.setText(cameraEntity.title);

        // updateListVisibility reads the cameraEntity field, not this method's parameter, so the
        // field must be set before this call or it throws a NullPointerException.
        this.updateListVisibility();
        this.hideTipsView();
    }

    final void updateListVisibility() {
        if (this.cameraEntity.status == 0) {
            this.timeList.setVisibility(View.GONE);
        }  else {
            this.timeList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Nothing is saved if settings never loaded.
        if (this.cameraEntity != null) {
            // The adapter's rows, which may have been edited on screen, replace the entity's copy
            // before serialising.
            this.cameraEntity.settings = this.timeAdapter.getCameras();
            String settingStr = "";
            for (int i = 0; i < this.cameraEntity.settings.size(); i++) {
                ManagementCameraListEntity entity = this.cameraEntity.settings.get(i);
                // Each row becomes weekdate, status, start and end joined by commas and ended by a
                // semicolon. Example: rows (1, 1, a, b) and (2, 0, c, d) give "1,1,a,b;2,0,c,d;"
                // before trimming.
                settingStr += entity.weekdate + "," + entity.status + "," + entity.start_time + "," + entity.end_time + ";";
            }
            if (!TextUtils.isEmpty(settingStr)) {
                // The last semicolon is dropped; an empty list leaves the string empty, and it is
                // sent that way.
                settingStr = settingStr.substring(0, settingStr.length() - 1) ;
            }
            // Sent with a null callback as the screen closes, so the result of the save is never
            // observed here.
            CameraController.getInstance().saveCamera(this.cameraId, this.cameraSn, this.cameraEntity.status, settingStr, null);
        }
        super.onDestroy();
    }
}
