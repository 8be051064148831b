/*
 * Maps raw resource names to ids for opening the files as streams, such as animations and
 * certificate files. Each entry is a separate file.
 */
package in.gov.valberio.pehchaan;

public abstract class R$raw {
  public static int flowersanimation = 2131820547;

  public static int intermediate = 2131820549;

  public static int logo_transparent = 2131820551;

  /**
   * root here (2131820555) is unrelated to the view id root in R$id (2131362716).
   */
  public static int root = 2131820555;

  public static int ssl = 2131820557;

  public static int success_animation = 2131820559;

  public static int uidai_cdup_cert = 2131820563;

  /**
   * Each uidai_* name is its own file with its own id; code that needs one must name it
   * explicitly, since the ids are not ordered by any value in the name.
   */
  public static int uidai_cert_1 = 2131820564;

  public static int uidai_cert_2015 = 2131820565;

  public static int uidai_cert_2018 = 2131820566;

  public static int uidai_cert_2020 = 2131820567;

  public static int uidai_cert_2023 = 2131820568;

  public static int uidai_cert_2024_26 = 2131820569;

  /**
   * uidai_cert_2024_26 and uidai_cert_2024_26_alt are separate files with adjacent ids 2131820569
   * and 2131820570.
   */
  public static int uidai_cert_2024_26_alt = 2131820570;

  public static int uidai_cert_2026_29 = 2131820571;

  public static int uidai_hsm_cert = 2131820572;

  public static int uidai_old_cert = 2131820573;

  public static int uidai_old_cert_0 = 2131820574;

  public static int uidai_prod_cdup = 2131820575;

  public static int uidai_prod_cert = 2131820576;

  public static int uidai_prod_cert_main = 2131820577;

  public static int uidai_root_cert = 2131820578;

  public static int uidai_ssl_cert = 2131820579;

  public static int uidai_stage_cert_2025 = 2131820580;

  public static int uidai_stage_qr_cert = 2131820581;

  public static int uidainew = 2131820582;
}
