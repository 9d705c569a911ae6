/*
 * Holds the app's endpoint URLs as interface constants, which are implicitly static and final.
 * Many forum URLs are built by joining ServerAddress with an "/index.php?mod=..." suffix. The game
 * URLs repeat the AppIP prefix as literals and do not concatenate it, so changing AppIP leaves
 * them unchanged. Several names point at the same address: nearPerson, updateLocation and
 * near_ibs_gotye all use mod=lbs_gotye. http and https are mixed across the card endpoints.
 * perPage is the only field that is not final, so any code can change the default page size for
 * every later reader.
 */
package com.brivotra.app;

/**
 * 接口
 * 
 */
public interface URLApiInfo {
	

	/**游戏接口基础地址*/
	public final static String AppIP =  "http://www.platform.example/api_index/index/device/android/version/2.0/mod/app/act/";

	
	
	
	
	
	// 防伪卡相关接口****************************************************************************
	/**微普防伪--主页信息*/
	public final static String FiveMainInfo_URL = "http://www.forum.example/mocuz/card/index.php?/api/index";
	/**微普防伪--商品信息列表*/
	public final static String FiveListInfo_URL = "http://www.forum.example/mocuz/card/index.php?/api/shop/detail";
	/**微普防伪--抢购列表*/
	public final static String Five_GETLIST = "http://www.forum.example/mocuz/card/index.php?/api/shop/get_list";
	/**商家点赞接口*/
	public final static String SHOP_PRAISE = "http://www.forum.example/mocuz/card/index.php?/api/shop/praise";
	/**商家登录接口*/
	public final static String Five_LOGIN = "https://www.forum.example/mocuz/card/index.php?/shopadmin/index/login";
	/**商家信息接口*/
	public final static String SHOP_INFO = "https://www.forum.example/mocuz/card/index.php?/shopadmin/index/info";
	/**修改密码接口*/
	public final static String SHOP_EDPWD = "https://www.forum.example/mocuz/card/index.php?/shopadmin/index/password";
	 /**商家兑换记录*/
	 public final static String SHOP_RECORD = "https://www.forum.example/mocuz/card/index.php?/shopadmin/index/record";
	 /**商家兑换记录详情*/
	 public final static String SHOP_CASTINFO = "https://www.forum.example/mocuz/card/index.php?/shopadmin/index/orderlist";
	 /**二级列表*/
		public final static String Five_HLEVEL = "http://www.forum.example/mocuz/card/index.php?/api/shop/get_level2_list";
		/**开店接口*/
		public final static String Five_OPEN = "http://www.forum.example/mocuz/card/index.php?/api/user/cardcreate";
		/**卡片信息接口*/
		public final static String Five_CARDINFO = "http://www.forum.example/mocuz/card/index.php?/api/card/info";
		/**消费者卡片兑换记录*/
		 public final static String CARD_BUY = "http://www.forum.example/mocuz/card/index.php?/api/user/buy_record";
		 /**消费者卡管理记录*/
		 public final static String CARD_BUYCARD = "http://www.forum.example/mocuz/card/index.php?/api/user/card_record";
	/**防伪卡地址*/
	public final static String FiveAddress = "http://www.forum.example/mocuz/card/index.php?";
	
	/**抢购获取订单号接口*/
	 public final static String SHOP_GETORDER = "http://www.forum.example/mocuz/card/index.php?/api/user/createOrder";
	 /**抢购获取密钥接口*/
	 public final static String SHOP_ACTCODE = "http://www.forum.example/mocuz/card/index.php?/api/user/code";
	 /**提交密钥接口*/
	 public final static String SHOP_PAY = "http://www.forum.example/mocuz/card/index.php?/api/user/pay";
	
	// 游戏相关接口****************************************************************************
	
	/**专题列表*/
	public final static String GetZHuanTiList = "http://www.platform.example/api_index/index/device/android/version/2.0/mod/app/act/GetAppTopicList";
	/**专题详情*/
	public final static String GetZHuanTiInfo = "http://www.platform.example/api_index/index/device/android/version/2.0/mod/app/act/GetAppTopicInfo";
	/**游戏分类*/
	public final static String GameFenLei_URL = "http://www.platform.example/api_index/index/device/android/version/2.0/mod/app/act/GetAppCategoryList";
	/**游戏主页*/
	public final static String GameIndex_URL = "http://www.platform.example/api_index/index/device/android/version/2.0/mod/app/act/GetIndexList";
	/**游戏详情*/
	public final static String GetAppDetial_URL = "http://www.platform.example/api_index/index/device/android/version/2.0/mod/app/act/GetAppInfo";
	/**获取评论列表*/
	public final static String GetPinLin_URL = "http://www.platform.example/api_index/index/device/android/version/2.0/mod/app/act/GetAppCommentList";
	/**提交评论列表*/
	public final static String GetPinLin_Send_URL = "http://www.platform.example/api_index/index/device/android/version/2.0/mod/app/act/AddAppComment";
	/**游戏推荐*/
	public final static String NewArrivals_URL = "http://www.platform.example/api_index/index/device/android/version/2.0/mod/app/act/GetAppList";
	
