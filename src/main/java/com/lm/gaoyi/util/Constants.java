/*
 * Collects the app's string constants: chat keys and broadcast actions, plus the relative request
 * paths of the backend, most in module/action form such as member/updatePassword. Every field
 * declared here except BURL is a compile-time constant, so its value is copied into each class
 * that uses it; changing a value means rebuilding those classes. BURL is read from the gaoyi.burl
 * system property once, when the class loads, and falls back to the built-in address. That address
 * ends in a slash, and no path here starts with one.
 */
package com.lm.gaoyi.util;

import com.hyphenate.easeui.EaseConstant;

/**
 * Extending EaseConstant makes its inherited constants reachable through Constants as well, so
 * callers can use one class for both sets.
 */
public class Constants extends EaseConstant {

    //微信 AppID
    public static final String APP_ID = "YOUR_WECHAT_APP_ID";

    //接口根地址; the system property gaoyi.burl points it elsewhere (e.g. at the backend stand-in)
    public final static String BURL = System.getProperty("gaoyi.burl", "https://api.example/app/");

    /**
     * contact change
     */
    public static final String ACTION_CONTACT_CHANAGED = "action_contact_changed";
    /**
     * group change
     */
    public static final String ACTION_GROUP_CHANAGED = "action_group_changed";
    /**
     * The next four values share the item_ prefix, which keeps them apart from the path constants
     * below.
     */
    public static final String NEW_FRIENDS_USERNAME = "item_new_friends";
    public static final String GROUP_USERNAME = "item_groups";
    public static final String CHAT_ROOM = "item_chatroom";
    public static final String CHAT_ROBOT = "item_robots";
    public static final String MESSAGE_ATTR_ROBOT_MSGTYPE = "msgtype";
    /**
     * Three account status values; the field names differ from the values, e.g. ACCOUNT_CONFLICT
     * holds conflict.
     */
    public static final String ACCOUNT_REMOVED = "account_removed";
    public static final String ACCOUNT_CONFLICT = "conflict";
    public static final String ACCOUNT_FORBIDDEN = "user_forbidden";
    public static final String HX_CURRENT_USER_ID = "hx_current_user_id";
    /**
     * Keys for the current user's name, id, sex and head image. The OBJECT_ group below mirrors
     * them with an object prefix and camelCase values.
     */
    public final static String USER_NAME = "username";
    public final static String USER_ID = "userid";
    public final static String SEX = "sex";
    public final static String HEAD_IMAGE_URL = "headImageUrl";

    public final static String OBJECT_HEAD_IMAGE_URL = "objectHeadImageUrl";
    public final static String OBJECT_USERID = "objectUserid";
    public final static String OBJECT_USER_NAME = "objectUserName";
    public final static String OBJECT_USER_SEX = "objectUserSex";

    /**
     * 获取图片验证码接口
     */
    public static final String signCode = "signCode";

    /**
     * 用户注册接口
     */
    public static final String register = "register";

    /**
     * 用户登录接口
     */
    public static final String login = "login";


    /**
     * 自动登录接口
     */
    public static final String signLogin = "signLogin";

    /**
     * 找回密码接口
     */
    public static final String findPassword = "findPassword";

    /**
     * 验证手机号 (短信验证) （找回密码）
     */
    public static final String findByTelphone = "findByTelphone";

    /**
     * 发送短信接口(找回密码)
     */
    public static final String findSendTelCode = "findSendTelCode";

    /**
     * 【我的-修改密码】
     */
    public static final String updatePassword = "member/updatePassword";

    /**
     * 【我的-联系人模块】
     */
    public static final String contacts = "contacts/contacts";
    /**
     * 【我的-我的课程】
     */
    public static final String syllabusLook = "course/syllabusLook";
    /**
     * 【我的-模拟考场】
     */
    public static final String examLook = "course/examLook";

    /**
     * 【我的-我的订单】
     * 详情
     */
    public static final String ordersLook = "orders/look";

    /**
     * 课程包级别分类接口
     */
    public static final String categoryJson_ = "categoryJson";
    /**
     * 课程包级别分类接口
     */
    public static final String courseCategoryJson = "courseCategoryJson";
    /**
     * 获取地区分类
     */
    public static final String areaCategoryJson = "areaCategoryJson";

    /**
     * 获取课程包分类接口
     */
    public static final String queryCategoryId = "course/queryCategoryId";

