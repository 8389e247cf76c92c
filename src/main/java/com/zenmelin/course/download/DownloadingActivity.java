/*
 * Shows one course's finished downloads as an expandable list grouped by chapter, and lets the
 * user play or delete them. The course id from the launching intent feeds getData, which joins
 * this app's greenDAO records with the download manager's finished tasks. The resulting groups
 * live in datas, the one list the adapter also holds. A child tap asks MediaServer to prepare the
 * local file and opens the player once an address comes back. A long press on a child asks for
 * confirmation, then delete removes the record, refills datas in place and removes the manager's
 * task.
 */
package com.zenmelin.course.download;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.koo96.sdk.DownloadInfo;
import com.koo96.sdk.DownloadManager;
import com.koo96.sdk.MediaServer;
import com.zenmelin.base.BaseActivity;
import com.zenmelin.course.LocalPlay96KVideoActivity;
import com.zenmelin.course.download.adapter.DownloadingActivityAdapter;
import com.zenmelin.course.download.entity.OwnDownloadInfo;
import com.zenmelin.course.download.greendao.GreenDaoManager;
import com.zenmelin.course.download.greendao.OwnDownloadInfoDao;
import com.zenmelin.course.video.Const96k;
import com.zenmelin.eduapp.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.greendao.query.Query;
import org.json.JSONObject;

public class DownloadingActivity extends BaseActivity implements ExpandableListView.OnChildClickListener, AdapterView.OnItemLongClickListener {

