/*
 * Maps drawable resource names to integer IDs, one public static int field per name, for other
 * code to pass wherever a drawable resource ID is expected. Nothing here computes anything: each
 * field gets its value once, when the class is initialized, and no method reads or writes the
 * fields afterwards. Every value begins with the hex prefix 0x7f08, and the values rise steadily
 * from the first field to the last, so the file's order and the ID order are the same.
 */
package com.google.android.material;

/**
 * The class is declared abstract, so writing new R$drawable() anywhere fails to compile even
 * though the constructor is public. Callers reach the IDs through the class name, as in
 * R$drawable.abc_btn_check_material. Because no instance is ever needed, the class carries no
 * per-object state.
 */
public abstract class R$drawable {
  /**
   * None of these fields is final, so Java does not treat them as compile-time constants. A caller
   * cannot use one as a switch case label, and each read fetches the field's current value instead
   * of a copy baked in at compile time. Any assignment to a field would change that ID for every
   * later reader, so code should only read them. The decimal form of this value, which is how it
   * appears when printed as an int, is 0x7f080000 (2131230720) plus 0x88 (136), giving 2131230856.
   */
  public static int abc_ab_share_pack_mtrl_alpha=0x7f080088;

  /**
   * Adjacent fields often differ by exactly one. This value, 0x7f080089, is the previous field's
   * 0x7f080088 plus 1, which is 2131230857 in decimal.
   */
  public static int abc_action_bar_item_background_material=0x7f080089;

  public static int abc_btn_borderless_material=0x7f08008a;

  public static int abc_btn_check_material=0x7f08008b;

  public static int abc_btn_check_material_anim=0x7f08008c;

  /**
   * The numbers at the end of a name do not carry over into its ID. The names of this field and
   * the next end in 000 and 015, fifteen apart, but their values, 0x7f08008d and 0x7f08008e,
   * differ by only one.
   */
  public static int abc_btn_check_to_on_mtrl_000=0x7f08008d;

  public static int abc_btn_check_to_on_mtrl_015=0x7f08008e;

  public static int abc_btn_colored_material=0x7f08008f;

  public static int abc_btn_default_mtrl_shape=0x7f080090;

  public static int abc_btn_radio_material=0x7f080091;

  public static int abc_btn_radio_material_anim=0x7f080092;

  public static int abc_btn_radio_to_on_mtrl_000=0x7f080093;

  public static int abc_btn_radio_to_on_mtrl_015=0x7f080094;

  public static int abc_btn_switch_to_on_mtrl_00001=0x7f080095;

  /**
   * The same holds here. The suffix 00012 follows 00001, yet the value 0x7f080096 is only one
   * above the previous field's 0x7f080095.
   */
  public static int abc_btn_switch_to_on_mtrl_00012=0x7f080096;

  public static int abc_cab_background_internal_bg=0x7f080097;

  public static int abc_cab_background_top_material=0x7f080098;

  public static int abc_cab_background_top_mtrl_alpha=0x7f080099;

  public static int abc_control_background_material=0x7f08009a;

  public static int abc_dialog_material_background=0x7f08009b;

  public static int abc_edit_text_material=0x7f08009c;

  public static int abc_ic_ab_back_material=0x7f08009d;

  public static int abc_ic_arrow_drop_right_black_24dp=0x7f08009e;

  public static int abc_ic_clear_material=0x7f08009f;

  public static int abc_ic_commit_search_api_mtrl_alpha=0x7f0800a0;

  public static int abc_ic_go_search_api_material=0x7f0800a1;

  public static int abc_ic_menu_copy_mtrl_am_alpha=0x7f0800a2;

  public static int abc_ic_menu_cut_mtrl_alpha=0x7f0800a3;

  public static int abc_ic_menu_overflow_material=0x7f0800a4;

  public static int abc_ic_menu_paste_mtrl_am_alpha=0x7f0800a5;

  public static int abc_ic_menu_selectall_mtrl_alpha=0x7f0800a6;

  public static int abc_ic_menu_share_mtrl_alpha=0x7f0800a7;

  public static int abc_ic_search_api_material=0x7f0800a8;

  public static int abc_ic_voice_search_api_material=0x7f0800a9;

