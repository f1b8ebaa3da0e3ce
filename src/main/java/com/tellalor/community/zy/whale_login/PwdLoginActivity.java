/*
 * Login screen with two modes, mobile plus code and mobile plus password, and third-party login
 * for "wx" and "qq" through UmengLogin. onCreate binds the views, injects route extras such as
 * code700, asks the server which third-party options to show, and registers one TextWatcher whose
 * afterTextChanged enables the login buttons for whichever mode iscodeLogin selects. onViewClicked
 * handles every click. While the "first_login" preference is empty, both login buttons show the
 * agreement dialog; after that they require the isSiCb checkbox. Each successful login stores the
 * server's first JSON element under "userLoginInfo" before opening "/main/mainhome".
 */
package com.tellalor.community.zy.whale_login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.qiniu.android.utils.StringUtils;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import com.umeng.socialize.UMShareAPI;
import com.tellalor.community.zy.common.AppConfig;
import com.tellalor.community.zy.common.bean.StartOkBean;
import com.tellalor.community.zy.common.bean.UserLoginBean;
import com.tellalor.community.zy.common.http.HttpCallback;
import com.tellalor.community.zy.common.http.HttpUtil;
import com.tellalor.community.zy.common.xutils.AllXutils;
import com.tellalor.community.zy.common.xutils.ChannelUtils;
import com.tellalor.community.zy.common.xutils.MobileInfoUtil;
import com.tellalor.community.zy.common.xutils.SpUtil;
import com.tellalor.community.zy.common.xutils.UmengLogin;
import com.tellalor.community.zy.common.xutils.logXutis;
import com.tellalor.community.zy.whale_login.bean.LoginOtherBean;
import com.tellalor.community.zy.whale_login.xutils.TimerLess;

import org.greenrobot.eventbus.EventBus;

/**
 * ARouter opens this screen by this path, and the generated Autowired class fills code700 from
 * that navigation's extras during onCreate.
 */
@Route(path = "/login/pwdlogin")
public class PwdLoginActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener, TextWatcher {

