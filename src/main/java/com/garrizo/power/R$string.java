/*
 * Maps string resource names to int IDs with type byte 0x12 in package 0x7f. Each field holds only
 * the ID, and the text is resolved at run time through calls such as Context.getString or
 * TextView.setText, so each locale's text can differ while the ID stays fixed. Values are
 * compile-time constants, copied into reading classes at compile time. Fields follow the
 * character-code order of their names, and values rise with that order.
 */
package com.garrizo.power;

/**
 * The private constructor keeps this class a holder of static constants only.
 */
public final class R$string {
  private R$string() {}

  /**
   * Entry 0x1c (28), the lowest string ID here.
   */
  public static final int app_name = 0x7f12001c;

  public static final int com_google_firebase_crashlytics_mapping_file_id = 0x7f12002f;

  /**
   * The next seven IDs, 0x60, 0x61 and 0x66 to 0x6a, likewise name string resources. Each field
   * holds an index, not the text.
   */
  public static final int facebook_app_id = 0x7f120060;

  public static final int facebook_client_token = 0x7f120061;

  public static final int gcm_defaultSenderId = 0x7f120066;

  public static final int google_api_key = 0x7f120067;

  public static final int google_app_id = 0x7f120068;

  public static final int google_crash_reporting_api_key = 0x7f120069;

  public static final int google_storage_bucket = 0x7f12006a;

  /**
   * project_id sits at 0xe7 (231), before the string_ run.
   */
  public static final int project_id = 0x7f1200e7;

  /**
   * string_3d_model opens the run at 0xf6 (246) because '3' (0x33) sorts before every letter. The
   * string_ run continues without a gap to string_youtube at 0x177, 130 entries.
   */
  public static final int string_3d_model = 0x7f1200f6;

  public static final int string_account_phone_number = 0x7f1200f7;

  public static final int string_address = 0x7f1200f8;

  public static final int string_ai_frame = 0x7f1200f9;

  public static final int string_ai_tips = 0x7f1200fa;

  public static final int string_anime = 0x7f1200fb;

  public static final int string_arabic = 0x7f1200fc;

  public static final int string_back_to_home = 0x7f1200fd;

  public static final int string_background = 0x7f1200fe;

  public static final int string_background_tips = 0x7f1200ff;

  public static final int string_basic_qr_codes = 0x7f120100;

  public static final int string_buseiness_card = 0x7f120101;

  public static final int string_cancel = 0x7f120102;

  public static final int string_card_edit = 0x7f120103;

  public static final int string_card_result = 0x7f120104;

  public static final int string_channel_id = 0x7f120105;

  /**
   * string_choose_the_style (0x106) precedes string_chose_history_qr_code (0x107) because 'o'
   * sorts before 's' at the fourth letter.
   */
  public static final int string_choose_the_style = 0x7f120106;

  public static final int string_chose_history_qr_code = 0x7f120107;

  public static final int string_color = 0x7f120108;

  public static final int string_comic_book = 0x7f120109;

  public static final int string_contact = 0x7f12010a;

  public static final int string_contact_us = 0x7f12010b;

  public static final int string_continue = 0x7f12010c;

  public static final int string_copy = 0x7f12010d;

  public static final int string_create = 0x7f12010e;

  public static final int string_create_by_social_media = 0x7f12010f;

  public static final int string_create_by_type = 0x7f120110;

  public static final int string_create_qr = 0x7f120111;

  public static final int string_edit = 0x7f120112;

  public static final int string_email = 0x7f120113;

  public static final int string_english_us = 0x7f120114;

  public static final int string_enter_channel_id = 0x7f120115;

  public static final int string_enter_link = 0x7f120116;

  public static final int string_enter_phone_number = 0x7f120117;

  public static final int string_enter_text = 0x7f120118;

  public static final int string_enter_username = 0x7f120119;

  public static final int string_enter_video_id = 0x7f12011a;

  public static final int string_exit = 0x7f12011b;

  public static final int string_exit_content = 0x7f12011c;

  public static final int string_facebook = 0x7f12011d;

  public static final int string_fantasy_art = 0x7f12011e;

  public static final int string_font = 0x7f12011f;

  public static final int string_foreground = 0x7f120120;

  public static final int string_french = 0x7f120121;

  public static final int string_generate = 0x7f120122;

  public static final int string_generate_result = 0x7f120123;

  public static final int string_german = 0x7f120124;

  public static final int string_graphic_designer = 0x7f120125;

  /**
   * string_guide_1 and string_guide_2 (0x126, 0x127) come before string_guide_scan_desc1 because
   * digits sort before letters.
   */
  public static final int string_guide_1 = 0x7f120126;

  public static final int string_guide_2 = 0x7f120127;

  public static final int string_guide_scan_desc1 = 0x7f120128;

  public static final int string_guide_scan_desc2 = 0x7f120129;

  public static final int string_have_a_try = 0x7f12012a;

  public static final int string_history = 0x7f12012b;

  public static final int string_instagram = 0x7f12012c;

  public static final int string_latitude = 0x7f12012d;

  public static final int string_line_art = 0x7f12012e;

  public static final int string_link = 0x7f12012f;

  public static final int string_location = 0x7f120130;

  public static final int string_logo = 0x7f120131;

  public static final int string_longitude = 0x7f120132;

  public static final int string_max_free_count = 0x7f120133;

