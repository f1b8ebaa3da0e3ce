/*
 * Shows a search screen with two tabs, anchors and guilds, each a fragment in a pager, and
 * broadcasts the query over EventBus. whereStyle holds the selected tab (0 or 1) and goes into
 * each homeSearchBean with the full text of the search box. A post is made on every text change
 * and on each tab tap, after the tab state is updated, so each post carries the tab just selected
 * and the latest text.
 */
package com.tellalor.community.zy.main.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.bean.homeSearchBean;
import com.tellalor.community.zy.common.view.MyViewPager;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.activity.searchfragment.AnchorFragment;
import com.tellalor.community.zy.main.activity.searchfragment.SocietyFragment;
import com.tellalor.community.zy.main.adapter.ViewPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/***
 * 搜索
 */
public class SearchHomeActivity extends BaseActivity implements TextWatcher {

    @BindView(R.id.colseTv)
    RelativeLayout colseTv;
    @BindView(R.id.searchLay)
    RelativeLayout searchLay;
    @BindView(R.id.searchEt)
    EditText searchEt;
    @BindView(R.id.clerIMg)
    ImageView clerIMg;
    @BindView(R.id.searchVp)
    MyViewPager searchVp;
    @BindView(R.id.leftLay)
    RelativeLayout leftLay;
    @BindView(R.id.rightLay)
    RelativeLayout rightLay;
    @BindView(R.id.tvLeft)
    TextView tvLeft;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.viewleft)
    View viewleft;
    @BindView(R.id.viewRight)
    View viewRight;

    //主播
    AnchorFragment anchorLeftFragment;
    //公会
    SocietyFragment societyRightFragment;
    ViewPagerAdapter viewPaA;
    //参数 0：主播 1：公会
    int whereStyle = 0;
    /**
     * List order fixes the pager index: 0 is the anchor fragment and 1 the guild fragment, which
     * the tab methods rely on.
     */
    List<Fragment> datas = new ArrayList<Fragment>();


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_home;
    }

    @Override
    protected void main() {
        super.main();

        ButterKnife.bind(this);

        anchorLeftFragment = new AnchorFragment();
        societyRightFragment = new SocietyFragment();

        datas.add(anchorLeftFragment);
        datas.add(societyRightFragment);

        // A limit of 2 covers both pages, so neither fragment is destroyed while the other is
        // shown.
        searchVp.setOffscreenPageLimit(2);
        searchVp.setCanScroll(false);

        viewPaA = new ViewPagerAdapter(getSupportFragmentManager(), datas);
        searchVp.setAdapter(viewPaA);

        searchVp.setCurrentItem(0);

        // Registered last, after the pager is set up.
        searchEt.addTextChangedListener(this);
    }


    @OnClick({R.id.colseTv, R.id.rightLay, R.id.leftLay, R.id.clerIMg})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.colseTv) {
            finish();
        } else if (id == R.id.leftLay) {
            // The tab switch runs before the post, so the bean carries the new whereStyle; with
            // "abc" typed, tapping the right tab posts (1, "abc").
            leftZhuBo();
            EventBus.getDefault().post(new homeSearchBean(whereStyle, searchEt.getText().toString()));
        } else if (id == R.id.rightLay) {
            rightGonghui();
            EventBus.getDefault().post(new homeSearchBean(whereStyle, searchEt.getText().toString()));
        } else if (id == R.id.clerIMg) {
            // Changing the text fires afterTextChanged, which posts the now empty query; no
            // separate post is needed.
            searchEt.setText("");
        }
    }

    private void leftZhuBo() {
        searchVp.setCurrentItem(0);
        whereStyle = 0;
        // 222222 marks the selected tab and 999999 the other; INVISIBLE hides the other underline
        // but keeps its space, so the layout does not shift.
        tvLeft.setTextColor(getResources().getColor(R.color.color222222));
        viewleft.setVisibility(View.VISIBLE);
        tvRight.setTextColor(getResources().getColor(R.color.color999999));
        viewRight.setVisibility(View.INVISIBLE);

    }

    private void rightGonghui() {
        searchVp.setCurrentItem(1);
        whereStyle = 1;
        tvRight.setTextColor(getResources().getColor(R.color.color222222));
        viewRight.setVisibility(View.VISIBLE);
        tvLeft.setTextColor(getResources().getColor(R.color.color999999));
        viewleft.setVisibility(View.INVISIBLE);
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Posts on every edit, one bean per keystroke, with the whole current text rather than the
        // changed part.
        EventBus.getDefault().post(new homeSearchBean(whereStyle, searchEt.getText().toString()));
    }
}