  public static int abc_item_background_holo_dark=0x7f0800aa;

  public static int abc_item_background_holo_light=0x7f0800ab;

  public static int abc_list_divider_material=0x7f0800ac;

  public static int abc_list_divider_mtrl_alpha=0x7f0800ad;

  public static int abc_list_focused_holo=0x7f0800ae;

  public static int abc_list_longpressed_holo=0x7f0800af;

  public static int abc_list_pressed_holo_dark=0x7f0800b0;

  public static int abc_list_pressed_holo_light=0x7f0800b1;

  public static int abc_list_selector_background_transition_holo_dark=0x7f0800b2;

  public static int abc_list_selector_background_transition_holo_light=0x7f0800b3;

  public static int abc_list_selector_disabled_holo_dark=0x7f0800b4;

  public static int abc_list_selector_disabled_holo_light=0x7f0800b5;

  public static int abc_list_selector_holo_dark=0x7f0800b6;

  public static int abc_list_selector_holo_light=0x7f0800b7;

  public static int abc_menu_hardkey_panel_mtrl_mult=0x7f0800b8;

  public static int abc_popup_background_mtrl_mult=0x7f0800b9;

  public static int abc_ratingbar_indicator_material=0x7f0800ba;

  public static int abc_ratingbar_material=0x7f0800bb;

  public static int abc_ratingbar_small_material=0x7f0800bc;

  public static int abc_scrubber_control_off_mtrl_alpha=0x7f0800bd;

  public static int abc_scrubber_control_to_pressed_mtrl_000=0x7f0800be;

  public static int abc_scrubber_control_to_pressed_mtrl_005=0x7f0800bf;

  public static int abc_scrubber_primary_mtrl_alpha=0x7f0800c0;

  public static int abc_scrubber_track_mtrl_alpha=0x7f0800c1;

  public static int abc_seekbar_thumb_material=0x7f0800c2;

  public static int abc_seekbar_tick_mark_material=0x7f0800c3;

  public static int abc_seekbar_track_material=0x7f0800c4;

  public static int abc_spinner_mtrl_am_alpha=0x7f0800c5;

  public static int abc_spinner_textfield_background_material=0x7f0800c6;

  public static int abc_star_black_48dp=0x7f0800c7;

  public static int abc_star_half_black_48dp=0x7f0800c8;

  public static int abc_switch_thumb_material=0x7f0800c9;

  public static int abc_switch_track_mtrl_alpha=0x7f0800ca;

  public static int abc_tab_indicator_material=0x7f0800cb;

  public static int abc_tab_indicator_mtrl_alpha=0x7f0800cc;

  public static int abc_text_cursor_material=0x7f0800cd;

  public static int abc_text_select_handle_left_mtrl=0x7f0800ce;

  public static int abc_text_select_handle_middle_mtrl=0x7f0800cf;

  public static int abc_text_select_handle_right_mtrl=0x7f0800d0;

  public static int abc_textfield_activated_mtrl_alpha=0x7f0800d1;

  public static int abc_textfield_default_mtrl_alpha=0x7f0800d2;

  public static int abc_textfield_search_activated_mtrl_alpha=0x7f0800d3;

  public static int abc_textfield_search_default_mtrl_alpha=0x7f0800d4;

  public static int abc_textfield_search_material=0x7f0800d5;

  /**
   * Neighbouring fields are not always consecutive. This value is 0x7f0800d6 and the next field's
   * is 0x7f0800df, a difference of 9. So no ID can be found by adding an offset to another; each
   * one must be read from its own field.
   */
  public static int abc_vector_test=0x7f0800d6;

  /**
   * 0x7f0800df in decimal is 2131230720 plus 223, which is 2131230943.
   */
  public static int avd_hide_password=0x7f0800df;

  public static int avd_show_password=0x7f0800e0;

  public static int btn_checkbox_checked_mtrl=0x7f0800f9;

  public static int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f0800fa;

  public static int btn_checkbox_unchecked_mtrl=0x7f0800fb;

  public static int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f0800fc;

  public static int btn_radio_off_mtrl=0x7f0800fd;

  public static int btn_radio_off_to_on_mtrl_animation=0x7f0800fe;

  public static int btn_radio_on_mtrl=0x7f0800ff;

