/*
 * Runs a screen for answering a set of questions. It requests the set, builds one WriteFragment
 * per question inside a ViewPager, and keeps a seek bar, a "position/total" label and prev/next
 * buttons in step with the current page. Each request method sets the shared url, clears and
 * refills hashMap, and sets reState; getUrl and getHashMap expose these for the inherited request
 * calls. success then branches on reState to know which request answered. The answer sheet comes
 * back through arraySuccess, which fills a grid dialog with an accuracy percent, and from there
 * the user can reset or leave.
 */
package com.lm.gaoyi.main.question.activity;

import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.MyEvent;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.custom.FragmentViewPagerAdapter;
import com.lm.gaoyi.custom.MySeekBar;
import com.lm.gaoyi.main.question.WriteFragment;
import com.lm.gaoyi.util.ActivityManager;
import com.lm.gaoyi.util.Prompt;
import com.lm.gaoyi.util.RyItem;
import com.lm.gaoyi.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：答题界面
 */

public class WriteActivity extends AppActivity<UserPost<UserData>, UserPost<List<UserData>>> implements SeekBar.OnSeekBarChangeListener {
    @Bind(R.id.seekBar)
    MySeekBar seekBar;
    @Bind(R.id.viewPager)
    ViewPager viewPager;
    @Bind(R.id.fab_left)
    ImageView fabLeft;
    @Bind(R.id.fab_right)
    ImageView fabRight;
    @Bind(R.id.fab_middle)
    ImageView fabMiddle;
    @Bind(R.id.tv_answer)
    TextView tvAnswer;
    @Bind(R.id.tv_sum)
    TextView tvSum;
    /**
     * One WriteFragment per question in list order, so a fragment's index equals its pager page
     * and seek bar progress minus one.
     */
    private List<Fragment> fragments;
    WriteFragment writeFragment;
    /**
     * Zero-based current page; the seek bar always shows num + 1, so progress runs 1..sum.
     */
    int num = 0;
    /**
     * Copied from each MyEvent received; 0 makes the middle button show a prompt instead of
     * requesting the answer sheet.
     */
    int write = 0;
    /**
     * Tells success which request answered: 0 load questions, 1 reset then finish, 2 collect, 3
     * collect status, 4 reset right after loading, 5 remove collect.
     */
    int reState = 0;
    /**
     * Count of status-1 entries in the current answer sheet; zeroed after each use.
     */
    int numId = 0;
    /**
     * The value the answer toggle posts next; flipped after every tap.
     */
    boolean upAnswer = true;
    AlertDialog diaLog, alertDialog, dialogAnswer;
    int sum = 0;
    String questionId,questionAnswerId;
    ImageView ivCollect;
    TextView tvCollect;
    UserData userData;
    CommonAdapter<UserData> commonAdapter;
    RyItem<UserData> ryItem;
    RecyclerView recycler;
    ArrayList<UserData> arrayList;
    TextView tvAccuracy;
    @Override
    protected int provideContentViewId() {
        return R.layout.activity_write;
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        init(getIntent().getStringExtra("name"));
        fragments = new ArrayList<>();
        ryItem = new RyItem<>();
        SharedUtil.personal(this);
        arrayList = new ArrayList<>();
        // Questions arrive later in success, which adds to fragments and arrayList, so both lists
        // must exist before this request starts.
        write();
        // With error == 1 answers are shown from the start, and the toggle is disabled so they
        // cannot be hidden.
        if (getIntent().getIntExtra("error", 0) == 1) {
            MyEvent myEvent = new MyEvent();
            myEvent.setAnswer(true);
            EventBus.getDefault().post(myEvent);
            SharedUtil.saveBoolean("isAnswer", true);
            tvAnswer.setBackgroundResource(R.drawable.rl_bg_editor_up);
            tvAnswer.setEnabled(false);
        }
        // Resuming practice in state 0 starts the bar at doneNumber (for example 5 gives progress
        // 5), or at 1 when doneNumber is 0; every other case starts at 1.
        if (getIntent().getIntExtra("practice", 0) == 1) {
            if (getIntent().getIntExtra("state", 0) == 0){
                if(getIntent().getIntExtra("doneNumber", 0)==0){
                    seekBar.setProgress(getIntent().getIntExtra("doneNumber", 0)+1);
                }else{
                    seekBar.setProgress(getIntent().getIntExtra("doneNumber", 0));
                }
            }else{
                seekBar.setProgress(num + 1);
            }
        } else {
            seekBar.setProgress(num + 1);

        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // num follows the selected page so the arrow buttons step from wherever the pager
                // was swiped to.
                num = viewPager.getCurrentItem();
                tvSum.setText((position + 1) + "/" + sum);
                seekBar.setProgress(num + 1);
                // For state 0 or 1 the answer-sheet button shows only on the last page; for higher
                // states this listener leaves its visibility alone.
                if (getIntent().getIntExtra("state",0)<=1) {
                    if (position == fragments.size() - 1) {
                        fabMiddle.setVisibility(View.VISIBLE);
                    } else {
                        fabMiddle.setVisibility(View.GONE);
                    }
              }
                // Keeps questionId on the visible question, so collect calls act on it; userData
                // is set in success before any page can be selected.
                questionId = userData.getQuestionList().get(position).getQuestion().getId();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        seekBar.setOnSeekBarChangeListener(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent event) {
        write = event.getWrite();
    }

    @Override
    protected void onDestroy() {
        // Clears the stored answer flag so it does not stay on after the screen closes.
        SharedUtil.saveBoolean("isAnswer", false);
        super.onDestroy();
        // Unregistering here matches the register call in initView, so no MyEvent is delivered
        // after destruction.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Asks whether the current question is collected; success with reState 3 sets the dialog's
     * label and icon from the reply.
     */
    public void upCollect() {
        reState = 3;
        url = "question/queryCollectionsID";
        hashMap.clear();
        hashMap.put("questionId", questionId);
        userPresenter.getError();
    }

    /**
     * Refreshes the collect status on every call; the dialog is built only on the first call and
     * simply shown again later.
     */
    public AlertDialog Dialog(int layout) {
        upCollect();
        if (diaLog == null) {
            View dialog_view = LayoutInflater.from(this).inflate(layout, null);
            ivCollect = (ImageView) dialog_view.findViewById(R.id.iv_collect);
            tvCollect = (TextView) dialog_view.findViewById(R.id.tv_collect);
            diaLog = new AlertDialog.Builder(this, R.style.loadingDialogStyle).create();
            // show() comes before setContentView because the dialog installs its own content when
            // first shown, which would replace a layout set earlier.
            diaLog.show();
            Window window = diaLog.getWindow();
            window.setGravity(Gravity.TOP | Gravity.RIGHT);
            window.setContentView(dialog_view);
            diaLog.setCancelable(true);
            diaLog.findViewById(R.id.ly_star).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The label text, as last set by a collect-status reply, decides whether a tap
                    // removes or adds the collection.
                    if (tvCollect.getText().toString().equals("已收藏")) {
                        deleteCollect();
                    } else {
                        collect();
                    }
                    diaLog.dismiss();

                }
            });
        } else {
            diaLog.show();
        }
        return diaLog;
    }