  public static final int string_message = 0x7f120134;

  public static final int string_mobile_phone = 0x7f120135;

  public static final int string_money_xx = 0x7f120136;

  public static final int string_name = 0x7f120137;

  public static final int string_neon_punk = 0x7f120138;

  public static final int string_next = 0x7f120139;

  public static final int string_no_ads = 0x7f12013a;

  public static final int string_no_style = 0x7f12013b;

  public static final int string_ok = 0x7f12013c;

  public static final int string_open = 0x7f12013d;

  public static final int string_phone_number = 0x7f12013e;

  public static final int string_photographic = 0x7f12013f;

  public static final int string_please_fill_im_the_text_here = 0x7f120140;

  public static final int string_privacy_policy = 0x7f120141;

  public static final int string_prom = 0x7f120142;

  /**
   * string_qr_code (0x143) and string_qr_codes (0x144) are separate resources. The shorter name
   * sorts first, so the plural is the next entry.
   */
  public static final int string_qr_code = 0x7f120143;

  public static final int string_qr_codes = 0x7f120144;

  public static final int string_rate_us = 0x7f120145;

  public static final int string_report_image = 0x7f120146;

  public static final int string_restore = 0x7f120147;

  public static final int string_result = 0x7f120148;

  /**
   * string_save (0x149) is followed by string_save_fail, string_save_success and
   * string_save_to_gallery (0x14a to 0x14c): the base name comes first, then its suffixes in
   * letter order.
   */
  public static final int string_save = 0x7f120149;

  public static final int string_save_fail = 0x7f12014a;

  public static final int string_save_success = 0x7f12014b;

  public static final int string_save_to_gallery = 0x7f12014c;

  public static final int string_scan = 0x7f12014d;

  public static final int string_security = 0x7f12014e;

  public static final int string_select_image = 0x7f12014f;

  public static final int string_select_language = 0x7f120150;

  /**
   * string_social_media, string_social_media_qr and string_social_media_qr_codes take 0x151 to
   * 0x153, each name a prefix of the next.
   */
  public static final int string_social_media = 0x7f120151;

  public static final int string_social_media_qr = 0x7f120152;

  public static final int string_social_media_qr_codes = 0x7f120153;

  public static final int string_solid_color = 0x7f120154;

  public static final int string_spanish = 0x7f120155;

  public static final int string_start = 0x7f120156;

  public static final int string_success = 0x7f120157;

  public static final int string_telegram = 0x7f120158;

  /**
   * string_term_of_us (0x159) and string_terms_of_use (0x15a) are two resources with two IDs, and
   * each resolves to its own text.
   */
  public static final int string_term_of_us = 0x7f120159;

  public static final int string_terms_of_use = 0x7f12015a;

  public static final int string_text = 0x7f12015b;

  public static final int string_text_what_you_want_for_qr_frame = 0x7f12015c;

  public static final int string_theme = 0x7f12015d;

  public static final int string_title = 0x7f12015e;

  public static final int string_try_it = 0x7f12015f;

  public static final int string_try_scanning_a_sample_qr_code = 0x7f120160;

  public static final int string_twitter = 0x7f120161;

  public static final int string_type = 0x7f120162;

  public static final int string_unlimited_customisation = 0x7f120163;

  public static final int string_unlimited_scanning_of_barcodes_and_nqr_codes = 0x7f120164;

  public static final int string_unlock_premium_to_enjoy_all_the_benefits_of_qr_code = 0x7f120165;

  public static final int string_url = 0x7f120166;

  public static final int string_username = 0x7f120167;

  public static final int string_video_id = 0x7f120168;

  public static final int string_website = 0x7f120169;

  /**
   * string_week_money_xx_str (0x16a) sorts after string_website (0x169) because 'b' comes before
   * 'e' at the third letter of the last word.
   */
  public static final int string_week_money_xx_str = 0x7f12016a;

  /**
   * string_wep (0x16b) and string_wpa_wpa2 (0x170) are five apart because four string_wh and
   * string_wi names sort between them.
   */
  public static final int string_wep = 0x7f12016b;

  public static final int string_whatsapp = 0x7f12016c;

  public static final int string_wifi = 0x7f12016d;

  public static final int string_wifi_name = 0x7f12016e;

  public static final int string_wifi_password = 0x7f12016f;

  public static final int string_wpa_wpa2 = 0x7f120170;

  public static final int string_you_don_t_have_items_yet = 0x7f120171;

  public static final int string_your_address = 0x7f120172;

  public static final int string_your_email = 0x7f120173;

  public static final int string_your_name = 0x7f120174;

  public static final int string_your_phone_number = 0x7f120175;

  public static final int string_your_website = 0x7f120176;

  public static final int string_youtube = 0x7f120177;

  /**
   * After string_youtube (0x177) come tips_scan_qr_code (0x178) and the three title_ names (0x179
   * to 0x17b). This is because 's' sorts before 't', and 'p' sorts before 't' in tips and title.
   * Entries 0xf6 to 0x17b are contiguous, 134 in all.
   */
  public static final int tips_scan_qr_code = 0x7f120178;

  public static final int title_home = 0x7f120179;

  public static final int title_scan = 0x7f12017a;

  /**
   * Highest string ID here, entry 0x17b (379).
   */
  public static final int title_setting = 0x7f12017b;
}