    /**
     * 初始化页面接口
     */
    public static final String initIndex = "course/initIndex";

    /**
     * 【我的】接口
     */
    public static final String memberinfo = "member/info";

    /**
     * 更新头像
     */
    public static final String memberupdateHeadImage = "member/updateHeadImage";
    /**
     * 更新人气值
     */
    public static final String memberupdatePopularity = "member/updatePopularity";
    /**
     * 我的-【修改资料】
     */
    public static final String memberupdateInfo = "member/updateInfo";
    /**
     * 视频协议体验接口
     */
    public static final String index = "course/index";

    /**
     * One of several collection paths spread over modules. This one is job/personCollections;
     * cookbook/collections, video/collections, question/collections and position/collections
     * appear below, along with the collections/ module of its own.
     */
    public static final String jobpersonCollections = "job/personCollections";

    /**
     * question/queryCategory is a separate path from question/wrongCategory and
     * question/collectionsCategory further down.
     */
    public static final String queryCategory = "question/queryCategory";
    /**
     * 查询错误题目并汇总类别
     */
    public static final String queryWrong = "question/queryWrong";

    /**
     * 【开始答题】
     */
    public static final String questionQuery = "question/query";

    /**
     * 保存视频观看记录
     */
    public static final String saveVideoViewingRecord = "video/saveVideoViewingRecord";
    /**
     * 查询答题进度
     */
    public static final String queryCollections = "question/queryCollections";
    /**
     * 查询章节答题进度
     */
    public static final String queryCollectionsID = "question/queryCollectionsID";

    /**
     * 查询收藏题目类别
     */
    public static final String collectionsCategory = "question/collectionsCategory";

    /**
     * 取消答题进度
     */
    public static final String delCollections = "question/delCollections";

    /**
     * 【开始取题目】
     * 无进度状态取题目
     */
    public static final String answer = "question/answer";

    /**
     * 提交试题：question/answerSheet
     */
    public static final String answerSheet = "question/answerSheet";

    /**
     * 重置答案
     */
    public static final String resetAnswer = "question/resetAnswer";

    /**
     * 排班咨询、更多
     */
    public static final String querySyllabusAll = "syllabus/querySyllabusAll";

    /**
     * 试听接口
     */
    public static final String look = "course/look";

    /**
     * 【协议】
     */
    public static final String agreement = "agreement";

    /**
     * cookbook/look shares the look action with course/look, video/look, company/look,
     * position/look and orders/look; the field name alone does not show it.
     */
    public static final String cookbook = "cookbook/look";

    /**
     * cookbook/collections; see jobpersonCollections for the other collection paths.
     */
    public static final String cookCollections = "cookbook/collections";

    /**
     * 获取课程分类
     */
    public static final String queryIndex = "queryIndex";

    /**
     * 退款
     */
    public static final String refund = "syllabus/refund";

    /**
     * 保存订单，免费
     */
    public static final String saveOrders = "syllabus/saveOrders";

    /**
     * 首页信息查找方法
     */
    public static final String jobquery = "job/query";

    /**
     * job/edit, job/add and job/update form one set. The education, work and position modules each
     * have their own edit, add, update and delete paths below.
     */
    public static final String jobedit = "job/edit";

    public static final String jobadd = "job/add";

    public static final String jobupdate = "job/update";

    /**
     * The field compaupdate holds company/update; companyedit, companyquery, companylook and
     * companyqueryMore use the same module.
     */
    public static final String compaupdate = "company/update";

    /**
     * 添加入职时间
     */
    public static final String jobupArrivalTime = "job/upArrivalTime";

    public static final String companyedit = "company/edit";

    public static final String companyquery = "company/query";

    /**
     * buy/query is the only path in the buy module here.
     */
    public static final String buyquery = "buy/query";

    /**
     * 【新闻-招生动态】
     */
    public static final String queryNewsMember = "member/queryNewsMember";

    /**
     * 食谱
     */
    public static final String cookbookQuery = "collections/cookbookQuery";

    /**
     * 职位
     */
    public static final String positionQuery = "collections/positionQuery";

    /**
     * 视频课
     */
    public static final String videoQuery = "collections/videoQuery";

    /**
     * 人才
     */
    public static final String jobIntensionQuery = "collections/jobIntensionQuery";

