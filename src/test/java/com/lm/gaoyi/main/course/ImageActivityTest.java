/*
 * Opens the 课程表 and 报考试 tiles from the course tab. Each must start an image screen that loads its
 * picture and shows its own title.
 */
package com.lm.gaoyi.main.course;

import static org.junit.Assert.assertTrue;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.lm.gaoyi.MainActivity;
import com.lm.gaoyi.R;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.fragment.CourseFragmentTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The syllabus and exam images, opened from the course tab's 课程表 and 报考试 tiles. */
@RunWith(RobolectricTestRunner.class)
public class ImageActivityTest {

    private static final String ROOT = Stand.ROOT;

    @Test
    public void showsTheSyllabusAndTheExamImage() throws Exception {
        CourseFragmentTest.member("13800000671", "11", true);
        MainActivity main = CourseFragmentTest.courseTab();
        HistoryActivityTest.tile(main, "课程表");
        ImageActivity syllabus = Stand.next(main);
        SubsamplingScaleImageView image = syllabus.findViewById(R.id.imageView);
        // hasImage turns true once the zoomable view has a picture loaded.
        Stand.await(image::hasImage);
        assertTrue(Stand.texts(syllabus).contains("课程表"));

        HistoryActivityTest.tile(main, "报考试");
        ImageActivity exam = Stand.next(main);
        Stand.await(((SubsamplingScaleImageView) exam.findViewById(R.id.imageView))::hasImage);
        assertTrue(Stand.texts(exam).contains("报考试"));
    }
}
