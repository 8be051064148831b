/*
 * Holds the integer IDs of string resources. The field names describe the text, but each field
 * holds only an ID, so callers pass it to Context.getString or a view's setText to get the text
 * for the current configuration. Names are sorted in ASCII order, with uppercase names first, then
 * names that start with an underscore, then lowercase names, and the IDs rise with that order
 * under the 0x7f12 prefix. Several names also appear in R$drawable, R$id and R$raw with different
 * values, so the class prefix decides which resource is meant.
 */
package in.gov.valberio.pehchaan.registration;

/**
 * Every field is public, static and writable, and there is one copy per loaded class. An
 * assignment anywhere would change the ID that every later reader in the process sees.
 */
public abstract class R$string {
    /**
     * SMS sorts first because uppercase precedes lowercase in ASCII. It is a separate field from
     * sms_delivered and the other lowercase sms_ names, because Java treats letter case as part of
     * an identifier.
     */
    public static int SMS = 0x7f120018;
    public static int UNIQUE_IDENTIFICATION_AUTHORITY_OF_INDIA = 0x7f12001e;
    /**
     * A Java identifier cannot begin with a digit, so these two names start with an underscore.
     * They sort after the uppercase names and before aadhaar because the underscore, 0x5F, lies
     * between the two letter ranges.
     */
    public static int _10_minutes = 0x7f120023;
    public static int _1947 = 0x7f120025;
    public static int aadhaar = 0x7f120046;
    /**
     * aadhaar_auth_v1_2_0 is one plain identifier; nothing in this class splits or parses the
     * parts of its name.
     */
    public static int aadhaar_auth_v1_2_0 = 0x7f12004d;
    public static int aadhaar_belongs_to_child = 0x7f12004f;
    public static int aadhaar_card_info = 0x7f120050;
    public static int aadhaar_disclaimer = 0x7f120051;
    public static int aadhaar_download_bottom_sheet = 0x7f120052;
    public static int aadhaar_holder_above_18 = 0x7f120057;
    public static int aadhaar_linked_know_more_header = 0x7f120060;
    public static int aadhaar_locked_subtitle = 0x7f120064;
    public static int aadhaar_logo = 0x7f120065;
    public static int aadhaar_number_can_be_found_on_the_bottom_of_your_aadhaar_card = 0x7f120066;
    public static int aadhaar_number_copied_successfully = 0x7f120067;
    public static int aadhaar_number_is_already_added = 0x7f120068;
    public static int aadhaar_number_pasted_successfully = 0x7f12006c;
    public static int aadhaar_preview = 0x7f12006d;
    public static int aadhaar_sample_desc = 0x7f120070;
    public static int aadhaar_sent_to_you = 0x7f120071;
    public static int aadhaar_title = 0x7f120074;
    public static int aadhar_input_title = 0x7f12007a;
    public static int add_a_new_profile_n_2_steps = 0x7f12009c;
    public static int add_profile = 0x7f1200a0;
    public static int address_update = 0x7f1200ae;
    public static int allow_permission = 0x7f1200c9;
    public static int allow_temporary_unlock = 0x7f1200ca;
    /**
     * The two an_otp names differ only by a trailing 1 and hold adjacent IDs, 0x7f1200d5 and
     * 0x7f1200d6. Nothing here says whether their texts match, so use the exact field each screen
     * expects.
     */
    public static int an_otp_has_been_sent_to_your_current_aadhaar_linked_mobile_number_via_sms = 0x7f1200d5;
    public static int an_otp_has_been_sent_to_your_current_aadhaar_linked_mobile_number_via_sms1 = 0x7f1200d6;
    public static int and_select_retrieve = 0x7f1200dc;
    public static int and_select_retrieve_lost_forgotten_uid_eid = 0x7f1200dd;
    public static int are_you_sure = 0x7f1200f7;
    public static int authentication_failed = 0x7f120101;
    /**
     * auto_saved_at and auto_saved_at1 follow the same pattern as back1, enter_pin1 and
     * reset_pin1. A trailing digit makes a new, independent ID; it is not a plural or a variant
     * lookup, which would go through getQuantityString or resource qualifiers instead.
     */
    public static int auto_saved_at = 0x7f120108;
    public static int auto_saved_at1 = 0x7f120109;
    public static int back1 = 0x7f120111;
    public static int backlight = 0x7f120115;
    public static int be_still = 0x7f120117;
    public static int biometrics_are_locked = 0x7f120120;
    /**
     * biometrics_unlocked and biometrics_unlocked_message are adjacent IDs, 0x7f120122 and
     * 0x7f120123. A name that extends another name sorts right after it, because the shorter
     * prefix compares lower.
     */
    public static int biometrics_unlocked = 0x7f120122;
    public static int biometrics_unlocked_message = 0x7f120123;
    public static int biometrics_will_stay_unlocked_only_for_10_minutes = 0x7f120124;
    public static int blink = 0x7f120125;
    public static int blink_when_prompted = 0x7f120128;
    public static int blink_when_prompted_you_may_need_to_blink_several_times = 0x7f120129;
    public static int by_selecting_the_sim_i_agree_to_the_terms_and_conditions_regular_carrier_charges_may_apply = 0x7f120135;
    public static int by_uidai = 0x7f120136;
    public static int calls = 0x7f120141;
    public static int camera = 0x7f120142;
    public static int cancel = 0x7f120152;
    public static int capture_failed = 0x7f120155;
    public static int capture_timeout = 0x7f120156;
    public static int carry_a_valid_id = 0x7f12015a;
    public static int change_language = 0x7f1201e5;
    public static int check_sim_availability = 0x7f1201ed;
    public static int confirm_aadhaar_number = 0x7f120217;
    /**
     * confirm_pin (0x7f12021d) and confirm_pin_ (0x7f12021e) differ only by a trailing underscore.
     * If a caller drops the underscore, it still compiles but gets the other string.
     */
    public static int confirm_pin = 0x7f12021d;
    public static int confirm_pin_ = 0x7f12021e;
    public static int confirm_vid = 0x7f120222;
    public static int confirm_your_new_6_digit_pin = 0x7f120223;
    /**
     * continue2, continue_ and continue_text sort by their next character after continue: the
     * digit 0x32, then the underscore 0x5F, then the lowercase t. That is why their IDs run
     * 0x7f12022f, 0x7f120230 and 0x7f120233. A bare continue cannot be a field at all, because it
     * is a Java keyword.
     */
    public static int continue2 = 0x7f12022f;
    public static int continue_ = 0x7f120230;
    public static int continue_text = 0x7f120233;
    public static int continue_to_enter_new_number = 0x7f120235;
    public static int continue_to_face_auth = 0x7f120237;
    public static int continue_to_face_authentication = 0x7f120239;
    public static int continue_to_set_pin = 0x7f12023d;
    public static int continue_with_this_number = 0x7f120247;
    public static int create_a_6_digit_security_pin = 0x7f120253;
    public static int create_pin = 0x7f120254;
    public static int did_not_receive_otp = 0x7f12028f;
    public static int did_not_receive_your_otp = 0x7f120290;
    public static int didn_t_get_the_otp = 0x7f120291;
    public static int different_number_know_more_header = 0x7f120295;
    public static int digit_pin = 0x7f120296;
    public static int digital_identity = 0x7f120298;
    public static int do_it_later = 0x7f12029d;
    public static int do_not_have_an = 0x7f12029f;
    public static int don_t_show_this_message_again = 0x7f1202b6;
    public static int done = 0x7f1202b7;
    public static int download_masked_aadhaar = 0x7f1202c2;
    public static int download_the_latest_version = 0x7f1202c5;
    public static int download_unmasked_aadhaar = 0x7f1202c6;
    public static int enable_phone_biometrics = 0x7f1202e3;
    public static int enable_your_phone_s_biometric_security_to_unlock_the_app_quickly_and_securely = 0x7f1202e4;
    public static int ensure_good_lighting = 0x7f1202ea;
    public static int ensure_good_lighting_on_your_face_and_avoid_backlight = 0x7f1202eb;
    public static int ensure_proper_lighting = 0x7f1202ec;
    public static int enter_aadhaar_linked = 0x7f1202f1;
    public static int enter_aadhaar_number = 0x7f1202f2;
    public static int enter_aadhaar_number_of_new_profile = 0x7f1202f5;
    public static int enter_aadhaar_number_of_the_new_person = 0x7f1202f6;
    public static int enter_name_mobile_email = 0x7f1202fe;
    public static int enter_pin = 0x7f120307;
    public static int enter_pin1 = 0x7f120308;
    public static int enter_registered_aadhaar_number = 0x7f120309;
    public static int enter_registered_aadhaar_number2 = 0x7f12030a;
    public static int enter_the_6_digit_otp_sent_to_your_aadhaar_linked_mobile_number = 0x7f12030f;
    public static int enter_virtual_id_vid = 0x7f120316;
    public static int enter_your_current_6_digit_pin = 0x7f120319;
    public static int enter_your_full_name_as_per_aadhaar = 0x7f12031b;
    public static int enter_your_name_as_per_aadhaar_and_registered_mobile_number_email = 0x7f12031c;
    public static int enter_your_new_6_digit_pin = 0x7f12031d;
    public static int enter_your_pin_to_unlock = 0x7f12031e;
    public static int entered_aadhaar_number_is_valid = 0x7f120321;
    public static int error_pin_not_set = 0x7f120329;
    public static int exit_setup = 0x7f120331;
    public static int face_authenticated = 0x7f12033c;
    public static int face_authentication_advisories = 0x7f120342;
    public static int face_id_fingerprint = 0x7f120347;
    public static int face_verification_advisory = 0x7f120349;
    public static int face_verification_and_document_scanning = 0x7f12034a;
    public static int face_verified = 0x7f12034b;
    public static int failed = 0x7f12034d;
    public static int failed_to_fetch_aadhaar = 0x7f12034e;
    public static int failure = 0x7f120350;
    public static int fetching_details = 0x7f12035c;
    public static int find_my_aadhaar_number = 0x7f120360;
    public static int find_the_nearest_aadhaar_seva_kendra = 0x7f120362;
    public static int find_your_aadhaar_number = 0x7f120363;
    public static int for_a_smoother_experience = 0x7f120374;
    public static int forgot_pin = 0x7f12037b;
    public static int forgot_vid = 0x7f12037c;
    public static int forgot_your_virtual_id = 0x7f12037d;
    public static int get_ready_for_face_nauthentication = 0x7f120399;
    public static int getting_your_aadhaar_ready = 0x7f12039a;
    public static int go_to = 0x7f12039b;
    public static int go_to_uidai_website = 0x7f12039c;
    public static int government_of_india = 0x7f1203a5;
    public static int have_adequate_lighting = 0x7f1203aa;
    public static int help = 0x7f1203b2;
    public static int help_me_get_my_aadhaar_number = 0x7f1203b3;
    public static int home = 0x7f1203c3;
    public static int how_to_link_mobile_number = 0x7f1203d0;
    public static int i_agree_new = 0x7f1203db;
    public static int i_agree_to_terms_and_conditions_and_privacy_policy_for_minor = 0x7f1203dd;
    public static int i_have_read_and_understood_these_advisories_and_need_not_be_shown_again = 0x7f1203e4;
    /**
     * A name this long is still a single identifier, and only the int it holds reaches a resource
     * lookup. Renaming it means updating every reference, but the value stays the same.
     */
    public static int if_you_forgot_your_pin_all_aadhaar_profiles_and_saved_information_in_this_app_will_be_deleted_permanently_this_action_cannot_be_undone = 0x7f1203fc;
    public static int image_captured_succesfully = 0x7f1203ff;
    public static int important_information = 0x7f120401;
    public static int in_case_you_forget_your_vid_you_can_recover_your_vid_by_sending = 0x7f120404;
    public static int in_such_cases_you_need_to_register_or_update_your_mobile_number_at_the_nearest_aadhaar_enrolment_update_centre = 0x7f120406;
    public static int incorrect_password = 0x7f120408;
    public static int incorrect_pin = 0x7f120409;
    public static int incorrect_vid_message = 0x7f12040a;
    public static int incorrect_vid_title = 0x7f12040b;
    public static int incorrect_virtual_id_vid = 0x7f12040c;
    public static int initiate_face_authentication = 0x7f12040e;
    public static int invalid_otp_please_try_again = 0x7f120413;
    public static int is_mobile_registered = 0x7f12041b;
    public static int is_this_mobile_number_registered_with_aadhaar = 0x7f12041e;
    public static int keep_your_face_centered_within_the_circle_and_stay_still_for_capture = 0x7f120425;
    public static int keep_your_face_centred = 0x7f120426;
    public static int know_more = 0x7f120428;
    public static int language = 0x7f12042b;
    public static int liveness_failed = 0x7f120436;
    public static int locate_nearest_aadhaar_center = 0x7f12043c;
    /**
     * locate_nearest_aadhaar_center and locate_nearest_aadhaar_centre are adjacent IDs, 0x7f12043c
     * and 0x7f12043d, so the spelling alone decides which string a caller gets.
     */
    public static int locate_nearest_aadhaar_centre = 0x7f12043d;
    public static int login_using_vid = 0x7f12044e;
    public static int logo = 0x7f120450;
    public static int masked_aadhaar = 0x7f1204b9;
    public static int masked_aadhaar_number = 0x7f1204ba;
    public static int misplaced_card = 0x7f1204d4;
    public static int misplaced_your_card = 0x7f1204d5;
    public static int mobile_not_linked = 0x7f1204dc;
    public static int mobile_number = 0x7f1204dd;
    public static int mobile_number_verification = 0x7f1204ee;
    /**
     * mobile_number_verification10 sits right after mobile_number_verification, at 0x7f1204ef
     * against 0x7f1204ee, because ASCII comparison ranks the shorter name first.
     */
    public static int mobile_number_verification10 = 0x7f1204ef;
    public static int mobile_verification_failed = 0x7f1204f3;
    public static int mobile_verified = 0x7f1204f4;
    public static int navigate = 0x7f120555;
    public static int new_update_available = 0x7f120566;
    public static int no = 0x7f120568;
    public static int no_attempts_left = 0x7f12056a;
    public static int no_mobile_registered = 0x7f12056f;
    public static int notifications = 0x7f120584;
    public static int ok = 0x7f12058b;
    public static int okay = 0x7f12058c;
    public static int or_you_may_not_have_any_mobile_number_registered_with_aadhaar = 0x7f12059e;
    public static int otp_verification = 0x7f1205a5;
    public static int otp_verified = 0x7f1205a7;
    public static int paste_aadhaar = 0x7f1205ba;
    /**
     * IDs jump from paste_aadhaar, 0x7f1205ba, to permissions_needed, 0x7f1207b0, a gap of 502
     * entries. Adding 1 to a string ID therefore does not reliably give the next name in this
     * class.
     */
    public static int permissions_needed = 0x7f1207b0;
    public static int pin_changed_successfully = 0x7f1207b6;
    public static int pin_does_not_match = 0x7f1207b7;
    /**
     * pin_does_not_match (0x7f1207b7) and pins_do_not_match (0x7f1207b9) are separate IDs, and
     * 0x7f1207b8 is not listed between them. Check which one each caller reads before changing
     * either.
     */
    public static int pins_do_not_match = 0x7f1207b9;
    public static int please_enter_a_valid_aadhaar_number = 0x7f1207bc;
    public static int please_enter_full_pin = 0x7f1207c0;
    public static int please_enter_the_same_pin_again_to_confirm = 0x7f1207c1;
    public static int please_link_your_mobile_number_email_at = 0x7f1207c2;
    public static int please_read_instructions_carefully = 0x7f1207cd;
    public static int please_read_the_instructions_carefully = 0x7f1207ce;
    public static int please_update_the_aadhaar_app = 0x7f1207d1;
    public static int please_wait = 0x7f1207d5;
    /**
     * privacy_policy here (0x7f120857) differs from R$raw.privacy_policy (0x7f11000a). Passing the
     * string ID to openRawResource, or the raw ID to getString, names a resource of the wrong
     * type.
     */
    public static int privacy_policy = 0x7f120857;
    public static int privacy_policy_complete = 0x7f120858;
    public static int proceed = 0x7f12085b;
    public static int proceed_to_face_authentication = 0x7f12085e;
    public static int proceed_to_select_sim = 0x7f120862;
    public static int profile = 0x7f120872;
    public static int profile_added_successfully = 0x7f120873;
    public static int qr_scan = 0x7f12087b;
    public static int re_enter_pin = 0x7f120887;
    public static int re_enter_vid = 0x7f120888;
    public static int reasons_why_face_authentication_fails = 0x7f12088e;
    public static int recheck_the_mobile_number_email = 0x7f120893;
    public static int register_aadhaar_linked_description = 0x7f12089c;
    public static int register_aadhaar_linked_title = 0x7f12089d;
    public static int register_different_number_description = 0x7f12089e;
    public static int register_different_number_title = 0x7f12089f;
    public static int register_update_mobile_info = 0x7f1208a2;
    public static int register_with_it_for_a_better_experience = 0x7f1208a3;
    public static int remove_glasses = 0x7f1208a9;
    public static int remove_specs_glasses = 0x7f1208aa;
    /**
     * remove_glasses, remove_specs_glasses, remove_spectacles and the longer tinted-glasses name
     * are four consecutive IDs, 0x7f1208a9 through 0x7f1208ac, each looked up on its own.
     */
    public static int remove_spectacles = 0x7f1208ab;
    public static int remove_tinted_glasses_and_keep_your_face_fully_visible = 0x7f1208ac;
    public static int reselect = 0x7f1208bb;
    public static int resend = 0x7f1208bc;
    /**
     * resend_in_s and resend_otp_in_00 are separate IDs. The int says nothing about format
     * arguments, so a getString call that passes arguments must match the resource text itself.
     */
    public static int resend_in_s = 0x7f1208bd;
    public static int resend_otp = 0x7f1208be;
    public static int resend_otp_in_00 = 0x7f1208bf;
    public static int reset_app = 0x7f1208c1;
    public static int reset_pin = 0x7f1208c4;
    public static int reset_pin1 = 0x7f1208c5;
    public static int retrieve_aadhaar = 0x7f1208cc;
    public static int retrieve_lost_eid_text = 0x7f1208cd;
    public static int retrieve_your_vid = 0x7f1208d1;
    public static int retry = 0x7f1208d2;
    /**
     * This name and its copy with a trailing 1 hold adjacent IDs, 0x7f1208dd and 0x7f1208de, and
     * are two independent strings.
     */
    public static int rvid_space_last_4_digits_of_aadhaar_number = 0x7f1208dd;
    public static int rvid_space_last_4_digits_of_aadhaar_number1 = 0x7f1208de;
    public static int save_and_exit = 0x7f1208e3;
    public static int save_and_exit1 = 0x7f1208e4;
    public static int scan = 0x7f1208eb;
    public static int scan_the_new_person_s_face_to_authenticate = 0x7f1208f2;
    public static int security = 0x7f120905;
    public static int select_mobile_number = 0x7f120914;
    public static int select_sim_continue = 0x7f120918;
    public static int select_sim_to_continue = 0x7f12091a;
    public static int select_your_mobile_number_linked_with_aadhaar = 0x7f12091d;
    public static int send_sms = 0x7f120927;
    public static int send_sms1 = 0x7f120928;
    public static int sending_dummy_sms = 0x7f120929;
    public static int sending_verification_sms = 0x7f12092a;
    public static int services = 0x7f12092b;
    public static int set_your_app_pin = 0x7f12092e;
    public static int setting_up = 0x7f12092f;
    public static int setting_up_please_wait = 0x7f120930;
    public static int sim_terms_info = 0x7f120953;
    public static int sms_auto_compose_info = 0x7f120957;
    public static int sms_delivered = 0x7f120958;
    public static int sms_delivery_failed = 0x7f120959;
    public static int sms_proceed_info = 0x7f12095a;
    /**
     * The lowercase sms_ names form one run from 0x7f120957 to 0x7f12095b. The uppercase SMS field
     * at the top of the class sits outside this run, at 0x7f120018.
     */
    public static int sms_sent_successfully = 0x7f12095b;
    public static int something_went_wrong_aadhaar_number_is_missing = 0x7f12095d;
    public static int start_again = 0x7f120963;
    public static int step_into_the_new_era_of_secure = 0x7f120972;
    public static int submit = 0x7f120979;
    public static int submit_your_request = 0x7f12097c;
    /**
     * success, success_msg and success_msg_verification are three IDs in a row. R$color.success
     * and R$raw.success reuse the first name with the values 0x7f0603a8 and 0x7f11000e.
     */
    public static int success = 0x7f12097e;
    public static int success_msg = 0x7f12097f;
    public static int success_msg_verification = 0x7f120980;
    public static int temporarily_unlock_biometrics = 0x7f120993;
    /**
     * terms_conditions has a raw counterpart, R$raw.terms_conditions (0x7f110012). The 0x7f12 or
     * 0x7f11 prefix shows which resource type an ID belongs to.
     */
    public static int terms_conditions = 0x7f120995;
    public static int terms_conditions_and_privacy_policy = 0x7f120996;
    public static int the_message_will_be_auto_composed_for_you_simply_select_your_sim_and_tap_send_the_sms_will_appear_in_the_following_format = 0x7f1209aa;
    public static int the_new_aadhaar_profile_has_been_added_to_your_app = 0x7f1209ab;
    public static int the_virtual_id_number_you_have_entered_is_incorrect_please_check_and_retry_again = 0x7f1209b3;
    public static int these_are_not_your_aadhaar_biometrics = 0x7f1209b4;
    public static int these_permissions_help_the_aadhaar_app_work_safely_and_smoothly = 0x7f1209b7;
    public static int this_pin_will_be_used_to_protect_your_aadhaar = 0x7f1209bd;
    public static int this_will_erase_your_current_pin_continue = 0x7f1209c1;
    /**
     * Names sort by full ASCII comparison, so to, to_complete_face_authentication and the long
     * to_proceed name rise from 0x7f1209c7 to 0x7f1209c9, with the bare prefix first.
     */
    public static int to = 0x7f1209c7;
    public static int to_complete_face_authentication = 0x7f1209c8;
    public static int to_proceed_an_sms_needs_to_be_sent_to_uidai_1947_regular_carrier_charges_may_apply_to_link_your_phone_with_the_aadhaar_app_standard_carrier_charges_may_apply = 0x7f1209c9;
    public static int trust_the_entity = 0x7f1209db;
    public static int try_again = 0x7f1209dc;
    public static int try_again_attempts_left = 0x7f1209de;
    public static int uidai_website_link = 0x7f1209e4;
    public static int unable_to_send_sms = 0x7f1209e9;
    public static int unable_to_unlock_biometrics = 0x7f1209ea;
    public static int unlock_and_continue = 0x7f1209f4;
    public static int unlock_biometrics_for_face_auth = 0x7f1209f6;
    public static int unlock_for_10_minutes = 0x7f1209f7;
    public static int unlock_the_app_by_entering_your_pin = 0x7f1209f8;
    public static int unlock_with_device_biometrics = 0x7f1209f9;
    public static int unmasked_aadhaar = 0x7f120a00;
    public static int unmasked_aadhaar_number = 0x7f120a01;
    public static int update_app = 0x7f120a06;
    public static int use_only_pin = 0x7f120a2b;
    public static int use_registered_number = 0x7f120a2c;
    public static int use_your_new_pin_to_open_your_aadhaar_app = 0x7f120a2e;
    public static int user_abort = 0x7f120a2f;
    public static int valid = 0x7f120a34;
    public static int verification_failed = 0x7f120a3a;
    public static int verification_messages = 0x7f120a3b;
    public static int verify_with_aadhaar_linked_mobile_number = 0x7f120a4f;
    public static int verify_with_aadhaar_linked_mobile_number1 = 0x7f120a50;
    public static int verify_with_otp = 0x7f120a51;
    public static int verify_with_otp_sent_to_your_mobile_email = 0x7f120a52;
    public static int verifying_mobile_number = 0x7f120a53;
    public static int verifying_sms_delivery = 0x7f120a54;
    public static int vid_description = 0x7f120a58;
    public static int visit_nearest_enrolment_centre = 0x7f120a69;
    public static int ways_you_can_register = 0x7f120a6e;
    public static int we_need_to_verify_your_existing_pin_before_you_can_change_it = 0x7f120a71;
    public static int welcome_back = 0x7f120a73;
    public static int what_is_virtual_id = 0x7f120a81;
    public static int where_is_my_aadhaar_number = 0x7f120a86;
    /**
     * yes (0x7f120a92) and no (0x7f120568) sit far apart because of the name order. A dialog that
     * shows both has to fetch each ID separately.
     */
    public static int yes = 0x7f120a92;
    public static int you_are_minor = 0x7f120aaa;
    public static int you_can_pick_up_right_where_you_left_off_or_start_afresh_if_you_d_like = 0x7f120ab0;
    public static int you_can_recover_your_vid_by_sending_this_message_to_1947 = 0x7f120ab1;
    public static int you_can_still_use_the_app_but_some_services_will_need_an_otp_on_your_aadhaar_linked_number = 0x7f120ab2;
    public static int you_can_still_view_and_share_your_aadhaar_but_link_your_number_to_use_all_services = 0x7f120ab3;
    public static int you_have_already_registered = 0x7f120ab7;
    public static int you_may_have_entered_a_mobile_number_that_is_not_linked_with_aadhaar = 0x7f120ac0;
    public static int you_may_need_to_blink_several_times = 0x7f120ac1;
    public static int you_need_to_visit_the_nearest = 0x7f120ac2;
    public static int you_re_registering_with_a_different_number = 0x7f120ac3;
    public static int you_want_to_cancel_onboarding = 0x7f120ac5;
    public static int your_aadhaar_data_is_secure_and_protected = 0x7f120ace;
    public static int your_aadhaar_is_inactive = 0x7f120acf;
    public static int your_aadhaar_is_locked = 0x7f120ad0;
    public static int your_aadhaar_is_ready = 0x7f120ad2;
    public static int your_aadhaar_isn_t_linked_to_a_mobile_number = 0x7f120ad3;
    public static int your_aadhaar_number_uid_will_be_sent_to_you = 0x7f120ad4;
    public static int your_biometrics_are_locked = 0x7f120ad8;
    public static int your_biometrics_are_now_unlocked_temporarily = 0x7f120ad9;
    public static int your_biometrics_are_temporarily_unlocked_for = 0x7f120adb;
    /**
     * your_hof_auth_is_required is the last and largest string ID here, 0x7f120ae1, in keeping
     * with the name-sorted order used throughout the class.
     */
    public static int your_hof_auth_is_required = 0x7f120ae1;
}
