/*
 * Holds integer identifiers for drawable resources as public static final int fields, which other
 * code passes wherever a drawable resource ID is expected; the class has no behavior of its own.
 * Most fields are compile-time constants given inline, so the Java compiler copies their values
 * into each class that reads them. Twelve are blank finals that the static initializer at the end
 * fills in. All values shown share the upper half 0x7f07 and differ only in the low 16 bits, and
 * the class is final with a private constructor, so it is used only through its static fields.
 */
package com.google.android.material;

public final class R$drawable {

    /**
     * Each field written with an initializer like this one is a constant variable. A reference
     * such as R$drawable.abc_ab_share_pack_mtrl_alpha in another class compiles to the literal
     * 0x7f070028, so changing the value here without recompiling those callers leaves them holding
     * the old number. Two fields given the same number would be indistinguishable to any code that
     * receives only the int.
     */
    public static final int abc_ab_share_pack_mtrl_alpha=0x7f070028;

    public static final int abc_action_bar_item_background_material=0x7f070029;

    public static final int abc_btn_borderless_material=0x7f07002a;

    public static final int abc_btn_check_material=0x7f07002b;

    public static final int abc_btn_check_material_anim=0x7f07002c;

    public static final int abc_btn_check_to_on_mtrl_000=0x7f07002d;

    public static final int abc_btn_check_to_on_mtrl_015=0x7f07002e;

    public static final int abc_btn_colored_material=0x7f07002f;

    public static final int abc_btn_default_mtrl_shape=0x7f070030;

    public static final int abc_btn_radio_material=0x7f070031;

    public static final int abc_btn_radio_material_anim=0x7f070032;

    public static final int abc_btn_radio_to_on_mtrl_000=0x7f070033;

    public static final int abc_btn_radio_to_on_mtrl_015=0x7f070034;

    public static final int abc_btn_switch_to_on_mtrl_00001=0x7f070035;

    public static final int abc_btn_switch_to_on_mtrl_00012=0x7f070036;

    public static final int abc_cab_background_internal_bg=0x7f070037;

    public static final int abc_cab_background_top_material=0x7f070038;

    public static final int abc_cab_background_top_mtrl_alpha=0x7f070039;

    public static final int abc_control_background_material=0x7f07003a;

    public static final int abc_dialog_material_background=0x7f07003b;

    public static final int abc_edit_text_material=0x7f07003c;

    public static final int abc_ic_ab_back_material=0x7f07003d;

    public static final int abc_ic_arrow_drop_right_black_24dp=0x7f07003e;

    public static final int abc_ic_clear_material=0x7f07003f;

    public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f070040;

    public static final int abc_ic_go_search_api_material=0x7f070041;

    public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f070042;

    public static final int abc_ic_menu_cut_mtrl_alpha=0x7f070043;

    public static final int abc_ic_menu_overflow_material=0x7f070044;

    public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f070045;

    public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f070046;

    public static final int abc_ic_menu_share_mtrl_alpha=0x7f070047;

    public static final int abc_ic_search_api_material=0x7f070048;

    public static final int abc_ic_voice_search_api_material=0x7f070049;

    public static final int abc_item_background_holo_dark=0x7f07004a;

    public static final int abc_item_background_holo_light=0x7f07004b;

    public static final int abc_list_divider_material=0x7f07004c;

    public static final int abc_list_divider_mtrl_alpha=0x7f07004d;

    public static final int abc_list_focused_holo=0x7f07004e;

    public static final int abc_list_longpressed_holo=0x7f07004f;

    public static final int abc_list_pressed_holo_dark=0x7f070050;

    public static final int abc_list_pressed_holo_light=0x7f070051;

    public static final int abc_list_selector_background_transition_holo_dark=0x7f070052;

    public static final int abc_list_selector_background_transition_holo_light=0x7f070053;

    public static final int abc_list_selector_disabled_holo_dark=0x7f070054;

    public static final int abc_list_selector_disabled_holo_light=0x7f070055;

    public static final int abc_list_selector_holo_dark=0x7f070056;

    public static final int abc_list_selector_holo_light=0x7f070057;

