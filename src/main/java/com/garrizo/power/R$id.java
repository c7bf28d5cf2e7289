/*
 * Gives each view ID an int of the form 0x7fTTEEEE, for lookups such as findViewById. In that
 * form, 0x7f is the app package, type byte 0x08 is shared by every field in this class, and the
 * low 16 bits are the entry index. Every field is a compile-time constant, so javac copies its
 * value into each class that reads it, and a changed value means those classes must be recompiled.
 * Fields are ordered by name in character-code order, uppercase before '_' and '_' before
 * lowercase. Values rise with that order but skip numbers between groups.
 */
package com.garrizo.power;

/**
 * The private constructor stops instantiation from outside, so only the static fields are reached.
 */
public final class R$id {
  private R$id() {}

  /**
   * adBannerFrame (0x5c) and adNative (0x5d) precede ad_notification_view (0x5e) because 'B'
   * (0x42) and 'N' (0x4e) sort before '_' (0x5f).
   */
  public static final int adBannerFrame = 0x7f08005c;

  public static final int adNative = 0x7f08005d;

  public static final int ad_notification_view = 0x7f08005e;

  /**
   * bg1 to bg6 hold entries 0x79 to 0x7e (121 to 126) in a row. R$mipmap.bg1 has the same name but
   * the value 0x7f0e0000. Both are plain int, so the compiler cannot catch one passed where the
   * other belongs.
   */
  public static final int bg1 = 0x7f080079;

  public static final int bg2 = 0x7f08007a;

  public static final int bg3 = 0x7f08007b;

  public static final int bg4 = 0x7f08007c;

  public static final int bg5 = 0x7f08007d;

  public static final int bg6 = 0x7f08007e;

  public static final int clBottom = 0x7f08009e;

  public static final int clChooseHistory = 0x7f08009f;

  public static final int container = 0x7f0800b6;

  public static final int createResultNative = 0x7f0800b7;

  public static final int cta = 0x7f0800b8;

  public static final int desc1 = 0x7f0800cd;

  public static final int desc2 = 0x7f0800ce;

  /**
   * etAddress to etWiFiPassword fill 0xf5 to 0x103, fifteen entries. The step from etTheme (0xff)
   * to etTitle (0x100) stays inside the 16-bit entry field, so the type byte remains 0x08.
   */
  public static final int etAddress = 0x7f0800f5;

  public static final int etContent = 0x7f0800f6;

  public static final int etEmail = 0x7f0800f7;

  public static final int etLatitude = 0x7f0800f8;

  public static final int etLongitude = 0x7f0800f9;

  public static final int etMessage = 0x7f0800fa;

  public static final int etMobilePhone = 0x7f0800fb;

  public static final int etName = 0x7f0800fc;

  public static final int etPhoneNumber = 0x7f0800fd;

  public static final int etText = 0x7f0800fe;

  public static final int etTheme = 0x7f0800ff;

  public static final int etTitle = 0x7f080100;

  public static final int etWebsite = 0x7f080101;

  public static final int etWiFiName = 0x7f080102;

  public static final int etWiFiPassword = 0x7f080103;

  public static final int frameLayout = 0x7f080119;

  public static final int guiLayout = 0x7f080126;

  public static final int homeNative = 0x7f08012c;

  public static final int icon = 0x7f08012f;

  /**
   * image_bg (0x136) and image_orientation precede img (0x138) because 'a' sorts before 'g'.
   * R$mipmap.image_bg shares this name but not the value.
   */
  public static final int image_bg = 0x7f080136;

  public static final int image_orientation = 0x7f080137;

  /**
   * img sorts ahead of imgAiFrame because a name that is a prefix of another comes first. The img
   * run covers 0x138 to 0x154, 29 entries.
   */
  public static final int img = 0x7f080138;

  public static final int imgAiFrame = 0x7f080139;

  public static final int imgBack = 0x7f08013a;

  public static final int imgBackground = 0x7f08013b;

  public static final int imgBottomBg = 0x7f08013c;

  public static final int imgCard = 0x7f08013d;

  public static final int imgCardIcon = 0x7f08013e;

  public static final int imgClose = 0x7f08013f;

  public static final int imgColor = 0x7f080140;

  public static final int imgCountryIcon = 0x7f080141;

  public static final int imgCountrySelect = 0x7f080142;

  public static final int imgCrown = 0x7f080143;

  public static final int imgCurrentImage = 0x7f080144;

