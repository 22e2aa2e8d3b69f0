/*
 * Connects a UserMain view to a UserApi data source. Each operation reads the URL, parameters and
 * request flag from the view, fires the matching request and routes the answer back to the view. A
 * response with status true goes to success or arraySuccess. A false status sends its message to
 * failed and then to upLogin, which either signals failLogin or shows a toast. Transport errors
 * reach failed only. The presenter passes itself as the request tag, so one instance identifies
 * all the requests it issues.
 */
package com.lm.gaoyi.data.presenter;

import com.lm.gaoyi.app.GYApplication;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.data.model.UserApi;
import com.lm.gaoyi.data.model.UserDataSource;
import com.lm.gaoyi.data.view.UserMain;
import com.lm.gaoyi.util.ToastUtil;

import java.util.List;

public class UserPresenter extends MainPresenter {

    /**
     * Held as a raw UserMain, so success and arraySuccess take any payload without a compile-time
     * type check.
     */
    UserMain userView;
    UserDataSource userDataSource;

    public UserPresenter(UserMain userView) {
        this.userView = userView;
        userDataSource = new UserApi(this);
    }

    @Override
    public void getUser() {
        userDataSource.getUser(userView.getUrl(), userView.getHashMap(), userView.request(), new UserDataSource.LoadCallback() {
            @Override
            public void success(UserPost<UserData> user) {
                // The call itself succeeded; the status inside the body decides whether the view
                // gets data or an error.
                if (user.isStatus()) {
                    userView.success(user);
                } else {
                    userView.failed(user.getMsg());
                    // failed runs before upLogin, so the view has the message before any login
                    // prompt or toast follows.
                    upLogin(user.getMsg());
                }
            }

            @Override
            public void ArraySuccess(UserPost<List<UserData>> user) {
                if (user.isStatus()) {
                    userView.arraySuccess(user);
                } else {
                    userView.failed(user.getMsg());
                    upLogin(user.getMsg());
                }
            }

            @Override
            public void fail(String err) {
                // Transport failures skip upLogin, so no toast or login prompt comes from this
                // path.
                userView.failed(err);
            }

        });
    }

    @Override
    public void getData() {
        userDataSource.getUserData(userView.getUrl(), userView.getHashMap(), userView.request(), new UserDataSource.LoadCallback() {
            @Override
            public void success(UserPost<UserData> user) {
                if (user.isStatus()) {
                    // Even a single-record answer goes to arraySuccess here, so the view's
                    // arraySuccess may receive either wrapper type.
                    userView.arraySuccess(user);
                } else {
                    userView.failed(user.getMsg());
                    upLogin(user.getMsg());
                }

            }

            @Override
            public void ArraySuccess(UserPost<List<UserData>> user) {
                if (user.isStatus()) {
                    userView.arraySuccess(user);
                } else {
                    userView.failed(user.getMsg());
                    upLogin(user.getMsg());
                }
            }

            @Override
            public void fail(String err) {
                userView.failed(err);
            }

        });
    }

    @Override
    public void getImage() {
        // Takes the key and the file from the view as well; uploads get no request flag.
        userDataSource.getImage(userView.getUrl(), userView.getKey(), userView.getFile(), userView.getHashMap(), new UserDataSource.LoadCallback() {
            @Override
            public void success(UserPost<UserData> user) {
                if (user.isStatus()) {
                    userView.success(user);
                } else {
                    userView.failed(user.getMsg());
                    upLogin(user.getMsg());
                }
            }

            @Override
            public void ArraySuccess(UserPost<List<UserData>> user) {
                if (user.isStatus()) {
                    userView.arraySuccess(user);
                } else {
                    userView.failed(user.getMsg());
                    upLogin(user.getMsg());
                }
            }

            @Override
            public void fail(String err) {
                userView.failed(err);
            }

        });
    }

    @Override
    public void getError() {
        // Sends the same request as getUser and differs only in how a single-record answer is
        // handled.
        userDataSource.getUser(userView.getUrl(), userView.getHashMap(), userView.request(), new UserDataSource.LoadCallback() {
            // Passes the response on whatever its status
            @Override
            public void success(UserPost<UserData> user) {
                userView.success(user);
            }

            @Override
            public void ArraySuccess(UserPost<List<UserData>> user) {
                if (user.isStatus()) {
                    userView.arraySuccess(user);
                } else {
                    userView.failed(user.getMsg());
                    upLogin(user.getMsg());
                }
            }

            @Override
            public void fail(String err) {
                userView.failed(err);
            }

        });
    }

    /**
     * msg must not be null, because equals is called on it. When it matches the fixed message
     * exactly, the view's failLogin gets it and true is returned. Any other text is shown as a
     * short toast and false is returned. The callers above ignore this flag.
     */
    public boolean upLogin(String msg){
        if (msg.equals("未登录或登录已失效。")){
            userView.failLogin(msg);
            return true;
        }else {
            ToastUtil.showShort(GYApplication.gyApplication,msg);
        }
        return false;
    }
}