  public static int btn_radio_on_to_off_mtrl_animation=0x7f080100;

  /**
   * The values jump sharply here. The previous field holds 0x7f080100, while this one holds
   * 0x7f08014c, 76 higher, so adding fields or reordering them does not follow any fixed stride.
   */
  public static int design_fab_background=0x7f08014c;

  public static int design_ic_visibility=0x7f08014d;

  public static int design_ic_visibility_off=0x7f08014e;

  public static int design_password_eye=0x7f08014f;

  public static int design_snackbar_background=0x7f080150;

  public static int ic_arrow_back_black_24=0x7f08019f;

  public static int ic_call_answer=0x7f0801ac;

  public static int ic_call_answer_low=0x7f0801ad;

  public static int ic_call_answer_video=0x7f0801ae;

  public static int ic_call_answer_video_low=0x7f0801af;

  public static int ic_call_decline=0x7f0801b0;

  public static int ic_call_decline_low=0x7f0801b1;

  public static int ic_clear_black_24=0x7f0801b7;

  public static int ic_clock_black_24dp=0x7f0801b8;

  public static int ic_keyboard_black_24dp=0x7f0801fa;

  /**
   * Names that share a prefix, like the ic_m3_chip and ic_mtrl_chip groups below, still get their
   * own unrelated IDs. Values such as 0x7f080209 and 0x7f080210 sit close together only because of
   * where they fall in the ordering.
   */
  public static int ic_m3_chip_check=0x7f080207;

  public static int ic_m3_chip_checked_circle=0x7f080208;

  public static int ic_m3_chip_close=0x7f080209;

  public static int ic_mtrl_checked_circle=0x7f080210;

  public static int ic_mtrl_chip_checked_black=0x7f080211;

  public static int ic_mtrl_chip_checked_circle=0x7f080212;

  public static int ic_mtrl_chip_close_circle=0x7f080213;

  public static int ic_search_black_24=0x7f080237;

  public static int indeterminate_static=0x7f080260;

  public static int m3_avd_hide_password=0x7f080279;

  public static int m3_avd_show_password=0x7f08027a;

  public static int m3_bottom_sheet_drag_handle=0x7f08027b;

  public static int m3_password_eye=0x7f08027c;

  public static int m3_popupmenu_background_overlay=0x7f08027d;

  public static int m3_radiobutton_ripple=0x7f08027e;

  public static int m3_selection_control_ripple=0x7f08027f;

  public static int m3_tabs_background=0x7f080280;

  public static int m3_tabs_line_indicator=0x7f080281;

  public static int m3_tabs_rounded_line_indicator=0x7f080282;

  public static int m3_tabs_transparent_background=0x7f080283;

  public static int material_cursor_drawable=0x7f080288;

  public static int material_ic_calendar_black_24dp=0x7f080289;

  public static int material_ic_clear_black_24dp=0x7f08028a;

  public static int material_ic_edit_black_24dp=0x7f08028b;

  public static int material_ic_keyboard_arrow_left_black_24dp=0x7f08028c;

  public static int material_ic_keyboard_arrow_next_black_24dp=0x7f08028d;

  public static int material_ic_keyboard_arrow_previous_black_24dp=0x7f08028e;

  public static int material_ic_keyboard_arrow_right_black_24dp=0x7f08028f;

  public static int material_ic_menu_arrow_down_black_24dp=0x7f080290;

  public static int material_ic_menu_arrow_up_black_24dp=0x7f080291;

  /**
   * The mtrl_ group runs from 0x7f080295 up to 0x7f0802b9, and its values rise one field at a time
   * with no gaps. Any field moved or inserted inside this run would break that sequence, because
   * the values are written out literally, not counted.
   */
  public static int mtrl_bottomsheet_drag_handle=0x7f080295;

  public static int mtrl_checkbox_button=0x7f080296;

  public static int mtrl_checkbox_button_checked_unchecked=0x7f080297;

  public static int mtrl_checkbox_button_icon=0x7f080298;

  public static int mtrl_checkbox_button_icon_checked_indeterminate=0x7f080299;

  public static int mtrl_checkbox_button_icon_checked_unchecked=0x7f08029a;

  public static int mtrl_checkbox_button_icon_indeterminate_checked=0x7f08029b;

