/*
 * Lists drawable resource IDs, with type byte 0x07 in package 0x7f, for calls such as
 * setBackgroundResource or ContextCompat.getDrawable. Each field is a compile-time constant.
 * Fields follow the character-code order of their names, and the value rises with that order.
 */
package com.garrizo.power;

public final class R$drawable {
  /**
   * The private constructor leaves the class usable only through its static fields.
   */
  private R$drawable() {}

  /**
   * Starts a run from 0xb6 (182) to drawable_youtube_bg at 0xe6 (230): 49 names with no gaps
   * between them.
   */
  public static final int drawable_ad_click_bg = 0x7f0700b6;

  public static final int drawable_ad_item_bg = 0x7f0700b7;

  public static final int drawable_ad_media_bg = 0x7f0700b8;

  public static final int drawable_ad_tag_bg = 0x7f0700b9;

  public static final int drawable_app_bg = 0x7f0700ba;

  public static final int drawable_back_to_home_bg = 0x7f0700bb;

  public static final int drawable_continue_bg = 0x7f0700bc;

  public static final int drawable_copy_bg = 0x7f0700bd;

  public static final int drawable_create_bg = 0x7f0700be;

  public static final int drawable_edit_bg = 0x7f0700bf;

  public static final int drawable_edittext_bg = 0x7f0700c0;

  public static final int drawable_facebook_bg = 0x7f0700c1;

  public static final int drawable_guide_bg = 0x7f0700c2;

  public static final int drawable_home_item_bg = 0x7f0700c3;

  public static final int drawable_home_tab = 0x7f0700c4;

  public static final int drawable_home_type_bg = 0x7f0700c5;

  public static final int drawable_ind_bg = 0x7f0700c6;

  public static final int drawable_instagram_bg = 0x7f0700c7;

  public static final int drawable_language_item_bg = 0x7f0700c8;

  public static final int drawable_mine_item_bg = 0x7f0700c9;

  public static final int drawable_mine_subscribe_bg = 0x7f0700ca;

  public static final int drawable_oval_n = 0x7f0700cb;

  public static final int drawable_oval_s = 0x7f0700cc;

  /**
   * drawable_rb2_bg (0xcd) comes before drawable_rb_bg (0xce), and drawable_rb_color2_bg comes
   * before drawable_rb_color_bg, because '2' is 0x32 and '_' is 0x5f.
   */
  public static final int drawable_rb2_bg = 0x7f0700cd;

  public static final int drawable_rb_bg = 0x7f0700ce;

  public static final int drawable_rb_color2_bg = 0x7f0700cf;

  public static final int drawable_rb_color_bg = 0x7f0700d0;

  public static final int drawable_rb_n_bg = 0x7f0700d1;

  public static final int drawable_rb_s_bg = 0x7f0700d2;

  public static final int drawable_restore_bg = 0x7f0700d3;

  public static final int drawable_result_tab_bg = 0x7f0700d4;

  public static final int drawable_save_bg = 0x7f0700d5;

  public static final int drawable_scan_tab = 0x7f0700d6;

  public static final int drawable_setting_tab = 0x7f0700d7;

  public static final int drawable_sub_bottom_bg = 0x7f0700d8;

  /**
   * Pairs ending _n and _s, such as drawable_sub_n_bg and drawable_sub_s_bg, sit side by side
   * because 'n' sorts before 's'.
   */
  public static final int drawable_sub_n_bg = 0x7f0700d9;

  public static final int drawable_sub_s_bg = 0x7f0700da;

  public static final int drawable_tab_bg = 0x7f0700db;

  public static final int drawable_tab_layout_tab = 0x7f0700dc;

  public static final int drawable_tab_layout_tab2 = 0x7f0700dd;

  public static final int drawable_tab_n_bg = 0x7f0700de;

  public static final int drawable_tab_s_bg = 0x7f0700df;

  public static final int drawable_telegram_bg = 0x7f0700e0;

  public static final int drawable_text_edit_bg = 0x7f0700e1;

  public static final int drawable_text_font_n_bg = 0x7f0700e2;

  public static final int drawable_text_font_s_bg = 0x7f0700e3;

  public static final int drawable_twitter_bg = 0x7f0700e4;

  public static final int drawable_whatsapp_bg = 0x7f0700e5;

  public static final int drawable_youtube_bg = 0x7f0700e6;

  /**
   * After drawable_youtube_bg the entries resume at 0xfb, so adding one to the last drawable_ ID
   * does not reach indicator_round_n.
   */
  public static final int indicator_round_n = 0x7f0700fb;

  public static final int indicator_round_s = 0x7f0700fc;

  public static final int logo_splash = 0x7f0700fd;

  /**
   * Highest drawable ID here, entry 0x150 (336).
   */
  public static final int tab_item_bg = 0x7f070150;
}