    public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f070058;

    public static final int abc_popup_background_mtrl_mult=0x7f070059;

    public static final int abc_ratingbar_indicator_material=0x7f07005a;

    public static final int abc_ratingbar_material=0x7f07005b;

    public static final int abc_ratingbar_small_material=0x7f07005c;

    public static final int abc_scrubber_control_off_mtrl_alpha=0x7f07005d;

    public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f07005e;

    public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f07005f;

    public static final int abc_scrubber_primary_mtrl_alpha=0x7f070060;

    public static final int abc_scrubber_track_mtrl_alpha=0x7f070061;

    public static final int abc_seekbar_thumb_material=0x7f070062;

    public static final int abc_seekbar_tick_mark_material=0x7f070063;

    public static final int abc_seekbar_track_material=0x7f070064;

    public static final int abc_spinner_mtrl_am_alpha=0x7f070065;

    public static final int abc_spinner_textfield_background_material=0x7f070066;

    public static final int abc_star_black_48dp=0x7f070067;

    public static final int abc_star_half_black_48dp=0x7f070068;

    public static final int abc_switch_thumb_material=0x7f070069;

    public static final int abc_switch_track_mtrl_alpha=0x7f07006a;

    public static final int abc_tab_indicator_material=0x7f07006b;

    public static final int abc_tab_indicator_mtrl_alpha=0x7f07006c;

    public static final int abc_text_cursor_material=0x7f07006d;

    public static final int abc_text_select_handle_left_mtrl=0x7f07006e;

    public static final int abc_text_select_handle_middle_mtrl=0x7f07006f;

    public static final int abc_text_select_handle_right_mtrl=0x7f070070;

    public static final int abc_textfield_activated_mtrl_alpha=0x7f070071;

    public static final int abc_textfield_default_mtrl_alpha=0x7f070072;

    public static final int abc_textfield_search_activated_mtrl_alpha=0x7f070073;

    public static final int abc_textfield_search_default_mtrl_alpha=0x7f070074;

    public static final int abc_textfield_search_material=0x7f070075;

    public static final int abc_vector_test=0x7f070076;


    /**
     * The low 16 bits jump here from 0x0076 to 0x007a, so the numbering is not contiguous. Nothing
     * in this class relies on the gap, but a new field must not reuse a value already taken by
     * another field.
     */
    public static final int avd_hide_password=0x7f07007a;

    public static final int avd_show_password=0x7f07007b;

    public static final int btn_checkbox_checked_mtrl=0x7f07007c;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f07007d;

    public static final int btn_checkbox_unchecked_mtrl=0x7f07007e;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f07007f;

    public static final int btn_radio_off_mtrl=0x7f070080;

    public static final int btn_radio_off_to_on_mtrl_animation=0x7f070081;

    public static final int btn_radio_on_mtrl=0x7f070082;

    public static final int btn_radio_on_to_off_mtrl_animation=0x7f070083;

    /**
     * Values jump again, from 0x0083 to 0x00b1. Through this stretch the declaration order follows
     * the names alphabetically, which is why neighbouring fields usually differ by one.
     */
    public static final int design_fab_background=0x7f0700b1;

    public static final int design_ic_visibility=0x7f0700b2;

    public static final int design_ic_visibility_off=0x7f0700b3;

    /**
     * Declared without an initializer, this is a blank final: the compiler requires it to be
     * assigned exactly once, which the static block below does. It is not a constant variable, so
     * callers read it from the field at run time, and it cannot appear as a switch case label or
     * an annotation element value.
     */
    public static final int design_password_eye;

    public static final int design_snackbar_background=0x7f0700b5;

    /**
     * Another blank final, given 0x7f0700e9 in the static block. Reading it from another class
     * forces this class to be initialized first, because accessing a static field that is not a
     * constant variable triggers class initialization.
     */
    public static final int ic_arrow_back_black_24;

    public static final int ic_clear_black_24=0x7f0700f0;

    public static final int ic_clock_black_24dp=0x7f0700f1;

    public static final int ic_keyboard_black_24dp=0x7f0700f2;

