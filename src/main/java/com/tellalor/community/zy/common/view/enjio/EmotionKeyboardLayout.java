/*
 * Builds an emoji panel from an inflated layout holding two eight-column grids: a recent row fed
 * from a history stored through SPUtils, and a full grid of faces from FaceUtil. A tap in either
 * grid moves that face to the front of the history, rewrites the stored keys, then passes the face
 * string to the click listener. The history is copied into the recent row's list only when the
 * panel becomes visible, so the row changes on the next show, not on each tap. Visibility changes
 * are reported to the change listener, and the delete icon forwards to the delete listener.
 */
package com.tellalor.community.zy.common.view.enjio;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellalor.community.zy.common.R;
import com.tellalor.community.zy.common.view.CommonItemDecoration;
import com.tellalor.community.zy.common.xutils.SPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The click, delete and change listeners must be set before their events fire, because the
 * handlers call them without a null check.
 */
public class EmotionKeyboardLayout extends ViewGroup {
    private EditText mEditText;
    private MyClickListener mMyClickListener;
    private DeleteClickListener mDeleteClickListner;
    private ChangeClickListener mChangeClickListener;
    private EmotionAdapter mAdapter;
    private RecentlyEmotionAdapter mRecentlyEmotionAdapter;
    private ImageView mIvFaceDelete;
    private RecyclerView mRv_Rvcently;
    private RecyclerView mRv_All;
    private NestedScrollView mRootView;
    /**
     * Faces shown in the recent row; refilled from mHistory each time the panel becomes visible.
     */
    private ArrayList<String> mEmotionList = new ArrayList<>();
    /**
     * Most recent face first; this order is what gets stored under Status_0, Status_1 and so on.
     */
    private ArrayList<String> mHistory = new ArrayList<>();


    public EmotionKeyboardLayout(Context context) {
        super(context);
        init();
    }

    public EmotionKeyboardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmotionKeyboardLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setOnClickPicListener(MyClickListener listener) {
        this.mMyClickListener = listener;
    }

    public void setOnDeleteClickListener(DeleteClickListener listener) {
        this.mDeleteClickListner = listener;
    }

    public void setOnChangeClickListener(ChangeClickListener listener) {
        this.mChangeClickListener = listener;
    }

    private void init() {
        // Inflating with this view as root attaches the layout inside it, making it the first
        // child that onMeasure and onLayout size.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.emotion_keyboard, this);
        mRootView = view.findViewById(R.id.rl_emotion_keyboard);
        mRv_Rvcently = view.findViewById(R.id.rv_recently_face);
        mRv_All = view.findViewById(R.id.all_face_rv);
        mIvFaceDelete = view.findViewById(R.id.face_delete);
        mIvFaceDelete.setOnClickListener(view1 -> {
            mDeleteClickListner.onDeleteEmotion();

        });
        initAllEmotion();
    }


