/*
 * Drives UserPresenter with a recording view against the local backend and checks which callback
 * each kind of answer lands in. run builds the presenter on a view and calls getData for a list
 * answer or getUser for a single one. It then waits until the view has recorded success,
 * arraySuccess or failed. The view supplies the url and params the presenter sends, and its
 * request always returns true.
 */
package com.lm.gaoyi.data.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.hyphenate.easeui.utils.SharedUtil;
import com.lm.gaoyi.Stand;
import com.lm.gaoyi.bean.UserData;
import com.lm.gaoyi.bean.UserPost;
import com.lm.gaoyi.data.view.UserMain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.util.HashMap;
import java.util.List;

import backend.Backend;

/** UserPresenter against the backend stand-in: which view method each kind of answer reaches. */
@RunWith(RobolectricTestRunner.class)
public class UserPresenterTest {

    /** A view that records what the presenter hands it. */
    static class View implements UserMain<UserPost<UserData>, UserPost<List<UserData>>> {
        final String url;
        final HashMap<String, String> params = new HashMap<>();
        UserPost<UserData> one;
        UserPost<List<UserData>> many;
        String failed;
        /**
         * answered ignores this field, so waiting ends once success, arraySuccess or failed has
         * been called, whether or not failLogin was also called.
         */
        String failLogin;

        View(String url) {
            this.url = url;
        }

        boolean answered() {
            return one != null || many != null || failed != null;
        }

        @Override public String getFile() { return null; }
        @Override public String getKey() { return null; }
        /**
         * The same map object is handed out, so entries the presenter adds, such as the token, are
         * visible in the test's map afterwards.
         */
        @Override public HashMap<String, String> getHashMap() { return params; }
        @Override public String getUrl() { return url; }
        @Override public boolean request() { return true; }
        @Override public void success(UserPost<UserData> postData) { one = postData; }
        @Override public void arraySuccess(UserPost<List<UserData>> postData) { many = postData; }
        @Override public void failed(String err) { failed = err; }
        @Override public void failLogin(String err) { failLogin = err; }
    }

    private static final String ROOT = Stand.ROOT;

    /**
     * Stand.await polls answered, so run returns only after one of the three recording callbacks
     * has fired.
     */
    private View run(View view, boolean list) {
        UserPresenter presenter = new UserPresenter(view);
        if (list) {
            presenter.getData();
        } else {
            presenter.getUser();
        }
        Stand.await(view::answered);
        return view;
    }

    @Test
    public void trueStatusReachesSuccessAndArraySuccess() {
        View images = new View("startImg/list");
        images.params.put("type", "1");
        run(images, true);
        assertTrue(images.many.getData().size() >= 2);
        assertTrue(images.many.getData().get(1).getImgUrl().startsWith(ROOT));

        View course = run(new View("course/index"), false);
        assertTrue(course.one.isStatus());
        assertNull(course.failed);
    }

    @Test
    public void falseStatusReachesFailedAndOnlyTheLoginTextReachesFailLogin() {
        View unknown = new View("courseCategoryJson");
        unknown.params.put("courseCategoryId", "no-such-category");
        run(unknown, true);
        assertEquals("没有这个课程分类", unknown.failed);
        assertNull(unknown.failLogin);

        // An id together with a token the backend does not accept makes member/info answer with
        // the login-failure text.
        SharedUtil.saveString("id", "1");
        SharedUtil.saveString("token", "stale");
        View member = run(new View("member/info"), false);
        assertEquals("未登录或登录已失效。", member.failed);
        assertEquals("未登录或登录已失效。", member.failLogin);
        // The saved token was put into the view's params map by the presenter before the request
        // went out.
        assertEquals("stale", member.params.get("token"));
    }

    @Test
    public void refusedConnectionReachesFailed() {
        int port = URI.create(ROOT).getPort();
        // With the backend stopped the connection is refused, which must reach failed and leave
        // one null; the finally block starts the backend again on the same port for the tests that
        // follow.
        Backend.stop();
        try {
            View view = run(new View("course/index"), false);
            assertFalse(view.failed == null);
            assertNull(view.one);
        } finally {
            Backend.start(port);
        }
    }
}
