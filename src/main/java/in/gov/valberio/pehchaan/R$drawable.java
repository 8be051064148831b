/*
 * Maps each drawable resource name to its integer id, which code passes wherever Android expects a
 * drawable resource. The class is abstract and holds only static fields, so it is read and never
 * instantiated. The fields are not final, so Java does not fold their values into callers; each
 * use reads the field here. Within this list the ids increase down the alphabetical order of
 * names, so related artwork is scattered by name, not grouped by purpose.
 */
package in.gov.valberio.pehchaan;

public abstract class R$drawable {
  /**
   * aadhaar_logo (2131230852) and aadhaar_logo_new (2131230853) are separate images; choosing one
   * name over the other changes what is drawn.
   */
  public static int aadhaar_logo = 2131230852;

  public static int aadhaar_logo_new = 2131230853;

  /**
   * The jump from 2131230853 to 2131230935 shows the ids are not contiguous, so never derive one
   * id by adding to another.
   */
  public static int adhaar_frame = 2131230935;

  public static int age = 2131230936;

  public static int appointment = 2131230939;

  public static int approved_icon = 2131230940;

  public static int arrow_up = 2131230941;

  public static int b_nav = 2131230946;

  public static int background_linear = 2131230950;

  public static int bg_back = 2131230953;

  public static int bg_bottom_sheet = 2131230954;

  /**
   * bio_blocked through bio_unblocked1 take the consecutive ids 2131230958 to 2131230965.
   * bio_bloked1 differs from bio_blocked by one letter, yet it is a distinct id.
   */
  public static int bio_blocked = 2131230958;

  public static int bio_bloked1 = 2131230959;

  public static int bio_icon = 2131230960;

  public static int bio_lock = 2131230961;

  public static int bio_locked = 2131230962;

  public static int bio_temp_unlock = 2131230963;

  public static int bio_unblocked = 2131230964;

  public static int bio_unblocked1 = 2131230965;

  public static int book = 2131230967;

  public static int bottomgradient_1 = 2131230968;

  public static int businessman = 2131230977;

  public static int calendar = 2131230979;

  public static int call = 2131230980;

  public static int celebratory_bg = 2131231017;

  public static int check_circle = 2131231018;

  public static int cheveron = 2131231019;

  public static int chevron_down = 2131231020;

  public static int circle_button = 2131231022;

  public static int close = 2131231024;

  public static int close_mask = 2131231025;

  public static int collapse = 2131231026;

  public static int copy_icon = 2131231047;

  public static int d_back = 2131231049;

  public static int degenerate_vid = 2131231050;

  public static int doc = 2131231057;

  public static int document_icon = 2131231058;

  public static int down = 2131231059;

  public static int down_arrow_mark = 2131231060;

  public static int download = 2131231061;

  public static int download_icon = 2131231062;

  public static int download_offline_icon = 2131231063;

  public static int drawable_camera_container = 2131231064;

  public static int drawable_camera_container_full = 2131231065;

  public static int drawable_wallet_sleeve_top = 2131231066;

  public static int email_update = 2131231067;

  public static int empty_checkbox = 2131231070;

  public static int expand = 2131231072;

  /**
   * face1, face_auth and the ordinal names such as first_face are separate entries; second_face
   * and third_face sit far below only because of alphabetical order.
   */
  public static int face1 = 2131231075;

  public static int face_auth = 2131231076;

  public static int facebook = 2131231077;

  public static int family = 2131231078;

  public static int fifth_face = 2131231079;

  public static int fifth_face_1 = 2131231080;

  public static int filled_checkbox = 2131231082;

  public static int finger_print = 2131231083;

  public static int first_face = 2131231086;

  public static int flower_new = 2131231088;

  public static int fourth_face = 2131231090;

  public static int frame_invalid = 2131231091;

  public static int frame_scan = 2131231092;

  public static int frame_valid = 2131231093;

  public static int gallary = 2131231094;

  public static int gallery_svgrepo_com = 2131231095;

  public static int gender = 2131231096;

  public static int generate_vid = 2131231097;

  public static int gradient_bottom_overlay = 2131231100;

  public static int gradient_top_overlay = 2131231101;

  public static int green_tick = 2131231103;

  public static int h_back = 2131231106;

  public static int hand = 2131231107;

  public static int help = 2131231109;

  public static int i_button = 2131231118;

  /**
   * ic_18plus to ic_75plus hold consecutive ids 2131231119 to 2131231122, but each must still be
   * referenced by name.
   */
  public static int ic_18plus = 2131231119;

  public static int ic_50plus = 2131231120;

  public static int ic_60plus = 2131231121;

  public static int ic_75plus = 2131231122;

  public static int ic_aadhaar = 2131231123;

  public static int ic_aadhaar_logo = 2131231124;

  public static int ic_aadhaar_splash = 2131231125;

  public static int ic_address_new = 2131231127;

  public static int ic_address_share = 2131231128;

