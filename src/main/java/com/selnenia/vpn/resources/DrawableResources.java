/*
 * Holds 188 int fields, each binding a name to a fixed integer ID, with no logic beyond the
 * declarations. Every field is static, final and set from a literal, so Java treats it as a
 * compile-time constant: its value is copied into each class that reads it, and reading it does
 * not trigger initialisation of this class. A changed value reaches those readers only after they
 * are recompiled. Fields appear sorted by name and their values rise strictly in that same order,
 * from 2131230761 to 2131231051, so no two share a value. That span holds 291 integers, so 103 of
 * them match no field here.
 */
package com.selnenia.vpn.resources;

public final class DrawableResources {
    /**
     * Lowest ID in the class; from here down to abc_vector_test the values run without a break, 79
     * fields covering 2131230761 through 2131230839.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230761;

    public static final int abc_action_bar_item_background_material = 2131230762;

    public static final int abc_btn_borderless_material = 2131230763;

    public static final int abc_btn_check_material = 2131230764;

    public static final int abc_btn_check_material_anim = 2131230765;

    public static final int abc_btn_check_to_on_mtrl_000 = 2131230766;

    public static final int abc_btn_check_to_on_mtrl_015 = 2131230767;

    public static final int abc_btn_colored_material = 2131230768;

    public static final int abc_btn_default_mtrl_shape = 2131230769;

    public static final int abc_btn_radio_material = 2131230770;

    public static final int abc_btn_radio_material_anim = 2131230771;

    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230772;

    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230773;

    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230774;

    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230775;

    public static final int abc_cab_background_internal_bg = 2131230776;

    public static final int abc_cab_background_top_material = 2131230777;

    public static final int abc_cab_background_top_mtrl_alpha = 2131230778;

    public static final int abc_control_background_material = 2131230779;

    public static final int abc_dialog_material_background = 2131230780;

    public static final int abc_edit_text_material = 2131230781;

    public static final int abc_ic_ab_back_material = 2131230782;

    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230783;

    public static final int abc_ic_clear_material = 2131230784;

    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230785;

    public static final int abc_ic_go_search_api_material = 2131230786;

    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230787;

    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230788;

    public static final int abc_ic_menu_overflow_material = 2131230789;

    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230790;

    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230791;

    public static final int abc_ic_menu_share_mtrl_alpha = 2131230792;

    public static final int abc_ic_search_api_material = 2131230793;

    public static final int abc_ic_voice_search_api_material = 2131230794;

    public static final int abc_item_background_holo_dark = 2131230795;

    public static final int abc_item_background_holo_light = 2131230796;

    public static final int abc_list_divider_material = 2131230797;

    public static final int abc_list_divider_mtrl_alpha = 2131230798;

    public static final int abc_list_focused_holo = 2131230799;

    public static final int abc_list_longpressed_holo = 2131230800;

    public static final int abc_list_pressed_holo_dark = 2131230801;

    public static final int abc_list_pressed_holo_light = 2131230802;

    public static final int abc_list_selector_background_transition_holo_dark = 2131230803;

    public static final int abc_list_selector_background_transition_holo_light = 2131230804;

    public static final int abc_list_selector_disabled_holo_dark = 2131230805;

    public static final int abc_list_selector_disabled_holo_light = 2131230806;

    public static final int abc_list_selector_holo_dark = 2131230807;

    public static final int abc_list_selector_holo_light = 2131230808;

    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230809;

    public static final int abc_popup_background_mtrl_mult = 2131230810;

    public static final int abc_ratingbar_indicator_material = 2131230811;

    public static final int abc_ratingbar_material = 2131230812;

    public static final int abc_ratingbar_small_material = 2131230813;

    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230814;

    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230815;

    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230816;

    public static final int abc_scrubber_primary_mtrl_alpha = 2131230817;

    public static final int abc_scrubber_track_mtrl_alpha = 2131230818;

    public static final int abc_seekbar_thumb_material = 2131230819;

    public static final int abc_seekbar_tick_mark_material = 2131230820;

    public static final int abc_seekbar_track_material = 2131230821;

    public static final int abc_spinner_mtrl_am_alpha = 2131230822;

    public static final int abc_spinner_textfield_background_material = 2131230823;

    public static final int abc_star_black_48dp = 2131230824;

    public static final int abc_star_half_black_48dp = 2131230825;

    public static final int abc_switch_thumb_material = 2131230826;

    public static final int abc_switch_track_mtrl_alpha = 2131230827;

    public static final int abc_tab_indicator_material = 2131230828;

    public static final int abc_tab_indicator_mtrl_alpha = 2131230829;

    public static final int abc_text_cursor_material = 2131230830;

    public static final int abc_text_select_handle_left_mtrl = 2131230831;

    public static final int abc_text_select_handle_middle_mtrl = 2131230832;

    public static final int abc_text_select_handle_right_mtrl = 2131230833;

    public static final int abc_textfield_activated_mtrl_alpha = 2131230834;

    public static final int abc_textfield_default_mtrl_alpha = 2131230835;

    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230836;

    public static final int abc_textfield_search_default_mtrl_alpha = 2131230837;

    public static final int abc_textfield_search_material = 2131230838;

    public static final int abc_vector_test = 2131230839;

    /**
     * The value jumps from 2131230839 to 2131230845, so the five integers 2131230840 to 2131230844
     * match no field here; code that steps through the range by adding one cannot assume each step
     * lands on a named field.
     */
    public static final int avd_hide_password = 2131230845;

