/*
 * A table of public static int fields, one per string name, each holding a fixed value that code
 * reads by name. The names are in alphabetical order and the values rise in that same order.
 */
package com.valberio.facedetection;

/**
 * The fields are not final, so they cannot be switch case labels, and any assignment to one is
 * seen by every later reader.
 */
public abstract class R$string {
    public static int _2025_03_14_12_34 = 2131886126;
    public static int app_details = 2131886312;
    public static int app_name = 2131886314;
    public static int blink_to_capture = 2131886374;
    public static int blink_until_circle = 2131886375;
    public static int come_close = 2131886591;
    public static int custom_object_detection = 2131886692;
    public static int desc_camera_source_activity = 2131886723;
    public static int desc_camerax_live_preview_activity = 2131886724;
    public static int desc_cameraxsource_demo_activity = 2131886725;
    public static int desc_still_image_activity = 2131886726;
    public static int download_error = 2131886784;
    public static int face_distance = 2131886918;
    public static int face_not_detected = 2131886920;
    public static int inch = 2131887111;
    public static int java_entry_title = 2131887139;
    public static int kotlin_entry_title = 2131887145;
    public static int liveness_failed = 2131887158;
    public static int liveness_passed = 2131887159;
    public static int low_storage_error = 2131887190;
    public static int menu_item_settings = 2131887313;
    public static int no_camera_permission = 2131887467;
    public static int ok = 2131887499;
    public static int permission_camera_rationale = 2131888041;
    public static int place_face_inside_circle = 2131888058;
    public static int please_look_straight = 2131888067;
    public static int please_move_closer = 2131888068;
    public static int please_move_farther = 2131888069;
    public static int position_your_face = 2131888102;
    public static int position_your_face_in_the_centre = 2131888103;
    /**
     * From here through pref_toast_invalid_min_face_size there are 101 fields whose values run
     * without a gap from 2131888104 to 2131888204, one step per field.
     */
    public static int pref_category_automl = 2131888104;
    public static int pref_category_face_detection = 2131888105;
    public static int pref_category_info = 2131888106;
    public static int pref_category_key_camera = 2131888107;
    public static int pref_category_object_detection = 2131888108;
    public static int pref_category_pose_detection = 2131888109;
    public static int pref_category_segmentation = 2131888110;
    public static int pref_category_text_recognition = 2131888111;
    public static int pref_category_title_camera = 2131888112;
    public static int pref_dialog_message_face_detector_min_face_size = 2131888113;
    /**
     * These ten pref_entries_ fields each have a pref_entry_values_ field below with the same
     * suffix, and each such pair's values differ by exactly 10.
     */
    public static int pref_entries_face_detector_classification_mode_all_classifications = 2131888114;
    public static int pref_entries_face_detector_classification_mode_no_classifications = 2131888115;
    public static int pref_entries_face_detector_contour_mode_all_contours = 2131888116;
    public static int pref_entries_face_detector_contour_mode_no_contours = 2131888117;
    public static int pref_entries_face_detector_landmark_mode_all_landmarks = 2131888118;
    public static int pref_entries_face_detector_landmark_mode_no_landmarks = 2131888119;
    public static int pref_entries_face_detector_performance_mode_accurate = 2131888120;
    public static int pref_entries_face_detector_performance_mode_fast = 2131888121;
    public static int pref_entries_pose_detector_performance_mode_accurate = 2131888122;
    public static int pref_entries_pose_detector_performance_mode_fast = 2131888123;
    public static int pref_entry_values_face_detector_classification_mode_all_classifications = 2131888124;
    public static int pref_entry_values_face_detector_classification_mode_no_classifications = 2131888125;
    public static int pref_entry_values_face_detector_contour_mode_all_contours = 2131888126;
    public static int pref_entry_values_face_detector_contour_mode_no_contours = 2131888127;
    public static int pref_entry_values_face_detector_landmark_mode_all_landmarks = 2131888128;
    public static int pref_entry_values_face_detector_landmark_mode_no_landmarks = 2131888129;
    public static int pref_entry_values_face_detector_performance_mode_accurate = 2131888130;
    public static int pref_entry_values_face_detector_performance_mode_fast = 2131888131;
    public static int pref_entry_values_pose_detector_performance_mode_accurate = 2131888132;
    public static int pref_entry_values_pose_detector_performance_mode_fast = 2131888133;
    public static int pref_group_title_face_mesh = 2131888134;
    /**
     * The pref_key_ names form a run of 36 fields with consecutive values from 2131888135 to
     * 2131888170.
     */
    public static int pref_key_camera_live_viewport = 2131888135;
    public static int pref_key_camerax_front_camera_target_resolution = 2131888136;
    public static int pref_key_camerax_rear_camera_target_resolution = 2131888137;
    public static int pref_key_f = 2131888138;
    public static int pref_key_face_mesh_use_case = 2131888139;
    public static int pref_key_front_camera_picture_size = 2131888140;
    public static int pref_key_front_camera_preview_size = 2131888141;
    public static int pref_key_group_recognized_text_in_blocks = 2131888142;
    public static int pref_key_height = 2131888143;
    public static int pref_key_info_hide = 2131888144;
    public static int pref_key_live_preview_face_detection_classification_mode = 2131888145;
    public static int pref_key_live_preview_face_detection_contour_mode = 2131888146;
    public static int pref_key_live_preview_face_detection_face_tracking = 2131888147;
    public static int pref_key_live_preview_face_detection_landmark_mode = 2131888148;
    public static int pref_key_live_preview_face_detection_min_face_size = 2131888149;
    public static int pref_key_live_preview_face_detection_performance_mode = 2131888150;
    public static int pref_key_live_preview_object_detector_enable_classification = 2131888151;
    public static int pref_key_live_preview_object_detector_enable_multiple_objects = 2131888152;
    public static int pref_key_live_preview_pose_detection_performance_mode = 2131888153;
    public static int pref_key_live_preview_pose_detector_show_in_frame_likelihood = 2131888154;
    public static int pref_key_pose_detector_prefer_gpu = 2131888155;
    public static int pref_key_pose_detector_rescale_z = 2131888156;
    public static int pref_key_pose_detector_run_classification = 2131888157;
    public static int pref_key_pose_detector_visualize_z = 2131888158;
    public static int pref_key_rear_camera_picture_size = 2131888159;
    public static int pref_key_rear_camera_preview_size = 2131888160;
    public static int pref_key_segmentation_raw_size_mask = 2131888161;
    public static int pref_key_sensor_x = 2131888162;
    public static int pref_key_sensor_y = 2131888163;
    public static int pref_key_show_language_tag = 2131888164;
    public static int pref_key_show_text_confidence = 2131888165;
    public static int pref_key_still_image_object_detector_enable_classification = 2131888166;
    public static int pref_key_still_image_object_detector_enable_multiple_objects = 2131888167;
    public static int pref_key_still_image_pose_detection_performance_mode = 2131888168;
    public static int pref_key_still_image_pose_detector_show_in_frame_likelihood = 2131888169;
    public static int pref_key_width = 2131888170;
    public static int pref_screen = 2131888171;
    public static int pref_screen_title_camerax_live_preview = 2131888172;
    public static int pref_screen_title_cameraxsource_demo = 2131888173;
    public static int pref_screen_title_live_preview = 2131888174;
    public static int pref_screen_title_still_image = 2131888175;
    public static int pref_summary_camera_live_viewport = 2131888176;
    public static int pref_summary_pose_detector_prefer_gpu = 2131888177;
    public static int pref_summary_pose_detector_run_classification = 2131888178;
    /**
     * The pref_title_ names form a run of 25 fields with consecutive values from 2131888179 to
     * 2131888203.
     */
    public static int pref_title_camera_live_viewport = 2131888179;
    public static int pref_title_camerax_front_camera_target_resolution = 2131888180;
    public static int pref_title_camerax_rear_camera_target_resolution = 2131888181;
    public static int pref_title_face_detector_classification_mode = 2131888182;
    public static int pref_title_face_detector_contour_mode = 2131888183;
    public static int pref_title_face_detector_face_tracking = 2131888184;
    public static int pref_title_face_detector_landmark_mode = 2131888185;
    public static int pref_title_face_detector_min_face_size = 2131888186;
    public static int pref_title_face_detector_performance_mode = 2131888187;
    public static int pref_title_face_mesh_use_case = 2131888188;
    public static int pref_title_front_camera_preview_size = 2131888189;
    public static int pref_title_group_recognized_text_in_blocks = 2131888190;
    public static int pref_title_info_hide = 2131888191;
    public static int pref_title_object_detector_enable_classification = 2131888192;
    public static int pref_title_object_detector_enable_multiple_objects = 2131888193;
    public static int pref_title_pose_detector_performance_mode = 2131888194;
    public static int pref_title_pose_detector_prefer_gpu = 2131888195;
    public static int pref_title_pose_detector_rescale_z = 2131888196;
    public static int pref_title_pose_detector_run_classification = 2131888197;
    public static int pref_title_pose_detector_show_in_frame_likelihood = 2131888198;
    public static int pref_title_pose_detector_visualize_z = 2131888199;
    public static int pref_title_rear_camera_preview_size = 2131888200;
    public static int pref_title_segmentation_raw_size_mask = 2131888201;
    public static int pref_title_show_language_tag = 2131888202;
    public static int pref_title_show_text_confidence = 2131888203;
    public static int pref_toast_invalid_min_face_size = 2131888204;
    /**
     * After the pref_ run the values keep rising but are no longer consecutive.
     */
    public static int select_image = 2131888401;
    public static int start_over = 2131888485;
    public static int title_name = 2131888582;
    public static int toggle_turn_off = 2131888587;
    public static int toggle_turn_on = 2131888588;
    public static int txn_id_1741936475998 = 2131888608;
}
