/*
 * Dispatches a tap on a row of EditClassDetailActivity's detail list by comparing the position
 * with the activity's ROW_ constants. The avatar row opens the photo chooser. Each other handled
 * row starts an editor activity for result, passing the row's title taken from detailItems, the
 * class id and the current value from classSetting. Request codes are 3 for name, 4 for year, 5
 * for type, 1 for join permission and 2 for intro, all different so the replies can be told apart.
 * A position matching no constant is ignored.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.belsatra.weixiao15748.model.jentity.EditClassDetailEntity;

class EditClassDetailItemClickListener implements AdapterView.OnItemClickListener {

    final EditClassDetailActivity activity;

    EditClassDetailItemClickListener(EditClassDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (position == EditClassDetailActivity.ROW_PIC) {
            // 头像
            activity.showPhotoChooser();
        } else if (position == EditClassDetailActivity.ROW_TAG_NAME) {
            // 班级名称
            Intent intentName = new Intent(activity.context, EditClassIntroActivity.class);
            // detailItems entries are cast to EditClassDetailEntity, so the row at this position
            // must hold one.
            intentName.putExtra("title", ((EditClassDetailEntity) activity.detailItems.get(position)).title);
            intentName.putExtra("cid", activity.classId);
            // The same editor opens from the intro branch with type 2; EditClassIntroClickListener
            // saves the name when its editType is 3 and the intro when it is 2.
            intentName.putExtra("type", 3);
            intentName.putExtra("name", activity.classSetting.tagname);
            activity.startActivityForResult(intentName, 3);
        } else if (position == EditClassDetailActivity.ROW_CLASS_YEAR) {
            // 入学年份
            Intent intentYear = new Intent(activity.context, SetClassYearActivity.class);
            intentYear.putExtra("title", ((EditClassDetailEntity) activity.detailItems.get(position)).title);
            intentYear.putExtra("cid", activity.classId);
            intentYear.putExtra("year", activity.classSetting.class_year);
            activity.startActivityForResult(intentYear, 4);
        } else if (position == EditClassDetailActivity.ROW_CLASS_TYPE) {
            // 班级类型
            Intent intentType = new Intent(activity.context, SetClassTypeActivity.class);
            intentType.putExtra("title", ((EditClassDetailEntity) activity.detailItems.get(position)).title);
            intentType.putExtra("cid", activity.classId);
            // The class type is passed as its key value, not as the whole type object.
            intentType.putExtra("type", activity.classSetting.class_type.key);
            activity.startActivityForResult(intentType, 5);
        } else if (position == EditClassDetailActivity.ROW_JOIN_PERM) {
            // 加入圈子权限
            Intent intentPerm = new Intent(activity.context, ChooseClassJoinPermActivity.class);
            intentPerm.putExtra("title", ((EditClassDetailEntity) activity.detailItems.get(position)).title);
            intentPerm.putExtra("cid", activity.classId);
            intentPerm.putExtra("joinPerm", activity.classSetting.joinperm);
            activity.startActivityForResult(intentPerm, 1);
        } else if (position == EditClassDetailActivity.ROW_NOTE) {
            // 班级介绍
            Intent intentIntro = new Intent(activity.context, EditClassIntroActivity.class);
            intentIntro.putExtra("title", ((EditClassDetailEntity) activity.detailItems.get(position)).title);
            intentIntro.putExtra("cid", activity.classId);
            intentIntro.putExtra("type", 2);
            intentIntro.putExtra("intro", activity.classSetting.note);
            activity.startActivityForResult(intentIntro, 2);
        }
    }

}