    public static final int avd_show_password = 2131230846;

    /**
     * Skips 2131230847, one past avd_show_password; from here through
     * btn_radio_on_to_off_mtrl_animation the eight fields run consecutively up to 2131230855.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230848;

    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230849;

    public static final int btn_checkbox_unchecked_mtrl = 2131230850;

    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230851;

    public static final int btn_radio_off_mtrl = 2131230852;

    public static final int btn_radio_off_to_on_mtrl_animation = 2131230853;

    public static final int btn_radio_on_mtrl = 2131230854;

    public static final int btn_radio_on_to_off_mtrl_animation = 2131230855;

    /**
     * Widest gap in the class: the thirty-four values 2131230856 through 2131230889 lie between
     * the previous field and this one.
     */
    public static final int design_fab_background = 2131230890;

    public static final int design_ic_visibility = 2131230891;

    public static final int design_ic_visibility_off = 2131230892;

    public static final int design_password_eye = 2131230893;

    public static final int design_snackbar_background = 2131230894;

    /**
     * Nine unused values, 2131230895 to 2131230903, separate this field from
     * design_snackbar_background at 2131230894.
     */
    public static final int ic_arrow_back_black_24 = 2131230904;

    /**
     * Two values, 2131230905 and 2131230906, are skipped; this and the five fields through
     * ic_call_decline_low then run consecutively to 2131230912.
     */
    public static final int ic_call_answer = 2131230907;

    public static final int ic_call_answer_low = 2131230908;

    public static final int ic_call_answer_video = 2131230909;

    public static final int ic_call_answer_video_low = 2131230910;

    public static final int ic_call_decline = 2131230911;

    public static final int ic_call_decline_low = 2131230912;

    /**
     * 2131230913 is skipped; this field and the next hold the consecutive values 2131230914 and
     * 2131230915.
     */
    public static final int ic_clear_black_24 = 2131230914;

    public static final int ic_clock_black_24dp = 2131230915;

    /**
     * Six values, 2131230916 to 2131230921, are skipped before this field and three more,
     * 2131230923 to 2131230925, after it, so it stands alone between two gaps.
     */
    public static final int ic_keyboard_black_24dp = 2131230922;

    /**
     * Opens a run of seven consecutive IDs, 2131230926 to 2131230932, ending at
     * ic_mtrl_chip_close_circle.
     */
    public static final int ic_m3_chip_check = 2131230926;

    public static final int ic_m3_chip_checked_circle = 2131230927;

    public static final int ic_m3_chip_close = 2131230928;

    public static final int ic_mtrl_checked_circle = 2131230929;

    public static final int ic_mtrl_chip_checked_black = 2131230930;

    public static final int ic_mtrl_chip_checked_circle = 2131230931;

    public static final int ic_mtrl_chip_close_circle = 2131230932;

    /**
     * Five values, 2131230933 to 2131230937, are skipped before this field, and the next field
     * skips six more, 2131230939 to 2131230944.
     */
    public static final int ic_search_black_24 = 2131230938;

    public static final int indeterminate_static = 2131230945;

    /**
     * After one skipped value, 2131230946, eleven consecutive fields follow, 2131230947 through
     * 2131230957, ending at m3_tabs_transparent_background.
     */
    public static final int m3_avd_hide_password = 2131230947;

    public static final int m3_avd_show_password = 2131230948;

    public static final int m3_bottom_sheet_drag_handle = 2131230949;

    public static final int m3_password_eye = 2131230950;

    public static final int m3_popupmenu_background_overlay = 2131230951;

    public static final int m3_radiobutton_ripple = 2131230952;

    public static final int m3_selection_control_ripple = 2131230953;

    public static final int m3_tabs_background = 2131230954;

    public static final int m3_tabs_line_indicator = 2131230955;

