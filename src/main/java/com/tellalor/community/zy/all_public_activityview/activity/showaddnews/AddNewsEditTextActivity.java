/*
 * Lets a user compose and publish a news article from a title, an optional cover image and a
 * RichEditorNew body. Media picked in the gallery come back through onActivityResult and are
 * uploaded; the cover's remote URL is stored in titleImgUrl, while body images and videos are
 * inserted into the editor. onViewClicked drives the toolbar, the preview and publishing, and
 * publishing validates first, then sends the title, getHtml() and titleImgUrl.
 */
package com.tellalor.community.zy.all_public_activityview.activity.showaddnews;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tellalor.community.zy.all_public_activityview.R;
import com.tellalor.community.zy.all_public_activityview.view.ColorPickerView;
import com.tellalor.community.zy.all_public_activityview.view.RichEditorNew;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.BaseActivity;
import com.tellalor.community.zy.common.glide.ImgLoader;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.upload.VideoUploadBean;
import com.tellalor.community.zy.common.upload.VideoUploadCallback;
import com.tellalor.community.zy.common.upload.VideoUploadQnImpl;
import com.tellalor.community.zy.common.xutils.PicturSelectImg;

import java.io.File;
import java.util.List;

/**
 * 原创新闻编辑：标题、封面图、富文本正文（图片、视频传到七牛后插入地址），可以预览，发布走 addJournalism
 */
public class AddNewsEditTextActivity extends BaseActivity {

    /**
     * 选封面图的请求码（正文图片用 PicturSelectImg.REQUEST_CODE_CHOOSE_PIC）
     */
    private static final int REQUEST_CODE_TITLE_IMG = 101;

    ImageView btn_back;
    TextView titleView;
    TextView fabuTv;
    EditText titleEt;
    ImageView addTitleImg;
    RichEditorNew mEditor;
    ColorPickerView right;
    LinearLayout llColorView;
    TextView mVideo;
    TextView mImage;
    ImageView mBold;
    TextView mTextColor;
    ImageView mListOL;
    ImageView mListUL;
    ImageView mLean;
    ImageView mItalic;
    ImageView mAlignLeft;
    ImageView mAlignCenter;
    ImageView mAlignRight;
    ImageView mIndent;
    ImageView mOutdent;
    ImageView mBlockquote;
    ImageView mStrikethrough;
    ImageView mSuperscript;
    ImageView mSubscript;
    TextView mPreView;

