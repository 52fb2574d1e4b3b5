package com.belsatra.weixiao15748.view.activity.wiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belsatra.weixiao15748.MainApplication;
import com.belsatra.weixiao15748.R;
import com.belsatra.weixiao15748.view.activity.leave.ApprovalScreens;

import java.util.List;

import server.StubServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Knowledge base jobs J73, J74 against the server stand-in with the data in src/test/resources/wiki. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MainApplication.class)
public class WikiJobsTest extends ApprovalScreens {

    public WikiJobsTest() {
        super("wiki");
    }

    /** Taps the course row (its ll_wiki_class) that shows this text. */
    private static void tapRow(WikiMainActivity home, String text) {
        java.util.ArrayList<android.view.View> found = new java.util.ArrayList<android.view.View>();
        home.getWindow().getDecorView().findViewsWithText(found, text, android.view.View.FIND_VIEWS_WITH_TEXT);
        android.view.View row = found.get(0);
        while (row.getId() != R.id.ll_wiki_class) {
            row = (android.view.View) row.getParent();
        }
        tap(row);
    }

    @Test
    public void homeListsCoursesAndTeachersAndAFreeCourseOpensItsDetail() throws Exception {
        WikiMainActivity home = Robolectric.buildActivity(WikiMainActivity.class, new Intent().putExtra("title", "知识库")).setup().get();
        List<String> shown = waitForText(home, "Olympiad Math");
        assertTrue(shown.toString(), shown.contains("Poems for Grade 2"));
        assertTrue(shown.toString(), shown.contains("No.2 School"));
        assertEquals("1001", waitForRequest("Wiki/home").fields.get("uid"));

        tapRow(home, "Poems for Grade 2");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WikiDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("51", next.getStringExtra("extra_wiki_detail_id"));
    }

    @Test
    public void unpaidCourseGoesToTheShopNotTheDetail() throws Exception {
        WikiMainActivity home = Robolectric.buildActivity(WikiMainActivity.class, new Intent().putExtra("title", "知识库")).setup().get();
        List<String> shown = waitForText(home, "Olympiad Math");
        assertTrue(shown.toString(), shown.contains("¥30"));

        tapRow(home, "Olympiad Math");
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WikiShopTeacherActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(52L, next.getLongExtra("kid", 0));
    }

    @Test
    public void aCourseIsFavoritedAndCommentedOnFromItsDetail() throws Exception {
        // A checked teacher, who may comment (the comment bar shows only to users who may post).
        com.belsatra.weixiao15748.model.dao.UserSession.getInstance().setChecked(1);
        WikiDetailActivity detail = Robolectric.buildActivity(WikiDetailActivity.class,
                new Intent().putExtra(WikiDetailActivity.EXTRA_WIKI_DETAIL_ID, "51")).setup().get();
        waitForText(detail, "No.2 School");
        assertEquals("51", waitForRequest("Wiki/wikiItem").fields.get("kid"));

        tap(detail, R.id.ll_detail_collect);
        assertEquals("51", waitForRequest("MyWiki/addFavoriteWiki").fields.get("kid"));
        assertTrue(waitForToast("Added to favorites").toString(), shownToast().contains("Added to favorites"));

        tap(detail, R.id.ll_detail_talk);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(WikiCommentActivity.class.getName(), next.getComponent().getClassName());
        WikiCommentActivity comments = Robolectric.buildActivity(WikiCommentActivity.class, next).setup().get();
        assertTrue(waitForText(comments, "Lovely choice of poems").contains("Poems for Grade 2"));

        ((android.widget.EditText) comments.findViewById(R.id.et_reply)).setText("Thanks for sharing");
        tap(comments.sendView.findViewById(R.id.btn_send));
        StubServer.Recorded sent = waitForRequest("MyWiki/commentWiki");
        assertEquals("Thanks for sharing", sent.fields.get("message"));
        assertEquals("51", sent.fields.get("kid"));
        assertEquals("1001", sent.fields.get("uid"));
        waitForToast("Comment posted");
    }

