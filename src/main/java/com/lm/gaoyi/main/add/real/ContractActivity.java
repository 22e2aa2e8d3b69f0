/*
 * Shows a contract in one of two modes, chosen by the "contract" intent extra. With the value 1,
 * it shows an existing contract by contractId, and its button downloads that contract as a PDF.
 * With any other value, it shows the purchase contract template for the stored course category and
 * records purchase step 2. In that mode its button moves on to SignActivity. The url set in
 * initView picks the endpoint and tells success how to read the reply.
 */
package com.lm.gaoyi.main.add.real;

import android.support.annotation.Nullable;
import android.text.format.Formatter;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.R;
import com.lm.gaoyi.base.AppActivity;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.custom.SPWebView;
import com.lm.gaoyi.main.add.bean.EventNewData;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;

import java.io.File;

import okhttp3.Call;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class ContractActivity extends AppActivity<UserPost<UserData>, Nullable> {
    @Bind(R.id.contract_web)
    SPWebView contractWeb;
    @Bind(R.id.tv_contract_agree)
    TextView tvContractAgree;
    @Bind(R.id.contact_progress)
    ProgressBar contactProgress;
    @Bind(R.id.tv_contract_speed)
    TextView tvContractSpeed;
    @Bind(R.id.ly_contact)
    LinearLayout lyContact;
    /**
     * Holds the viewed contract's id as a whole-number string.
     */
    String downId;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_contract;
    }

    @Override
    protected void initView() {
        // A missing extra defaults to 0, which selects the purchase mode.
        if (getIntent().getIntExtra("contract", 0) == 1) {
            init("查看合同");
            tvContractAgree.setText("合同下载");
            hashMap.put("contractId", getIntent().getStringExtra("contractId"));
            // The url must be set before getUser, because success switches on this value to handle
            // the reply.
            url = "contract/getContractContent";
        } else {
            init("购买合同");
            SharedUtil.personal(this);
            // Step 2 is the value BuyPtActivity-style listeners get through the EventNewData that
            // onDestroy posts.
            SharedUtil.saveInt("step", 2);
            tvContractAgree.setText("签名");
            hashMap.put("categoryId", SharedUtil.personal(this).getString("courseCategoryId", null));
            url = "contract/getContractModule";
        }
        tvContractAgree.setBackgroundResource(R.drawable.app_fillet_orange_bg);
        userPresenter.getUser();
        contractWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return false;
            }
        });
    }

    @Override
    public void success(UserPost<UserData> user) {
        super.success(user);
        switch (url) {
            case "contract/getContractContent":
                // The id is passed through a string and then a double, so a reply id of 12.0 or
                // "12" both become "12". Any fractional part is dropped.
                downId = (int) Double.parseDouble(user.getData().getId() + "") + "";
                contractWeb.loadDataWithBaseURL("", user.getData().getContent(), "text/html", "utf-8", null);
                break;
            case "contract/getContractModule":
                contractWeb.loadDataWithBaseURL("", user.getData().getContent(), "text/html", "utf-8", null);
                break;
            case "contract/download":
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.tv_contract_agree})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_contract_agree:
                if (getIntent().getIntExtra("contract", 0) == 1) {
                    downHT();
                } else {
                    // Calling finish before the jump means onDestroy still posts the step-2 event
                    // in the purchase mode.
                    finish();
                    Jum(SignActivity.class);
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only the purchase mode reports its step when the screen closes. Viewing a contract posts
        // nothing.
        if (getIntent().getIntExtra("contract", 0) != 1) {
            EventBus.getDefault().post(new EventNewData(3000, "2"));
        }
    }

    public void downHT() {
        // The progress row appears when the download starts and is hidden in onSuccess.
        lyContact.setVisibility(View.VISIBLE);
        // The request sends the stored member id and token with the contract id. The PDF is saved
        // in the file() directory under a name built from the id, so contractId "7" becomes
        // 示例合同书7.pdf.
        OkGo.post(com.lm.gaoyi.util.Constants.BURL + "contract/download")
                .tag(this)
                .params("memberId", SharedUtil.getString("id", ""))
                .params("token", SharedUtil.getString("token", ""))
                .params("id", getIntent().getStringExtra("contractId"))
                .execute(new FileCallback(file().toString(), "示例合同书" + getIntent().getStringExtra("contractId") + ".pdf") {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        ToastUtils.showShort("下载完成,请在本地文件里'示例'里查找");
                        lyContact.setVisibility(View.GONE);
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        // Both sizes are formatted for display, so the text reads like "512 kB/2.0
                        // MB" as the download proceeds.
                        String downloadLength = Formatter.formatFileSize(ContractActivity.this, currentSize);//已经下载好的大小
                        String totalLength = Formatter.formatFileSize(ContractActivity.this, totalSize);//下载文件的总大小
                        tvContractSpeed.setText(downloadLength + "/" + totalLength);
                    }
                });
    }
}