  public static int ic_address_update = 2131231129;

  public static int ic_adult = 2131231130;

  public static int ic_approve_request = 2131231132;

  public static int ic_arrow = 2131231133;

  public static int ic_arrow2 = 2131231134;

  public static int ic_arrow_left = 2131231136;

  public static int ic_arrow_right = 2131231137;

  public static int ic_authenticity = 2131231138;

  public static int ic_back_arrow = 2131231140;

  public static int ic_book = 2131231145;

  public static int ic_call = 2131231147;

  public static int ic_careof_new = 2131231157;

  public static int ic_close = 2131231161;

  /**
   * Auto-focus and flash each come as an on/off pair of separate ids; showing a state means
   * picking the matching name for it.
   */
  public static int ic_code_scanner_auto_focus_off = 2131231162;

  public static int ic_code_scanner_auto_focus_on = 2131231163;

  public static int ic_code_scanner_flash_off = 2131231164;

  public static int ic_code_scanner_flash_on = 2131231165;

  public static int ic_consent_approve = 2131231166;

  public static int ic_consent_bg_2 = 2131231167;

  public static int ic_consent_reject = 2131231168;

  public static int ic_contact_share = 2131231169;

  public static int ic_control_cross = 2131231170;

  public static int ic_control_download = 2131231171;

  public static int ic_control_lock = 2131231172;

  public static int ic_control_mask = 2131231173;

  public static int ic_control_processing = 2131231174;

  public static int ic_control_unlock = 2131231175;

  public static int ic_control_unmask = 2131231176;

  public static int ic_delete = 2131231178;

  public static int ic_demographic = 2131231179;

  public static int ic_divider = 2131231180;

  public static int ic_dlt = 2131231181;

  public static int ic_dob_new = 2131231182;

  public static int ic_drawer = 2131231184;

  public static int ic_error = 2131231186;

  public static int ic_face = 2131231188;

  public static int ic_face_auth_share = 2131231189;

  public static int ic_facebook = 2131231192;

  public static int ic_faq = 2131231194;

  public static int ic_farward = 2131231195;

  public static int ic_file = 2131231196;

  public static int ic_fingerprint = 2131231197;

  /**
   * ic_flash, ic_flash_bg and ic_flashu are three distinct drawables, separate from
   * ic_round_flash_off/on and torch_on further down.
   */
  public static int ic_flash = 2131231198;

  public static int ic_flash_bg = 2131231199;

  public static int ic_flashu = 2131231200;

  public static int ic_galleryu = 2131231202;

  public static int ic_gender_new = 2131231203;

  public static int ic_greentick = 2131231207;

  public static int ic_id_active = 2131231209;

  public static int ic_id_locked = 2131231210;

  public static int ic_illustration_look_best = 2131231211;

  public static int ic_illustration_offline = 2131231212;

  public static int ic_illustration_verify = 2131231213;

  public static int ic_img = 2131231214;

  public static int ic_info = 2131231215;

  public static int ic_info_green = 2131231216;

  public static int ic_info_n = 2131231217;

  public static int ic_info_new = 2131231218;

  public static int ic_insta = 2131231219;

  public static int ic_interchange = 2131231220;

  public static int ic_intro = 2131231221;

  public static int ic_iris = 2131231222;

  public static int ic_jobtitle = 2131231223;

  public static int ic_launcher_background = 2131231227;

  public static int ic_launcher_foreground = 2131231228;

  public static int ic_legibility = 2131231229;

  public static int ic_lights = 2131231231;

  public static int ic_link = 2131231233;

  public static int ic_linkedin = 2131231234;

  public static int ic_lock = 2131231235;

  public static int ic_logout = 2131231238;

  public static int ic_mail = 2131231242;

  public static int ic_masked_uid = 2131231243;

  public static int ic_minor = 2131231244;

  public static int ic_mobile = 2131231245;

  public static int ic_mobile1 = 2131231246;

  public static int ic_mobile_new = 2131231247;

  public static int ic_name_share = 2131231252;

  public static int ic_no_consents = 2131231253;

  public static int ic_organization = 2131231255;

  public static int ic_otptotp = 2131231257;

  public static int ic_phone = 2131231268;

  public static int ic_play = 2131231269;

  public static int ic_prev_name = 2131231270;

  public static int ic_profile = 2131231271;

  public static int ic_profile2 = 2131231272;

  public static int ic_profile_placeholder = 2131231273;

  public static int ic_quality = 2131231274;

  public static int ic_refresh = 2131231275;

  public static int ic_rejected = 2131231277;

  public static int ic_requirement = 2131231278;

  public static int ic_right = 2131231279;

  public static int ic_round_flash_off = 2131231281;

  public static int ic_round_flash_on = 2131231282;

  public static int ic_rupee = 2131231283;

  public static int ic_scan = 2131231284;

  public static int ic_scanner_bg = 2131231285;

  public static int ic_schedule = 2131231286;