    @BindView(R.id.back_layout)
    LinearLayout backLayout;
    @BindView(R.id.download_expandablelist)
    ExpandableListView mListView;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.rl_text)
    RelativeLayout rl_text;
    @BindView(R.id.ll_choose)
    LinearLayout llChoose;

    /**
     * Outer list holds one group per chapter, inner list that chapter's finished items ordered by
     * sort. The adapter keeps this same instance, so it is only cleared and refilled, never
     * replaced.
     */
    private List<List<OwnDownloadInfo>> datas = new ArrayList<>();
    /**
     * Set once in initComponent from the intent extra, defaulting to 0 when absent, and reused by
     * delete to reload the same course.
     */
    private int courseId;
    private DownloadingActivityAdapter adapter;

    @Override
    protected int initContentView() {
        return R.layout.activity_download_course;
    }

    /**
     * 初始化界面
     */
    @Override
    protected void initComponent() {
        titleText.setText("下载完成");
        rl_text.setVisibility(View.GONE);
        llChoose.setVisibility(View.GONE);
        Intent intent = getIntent();
        courseId = intent.getIntExtra("courseId", 0);
        //查询本地课程的数据
        datas.addAll(getData(courseId));
    }

    /**
     * 获取本地下载文件OwnDownloadInfo的数据，根据未下载完整文件过滤之后的分组数据
     */
    public static List<List<OwnDownloadInfo>> getData(int courseId) {
        List<List<OwnDownloadInfo>> datas = new ArrayList<>();
        List<OwnDownloadInfo> listData;
        Map<Integer, List<OwnDownloadInfo>> listMap = new HashMap<>();
        //自定义的下载类
        OwnDownloadInfoDao downloadInfoDao = GreenDaoManager.getInstance().getNewSession().getOwnDownloadInfoDao();
        // Only this course's own records are loaded. A record can exist here while its manager
        // task is still unfinished, which is why the join below is needed.
        List<OwnDownloadInfo> ownDownloadInfoList = downloadInfoDao.queryBuilder()
                .where(OwnDownloadInfoDao.Properties.CourseId.eq(courseId))
                .list();
        ArrayList<DownloadInfo> downloadInfoList = new ArrayList<>();

        //所有下载记录，还包含其他没有下载完成的文件，只保留下载完成（状态4）的
        List<DownloadInfo> allDownloadInfoList = DownloadManager.listDownloadInfo();
        for (DownloadInfo downloadInfo : allDownloadInfoList) {
            if (downloadInfo.getStatus() == 4) {
                downloadInfoList.add(downloadInfo);
            }
        }

        // The nested scan keeps each own record whose downloadId equals the id of a finished task,
        // so a record with no finished match is dropped. The work grows with the product of both
        // list sizes.
        listData = new ArrayList<>();
        //本地库有的文件，downloadInfo库中不一定是下载完成的
        //过滤，getDownloadId() 相同的结果数据集listData
        for (int i = 0; i < ownDownloadInfoList.size(); i++) {
            for (int j = 0; j < downloadInfoList.size(); j++) {
                String downloadId = ownDownloadInfoList.get(i).getDownloadId();
                String id = downloadInfoList.get(j).getId();

                if (downloadId.equals(id)) {
                    listData.add(ownDownloadInfoList.get(i));
                }
            }
        }

        //结果数据按章节分组
        for (int i = 0; i < listData.size(); i++) {
            // Records A and B with chapterId 1 and C with chapterId 2 give the map {1:[A,B],
            // 2:[C]}.
            int chapterId = listData.get(i).getChapterId();
            if (listMap.containsKey(chapterId)) {
                listMap.get(chapterId).add(listData.get(i));

            } else {
                List<OwnDownloadInfo> infos = new ArrayList<>();
                infos.add(listData.get(i));
                listMap.put(chapterId, infos);

            }
        }

        //转换
        for (Map.Entry<Integer, List<OwnDownloadInfo>> entry : listMap.entrySet()) {
            // Groups come out in HashMap iteration order, which is not tied to the chapterId
            // values.
            datas.add(entry.getValue());
        }

        //课程中的课节排序
        for (int i = 0; i < datas.size(); i++) {
            Collections.sort(datas.get(i), new Comparator<OwnDownloadInfo>() {
                @Override
                public int compare(OwnDownloadInfo o1, OwnDownloadInfo o2) {
                    // Sorts ascending by sort: with A.sort 2 and B.sort 1, the chapter-1 group
                    // becomes [B, A].
                    return o1.getSort() - o2.getSort();
                }
            });

        }
        return datas;
    }

    @Override
    protected void initData() {
        // The adapter gets the same datas instance, so the in-place refill in delete shows up
        // after notifyDataSetChanged.
        adapter = new DownloadingActivityAdapter(this, datas);
        mListView.setAdapter(adapter);
        mListView.expandGroup(0);
    }

    @Override
    protected void addListener() {
        mListView.setOnChildClickListener(this);
        mListView.setOnItemLongClickListener(this);
        // The context menu offers a single delete entry, added in menu group 100 with item id 0.
        mListView.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {
            @Override
            public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
                menu.setHeaderTitle("操作");
                menu.add(100, 0, 0, "删除");
            }
        });
    }

    @OnClick({R.id.back_layout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_layout:
                finish();
                break;
        }
    }

    /**
     * 子集列表的点击事件
     */
    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        // Group and child positions index datas directly, since the adapter shows that same nested
        // structure.
        OwnDownloadInfo downloadInfo = datas.get(groupPosition).get(childPosition);
        String type = downloadInfo.getType();
        // The part before the first dot names the file in Const96k.DOWNLOAD_PATH; the media server
        // adds the suffix and gives the address to play.
        String[] split = downloadInfo.getUrl().split("\\.");
        Intent intent = new Intent();
        //视频
        if ("VIDEO".equals(type)) {
            intent.setClass(this, LocalPlay96KVideoActivity.class);
            intent.putExtra("name", downloadInfo.getCourseName());
            intent.putExtra("type", type);
            // Type 1 is passed for video and 3 for audio. The player receives the course name for
            // video, but the kpoint name plus courseId for audio.
            playLocal(split[0], 1, intent);
        }
        //音频
        if ("AUDIO".equals(type)) {
            intent.setClass(this, LocalPlay96KVideoActivity.class);
            intent.putExtra("name", downloadInfo.getKpointName());
            intent.putExtra("type", type);
            intent.putExtra("courseId", downloadInfo.getCourseId());
            playLocal(split[0], 3, intent);

        }
        // Returns true so the click counts as handled, even when type is neither VIDEO nor AUDIO
        // and nothing opens.
        return true;
    }

    /**
     * 通过媒体服务器播放本地文件，准备好后带着地址打开播放页
     */
    private void playLocal(String name, int type, final Intent intent) {
        // Preparation is asynchronous, and only the string callback opens the player, putting the
        // prepared address in the url extra. The JSON and error callbacks do nothing, so a failed
        // preparation opens no screen. The intent is final so the callback can fill it and start
        // it later.
        MediaServer.prepareLocalFileAsync(Const96k.DOWNLOAD_PATH + name, type, 10, new MediaServer.OnPreparedListener() {
            @Override
            public void onPrepared(JSONObject json) {
            }

            @Override
            public void onPrepared(String url) {
                intent.putExtra("url", url);
                startActivity(intent);
            }

            @Override
            public void onError() {
            }
        });
    }

    /**
     * 长按子项，弹出删除确认
     */
    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Converts the flat row index into a packed group/child position. For a group header row
        // the child part is -1, so only child rows get the dialog.
        long packedPosition = mListView.getExpandableListPosition(position);//获得ExpandableListView的索引

        final int groupPosition = ExpandableListView.getPackedPositionGroup(packedPosition);//判断类型是属于分组还是子项
        final int childPosition = ExpandableListView.getPackedPositionChild(packedPosition);

        //判断是否点击的是子项
        if (childPosition != -1) {
            new AlertDialog.Builder(this).setMessage("确定删除该项？")
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            delete(groupPosition, childPosition);
                            dialog.dismiss();
                        }
                    })
                    .show();
        }

        // Returns true for group and child rows alike, marking the long press as consumed.
        return true;
    }

    /**
     * Removes one finished item in three steps: first the greenDAO record matched by downloadId,
     * then the in-memory groups are rebuilt from getData, then the download manager task. info is
     * read before datas is cleared, so its downloadId stays usable for the last step. The
     * positions must refer to the current contents of datas.
     */
    public void delete(int groupPosition, int childPosition) {

        //获取当前子项的实体类
        OwnDownloadInfo info = datas.get(groupPosition).get(childPosition);
        //本地库删除
        OwnDownloadInfoDao ownDownloadInfoDao = GreenDaoManager.getInstance().getNewSession().getOwnDownloadInfoDao();
        Query<OwnDownloadInfo> query = ownDownloadInfoDao.queryBuilder().where(OwnDownloadInfoDao.Properties.DownloadId.eq(info.getDownloadId())).build();
        // unique() expects at most one record with this downloadId.
        OwnDownloadInfo ownDownloadInfo = query.unique();
        ownDownloadInfoDao.delete(ownDownloadInfo);

        //刷新数据
        datas.clear();
        // Refills the same list the adapter holds, so notifyDataSetChanged alone redraws. The
        // deleted item no longer appears because its record was removed before getData ran.
        datas.addAll(getData(courseId));
        adapter.notifyDataSetChanged();

        //下载类文件库删除
        DownloadManager.delete(info.getDownloadId());
        Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
    }
}