    /**
     * Dispatch goes by view id, not by field.
     */
    @OnClick({R.id.ly_more, R.id.fab_left, R.id.fab_right, R.id.tv_answer, R.id.fab_middle})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fab_left:
                // Clamped at the first page, so tapping left on page 0 keeps num at 0.
                num = num - 1;
                if (num <= 0) {
                    num = 0;
                }
                seekBar.setProgress(num + 1);
                viewPager.setCurrentItem(num);
                break;
            case R.id.fab_middle:
                // With write at 0 a prompt dialog is built once and reshown afterwards; otherwise
                // the answer sheet is requested.
                if(write ==0){
                    if(alertDialog==null){
                        alertDialog = Prompt.getPrompt().showDialog(R.layout.dialog_cue,this);
                        alertDialog.findViewById(R.id.tv_zao).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                alertDialog.dismiss();
                            }
                        });
                }else{
                        alertDialog.show();
                    }
                    }else{
                    dialogAnswer();
                }

                break;
            case R.id.fab_right:
                num = num + 1;
                // Clamped at the last index; with no questions loaded, fragments is empty and num
                // becomes -1.
                if (num >= fragments.size() - 1) {
                    num = fragments.size() - 1;
                }
                seekBar.setProgress(num + 1);
                viewPager.setCurrentItem(num);
                break;
            case R.id.tv_answer:
                // Posts the current flag, stores it as isAnswer and swaps the background; the
                // first tap sends true and the next sends false.
                if (upAnswer) {
                    MyEvent myEvent = new MyEvent();
                    myEvent.setAnswer(upAnswer);
                    EventBus.getDefault().post(myEvent);
                    SharedUtil.saveBoolean("isAnswer", true);
                    tvAnswer.setBackgroundResource(R.drawable.rl_bg_editor_up);
                } else {
                    MyEvent myEvent = new MyEvent();
                    myEvent.setAnswer(upAnswer);
                    EventBus.getDefault().post(myEvent);
                    SharedUtil.saveBoolean("isAnswer", false);
                    tvAnswer.setBackgroundResource(R.drawable.rl_bg_editor);
                }
                upAnswer = upAnswer ? false : true;
                break;
            case R.id.ly_more:
                // Opens the collect dialog, which also requests the current question's collect
                // status.
                Dialog(R.layout.dialog_share);
                break;
        }
    }

    public void write() {
        hashMap.clear();
        reState = 0;
        Log.e("TAG", "write:我的地址是 " + getIntent().getIntExtra("state", 0));
        // State 0 loads by testingCentreId and state 1 by subsectionId; above 1, positionId 0
        // picks wrong answers and 1 picks collections.
        if (getIntent().getIntExtra("state", 0) == 0) {
            url = "question/query";
            hashMap.put("testingCentreId", getIntent().getStringExtra("id"));
        } else if (getIntent().getIntExtra("state", 0) == 1) {
            url = "question/query";
            hashMap.put("subsectionId", getIntent().getStringExtra("id"));
        } else if (getIntent().getIntExtra("state", 0) > 1) {
            switch (getIntent().getIntExtra("positionId", 0)) {
                case 0:
                    url = "question/queryWrong";
                    break;
                case 1:
                    url = "question/queryCollections";
                    break;
            }
            // Among the higher states only state 3 filters by testingCentreId; the rest use
            // subsectionId.
            if(getIntent().getIntExtra("state", 0)==3){
                hashMap.put("testingCentreId", getIntent().getStringExtra("id"));
            }else{
                hashMap.put("subsectionId", getIntent().getStringExtra("id"));
            }

        }
        // Answered in success with reState 0, which builds the pages.
        userPresenter.getUser();
    }

    public void dialogAnswer() {
        // The loading dialog opened here is closed by loadDismiss at the end of arraySuccess.
        loadShow("获取中...");
        url = "question/answerSheet";
        hashMap.clear();
        hashMap.put("questionAnswerId", questionAnswerId);
        userPresenter.getData();
    }

    /**
     * practice 2 resets straight after loading and uses code 4, which no success branch handles;
     * any other reset uses 1, so success closes the screen.
     */
    public void Reset() {
        if (getIntent().getIntExtra("practice", 0) == 2) {
            reState = 4;
        } else {
            reState = 1;
        }
        url = "question/resetAnswer";
        hashMap.clear();
        hashMap.put("questionAnswerId", questionAnswerId);
        userPresenter.getUser();

    }

    public void collect() {
        reState = 2;
        hashMap.clear();
        url = "question/collections";
        hashMap.put("questionId", questionId);
        userPresenter.getUser();
    }

    public void deleteCollect() {
        reState = 5;
        hashMap.clear();
        url = "question/delCollections";
        hashMap.put("questionId", questionId);
        userPresenter.getUser();

    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }

    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        // Pages are built only for a non-empty list; an empty set leaves the pager without
        // fragments.
        if (reState == 0) {
            if (user.getData().getQuestionList().size() != 0) {
                sum = user.getData().getQuestionList().size();
                tvSum.setText("1"+"/" + sum);
                for (int i = 0; i < user.getData().getQuestionList().size(); i++) {
                    writeFragment = new WriteFragment();
                    writeFragment.setQuestion(user.getData().getQuestionList(), i, user.getData(), getIntent().getIntExtra("state", 0), getIntent().getIntExtra("practice", 0));
                    fragments.add(writeFragment);
                }
                // questionAnswerId is taken only in states 0 and 1; other states do not set it
                // here.
                if(getIntent().getIntExtra("state", 0)==0||getIntent().getIntExtra("state", 0)==1){
                    questionAnswerId = user.getData().getQuestionAnswer().getId();
                }
                userData = user.getData();
                questionId = userData.getQuestionList().get(0).getQuestion().getId();
                FragmentViewPagerAdapter adapter = new FragmentViewPagerAdapter(getSupportFragmentManager(),
                        viewPager, fragments);
                if (getIntent().getIntExtra("practice", 0) == 1) {
                    if(getIntent().getIntExtra("state", 0)==0){
                        // doneNumber is one-based, so 5 opens page index 4; doneNumber 0 gives -1,
                        // which ViewPager clamps to the first page.
                        viewPager.setCurrentItem(getIntent().getIntExtra("doneNumber", 0)-1);
                    }else{
                        viewPager.setCurrentItem(num);
                    }

                } else {
                    viewPager.setCurrentItem(num);
                }
                viewPager.setOffscreenPageLimit(1);
                // Max equals the question count, so progress 1..sum maps onto pages 0..sum-1.
                seekBar.setMax(user.getData().getQuestionList().size());
                if (getIntent().getIntExtra("practice", 0) == 2) {
                    Reset();
                }
            }

        } else if (reState == 1) {
            finish();
        } else if (reState == 2) {
            ivCollect.setImageResource(R.drawable.video_upcollect);
            ToastUtil.showShort(this, "收藏成功");
        } else if (reState == 3) {
            // Status false means not collected: label "收藏" and a plain star.
            if (user.isStatus() == false) {
                tvCollect.setText("收藏");
                ivCollect.setImageResource(R.drawable.star);
            } else {
                tvCollect.setText("已收藏");
                ivCollect.setImageResource(R.drawable.video_upcollect);
            }
        } else if (reState == 5) {
            ToastUtil.showShort(this, "取消收藏");
            tvCollect.setText("收藏");
            ivCollect.setImageResource(R.drawable.star);
        }


    }

    @Override
    public void arraySuccess(UserPost<List<UserData>> user) {
        super.arraySuccess(user);
        // Runs first so tvAccuracy and commonAdapter exist before being filled; it also shows the
        // dialog.
        getQuestion();
        arrayList.clear();
        // With an empty list the percent divides 0.0 by 0, Math.round(NaN) gives 0, and the text
        // reads 0.0%.
        for (int i = 0; i <user.getData().size() ; i++) {
            if (user.getData().get(i).getStatus() == 1) {
                numId++;
            }
        }
        // Share of entries with status 1, rounded to a whole percent. For example, 3 of 4 shows
        // "75.0%".
        tvAccuracy.setText((double) Math.round(100.0 * numId / user.getData().size()) + "%");
        arrayList.addAll(user.getData());
        commonAdapter.setData(arrayList);
        commonAdapter.notifyDataSetChanged();
        // Zeroed so the next answer sheet counts from nothing.
        numId = 0;
        loadDismiss();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int position, boolean b) {
        // Only records the target page; the pager moves when the touch ends.
        num = position - 1;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        viewPager.setCurrentItem(num);
        // Progress 0 gives num -1, which the pager clamps to page 0, and the bar is put back at 1.
        if (num <= 0) {
            seekBar.setProgress(1);
        }
    }
    public void getQuestion() {
        // The dialog, its grid and its buttons are built only once; later calls just show the same
        // dialog again.
        if (dialogAnswer == null) {
            dialogAnswer = Prompt.getPrompt().showDialog(R.layout.dialog_talk, this);
            tvAccuracy = (TextView) dialogAnswer.findViewById(R.id.tv_accuracy);
            recycler = (RecyclerView) dialogAnswer.findViewById(R.id.recycler);
            ryItem.setBinding(new RyItem.BindAdapter<UserData>() {
                @Override
                public void bind(UserData userData, ViewHolder holder, int position, int subscript) {
                    // Each cell shows the question number, and the entry's status is passed along
                    // to style it.
                    holder.setText(R.id.tv_num, String.valueOf(userData.getNumber()),userData.getStatus());
                }

                @Override
                public void onBindItemClick(View view, ViewHolder holder, int position, int subscript) {

                }

                @Override
                public void onBindFollowStatusChange(ViewHolder holder, int position, int viewId, int subscript) {

                }
            });
            // The returned adapter is kept in commonAdapter, which arraySuccess refills with
            // arrayList on each answer sheet.
            commonAdapter = ryItem.boundControl(commonAdapter, 1, arrayList, recycler, this, true, R.layout.ry_answer, 5,1);
            dialogAnswer.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogAnswer.dismiss();
                }
            });

            dialogAnswer.findViewById(R.id.tv_go).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogAnswer.dismiss();
                    // Outside practice 2 this reset uses code 1, so its success closes the screen.
                    Reset();
                }
            });
            dialogAnswer.findViewById(R.id.tv_go_next).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogAnswer.dismiss();
                    // Finishes every activity ActivityManager tracks, then this one.
                    ActivityManager.getInstance().finishAllActivity();
                    finish();
                }
            });
        } else {
            dialogAnswer.show();
        }


    }

}
