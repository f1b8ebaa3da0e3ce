/*
 * Hosts two child pages in one container and switches between them with a pair of tab headers.
 * onInitView recovers any child fragments the child FragmentManager already holds under their
 * tags, onInitData shows the first page, and each header click calls showOrAdd with index 0 or 1.
 * showOrAdd builds one transaction that hides every existing page, restyles both headers, and then
 * either adds the chosen page on first use or shows it again. Each page is therefore created once
 * and kept alive while hidden.
 */
package com.tellalor.community.zy.main.fragment.fishpond;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.tellalor.community.zy.common.BaseFragment;
import com.tellalor.community.zy.main.R;
import com.tellalor.community.zy.main.fragment.fishpond.fishpage.FishLeftFragment;
import com.tellalor.community.zy.main.fragment.fishpond.fishpage.FishRightFragment;

/**
 *  鱼塘主界面
 */
public class FishpondFragment extends BaseFragment {


    @BindView(R.id.leftRlay)
    RelativeLayout leftRlay;
    @BindView(R.id.liaotianTv)
    TextView liaotianTv;
    @BindView(R.id.leftview)
    View leftview;
    @BindView(R.id.rightRlay)
    RelativeLayout rightRlay;
    @BindView(R.id.dongtaitv)
    TextView dongtaitv;
    @BindView(R.id.rightview)
    View rightview;
    @BindView(R.id.showfishLay)
    LinearLayout showfishLay;



    /**
     * Both page fields stay null until the page is first added or recovered by tag; hides() and
     * showOrAdd read null as "not yet in the container".
     */
    FishLeftFragment  leftFragment;
    FishRightFragment rightFragment;

    FragmentManager fragmentManager;

    /**
     * Shared with hides(), which appends to it, so showOrAdd must assign it before calling
     * hides().
     */
    FragmentTransaction transaction;

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_fishpond;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        // Child fragments survive a recreation of this fragment, so looking them up by the same
        // tags that showOrAdd uses keeps a second copy from being added on top.
        fragmentManager=getChildFragmentManager();
        leftFragment=(FishLeftFragment) fragmentManager.findFragmentByTag("fishLeft");
        rightFragment=(FishRightFragment) fragmentManager.findFragmentByTag("fishRight");
    }


    @Override
    protected void onInitData() {
        showOrAdd(0);
    }


    @OnClick({R.id.leftRlay, R.id.rightRlay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftRlay://鱼塘
                showOrAdd(0);
                break;
            case R.id.rightRlay://动态
                showOrAdd(1);
                break;
        }
    }

    /**
     * Index 0 selects the left page and 1 the right; any other index still hides both pages but
     * shows nothing and leaves the headers unchanged.
     */
    public void showOrAdd(int index){
        transaction= fragmentManager.beginTransaction();
        hides();
        switch (index){
            case 0:
                showLeft();
                // The tag "fishLeft" must match the lookup in onInitView, or a recreated fragment
                // would add a duplicate page.
                if (leftFragment==null){
                    leftFragment=new FishLeftFragment();
                    transaction.add(R.id.showfishLay,leftFragment,"fishLeft");
                }else{
                    transaction.show(leftFragment);
                }
                break;
            case 1:
                showRight();
                if (rightFragment==null){
                    rightFragment=new FishRightFragment();
                    transaction.add(R.id.showfishLay,rightFragment,"fishRight");
                }else{
                    transaction.show(rightFragment);
                }

                break;
        }
        // The hide, add and show steps are queued together and applied as one change.
        transaction.commit();
    }

    private void hides() {
        if (leftFragment!=null){
            transaction.hide(leftFragment);
        }
        if (rightFragment!=null){
            transaction.hide(rightFragment);
        }
    }

    /**
     * The selected header gets the darker color, size 20 bold text and a visible marker view,
     * while the other gets the lighter color, size 16 plain text and an INVISIBLE marker that
     * still keeps its space; showRight is the mirror image.
     */
    private void showLeft(){
        liaotianTv.setTextColor(getResources().getColor(R.color.color222222));
        liaotianTv.setTextSize(20);
        liaotianTv.setTypeface(Typeface.DEFAULT_BOLD);
        leftview.setVisibility(View.VISIBLE);

        dongtaitv.setTextColor(getResources().getColor(R.color.color999999));
        dongtaitv.setTextSize(16);
        dongtaitv.setTypeface(Typeface.DEFAULT);
        rightview.setVisibility(View.INVISIBLE);

    }
    private void showRight(){
        liaotianTv.setTextColor(getResources().getColor(R.color.color999999));
        liaotianTv.setTextSize(16);
        liaotianTv.setTypeface(Typeface.DEFAULT);
        leftview.setVisibility(View.INVISIBLE);

        dongtaitv.setTextColor(getResources().getColor(R.color.color222222));
        dongtaitv.setTextSize(20);
        dongtaitv.setTypeface(Typeface.DEFAULT_BOLD);
        rightview.setVisibility(View.VISIBLE);
    }

}