	// 天气相关接口****************************************************************************

	/**天气相关URL*/
	public final static String weatherget = "http://www.platform.example/weather/index?areacode=";
	
	/** 热点活动*/
	public final static String hotHuoDongUrl = "http://www.platform.example/mocuz_api/index/device/ios/version/1.0/mod/activity/act/GetActivityList";	
	/**默认域名*/
	public final static String baseIP = "www.forum.example";// 默认用户端
	/**默认论坛Url*/
	public final static String ServerAddress = "http://www.forum.example/mocuz/2.2";
	/**默认根论坛Url*/
	public final static String ServerAddress_Base = "http://www.forum.example/mocuz";
	/**
	 * The URL ends at "mod=", so callers must add the module name. For example, reply +
	 * "forum_thread" gives the same string as forum_thread. Because this is a compile-time
	 * constant, its value is inlined into the classes that use it, and a change to ServerAddress
	 * only reaches them when they are recompiled.
	 */
	public final static String reply = ServerAddress+"/index.php?mod=";
	/**签到*/
	public final static String qiandao_sign = ServerAddress+"/index.php?mod=qiandao_sign&ishtml=1";
	
	
	/**招聘帖子列表*/
	public final static String getnewscat =ServerAddress + "/index.php?mod=getnewscat";
	
	/**分享模块*/
	public final static String getsharecat =ServerAddress + "/index.php?mod=getsharecat";
	/**积分兑换商品*/
	public final static String jifenPresent =ServerAddress + "/plugin.php?id=mocuz_app_exchange:goods&act=list";
	
	/**分享发帖模块*/
	public final static String forum_thread =ServerAddress + "/index.php?mod=forum_thread";
	
	/** 招聘发帖功能*/
	public final static String newthread = ServerAddress + "/index.php?mod=newthread";
	
	/** 发帖功能*/
	public final static String sendPost = ServerAddress + "/index.php?mod=post";
	
	/** 用户注册功能*/
	public final static String checkReg = ServerAddress + "/index.php?mod=checkreg";
	/** 微信登录功能*/
	public final static String weixin_Login_Url = ServerAddress+"/index.php?mod=wechatcheck";
	/** 微信注册功能*/
	public final static String weixin_Zhuce_Url = ServerAddress+"/index.php?mod=wechatlogin";
	/** QQ注册接口*/
	public final static String qq_Login_Url = ServerAddress+"/index.php?mod=member_internet";
	/** 注册、
	 * 登录功能*/
	public final static String haodaibao = ServerAddress + "/index.php?mod=haodaibao&action=login";
	/**
	 * This is an absolute URL that is not built from ServerAddress, so changing the forum address
	 * does not affect it.
	 */
	public final static String huaiShangWang = "http://www.portal.example/";
	/** 点赞*/
	public final static String praisethread = ServerAddress + "/index.php?mod=praisethread";
	
	/**推送消息功能*/
	public final static String push_message = ServerAddress + "/index.php?mod=push_message";
	
	/** 附近人的位置功能*/
	public final static String nearPerson = ServerAddress + "/index.php?mod=lbs_gotye";	
	
	/** 招聘 -二手房--租房*/
	public final static String sendFang = "http://house.estate.example/article/mocuz/index.php?m=api&a=getarticlelist";
	
	/** 附近人-搜索-黑名单*/
	public final static String near_black_Url = ServerAddress + "/index.php?mod=blacklist";
	/** 附近人-拉黑*/
	public final static String near_beblack_Url = ServerAddress + "/index.php?mod=blackfriend";
	/** 附近人-联系人*/
	public final static String near_getFriend_Url = ServerAddress + "/index.php?mod=space";
	/** 更新自己的位置信息*/
	public final static String updateLocation = ServerAddress + "/index.php?mod=lbs_gotye";
	/** 更新位置信息与签名*/
	public final static String near_wshinfo = ServerAddress + "/index.php?mod=spacecp";

	/** 首页 官方活动*/
	public final static String official_huodong = "http://www.platform.example/activity_api/get_activity_list";

	/** qq*/
	public final static String qqWebClient = ServerAddress + "/index.php?mod=connect&op=qq_redirect";
	
	/** 附近的人*/
	public final static String near_ibs_gotye = ServerAddress + "/index.php?mod=lbs_gotye";
	
	/** 默认一次加载的数目 */
    public static int perPage=20 ;
    
    
}
