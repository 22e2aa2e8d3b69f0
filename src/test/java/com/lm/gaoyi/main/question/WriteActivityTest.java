/*
 * Drives WriteActivity, the question pager for testing centre 201. open builds it with the extras
 * a card's button passes and waits for "1/3". current finds the visible WriteFragment, choose taps
 * one of its options, and tap clicks a screen control and idles the main looper. answered counts
 * the marked entries on the sheet through question/answerSheet until they reach a given number.
 * The tests cover answering and the accuracy shown on the sheet, collecting, and a multiple-choice
 * question that needs a selection.
 */
package com.lm.gaoyi.main.question;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.main.course.PayActivityTest;
import com.lm.gaoyi.main.question.activity.WriteActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1200dp")
public class WriteActivityTest {

    private static final String ROOT = Stand.ROOT;

    @Before
    public void grant() throws Exception {
        new PayActivityTest().grant();
    }

    /** The questions of testing centre 201 as a card's 练习 button opens them. */
    static WriteActivity open(String phone) throws Exception {
        Stand.signIn(phone, 1);
        // The extras match what a card's 练习 button sends, with practice 0 and no earlier progress.
        // The wait for "1/3" means the first of three questions is loaded.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WriteActivity.class)
                .putExtra("id", "201").putExtra("name", "烹饪原料知识").putExtra("error", 0)
                .putExtra("state", 0).putExtra("doneNumber", 0).putExtra("practice", 0);
        WriteActivity write = Robolectric.buildActivity(WriteActivity.class, intent).setup().get();
        Stand.await(() -> "1/3".equals(((TextView) write.findViewById(R.id.tv_sum)).getText().toString()));
        return write;
    }

    /** The question page now shown. */
    static WriteFragment current(WriteActivity write) {
        // Neighbouring pages also keep WriteFragments. Matching num against the pager's item and
        // requiring a view picks the page that is shown, not one whose view is gone.
        int item = ((ViewPager) write.findViewById(R.id.viewPager)).getCurrentItem();
        for (Fragment f : write.getSupportFragmentManager().getFragments()) {
            if (f instanceof WriteFragment && ((WriteFragment) f).num == item && f.getView() != null) {
                return (WriteFragment) f;
            }
        }
        throw new AssertionError("no page " + item);
    }

    /** Taps the option on the page now shown. */
    private static void choose(WriteActivity write, int option) {
        RecyclerView options = current(write).recycler;
        // The wait needs more children than the option index, so option 1 needs at least two rows.
        Stand.await(() -> options.getChildCount() > option);
        options.getChildAt(option).performClick();
    }

    /** Waits until the stand-in holds this many answers on the sheet. */
    private static void answered(WriteActivity write, int count) {
        // The sheet id comes from the shown page's data. An entry counts when its status is above
        // 0, so statuses 1, 0 and 2 count as 2. The wait needs the exact count.
        String sheet = current(write).list.getQuestionAnswer().getId();
        Stand.await(() -> {
            int n = 0;
            for (com.google.gson.JsonElement e : Stand.post("question/answerSheet", "memberId", write.memberId,
                    "token", write.token, "questionAnswerId", sheet).getAsJsonArray("data")) {
                n += e.getAsJsonObject().get("status").getAsInt() > 0 ? 1 : 0;
            }
            return n == count;
        });
    }

    private static void tap(WriteActivity write, int id) {
        write.findViewById(id).performClick();
        // Idling runs the work the click posted before the next check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void answersAreMarkedShownOnTheSheetAndReset() throws Exception {
        WriteActivity write = open("13700000811");
        assertTrue(Stand.texts(write).contains("下列原料中属于根茎类蔬菜的是（ ）。"));
        choose(write, 1);
        answered(write, 1);
        // After one answer the page shows its answer panel at once.
        assertEquals(View.VISIBLE, current(write).lyAnswer.getVisibility());

        tap(write, R.id.fab_right);
        choose(write, 0);
        answered(write, 2);

        tap(write, R.id.fab_right);
        choose(write, 0);
        choose(write, 1);
        // The third question takes two options and is submitted through lyLook, which makes the
        // third sheet entry.
        current(write).lyLook.performClick();
        answered(write, 3);

        tap(write, R.id.fab_middle);
        Stand.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_accuracy) != null);
        Dialog sheet = ShadowDialog.getLatestDialog();
        TextView accuracy = sheet.findViewById(R.id.tv_accuracy);
        Stand.await(() -> accuracy.getText().length() > 0);
        // Two right out of three questions is 66.67%, and the expected "67.0%" shows the share
        // rounded to a whole number with one decimal.
        assertEquals("67.0%", accuracy.getText().toString());
        RecyclerView numbers = sheet.findViewById(R.id.recycler);
        Stand.await(() -> numbers.getChildCount() == 3);

        // tv_go finishes the screen. Reopening with the same account must show the first question
        // with no answer panel, so the answers were reset.
        sheet.findViewById(R.id.tv_go).performClick();
        Stand.await(write::isFinishing);
        WriteActivity again = open("13700000811");
        assertEquals(View.GONE, current(again).lyAnswer.getVisibility());
    }

    @Test
    @Config(qualifiers = "+de")
    public void theSheetShowsTheShareRightUnderADecimalComma() throws Exception {
        WriteActivity write = open("13700000814");
        choose(write, 1);
        answered(write, 1);
        tap(write, R.id.fab_middle);
        Stand.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_accuracy) != null);
        assertEquals("33.0%", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_accuracy)).getText().toString());
    }

    @Test
    public void aQuestionIsCollectedAndUncollected() throws Exception {
        WriteActivity write = open("13700000812");
        tap(write, R.id.ly_more);
        Dialog menu = ShadowDialog.getLatestDialog();
        // label is looked up once, so later checks rely on ly_more showing the same dialog again.
        TextView label = menu.findViewById(R.id.tv_collect);
        Stand.await(() -> "收藏".equals(label.getText().toString()));
        menu.findViewById(R.id.ly_star).performClick();
        Stand.await(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast()));

        tap(write, R.id.ly_more);
        Stand.await(() -> "已收藏".equals(label.getText().toString()));
        menu.findViewById(R.id.ly_star).performClick();
        // Tapping the star a second time must remove the collection and switch the label back to
        // 收藏.
        Stand.await(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast()) && "收藏".equals(label.getText().toString()));
    }

    @Test
    public void theSheetWaitsForAnAnswerAndAMultipleChoiceNeedsOne() throws Exception {
        WriteActivity write = open("13700000813");
        // Two taps move to the third question without answering. The sheet then shows tv_zao,
        // which is tapped to go back to the question.
        tap(write, R.id.fab_right);
        tap(write, R.id.fab_right);
        tap(write, R.id.fab_middle);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_zao).isShown());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_zao).performClick();

        assertEquals("多选题", current(write).tvType.getText().toString());
        // Submitting the multiple-choice question with no option chosen only raises the toast, and
        // the answer panel stays hidden.
        current(write).lyLook.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, current(write).lyAnswer.getVisibility());
    }
}
