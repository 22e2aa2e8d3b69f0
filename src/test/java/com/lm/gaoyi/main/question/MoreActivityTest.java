/*
 * Covers MoreActivity, the records screen for wrong and collected questions, opened from
 * QuestionActivity's iv_more menu. Records are made directly: QuestionActivityTest.answer submits
 * an answer to question 4002, and question/collections collects question 4001. records opens the
 * menu dialog, taps a row and returns the activity that bank starts. tab shows a pager item and
 * returns the recycler of MoreTestFragment (item 0) or MoreChapterFragment (item 1) once it has
 * the expected rows. visibleEmptyNote looks only at MoreTestFragment's empty layout.
 */
package com.lm.gaoyi.main.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.main.course.PayActivityTest;
import com.lm.gaoyi.main.personal.MyOrderActivityTest;
import com.lm.gaoyi.main.question.activity.MoreActivity;
import com.lm.gaoyi.main.question.activity.QuestionActivity;
import com.lm.gaoyi.main.question.activity.WriteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class MoreActivityTest {

    private static final String ROOT = Stand.ROOT;

    @Before
    public void grant() throws Exception {
        new PayActivityTest().grant();
    }

    /** Opens 错题 (row 0) or 收藏 (row 1) from the question bank's record menu. */
    private static MoreActivity records(QuestionActivity bank, int row) {
        bank.findViewById(R.id.iv_more).performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView list = menu.findViewById(R.id.recycler);
        // The menu must show exactly its two rows before one is tapped.
        Stand.await(() -> list.getChildCount() == 2);
        list.getChildAt(row).performClick();
        return Stand.next(bank);
    }

    private static RecyclerView tab(MoreActivity more, int item, int rows) {
        ((ViewPager) more.findViewById(R.id.pager)).setCurrentItem(item);
        Stand.await(() -> true);
        // The first fragment of the matching type is used. An item other than 0 or 1 matches
        // nothing and ends in the AssertionError.
        for (Fragment f : more.getSupportFragmentManager().getFragments()) {
            RecyclerView list = item == 0 && f instanceof MoreTestFragment ? ((MoreTestFragment) f).recycler
                    : item == 1 && f instanceof MoreChapterFragment ? ((MoreChapterFragment) f).recycler : null;
            if (list != null) {
                // The wait needs the exact count, so it can also check that a list is empty when
                // rows is 0.
                Stand.await(() -> list.getChildCount() == rows);
                return list;
            }
        }
        throw new AssertionError("no tab " + item);
    }

    @Test
    public void wrongAndCollectedQuestionsAreListedByCategoryAndOpened() throws Exception {
        QuestionActivity bank = QuestionActivityTest.open("13700000821");
        String member = SharedUtil.getString("id", null);
        String token = SharedUtil.getString("token", null);
        // The answer "A" to question 4002 is what puts that question under the wrong records.
        QuestionActivityTest.answer("4002", "A");
        Stand.post("question/collections", "memberId", member, "token", token, "questionId", "4001");

        MoreActivity wrong = records(bank, 0);
        RecyclerView centres = tab(wrong, 0, 1);
        assertEquals("烹饪原料知识", ((TextView) centres.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        // One testing centre is listed, with a count of 1 followed by a full-width "＞".
        assertEquals("1 ＞", ((TextView) centres.getChildAt(0).findViewById(R.id.tv_num)).getText().toString());
        centres.getChildAt(0).performClick();
        WriteActivity write = Stand.next(wrong);
        // Opening the centre shows only that one question ("1/1"). The earlier answer A appears in
        // tvMeCorrect, and lyAnswer is already visible.
        Stand.await(() -> "1/1".equals(((TextView) write.findViewById(R.id.tv_sum)).getText().toString()));
        assertTrue(Stand.texts(write).contains("畜肉中脂肪含量最低的部位一般是（ ）。"));
        assertEquals("A", WriteActivityTest.current(write).tvMeCorrect.getText().toString());
        assertEquals(View.VISIBLE, WriteActivityTest.current(write).lyAnswer.getVisibility());

        MoreActivity collected = records(bank, 1);
        // The collected question appears under the chapter tab as its section title.
        RecyclerView sections = tab(collected, 1, 1);
        assertEquals("第一节 植物性原料", ((TextView) sections.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        sections.getChildAt(0).performClick();
        WriteActivity write2 = Stand.next(collected);
        Stand.await(() -> Stand.texts(write2).contains("下列原料中属于根茎类蔬菜的是（ ）。"));
    }

    @Test
    public void noRecordsShowTheEmptyNote() throws Exception {
        MoreActivity wrong = records(QuestionActivityTest.open("13700000822"), 0);
        // A new account has no wrong records, so the test tab has no rows and shows the empty
        // note.
        tab(wrong, 0, 0);
        Stand.await(() -> visibleEmptyNote(wrong));
    }

    @Test
    public void aRefreshAfterTheLastCollectionIsRemovedEmptiesBothTabs() throws Exception {
        QuestionActivity bank = QuestionActivityTest.open("13700000823");
        String member = SharedUtil.getString("id", null);
        String token = SharedUtil.getString("token", null);
        Stand.post("question/collections", "memberId", member, "token", token, "questionId", "4001");
        MoreActivity collected = records(bank, 1);
        // Both tabs are first loaded with the single collection, and then the test tab is shown
        // again.
        tab(collected, 1, 1);
        RecyclerView centres = tab(collected, 0, 1);
        Stand.post("question/delCollections", "memberId", member, "token", token, "questionId", "4001");
        // The recycler's parent is taken to be the refresh view. Dragging it down by 400 reloads
        // after the collection was removed through the direct post.
        MyOrderActivityTest.pull((View) centres.getParent(), 400);
        Stand.await(() -> centres.getChildCount() == 0 && visibleEmptyNote(collected));
        // The chapter tab must be empty too once it is shown again.
        tab(collected, 1, 0);
    }

    private static boolean visibleEmptyNote(MoreActivity more) {
        for (Fragment f : more.getSupportFragmentManager().getFragments()) {
            if (f instanceof MoreTestFragment && ((MoreTestFragment) f).lyCourseNull.getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }
}