    /**
     * Password visibility toggle; onCheckedChanged switches pwdEd between plain and masked text.
     */
    @BindView(R2.id.showTv)
    CheckBox showTv;
    @BindView(R2.id.zhanghaoTv)
    EditText zhanghaoTv;
    @BindView(R2.id.clearTv)
    ImageView clearTv;
    /**
     * Password field for password mode; its raw, untrimmed text is sent by userLoginAction.
     */
    @BindView(R2.id.pwdEd)
    EditText pwdEd;
    /**
     * Agreement checkbox; every login path (code, password, wx, qq) checks it before sending
     * anything, and the dialog's agree and disagree buttons set it.
     */
    @BindView(R2.id.isSiCb)
    CheckBox isSiCb;
    /**
     * Password-mode login button, enabled or disabled only by afterTextChanged.
     */
    @BindView(R2.id.loginTvLogin)
    TextView loginTvLogin;
    /**
     * Container for the password-mode fields; it is shown or hidden opposite codeLoginLay.
     */
    @BindView(R2.id.pwloginLay)
    LinearLayout pwloginLay;
    @BindView(R2.id.closeLeft)
    ImageView closeLeft;
    @BindView(R2.id.codeTv)
    TextView codeTv;
    @BindView(R2.id.zhuceTv)
    TextView zhuceTv;
    @BindView(R2.id.getPwd)
    TextView getPwd;
    @BindView(R2.id.clear_pwd)
    ImageView clear_pwd;
    @BindView(R2.id.appleImg)
    ImageView appleImg;
    @BindView(R2.id.wecatImg)
    ImageView wecatImg;
    @BindView(R2.id.wecatLay)
    LinearLayout wecatLay;
    @BindView(R2.id.qqImg)
    ImageView qqImg;
    @BindView(R2.id.qqLay)
    LinearLayout qqLay;
    @BindView(R2.id.codeloginTv)
    TextView codeloginTv;
    @BindView(R2.id.pwdloginTv)
    TextView pwdloginTv;
    @BindView(R2.id.left86)
    TextView left86;
    /**
     * Mobile field for code mode; the code request and usermobileAction both read it.
     */
    @BindView(R2.id.zhanghaoTv1)
    EditText zhanghaoTv1;
    @BindView(R2.id.clearTv1)
    ImageView clearTv1;
    /**
     * Button that requests a code; timerLess drives it, and afterTextChanged only swaps its
     * background.
     */
    @BindView(R2.id.getCodeTv)
    TextView getCodeTv;
    /**
     * Code field for code mode; it must hold more than 3 characters before loginTvLogin1 is
     * enabled.
     */
    @BindView(R2.id.pwdEd1)
    EditText pwdEd1;
    @BindView(R2.id.loginTvLogin1)
    TextView loginTvLogin1;
    @BindView(R2.id.fuwxieYI)
    TextView fuwxieYI;
    @BindView(R2.id.yinSItV)
    TextView yinSItV;
    /**
     * Starts true, so afterTextChanged checks the code-mode fields until pwdloginTv is tapped.
     * Switching modes does not re-run those checks, so a button keeps the enabled state set by the
     * last edit.
     */
    boolean iscodeLogin = true;
    @BindView(R2.id.codeLoginLay)
    LinearLayout codeLoginLay;
    UserLoginBean userLoginBean;
    /**
     * Countdown helper bound to getCodeTv and created with 60. Close calls removeHandlerWhat on it
     * before finish.
     */
    TimerLess timerLess;
    /**
     * Time in milliseconds of the last back press. It starts at 0, so the first press always lands
     * in the toast branch of onBackPressed.
     */
    private long mLastClickBackTime;
    /**
     * Filled from the "code700" extra. The value 7 makes the close button and back press end the
     * process instead of only finishing this screen.
     */
    int code700;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pwd_login_of);
        // Binding must come before the listener calls below, because the view fields are null
        // until ButterKnife fills them.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        setStatusBar();
        // Runs asynchronously, so the wx and qq layouts keep their layout-file visibility until
        // the reply arrives.
        getshare_typeAction();
        // Drops the stored login info and then calls clear on the same preferences before any
        // login runs on this screen.
        SpUtil.getInstance(this).removeValue("userLoginInfo");
        SpUtil.getInstance(this).clear();
        // One watcher instance serves all four text fields, so afterTextChanged cannot tell which
        // field changed and re-checks the whole current mode.
        showTv.setOnCheckedChangeListener(this);
        zhanghaoTv.addTextChangedListener(this);
        pwdEd.addTextChangedListener(this);
        zhanghaoTv1.addTextChangedListener(this);
        pwdEd1.addTextChangedListener(this);
        timerLess = new TimerLess(getCodeTv, this, 60);
        // The channel name is pushed into AppConfig as a side effect; the returned string is not
        // used here.
        getChannel();
        getImei(this);
        // Announces to EventBus subscribers that startup reached this screen.
        EventBus.getDefault().post(new StartOkBean(true));
    }

    LoginOtherBean loginOtherBean;

    /**
     * Asks the server which third-party logins are enabled. Only code 200 parses gsonArray[0] into
     * loginOtherBean and applies it; other codes leave the layouts unchanged.
     */
    private void getshare_typeAction() {
        HttpUtil.login_type(new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] gsonArray) {
                if (200 == code) {
                    loginOtherBean = JSON.parseObject(gsonArray[0], LoginOtherBean.class);
                    showOther();
                }
            }
        });
    }

    /**
     * Reads loginOtherBean as set by the reply in getshare_typeAction, so it must not run before
     * that reply. A flag value of 1 shows the matching layout and any other value hides it.
     */
    private void showOther() {
        int qq = loginOtherBean.getQq();
        int wx = loginOtherBean.getWx();
        if (qq == 1) {
            qqLay.setVisibility(View.VISIBLE);
        } else {
            qqLay.setVisibility(View.GONE);
        }
        if (wx == 1) {
            wecatLay.setVisibility(View.VISIBLE);
        } else {
            wecatLay.setVisibility(View.GONE);
        }
    }

    /**
     * The annotation uses R2 constants, as ButterKnife needs in library modules, while the
     * comparisons below use the runtime R ids.
     */
    @OnClick({R2.id.closeLeft, R2.id.clearTv, R2.id.loginTvLogin, R2.id.codeTv, R2.id.zhuceTv, R2.id.clear_pwd, R2.id.getPwd, R2.id.appleImg, R2.id.wecatImg, R2.id.qqImg, R2.id.fuwxieYI, R2.id.yinSItV, R2.id.codeloginTv, R2.id.pwdloginTv, R2.id.clearTv1, R2.id.getCodeTv, R2.id.loginTvLogin1})
    public void onViewClicked(View view) {
        int id = view.getId();
        // Code mode highlights its tab, swaps the containers and hides forgot-password with
        // INVISIBLE, which keeps its space in the layout.
        if (id == R.id.codeloginTv) {
            iscodeLogin = true;
            codeloginTv.setTextColor(getResources().getColor(R.color.color222222));
            pwdloginTv.setTextColor(getResources().getColor(R.color.color999999));
            pwloginLay.setVisibility(View.GONE);
            codeLoginLay.setVisibility(View.VISIBLE);
            getPwd.setVisibility(View.INVISIBLE);
        } else if (id == R.id.pwdloginTv) {
            iscodeLogin = false;
            codeloginTv.setTextColor(getResources().getColor(R.color.color999999));
            pwdloginTv.setTextColor(getResources().getColor(R.color.color222222));
            codeLoginLay.setVisibility(View.GONE);
            pwloginLay.setVisibility(View.VISIBLE);
            getPwd.setVisibility(View.VISIBLE);

        } else if (id == R.id.getCodeTv) {
            // The length test uses the untrimmed text and the validator the trimmed text; an
            // 11-digit number passes the length test. The toast and countdown start before the
            // server answers, and an invalid number does nothing visible.
            if (zhanghaoTv1.getText().toString().length() > 10 && AllXutils.validatePhoneNumber(zhanghaoTv1.getText().toString().trim())) {
                Toast.makeText(this, "\u9a8c\u8bc1\u7801\u53d1\u9001\uff0c\u8bf7\u6ce8\u610f\u67e5\u6536", Toast.LENGTH_SHORT).show();
                timerLess.startoK();
                getCodeAction();
            }
        } else if (id == R.id.loginTvLogin1) {
            // The first tap only marks "first_login" as "yes" and opens the dialog; it does not
            // log in, so the user must tap again after agreeing.
            String first_login = SpUtil.getInstance(this).getStringValue("first_login");
            if (StringUtils.isNullOrEmpty(first_login)) {
                SpUtil.getInstance(this).setStringValue("first_login", "yes");
                initAgreementDialog();
            } else {
                if (isSiCb.isChecked()) {
                    String mobile = zhanghaoTv1.getText().toString().trim();
                    // The trimmed mobile is saved before validation, unlike the password branch,
                    // which saves it only after validation passes.
                    SpUtil.getInstance(this).setStringValue("mobile", mobile);
                    if (AllXutils.validatePhoneNumber(mobile)) {
                        // usermobileAction reads both code-mode fields itself rather than taking
                        // the mobile checked here.
                        usermobileAction();
                    }
                } else {
                    Toast.makeText(this, "\u8bf7\u5148\u786e\u5b9a\u670d\u52a1\u534f\u8bae\u548c\u9690\u79c1\u534f\u8bae", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (id == R.id.clearTv1) {
            zhanghaoTv1.setText("");
        } else if (id == R.id.fuwxieYI) {
            // Opens the shared web page route with the agreement URL and an id of -1.
            ARouter.getInstance().build("/allpublic/h5show").withString("url", AppConfig.yinSiXian1).withString("Title", "\u670d\u52a1\u534f\u8bae").withInt("id", -1).navigation();
        } else if (id == R.id.yinSItV) {
            ARouter.getInstance().build("/allpublic/h5show").withString("url", AppConfig.yinSiXian2).withString("Title", "\u9690\u79c1\u653f\u7b56").withInt("id", -1).navigation();
        } else if (id == R.id.closeLeft) {
            // With code700 equal to 7 the whole process ends. Otherwise the countdown handler is
            // stopped before finish so it no longer updates getCodeTv.
            if (7 == code700) {
                System.exit(0);
            } else {
                timerLess.removeHandlerWhat();
                finish();
            }
        } else if (id == R.id.clearTv) {
            zhanghaoTv.setText("");
        } else if (id == R.id.clear_pwd) {
            // Clearing the Editable fires afterTextChanged, which hides this icon again in
            // password mode.
            pwdEd.getText().clear();
        } else if (id == R.id.loginTvLogin) {
            String first_login = SpUtil.getInstance(this).getStringValue("first_login");
            if (StringUtils.isNullOrEmpty(first_login)) {
                SpUtil.getInstance(this).setStringValue("first_login", "yes");
                initAgreementDialog();
            } else {
                if (isSiCb.isChecked()) {
                    String mobile = zhanghaoTv.getText().toString().trim();
                    if (AllXutils.validatePhoneNumber(mobile)) {
                        SpUtil.getInstance(this).setStringValue("mobile", mobile);
                        userLoginAction(mobile);
                    }
                } else {
                    Toast.makeText(this, "\u8bf7\u5148\u786e\u5b9a\u670d\u52a1\u534f\u8bae\u548c\u9690\u79c1\u534f\u8bae", Toast.LENGTH_LONG).show();
                }
            }

        } else if (id == R.id.codeTv) {
            // Code login opens CodeLoginActivity with showNum 0 and finishes this screen, while
            // registration passes showNum 1 and keeps this screen on the back stack.
            startActivity(new Intent(this, CodeLoginActivity.class).putExtra("showNum", 0));
            finish();
        } else if (id == R.id.getPwd) {// forgot password
            startActivity(new Intent(this, RetrievePasswordActivity.class));
        } else if (id == R.id.zhuceTv) {
            startActivity(new Intent(this, CodeLoginActivity.class).putExtra("showNum", 1));

        } else if (id == R.id.appleImg) {
            // Apple login has no action
        } else if (id == R.id.wecatImg) {
            if (isSiCb.isChecked()) {
                // UmengLogin runs the "wx" authorization. Its callback supplies the openId,
                // nickname and gender that the server login needs.
                UmengLogin.shareLoginUmeng(PwdLoginActivity.this, "wx", new UmengLogin.LoginSuccessCallback() {
                    @Override
                    public void getLoginData(String headIcon, String openId, String nickname, String gender, String iconUrl) {
                        HttpUtil.userWxLogin(PwdLoginActivity.this, openId, "wx", nickname, gender, new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] gsonArray) {
                                if (200 == code) {
                                    Toast.makeText(PwdLoginActivity.this, "\u6388\u6743\u6210\u529f", Toast.LENGTH_LONG).show();
                                    // With a bound mobile number go to the main page, otherwise to the binding page
                                    SpUtil.getInstance(PwdLoginActivity.this).setStringValue("userLoginInfo", gsonArray[0]);
                                    String mobile = AppConfig.getInstance().getUserLoginBean(PwdLoginActivity.this).getMobile();
                                    if (TextUtils.isEmpty(mobile)) {
                                        // With no bound mobile the binding route opens with
                                        // userLoginByThird 12 and this screen stays open;
                                        // responses other than 200 show nothing.
                                        ARouter.getInstance().build("/mine/bingnewphone").withInt("userLoginByThird", 12).navigation();
                                    } else {
                                        ARouter.getInstance().build("/main/mainhome").navigation();
                                        finish();
                                    }
                                }
                            }
                        });

                    }
                });

            } else {
                Toast.makeText(this, "\u8bf7\u5148\u786e\u5b9a\u670d\u52a1\u534f\u8bae\u548c\u9690\u79c1\u534f\u8bae", Toast.LENGTH_LONG).show();
            }
        } else if (id == R.id.qqImg) {
            // Logs the checkbox state under a fixed tag before the qq branch checks it.
            logXutis.e("isSiCb.isChecked()", "isSiCb.isChecked()==>" + isSiCb.isChecked());
            if (isSiCb.isChecked()) {
                UmengLogin.shareLoginUmeng(PwdLoginActivity.this, "qq", new UmengLogin.LoginSuccessCallback() {
                    @Override
                    public void getLoginData(String headIcon, String openId, String nickname, String gender, String iconUrl) {
                        // The same server call as the wx branch, with the platform argument "qq",
                        // and the same routing afterwards.
                        HttpUtil.userWxLogin(PwdLoginActivity.this, openId, "qq", nickname, gender, new HttpCallback() {
                            @Override
                            public void onSuccess(int code, String msg, String[] gsonArray) {
                                if (200 == code) {
                                    Toast.makeText(PwdLoginActivity.this, "\u6388\u6743\u6210\u529f", Toast.LENGTH_LONG).show();
                                    // With a bound mobile number go to the main page, otherwise to the binding page
                                    SpUtil.getInstance(PwdLoginActivity.this).setStringValue("userLoginInfo", gsonArray[0]);
                                    String mobile = AppConfig.getInstance().getUserLoginBean(PwdLoginActivity.this).getMobile();
                                    if (TextUtils.isEmpty(mobile)) {
                                        ARouter.getInstance().build("/mine/bingnewphone").withInt("userLoginByThird", 12).navigation();
                                    } else {
                                        ARouter.getInstance().build("/main/mainhome").navigation();
                                        finish();
                                    }
                                }
                            }
                        });
                    }
                });
            } else {
                Toast.makeText(this, "\u8bf7\u5148\u786e\u5b9a\u670d\u52a1\u534f\u8bae\u548c\u9690\u79c1\u534f\u8bae", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Sends the trimmed mobile and the untrimmed password. On code 200 it stores the login info
     * and opens the main home; on any other code it toasts the server's msg.
     */
    private void userLoginAction(String mobile) {
        HttpUtil.userLogin(this, mobile, pwdEd.getText().toString(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] gsonArray) {
                if (200 == code) {
                    SpUtil.getInstance(PwdLoginActivity.this).setStringValue("userLoginInfo", gsonArray[0]);
                    ARouter.getInstance().build("/main/mainhome").navigation();
                    finish();
                } else {
                    Toast.makeText(PwdLoginActivity.this, msg, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Sends the code-mode mobile and code exactly as typed, untrimmed, and handles the reply the
     * same way as userLoginAction.
     */
    private void usermobileAction() {
        HttpUtil.usermobile(this, zhanghaoTv1.getText().toString(), pwdEd1.getText().toString(),
                new HttpCallback() {

                    @Override
                    public void onSuccess(int code, String msg, String[] gsonArray) {
                        if (200 == code) {
                            SpUtil.getInstance(PwdLoginActivity.this).setStringValue("userLoginInfo", gsonArray[0]);
                            ARouter.getInstance().build("/main/mainhome").navigation();
                            finish();
                        } else {
                            Toast.makeText(PwdLoginActivity.this, msg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Requests a code for the untrimmed mobile. The server msg is toasted on code 200 and on every
     * other code except 7, which shows nothing.
     */
    private void getCodeAction() {
        HttpUtil.getCode(getCodeLoginModel(), new HttpCallback() {
            @Override
            public void onSuccess(int code, String msg, String[] gsonArray) {
                if (code == 200) {
                    Toast.makeText(PwdLoginActivity.this, msg, Toast.LENGTH_SHORT).show();
                } else if (code != 7) {
                    Toast.makeText(PwdLoginActivity.this, msg, Toast.LENGTH_SHORT).show();
                }
            }
        });


    }

    /**
     * The dialog cannot be dismissed by touching outside it (setOutCancel(false)), so only its
     * agree or disagree button closes it. Disagree also unchecks the agreement box and finishes
     * this screen.
     */
    private void initAgreementDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_agreement_user)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog baseNiceDialog) {
                        TextView tv_content = holder.getView(R.id.tv_content);
                        SpannableString first = new SpannableString("\u5728\u6b64\u7279\u522b\u63d0\u9192\u60a8\uff08\u7528\u6237\uff09\u5728\u767b\u5f55\u9c7c\u8bba\u4e4b\u524d\uff0c\u8bf7\u8ba4\u771f\u9605\u8bfb\u672c");
                        SpannableString second = new SpannableString("\u300a\u7528\u6237\u534f\u8bae\u300b");
                        TextView agree = holder.getView(R.id.agree);
                        TextView disagree = holder.getView(R.id.disagree);
                        agree.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                isSiCb.setChecked(true);
                                baseNiceDialog.dismiss();
                            }
                        });
                        disagree.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                isSiCb.setChecked(false);
                                finish();
                                baseNiceDialog.dismiss();
                            }
                        });
                        // Makes the whole second segment a blue link without underline that opens
                        // the agreement page. The span end is second.length(), so it always covers
                        // the full text.
                        second.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                ARouter.getInstance().build("/allpublic/h5show").withString("url", AppConfig.yinSiXian1).withString("Title", "\u670d\u52a1\u534f\u8bae").withInt("id", -1).navigation();
                            }

                            @Override
                            public void updateDrawState(TextPaint paint) {
                                super.updateDrawState(paint);
                                paint.setColor(Color.parseColor("#2891F7"));
                                paint.bgColor = getResources().getColor(R.color.white);
                                paint.setUnderlineText(false);    // no underline
                            }
                        }, 0, second.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        SpannableString and = new SpannableString("\u4e0e");

                        SpannableString third = new SpannableString("\u300a\u7528\u6237\u9690\u79c1\u300b");
                        // Same link style as the second segment, but it opens the privacy page
                        // with the second URL.
                        third.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                ARouter.getInstance().build("/allpublic/h5show").withString("url", AppConfig.yinSiXian2).withString("Title", "\u9690\u79c1\u653f\u7b56").withInt("id", -1).navigation();
                            }

                            @Override
                            public void updateDrawState(TextPaint paint) {
                                super.updateDrawState(paint);
                                paint.setColor(Color.parseColor("#2891F7"));
                                paint.bgColor = getResources().getColor(R.color.white);
                                paint.setUnderlineText(false);    // no underline
                            }
                        }, 0, third.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        SpannableString fourth = new SpannableString("\n\u5404\u6761\u6b3e\u3001\u5305\u62ec\u4f46\u4e0d\u9650\u4e8e\uff1a\n" +
                                "\u4e3a\u4e86\u5411\u4f60\u63d0\u4f9b\u5373\u65f6\u901a\u8baf\u3001\u5185\u5bb9\u5206\u4eab\u7b49\u670d\u52a1\uff0c\u6211\u4eec\u9700\u8981\u6536\u96c6\u4f60\u7684\u8bbe\u5907\u4fe1\u606f\u3001\u64cd\u4f5c\u65e5\u5fd7\u7b49\u4e2a\u4eba\u4fe1\u606f\u3002\n" +
                                "2.\u672a\u7ecf\u60a8\u7684\u6388\u6743\u540c\u610f\uff0c\u6211\u4eec\u4e0d\u4f1a\u5c06\u4e0a\u8ff0\u4fe1\u606f\u5171\u4eab\u7ed9\u7b2c\u4e09\u65b9\u6216\u7528\u4e8e\u60a8\u672a\u6388\u6743\u7684\u5176\u4ed6\u7528\u9014\u3002");
                        // This span's onClick does nothing, so it changes only how the text is
                        // drawn: black and bold on white.
                        fourth.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {

                            }

                            @Override
                            public void updateDrawState(TextPaint paint) {
                                super.updateDrawState(paint);
                                paint.setColor(Color.parseColor("#000000"));
                                paint.bgColor = getResources().getColor(R.color.white);
                                paint.setUnderlineText(false);    // no underline
                                paint.setFakeBoldText(true);
                            }
                        }, 0, fourth.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        SpannableString end = new SpannableString("\n\u8bf7\u60a8\u5ba1\u614e\u9605\u8bfb\u5e76\u9009\u62e9\u63a5\u53d7\u6216\u4e0d\u63a5\u53d7\u672c\u534f\u8bae\u3002" +
                                "\n\uff08\u4ee5\u4e0b\u7b80\u79f0\u201c\u534f\u8bae\u201d\uff09\uff0c\u786e\u4fdd\u60a8\u5145\u5206\u7406\u89e3\u672c\u534f\u8bae\u4e2d\u5404\u6761\u6b3e\u3002\u60a8\u7684\u6ce8\u518c\u3001\u767b\u5f55\u3001\u4f7f\u7528\u7b49\u884c\u4e3a\u5c06\u89c6\u4e3a\u5bf9\u672c\u534f\u8bae\u7684\u63a5\u53d7\uff0c\u5e76\u540c\u610f\u63a5\u53d7\u672c\u534f\u8bae\u5404\u9879\u6761\u6b3e\u7684\u7ea6\u675f\u3002");


                        // The segments are appended in display order, so the two link spans sit
                        // between the first sentence and the closing text.
                        tv_content.append(first);
                        tv_content.append(second);
                        tv_content.append(and);
                        tv_content.append(third);
                        tv_content.append(fourth);
                        tv_content.append(end);
                        // Without LinkMovementMethod the TextView would not deliver taps to the
                        // ClickableSpan handlers.
                        tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                })
                .setOutCancel(false)
                .show(getSupportFragmentManager());
    }

    /**
     * Reads the channel name with the application context, stores it in AppConfig and returns it.
     */
    private String getChannel() {
        String channelName = ChannelUtils.getChannelName(getApplicationContext());
        AppConfig.getInstance().setDeviceAndChannel(channelName);
        return channelName;
    }

    private String getImei(Context context) {
        // Casts the context to Activity, so callers must pass an Activity.
        String imei = new MobileInfoUtil().getIMEI((Activity) context);
        if (imei != null) {
            logXutis.e(imei);
        }
        // The value is stored as returned, including when it is null; only the log call is skipped
        // for null.
        SpUtil.getInstance(context).setStringValue("IMEI", imei);
        return imei;
    }

    /**
     * From API 21 it removes status-bar translucency and lays content out under a transparent
     * status bar. Because isStatusBarWhite returns false here, the light-status-bar flag is added
     * as well.
     */
    public void setStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            if (isStatusBarWhite()) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            } else {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Protected hook for subclasses; returning true would leave out
     * SYSTEM_UI_FLAG_LIGHT_STATUS_BAR in setStatusBar.
     */
    protected boolean isStatusBarWhite() {
        return false;
    }

    /**
     * Only pwdEd is toggled; the code field pwdEd1 keeps its own input type.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Show the password in plain text while checked
        if (isChecked) {
            pwdEd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            pwdEd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    /**
     * TextWatcher requires this method and onTextChanged below; all the checks run in
     * afterTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after any of the four fields changes and checks the mode chosen by iscodeLogin. Code
     * mode needs a mobile over 10 characters and a code over 3, so 11 digits and a 4-digit code
     * enable loginTvLogin1. Password mode needs over 10 and over 5, so a password needs at least 6
     * characters.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (iscodeLogin)

        {
            boolean zhanghaoIsOK = zhanghaoTv1.length() > 10 ? true : false;
            boolean code1IsOK = false;
            if (zhanghaoIsOK) {
                // A valid-length mobile only changes getCodeTv's background; it does not enable or
                // disable the button.
                getCodeTv.setBackground(getResources().getDrawable(R.drawable.login_code_tv_okbg));
            } else {
                getCodeTv.setBackground(getDrawable(R.drawable.login_code_tvbg));
            }
            code1IsOK = pwdEd1.length() > 3 ? true : false;
            boolean loginOkMay = zhanghaoIsOK && code1IsOK ? true : false;
            if (loginOkMay) {
                loginTvLogin1.setEnabled(true);
            } else {
                loginTvLogin1.setEnabled(false);
            }

        } else {
            // The clear icons track the password-mode fields only, so they do not change while
            // code mode is active.
            if (zhanghaoTv.getText().toString().length() > 0) {
                clearTv.setVisibility(View.VISIBLE);
            } else {
                clearTv.setVisibility(View.GONE);
            }
            if (pwdEd.getText().toString().length() > 0) {
                clear_pwd.setVisibility(View.VISIBLE);
            } else {
                clear_pwd.setVisibility(View.GONE);
            }

            boolean zhanghaoIsOK = zhanghaoTv.length() > 10 ? true : false;
            boolean mimaIsOK = pwdEd.length() > 5 ? true : false;
            boolean loginOkMay = zhanghaoIsOK && mimaIsOK ? true : false;
            if (loginOkMay) {
                loginTvLogin.setEnabled(true);
            } else {
                loginTvLogin.setEnabled(false);
            }

        }
    }

    /**
     * Gives getCodeAction the untrimmed mobile text.
     */
    private String getCodeLoginModel() {
        return zhanghaoTv1.getText().toString();
    }

    /**
     * Returns the untrimmed code-mode code text.
     */
    private String getCodeLoginCode() {
        return pwdEd1.getText().toString();
    }

    /**
     * With code700 equal to 7, two presses within 2000 ms end the process. A press at 10000 ms and
     * another at 11500 ms (1500 apart) exit; a second press at 13000 ms (3000 apart) only shows
     * the toast and re-arms. Any other code700 just finishes this screen.
     */
    @Override
    public void onBackPressed() {
        if (7 == code700) {
            long currentTime = System.currentTimeMillis();
            if (currentTime - mLastClickBackTime <= 2000) {
                finish();
                System.exit(0);
            } else {
                mLastClickBackTime = currentTime;
                Toast.makeText(this, "\u518d\u6309\u4e00\u6b21\u9000\u51fa", Toast.LENGTH_LONG).show();
            }
        } else {
            finish();
        }

    }


    /**
     * Passes the result to UMShareAPI first, so the result of the third-party login flow reaches
     * UmengLogin.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
