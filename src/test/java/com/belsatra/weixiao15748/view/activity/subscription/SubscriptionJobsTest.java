package com.belsatra.weixiao15748.view.activity.subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.belsatra.weixiao15748.AppConstants;
import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.leave.ApprovalScreens;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** School subscription job J53 against the server stand-in with the data in src/test/resources/subscription. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class SubscriptionJobsTest extends ApprovalScreens {

    public SubscriptionJobsTest() {
        super("subscription");
    }

    @Test
    public void openASubscriptionAccountAndSeeItsArticles() throws Exception {
        assertEquals(SubscriptionActivity.class, AppConstants.activityRoutes.get(AppConstants.SUBSCRIPTION));
        SubscriptionActivity accounts = Robolectric.buildActivity(SubscriptionActivity.class, new Intent().putExtra("title", "订阅号")).setup().get();
        waitForText(accounts, "Library Club");
        waitForRequest("SchoolSubscription/numbers");

        ListView rows = (ListView) accounts.findViewById(R.id.list_view);
        tapItem(rows, rows.getHeaderViewsCount());
        SubscriptionArticleListActivity articles = Robolectric.buildActivity(SubscriptionArticleListActivity.class, shadowOf(accounts).getNextStartedActivity()).setup().get();
        List<String> shown = waitForText(articles, "Reading week starts");
        assertTrue(shown.toString(), shown.toString().contains("Reading week starts"));
        assertEquals("3301", waitForRequest("SchoolSubscription/articles").fields.get("number"));
    }
}
