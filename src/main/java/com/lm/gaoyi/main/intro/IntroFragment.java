/*
 * Shows one intro page. The host must call bindData with the page index before the view is built,
 * because initView reads position to pick the image. The last index also reveals the tv_experience
 * button.
 */
package com.lm.gaoyi.main.intro;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lm.gaoyi.R;
import com.lm.gaoyi.base.BaseLazyFragment;
import com.lm.gaoyi.main.add.newclass.CourseNewActivity;
import com.lm.gaoyi.util.Chart;

/**
 * One intro page: the picture Chart.ivApp gives for its index; the last page goes on to the
 * course choice.
 */
public class IntroFragment extends BaseLazyFragment<Nullable, Nullable> {

    /**
     * Stays 0, the first page, if bindData is never called.
     */
    int position;

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        ((ImageView) rootView.findViewById(R.id.iv_intro)).setImageResource(Chart.ivApp[position]);
        TextView tvExperience = rootView.findViewById(R.id.tv_experience);
        // Only the last page shows the button; the other pages keep the layout's own visibility.
        if (position == Chart.ivApp.length - 1) {
            tvExperience.setVisibility(View.VISIBLE);
            tvExperience.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Jum(CourseNewActivity.class);
                    // Finishing the host keeps the intro off the back stack once the course choice
                    // opens.
                    getActivity().finish();
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_intro;
    }

    @Override
    public void bindData(int state) {
        position = state;
    }

    @Override
    protected void lazyLoad() {
    }
}
