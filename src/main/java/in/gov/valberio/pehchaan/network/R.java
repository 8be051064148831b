package in.gov.valberio.pehchaan.network;

public final class R {
    private R() {}
}