    /**
     * 封面图上传后的地址，没选时为空
     */
    String titleImgUrl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_news_edit_text;
    }

    @Override
    protected void main() {
        super.main();
        ButterKnife.bind(this);
        setTitle("发表新闻");
        // A chosen colour is applied to the current selection in mEditor, which does nothing when
        // no text is selected, and then the colour strip is hidden again.
        right.setOnColorPickerChangeListener(new ColorPickerView.OnColorPickerChangeListener() {
            @Override
            public void onColorChanged(ColorPickerView picker, int color) {
                mEditor.setFontColor(color);
                llColorView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Dispatches by view id. Formatting buttons act on the editor's current selection, or on the
     * whole lines under it, as RichEditorNew defines.
     */
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.fabuTv) {
            // The title is checked before the body, so only one toast shows. The body is trimmed
            // first, so a body of only spaces or line breaks is refused, while the title check
            // refuses only a zero-length string.
            if (TextUtils.isEmpty(getNewTitle())) {
                showToast("标题不能为空");
                return;
            }
            if (TextUtils.isEmpty(mEditor.getText().toString().trim())) {
                showToast("内容不能为空");
                return;
            }
            addJournalismAction();
        } else if (id == R.id.addTitleImg) {
            // Picks a single image with REQUEST_CODE_TITLE_IMG, so onActivityResult sends the
            // result to the cover branch and not into the body.
            PicturSelectImg.phoneHeadImg(this, 1, REQUEST_CODE_TITLE_IMG);
        } else if (id == R.id.mImage) {
            // Picks up to 9 images for the body; each one is uploaded and inserted separately.
            PicturSelectImg.phoneHeadImg(this, 9);
        } else if (id == R.id.mVideo) {
            PicturSelectImg.phoneVideo(this, 1);
        } else if (id == R.id.mTextColor) {
            // Toggles the colour strip; picking a colour hides it again through the listener set
            // in main().
            llColorView.setVisibility(llColorView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        } else if (id == R.id.mBold) {
            mEditor.setBold();
        } else if (id == R.id.mItalic) {
            mEditor.setItalic();
        } else if (id == R.id.mLean) {
            mEditor.setUnderline();
        } else if (id == R.id.mStrikethrough) {
            mEditor.setStrikeThrough();
        } else if (id == R.id.mSuperscript) {
            mEditor.setSuperscript();
        } else if (id == R.id.mSubscript) {
            mEditor.setSubscript();
        } else if (id == R.id.mListOL) {
            mEditor.setNumbers();
        } else if (id == R.id.mListUL) {
            mEditor.setBullets();
        } else if (id == R.id.mAlignLeft) {
            mEditor.setAlignLeft();
        } else if (id == R.id.mAlignCenter) {
            mEditor.setAlignCenter();
        } else if (id == R.id.mAlignRight) {
            mEditor.setAlignRight();
        } else if (id == R.id.mIndent) {
            mEditor.setIndent();
        } else if (id == R.id.mOutdent) {
            mEditor.setOutdent();
        } else if (id == R.id.mBlockquote) {
            mEditor.setBlockquote();
        } else if (id == R.id.mPreView) {
            //预览
            Intent intent = new Intent(this, ShowLookNewsActivity.class);
            // The preview receives the current html, the title and the logged-in user's nickname.
            // Nothing is uploaded or published by previewing.
            intent.putExtra("diarys", mEditor.getHtml());
            intent.putExtra("metitles", getNewTitle());
            intent.putExtra("userNicKnAME", AppConfig.getInstance().getUserLoginBean(this).getUser_nicename());
            startActivity(intent);
        }
    }

    private void addJournalismAction() {
        // The body is sent as getHtml(), so video placeholders are already video tags. titleImgUrl
        // is still the empty string if no cover was picked or its upload has not yet reported
        // success.
        HttpUtil.addJournalism(this, getNewTitle(), mEditor.getHtml(), titleImgUrl, "原创", new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] info) {
                // The server message is shown for every answer, but only code 200 closes the page.
                // On any other code the draft stays open for another try.
                showToast(msg);
                if (200 == code) {
                    finish();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns here, before PictureSelector reads the Intent.
        if (resultCode != RESULT_OK) {
            return;
        }
        // All picked files are handled in one loop, and the request code decides for each file
        // whether it becomes the cover, a body image or a body video.
        List<LocalMedia> select = PictureSelector.obtainMultipleResult(data);
        for (LocalMedia media : select) {
            String path = media.getPath();
            if (requestCode == REQUEST_CODE_TITLE_IMG) {
                // The local file is shown at once as the cover preview, while titleImgUrl changes
                // only when the upload succeeds.
                ImgLoader.display(new File(path), addTitleImg);
                new VideoUploadQnImpl().uploadPic(new VideoUploadBean(new File(path)), new VideoUploadCallback() {
                    @Override
                    public void onSuccess(VideoUploadBean bean) {
                        titleImgUrl = bean.getResultImageUrl();
                    }

                    @Override
                    public void onFailure() {
                        showToast("封面上传失败");
                    }
                });
            } else if (requestCode == PicturSelectImg.REQUEST_CODE_CHOOSE_PIC) {
                new VideoUploadQnImpl().uploadPic(new VideoUploadBean(new File(path)), new VideoUploadCallback() {
                    @Override
                    public void onSuccess(VideoUploadBean bean) {
                        // Each image goes in at the cursor position at the moment its own upload
                        // succeeds, not where the cursor was when it was picked.
                        mEditor.insertImage(bean.getResultImageUrl());
                    }

                    @Override
                    public void onFailure() {
                        showToast("图片上传失败");
                    }
                });
            } else if (requestCode == PicturSelectImg.REQUEST_CODE_CHOOSE_VIDEO) {
                // Videos use upload() with the "video" type instead of uploadPic(), and the result
                // is read from getResultVideoUrl().
                new VideoUploadQnImpl().upload(new VideoUploadBean(new File(path), "video"), new VideoUploadCallback() {
                    @Override
                    public void onSuccess(VideoUploadBean bean) {
                        // insertVideo records the URL, so getHtml() later swaps this placeholder
                        // for a video tag.
                        mEditor.insertVideo(bean.getResultVideoUrl());
                    }

                    @Override
                    public void onFailure() {
                        showToast("视频上传失败");
                    }
                });
            }
        }
    }

    /**
     * Returned untrimmed, exactly as typed, for both the publish request and the preview.
     */
    private String getNewTitle() {
        return titleEt.getText().toString();
    }
}
