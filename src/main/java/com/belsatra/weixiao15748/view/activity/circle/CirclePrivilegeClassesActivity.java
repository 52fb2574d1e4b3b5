/*
 * Multi-select list of the user's classes. It reads "myClasses" from the intent and, when
 * "classTag" is 1, the already selected "classes", marks each class whose tagid equals a selected
 * cid, and puts a synthetic first entry (tagid 0, empty name) in front of the list. That entry is
 * marked selected only when a selection was passed and every class matched it; the adapter is
 * created on the first bind and updated afterwards.
 */
package com.belsatra.weixiao15748.view.activity.circle;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.model.jentity.ClassEntity;
import com.belsatra.weixiao15748.model.jentity.MyClassEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.MultiSelectClassAdapter;

import java.util.ArrayList;

public class CirclePrivilegeClassesActivity extends BaseActivity {

	/**
	 * Stays false when no selection is passed in, because buildClassList only sets it in the other
	 * branch.
	 */
	private boolean allSelected = false;
	private ListView classListView;
	MultiSelectClassAdapter classAdapter;
	ArrayList<MyClassEntity> myClasses;
	private ArrayList<ClassEntity> selectedClasses;
	private RelativeLayout loadingLayout;
	private AdapterView.OnItemClickListener itemClickListener = new PrivilegeClassItemClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_circle_privilege_classes);

		initViews();
		loadData();
	}

	private void initViews() {
		classListView = (ListView)findViewById(R.id.lv_classes);
		classListView.setOnItemClickListener(itemClickListener);
		loadingLayout = (RelativeLayout)findViewById(R.id.rl_loading);
		loadingLayout.setVisibility(View.VISIBLE);
		updateSubTitleTextBar("选择班级", "确定", new PrivilegeClassesDoneListener(this));
		setRightTitleBarBtnVisable(View.INVISIBLE);
	}

	/**
	 * 页面读取数据
	 */
	private void loadData() {
		Intent intent = getIntent();
		try{
			myClasses = (ArrayList<MyClassEntity>) intent.getSerializableExtra("myClasses");

			// Without classTag 1, selectedClasses stays null and nothing is preselected.
			if(intent.getIntExtra("classTag", 0) == 1){
				selectedClasses = (ArrayList<ClassEntity>) intent.getSerializableExtra("classes");
			}
		}catch (Exception e) {
			e.printStackTrace();
		}

		bindAdapter();
		setRightTitleBarBtnVisable(View.VISIBLE);
	}



	/**
	 * 用list适配
	 */
	private void bindAdapter() {
		// With a null or empty myClasses no adapter is set and only the loading view is hidden.
		if (myClasses != null && !myClasses.isEmpty()) {
			// A copy is needed because updateClassList clears myClasses before appending this
			// list.
			ArrayList<MyClassEntity> classList = buildClassList(); // 把所有班级（包括全选班级）保存
			updateClassList(classList);
			if (classAdapter == null) {
				classAdapter = new MultiSelectClassAdapter(myClasses, this);
				classListView.setAdapter(classAdapter);
			} else {
				classAdapter.setClasses(myClasses);
				classAdapter.notifyDataSetChanged();
			}
		}

		loadingLayout.setVisibility(View.GONE);
	}

	private boolean isClassSelected(MyClassEntity mc){
		for(ClassEntity cls:selectedClasses){
			// Linear scan comparing ids; only reached when selectedClasses is non-empty.
			if(mc.tagid == cls.cid){
				return true;
			}
		}
		return false;
	}

	private ArrayList<MyClassEntity> buildClassList(){
		ArrayList<MyClassEntity> myList = new ArrayList<>();
		if(selectedClasses==null || selectedClasses.isEmpty()){
			myList.addAll(myClasses);
			return myList;
		}else{
			allSelected = true;
			for(MyClassEntity mc:myClasses){
				mc.isSelected = isClassSelected(mc);
				if(!mc.isSelected)
					allSelected = false;
				myList.add(mc);
			}
			return myList;
		}
	}

	private void updateClassList(ArrayList<MyClassEntity> list){
		MyClassEntity allClass = new MyClassEntity();
		// The synthetic first row; it becomes index 0 in myClasses, which the adapter displays.
		allClass.tagid = 0;
		allClass.tagname = "";
		allClass.isSelected = allSelected;
		// myClasses is refilled in place, so the adapter given this list sees the new order.
		myClasses.clear();
		myClasses.add(allClass);
		myClasses.addAll(list);
	}

}
