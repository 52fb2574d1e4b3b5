/*
 * Shows a paged mail list in two tabs, currentTab 1 and 2, each with its own XListView,
 * MailAdapter and cached MailListEntity. Every load goes through loadPage, which disables the tabs
 * and requests a page from RequestManager with a MailListCallback that carries the request offset.
 * onPageLoaded merges a page into the current tab's cache, and refreshUi redraws from that cache
 * and re-enables the tabs. A null cache means that tab has never loaded successfully, and
 * president stays -1 until a non-null result arrives. A local broadcast receiver patches both
 * caches when a mail is marked, replied to or deleted.
 */
package com.belsatra.weixiao15748.view.activity.mail;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ReadRecordManager;
import com.belsatra.weixiao15748.controller.request2.RequestManager;
import com.belsatra.weixiao15748.controller.request2.SessionHelper;
import com.belsatra.weixiao15748.model.jentity.MailEntity;
import com.belsatra.weixiao15748.model.jentity.MailListEntity;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.adapter.MailAdapter;
import com.belsatra.weixiao15748.view.customview.pulltorefresh.XListView;

public class MailActivity extends BaseActivity {

	public static final String ACTION_UPLOAD_NO_REPLY = "UPLOAD_NO_REPLY";
	public static final String ACTION_UPLOAD_NEW_REPLY = "UPLOAD_NEW_REPLY";
	public static final String ACTION_DEL_MAIL = "DEL_MAIL";
	private MailActionReceiver actionReceiver;
	/**
	 * Matched in onActivityResult: an OK result for this code drops both caches and reloads from
	 * offset 0.
	 */
	static final int REQUEST_SEND_MAIL = 575;