    public static final int ic_m3_chip_check=0x7f0700f3;

    public static final int ic_m3_chip_checked_circle=0x7f0700f4;

    public static final int ic_m3_chip_close=0x7f0700f5;

    public static final int ic_mtrl_checked_circle=0x7f0700f6;

    public static final int ic_mtrl_chip_checked_black=0x7f0700f7;

    public static final int ic_mtrl_chip_checked_circle=0x7f0700f8;

    public static final int ic_mtrl_chip_close_circle=0x7f0700f9;

    public static final int ic_search_black_24;

    /**
     * From here to mtrl_tabs_default_indicator the values keep rising with declaration order,
     * including the blank finals in the sequence. Those slots, such as 0x7f07010a for
     * material_ic_calendar_black_24dp, are filled only by the static block.
     */
    public static final int m3_avd_hide_password=0x7f0700fe;

    public static final int m3_avd_show_password=0x7f0700ff;

    public static final int m3_bottom_sheet_drag_handle=0x7f070100;

    public static final int m3_password_eye=0x7f070101;

    public static final int m3_popupmenu_background_overlay=0x7f070102;

    public static final int m3_radiobutton_ripple=0x7f070103;

    public static final int m3_selection_control_ripple=0x7f070104;

    public static final int m3_tabs_background=0x7f070105;

    public static final int m3_tabs_line_indicator=0x7f070106;

    public static final int m3_tabs_rounded_line_indicator=0x7f070107;

    public static final int m3_tabs_transparent_background=0x7f070108;

    public static final int material_cursor_drawable=0x7f070109;

    public static final int material_ic_calendar_black_24dp;

    public static final int material_ic_clear_black_24dp=0x7f07010b;

    public static final int material_ic_edit_black_24dp;

    public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f07010d;

    public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f07010e;

    public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f07010f;

    public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f070110;

    public static final int material_ic_menu_arrow_down_black_24dp=0x7f070111;

    public static final int material_ic_menu_arrow_up_black_24dp=0x7f070112;

    public static final int mtrl_bottomsheet_drag_handle=0x7f07011c;

    public static final int mtrl_dropdown_arrow;

    public static final int mtrl_ic_arrow_drop_down=0x7f070129;

    public static final int mtrl_ic_arrow_drop_up=0x7f07012a;

    public static final int mtrl_navigation_bar_item_background;

    public static final int mtrl_popupmenu_background=0x7f070132;

    public static final int mtrl_popupmenu_background_overlay=0x7f070133;

    public static final int mtrl_switch_thumb=0x7f070134;

    public static final int mtrl_switch_thumb_checked=0x7f070135;

    public static final int mtrl_switch_thumb_checked_pressed=0x7f070136;

    public static final int mtrl_switch_thumb_checked_unchecked=0x7f070137;

    public static final int mtrl_switch_thumb_pressed=0x7f070138;

    public static final int mtrl_switch_thumb_pressed_checked=0x7f070139;

    public static final int mtrl_switch_thumb_pressed_unchecked=0x7f07013a;

    public static final int mtrl_switch_thumb_unchecked=0x7f07013b;

    public static final int mtrl_switch_thumb_unchecked_checked=0x7f07013c;

    public static final int mtrl_switch_thumb_unchecked_pressed=0x7f07013d;

    public static final int mtrl_switch_track=0x7f07013e;

    public static final int mtrl_switch_track_decoration=0x7f07013f;

    public static final int mtrl_tabs_default_indicator=0x7f070140;

    /**
     * Past this point declaration order no longer matches numeric order. navigation_empty_icon
     * gets 0x7f070141 from the static block, while mtrl_dialog_background two fields later is
     * 0x7f070127. To locate an ID by value, search for the number rather than scanning by
     * position.
     */
    public static final int navigation_empty_icon;

    public static final int mtrl_ic_cancel;

    public static final int mtrl_dialog_background=0x7f070127;

    public static final int mtrl_ic_error=0x7f07012f;

    public static final int mtrl_ic_check_mark=0x7f07012c;

    public static final int mtrl_ic_checkbox_unchecked=0x7f07012e;

