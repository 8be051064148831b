package in.gov.valberio.pehchaan.home;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The four rows of the support menu, in on-screen order: 0 FAQ, 1 application guide, 2 tutorials,
 * 3 contact. Each hands its destination to the router.
 */
public final class SupportRouteAction implements Function0 {
    public final StartAfreshAction router;
    public final int index;

    public SupportRouteAction(StartAfreshAction router, int index) {
        this.router = router;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                this.router.invoke("faq");
                return Unit.INSTANCE;
            case 1:
                this.router.invoke("guide");
                return Unit.INSTANCE;
            case 2:
                this.router.invoke("tutorial");
                return Unit.INSTANCE;
            default:
                this.router.invoke("contact");
                return Unit.INSTANCE;
        }
    }
}
