/*
 * Maps layout names to int IDs with type byte 0x0b in package 0x7f, passed to calls such as
 * setContentView or LayoutInflater.inflate. As compile-time constants, the values are embedded in
 * calling classes when those classes compile.
 */
package com.garrizo.power;

public final class R$layout {
  private R$layout() {}

  /**
   * activity_airesult opens a run to activity_youtube: entries 0x1c to 0x38, 29 in all, with no
   * gaps.
   */
  public static final int activity_airesult = 0x7f0b001c;

  public static final int activity_code = 0x7f0b001d;

  public static final int activity_contact = 0x7f0b001e;

  public static final int activity_create_result = 0x7f0b001f;

  public static final int activity_edit_card = 0x7f0b0020;

  public static final int activity_edit_result = 0x7f0b0021;

  public static final int activity_email = 0x7f0b0022;

  public static final int activity_facebook = 0x7f0b0023;

  public static final int activity_guide = 0x7f0b0024;

  public static final int activity_guide_scan = 0x7f0b0025;

  public static final int activity_history = 0x7f0b0026;

  public static final int activity_instagram = 0x7f0b0027;

  public static final int activity_location = 0x7f0b0028;

  public static final int activity_main = 0x7f0b0029;

  public static final int activity_open = 0x7f0b002a;

  public static final int activity_scan_result = 0x7f0b002b;

  public static final int activity_select_card = 0x7f0b002c;

  public static final int activity_select_language = 0x7f0b002d;

  public static final int activity_social_media = 0x7f0b002e;

  public static final int activity_splash = 0x7f0b002f;

  public static final int activity_subscription = 0x7f0b0030;

  public static final int activity_telegram = 0x7f0b0031;

  public static final int activity_text = 0x7f0b0032;

  public static final int activity_twitter = 0x7f0b0033;

  public static final int activity_type = 0x7f0b0034;

  public static final int activity_url = 0x7f0b0035;

  /**
   * activity_whats_app (0x36) precedes activity_wi_fi (0x37) because 'h' sorts before 'i'.
   */
  public static final int activity_whats_app = 0x7f0b0036;

  public static final int activity_wi_fi = 0x7f0b0037;

  public static final int activity_youtube = 0x7f0b0038;

  /**
   * The fragment_, gnt_ and layout_ names fill 0x52 to 0x69 without a gap, 24 entries.
   */
  public static final int fragment_ai_frame = 0x7f0b0052;

  public static final int fragment_color = 0x7f0b0053;

  public static final int fragment_create_qr = 0x7f0b0054;

  public static final int fragment_guide1 = 0x7f0b0055;

  public static final int fragment_guide2 = 0x7f0b0056;

  public static final int fragment_history = 0x7f0b0057;

  public static final int fragment_home = 0x7f0b0058;

  public static final int fragment_logo = 0x7f0b0059;

  public static final int fragment_scan = 0x7f0b005a;

  public static final int fragment_setting = 0x7f0b005b;

  public static final int fragment_text = 0x7f0b005c;

  /**
   * gnt_medium_template_view (0x5d) precedes gnt_small_template_view (0x5e) by plain letter order.
   */
  public static final int gnt_medium_template_view = 0x7f0b005d;

  public static final int gnt_small_template_view = 0x7f0b005e;

  /**
   * The eleven layout_ names take 0x5f to 0x69. layout_text_color_item precedes
   * layout_text_font_item because 'c' sorts before 'f'.
   */
  public static final int layout_card_item = 0x7f0b005f;

  public static final int layout_color_item = 0x7f0b0060;

  public static final int layout_history_item = 0x7f0b0061;

  public static final int layout_language_item = 0x7f0b0062;

  public static final int layout_logo_item = 0x7f0b0063;

  public static final int layout_social_media_item = 0x7f0b0064;

  public static final int layout_style_item = 0x7f0b0065;

  public static final int layout_subscription_item = 0x7f0b0066;

  public static final int layout_text_color_item = 0x7f0b0067;

  public static final int layout_text_font_item = 0x7f0b0068;

  public static final int layout_type_item = 0x7f0b0069;

  /**
   * view_app_exit (0xb7) and view_edit1 to view_edit6 (0xb8 to 0xbd) are consecutive. The jump
   * from 0x69 to 0xb7 means these IDs do not follow layout_type_item by one.
   */
  public static final int view_app_exit = 0x7f0b00b7;

  public static final int view_edit1 = 0x7f0b00b8;

  public static final int view_edit2 = 0x7f0b00b9;

  public static final int view_edit3 = 0x7f0b00ba;

  public static final int view_edit4 = 0x7f0b00bb;

  public static final int view_edit5 = 0x7f0b00bc;

  /**
   * Highest layout ID here, entry 0xbd (189).
   */
  public static final int view_edit6 = 0x7f0b00bd;
}