    /**
     * upCollections and queryCollections both end in queryCollections but sit in different
     * modules: collections/ here and question/ above.
     */
    public static final String upCollections = "collections/queryCollections";

    /**
     * 推广链接
     */
    public static final String buddyGroup = "buddyGroup/queryBuddyGroupList";
    /**
     * log/comSeenQuery pairs with log/perSeenQuery below, and log/recruit and log/jobWanted share
     * the module too.
     */
    public static final String comSeenQuery = "log/comSeenQuery";

    /**
     * 登录退出
     */
    public static final String loginOut = "loginOut";

    /**
     * 删除推广链接
     */
    public static final String delBuddyGroupId = "buddyGroup/delBuddyGroupId";

    /**
     * 保存推广链接
     */
    public static final String saveBuddyGroup = "buddyGroup/saveBuddyGroup";

    /**
     * The bare field name delete maps to collections/delete, not to any other module's delete
     * path.
     */
    public static final String delete = "collections/delete";

    /**
     * 查看绑定的银行卡列表
     */
    public static final String queryList = "bankCard/queryList";

    /**
     * 添加银行卡接口
     */
    public static final String saveBankcard = "bankCard/saveBankcard";

    /**
     * 更新银行卡默认状态
     */
    public static final String updateDefault = "bankCard/updateDefault";

    /**
     * 添加学历认证类别
     */
    public static final String educationaddAuthentication = "education/addAuthentication";

    /**
     * 保存提交认证信息
     */
    public static final String educationsave = "education/save";

    /**
     * 添加职业状况认证
     */
    public static final String workaddAuthentication = "work/addAuthentication";
    /**
     *上传社保记录/职业资格证书编辑
     */
    public static final String worksave = "work/save";

    /**
     * orders/query shares its module with orders/look, orders/delorders, orders/add,
     * orders/setPayType, orders/setAddress and orders/updateAddress.
     */
    public static final String ordersquery = "orders/query";

    /**
     *  职位提交
     */
    public static final String jobsave = "job/save";

    /**
     * 发表意见
     */
    public static final String feedbacksave = "feedback/save";

    /**
     * 我的订单删除接口
     */
    public static final String delorders = "orders/delorders";

    /**
     * 城市筛选
     */
    public static final String jobsearch = "job/search";

    /**
     * 新闻页更多、
     */
    public static final String queryNewsMemberDetails = "member/queryNewsMemberDetails";

    /**
     * 城市筛选查询更多
     */
    public static final String jobsearchMore = "job/searchMore";

    /**
     * member/editInfo is a separate path from member/updateInfo above.
     */
    public static final String membereditInfo = "member/editInfo";

    /**
     * member/qualifications sits in the member module alongside info, editInfo and updateInfo.
     */
    public static final String memberqualifications = "member/qualifications";

    /**
     * 企业认证
     */
    public static final String companylook = "company/look";

    /**
     * uploadIma and uploadImage further down are two different root-level paths with no module
     * prefix.
     */
    public static final String uploadIma = "uploadIma";

    public static final String perSeenQuery = "log/perSeenQuery";

    /**
     * 学历认证编辑
     */
    public static final String educationedit = "education/edit";

    /**
     * 学历认证删除
     */
    public static final String educationdelete = "education/delete";

    /**
     * 学历认证添加
     */
    public static final String educationadd = "education/add";

    /**
     * 学历认证编辑 update
     */
    public static final String educationupdate = "education/update";

    /**
     * 职业状况编辑
     */
    public static final String workedit = "work/edit";

    /**
     * 职业状况删除
     */
    public static final String workdelete = "work/delete";

    /**
     * 职业状况修改
     */
    public static final String workupdate = "work/update";

    /**
     * 添加工作状态
     */
    public static final String workadd = "work/add";

    /**
     * 查看职位简历
     */
    public static final String jobpersonLook = "job/personLook";

    /**
     * Root-level path, distinct from uploadIma above.
     */
    public static final String uploadImage = "uploadImage";

    /**
     * 视屏课查询详情
     */
    public static final String videoLook = "video/look";

    /**
     * 视屏收藏
     */
    public static final String videoCollections = "video/collections";

    /**
     * 添加查询更多
     */
    public static final String companyqueryMore = "company/queryMore";

    /**
     * 搜索查询更多
     */
    public static final String positionqueryMore = "position/queryMore";