    public static final int mtrl_ic_checkbox_checked=0x7f07012d;

    public static final int mtrl_ic_indeterminate=0x7f070130;

    /**
     * The notification and tooltip entries are scattered as well. For example,
     * notification_template_icon_low_bg is 0x7f07014b and tooltip_frame_light is 0x7f070153, while
     * notification_action_background drops back to 0x7f070142.
     */
    public static final int notification_template_icon_low_bg=0x7f07014b;

    public static final int tooltip_frame_dark=0x7f070152;

    public static final int tooltip_frame_light=0x7f070153;

    public static final int notification_action_background=0x7f070142;

    public static final int notification_icon_background=0x7f070149;

    public static final int notify_panel_notification_icon_bg=0x7f07014d;

    public static final int notification_tile_bg=0x7f07014c;

    /**
     * Three of the checkbox button fields in this run are blank finals: mtrl_checkbox_button,
     * mtrl_checkbox_button_checked_unchecked and mtrl_checkbox_button_icon. Their values
     * 0x7f07011d, 0x7f07011e and 0x7f07011f come from the static block and fill the slots just
     * before 0x7f070120, declared below.
     */
    public static final int mtrl_checkbox_button_checked_unchecked;

    public static final int mtrl_checkbox_button_unchecked_checked=0x7f070126;

    public static final int mtrl_checkbox_button;

    public static final int mtrl_checkbox_button_icon;

    public static final int mtrl_checkbox_button_icon_checked_indeterminate=0x7f070120;

    public static final int mtrl_checkbox_button_icon_checked_unchecked=0x7f070121;

    public static final int mtrl_checkbox_button_icon_indeterminate_checked=0x7f070122;

    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked=0x7f070123;

    public static final int mtrl_checkbox_button_icon_unchecked_checked=0x7f070124;

    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate=0x7f070125;

    /**
     * This identifier sits between the checkbox icons and the notification backgrounds in source
     * order. Its value, 0x7f070151, lies above every notification and notify entry, and those run
     * from 0x7f070142 to 0x7f07014d.
     */
    public static final int test_level_drawable=0x7f070151;

    public static final int notification_bg=0x7f070143;

    public static final int notification_bg_normal=0x7f070147;

    public static final int notification_template_icon_bg=0x7f07014a;

    public static final int notification_bg_normal_pressed=0x7f070148;

    public static final int notification_bg_low_normal=0x7f070145;

    public static final int notification_bg_low_pressed=0x7f070146;

    public static final int notification_bg_low=0x7f070144;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // The JVM runs these assignments once, when the class is first initialized, so every read
        // from outside sees the values below. Each blank final above must be assigned here exactly
        // once or the class fails to compile. The twelve values fill gaps left among the inline
        // constants: 0x7f0700b4 sits between design_ic_visibility_off at 0x7f0700b3 and
        // design_snackbar_background at 0x7f0700b5.
        design_password_eye=0x7f0700b4;
        ic_arrow_back_black_24=0x7f0700e9;
        ic_search_black_24=0x7f0700fa;
        material_ic_calendar_black_24dp=0x7f07010a;
        material_ic_edit_black_24dp=0x7f07010c;
        mtrl_checkbox_button=0x7f07011d;
        mtrl_checkbox_button_checked_unchecked=0x7f07011e;
        mtrl_checkbox_button_icon=0x7f07011f;
        mtrl_dropdown_arrow=0x7f070128;
        // The value 0x7f07012b falls between mtrl_ic_arrow_drop_up at 0x7f07012a and
        // mtrl_ic_check_mark at 0x7f07012c. Moving this field to an inline initializer would turn
        // it into a constant variable, which callers would then inline and no longer read from
        // this class.
        mtrl_ic_cancel=0x7f07012b;
        mtrl_navigation_bar_item_background=0x7f070131;
        navigation_empty_icon=0x7f070141;
    }

    /**
     * The private constructor, together with the final modifier, means no instance of this class
     * is ever created. It serves only as a namespace for the static ID fields, and even other code
     * in this package cannot call new on it.
     */
    private R$drawable() {
    }
}
