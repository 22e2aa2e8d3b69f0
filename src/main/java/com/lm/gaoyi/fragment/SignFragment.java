/*
 * Shows a sign-in card. The header takes the stored avatar and name, and a code image is rendered
 * into ivSignCode from the cardNo extra of the hosting activity's intent. Clicks either finish
 * that activity or open one of two scan screens through Prompt's toWxScan and toAliPayScan.
 */
package com.lm.gaoyi.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.BaseFragment;
import com.lm.gaoyi.custom.MyAsyncTask;
import com.lm.gaoyi.util.Prompt;

import de.hdodenhof.circleimageview.CircleImageView;

public class SignFragment extends BaseFragment {

    @Bind(R.id.iv_head)
    CircleImageView ivHead;
    @Bind(R.id.tv_sign_name)
    TextView tvSignName;
    @Bind(R.id.iv_sign_code)
    ImageView ivSignCode;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sign, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Called before the static SharedUtil.getString reads below; its return value is unused.
        SharedUtil.personal(getActivity());
        if (!StringUtils.isEmpty(SharedUtil.getString("headImage", null)))
            Prompt.getPrompt().glideIv(SharedUtil.getString("headImage", null), getActivity(), ivHead);
        if (!StringUtils.isEmpty(SharedUtil.getString("name", null)))
            tvSignName.setText(SharedUtil.getString("name", null));

        // The hosting activity's intent must carry the cardNo extra that the code image is built
        // from.
        MyAsyncTask myAsyncTask = new MyAsyncTask(getActivity(), getActivity().getIntent().getStringExtra("cardNo"), ivSignCode, 200);
        myAsyncTask.execute();
    }

    @OnClick({R.id.ry_back, R.id.ly_sign_wx, R.id.ly_sign_zfb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ry_back:
                // Finishes the whole hosting activity, not just this fragment.
                getActivity().finish();
                break;
            case R.id.ly_sign_wx:
                Prompt.getPrompt().toWxScan(getActivity());
                break;
            case R.id.ly_sign_zfb:
                Prompt.getPrompt().toAliPayScan(getActivity());
                break;
        }
    }
}
