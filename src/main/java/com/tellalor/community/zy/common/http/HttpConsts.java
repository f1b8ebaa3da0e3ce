/*
 * Collects the string keys used by the HTTP code as public static final fields, with no methods or
 * state; the Chinese comments group them by feature. Each field is a compile-time constant, so
 * Java copies its value into every class that reads it, and a changed value only takes effect once
 * those classes are recompiled. Values are case-sensitive, and several differ from their field
 * names or from each other by a single character, so the field, not a retyped string, is the
 * reliable reference.
 */
package com.tellalor.community.zy.common.http;

/**
 * Nothing here needs an instance; every member is read statically.
 */
public class HttpConsts {

    public static final String REG = "reg";//注册
    public static final String LOGIN = "setLoginInfo";//登录
    public static final String RECHARGE = "recharge";//充值
    /**
     * BINDINPUTCODE ("bindinputCode") and INPUTCODE further down ("inputCode") are different
     * strings, since the prefix differs and Java compares case-sensitively.
     */
    public static final String BINDINPUTCODE = "bindinputCode";//绑定邀请码
    public static final String CHAIN = "chain";//查询下线
    public static final String PERSONALITY = "personality";//检查是否需要发布主题信息
    public static final String SETPERSONALITY = "setpersonality";//发布主题信息
    public static final String RELEASEPOST = "releasepost";//发布帖子
    public static final String DEIMG = "deimg";//删除当前图片
    public static final String PLATEWHOLE = "platewhole";//板块大全

    public static final String FOCUSPLATE = "focusplate";//关注板块列表
    public static final String LIVEFOCUSPLATE = "livefocusplate";//以某直播间关注的板块列表
    public static final String FAMILYOCUSPLATE = "familyocusplate";//以某家族关注的板块列表
    public static final String CANCELFAMILYFAMILYOCUSPLATE = "cancelfamilyattention";//取消家族对板块的关注列表
    public static final String PLATEINDEX = "plateindex";//板块首页
    public static final String CANCELLIVEFOCUSPLATE = "cancelattention";//取消申进家族声率直播间对板块的关注列表
    public static final String PLATEDETAILS = "platedetails";//板块讨论大厅
    public static final String DYNAMIC = "dynamic";//全部讨论
    public static final String PRAISE = "praise";//点赞
    public static final String COMMENT = "comment";//评论


    public static final String LISTS = "lists";//获取明码商城分类列表接口
    public static final String POPULARIZING = "popularizing";//获取生成推广码接口
    public static final String FOLLOW = "follow";//获取关注列表接口


    public static final String VIP = "vip";//均瑶（VIP）
    public static final String NEWS = "news";//头条
    public static final String FEEDBACK = "feedback";//意见反馈
    public static final String JOURNALISM = "journalism";//新闻发布
    public static final String ISJOURNALISM = "is_journalism";
    public static final String GOODJOURNAISM = "goodjournalism";//获取赞的接口

    public static final String USERPERSONAL = "userpersonal";//获取用户信息
    public static final String SETUSERINFO = "setuserinfo";//设置用户信息
    public static final String LAWYER = "lawyer";//是否为律师
    public static final String FACE = "face";//设置头像
    public static final String SETPAYMENT = "setpayment";//设置支付宝账号信息
    public static final String USERMOBILE = "usermobile";//获取用户手机号码
    /**
     * BANGDING and BANGDINGMOBILE below carry the same comment yet hold different values,
     * "bangding" and "bangdingmobile", so picking one by its comment alone can give the wrong key.
     */
    public static final String BANGDING = "bangding";//绑定支付宝
    public static final String ADDSELECTION = "addselection";//提交精选新闻
    public static final String BINFMOBILE = "bindmobile";//绑定手机
    public static final String SETPWD = "setpwd";//修改密码
    public static final String FAMILY = "family";//家族审核申请
    public static final String OPEN = "open";//家族审核公开接口
    public static final String INDEX = "index";//直播间首页
    /**
     * DELPUBLISH and DELETEPUBLISH below both hold "delpublish", so the two fields yield identical
     * strings; DELPIBLISH holds "deletepublish", a separate key.
     */
    public static final String DELPUBLISH = "delpublish";//公开发布删除
    public static final String POST = "post";//帖子
    public static final String NOTICE = "notice";//系统消息
    public static final String POSTDETAILSINFO = "postdetailsinfo";//帖子详情
    public static final String ALBUMPOST = "albumpost";//条纹或视频切换
    public static final String PAYMENTMOBILE = "paymentMobile";//找回支付密码
    public static final String UPPHONE = "upphone";//修改手机号码
    /**
     * The value is camelCase "sendMobileCode"; SEDMOBILECODE and UPPHONE share a comment but
     * differ in value.
     */
    public static final String SEDMOBILECODE = "sendMobileCode";//修改手机号码
    public static final String UPPAYMENT = "uppayment";//修改支付密码
    public static final String UPPWD = "uppwd";//忘记选修改密码
    public static final String ALBUMVIDEO = "albumvideo";//条纹或视频切换
    public static final String INDEXSELECTION = "indexselection";
    public static final String SHAREJOURNALISM = "sharejournalism";//获取新闻的分享接口
    /**
     * The stored value is "authstar", without the last letter of the field name, so code that
     * matches strings must use the value.
     */
    public static final String AUTHSTART = "authstar";//作者认证
    public static final String SELECTION = "selection";//精选新闻

