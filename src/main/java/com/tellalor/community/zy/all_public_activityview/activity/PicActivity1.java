/*
 * Shows a list of image URLs as swipeable full-screen pages, starting at a 1-based position from
 * the Intent, and saves the current image on request. main builds a ViewPager adapter that creates
 * one PhotoView per page, jumps to the start page, and keeps tvNum and mPic in step with the
 * selected page. The download button asks for permissions under request code 201, and doSomeThings
 * handles that code by saving mPic under a time-based file name.
 */
package com.tellalor.community.zy.all_public_activityview.activity;

import android.Manifest;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.jaeger.library.StatusBarUtil;
import com.luck.picture.lib.photoview.PhotoView;
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.all_public_activityview.R2;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.glide.GlidUtils;
import com.tellalor.community.zy.common.view.PhotoViewPager;
import com.tellalor.community.zy.common.xutils.logXutis;

import java.util.ArrayList;

/*
 *
 * 图片浏览的  加载 
 *  */

@Route(path = "/allpublic/pic")
public class PicActivity1 extends BaseActivity {


    @BindView(R2.id.vp_pic)
    PhotoViewPager vpPic;
    @BindView(R2.id.iv_backs)
    RelativeLayout ivBacks;
    @BindView(R2.id.tv_num)
    TextView tvNum;
    @BindView(R2.id.tv_down)
    TextView tv_down;
    private String mPic;
    private ArrayList<String> permissions;

    /**
     * Holds a 1-based index as text, for example "3", matching the "3 / n" counter.
     */
    String mPos;// 图片位置

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pic1;
    }

    Context mContext;
    ArrayList<String> mList;// 图片list

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        mContext = this;
        // 设置状态栏颜色
         StatusBarUtil.setColor(this, getResources().getColor(com.tellalor.community.zy.common.R.color.color_photo), 0);
        getIntent();
        permissions=new ArrayList<>();
        // mList must already be filled, and mPos must parse as a number from 1 to the list size,
        // before main runs.
        tvNum.setText(mPos + " / " + mList.size());
        vpPic.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return mList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, final int position) {
                // Each page gets a new PhotoView loaded by Glide; tapping the image closes the
                // viewer.
                PhotoView photoView = new PhotoView(mContext);
                Glide.with(mContext)
                        .load(mList.get(position))
                        .into(photoView);
                photoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        finish();
                    }
                });
                container.addView(photoView);
                // Returning the view itself is what makes the identity check in isViewFromObject
                // hold.
                return photoView;
            }

            @Override
            public void destroyItem(final ViewGroup container, final int position, final Object object) {
                container.removeView((View) object);
            }


            @Override
            public boolean isViewFromObject(View arg0, Object arg1) {
                return arg0 == arg1;
            }
        });
        logXutis.e("mPos===>" +mPos);
        logXutis.e("mList.size===>" +mList.size());
        // Converts the 1-based position to a list index: with mPos "3" and five URLs, page index 2
        // is shown and mPic is the third URL.
        mPic = mList.get(Integer.parseInt(mPos) - 1);
        vpPic.setCurrentItem(Integer.parseInt(mPos) - 1);
        vpPic.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {


            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Selected pages are 0-based, so index 0 shows "1 / 5" for five images; mPic
                // follows the selection so a save targets the visible image.
                tvNum.setText(position + 1 + " / " + mList.size());
                mPic = mList.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    @Override
    public void doSomeThings(int requestCode) {
        super.doSomeThings(requestCode);
        switch (requestCode) {
            case 201:
                GlidUtils glidUtils = new GlidUtils(PicActivity1.this);
                // The name is the current time in milliseconds plus ".jpg", so saves made at
                // different moments get different names.
                String s = System.currentTimeMillis() + ".jpg";
                glidUtils.savePicture(mPic, s);
                break;
        }
    }
    @OnClick({R2.id.iv_backs, R2.id.tv_down})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_backs) {
            finish();
        } else if (id == R.id.tv_down) {
            // Code 201 ties this request to the save case in doSomeThings.
            permissions.add(Manifest.permission.CAMERA);
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            getPermissions(201,permissions);
        }

    }


}
