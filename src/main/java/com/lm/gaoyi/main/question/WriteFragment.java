/*
 * Shows one question of a set as a page: its type, text, options, correct answer, analysis, test
 * centre and difficulty, and records the user's choice. setQuestion must hand over the questions
 * and this page's index before initView fills the views. Each option carries a num of 1 when
 * chosen and 0 otherwise, which bind draws and which onBindFollowStatusChange and onClick change.
 * A single-choice tap, or the ly_look button for multiple choice, fills tvMeCorrect and calls
 * submit, which sends the answer to question/answer through the base class's userPresenter.
 */
package com.lm.gaoyi.main.question;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.hyphenate.easeui.utils.SharedUtil;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lm.gaoyi.R;
import com.lm.gaoyi.adapter.CommonAdapter;
import com.lm.gaoyi.adapter.ViewHolder;
import com.lm.gaoyi.base.BaseLazyFragment;
import com.lm.gaoyi.bean.MyEvent;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.util.RyItem;
import com.lm.gaoyi.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WriteFragment extends BaseLazyFragment<UserPost<UserData>, Nullable> implements RyItem.BindAdapter<UserData.QuestionListBean.QuestionOptionsListBean> {

    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.tv_correct)
    TextView tvCorrect;
    @Bind(R.id.tv_me_correct)
    TextView tvMeCorrect;
    @Bind(R.id.tv_analysis)
    TextView tvAnalysis;
    @Bind(R.id.tv_center)
    TextView tvCenter;
    @Bind(R.id.simple_bar)
    SimpleRatingBar simpleBar;
    @Bind(R.id.ly_answer)
    LinearLayout lyAnswer;
    @Bind(R.id.ly_look)
    LinearLayout lyLook;
    RyItem<UserData.QuestionListBean.QuestionOptionsListBean> ryItem;
    CommonAdapter<UserData.QuestionListBean.QuestionOptionsListBean> commonAdapter;
    //选择答案的数组
    ArrayList<UserData.QuestionListBean.QuestionOptionsListBean> questionOptionsListBeen;
    MyEvent myEvent;
    int state;
    int num;
    UserData.QuestionListBean.QuestionBean questionBean;
    //全部题目的数组
    ArrayList<UserData.QuestionListBean> questionListBeen;
    int practice;
    UserData list;
    List<UserData.QuestionListBean> listBeen;
    String answers = null;

    /**
     * Hands the page its questions and its index among them. It must run before initView, which
     * reads questionBean and the option list.
     */
    public void setQuestion(List<UserData.QuestionListBean> list, int num, UserData userdata, int state, int practice) {
        //这里写全部题目数组
        this.listBeen = list;
        //全部题目页数
        this.num = num;
        //考试用
        this.list = userdata;
        //0 练习 1模拟考试 2 试卷
        this.state = state;
        //练习进来可判断 1新 2 重刷 3 错题
        this.practice = practice;
        // These casts need the lists to be ArrayList objects at run time, and num must be a valid
        // index into list.
        questionOptionsListBeen = (ArrayList<UserData.QuestionListBean.QuestionOptionsListBean>) list.get(num).getQuestionOptionsList();
        questionListBeen = (ArrayList<UserData.QuestionListBean>) list;
        questionBean = list.get(num).getQuestion();
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        SharedUtil.personal(getActivity());
        isPrepared = true;
        ryItem = new RyItem<>();
        ryItem.setBinding(this);
        myEvent = new MyEvent();
        // R.id.ly_d is the view whose taps are handled by onBindFollowStatusChange, which checks
        // for this same id.
        commonAdapter = ryItem.boundControl(R.id.ly_d, commonAdapter, 1, questionOptionsListBeen, recycler, getActivity(), false, R.layout.ry_write, 1, 1);
        //单选问题
        if (questionBean.getType() == 1) {
            tvType.setText("单选题");
            lyLook.setVisibility(View.GONE);
        } else {
            tvType.setText("多选题");
            if (state > 1) {
                lyLook.setVisibility(View.GONE);
            } else {
                if (lyAnswer.getVisibility() == View.GONE) {
                    lyLook.setVisibility(View.VISIBLE);
                }
            }
        }
        tvContent.setText(questionBean.getName());
        tvCorrect.setText(questionBean.getRightAnswers());
        tvAnalysis.setText("解析：" + questionBean.getAnalysis());
        // For state 2 and above, the user's answer shown is the question's wrongAnswer.
        if (state > 1) {
            tvMeCorrect.setText(questionBean.getWrongAnswer());
        }
        tvCenter.setText("考点：" + questionBean.getTestingCentre());
        simpleBar.setRating(questionBean.getDifficulty());
        // With practice 0 or 1 and a stored answer that isn't blank, the page opens already
        // answered: answer shown, ly_look hidden and myEvent's write set to 1, which is not posted
        // here.
        if (practice <= 1) {
            if (!StringUtils.isSpace(questionListBeen.get(num).getAnswer())) {
                tvMeCorrect.setText(questionListBeen.get(num).getAnswer());
                lyLook.setVisibility(View.GONE);
                lyAnswer.setVisibility(View.VISIBLE);
                myEvent.setWrite(1);
            }
        }

        // The shared "isAnswer" flag opens the answer panel regardless of the checks above.
        if (SharedUtil.getBoolean("isAnswer", false)) {
            lyAnswer.setVisibility(View.VISIBLE);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_write;
    }

    @Override
    public void bindData(int position) {

    }


    @Override
    protected void lazyLoad() {
        // The body is empty, so becoming visible requests nothing; this page only sends requests
        // from submit.
        if (isPrepared && !isVisible) {
        }
    }

    @Override
    public void bind(UserData.QuestionListBean.QuestionOptionsListBean data, ViewHolder holder, int position, int num) {
        holder.setText(R.id.tv_d, data.getName() + "、" + data.getContent());
        // this.num is the page's question index, not the num parameter. For questions of type
        // above 0 with state above 1 or practice 0 or 1, each of the first six options is marked
        // from the stored answer's letters: an answer "A,C" sets num 1 on positions 0 and 2 and 0
        // on positions 1, 3, 4 and 5. Options past position 5 keep their num.
        if (state > 1 || practice <= 1) {
            if (questionListBeen.get(this.num).getType() > 0) {
                switch (position) {
                    case 0:
                        if (questionListBeen.get(this.num).getAnswer().indexOf("A") != -1) {
                            data.setNum(1);
                        } else {
                            data.setNum(0);
                        }
                        break;
                    case 1:
                        if (questionListBeen.get(this.num).getAnswer().indexOf("B") != -1) {
                            data.setNum(1);
                        } else {
                            data.setNum(0);
                        }
                        break;
                    case 2:
                        if (questionListBeen.get(this.num).getAnswer().indexOf("C") != -1) {
                            data.setNum(1);
                        } else {
                            data.setNum(0);
                        }
                        break;
                    case 3:
                        if (questionListBeen.get(this.num).getAnswer().indexOf("D") != -1) {
                            data.setNum(1);
                        } else {
                            data.setNum(0);
                        }
                        break;
                    case 4:
                        if (questionListBeen.get(this.num).getAnswer().indexOf("E") != -1) {
                            data.setNum(1);
                        } else {
                            data.setNum(0);
                        }
                        break;
                    case 5:
                        if (questionListBeen.get(this.num).getAnswer().indexOf("F") != -1) {
                            data.setNum(1);
                        } else {
                            data.setNum(0);
                        }
                        break;
                    default:
                        break;
                }

            }

        }
        // holder.bind receives the option, with the num possibly just set above, and the two
        // drawables for its icon.
        holder.bind(data, R.id.iv_d, R.drawable.xuan, R.drawable.up_xuan);
    }


    @Override
    public void onBindItemClick(View v, ViewHolder holder, int position, int num) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MyEvent Event) {
        if (Event.isAnswer()) {
            lyAnswer.setVisibility(View.VISIBLE);
        } else {
            lyAnswer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onBindFollowStatusChange(ViewHolder holder, int position, int v, int num) {
        // Taps count only while the answer panel is hidden and only for state 0 or 1.
        if (lyAnswer.getVisibility() != View.VISIBLE) {
            if (state <= 1) {
                if (v == R.id.ly_d) {
                    // Stores the tapped position under "write" and posts myEvent with write set to
                    // 1 before the choice is applied.
                    SharedUtil.saveInt("write", position);
                    myEvent.setWrite(1);
                    EventBus.getDefault().post(myEvent);
                    //判断是否单选
                    if (questionBean.getType() == 1) {
                        // Single choice clears every option, marks the tapped one, shows its name
                        // as the user's answer and submits at once; tvMeCorrect is set before
                        // submit because submit reads it.
                        for (UserData.QuestionListBean.QuestionOptionsListBean questionOptionsListBean : questionOptionsListBeen) {
                            questionOptionsListBean.setNum(0);
                        }
                        questionOptionsListBeen.get(position).setNum(1);
                        commonAdapter.notifyDataSetChanged();
                        tvMeCorrect.setText(questionOptionsListBeen.get(position).getName());
                        lyAnswer.setVisibility(View.VISIBLE);
                        submit();
                    } else {
                        // Multiple choice only toggles the tapped option; nothing is sent until
                        // ly_look is clicked.
                        if (questionOptionsListBeen.get(position).getNum() == 0) {
                            questionOptionsListBeen.get(position).setNum(1);
                        } else {
                            questionOptionsListBeen.get(position).setNum(0);
                        }
                        commonAdapter.notifyItemChanged(position);
                    }
                }
            }
        }
    }

    public void submit() {
        //题目id
        hashMap.put("questionId", listBeen.get(num).getQuestion().getId());
        //试卷
        hashMap.put("questionAnswerId", list.getQuestionAnswer().getId());
        hashMap.put("questionAnswer", tvMeCorrect.getText().toString());
        hashMap.put("questionStatus", "2");
        // Exact text match only: if the right answer reads "A,C" and the user's text reads "A,C",
        // answerStatus is 1; "A, C" or "C,A" gives 2.
        if (tvCorrect.getText().toString().equals(tvMeCorrect.getText().toString())) {
            hashMap.put("answerStatus", "1");
        } else {
            hashMap.put("answerStatus", "2");
        }
        // The shared hashMap keeps these keys between submissions; each call overwrites them, and
        // getHashMap returns the map as it is.
        userPresenter.getUser();
    }


    @Override
    public void success(UserPost<UserData> data) {
        super.success(data);
    }

    @Override
    public String getUrl() {
        return "question/answer";
    }


    @Override
    public HashMap<String, String> getHashMap() {
        return hashMap;
    }


    @OnClick(R.id.ly_look)
    public void onClick() {
        answers = null;
        // Joins the chosen names with commas in option order, so with B and D chosen answers
        // becomes "B,D"; isSpace treats the starting null as blank.
        for (int i = 0; i < questionOptionsListBeen.size(); i++) {
            if (questionOptionsListBeen.get(i).getNum() == 1) {
                if (StringUtils.isSpace(answers)) {
                    answers = questionOptionsListBeen.get(i).getName();
                } else {
                    answers = answers + "," + questionOptionsListBeen.get(i).getName();
                }
            }
        }
        // With nothing chosen, only a toast is shown and nothing is sent.
        if (StringUtils.isSpace(answers)) {
            ToastUtil.showShort(getActivity(), "请选择答案");
        } else {
            tvMeCorrect.setText(answers);
            lyAnswer.setVisibility(View.VISIBLE);
            submit();
            // ly_look hides after submit, so the button cannot send this answer again.
            lyLook.setVisibility(View.GONE);
        }
    }
}