    /**
     * 保存简历
     */
    public static final String jobsaveResume = "job/saveResume";

    /**
     * 职位插入
     */
    public static final String positionsave = "position/save";

    /**
     * 职位查询
     */
    public static final String positioncompanyQuery = "position/companyQuery";

    /**
     * 添加收藏职位
     */
    public static final String qositioncollections = "position/collections";

    /**
     * 查询职位
     */
    public static final String positionquery = "position/query";

    /**
     * The certificate module has only this delete path and certificatesave further down.
     */
    public static final String certificatedelete = "certificate/delete";

    public static final String recruit = "log/recruit";
    /**
     * 求职
     */
    public static final String jobWanted = "log/jobWanted";

    public static final String queryUnfinished = "question/queryUnfinished";

    /**
     * 验证码-注册
     */
    public static final String reSendTelCode = "reSendTelCode";


    /**
     * 编辑职位
     */
    public static final String positionedit = "position/edit";

    /**
     * 修改职位
     */
    public static final String positionupdate = "position/update";

    public static final String certificatesave = "certificate/save";

    /**
     * 职位查询
     */
    public static final String positionlook = "position/look";

    /**
     * position/delete completes the position edit, update, add and look set around it.
     */
    public static final String positiondelete = "position/delete";

    /**
     * 职位添加
     */
    public static final String positionadd = "position/add";

    /**
     * The field collections holds question/collections, not the collections/ module used by
     * upCollections and delete.
     */
    public static final String collections = "question/collections";

    public static final String setAddress = "orders/setAddress";

    /**
     * scholarshipDetails/queryScholarshipSetting; the queryList and withdrawals paths below use
     * the same module.
     */
    public static final String queryScholarshipSetting = "scholarshipDetails/queryScholarshipSetting";

    /**
     * 获取奖学金详情
     */
    public static final String scholarshipDetails = "scholarshipDetails/queryList";

    /**
     * 获取提现
     */
    public static final String withdrawals = "scholarshipDetails/withdrawals";

    /**
     * 我要下单
     */
    public static final String add = "orders/add";

    /**
     * 设置支付方式
     */
    public static final String setPayType = "orders/setPayType";

    /**
     * 提交地址
     */
    public static final String updateAddress = "orders/updateAddress";

    /**
     * question/wrongCategory; compare question/queryWrong above.
     */
    public static final String wrongCategory = "question/wrongCategory";

    /**
     * 解除绑定
     */
    public static final String delBankCard = "bankCard/delBankCard";

    /**
     * 启动页图片
     */
    public static final String startImg = "startImg/list";

    /**
     * ********************************电子签名**************************
     */
    public final static String app_faceLogin = "faceLogin";
    /**
     * From here on, app_-prefixed values take the same forms as the rest: root-level like
     * faceLogin, or module/action like member/getUserInfo.
     */
    public final static String app_newSignLogin = "newSignLogin";//直接登录
    public final static String app_getUserInfo = "member/getUserInfo"; //获取用户信息
    public final static String app_setUserInfo = "member/setUserInfo"; //编辑用户基本信息
    public final static String app_setUserFaceImg = "face/setUserFaceImg"; //上传人脸识别图片
    public final static String app_saveUserFace = "face/saveUserFace"; //上传人脸信息
    public final static String app_initIndexNew = "course/initIndexNew"; //获取课程
    /**
     * buyStep/setBuyStep and buyStep/findBuyStep are the buyStep module's pair of calls.
     */
    public final static String app_setBuyStep = "buyStep/setBuyStep";
    public final static String app_findBuyStep = "buyStep/findBuyStep";
    public final static String app_getAgreement = "agreement/getAgreement";//获取须知
    public final static String app_getContractModule = "contract/getContractModule";//获取用户合同名称
    public final static String app_getContractContent = "contract/getContractContent";//获取用户签名的内容
    public final static String app_submitSign = "contract/submitSign"; //提交签名
    public final static String app_getCertStatus = "member/getCertStatus";//获取用户的状态
    public final static String app_download = "contract/download";//下载签名的文件
    public final static String app_getCategoryNew = "course/getCategoryNew"; //获取分类课程
    /**
     * Root-level path with no module, like faceLogin and newSignLogin above it.
     */
    public final static String app_getMemberByPhoneForFace = "getMemberByPhoneForFace";//根据手机号查找用户，信息

}
