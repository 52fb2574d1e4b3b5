/*
 * Shows the user's credits as a list of credit rules under a header. The header holds the current
 * balance, the cumulative sum, today's earnings against the daily limit, and an entry to the
 * store. onCreate builds the views, attaches the header, then starts an asynchronous fetch;
 * MyCreditCallback passes the result to showCredits and hides the loading overlay. showCredits
 * stores the URL that CreditStoreClickListener opens and the entity that CreditInfoClickListener
 * shows. Returning from any started activity fetches again.
 */
package com.belsatra.weixiao15748.view.activity.points;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.controller.request2.ContactsController;
import com.belsatra.weixiao15748.model.dao.UserSession;
import com.belsatra.weixiao15748.model.jentity.CreditsEntity;
import com.belsatra.weixiao15748.stats.StatisticsManager;
import com.belsatra.weixiao15748.view.adapter.CreditRulesAdapter;
import com.belsatra.weixiao15748.view.activity.BaseActivity;
import com.belsatra.weixiao15748.view.customview.RoundCornerProgressBar;

public class MyCreditActivity extends BaseActivity {
    /**
     * The listener reads storeUrl when tapped, so it always sees the value stored by the latest
     * load.
     */
    private View.OnClickListener storeClickListener = new CreditStoreClickListener(this);
    /**
     * Package-visible so MyCreditCallback can hide it when the fetch completes.
     */
    RelativeLayout loadingLayout;
    private TextView introText;
    private TextView totalPointsText;
    private TextView pointsText;
    private TextView todayPointsText;
    private RoundCornerProgressBar pointsProgress;

    private CreditRulesAdapter taskAdapter;
    private ListView listView;
    /**
     * Store address from the last successful load; it stays null until then, and
     * CreditStoreClickListener treats that as the store not being open.
     */
    String storeUrl;
    private int todayPoints;
    private int totalPoints;
    private int pointsLimit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The statistics event depends on the session's user type: 7 reports 20001, 9 reports
        // 20002, and any other type reports nothing.
        if (UserSession.getInstance().getUserType() == 7) {
            StatisticsManager.getInstance().report(20001);
        } else if (UserSession.getInstance().getUserType() == 9) {
            StatisticsManager.getInstance().report(20002);
        }
        // Order matters: initViews creates listView and taskAdapter, which initHeader uses, and
        // the header views must exist before the fetch result fills them in showCredits.
        initViews();
        initHeader();
        loadCredits();
    }

    private void initViews() {
        setContentView(R.layout.activity_my_points);
        String title = getIntent().getStringExtra("title");
        updateSubTitleBar(title, -1, null);
        loadingLayout = (RelativeLayout)findViewById(R.id.rl_loading);
        // The overlay stays visible until MyCreditCallback hides it, on success or failure.
        loadingLayout.setVisibility(View.VISIBLE);
        listView = (ListView)findViewById(R.id.lv_tasks);
        taskAdapter = new CreditRulesAdapter(this);
    }

    private void initHeader() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View header = inflater.inflate(R.layout.header_my_points, null);
        introText = (TextView)header.findViewById(R.id.tv_intro);
        totalPointsText = (TextView)header.findViewById(R.id.tv_total_points);
        pointsText = (TextView)header.findViewById(R.id.tv_points);
        todayPointsText = (TextView)header.findViewById(R.id.tv_today_points);
        pointsProgress = (RoundCornerProgressBar)header.findViewById(R.id.pb_points);
        View storeLayout = header.findViewById(R.id.ll_store);
        storeLayout.setOnClickListener(storeClickListener);
        // The header is added before setAdapter, which older Android versions require for ListView
        // headers; passing false makes the header unselectable.
        listView.addHeaderView(header, null, false);
        listView.setAdapter(taskAdapter);
    }

    private void loadCredits() {
        ContactsController.getInstance().fetchCredits(new MyCreditCallback(this));
    }

    /**
     * Runs on each successful fetch and rewrites every header value, so a refetch after returning
     * from the store replaces the previous state.
     */
    final void showCredits(CreditsEntity result) {
        UserSession.getInstance().setCredit(result.reward.total.credit);
        introText.setOnClickListener(new CreditInfoClickListener(this, result));
        todayPoints = result.reward.today.credit;
        totalPoints = result.reward.total.credit;
        pointsLimit = result.reward.limit.credit;
        // pointsText shows the current total, while totalPointsText shows reward.sum, a separate
        // figure.
        pointsText.setText("" + totalPoints);
        totalPointsText.setText("" + result.reward.sum.credit);
        String formatPoints = this.getString(R.string.today_points, todayPoints, pointsLimit);
        SpannableString ss = new SpannableString(formatPoints);
        // The highlight runs from the first occurrence of today's number to the first '/', so the
        // formatted text must contain a '/' after that number. Example: a formatted text "Today
        // 5/20" gives start 6 and end 7, so only "5" is coloured.
        int start = formatPoints.indexOf("" + todayPoints);
        int end = formatPoints.indexOf("/");
        ss.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color.blue_light)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        todayPointsText.setText(ss);
        // The bar's range is the daily limit, so it fills as today's credits approach it.
        pointsProgress.setMax(pointsLimit);
        pointsProgress.setProgress(todayPoints);

        taskAdapter.setRules(result.rules);
        // Until the first successful load, tapping the store entry shows only the coming-soon
        // toast.
        storeUrl = result.url;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return, including a cancelled one, fetches the credits again and shows them through
        // showCredits.
        loadCredits();
    }

}
