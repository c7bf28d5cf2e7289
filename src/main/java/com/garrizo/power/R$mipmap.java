/*
 * Maps mipmap image names to int IDs with type byte 0x0e in package 0x7f, for image references
 * such as setImageResource. Every value is a compile-time constant, so classes that read one embed
 * it at compile time. The fields follow the character-code order of their names, which decides
 * where each suffix and number lands.
 */
package com.garrizo.power;

public final class R$mipmap {
  /**
   * The private constructor means the class exists only to hold these constants.
   */
  private R$mipmap() {}

  /**
   * Entry 0. From here to tab_setting_sel at 0x83, every ID is one above the one before: 132
   * entries with no gap.
   */
  public static final int bg1 = 0x7f0e0000;

  public static final int bg1_address = 0x7f0e0001;

  public static final int bg1_email = 0x7f0e0002;

  public static final int bg1_phone = 0x7f0e0003;

  /**
   * The step between bgN fields is not fixed, because each base name is followed by its own
   * suffixed names. bg1 to bg2 is 4 (0x00 to 0x04), and bg2 to bg3 is 5 (0x04 to 0x09).
   */
  public static final int bg2 = 0x7f0e0004;

  public static final int bg2_address = 0x7f0e0005;

  public static final int bg2_email = 0x7f0e0006;

  public static final int bg2_phone = 0x7f0e0007;

  public static final int bg2_website = 0x7f0e0008;

  public static final int bg3 = 0x7f0e0009;

  public static final int bg3_address = 0x7f0e000a;

  public static final int bg3_email = 0x7f0e000b;

  public static final int bg3_phone = 0x7f0e000c;

  public static final int bg3_website = 0x7f0e000d;

  public static final int bg4 = 0x7f0e000e;

  public static final int bg4_address = 0x7f0e000f;

  public static final int bg4_email = 0x7f0e0010;

  public static final int bg4_phone = 0x7f0e0011;

  public static final int bg4_website = 0x7f0e0012;

  /**
   * bg4 to bg5 is 5 (0x0e to 0x13), but bg5 to bg6 is only 1 (0x13 to 0x14), so bgN cannot be
   * reached from bg1 by a fixed stride.
   */
  public static final int bg5 = 0x7f0e0013;

  public static final int bg6 = 0x7f0e0014;

  public static final int bg6_address = 0x7f0e0015;

  public static final int bg6_email = 0x7f0e0016;

  public static final int bg6_phone = 0x7f0e0017;

  public static final int bg6_website = 0x7f0e0018;

  /**
   * big_qr (0x19) sorts after every bgN name because 'i' follows 'g' at the second letter.
   */
  public static final int big_qr = 0x7f0e0019;

  public static final int ic_arabic = 0x7f0e001a;

  public static final int ic_back = 0x7f0e001b;

  /**
   * ic_background_0 to ic_background_11 occupy 0x1c to 0x27 in string order, so _10 and _11 sit
   * between _1 and _2. Adding n to ic_background_0 is correct only for n of 0 or 1. For example, n
   * = 2 gives 0x7f0e001e, which is ic_background_10, and ic_background_2 is n = 4.
   */
  public static final int ic_background_0 = 0x7f0e001c;

  public static final int ic_background_1 = 0x7f0e001d;

  public static final int ic_background_10 = 0x7f0e001e;

  public static final int ic_background_11 = 0x7f0e001f;

  public static final int ic_background_2 = 0x7f0e0020;

  public static final int ic_background_3 = 0x7f0e0021;

  public static final int ic_background_4 = 0x7f0e0022;

  public static final int ic_background_5 = 0x7f0e0023;

  public static final int ic_background_6 = 0x7f0e0024;

  public static final int ic_background_7 = 0x7f0e0025;

  public static final int ic_background_8 = 0x7f0e0026;

  public static final int ic_background_9 = 0x7f0e0027;

  /**
   * ic_card_1 to ic_card_6 are consecutive (0x28 to 0x2d). With fewer than ten of them, numeric
   * order and name order agree.
   */
  public static final int ic_card_1 = 0x7f0e0028;

  public static final int ic_card_2 = 0x7f0e0029;

  public static final int ic_card_3 = 0x7f0e002a;

  public static final int ic_card_4 = 0x7f0e002b;

  public static final int ic_card_5 = 0x7f0e002c;

  public static final int ic_card_6 = 0x7f0e002d;

  public static final int ic_check_mark = 0x7f0e002e;

  public static final int ic_check_mark_black = 0x7f0e002f;

  public static final int ic_close = 0x7f0e0030;

  public static final int ic_close_grey = 0x7f0e0031;

  public static final int ic_contact = 0x7f0e0032;

  public static final int ic_contact_us = 0x7f0e0033;

  public static final int ic_copy = 0x7f0e0034;

  public static final int ic_country_select = 0x7f0e0035;

  public static final int ic_country_unselect = 0x7f0e0036;

  public static final int ic_duihao = 0x7f0e0037;

  public static final int ic_email = 0x7f0e0038;

  public static final int ic_facebook = 0x7f0e0039;

  public static final int ic_facebook_bg = 0x7f0e003a;

