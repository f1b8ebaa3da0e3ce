/*
 * Shows a paged list of chat rooms and enters a room when one is tapped. Pages come from
 * HttpUtil.Chatroomindex and are appended to datas, which the adapter reads directly.
 * Pull-to-refresh resets to page 1 and clears the list, while load-more advances the page unless
 * the last response flagged the last page. A tap first fetches the current user's profile for the
 * chat service and caches it in RongUserInfoManager, then joins the room with RongIMClient, and
 * only a successful join opens FishLeftIMActivity with the room's title and id.
 */
package com.tellalor.community.zy.main.fragment.fishpond.fishpage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellalor.community.zy.all_public_activityview.activity.fish.FishLeftIMActivity;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseFragment;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.view.IsLogin;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.adapter.mainAdapter.fishadapter.FishLiftAdapter;
import com.tellalor.community.zy.main.bean.fishLeftBean;

import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FishLeftFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, OnRefreshLoadMoreListener {


    @BindView(R.id.SmartReLay)
    SmartRefreshLayout SmartReLay;
    @BindView(R.id.ltsRecyView)
    RecyclerView ltsRecyView;
    /**
     * Backing list shared with liftAdapter; every change to it must be followed by a notify call
     * so the rows match.
     */
    List<fishLeftBean.InfoBean> datas = new ArrayList<>();
    FishLiftAdapter liftAdapter;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_fish_left;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        SmartReLay.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        ltsRecyView.setLayoutManager(manager);
        liftAdapter = new FishLiftAdapter(R.layout.fish_left_item, datas);
        ltsRecyView.setAdapter(liftAdapter);
        liftAdapter.setOnItemClickListener(this);
    }


    /**
     * The reload runs only when IsLogin.ISLogin returns false, and then it restarts at page 1 with
     * an empty list on every resume.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!IsLogin.ISLogin(getContext())) {
            page = 1;
            datas.clear();
            liftAdapter.notifyDataSetChanged();
            ChatroomindexAction();


        }

    }

    @Override
    protected void onInitData() {

        // The returned value is discarded; the list itself is loaded from onResume.
        IsLogin.ISLogin(getContext());
    }

    /**
     * Incremented by onLoadMore and stepped back when a request returns a non-200 code, so the
     * next load-more asks for the same page again.
     */
    int page = 1;
    int   is_one   = 1;//	是否第一页，1是 0否
    int     num =0;
    /**
     * Overwritten by each non-empty response; a value of 1 stops onLoadMore from requesting more
     * pages.
     */
    int is_last=0;//		是否最后一页，0否 1是
    private void ChatroomindexAction() {

        HttpUtil.Chatroomindex(getContext(), page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    // Bodies of two characters or fewer are skipped, so nothing is appended and
                    // the paging flags keep their previous values.
                    if (info[0].length() > 2) {
                        leftBean = JSON.parseObject(info[0], fishLeftBean.class);
                        datas.addAll(leftBean.getInfo());

                        is_one = leftBean.getIs_one();
                        num = leftBean.getNum();
                        is_last=leftBean.getIs_last();
                        liftAdapter.notifyDataSetChanged();

                    }

                } else {
                    // For example, a failed request for page 3 sets page back to 2, so the next
                    // load-more asks for 3 again; page never drops below 1.
                    if (page > 1) {
                        page--;
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        logXutis.e("我的uid","wode uid==>"+AppConfig.getInstance().getUserLoginBean(getContext()).getId() );
        // The profile is requested again on every tap, using the logged-in user's id.
        HttpUtil.getRongUserInfo(getContext(), "" + AppConfig.getInstance().getUserLoginBean(getContext()).getId(), new HttpCallback() {//获取融云id
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (200 == code) {
                    try {
                        // If the nickname, avatar or rong_id key is missing, getString throws into
                        // the empty catch, and the tap does nothing.
                        JSONObject jsonObject =new JSONObject(info[0]);
                        String nickname=jsonObject.getString("nickname");
                        String avaurl=jsonObject.getString("avatar");
                        String  rong_id=jsonObject.getString("rong_id");
                        logXutis.e("我的uid","wode avatar==>"+avaurl );

                        UserInfo userInfo = new UserInfo(rong_id, nickname, Uri.parse(avaurl));
                        // The cache is refreshed before joining, so the chat screen can show this
                        // user's name and avatar.
                        RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo);
                        // The chat room id is the tapped row's numeric id turned into a string.
                        String chatroomId=""+datas.get(position).getId();
                        logXutis.e("房间的id","chatroomId==>"+chatroomId );
                        goRoom(position,chatroomId,30);

                    } catch (Exception e) {

                    }
                }

            }
        });




    }

    private void  goRoom(int positon, String mChatroomId,int mDefMessageCount){
        RongIMClient.getInstance().joinChatRoom(mChatroomId, -1, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                logXutis.e("房间的id","onSuccess==>" );
                String title=datas.get(positon).getTitle();

                Bundle bundle = new Bundle();
                // When the title is empty, the bundle stays empty, so neither title nor roomid
                // reaches FishLeftIMActivity.
                if (!TextUtils.isEmpty(title)){
                    bundle.putString("title",title);
                    bundle.putInt("roomid",datas.get(positon).getId());
                }

                startActivity(new Intent(getContext(), FishLeftIMActivity.class).putExtra("fishbudle",bundle));


            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                // A failed join is only logged; the user stays on the list.
                logXutis.e("房间的id","onError     errorCode.msg==>"+errorCode.msg );
                logXutis.e("房间的id","onError      errorCode.code==>"+errorCode.code );
                logXutis.e("房间的id","onError      errorCode.getMessage()==>"+errorCode.getMessage());
                logXutis.e("房间的id","onError         errorCode.getValue()==>"+errorCode.getValue());
            }


        });

    }

    /**
     * 加载更多
     *
     * @param refreshLayout
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Once the last response set is_last to 1, further load-more gestures send no request.
        if (is_last!=1){
            page++;
            ChatroomindexAction();
        }
        // The spinner is stopped at once, before the request answers, whatever its outcome.
        refreshLayout.finishLoadMore();

    }

    /**
     * 刷新
     *
     * @param refreshLayout
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The list is cleared and redrawn before the request, so the adapter never shows stale
        // rows next to page 1.
        page = 1;
        datas.clear();
        liftAdapter.notifyDataSetChanged();
        ChatroomindexAction();
        refreshLayout.finishRefresh();
    }


    /**
     * Holds the most recently parsed page; its flags are copied into is_one, num and is_last.
     */
    fishLeftBean leftBean;
    List<fishLeftBean.InfoBean> infolist;
}