  public static int mtrl_checkbox_button_icon_indeterminate_unchecked=0x7f08029c;

  public static int mtrl_checkbox_button_icon_unchecked_checked=0x7f08029d;

  public static int mtrl_checkbox_button_icon_unchecked_indeterminate=0x7f08029e;

  public static int mtrl_checkbox_button_unchecked_checked=0x7f08029f;

  public static int mtrl_dialog_background=0x7f0802a0;

  public static int mtrl_dropdown_arrow=0x7f0802a1;

  public static int mtrl_ic_arrow_drop_down=0x7f0802a2;

  public static int mtrl_ic_arrow_drop_up=0x7f0802a3;

  public static int mtrl_ic_cancel=0x7f0802a4;

  public static int mtrl_ic_check_mark=0x7f0802a5;

  public static int mtrl_ic_checkbox_checked=0x7f0802a6;

  public static int mtrl_ic_checkbox_unchecked=0x7f0802a7;

  public static int mtrl_ic_error=0x7f0802a8;

  public static int mtrl_ic_indeterminate=0x7f0802a9;

  public static int mtrl_navigation_bar_item_background=0x7f0802aa;

  public static int mtrl_popupmenu_background=0x7f0802ab;

  public static int mtrl_popupmenu_background_overlay=0x7f0802ac;

  /**
   * Many switch-related names differ only by their state words, such as checked, pressed and
   * unchecked in different orders. Each combination is a separate field with its own value, so
   * code must pick the exact name it needs; nothing merges two of them.
   */
  public static int mtrl_switch_thumb=0x7f0802ad;

  public static int mtrl_switch_thumb_checked=0x7f0802ae;

  public static int mtrl_switch_thumb_checked_pressed=0x7f0802af;

  public static int mtrl_switch_thumb_checked_unchecked=0x7f0802b0;

  public static int mtrl_switch_thumb_pressed=0x7f0802b1;

  public static int mtrl_switch_thumb_pressed_checked=0x7f0802b2;

  public static int mtrl_switch_thumb_pressed_unchecked=0x7f0802b3;

  public static int mtrl_switch_thumb_unchecked=0x7f0802b4;

  public static int mtrl_switch_thumb_unchecked_checked=0x7f0802b5;

  public static int mtrl_switch_thumb_unchecked_pressed=0x7f0802b6;

  public static int mtrl_switch_track=0x7f0802b7;

  public static int mtrl_switch_track_decoration=0x7f0802b8;

  public static int mtrl_tabs_default_indicator=0x7f0802b9;

  public static int navigation_empty_icon=0x7f0802be;

  public static int notification_action_background=0x7f0802c6;

  public static int notification_bg=0x7f0802c8;

  public static int notification_bg_low=0x7f0802c9;

  public static int notification_bg_low_normal=0x7f0802ca;

  public static int notification_bg_low_pressed=0x7f0802cb;

  public static int notification_bg_normal=0x7f0802cc;

  public static int notification_bg_normal_pressed=0x7f0802cd;

  public static int notification_icon_background=0x7f0802ce;

  public static int notification_oversize_large_icon_bg=0x7f0802cf;

  public static int notification_template_icon_bg=0x7f0802d0;

  public static int notification_template_icon_low_bg=0x7f0802d1;

  public static int notification_tile_bg=0x7f0802d2;

  public static int notify_panel_notification_icon_bg=0x7f0802d3;

  /**
   * Another large jump. The previous field holds 0x7f0802d3 and this one holds 0x7f08042c, which
   * in decimal is 2131230720 plus 1068, giving 2131231788.
   */
  public static int test_level_drawable=0x7f08042c;

  public static int tooltip_frame_dark=0x7f080430;

  /**
   * This is the last and largest ID in the class: 0x7f080431, or 2131231793 in decimal. It is one
   * above the field before it, and every value from the top of the file to here stays within the
   * 0x7f08 prefix.
   */
  public static int tooltip_frame_light=0x7f080431;

  /**
   * The constructor takes no arguments and has an empty body. Because the class is abstract, it
   * can run only as part of creating an instance of a subclass. Even then it sets up nothing,
   * since all the data lives in the static fields above.
   */
  public R$drawable() {
  }
}
