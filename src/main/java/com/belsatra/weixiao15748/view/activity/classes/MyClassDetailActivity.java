/*
 * Hosts ClassDetailFragment by handing it this activity's inflated root view, not by adding it
 * through a fragment manager. It drives the fragment with start and the first reloadData on
 * create, refresh on each resume and stop on destroy. It also turns child screens' results into
 * results for its own caller.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.fragment.ClassDetailFragment;

public class MyClassDetailActivity  extends BaseActivity {

	private ClassDetailFragment classDetailFragment;
	private View contentView;
	private long cid;
	private String className;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		initFragment();
	}

	@Override
	protected void onResume() {
		// The fragment is refreshed each time the screen comes back, before the base class
		// onResume runs.
		if( classDetailFragment != null ){
			classDetailFragment.refresh();
		}
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		if( classDetailFragment != null ){
			classDetailFragment.stop();
		}
		super.onDestroy();
	}

	private void initViews() {
		contentView = LayoutInflater.from(this).inflate(R.layout.activity_my_class_detail, null);
		setContentView(contentView);
		// The class screen draws its own title bar (back, class name, class menu).
		findViewById(R.id.ll_title_bar_top).setVisibility(View.GONE);
		Intent intent = getIntent();
		this.className = intent.getStringExtra("className");
		// The id is -1 when the launcher sent no class id.
		this.cid = intent.getLongExtra("cid", -1);
		StatisticsManager.getInstance().report(8005);
	}

	private void initFragment() {
		classDetailFragment = new ClassDetailFragment();
		classDetailFragment.setRootView(contentView);
		// The root view and the arguments have to be set before start and the first reloadData.
		classDetailFragment.setArguments(this, false, cid, className);
		classDetailFragment.start();
		classDetailFragment.reloadData(false);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
		super.onActivityResult(requestCode, resultCode, intent);
		if (resultCode == RESULT_OK) {
			// For 1000, the result is marked OK for the caller and the data reloads. For 1003,
			// TYPE_JOIN = 1 is returned and the screen closes without reloading. Any other
			// successful code only reloads.
			if (requestCode == 1000) {
				setResult(RESULT_OK);
			}else if (requestCode == 1003) {
				Intent data = new Intent();
				data.putExtra("TYPE_JOIN", 1);
				setResult(RESULT_OK, data);
				finish();
				return;
			}
			classDetailFragment.reloadData(false);
		}
	}
}
