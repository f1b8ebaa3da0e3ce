/*
 * Search screen for selected items. Editing the search box, tapping the search icon or pulling to
 * refresh starts a fresh page-1 query, and load-more asks for the next page with the same text.
 * HomesselectionAction sends the request; its callback appends the parsed rows to datas, which
 * backs the adapter, and shows or hides the no-results layout. page and searchGen are shared by
 * all these paths, so a late reply can be dropped and a failed page rolled back.
 */
package com.tellalor.community.zy.whale_beselected.searchselected;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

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
import com.tellalor.community.zy.common.bean.BeSelectedBean;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.viewAdapter.BeSelectedAdapter;
import com.tellalor.community.zy.whale_beselected.R;
import com.tellalor.community.zy.whale_beselected.R2;

import java.util.ArrayList;
import java.util.List;

/***
 * 精选的搜索页面
 *
 */
@Route(path = "/beselected/searchcommodity")
public class SearchBeSelecttedActivity extends BaseActivity implements OnRefreshLoadMoreListener, TextWatcher, BaseQuickAdapter.OnItemClickListener {
    @BindView(R2.id.searchEt)
    EditText searchEt;
    @BindView(R2.id.search)
    ImageView search;
    @BindView(R2.id.clerIMg)
    ImageView clerIMg;
    @BindView(R2.id.colseTv)
    RelativeLayout colseTv;
    @BindView(R2.id.nomesssLay)
    LinearLayout nomesssLay;
    @BindView(R2.id.searRecView)
    RecyclerView searRecView;
    @BindView(R2.id.Smartlay)
    SmartRefreshLayout Smartlay;

    BeSelectedAdapter beSelectedAdapter;
    List<BeSelectedBean> datas = new ArrayList<>();
    int page = 1;
    /**
     * Bumped by every page-1 request and when the search box is emptied; replies from an older
     * generation are ignored.
     */
    private int searchGen;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_be_selectted;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        Smartlay.setOnRefreshLoadMoreListener(this);
        searchEt.addTextChangedListener(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SearchBeSelecttedActivity.this, LinearLayoutManager.VERTICAL, false);
        searRecView.setLayoutManager(linearLayoutManager);
        // The adapter is built over datas, so the list is changed in place and then
        // notifyDataSetChanged is called, rather than handing the adapter a new list.
        beSelectedAdapter = new BeSelectedAdapter(R.layout.beselect_item, datas);
        searRecView.setAdapter(beSelectedAdapter);
        beSelectedAdapter.setOnItemClickListener(this);
    }

    @OnClick({R2.id.search, R2.id.clerIMg, R2.id.colseTv})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.search) {
            page = 1;
            // Clearing before the request keeps page-1 rows from being appended after the old
            // results.
            datas.clear();
            beSelectedAdapter.notifyDataSetChanged();
            HomesselectionAction();
        } else if (viewId == R.id.clerIMg) {
            // Setting empty text fires afterTextChanged, which clears the list and shows the
            // no-results layout.
            searchEt.setText("");
        } else if (viewId == R.id.colseTv) {
            finish();
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        HomesselectionAction();
        // Load-more is finished at once, not when the reply arrives.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        datas.clear();
        beSelectedAdapter.notifyDataSetChanged();
        HomesselectionAction();
        refreshLayout.finishRefresh();
    }

    private void HomesselectionAction() {
        // A page-1 request starts a new generation, so any reply still in flight, including an
        // earlier load-more, is ignored; a later page keeps the current generation. Example: query
        // "a" runs as generation 3, typing "ab" makes it 4, and the reply for "a" is dropped.
        final int gen = page == 1 ? ++searchGen : searchGen;
        HttpUtil.Homesselection(SearchBeSelecttedActivity.this, getESarch(), page, new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                if (gen != searchGen) {
                    return;
                }
                if (200 == code) {
                    nomesssLay.setVisibility(View.GONE);
                    // Only a first info entry longer than two characters is parsed and appended; a
                    // shorter one counts as no rows.
                    if (info[0].length() > 2) {
                        datas.addAll(JSON.parseArray(info[0], BeSelectedBean.class));
                    } else {
                        // An empty first page shows the no-results layout, while an empty later
                        // page leaves the loaded rows as they are.
                        if (page == 1) {
                            nomesssLay.setVisibility(View.VISIBLE);
                        } else if (info[0].length() != 0) {
                            nomesssLay.setVisibility(View.GONE);
                        }
                    }
                    //修改了数据，需要调用适配器刷新数据
                    beSelectedAdapter.notifyDataSetChanged();
                } else {
                    nomesssLay.setVisibility(View.VISIBLE);
                    // Undo the increment from onLoadMore so the next load-more asks for the same
                    // page again. Example: page 3 fails, page goes back to 2, and the next scroll
                    // requests 3 again.
                    if (page > 1) {
                        page--;
                    }
                    showToast(msg);
                }
            }
        });
    }

    //获取内容
    private String getESarch() {
        return searchEt.getText().toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Every edit starts a new page-1 search, so typing three letters sends three requests and
        // only the last reply is kept.
        if (s.length() > 0) {
            page = 1;
            datas.clear();
            beSelectedAdapter.notifyDataSetChanged();
            HomesselectionAction();
        } else {
            page = 1;
            // Bumping the generation keeps a reply still in flight from refilling the list after
            // the box is emptied.
            searchGen++;
            datas.clear();
            beSelectedAdapter.notifyDataSetChanged();
            nomesssLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance()
                .build("/beselected/deataildity")
                .withInt("id",datas.get(position).getId())
                .navigation();
    }
}