    public static final String USERFINDPASS = "userFindPass";//忘记密码
    public static final String ADDJOURNALISMREPLY = "addJournalismReply";//评论回复
    /**
     * The value begins with uppercase "Journalism", unlike the lowercase "postcommentinfo" beside
     * it; equals() treats such case differences as distinct keys.
     */
    public static final String JOURNALISMCOMMENTIFO = "Journalismcommentinfo";//新闻评论详情列表
    public static final String POSTCOMMENTINFO = "postcommentinfo";//帖子评论详情列表
    public static final String LEVELJOURNALISMMOCMMENTINFO = "levelJournalismcommentinfo";//新闻评论一级评论详情列表
    public static final String LEVELPOSTCOMMENTINFO = "levelpostcommentinfo";//帖子评论一级评论详情列表
    public static final String ADDREPLY = "addReply";//发表回复
    /**
     * Both values here start with a capital H, e.g. "Homesearch", and must keep that case to
     * match.
     */
    public static final String HOMESEARCH = "Homesearch";//大BOSS首页搜索
    public static final String HOMESSSLECTION = "Homesselection";//大BOSS首页精选
    /**
     * The numeric types listed in the comment are not in this value; the constant is just the key
     * "submitfeedback".
     */
    public static final String SUBMITFEEDBACK = "submitfeedback";//反馈类型（1：其他意见反馈；2：建议；3：投诉；4：求助；5：紧急）
    public static final String APPVERSION = "appversion";//APP版本
    public static final String ADDJOURNALISM = "addJournalism";//发布内容


    public static final String USERLOGIN = "userLogin";//用户登录
    public static final String POSTREPORT = "postreport";//收藏
    public static final String DELETEPUBLISH = "delpublish";//删除发布
    public static final String DETAILS = "details";//明码商城详情
    public static final String REDENVELOPES = "redenvelopes";//明码微信发红包
    public static final String DELGOODJOURNALISM = "delgoodjournalism";//取消点赞
    public static final String DELJOURNALISM = "delJournalism";//删除新闻


    public static final String FANS = "fans";//设置通过
    public static final String USERAUTHFAMILY = "users_auth_family";//用户提交了家族
    /**
     * MAINNGNUM holds "maining_num" and ISMAINFNUM adds the "is_" prefix; the two field names are
     * spelled differently, but the values share one stem.
     */
    public static final String MAINNGNUM = "maining_num";//获取正在直播看直播的人数
    public static final String ISMAINFNUM = "is_maining_num";
    public static final String ISBANGDING = "is_bangding";//是否绑定勾玉
    public static final String REAL_USER = "real_user";//获取实名信息
    public static final String USERAUTHADD = "users_auth_add";//实名认证
    public static final String REDUCENUMBER = "reduce_number";//倒数减一
    public static final String REDBAGDETAILED = "redbagdetailed";//获取红包详情
    public static final String DELPLATE = "delplate";//删除板块
    public static final String MONEYAUTH = "money_auth";//领取签约作者
    public static final String DELPIBLISH = "deletepublish";//删除发布
    public static final String PUBLISH = "publish";//媒体流（公开发布）
    public static final String UNREADNUM = "unreadNum";//消息未读数量
    public static final String DELAUTHSTAR = "delauthstar";//删除官方认证
    public static final String DELPERSONALITY = "delpersonality";//删除主题信息
    public static final String UPMOBILE = "upmobile";
    public static final String DELFAMILYSTAR = "delfamilystar";//删除获得的家族主题信息
    public static final String UPFAMILY = "upfamily";//家族根据id来获取开关状态
    public static final String FAMILYSTAR = "familystar";//获取家族主题信息
    public static final String PLATFORMMSTAR = "platformstar";//获取平台主题信息
    public static final String DELETEPLATFORMMSTAR = "delplatformstar";//申请删除平台主题信息
    /**
     * The value contains a double underscore, "platform__delpublish", which must be kept exactly
     * for the string to match.
     */
    public static final String DELETEPLATF_DELIPORMMSTAR = "platform__delpublish";// 删除申请号的删除平台主题信息
    public static final String PLATFORM = "platform";//发文
    public static final String DELPORT = "delport";//删除
    public static final String PLATFORMpublish = "platform_publish";//发布平台搜索主题信息
    public static final String FAMILYDETAILS = "family_publish";//家族首页主题信息
    public static final String FAMILYDELPUBLISH = "family_delpublish";//家族首页删除主题信息
    public static final String FAMILYCOMMENT = "family_comment";//家族首页详情点赞评论
    /**
     * The value is spelled "plateform_commont", not with the "platform" stem used by neighbouring
     * keys such as "platform_publish".
     */
    public static final String PLATFORM_COMMONT = "plateform_commont";//平台首页详情点赞评论
    public static final String FAMILYREPORT = "familyreport";//家族的收藏
    public static final String LIVEREPORT = "livereport";//房间首页收藏搜索
    public static final String USERPEcommentL = "users_comment";//话题讨论点赞头像