    private void initAllEmotion() {
        // Status_size is stored as a string, so it is read back through String.valueOf and parsed;
        // each index below it yields one stored face, added to both lists.
        if (SPUtils.contains(getContext(), "Status_size")) {
            Object size = SPUtils.get(getContext(), "Status_size", "");
            int s = Integer.parseInt(String.valueOf(size));
            for (int i = 0; i < s; i++) {
                mEmotionList.add(SPUtils.get(getContext(), "Status_" + i, "").toString());
                mHistory.add(SPUtils.get(getContext(), "Status_" + i, "").toString());
            }

        }
        // Eight columns match the eight-entry cap applied in the full grid's click handler, so a
        // full history fills one row.
        GridLayoutManager layoutManage = new GridLayoutManager(getContext(), 8);
        mRv_Rvcently.setLayoutManager(layoutManage);
        CommonItemDecoration topItemDecoration = new CommonItemDecoration(8, 30, false);
        mRv_Rvcently.addItemDecoration(topItemDecoration);
        mRecentlyEmotionAdapter = new RecentlyEmotionAdapter(R.layout.emotion_item_layout, mEmotionList);
        mRv_Rvcently.setAdapter(mRecentlyEmotionAdapter);
        mRecentlyEmotionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // position indexes the displayed list, which can lag mHistory until the next show; the
            // face is removed by value and reinserted at index 0, so the size is unchanged, e.g.
            // [a, b, c] with c tapped becomes [c, a, b].
            String item = mEmotionList.get(position);
            mHistory.remove(mEmotionList.get(position));
            mHistory.add(0,item);
            // Keys from Status_0 upward are rewritten in list order; keys past the stored size are
            // never read back.
            SPUtils.put(this.getContext(), "Status_size", String.valueOf(mHistory.size()));
            for (int j = 0; j < mHistory.size(); j++) {
                SPUtils.remove(getContext(), "Status_" + j);
                SPUtils.put(this.getContext(), "Status_" + j, mHistory.get(j));
            }
            mMyClickListener.onClickEmotion(item);
        });

        GridLayoutManager layoutManage1 = new GridLayoutManager(getContext(), 8);
        mRv_All.setLayoutManager(layoutManage1);
        CommonItemDecoration topItemDecoration1 = new CommonItemDecoration(8, 30, false);
        mRv_All.addItemDecoration(topItemDecoration1);
        List<String> faceList = FaceUtil.getFaceList();
        mAdapter = new EmotionAdapter(R.layout.emotion_item_layout, faceList);
        mRv_All.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A face already in the history is removed first, so it only moves to the front;
            // otherwise, at eight entries the last is dropped, e.g. [a..h] with x tapped gives [x,
            // a..g].
            if (mHistory.contains(faceList.get(position))){
                mHistory.remove(faceList.get(position));
            }
            if (mHistory.size()>=8){
                mHistory.remove(mHistory.size()-1);
            }
            mHistory.add(0,faceList.get(position));
            SPUtils.put(this.getContext(), "Status_size", String.valueOf(mHistory.size()));
            for (int j = 0; j < mHistory.size(); j++) {
                SPUtils.remove(getContext(), "Status_" + j);
                SPUtils.put(this.getContext(), "Status_" + j, mHistory.get(j));
            }
            mMyClickListener.onClickEmotion(faceList.get(position));
        });
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        if (visibility == View.VISIBLE) {
            mChangeClickListener.onChangeEmotion("show");
            if (mRecentlyEmotionAdapter != null) {
                mEmotionList.clear();
                mEmotionList.addAll(mHistory);
                mRecentlyEmotionAdapter.notifyDataSetChanged();
            }
        } else {
            mChangeClickListener.onChangeEmotion("dismiss");
        }


    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        final int childCount = getChildCount();
        final int width = getMeasuredWidth();
        final int height = getMeasuredHeight();
        if (childCount != 0) {
            View child = getChildAt(0);
            int paddingLeft = getPaddingLeft();
            int paddingTop = getPaddingTop();
            child.layout(paddingLeft, paddingTop, width - getPaddingLeft() - getPaddingRight() + paddingLeft,
                    height - getPaddingTop() - getPaddingBottom() + paddingTop);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            // 要减去padding空间
            int childWidthMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth() - getPaddingLeft() - getPaddingRight(),
                    MeasureSpec.EXACTLY);
            int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredHeight() - getPaddingTop() - getPaddingBottom(),
                    MeasureSpec.EXACTLY);
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
        }
    }

    /**
     * 绑定待输入的EditText
     *
     * @param editText
     */
    public void bindEditText(EditText editText) {
        mEditText = editText;
    }

    /**
     * Receives the tapped face string from either grid after the history has been saved.
     */
    public interface MyClickListener {
        void onClickEmotion(String textInfo);
    }

    /**
     * Receives "show" or "dismiss" from onVisibilityChanged.
     */
    public interface ChangeClickListener {
        void onChangeEmotion(String type);
    }

    /**
     * Called when the delete icon is tapped.
     */
    public interface DeleteClickListener {
        void onDeleteEmotion();
    }

}
