/*
 * Opens a recipe as the course content does, with id and name extras, and waits for its details.
 * Then it collects and uncollects the recipe. stored asks the backend for the signed-in member's
 * collected recipes, so the screen's label and the saved state are checked together. A second open
 * checks that reads are counted and the collected state is loaded again.
 */
package com.lm.gaoyi.main.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.fragment.CourseFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** One recipe, as the course content opens it: its details, collect and uncollect. */
@RunWith(RobolectricTestRunner.class)
public class RecipeActivityTest {

    private static final String ROOT = Stand.ROOT;

    private static RecipeActivity open(String id, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RecipeActivity.class)
                .putExtra("cookbookId", id).putExtra("cookName", name);
        RecipeActivity recipe = Robolectric.buildActivity(RecipeActivity.class, intent).setup().get();
        // The read count is filled in with the details, so a non-empty tv_read means the recipe
        // has loaded.
        Stand.await(() -> ((TextView) recipe.findViewById(R.id.tv_read)).getText().length() > 0);
        return recipe;
    }

    private static String collect(RecipeActivity recipe) {
        return ((TextView) recipe.findViewById(R.id.tv_collect)).getText().toString();
    }

    /**
     * Member id and token come from shared settings, so this lists the signed-in member's
     * collection.
     */
    private static String stored() throws Exception {
        JsonObject answer = Stand.post("collections/cookbookQuery", "memberId", SharedUtil.getString("id", null),
                "token", SharedUtil.getString("token", null));
        // The data part is searched as raw JSON text for the recipe name.
        return answer.get("data").toString();
    }

    @Test
    public void showsTheRecipeAndCollectsAndUncollectsIt() throws Exception {
        CourseFragmentTest.member("13800000641", "11", true);
        RecipeActivity recipe = open("5002", "文思豆腐");
        String texts = Stand.texts(recipe);
        // On first open, the recipe shows its number, 14 reviews, 1 read and 0 collects.
        assertTrue(texts, texts.contains("文思豆腐") && texts.contains("食谱号：CB05002")
                && texts.contains("14位评价") && texts.contains("阅读1次") && texts.contains("收藏0次"));
        assertEquals("收藏", collect(recipe));

        recipe.findViewById(R.id.ly_collect).performClick();
        Stand.await(() -> "已收藏".equals(collect(recipe)));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(stored().contains("文思豆腐"));

        RecipeActivity again = open("5002", "文思豆腐");
        Stand.await(() -> "已收藏".equals(collect(again)));
        // Opening again raises the read count to 2, and the label loads as 已收藏.
        assertTrue(Stand.texts(again).contains("阅读2次"));
        again.findViewById(R.id.ly_collect).performClick();
        Stand.await(() -> "收藏".equals(collect(again)));
        assertEquals("取消收藏", ShadowToast.getTextOfLatestToast());
        // Uncollecting must remove the recipe from the stored list, not just change the label.
        assertTrue(!stored().contains("文思豆腐"));
    }
}