    public static final String selectionnotice = "selectionnotice";//精选首页
    public static final String USERINFO = "userinfo";//获取用户信息
    public static final String USERS = "users";
    public static final String ChatroomSend = "ChatroomSend";//发送群聊
    public static final String ChatroomSend_out = "ChatroomSend_out";//发送群聊 不是作者 消息
    public static final String Chatroomindex = "Chatroomindex";//群聊信息
    public static final String ChatroomChatroominfo = "ChatroomChatroominfo";//聊天订阅
    /**
     * This is the only value here containing a slash, "Plate/dynamic", rather than a single word.
     */
    public static final String Platedynamic = "Plate/dynamic";//版块讨论大厅滚动评论


    /**
     * The codes 0 to 3 in the comment are not stored here; the field holds only the key name
     * "login_type", and share_type works the same way.
     */
    public static final String login_type = "login_type";//登录类型 0手机号登录1微信登录2QQ登录3新浪微博
    public static final String share_type = "share_type";//分享类型 0 分享明码商城商店1分享明码商城礼包6分享认证与申请直播权
    public static final String shareauth = "shareauth";//认证明码商城


    /**
     * GET_QI_NIU_TOKEN ("getQiNiuToken") and GETQINNIUTOKEN ("getQiniuToken") differ only in the
     * case of one letter, so equals() treats them as two keys while equalsIgnoreCase() would not.
     */
    public static final String GET_QI_NIU_TOKEN = "getQiNiuToken";
    public static final String GETWXORDER = "getWxOrder";//获取微信订单号
    public static final String BANGDINGMOBILE = "bangdingmobile";//绑定支付宝
    public static final String GETQINNIUTOKEN = "getQiniuToken";

    public static final String USERWXLOGINBYTHIRD = "userLoginByThird";//第三方登录
    public static final String PWD = "pwd";//设置支付密码
    public static final String IF_TOKEN = "ifToken";

    /**
     * 三级分销找回密码
     */
    public static final String GETFORGETCODE = "getForgetCode";//获取短信验证码
    public static final String INPUTCODE = "inputCode";//填写验证码
    public static final String PAYMENTMOBILECODE = "paymentMobileCode";//忘记密码收到验证码
    /**
     * GETCODE shares its comment with PAYMENTMOBILECODE but holds a different value, "getCode".
     */
    public static final String GETCODE = "getCode";//忘记密码收到验证码

    public static final String LAWYERINFO = "lawyerInfo";//导师信息


    public static final String GET_CONFIG = "getConfig";//获取配置
    public static final String GET_BASE_INFO = "getBaseInfo";//获取个人信息
    public static final String GET_QQ_LOGIN_UNION_ID = "getQQLoginUnionID";//通过第三方表示获取用户ID
    /**
     * The value, "searchInfoByTxSdk", does not follow the field name, so a search by value needs
     * the string itself.
     */
    public static final String GET_MAP_SEARCH = "searchInfoByTxSdk";//地图搜索
    public static final String LANGUAGE = "language";//设置语言

}
