/*
 * Lists five raw resource IDs as static int fields named after each raw file.
 */
package in.gov.valberio.pehchaan.utility;

public abstract class R$raw {
    public static int guidance = 2131820548;
    public static int loader = 2131820550;
    public static int motis = 2131820552;
    public static int successnew = 2131820560;
    public static int sucess = 2131820561;
}