	int currentTab = 1;// 1:全部，2:未回复
	private TextView allTab;
	private TextView noReplyTab;
	private XListView allListView;
	private XListView noReplyListView;
	MailAdapter allAdapter;
	MailAdapter noReplyAdapter;
	RelativeLayout loadingLayout;
	LinearLayout btnsLayout;
	long messageId;
	ReadRecordManager readRecordManager;
	MailListEntity allMails;
	MailListEntity noReplyMails;
	/**
	 * Copied from every non-null page result in onPageLoaded. A value of 1 labels the second tab
	 * 未回复 and shows the button row, and any other value labels it 我发布的. New-reply broadcasts
	 * update cached entries only when the value is 0.
	 */
	int president = -1;// -1：尚未加载
	private String pageTitle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		 // readIntent must run before initViews, because the adapters are built with messageId and
		 // readRecordManager.
		 readIntent();
		initViews();
		// The receiver is registered here and unregistered in onDestroy through the same
		// LocalBroadcastManager instance.
		registerReceiver18();
		loadFirstPage();
	}

	private void readIntent() {
		Intent intent = getIntent();
		pageTitle = intent.getStringExtra("title");
		// A missing "mid" extra gives 0, which is passed on to both adapters.
		messageId = intent.getLongExtra("mid", 0l);
		readRecordManager = new ReadRecordManager();
		currentTab = 1;
		president = -1;
	}

	private void initViews() {
		setContentView(R.layout.activity_mail);
		loadingLayout = (RelativeLayout) findViewById(R.id.rl_loading);
		// The loading overlay stays up until refreshUi hides it, and the button row stays hidden
		// until president is known.
		loadingLayout.setVisibility(View.VISIBLE);
		
		btnsLayout = (LinearLayout) findViewById(R.id.ll_btns);
		btnsLayout.setVisibility(View.GONE);

		allTab = (TextView) findViewById(R.id.tv_headmaster_mail_all);
		noReplyTab = (TextView) findViewById(R.id.tv_headmaster_mail_no_reply);
		allTab.setOnClickListener(tabClickListener);
		noReplyTab.setOnClickListener(tabClickListener);

		allListView  = (XListView) findViewById(R.id.lv_headmaster_mail_all);
		noReplyListView = (XListView) findViewById(R.id.lv_headmaster_mail_no_reply);
		allListView.setXListViewListener(refreshListener);
		noReplyListView.setXListViewListener(refreshListener);
		allListView.setOnItemClickListener(itemClickListener);
		noReplyListView.setOnItemClickListener(itemClickListener);
		
		// Pull-up loading starts off; refreshList later turns it on per tab from that tab's
		// hasNext.
		allListView.setPullLoadEnable(false);
		noReplyListView.setPullLoadEnable(false);
		
		// Both adapters start with null data and are filled later by setData in refreshList.
		allAdapter = new MailAdapter(this, null, messageId, readRecordManager, 1);
		allListView.setAdapter(allAdapter);
		noReplyAdapter = new MailAdapter(this, null, messageId, readRecordManager, 1);
		noReplyListView.setAdapter(noReplyAdapter);
		
		updateSubTitleBar(pageTitle, -1, null);
		// The tabs stay disabled until refreshUi or refreshCurrentTab enables them again, so the
		// user cannot switch tabs before the first page is handled.
		setTabsEnabled(false);
	}

	private void loadFirstPage() {
		loadPage(0);
	}

	View.OnClickListener tabClickListener = new MailTabClickListener(this);

	/**
	 * Shows the list for currentTab. If that tab has no cache yet, it shows the overlay and
	 * fetches offset 0. Otherwise it only updates the tips and re-enables the tabs, with no
	 * request.
	 */
	final void refreshCurrentTab() {
		updateListVisibility();
		if (currentTab == 1) {
			if (allMails == null) {
				loadingLayout.setVisibility(View.VISIBLE);
				loadPage(0);
			} else {
				updateTipsView();
				setTabsEnabled(true);
			}
		} else if (currentTab == 2) {
			if (noReplyMails == null) {
				loadingLayout.setVisibility(View.VISIBLE);
				loadPage(0);
			} else {
				updateTipsView();
				setTabsEnabled(true);
			}
		}
	}
	
	private void setTabsEnabled(boolean enabled) {
		allTab.setEnabled(enabled);
		noReplyTab.setEnabled(enabled);
	}

	final void updateTabStyles() {
		if (currentTab == 1) {// 全部
			allTab.setSelected(true);
			noReplyTab.setSelected(false);
			allTab.setTextColor(getResources().getColor(R.color.white));
			noReplyTab.setTextColor(getResources().getColor(R.color.blue_common));
		} else if (currentTab == 2) {// 未回复
			allTab.setSelected(false);
			noReplyTab.setSelected(true);
			allTab.setTextColor(getResources().getColor(R.color.blue_common));
			noReplyTab.setTextColor(getResources().getColor(R.color.white));
		}
	}

	/**
	 * Pull-down always reloads offset 0, which replaces the cache. Pull-up requests from the
	 * current adapter count, so 20 rows shown gives offset 20, or it just stops the spinners when
	 * the cache reports no next page.
	 */
	private XListView.XListViewListener refreshListener = new XListView.XListViewListener() {
		@Override
		public void onRefresh() {
			loadPage(0);
		}

		@Override
		public void onLoadMore() {
			if (currentTab == 1) {
				if (allMails.hasNext) {
					loadPage(allAdapter.getCount());
				} else {
					finishLoading(allListView);
				}
			} else if (currentTab == 2) {
				if (noReplyMails.hasNext) {
					loadPage(noReplyAdapter.getCount());
				} else {
					finishLoading(noReplyListView);
				}
			}
		}
	};

	private void finishLoading(XListView lv) {
		lv.stopRefresh();
		lv.stopLoadMore();
	}

	private AdapterView.OnItemClickListener itemClickListener = new MailItemClickListener(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only RESULT_OK together with REQUEST_SEND_MAIL acts. New empty adapters replace the old
		// ones, both caches are cleared, and only currentTab's first page is requested. The other
		// tab reloads through refreshCurrentTab when it is shown, because its cache is now null.
		switch (resultCode) {
			case Activity.RESULT_OK:
			switch (requestCode) {
				case REQUEST_SEND_MAIL:
				loadingLayout.setVisibility(View.VISIBLE);
				allAdapter = new MailAdapter(this, null, messageId, readRecordManager, 1);
				allListView.setAdapter(allAdapter);
				noReplyAdapter = new MailAdapter(this, null, messageId, readRecordManager, 1);
				noReplyListView.setAdapter(noReplyAdapter);
				allMails = null;
				noReplyMails = null;
				loadPage(0);
				break;

				default:
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * An offset of 0 replaces the tab's cache with result. A larger offset appends result.list and
	 * takes result.hasNext, so 20 cached rows plus a page of 20 gives 40. A null result leaves the
	 * cache and president unchanged, so a failed first load keeps the cache null and the tips show
	 * the error text.
	 */
	final void onPageLoaded(int currentSize, MailListEntity result) {
		if (result != null) {
			if (currentTab == 1) {
				if (currentSize == 0) {
					this.allMails = result;
				} else {
					// Result is stored under currentTab at arrival time; tabs are disabled while a
					// request is pending, so this is still the requesting tab.
					this.allMails.hasNext = result.hasNext;
					this.allMails.list.addAll(result.list);
				}
			} else if (currentTab == 2) {
				if (currentSize == 0) {
					this.noReplyMails = result;
				} else {
					this.noReplyMails.hasNext = result.hasNext;
					this.noReplyMails.list.addAll(result.list);
				}
			}
			president = result.president;
		}
	}

	void loadPage(final int currentSize) {
		// The page size is the string resource R.string.size parsed as an integer; a non-numeric
		// value throws NumberFormatException.
		int requestSize = Integer.valueOf(getString(R.string.size));
		setTabsEnabled(false);
		// currentSize is both the request offset and the value stored in the callback.
		// onPageLoaded relies on it to tell a first page (0) from an appended one.
		RequestManager.getInstance().loadMailList(currentSize, requestSize, currentTab, new MailListCallback(this, currentSize));
	}

	/**
	 * Pushes the current tab's cache into its adapter, sets pull-up from hasNext and stops the
	 * spinners. It returns early without touching the list when that cache is null.
	 */
	private void refreshList() {
		if (currentTab == 1) {
			if(allMails == null) return;
			allAdapter.setData(allMails.list,president);
			allAdapter.notifyDataSetChanged();
			allListView.setPullLoadEnable(allMails.hasNext);
			finishLoading(allListView);
		} else if (currentTab == 2) {
			if(noReplyMails == null) return;
			noReplyAdapter.setData(noReplyMails.list,noReplyMails.president);
			noReplyAdapter.notifyDataSetChanged();
			
			noReplyListView.setPullLoadEnable(noReplyMails.hasNext);
			finishLoading(noReplyListView);
		}
		updateListVisibility();
	}

	/**
	 * The current tab's list is visible once its cache exists, even when it is empty, and hidden
	 * while the cache is null. The other tab's list is always hidden.
	 */
	private void updateListVisibility() {
		if (currentTab == 1) {
			noReplyListView.setVisibility(View.GONE);
			if (allMails == null) {
				allListView.setVisibility(View.GONE);
			} else if (allAdapter.getCount() == 0) {
				allListView.setVisibility(View.VISIBLE);
			} else {
				allListView.setVisibility(View.VISIBLE);
			}
		} else if(currentTab == 2) {
			allListView.setVisibility(View.GONE);
			if (noReplyMails == null) {
				noReplyListView.setVisibility(View.GONE);
			} else if (noReplyAdapter.getCount() == 0) {
				noReplyListView.setVisibility(View.VISIBLE);
			} else {
				noReplyListView.setVisibility(View.VISIBLE);
			}
		}
	}

	/**
	 * The order matters: labels and buttons depend on president from the last result, and
	 * updateTipsView must run after refreshList because it reads the adapter count that
	 * refreshList just set.
	 */
	final void refreshUi() {
		loadingLayout.setVisibility(View.GONE);
		updateTabTitles();
		updateButtonsVisibility();
		updateTabStyles();
		updateTitleBar();
		refreshList();
		updateTipsView();
		setTabsEnabled(true);
	}

	private void updateTabTitles() {
		allTab.setText("全部");

		if (president == 1) {
			noReplyTab.setText("未回复");
		} else {
			noReplyTab.setText("我发布的");
		}
	}

	/**
	 * The button row is hidden while president is -1. It is shown for president 1 or when
	 * SessionHelper reports a parent or student, and hidden otherwise.
	 */
	private void updateButtonsVisibility() {
		if (president == -1) {
			btnsLayout.setVisibility(View.GONE);
		} else if (president == 1 || SessionHelper.isParentOrStudent()) {
			btnsLayout.setVisibility(View.VISIBLE);
		} else {
			btnsLayout.setVisibility(View.GONE);
		}
	}

	private void updateTitleBar() {
		// The compose icon and its click listener appear only for a parent or student session that
		// also has permission; everyone else gets a bare title bar.
		if (SessionHelper.isParentOrStudent() && SessionHelper.hasPermission()) {
			updateSubTitleBar(pageTitle, R.drawable.icon_edit_forums, new MailComposeClickListener(this));
		} else {
			updateSubTitleBar(pageTitle, -1, null);
		}
	}

	/**
	 * Mails are matched by id, and a missing "mailId" extra gives 0. Each loop removes at most one
	 * entry and breaks at once, because continuing a for-each after remove would throw
	 * ConcurrentModificationException.
	 */
	private class MailActionReceiver extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// For this action the matching entry in the all cache is set to type 2, and the same
			// mail is removed from the second tab's cache.
			if (ACTION_UPLOAD_NO_REPLY.equals(action)) {
				long mailId = intent.getLongExtra("mailId", 0l);
				if (allMails != null && allMails.list != null) {
					for (MailEntity entity : allMails.list) {
						if (mailId == entity.id) {
							entity.type = 2;
							break;
						}
					}
				}
				if (allAdapter != null) {
					allAdapter.notifyDataSetChanged();
				}
				if (noReplyMails != null && noReplyMails.list != null) {
					for (MailEntity entity : noReplyMails.list) {
						if (mailId == entity.id) {
							noReplyMails.list.remove(entity);
							break;
						}
					}
					updateTipsView();
				}
				if (noReplyAdapter != null) {
					noReplyAdapter.notifyDataSetChanged();
				}
			} else if (ACTION_UPLOAD_NEW_REPLY.equals(action)) {
				long mailId = intent.getLongExtra("mailId", 0l);
				// For a new reply, entries change only when president is 0 and only from type 1 to
				// type 2. Each adapter is notified only if an entry actually changed.
				if (allMails != null && allMails.list != null && president == 0) {
					for (MailEntity entity : allMails.list) {
						if (mailId == entity.id) {
							if(entity.type == 1) {
								entity.type = 2;
								allAdapter.notifyDataSetChanged();
							}
							break;
						}
					}
				}
				if (noReplyMails != null && noReplyMails.list != null && president == 0) {
					for (MailEntity entity : noReplyMails.list) {
						if (mailId == entity.id) {
							if(entity.type == 1) {
								entity.type = 2;
								noReplyAdapter.notifyDataSetChanged();
							}
							break;
						}
					}
				}
			} else if (ACTION_DEL_MAIL.equals(action)) {
				// A deleted mail leaves both caches. The tips are refreshed after each removal, so
				// a list emptied this way shows 暂无邮件.
				long mailId = intent.getLongExtra("mailId", 0l);
				if (allMails != null && allMails.list != null) {
					for (MailEntity entity : allMails.list) {
						if (mailId == entity.id) {
							allMails.list.remove(entity);
							break;
						}
					}
					updateTipsView();

				}

				if (allAdapter != null) {
					allAdapter.notifyDataSetChanged();
				}

				if (noReplyMails != null && noReplyMails.list != null) {
					for (MailEntity entity : noReplyMails.list) {
						if (mailId == entity.id) {
							noReplyMails.list.remove(entity);
							break;
						}
					}
					updateTipsView();
				}
				if (noReplyAdapter != null) {
					noReplyAdapter.notifyDataSetChanged();
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		readRecordManager = null;

		// This uses the same LocalBroadcastManager that registerReceiver18 used, so no further
		// action broadcasts reach this activity.
		LocalBroadcastManager.getInstance(this).unregisterReceiver(actionReceiver);
	}

	private void registerReceiver18() {
		IntentFilter filter = new IntentFilter();
		filter.addAction(ACTION_UPLOAD_NO_REPLY);
		filter.addAction(ACTION_UPLOAD_NEW_REPLY);
		filter.addAction(ACTION_DEL_MAIL);
		actionReceiver = new MailActionReceiver();
		LocalBroadcastManager.getInstance(this).registerReceiver(actionReceiver, filter);
	}

	/**
	 * A null cache means no successful load and shows the network_or_server_error string. A loaded
	 * but empty adapter shows 暂无邮件, and otherwise the tips are hidden. Only currentTab is checked.
	 */
	private void updateTipsView() {
		if (currentTab == 1) {
			if (allMails == null) {
				showTipsView(getString(R.string.network_or_server_error));
			} else if (allAdapter.getCount() == 0) {
				showTipsView("暂无邮件");
			} else {
				hideTipsView();
			}
		} else if (currentTab == 2) {
			if (noReplyMails == null) {
				showTipsView(getString(R.string.network_or_server_error));
			} else if (noReplyAdapter.getCount() == 0) {
				showTipsView("暂无邮件");
			} else {
				hideTipsView();
			}
		}
	}
}