  public static final int imgFlashlight = 0x7f080145;

  public static final int imgGoPro = 0x7f080146;

  public static final int imgGuideQr = 0x7f080147;

  public static final int imgIcon = 0x7f080148;

  public static final int imgLogo = 0x7f080149;

  public static final int imgNext = 0x7f08014a;

  public static final int imgPic = 0x7f08014b;

  public static final int imgQr = 0x7f08014c;

  public static final int imgResult = 0x7f08014d;

  public static final int imgResultImage = 0x7f08014e;

  public static final int imgResultUri = 0x7f08014f;

  public static final int imgSelect = 0x7f080150;

  public static final int imgShare = 0x7f080151;

  public static final int imgSmallCrown = 0x7f080152;

  public static final int imgTopBg = 0x7f080153;

  public static final int imgUrl = 0x7f080154;

  public static final int linContent = 0x7f08016b;

  public static final int linCopy = 0x7f08016c;

  public static final int media_view = 0x7f080191;

  /**
   * Named like R$navigation.mobile_navigation (0x7f0f0000) but with type byte 0x08 here, so the
   * two ints are not interchangeable.
   */
  public static final int mobile_navigation = 0x7f080196;

  public static final int native_ad_view = 0x7f0801b6;

  public static final int nav_host_fragment_activity_main = 0x7f0801b8;

  /**
   * nav_view (0x1ba) comes before navigation_home (0x1c2) because '_' (0x5f) sorts before 'i'
   * (0x69).
   */
  public static final int nav_view = 0x7f0801ba;

  public static final int navigation_home = 0x7f0801c2;

  public static final int navigation_scan = 0x7f0801c3;

  public static final int navigation_setting = 0x7f0801c4;

  public static final int previewView = 0x7f0801fb;

  public static final int primary = 0x7f0801fc;

  public static final int radioGroup = 0x7f080201;

  /**
   * rbAll to rbWep hold consecutive entries 0x203 to 0x209, seven in all, two above radioGroup at
   * 0x201.
   */
  public static final int rbAll = 0x7f080203;

  public static final int rbChannelID = 0x7f080204;

  public static final int rbLink = 0x7f080205;

  public static final int rbPhoneNumber = 0x7f080206;

  public static final int rbUserName = 0x7f080207;

  public static final int rbVideoID = 0x7f080208;

  public static final int rbWep = 0x7f080209;

  public static final int relResult = 0x7f08020b;

  public static final int rlLanguage = 0x7f080214;

  /**
   * rvBackground to rvType span 0x218 to 0x223, twelve entries. rvTvColor precedes rvType because
   * 'v' (0x76) sorts before 'y' (0x79).
   */
  public static final int rvBackground = 0x7f080218;

  public static final int rvCard = 0x7f080219;

  public static final int rvForeground = 0x7f08021a;

  public static final int rvHistory = 0x7f08021b;

  public static final int rvLanguage = 0x7f08021c;

  public static final int rvLogo = 0x7f08021d;

  public static final int rvSocialMedia = 0x7f08021e;

  public static final int rvStyle = 0x7f08021f;

  public static final int rvSubscription = 0x7f080220;

  public static final int rvTvColor = 0x7f080221;

  public static final int rvTvFont = 0x7f080222;

  public static final int rvType = 0x7f080223;

  public static final int scanNative = 0x7f080228;

  public static final int scanResultNative = 0x7f080229;

  public static final int secondary = 0x7f08023a;

  public static final int splashLottie = 0x7f080253;

  /**
   * The eight state_ names take 0x262 to 0x269 with no gap.
   */
  public static final int state_current = 0x7f080262;

  public static final int state_default = 0x7f080263;

  public static final int state_exit = 0x7f080264;

  public static final int state_origin = 0x7f080265;

  public static final int state_temp = 0x7f080266;

  public static final int state_thumb = 0x7f080267;

  public static final int state_touch_drag = 0x7f080268;

  public static final int state_touch_scale = 0x7f080269;

  public static final int tabLayout = 0x7f080272;

  public static final int tabLayoutHome = 0x7f080273;

  /**
   * tvAddress opens the longest run in this class, from 0x2a2 to tvWiFiPassword at 0x2db: 58
   * entries with no gap.
   */
  public static final int tvAddress = 0x7f0802a2;

  public static final int tvBackToHome = 0x7f0802a3;

  public static final int tvBackground = 0x7f0802a4;

  public static final int tvCancel = 0x7f0802a5;

