/*
 * Shows a class timetable as an 8-column grid built from JSON. With a network connection it
 * requests the table through MyClassController with a ClassTableCallback. Without one it reads
 * cached JSON from CacheManager and, if handleJson accepts it, shows class name and term in the
 * title, applies the optional hint, and sets a ClassTableAdapter on the grid. parseTable,
 * parseTerm and applyHint are public and each parses the whole JSON text itself, so each can be
 * run on the same response independently. Each catches its parse errors and falls back to
 * defaults.
 */
package com.belsatra.weixiao15748.view.activity.classes;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.CacheManager;
import com.belsatra.weixiao15748.controller.request2.MyClassController;
import com.belsatra.weixiao15748.controller.utils.LogUtils;
import com.belsatra.weixiao15748.controller.utils.NetworkUtils;
import com.belsatra.weixiao15748.model.jentity.ClassTableEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.ClassTableAdapter;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description ：课表页面
 * 
 */
public class ClassTableActivity extends BaseActivity {
	
	/**UI组件*/
	TextView  titleView;
	RelativeLayout loadingLayout;
	private String title;
	private long classId;
	/**
	 * Read from the "className" extra and shown before the term in the title text.
	 */
	String className;
	
	/*
	 * activity创建时调用的函数，初始化一些数据和显示组件，并加载课表
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		StatisticsManager.getInstance().report(8026);
		initViews();
		loadTable();
	}

	/**
	 * 读取传进来的参数，并对UI组件进行初始化
	 **/    
	private void initViews() {		
		LayoutInflater factory = LayoutInflater.from(this);
		View view = factory.inflate(R.layout.activity_class_table, null);
		setContentView(view);
		
		Intent i = getIntent();
		title = i.getStringExtra("title");
		// Defaults to 0 when the "cid" extra is missing. It is sent to the server as a decimal
		// string.
		classId = i.getLongExtra("cid", 0);
		className = i.getStringExtra("className");
		
		updateSubTitleBar(title, -1, null);
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		titleView = (TextView) findViewById(R.id.tv_title);
	}
	
	/**
	 * 从服务器获取课表数据，无网络时读取缓存
	 * */	
	private void loadTable() {
		// The overlay is shown before the network check. The offline branch hides it at once
		// because no request is pending.
		loadingLayout.setVisibility(View.VISIBLE);
		if (NetworkUtils.isNetworkAvailable(this)) {
			MyClassController.getInstance().classTable(""+classId, new ClassTableCallback(this));
		} else {
			loadingLayout.setVisibility(View.GONE);
			// 获取缓存
			String curCourseJson = CacheManager.getInstance().getJsonByType(0, 8);
			// 处理缓存
			if (handleJson(curCourseJson)) {
				String term = parseTerm(curCourseJson);  		
				titleView.setText(className +" "+ term);
				applyHint(curCourseJson);
		        ArrayList<ClassTableEntity> table = parseTable(curCourseJson);
		        GridView gridView = (GridView) findViewById(R.id.grid_view);
				gridView.setAdapter(new ClassTableAdapter(this, table));
			} else {
				this.showTipsView(getString(R.string.network_or_server_error));
			}
		}
	}

    /**
     * 转换响应结果
     **/
	public ArrayList<ClassTableEntity> parseTable(String json) {
		
		// The grid has 11 rows of 8 cells, 88 in all. Row 0 holds weekday headers, column 0 holds
		// lesson labels, and cell row*8+column holds one lesson.
		ArrayList<ClassTableEntity> table = new ArrayList<ClassTableEntity>();
		
		// All 88 slots start as one shared blank entity, and cells that receive no data keep
		// pointing at it.
		ClassTableEntity entity = new ClassTableEntity();
		for(int i=0;i<88;i++)
		{
			table.add(entity);
		}
		//给第一排赋值 
		
		
		try {
			
		  // Indices 1 to 7 of row 0 get Monday through Sunday. Index 0 stays blank as the corner
		  // cell.
		  for(int i=1;i<8;i++)
			{
				entity = new ClassTableEntity();
				
				if(i==1)
				{
					entity.subjectname="周一";
				}
				else if(i==2)
				{
					entity.subjectname="周二";
				}
				else if(i==3)
				{
					entity.subjectname="周三";
				}
				else if(i==4)
				{
					entity.subjectname="周四";
				}
				else if(i==5)
				{
					entity.subjectname="周五";
				}
				else if(i==6)
				{
					entity.subjectname="周六";
				}
				else
				{
					entity.subjectname="周日";
				}
				
				table.set(i, entity);
			}
			//给第一列赋值 
          for(int i=1;i<11;i++)
			{
				entity = new ClassTableEntity();
				
				entity.subjectname="第"+i+"课";
				
				// Lesson n goes to the first cell of row n, so lesson 3 lands at index 24.
				table.set(i*8, entity);
			}
			//遍历所有的数据成员
			JSONObject root = new JSONObject(json);
			// Expects message.kcbvalue keyed by day number, each day holding entries keyed by
			// lesson number. Missing days or lessons are skipped and leave blank cells.
			JSONObject array = root.getJSONObject("message").getJSONObject("kcbvalue");
			for (int i = 1; i < 9; i++) {
				if (!array.has(i + "")) {
					continue;
				}
				for (int j = 1; j < 11; j++) {
					JSONObject o = array.getJSONObject(i + "");
					if (!o.has(j + "")) {
						continue;
	}
					o = o.getJSONObject(j + "");
					entity = new ClassTableEntity();				
					entity.id        		   =o.getString("id");
					entity.classid       	   =o.getString("classid");
					entity.classname     	   =o.getString("classname");
					entity.location      	   =o.getString("location");
					entity.section       	   =o.getString("section");
					entity.subjectid     	   =o.getString("subjectid");
					entity.subjectname   	   =o.getString("subjectname");
					entity.term          	   =o.getString("term");
					entity.week          	   =o.getString("week");
					entity.year          	   =o.getString("year");
					// Day i, lesson j lands at row j, column i; day 3, lesson 2 goes to index
					// 2*8+3 = 19.
					table.set(j*8+i, entity);
				}
			}

		} catch (Exception e) {
			// A parse error stops the filling but keeps what was already placed, so a partial
			// table is returned rather than nothing.
			LogUtils.d("Exception", e.toString());
		}
		
		return table;
	}
	
	
	public String parseTerm(String json) {
		
		// Defaults to 下学期 and switches to 上学期 only when message.term is 1. Any other value, or a
		// parse error, keeps the default.
		String term = "下学期";
		try {
			JSONObject root = new JSONObject(json);
			int termValue = root.getJSONObject("message").getInt("term");
			term = 1 == termValue ? "上学期" : "下学期";
		} catch (Exception e) {
			LogUtils.d("Exception", e.toString());
		}
		return term;
	}

    public void applyHint(String json) {
    	try {
    		JSONObject jsonO = new JSONObject(json).getJSONObject("message");
    		boolean hint = jsonO.getBoolean("hint");
    		String hintUrl = jsonO.getString("hintUrl");
    		// The question-mark icon and its hintUrl listener replace the title bar's right side
    		// only when hint is true. A missing hint or hintUrl throws, and the bar stays as it
    		// was.
    		if (hint) {
    			updateSubTitleBar(title, R.drawable.icon_question_mark,
    					new ClassTableWebViewClickListener(this, hintUrl));
    		}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	@Override
    protected void onDestroy() {
        super.onDestroy();      
    }
}