  public static final int ic_fcm_icon = 0x7f0e003b;

  public static final int ic_flashlight_guide = 0x7f0e003c;

  public static final int ic_flashlight_off = 0x7f0e003d;

  public static final int ic_flashlight_open = 0x7f0e003e;

  public static final int ic_flower = 0x7f0e003f;

  public static final int ic_france = 0x7f0e0040;

  public static final int ic_germany = 0x7f0e0041;

  public static final int ic_gift = 0x7f0e0042;

  public static final int ic_go_pro = 0x7f0e0043;

  /**
   * ic_guide_1 and ic_guide_2 (0x44, 0x45) come before ic_guide_n and ic_guide_s because digits
   * sort before letters.
   */
  public static final int ic_guide_1 = 0x7f0e0044;

  public static final int ic_guide_2 = 0x7f0e0045;

  public static final int ic_guide_n = 0x7f0e0046;

  public static final int ic_guide_s = 0x7f0e0047;

  public static final int ic_history = 0x7f0e0048;

  public static final int ic_instagram = 0x7f0e0049;

  public static final int ic_instagram_bg = 0x7f0e004a;

  public static final int ic_language = 0x7f0e004b;

  public static final int ic_launcher = 0x7f0e004c;

  public static final int ic_launcher_round = 0x7f0e004d;

  public static final int ic_location = 0x7f0e004e;

  public static final int ic_logo_image = 0x7f0e004f;

  public static final int ic_logo_star = 0x7f0e0050;

  public static final int ic_mine_pro = 0x7f0e0051;

  public static final int ic_next_black = 0x7f0e0052;

  public static final int ic_next_white = 0x7f0e0053;

  /**
   * ic_no (0x54) comes right before ic_no_style (0x55) because a prefix sorts ahead of longer
   * names.
   */
  public static final int ic_no = 0x7f0e0054;

  public static final int ic_no_style = 0x7f0e0055;

  public static final int ic_pic = 0x7f0e0056;

  public static final int ic_pic_guide = 0x7f0e0057;

  public static final int ic_privacy = 0x7f0e0058;

  public static final int ic_qr_guide = 0x7f0e0059;

  public static final int ic_rate_us = 0x7f0e005a;

  public static final int ic_scan_result_ai = 0x7f0e005b;

  public static final int ic_select = 0x7f0e005c;

  public static final int ic_share = 0x7f0e005d;

  public static final int ic_small_crown = 0x7f0e005e;

  public static final int ic_spain = 0x7f0e005f;

  public static final int ic_telegram = 0x7f0e0060;

  public static final int ic_telegram_bg = 0x7f0e0061;

  public static final int ic_term = 0x7f0e0062;

  public static final int ic_text = 0x7f0e0063;

  public static final int ic_twitter = 0x7f0e0064;

  public static final int ic_twitter_bg = 0x7f0e0065;

  public static final int ic_unselect = 0x7f0e0066;

  public static final int ic_upload = 0x7f0e0067;

  public static final int ic_url = 0x7f0e0068;

  public static final int ic_us = 0x7f0e0069;

  public static final int ic_whats_app = 0x7f0e006a;

  public static final int ic_whats_app_bg = 0x7f0e006b;

  public static final int ic_wifi = 0x7f0e006c;

  public static final int ic_youtube = 0x7f0e006d;

  public static final int ic_youtube_bg = 0x7f0e006e;

  /**
   * image_bg (0x6f) follows every ic_ name because 'm' sorts after 'c'. R$id.image_bg is
   * 0x7f080136, a different resource type with the same name.
   */
  public static final int image_bg = 0x7f0e006f;

  /**
   * img_3d_model opens the img_ group at 0x70 because '3' sorts before letters.
   */
  public static final int img_3d_model = 0x7f0e0070;

  public static final int img_anime = 0x7f0e0071;

  public static final int img_buseiness = 0x7f0e0072;

  public static final int img_comic_book = 0x7f0e0073;

  public static final int img_fantasy_art = 0x7f0e0074;

  public static final int img_line_art = 0x7f0e0075;

  public static final int img_neon_punk = 0x7f0e0076;

  public static final int img_photographic = 0x7f0e0077;

  public static final int img_scan_count = 0x7f0e0078;

  public static final int img_social = 0x7f0e0079;

  public static final int img_type = 0x7f0e007a;

  public static final int qr = 0x7f0e007b;

  public static final int subscribe_bg = 0x7f0e007c;

  public static final int subscribe_close = 0x7f0e007d;

  /**
   * Each tab_ _nor name is directly followed by its _sel name (0x7e/0x7f, 0x80/0x81, 0x82/0x83)
   * because 'n' sorts before 's'. That adjacency holds only for these values.
   */
  public static final int tab_home_nor = 0x7f0e007e;

  public static final int tab_home_sel = 0x7f0e007f;

  public static final int tab_scan_nor = 0x7f0e0080;

  public static final int tab_scan_sel = 0x7f0e0081;

  public static final int tab_setting_nor = 0x7f0e0082;

  /**
   * Last and highest mipmap ID, entry 0x83 (131).
   */
  public static final int tab_setting_sel = 0x7f0e0083;
}
