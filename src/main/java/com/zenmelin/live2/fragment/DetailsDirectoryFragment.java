/*
 * Shows one course's lesson directory: a progress bar of ended lessons against the total, and a
 * list of its lessons. Everything comes from the LiveEntity passed in the fragment arguments under
 * "publicEntity". initComponent sets entity and list, and initData then reads both. A lesson tap
 * is decided by the host activity's from value and by the lesson's play status. A replay first
 * posts a login to the talk-fun mobile endpoint and opens PlaybackNativeActivity with the token it
 * returns.
 */
package com.zenmelin.live2.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.zenmelin.base.BaseFragment;
import com.zenmelin.eduapp.R;
import com.zenmelin.entity.EntityLive;
import com.zenmelin.entity.LiveEntity;
import com.zenmelin.live.adapter.LiveDirectoryAdapter;
import com.zenmelin.live.huantuo.HttpRequest;
import com.zenmelin.live.huantuo.PlaybackNativeActivity;
import com.zenmelin.live2.activity.JLLiveDetailsActivity;
import com.zenmelin.utils.IToast;
import com.zenmelin.utils.SharedPreferencesUtils;
import com.zenmelin.widget.NoScrollListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播目录
 * */
public class DetailsDirectoryFragment extends BaseFragment {

    @BindView(R.id.progressbar_view)
    ProgressBar progressbarView;
    @BindView(R.id.one_text)
    TextView oneText;
    @BindView(R.id.two_text)
    TextView twoText;
    @BindView(R.id.list_view)
    NoScrollListView listView;
    /**
     * The argument object; only its entity is used.
     */
    private LiveEntity publicEntity;
    private EntityLive entity;
    private List<EntityLive> list;
    private LiveDirectoryAdapter adapter;
    private String nikeName;
    private String inviteCode;

    @Override
    protected int initContentView() {
        return R.layout.fra_96livedetails_directory;
    }

    @Override
    protected void initComponent() {
        // A missing argument bundle or key fails here, so whoever creates this fragment must pass
        // a Serializable LiveEntity as "publicEntity".
        publicEntity = (LiveEntity) getArguments().getSerializable("publicEntity");
        list = new ArrayList<EntityLive>();
        // May be null; initData checks for that before touching the header or the list.
        entity = publicEntity.getEntity();
    }

    @Override
    protected void initData() {
        // Example: endCount 3 and lessionnum 10 show "3" and "/10" and set the bar to progress 3
        // of max 10.
        if (entity != null) {
            oneText.setText(entity.getEndCount() + "");
            twoText.setText("/" + entity.getLessionnum());
            progressbarView.setMax(entity.getLessionnum());
            progressbarView.setProgress(entity.getEndCount());
        }

        // With no entity or no lessons the list stays empty, but the adapter is still set so the
        // list view shows nothing instead of staying unbound.
        List<EntityLive> towList = entity != null ? entity.getTowList() : null;
        if (towList != null && towList.size() > 0) {
            list.addAll(towList);
        }
        adapter = new LiveDirectoryAdapter(getActivity(), list);
        listView.setAdapter(adapter);
    }

    @Override
    protected void addListener() {
        // The fragment itself receives item clicks through its onItemClick override.
        listView.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
        super.onItemClick(parent, view, i, id);
        // The host must be a JLLiveDetailsActivity, otherwise this cast throws.
        String from = ((JLLiveDetailsActivity) getActivity()).getFrom();
        // Opened from the live listing, every tap only shows the "正在直播..." toast and nothing is
        // played.
        if ("LiveingFragment".equals(from)) {
            IToast.show("正在直播...");
        } else {
            // Position i indexes the same list the adapter was built over, so both stay in step.
            EntityLive entityLive = list.get(i);
            int livePlayStatu = entityLive.getLivePlayStatu();
            // Status 3 with isLookBack 1 starts a replay, and status 3 without it shows "没有回看视频".
            // Status 1 only stores the lesson's live code and a fixed nickname, and any other
            // status shows "没有直播视频".
            if (livePlayStatu == 3) {
                int isLookBack = entityLive.getIsLookBack();
                if (isLookBack == 1) {
                    int roomId = entityLive.getRoomId();
                    int roomPassword = entityLive.getRoomPassword();
                    loginLive(roomId, roomPassword);
                } else {
                    Toast.makeText(getActivity(), "没有回看视频", Toast.LENGTH_SHORT).show();
                }

            } else if (livePlayStatu == 1) {
                inviteCode = entityLive.getLiveCode();
                nikeName = "123";
            } else {
                Toast.makeText(getActivity(), "没有直播视频", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /*
     * 进入观看回放流程的 http 请求
     */
    public void loginLive(final int roomid, int roomPw) {
        // Read but not needed for the request, which is sent without any user id.
        int userId = (Integer) SharedPreferencesUtils.getParam(getActivity(), "userId", -1);
        String pw = String.valueOf(roomPw);
        // A stored password of 0 becomes "000000". Example: roomPw 0 gives "000000", and roomPw
        // 1234 stays "1234".
        if ("0".equals(pw)) {
            pw = "000000";
        }
        Log.i("qqq", "loginLive: "+roomid+";"+pw);
        int type = 5;// type=5指回放
        // Example: room 101 with password 0 yields "id=101&password=000000&type=5".
        String params = String.format("id=%s&password=%s&type=%s", roomid, pw, type);
        HttpRequest request = new HttpRequest();
        // The callbacks below report the result: onRequestCompleted receives the body, and
        // onIOError receives a failure to connect or read.
        request.sendRequestWithPost(
                "https://open.talk-fun.com/live/mobile/login_v2.php",
                params, new HttpRequest.IHttpRequestListener() {
                    @Override
                    public void onRequestCompleted(String responseStr) {
                        // The player opens only when code is 0 and a data object is present. Any
                        // other code, or missing data, opens nothing, and malformed JSON is
                        // printed and told as a connection error.
                        try {
                            JSONObject jsonObject = new JSONObject(responseStr);
                            int code = jsonObject.optInt("code");
                            if (code == 0) {
                                JSONObject data = jsonObject.optJSONObject("data");
                                if (data != null) {
                                    String token = data
                                            .optString("access_token");
                                    String logo = data.optString("logo");
                                    String title = data.optString("title");

                                    Bundle bundle = new Bundle();
                                    bundle.putString("token", token);
                                    // The room id goes in as a string, but type goes in as an int.
                                    bundle.putString("id", roomid + "");
                                    bundle.putInt("type", type);
                                    bundle.putString("logo", logo);
                                    bundle.putString("title", title);
                                    openActivity(PlaybackNativeActivity.class,
                                            bundle);
                                }
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            IToast.show("连接错误，请联系管理员");
                        }

                    }

                    @Override
                    public void onIOError(String errorStr) {
                        // Network failures show the same message as an unreadable response.
                        IToast.show("连接错误，请联系管理员");
                    }
                });
    }

}