  /**
   * ic_star (2131231291), ic_star_empty (2131231292) and ic_star_filled (2131231293) are adjacent
   * but independent images.
   */
  public static int ic_star = 2131231291;

  public static int ic_star_empty = 2131231292;

  public static int ic_star_filled = 2131231293;

  public static int ic_success = 2131231296;

  public static int ic_thumb = 2131231299;

  public static int ic_tick = 2131231300;

  public static int ic_time = 2131231302;

  public static int ic_visibility = 2131231307;

  public static int ic_x = 2131231309;

  public static int ic_youtube = 2131231310;

  public static int ic_zomato = 2131231311;

  public static int ic_zoom = 2131231312;

  public static int ic_zoom_base = 2131231313;

  public static int icon_frame__1 = 2131231315;

  public static int illustration_look_best = 2131231318;

  public static int illustration_verify = 2131231319;

  public static int img_1 = 2131231320;

  public static int img_2 = 2131231321;

  public static int img_3 = 2131231322;

  public static int info_button = 2131231330;

  public static int instagram___iconsvg_co = 2131231333;

  public static int key_svg = 2131231334;

  public static int kid = 2131231335;

  public static int language_05_svgrepo_com = 2131231341;

  public static int language_change = 2131231342;

  public static int language_selection_drawable = 2131231343;

  public static int left = 2131231344;

  public static int light = 2131231346;

  public static int linked_in = 2131231348;

  public static int loader = 2131231349;

  public static int location = 2131231350;

  public static int lock_process = 2131231351;

  public static int mail = 2131231364;

  public static int mail_update = 2131231365;

  public static int man = 2131231366;

  public static int mask_d = 2131231367;

  public static int mobile = 2131231378;

  public static int mobile_mail_both = 2131231379;

  public static int mobile_update = 2131231380;

  public static int my_contact = 2131231418;

  public static int name = 2131231419;

  public static int name_update = 2131231420;

  public static int new_design = 2131231425;

  public static int newdesign_logo = 2131231426;

  public static int next_arrow = 2131231427;

  public static int notification = 2131231429;

  public static int otp = 2131231446;

  public static int payment_success = 2131231452;

  /**
   * payu_dark_green (2131231503) to person (2131231711) skips 208 values, another gap that rules
   * out computed ids.
   */
  public static int payu_dark_green = 2131231503;

  public static int person = 2131231711;

  public static int pin_lock1 = 2131231712;

  public static int pin_lock2 = 2131231713;

  public static int pin_update = 2131231714;

  public static int play = 2131231715;

  public static int processing_indicator_background = 2131231717;

  public static int profile_add = 2131231718;

  public static int profile_show = 2131231721;

  public static int pvc = 2131231722;

  public static int qr_details = 2131231723;

  public static int qr_frame_bg = 2131231724;

  public static int qr_scanner_vector = 2131231725;

  public static int razorpay_icon = 2131231730;

  public static int rectangle_34647669 = 2131231732;

  public static int request_icon = 2131231736;

  public static int reset = 2131231737;

  public static int reset_wrench = 2131231738;

  public static int right = 2131231739;

  public static int samvaad_logo = 2131231752;

  public static int scan = 2131231754;

  public static int scan_close = 2131231756;

  public static int scan_icon = 2131231757;

  public static int scan_qr = 2131231758;

  public static int scanning_box = 2131231759;

  public static int scanning_hint_background = 2131231760;

  public static int second_face = 2131231762;

  public static int security = 2131231763;

  public static int services = 2131231766;

  public static int share = 2131231772;

  public static int shares = 2131231773;

  public static int sleeve_front = 2131231775;

  public static int sms = 2131231777;

  public static int status = 2131231781;

  public static int support = 2131231784;

  public static int table_chart_view = 2131231786;

  public static int telephone = 2131231787;

  public static int third_face = 2131231789;

  public static int torch_on = 2131231794;

  /**
   * udai1 to udai3 use the consecutive ids 2131231797 to 2131231799.
   */
  public static int udai1 = 2131231797;

  public static int udai2 = 2131231798;

  public static int udai3 = 2131231799;

  public static int un_lock_bio = 2131231800;

  public static int union = 2131231801;

  public static int unmask = 2131231803;

  public static int up = 2131231804;

  public static int update_history = 2131231805;

  /**
   * vid_new1 to vid_new3 use the consecutive ids 2131231812 to 2131231814.
   */
  public static int vid_new1 = 2131231812;

  public static int vid_new2 = 2131231813;

  public static int vid_new3 = 2131231814;

  public static int wallet = 2131231817;

  /**
   * x (2131231818) is a different drawable from ic_x (2131231309).
   */
  public static int x = 2131231818;

  public static int youtube = 2131231820;

  /**
   * youtube_icon, youtube and ic_youtube are three separate ids: 2131231821, 2131231820 and
   * 2131231310.
   */
  public static int youtube_icon = 2131231821;
}
