/*
 * Runs a post search as the user types and shows the results in a pull-to-refresh list. A text
 * edit, a search-button tap or a pull-down resets to page 1, clears the shared result list and
 * requests it again; load-more asks for the next page, and replies are appended to the list each
 * new adapter displays. A generation counter drops replies from requests older than the latest
 * page-1 request or the last time the box was emptied. Tapping a row's like icon toggles the like
 * locally and tells the server, and tapping a row opens the post detail.
 */
package com.tellalor.community.zy.whale_community.search;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.BitAllMap;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.whale_community.R;
import com.tellalor.community.zy.whale_community.R2;
import com.tellalor.community.zy.whale_community.adapter.SearchPostAdapter;
import com.tellalor.community.zy.whale_community.bean.SearchCommunBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区搜索
 */
@Route(path = "/community/searchpost")
public class SearchPostActivity extends BaseActivity implements OnRefreshLoadMoreListener,
        TextWatcher,BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R2.id.searchEt)
    EditText searchEt;
    @BindView(R2.id.search)
    ImageView search;
    @BindView(R2.id.cearImg)
    ImageView cearImg;
    @BindView(R2.id.searchLay)
    RelativeLayout searchLay;
    @BindView(R2.id.colseTv)
    RelativeLayout colseTv;
    /**
     * Query sent with every request; it is set only when the search box changes, so the search
     * button reuses the last typed text.
     */
    String serarchMessage="";
    @BindView(R2.id.searNoMessageLay)
    LinearLayout searNoMessageLay;
    //search
    @BindView(R2.id.searchRecyView)
    RecyclerView searchRecyView;

 /**
  * Shared by every adapter built in setThisData, so clearing or appending here changes what the
  * list shows.
  */
 List<SearchCommunBean> searCommData= new ArrayList<>();
    /**
     * Page requested next; a failed request for a page above 1 steps it back.
     */
    int  page=1;
    /**
     * Bumped by every page-1 request and when the search box is emptied; replies from an older
     * generation are ignored.
     */
    private int searchGen;
    SearchPostAdapter searchPostAdapter;
    @BindView(R2.id.smarRef)
    SmartRefreshLayout smarRef;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_post;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        searchEt.addTextChangedListener(this);

        // The no-result layout starts visible until a search returns rows.
        searNoMessageLay.setVisibility(View.VISIBLE);

        LinearLayoutManager  linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        searchRecyView.setLayoutManager(linearLayoutManager);
        setThisData();
        smarRef.setOnRefreshLoadMoreListener(this);

    }




   private void search3Action(){
        // A page-1 request starts a new generation, while load-more requests reuse the current
        // one, so a newer page-1 request also invalidates pending load-more replies.
        final int gen = page == 1 ? ++searchGen : searchGen;
        HttpUtil.Homesearch(SearchPostActivity.this, serarchMessage, 3, page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (gen != searchGen) {
                    return;
                }
                if (200 == code) {
                    // info[0] is parsed as a JSON array, so anything longer than the two
                    // characters of an empty array carries rows to append.
                    if ( info[0].length()>2) {
                       searNoMessageLay.setVisibility(View.GONE);

                        searCommData.addAll(JSON.parseArray(info[0], SearchCommunBean.class));
                        searchPostAdapter.notifyDataSetChanged();
                    }else{

                        // Exactly two characters means no rows: with rows already shown (load-more
                        // past the end) nothing changes; with none, the no-result layout appears.
                        if(searCommData.size()>0&&info[0].length()==2){

                        }else if ( searCommData.size()==0 &&info[0].length()==2){
                             searNoMessageLay.setVisibility(View.VISIBLE);

                        }


                    }

                } else {
                    // Stepping back lets the next load-more retry the same page, e.g. a failed
                    // page 3 leaves page at 2 and the next load-more asks for 3 again.
                    if (page > 1) {
                        page--;
                    }
                    showToast(msg);
                    searNoMessageLay.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @OnClick({R2.id.search, R2.id.cearImg, R2.id.colseTv})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.search) {//搜索

            // Same reset as a pull-down refresh, using the query last typed.
            page = 1;
            searCommData.clear();
            search3Action();
            setThisData();

        } else if (i == R.id.cearImg) {
            // Emptying the box triggers afterTextChanged, which bumps the generation and shows the
            // no-result layout.
            searchEt.setText("");
        } else if (i == R.id.colseTv) {
            SearchPostActivity.this.finish();
        }
    }






    /**
     * Builds a new adapter over the shared list with the current query and reattaches both click
     * listeners; it runs after each reset so the adapter gets the latest query.
     */
    private void setThisData() {
        searchPostAdapter = new SearchPostAdapter(R.layout.search_item, searCommData, serarchMessage);
        searchRecyView.setAdapter(searchPostAdapter);
        searchPostAdapter.setOnItemChildClickListener(this);
        searchPostAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more is marked finished right away without waiting for the reply; new rows appear
        // when the callback calls notifyDataSetChanged.
        page++;
        search3Action();
        searchPostAdapter.notifyDataSetChanged();
        refreshLayout.finishLoadMore();

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page=1;
        searCommData.clear();
        search3Action();
        setThisData();
        refreshLayout.finishRefresh();

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {


    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }



    @Override
    public void afterTextChanged(Editable s) {


        // Every edit, including each typed character, starts a fresh page-1 search for the whole
        // text.
        if ((searchEt.length() > 0)) {
            logXutis.e("vvvvvvvvvvvvvv====>"+searchEt.length());

            searNoMessageLay.setVisibility(View.GONE);
            page=1;
            searCommData.clear();
            serarchMessage=searchEt.getText().toString();
            search3Action();
            setThisData();
        }else{
            searNoMessageLay.setVisibility(View.VISIBLE);
            serarchMessage="";
            // Invalidates any in-flight reply so results for the old text are dropped; rows
            // already listed stay in the list.
            searchGen++;
        }

    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        if (view.getId() == R.id.zanImgx) {

            ImageView imageView = view.findViewById(R.id.zanImgx);
            BitAllMap.anmoImg(imageView);
            // The list is changed before the server answers and the reply is ignored, so the row
            // shows whatever the user last tapped.
            if (searCommData.get(position).getMy_praise() == 1) {//已点赞
                // Status 2 is sent when removing a like and 1 when adding one.
                praisezan(searCommData.get(position).getId(), 2);
                searCommData.get(position).setMy_praise(0);
                imageView.setImageResource(R.mipmap.zan_no);

                int pp = searCommData.get(position).getPraise_num();
                int p;
                // Floors the count at zero: 5 becomes 4, but 0 stays 0.
                if (pp > 0) {
                    p = pp - 1;
                    searCommData.get(position).setPraise_num(p);
                } else {
                    searCommData.get(position).setPraise_num(0);
                }

            } else {
                praisezan(searCommData.get(position).getId(), 1);
                imageView.setImageResource(R.mipmap.new_zan_yes_1);
                searCommData.get(position).setMy_praise(1);
                int p = searCommData.get(position).getPraise_num();
                p = p + 1;
                searCommData.get(position).setPraise_num(p);

            }
            searchPostAdapter.notifyItemChanged(position);

        }

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // Both extras are sent as strings, including the numeric post id.
        ARouter
                .getInstance()
                .build("/community/communitydetail")
                .withString("postid", "" + searCommData.get(position).getId())
                .withString("titleName",""+searCommData.get(position).getPlate_name())
                .navigation();

    }
    private void praisezan(int postId, final int status) {
        // postId goes as a string with type 1; the empty callback means a failure leaves the local
        // change in place.
        HttpUtil.praise(this, postId + "", 1, status, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {

            }
        });


    }


}
