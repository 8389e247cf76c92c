/*
 * Lists a course's comments and posts new ones. courseId comes from the host activity's intent.
 * The list request posts it with the page number and, on success, replaces the shown list with a
 * new adapter. Sending needs non-empty text and a stored userId other than -1; without one the
 * login screen opens. A successful post reloads page 1 and hides the keyboard. A failed post puts
 * the text back into the input. entityPublics is created in initData before the first request, and
 * every callback fills or clears it.
 */
package com.zenmelin.live2.fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenmelin.base.BaseFragment;
import com.zenmelin.eduapp.LoginActivity;
import com.zenmelin.eduapp.R;
import com.zenmelin.entity.EntityPublic;
import com.zenmelin.entity.PublicEntity;
import com.zenmelin.entity.PublicEntityCallback;
import com.zenmelin.live.adapter.LiveDiscussionAdapter;
import com.zenmelin.utils.Address;
import com.zenmelin.utils.ILog;
import com.zenmelin.utils.IToast;
import com.zenmelin.utils.SharedPreferencesUtils;
import com.zenmelin.widget.NoScrollListView;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 直播说说
 * */
public class DetailsDiscussionFragment extends BaseFragment {

    @BindView(R.id.live_list)
    NoScrollListView liveList;
    @BindView(R.id.discuss_setEdit)
    EditText discussSetEdit;
    @BindView(R.id.send_message)
    TextView sendMessage;
    /**
     * The one list behind the adapter; each load clears and refills it.
     */
    private List<EntityPublic> entityPublics;
    private LiveDiscussionAdapter adapter;
    private int courseId;
    /**
     * Always 0 here, so every comment is posted with kpointId 0.
     */
    private int kpointId = 0;
    /**
     * Only page 1 is ever requested; a successful post resets it to 1 before reloading.
     */
    private int page = 1;
    private int userId;

    @Override
    protected int initContentView() {
        return R.layout.fra_96livedetails_discussion;
    }

    @Override
    protected void initComponent() {
        getMessageIentent();
    }

    private void getMessageIentent() {
        // Defaults to 0 when the intent has no "courseId".
        courseId = getActivity().getIntent().getIntExtra("courseId", 0);
    }

    @Override
    protected void initData() {
        entityPublics = new ArrayList<>();
        getCourse_Comment_List(courseId, page);
    }

    @Override
    protected void addListener() {

    }

    /**
     * Sends the field page as "page.currentPage" together with courseId.
     */
    private void getCourse_Comment_List(int courseId, int currentPage) {
        // Loading is cancelled on error and on any non-empty response, whether or not it
        // succeeded.
        showLoading(getActivity());
        Map<String, String> map = new HashMap<>();
        map.put("courseId", String.valueOf(courseId));
        map.put("page.currentPage", String.valueOf(page));
        ILog.i(Address.COURSE_COMMENT_LIST + "?" + map + "-------------直播评论");
        OkHttpUtils
                .post()
                .params(map)
                .url(Address.COURSE_COMMENT_LIST)
                .build()
                .execute(new PublicEntityCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        cancelLoading();
                        IToast.show(getActivity(),"加载失败");
                    }

                    @Override
                    public void onResponse(PublicEntity response, int id) {
                        // A response whose text is empty is ignored completely, with no list
                        // update and no message.
                        boolean empty = TextUtils.isEmpty(response.toString());
                        if (!empty) {
                            try {
                                cancelLoading();
                                String message = response.getMessage();
                                // Clearing first makes a reload replace the comments instead of
                                // appending them.
                                if(entityPublics.size() != 0){
                                    entityPublics.clear();
                                }
                                boolean success = response.isSuccess();
                                // On success a new adapter is built and set each time. On failure
                                // the server's message is shown and the list stays cleared.
                                if (success) {
                                    EntityPublic entity = response.getEntity();
                                    List<EntityPublic> assessList = entity.getAssessList();
                                    if (assessList != null && assessList.size() > 0) {
                                        for (int i = 0; i < assessList.size(); i++) {
                                            entityPublics.add(assessList.get(i));
                                        }
                                    }

                                    adapter = new LiveDiscussionAdapter(getActivity(), entityPublics);
                                    liveList.setAdapter(adapter);
                                } else {
                                    IToast.show(getActivity(),message);
                                }
                            } catch (Exception e) {
                                IToast.show(getActivity(),"加载失败");
                            }
                        }
                    }
                });

    }

    @OnClick(R.id.send_message)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.send_message:
                // -1 is the default when no user is stored, and it sends the user to the login
                // screen below.
                userId = (int) SharedPreferencesUtils.getParam(getActivity(), "userId", -1);
                String string = discussSetEdit.getText().toString();
                // The input is cleared before the checks below, so typed text is gone even when
                // the login screen opens instead; a failed post puts it back.
                discussSetEdit.setText("");
                if (!TextUtils.isEmpty(string)) {
                    if(userId != -1){
                        getAdd_Course_Comment(userId, courseId, kpointId, string);
                    }else{
                        Intent intent = new Intent();
                        intent.setClass(getActivity(),LoginActivity.class);
                        getActivity().startActivity(intent);
                    }

                } else {
                    IToast.show(getActivity(), "请输入内容");
                }

                break;

        }
    }

    /**
     * On failure the text s is kept so it can go back into the input.
     */
    private void getAdd_Course_Comment(int userId, final int courseId, int kpointId, final String s) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", String.valueOf(userId));
        map.put("courseAssess.courseId", String.valueOf(courseId));
        map.put("courseAssess.kpointId", String.valueOf(kpointId));
        map.put("courseAssess.content", s);
        // Every path that gets a non-empty response cancels this loading, and so does the error
        // path.
        showLoading(getActivity());
        OkHttpUtils
                .post()
                .params(map)
                .url(Address.ADD_COURSE_COMMENT)
                .build()
                .execute(new PublicEntityCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // The typed text comes back, so the comment can be sent again.
                        cancelLoading();
                        discussSetEdit.setText(s);
                        IToast.show(getActivity(),"评论发表失败");
                    }

                    @Override
                    public void onResponse(PublicEntity response, int id) {
                        boolean empty = TextUtils.isEmpty(response.toString());
                        try {
                            if (!empty) {
                                cancelLoading();
                                String message = response.getMessage();
                                boolean success = response.isSuccess();
                                if (success) {
                                    // The list is emptied right away, and the reload then fills it
                                    // again from page 1.
                                    entityPublics.clear();
                                    page = 1;
                                    getCourse_Comment_List(courseId, page);
                                    HideKeyboard(discussSetEdit);
                                    IToast.show(getActivity(),"评论发表成功！");
                                } else {
                                    IToast.show(getActivity(),message);
                                }
                            }
                        } catch (Exception e) {
                            // Unlike other toasts here, this one is shown without the activity as
                            // context.
                            IToast.show("评论发表失败");
                        }
                    }
                });


    }

    /*
    * 设置键盘隐藏；
    * */
    public static void HideKeyboard(EditText v) {
        InputMethodManager imm = (InputMethodManager) v.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when an input method is active.
        if (imm.isActive()) {
            // A flags value of 0 hides it without any extra conditions.
            imm.hideSoftInputFromWindow(v.getApplicationWindowToken(), 0);
        }
    }
}