    public static final int m3_tabs_rounded_line_indicator = 2131230956;

    public static final int m3_tabs_transparent_background = 2131230957;

    /**
     * Two values, 2131230958 and 2131230959, are skipped; ten consecutive IDs then run from here
     * to 2131230969.
     */
    public static final int material_cursor_drawable = 2131230960;

    public static final int material_ic_calendar_black_24dp = 2131230961;

    public static final int material_ic_clear_black_24dp = 2131230962;

    public static final int material_ic_edit_black_24dp = 2131230963;

    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131230964;

    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131230965;

    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131230966;

    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131230967;

    public static final int material_ic_menu_arrow_down_black_24dp = 2131230968;

    public static final int material_ic_menu_arrow_up_black_24dp = 2131230969;

    /**
     * Six values, 2131230970 to 2131230975, are skipped; this field opens the longest unbroken run
     * after the first one, 38 fields from 2131230976 through 2131231013.
     */
    public static final int mtrl_bottomsheet_drag_handle = 2131230976;

    public static final int mtrl_checkbox_button = 2131230977;

    public static final int mtrl_checkbox_button_checked_unchecked = 2131230978;

    public static final int mtrl_checkbox_button_icon = 2131230979;

    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131230980;

    public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131230981;

    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131230982;

    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131230983;

    public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131230984;

    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131230985;

    public static final int mtrl_checkbox_button_unchecked_checked = 2131230986;

    public static final int mtrl_dialog_background = 2131230987;

    public static final int mtrl_dropdown_arrow = 2131230988;

    public static final int mtrl_ic_arrow_drop_down = 2131230989;

    public static final int mtrl_ic_arrow_drop_up = 2131230990;

    public static final int mtrl_ic_cancel = 2131230991;

    public static final int mtrl_ic_check_mark = 2131230992;

    public static final int mtrl_ic_checkbox_checked = 2131230993;

    public static final int mtrl_ic_checkbox_unchecked = 2131230994;

    public static final int mtrl_ic_error = 2131230995;

    public static final int mtrl_ic_indeterminate = 2131230996;

    public static final int mtrl_navigation_bar_item_background = 2131230997;

    public static final int mtrl_popupmenu_background = 2131230998;

    public static final int mtrl_popupmenu_background_overlay = 2131230999;

    public static final int mtrl_switch_thumb = 2131231000;

    public static final int mtrl_switch_thumb_checked = 2131231001;

    public static final int mtrl_switch_thumb_checked_pressed = 2131231002;

    public static final int mtrl_switch_thumb_checked_unchecked = 2131231003;

    public static final int mtrl_switch_thumb_pressed = 2131231004;

    public static final int mtrl_switch_thumb_pressed_checked = 2131231005;

    public static final int mtrl_switch_thumb_pressed_unchecked = 2131231006;

    public static final int mtrl_switch_thumb_unchecked = 2131231007;

    public static final int mtrl_switch_thumb_unchecked_checked = 2131231008;

    public static final int mtrl_switch_thumb_unchecked_pressed = 2131231009;

    public static final int mtrl_switch_track = 2131231010;

    public static final int mtrl_switch_track_decoration = 2131231011;

    public static final int mtrl_tabs_default_indicator = 2131231012;

    public static final int navigation_empty_icon = 2131231013;

    /**
     * One skipped value, 2131231014, precedes a run of thirteen consecutive fields ending at
     * notify_panel_notification_icon_bg, 2131231027.
     */
    public static final int notification_action_background = 2131231015;

    public static final int notification_bg = 2131231016;

    public static final int notification_bg_low = 2131231017;

    public static final int notification_bg_low_normal = 2131231018;

    public static final int notification_bg_low_pressed = 2131231019;

    public static final int notification_bg_normal = 2131231020;

    public static final int notification_bg_normal_pressed = 2131231021;

    public static final int notification_icon_background = 2131231022;

    public static final int notification_oversize_large_icon_bg = 2131231023;

    public static final int notification_template_icon_bg = 2131231024;

    public static final int notification_template_icon_low_bg = 2131231025;

    public static final int notification_tile_bg = 2131231026;

    public static final int notify_panel_notification_icon_bg = 2131231027;

    /**
     * Twenty-one values, 2131231028 through 2131231048, are skipped before the last three fields,
     * which run consecutively to 2131231051.
     */
    public static final int test_level_drawable = 2131231049;

    public static final int tooltip_frame_dark = 2131231050;

    /**
     * Highest ID in the class; int tops out at 2147483647, so at most 2147483647 - 2131231051 =
     * 16252596 can be added to this value before the sum wraps to a negative number.
     */
    public static final int tooltip_frame_light = 2131231051;
}