    @Test
    public void myKnowledgeBaseShowsItsCountsAndOpensMyFavorites() throws Exception {
        WikiMineActivity mine = Robolectric.buildActivity(WikiMineActivity.class, new Intent().putExtra("title", "我的")).setup().get();
        List<String> shown = waitForText(mine, "7");
        assertTrue(shown.toString(), shown.contains("我的知识库") && shown.contains("3"));
        assertEquals("1001", waitForRequest("MyWiki/home").fields.get("uid"));

        android.widget.ListView list = (android.widget.ListView) mine.findViewById(R.id.lv_my_wiki);
        tapItem(list, 1);
        Intent next = shadowOf(mine).getNextStartedActivity();
        assertEquals(WikiMyFavoriteClassActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("我的收藏", next.getStringExtra("title"));
    }

    @Test
    public void aPaidItemIsOrderedAndTheUnpaidCheckShowsNoSuccess() throws Exception {
        org.robolectric.android.controller.ActivityController<WikiShopOrderActivity> screen = Robolectric.buildActivity(WikiShopOrderActivity.class,
                new Intent().putExtra("iid", 61L).putExtra("tid", 3003L)).setup();
        WikiShopOrderActivity order = screen.get();
        List<String> shown = waitForText(order, "Olympiad Math, term 1");
        assertTrue(shown.toString(), shown.contains("¥30") && shown.contains("Pay online"));
        StubServer.Recorded sent = waitForRequest("WikiShop/order");
        assertEquals("61", sent.fields.get("iid"));
        assertEquals("3003", sent.fields.get("tid"));

        tap(order, R.id.btn_play);
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pay.getAction());
        assertEquals("http://127.0.0.1/pay/7701", pay.getDataString());

        screen.pause().resume();
        assertEquals("7701", waitForRequest("WikiShop/check").fields.get("oid"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(null, order.dialog);
        assertTrue(!order.isFinishing());
    }

    @Test
    public void theAuthorsSpaceListsTheirCoursesAndSubscribingGoesToTheShop() throws Exception {
        WikiDetailActivity detail = Robolectric.buildActivity(WikiDetailActivity.class,
                new Intent().putExtra(WikiDetailActivity.EXTRA_WIKI_DETAIL_ID, "51")).setup().get();
        waitForText(detail, "No.2 School");
        tap(detail, R.id.ll_detail_wapper);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(WikiTeacherSpaceActivity.class.getName(), next.getComponent().getClassName());

        WikiTeacherSpaceActivity space = Robolectric.buildActivity(WikiTeacherSpaceActivity.class, next).setup().get();
        List<String> shown = waitForText(space, "Olympiad Math");
        assertTrue(shown.toString(), shown.contains("2条知识点") && shown.contains("擅长科目：Chinese") && shown.contains("订阅"));
        assertEquals("3003", waitForRequest("Wiki/teacher").fields.get("tid"));

        tap(space, R.id.tv_pay);
        Intent shop = shadowOf(space).getNextStartedActivity();
        assertEquals(WikiShopTeacherActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(3003L, shop.getLongExtra("tid", 0));
    }

    @Test
    public void theCourseListLoadsUnfilteredAndReloadsForAPickedCategory() throws Exception {
        WikiMainActivity home = Robolectric.buildActivity(WikiMainActivity.class, new Intent().putExtra("title", "知识库")).setup().get();
        waitForText(home, "Olympiad Math");
        tap(home, R.id.ll_classes);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WikiClassActivity.class.getName(), next.getComponent().getClassName());

        WikiClassActivity classes = Robolectric.buildActivity(WikiClassActivity.class, next).setup().get();
        waitForText(classes, "Poems for Grade 2");
        assertEquals("0", waitForRequest("Wiki/wikiItems").fields.get("category"));

        android.widget.ListView categories = (android.widget.ListView) classes.slidingMenu.findViewById(R.id.lv_menu_category);
        tap(classes, R.id.ll_category);
        tapItem(categories, 1);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        assertTrue(waitUntil(() -> fieldOfEach("Wiki/wikiItems", "category").contains("7")));
    }

    @Test
    public void aSearchNeedsTwoCharactersAndThenListsMatchingCourses() throws Exception {
        WikiMainActivity home = Robolectric.buildActivity(WikiMainActivity.class, new Intent().putExtra("title", "知识库")).setup().get();
        waitForText(home, "Olympiad Math");
        tap(home, R.id.ll_search);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WikiSearchClassActivity.class.getName(), next.getComponent().getClassName());

        WikiSearchClassActivity search = Robolectric.buildActivity(WikiSearchClassActivity.class, next).setup().get();
        assertTrue(waitForText(search, "Poetry").contains("Math"));
        search.searchInput.setText("P");
        tap(search, R.id.iv_wiki_search_btn);
        assertTrue(waitForToast("请至少输入2个字").toString(), shadowOf(search).getNextStartedActivity() == null);

        search.searchInput.setText("Poems");
        tap(search, R.id.iv_wiki_search_btn);
        Intent results = shadowOf(search).getNextStartedActivity();
        assertEquals(WikiClassResultsActivity.class.getName(), results.getComponent().getClassName());
        WikiClassResultsActivity found = Robolectric.buildActivity(WikiClassResultsActivity.class, results).setup().get();
        waitForText(found, "Poems for Grade 2");
        assertEquals("Poems", waitForRequest("Wiki/wikiItems").fields.get("keyword"));
    }

    @Test
    public void theTeacherListLoadsAndSearchesByName() throws Exception {
        WikiMainActivity home = Robolectric.buildActivity(WikiMainActivity.class, new Intent().putExtra("title", "知识库")).setup().get();
        waitForText(home, "Olympiad Math");
        tap(home, R.id.ll_teachers);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(WikiTeacherListActivity.class.getName(), next.getComponent().getClassName());

        WikiTeacherListActivity teachers = Robolectric.buildActivity(WikiTeacherListActivity.class, next).setup().get();
        assertTrue(waitForText(teachers, "Zhou Jie").contains("No.2 School"));
        assertEquals("", waitForRequest("Wiki/teachers").fields.get("keyword"));

        ((android.widget.EditText) teachers.findViewById(R.id.et_wiki_search)).setText("Zhou Jie");
        tap(teachers, R.id.iv_wiki_search_btn);
        assertTrue(waitUntil(() -> fieldOfEach("Wiki/teachers", "keyword").contains("Zhou Jie")));
    }
}