  public static final int tvContactUs = 0x7f0802a6;

  public static final int tvContent = 0x7f0802a7;

  public static final int tvContinue = 0x7f0802a8;

  public static final int tvCountryName = 0x7f0802a9;

  public static final int tvCreate = 0x7f0802aa;

  public static final int tvEdit = 0x7f0802ab;

  public static final int tvEmail = 0x7f0802ac;

  public static final int tvEmpty = 0x7f0802ad;

  public static final int tvFont = 0x7f0802ae;

  public static final int tvForeground = 0x7f0802af;

  public static final int tvGenerate = 0x7f0802b0;

  public static final int tvHistory = 0x7f0802b1;

  public static final int tvHome = 0x7f0802b2;

  public static final int tvLanguage = 0x7f0802b3;

  public static final int tvLatitude = 0x7f0802b4;

  public static final int tvLongitude = 0x7f0802b5;

  public static final int tvMessage = 0x7f0802b6;

  public static final int tvMine = 0x7f0802b7;

  public static final int tvMobilePhone = 0x7f0802b8;

  public static final int tvMoney = 0x7f0802b9;

  public static final int tvName = 0x7f0802ba;

  public static final int tvOk = 0x7f0802bb;

  public static final int tvOpen = 0x7f0802bc;

  public static final int tvPhoneNumber = 0x7f0802bd;

  public static final int tvPrivacy = 0x7f0802be;

  public static final int tvPrivacyPolicy = 0x7f0802bf;

  public static final int tvProm = 0x7f0802c0;

  public static final int tvRateUs = 0x7f0802c1;

  public static final int tvReport = 0x7f0802c2;

  public static final int tvRestore = 0x7f0802c3;

  public static final int tvSave = 0x7f0802c4;

  public static final int tvScan = 0x7f0802c5;

  public static final int tvScanCount = 0x7f0802c6;

  public static final int tvSecurity = 0x7f0802c7;

  public static final int tvSelectImage = 0x7f0802c8;

  public static final int tvSocialMedia = 0x7f0802c9;

  public static final int tvSocialMediaQr = 0x7f0802ca;

  public static final int tvSolidColor = 0x7f0802cb;

  public static final int tvStart = 0x7f0802cc;

  /**
   * tvStr, tvStr2 and tvStr3 (0x2cd to 0x2cf) precede tvStyle (0x2d0) because the shorter name
   * sorts first and 'r' comes before 'y'.
   */
  public static final int tvStr = 0x7f0802cd;

  public static final int tvStr2 = 0x7f0802ce;

  public static final int tvStr3 = 0x7f0802cf;

  public static final int tvStyle = 0x7f0802d0;

  public static final int tvSubscribe = 0x7f0802d1;

  public static final int tvTermOfUs = 0x7f0802d2;

  public static final int tvTheme = 0x7f0802d3;

  public static final int tvTime = 0x7f0802d4;

  public static final int tvTips = 0x7f0802d5;

  public static final int tvTitle = 0x7f0802d6;

  public static final int tvTryIt = 0x7f0802d7;

  public static final int tvType = 0x7f0802d8;

  public static final int tvWebsite = 0x7f0802d9;

  public static final int tvWiFiName = 0x7f0802da;

  public static final int tvWiFiPassword = 0x7f0802db;

  /**
   * view, viewBg1 to viewBg6, viewLine, viewPager and viewPagerHome take 0x2e3 to 0x2ec. Then come
   * view_image_watcher (0x2ed) and viewfinderView (0x2f4), because uppercase letters sort before
   * '_' and '_' sorts before lowercase 'f'.
   */
  public static final int view = 0x7f0802e3;

  public static final int viewBg1 = 0x7f0802e4;

  public static final int viewBg2 = 0x7f0802e5;

  public static final int viewBg3 = 0x7f0802e6;

  public static final int viewBg4 = 0x7f0802e7;

  public static final int viewBg5 = 0x7f0802e8;

  public static final int viewBg6 = 0x7f0802e9;

  public static final int viewLine = 0x7f0802ea;

  public static final int viewPager = 0x7f0802eb;

  public static final int viewPagerHome = 0x7f0802ec;

  public static final int view_image_watcher = 0x7f0802ed;

  /**
   * Highest ID here, entry 0x2f4 (756). Gaps such as 0x2ed to 0x2f4 lie between names, so refer to
   * each field by name instead of computing one ID from another.
   */
  public static final int viewfinderView = 0x7f0802f4;
}
