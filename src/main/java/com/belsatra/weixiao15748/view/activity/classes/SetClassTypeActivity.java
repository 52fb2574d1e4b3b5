/*
 * Lets the user pick a class type from options fetched from the server, and shows a description of
 * the selected type. The request callback receives this activity and can fill classTypes and call
 * renderTypes. renderTypes builds one radio button per option and checks the current type taken
 * from the intent. The checked-change and save listeners live in this package and can read or
 * change the package-private type and cid.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.model.jentity.ClassTypeEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;

import java.util.List;

public class SetClassTypeActivity extends BaseActivity {

	/**
	 * These are the only three values updateTypeInfo describes.
	 */
	private static final int TYPE_NORMAL = 0;
	private static final int TYPE_SPECIAL = 1;
	private static final int TYPE_GRADUATED = 2;
	
	private RelativeLayout loadingLayout;
	private RadioGroup typeRadioGroup;
	private TextView typeInfoText;

	long cid;
	int type;
	List<ClassTypeEntity> classTypes;

	private View.OnClickListener saveClickListener = new SetClassTypeClickListener(this);
	private RadioGroup.OnCheckedChangeListener typeCheckedListener = new SetClassTypeCheckedListener(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		initData();
	}

	private void initViews() {
		setContentView(R.layout.activity_set_class_type);
		String title = getIntent().getStringExtra("title");
		updateSubTitleTextBar(title, getString(R.string.save), saveClickListener);
		loadingLayout = (RelativeLayout) this.findViewById(R.id.rl_loading);
		typeRadioGroup = (RadioGroup) findViewById(R.id.rg_class_type);
		typeInfoText = (TextView) findViewById(R.id.tv_type_info);
		typeRadioGroup.setOnCheckedChangeListener(typeCheckedListener);
	}
	
	private void initData() {
		cid = getIntent().getLongExtra("cid", 0);
		type = getIntent().getIntExtra("type", 0);
		loadClassTypes();
	}
	
	private void loadClassTypes() {
		MyClassController.getInstance().classTypes(cid, new SetClassTypeCallback(this));
	}
	
	/**
	 * classTypes must be set before this runs. Each option becomes a 60dp radio button whose view
	 * id is the option's key, with a 1px divider between neighbours. For example, 3 options give 3
	 * buttons and 2 dividers.
	 */
	final void renderTypes() {
		RadioButton radioButton = null;
		for (int i=0; i<classTypes.size(); i++) {
			ClassTypeEntity type = classTypes.get(i);
			radioButton = (RadioButton) LinearLayout.inflate(this, R.layout.radiobutton_class_type, null);
			radioButton.setId(type.key);
			radioButton.setText(type.value);
			typeRadioGroup.addView(radioButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dpToPx(60)));
			if (i<classTypes.size()-1) {
				ImageView dividerImg = new ImageView(this);
				dividerImg.setBackgroundResource(R.drawable.img_main_line);
				typeRadioGroup.addView(dividerImg, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
			}
		}
		// This uses the field type, since the loop variable shadowed it only inside the loop.
		// Checking by id selects the right button because the button ids are the option keys.
		typeRadioGroup.check(type);
		loadingLayout.setVisibility(View.GONE);
		updateTypeInfo();
	}
	
	final void updateTypeInfo() {
		// Any value other than these three leaves the previous text in place.
		if (type == TYPE_NORMAL) {
			typeInfoText.setText("正常在校就读的班级。");
		} else if (type == TYPE_GRADUATED) {
			typeInfoText.setText("已从学校毕业的班级。");
		} else if (type == TYPE_SPECIAL) {
			typeInfoText.setText("为学校管理层或单位部门创建的特殊班级类型。");
		}
	}

	/**
	 * Scales by densityDpi / 160 and rounds to the nearest pixel. At 480 dpi, 60dp gives 60 × 3 +
	 * 0.5 = 180.5, which is cast to 180; at 240 dpi it gives 90.
	 */
	private int dpToPx(float dp) {
		float density = getResources().getDisplayMetrics().densityDpi;
		final float scaleFactor = (density / 160);
		return (int) ((dp * scaleFactor) + 0.5);
	}
}
