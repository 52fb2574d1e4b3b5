/*
 * Lists education personnel as contacts grouped by the first letter of the pinyin of each name. A
 * side bar and a search box are attached to the list. The data is fetched through EduinController
 * with a PersonnelListCallback. showContacts derives a sort letter for each contact, sorts the
 * list and installs a new adapter. initData has to run before initViews, because the title bar
 * uses the title read from the intent.
 */
package com.belsatra.weixiao15748.view.activity.eduin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.eduin.EduinController;
import com.belsatra.weixiao15748.controller.utils.StringUtils;
import com.belsatra.weixiao15748.model.jentity.ContactPersonEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;
import com.belsatra.weixiao15748.view.customview.sortlistview.CharacterParser;
import com.belsatra.weixiao15748.view.customview.sortlistview.ContactListAdapter;
import com.belsatra.weixiao15748.view.customview.sortlistview.ContactPersonComparator;
import com.belsatra.weixiao15748.view.customview.sortlistview.SideBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class EduinPersonnelListActivity extends BaseActivity {

  private String title;

  XListView listView;
  private SideBar sideBar;
  private CharacterParser characterParser;
  private ContactPersonComparator pinyinComparator;

  private EditText searchEdit;

  List<ContactPersonEntity> contacts = new ArrayList<ContactPersonEntity>();
  List<ContactPersonEntity> filteredContacts = new ArrayList<ContactPersonEntity>();
  ContactListAdapter adapter;

  RelativeLayout loadingLayout;
  public boolean loaded = false;
  int type;

  /**
   * Built along with the instance and handed this activity; initViews attaches it to the search
   * box.
   */
  private TextWatcher textWatcher = new PersonnelSearchWatcher(this);

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initData();
    initViews();
    loadContacts();
  }

  private void initData() {
    Intent intent = getIntent();
    title = intent.getStringExtra("title");
    type = intent.getIntExtra("type", 0);

    characterParser = CharacterParser.getInstance();
    pinyinComparator = new ContactPersonComparator();
  }

  private void initViews() {
    setContentView(R.layout.activity_eduin_personnel_list);
    updateSubTitleBar(title, -1, null);
    loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
    searchEdit = (EditText) findViewById(R.id.edit_text);
    listView = (XListView) findViewById(R.id.eduin_list);
    // Only pull-to-refresh is enabled here; load-more stays off because the whole list arrives in
    // one request.
    listView.setPullLoadEnable(false);
    listView.setPullRefreshEnable(true);
    listView.setOnItemClickListener(new PersonnelItemClickListener(this));
    listView.setXListViewListener(new PersonnelRefreshListener(this));
    sideBar = (SideBar) findViewById(R.id.sidebar);
    TextView dialog = (TextView) findViewById(R.id.dialog);
    // The side bar is given the dialog TextView to show the letter currently being touched.
    sideBar.setTextView(dialog);
    sideBar.setOnTouchingLetterChangedListener(new SectionSideBarListener(this));

    searchEdit.addTextChangedListener(textWatcher);
  }

  final void loadContacts() {
    EduinController.getInstance().loadPersonnelList(new PersonnelListCallback(this));
  }

  /**
   * An empty list still shows the tips view and then carries on, so an adapter with no rows is
   * installed.
   */
  final void showContacts() {
    // 拼音处理
    if (contacts == null || contacts.isEmpty()) {
      showTipsView("暂无相关数据");
    }
    String py = "";
    for (ContactPersonEntity contact : contacts) {
      // Contacts already tagged "@" keep that letter, and their pinyin is not computed.
      if ("@".equals(contact.sortLetters)) {
        continue;
      }
      py = characterParser.getPinyin(contact.getName());
      if (StringUtils.isEmpty(py)) {
        contact.sortLetters = "#";
        continue;
      }
      // Uses the first pinyin character, uppercased: "zhang" gives "Z", while "3abc" fails the A-Z
      // test and becomes "#".
      String sortString = py.substring(0, 1).toUpperCase();
      if (sortString.matches("[A-Z]")) {
        contact.sortLetters = sortString.toUpperCase();
      } else {
        contact.sortLetters = "#";
      }
    }
    // 根据a-z进行排序源数据
    Collections.sort(contacts, pinyinComparator);

    // A fresh adapter, with mode argument 1, is created on every call rather than refreshing the
    // old one.
    adapter = new ContactListAdapter(this, contacts, 1);
    listView.setAdapter(adapter);
  }

  /**
   * Stops both the refresh and the load-more indicators, then stamps the list with the current
   * time as "MM-dd HH:mm".
   */
  final void finishRefresh() {
    listView.stopRefresh();
    listView.stopLoadMore();
    SimpleDateFormat format = new SimpleDateFormat("MM-dd HH:mm");
    String date = format.format(new Date());
    listView.setRefreshTime(date);
  }
}
