/*
 * Tests the question bank. screen signs in, saves subject 1 and course category 11 in SharedUtil,
 * and builds QuestionActivity, which lists the testing centres and chapters for that course. page
 * shows a pager item and returns the recycler of TestFragment (item 0) or ChapterFragment (item
 * 1). number reads a fragment's page counter to prove that loading more was asked for. course
 * picks a row from the title's dialog. answer records one answer for testing centre 201, and
 * MoreActivityTest reuses it.
 */
package com.lm.gaoyi.main.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.MainActivity;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.fragment.CourseFragmentTest;
import com.lm.gaoyi.main.course.HistoryActivityTest;
import com.lm.gaoyi.main.course.PayActivityTest;
import com.lm.gaoyi.main.personal.MyOrderActivityTest;
import com.lm.gaoyi.main.question.activity.BasicsActivity;
import com.lm.gaoyi.main.question.activity.QuestionActivity;
import com.lm.gaoyi.main.question.activity.WriteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * A tall window keeps all rows laid out as children.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class QuestionActivityTest {

    private static final String ROOT = Stand.ROOT;

    @Before
    public void grant() throws Exception {
        new PayActivityTest().grant();
    }

    /** The question bank as the course tab's 题库 opens it, for the saved course. */
    static QuestionActivity open(String phone) throws Exception {
        return screen(phone).get();
    }

    private static ActivityController<QuestionActivity> screen(String phone) throws Exception {
        Stand.signIn(phone, 1);
        // The subject and category are saved before setup, so they are already in place when the
        // activity is created.
        SharedUtil.saveInt("subject", 1);
        SharedUtil.saveString("courseCategoryId", "11");
        return Robolectric.buildActivity(QuestionActivity.class, new Intent()).setup();
    }

    /** The signed-in member answers one question of testing centre 201 (烹饪原料知识). */
    static void answer(String questionId, String letter) throws Exception {
        // This must follow a sign-in. question/query returns the member's answer sheet for centre
        // 201, and question/answer posts the letter against that sheet's id.
        String member = SharedUtil.getString("id", null);
        String token = SharedUtil.getString("token", null);
        String sheet = Stand.post("question/query", "memberId", member, "token", token, "testingCentreId", "201")
                .getAsJsonObject("data").getAsJsonObject("questionAnswer").get("id").getAsString();
        Stand.post("question/answer", "memberId", member, "token", token, "questionAnswerId", sheet,
                "questionId", questionId, "questionAnswer", letter);
    }

    private static RecyclerView page(QuestionActivity bank, int item) {
        ViewPager pager = bank.findViewById(R.id.pager);
        pager.setCurrentItem(item);
        Stand.await(() -> true);
        // The first fragment of the wanted type supplies the recycler, and an item other than 0 or
        // 1 throws.
        for (android.support.v4.app.Fragment f : bank.getSupportFragmentManager().getFragments()) {
            if (item == 0 && f instanceof TestFragment) {
                return ((TestFragment) f).recycler;
            }
            if (item == 1 && f instanceof ChapterFragment) {
                return ((ChapterFragment) f).recycler;
            }
        }
        throw new AssertionError("no page " + item);
    }

    @Test
    public void testingCentresAndChaptersOfTheCourseAreListed() throws Exception {
        QuestionActivity bank = open("13700000801");
        RecyclerView tests = page(bank, 0);
        Stand.await(() -> tests.getChildCount() == 3);
        String texts = Stand.texts(bank);
        // The first course lists three testing centres, and 烹饪原料知识 shows a count of "0/3" before
        // any answer.
        assertTrue(texts, texts.contains("中式烹调师（初级）") && texts.contains("烹饪原料知识") && texts.contains("0/3"));
        // Dragging up by 400 must make TestFragment ask for page 2. The lambda returns false while
        // no TestFragment exists, so the wait continues. The count staying at 3 shows that the
        // empty second page appended nothing.
        MyOrderActivityTest.pull((View) tests.getParent(), -400);
        Stand.await(() -> {
            for (android.support.v4.app.Fragment f : bank.getSupportFragmentManager().getFragments()) {
                if (f instanceof TestFragment) {
                    return ((TestFragment) f).number == 2;
                }
            }
            return false;
        });
        Stand.await(() -> tests.getChildCount() == 3);

        RecyclerView chapters = page(bank, 1);
        // The chapter tab shows six rows that mix chapter and section titles.
        Stand.await(() -> chapters.getChildCount() == 6);
        texts = Stand.texts(bank);
        assertTrue(texts, texts.contains("第一章 烹饪原料") && texts.contains("第二节 火候"));
    }

    @Test
    public void aCardOpensTheQuestionsInEachPracticeMode() throws Exception {
        QuestionActivity bank = open("13700000802");
        RecyclerView tests = page(bank, 0);
        Stand.await(() -> tests.getChildCount() == 3);
        tests.getChildAt(0).performClick();
        BasicsActivity card = Stand.next(bank);
        assertTrue(Stand.texts(card).contains("烹饪原料知识"));
        RecyclerView picker = card.findViewById(R.id.picker);
        Stand.await(() -> picker.getChildCount() == 1);
        // The button order gives the expected practice extras: tv_master 0, tv_continue 1,
        // tv_again 2. Each started intent must carry id "201".
        int[] buttons = {R.id.tv_master, R.id.tv_continue, R.id.tv_again};
        for (int mode = 0; mode < 3; mode++) {
            picker.getChildAt(0).findViewById(buttons[mode]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass of the loop
            // checks only the intent its own tap started.
            Intent write = org.robolectric.Shadows.shadowOf(card).getNextStartedActivity();
            assertEquals(WriteActivity.class.getName(), write.getComponent().getClassName());
            assertEquals(mode, write.getIntExtra("practice", -1));
            assertEquals("201", write.getStringExtra("id"));
        }
        RecyclerView chapters = page(bank, 1);
        Stand.await(() -> chapters.getChildCount() == 6);
        // Row 1 of the chapters opens its own BasicsActivity, and tv_master there opens the
        // section's questions.
        chapters.getChildAt(1).performClick();
        BasicsActivity section = Stand.next(bank);
        RecyclerView picker2 = section.findViewById(R.id.picker);
        Stand.await(() -> picker2.getChildCount() == 1);
        picker2.getChildAt(0).findViewById(R.id.tv_master).performClick();
        WriteActivity write = Stand.next(section);
        Stand.await(() -> Stand.texts(write).contains("下列原料中属于根茎类蔬菜的是"));
    }

    @Test
    public void theTitleSwitchesTheCourseAndACourseWithoutTestingCentresListsNone() throws Exception {
        // Here the bank is reached the way a member reaches it, through the course tab's 题库 tile
        // in MainActivity.
        CourseFragmentTest.member("13700000803", "11", true);
        SharedUtil.saveInt("subject", 1);
        MainActivity main = CourseFragmentTest.courseTab();
        HistoryActivityTest.tile(main, "题库");
        QuestionActivity bank = Stand.next(main);
        RecyclerView tests = page(bank, 0);
        Stand.await(() -> tests.getChildCount() == 3);
        bank.findViewById(R.id.tv_title).performClick();
        // The title dialog must list three courses. Picking row 1 changes the title to 中级, and
        // that course has no testing centres.
        RecyclerView courses = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        Stand.await(() -> courses.getChildCount() == 3);
        courses.getChildAt(1).performClick();
        assertEquals("中式烹调师（中级）", ((TextView) bank.findViewById(R.id.tv_title)).getText().toString());
        Stand.await(() -> tests.getChildCount() == 0);
    }

    /** The page number the list of this type has asked for last. */
    private static int number(QuestionActivity bank, Class<?> list) {
        // The first fragment of the given class is cast to BaseFragment, so only BaseFragment
        // subclasses may be passed.
        for (android.support.v4.app.Fragment f : bank.getSupportFragmentManager().getFragments()) {
            if (list.isInstance(f)) {
                return ((com.lm.gaoyi.base.BaseFragment<?, ?>) f).number;
            }
        }
        throw new AssertionError("no " + list.getSimpleName());
    }

    /** Picks a course from the title's dialog: 0 初级 (three testing centres, two chapters), 1 中级 (none). */
    private static void course(QuestionActivity bank, int row) {
        bank.findViewById(R.id.tv_title).performClick();
        RecyclerView courses = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        Stand.await(() -> courses.getChildCount() == 3);
        courses.getChildAt(row).performClick();
    }

    @Test
    public void aCourseSwitchedToAfterLoadingMoreStartsFromItsFirstPage() throws Exception {
        QuestionActivity bank = open("13700000804");
        RecyclerView tests = page(bank, 0);
        Stand.await(() -> tests.getChildCount() == 3);
        MyOrderActivityTest.pull((View) tests.getParent(), -400);
        // Page 2 is requested first. Switching to row 1 and back must then show exactly three rows
        // again, so the switch reloads from the first page without keeping the page counter.
        Stand.await(() -> number(bank, TestFragment.class) == 2);
        course(bank, 1);
        Stand.await(() -> tests.getChildCount() == 0);
        course(bank, 0);
        Stand.await(() -> tests.getChildCount() == 3);

        RecyclerView chapters = page(bank, 1);
        Stand.await(() -> chapters.getChildCount() == 6);
        // The same holds for chapters: page 2 is loaded, then a course without chapters must leave
        // the list empty.
        MyOrderActivityTest.pull((View) chapters.getParent(), -400);
        Stand.await(() -> number(bank, ChapterFragment.class) == 2);
        course(bank, 1);
        Stand.await(() -> chapters.getChildCount() == 0);
    }

    @Test
    public void comingBackAfterLoadingMoreShowsTheCountsAnew() throws Exception {
        // The controller is kept so the test can drive the activity's lifecycle later.
        ActivityController<QuestionActivity> screen = screen("13700000805");
        QuestionActivity bank = screen.get();
        RecyclerView tests = page(bank, 0);
        Stand.await(() -> tests.getChildCount() == 3 && Stand.texts(bank).contains("0/3"));
        MyOrderActivityTest.pull((View) tests.getParent(), -400);
        Stand.await(() -> number(bank, TestFragment.class) == 2);
        // The answer is posted while the list sits on page 2. Pausing, stopping, restarting and
        // resuming must then reload the counts, so "0/3" becomes "1/3" with the row count still at
        // 3.
        answer("4001", "B");
        screen.pause().stop().restart().resume();
        Stand.await(() -> tests.getChildCount() == 3 && Stand.texts(bank).contains("1/3"));
    }
}
